/*
 * Checks that the splash screen finishes by itself and that the intent it started targets
 * MainActivity, which follow asserts.
 */
package corn.dessertsrecipes;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends Host {

	@Test
	public void afterTheWaitOpensTheMainScreenAndFinishes() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Host.waitFor(splash::isFinishing);
		Host.follow(splash, MainActivity.class);
	}
}
