package corn.dessertsrecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import recipesapi.RecipesApi;

/**
 * Does the host's part for the tests and the launcher: the recipes API stand-in behind the JVM's
 * proxy settings, the main looper, and the activities that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
	static HttpServer api;

	@Before
	public void startApi() throws Exception {
		// Kept in the static field across tests. MainActivityTest stops it and sets null, so the
		// next test starts a fresh one.
		if (api == null)
			api = RecipesApi.start(0);
		// Set before every test, since a restarted server may have another port; the app's http
		// urls go through this proxy.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(api.getAddress().getPort()));
	}

	/** Runs the main looper until the condition holds, while the app's threads do their work. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Gives up after 10 seconds, checking every 20 ms.
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			// The main looper runs only when idled here, so work the app posts happens between
			// checks.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Starts the activity that the given one asked for, as the system would. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		// Null when nothing was started, which makes the next line throw.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}
}
