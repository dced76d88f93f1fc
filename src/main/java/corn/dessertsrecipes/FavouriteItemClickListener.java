/*
 * Opens the details screen for a tapped favourite. It stores the item, then copies its recipe id
 * and name into SelectionState; Recipe_Details_Activity reads recipeId from there to build its
 * request.
 */
package corn.dessertsrecipes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.apps.util.SelectionState;

class FavouriteItemClickListener implements AdapterView.OnItemClickListener {
	final Favourite_Activity activity;

	FavouriteItemClickListener(Favourite_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {
		// FavouriteQueryListener refills favourites with the filtered items, so position still
		// maps to the entry shown after a search.
		activity.selectedItem = activity.favourites.get(position);

		SelectionState.recipeId = activity.selectedItem.getRecipeId();
		SelectionState.recipeName = activity.selectedItem.getRecipeName();
		Intent i = new Intent(activity.getApplicationContext(),
				Recipe_Details_Activity.class);
		activity.startActivity(i);
	}
}
