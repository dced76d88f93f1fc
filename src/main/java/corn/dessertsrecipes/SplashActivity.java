/*
 * Shows the splash layout without a title bar and starts SplashThread with this activity. active
 * and the 2000 ms delayMillis are protected, so code in the same package can read them.
 */
package corn.dessertsrecipes;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class SplashActivity extends Activity {

  protected boolean active = true;
  protected int delayMillis = 2000; // 2 seconds

  

  @Override
  protected void onCreate(Bundle icicle) {
	    requestWindowFeature(Window.FEATURE_NO_TITLE);

    super.onCreate(icicle);
    setContentView(R.layout.splash);
    
    new SplashThread(this).start();
  }

}
