/*
 * Shares the recipe shown in Recipe_Details_Activity as plain text through the system share
 * chooser.
 */
package corn.dessertsrecipes;

import android.content.Intent;
import android.view.View;

class RecipeShareListener implements View.OnClickListener {
	final Recipe_Details_Activity activity;

	RecipeShareListener(Recipe_Details_Activity detailsActivity) {
		this.activity = detailsActivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.SEND");
                // The text is read from the on-screen views rather than a model object, so it
                // matches what the user sees.
                String extraText = "Recipes Details: \n "
                                + "Title: " + this.activity.titleView.getText().toString() + "\n "
                                + "Time: " + this.activity.timerView.getText().toString() + "\n "
                                + "Ingredients: " + this.activity.ingredientsView.getText().toString() + "\n "
                                + "Direction: " + this.activity.directionsView.getText().toString();
                intent.putExtra("android.intent.extra.TEXT", extraText);
		intent.setType("text/plain");
		// createChooser always shows a picker with this title, even when a default sharing app is
		// set.
		this.activity.startActivity(Intent
				.createChooser(intent, "Share with your friend:"));
	}
}
