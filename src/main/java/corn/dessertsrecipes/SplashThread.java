/*
 * Times the splash screen, then swaps it for MainActivity.
 */
package corn.dessertsrecipes;

import android.content.Intent;

class SplashThread extends Thread {
	final SplashActivity activity;

	SplashThread(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}

	public void run() {

		try {
			int i = 0;
			try {
				// Waits in 100 ms sleeps, so 3000 ms takes 30 steps; clearing active ends the wait
				// early, and finally still opens MainActivity after an exception.
				while (this.activity.active && i < this.activity.delayMillis) {
					sleep(100);
					if (this.activity.active)
						i += 100;
				}
			} catch (Exception e) {
				return;
			}
		} finally {
                    Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
			this.activity.startActivity(intent);
			this.activity.finish();
		}

	}
}
