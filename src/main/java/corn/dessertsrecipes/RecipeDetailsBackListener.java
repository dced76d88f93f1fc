/*
 * Click handler that calls the details activity's onBackPressed, so an on-screen button acts like
 * the Back key.
 */
package corn.dessertsrecipes;

import android.view.View;

class RecipeDetailsBackListener implements View.OnClickListener {
	final Recipe_Details_Activity activity;

	RecipeDetailsBackListener(Recipe_Details_Activity detailsActivity) {
		this.activity = detailsActivity;
	}

	public void onClick(View view) {
		this.activity.onBackPressed();
	}
}
