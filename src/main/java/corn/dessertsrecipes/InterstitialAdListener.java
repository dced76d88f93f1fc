/*
 * Shows MainActivity's interstitial as soon as it finishes loading.
 */
package corn.dessertsrecipes;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
	final MainActivity activity;

	InterstitialAdListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		activity.showInterstitial();
	}

}
