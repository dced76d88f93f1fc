/*
 * Hands the ad SDK's load callback to Recipe_Details_Activity, whose showInterstitial method does
 * the display.
 */
package corn.dessertsrecipes;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the interstitial once it has loaded.
 */
class RecipeDetailsAdListener extends AdListener {
	final Recipe_Details_Activity activity;

	RecipeDetailsAdListener(Recipe_Details_Activity detailsActivity) {
		this.activity = detailsActivity;
	}

	@Override
	public void onAdLoaded() {
		this.activity.showInterstitial();
	}
}
