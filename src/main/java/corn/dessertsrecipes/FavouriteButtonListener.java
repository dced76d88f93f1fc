/*
 * Click handler for the favourites image on the main screen. It starts Favourite_Activity,
 * building the Intent from the application context.
 */
package corn.dessertsrecipes;

import android.content.Intent;
import android.view.View;

class FavouriteButtonListener implements View.OnClickListener {

	final MainActivity activity;

	FavouriteButtonListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Display list of Favourite recipes
		Intent intent = new Intent(activity.getApplicationContext(), Favourite_Activity.class);
		activity.startActivity(intent);
	}
}
