package corn.dessertsrecipes;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the interstitial when the ad callback a() fires.
 */
class RecipeDetailsAdListener extends AdListener {
	final Recipe_Details_Activity activity;

	RecipeDetailsAdListener(Recipe_Details_Activity detailsActivity) {
		this.activity = detailsActivity;
	}

	@Override
	public void a() {
		this.activity.showInterstitial();
	}
}
