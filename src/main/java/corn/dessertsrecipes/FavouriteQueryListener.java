/*
 * Filters the favourites grid as the search text changes, keeping titles that start with the query
 * regardless of case. It clears and refills the activity's favourites list from the parallel
 * arrays Favourite_Activity builds in onResume, then installs a new adapter.
 */
package corn.dessertsrecipes;

import com.actionbarsherlock.widget.SearchView;
import com.apps.adapter.FavouriteAdapter;
import com.apps.db.FavouriteItem;

class FavouriteQueryListener implements SearchView.OnQueryTextListener {
	final Favourite_Activity activity;

	FavouriteQueryListener(Favourite_Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onQueryTextSubmit(String arg0) {

		// Returning true tells the SearchView the submit was handled here, though nothing else
		// happens on submit.
		return true;
	}

	@Override
	public boolean onQueryTextChange(String query) {
		activity.queryLength = query.length();
		activity.favourites.clear();
		for (int i = 0; i < activity.titleArray.length; i++) {

			// Titles shorter than the query are skipped so subSequence stays in range; for
			// example, query "cake" (4) against title "Pie" (3) is skipped.
			if (activity.queryLength <= activity.titleArray[i].length()) {

				if (query.equalsIgnoreCase((String) activity.titleArray[i].subSequence(
						0, activity.queryLength))) {
					FavouriteItem item = new FavouriteItem();

					// Index i is the same in all four arrays, so the copied id, name and image
					// belong to the matched title.
					item.setRecipeId(activity.recipeIdArray[i]);
					item.setRecipeName(activity.recipeNameArray[i]);
					item.setImage(activity.imageArray[i]);
					item.setTitle(activity.titleArray[i]);
					activity.favourites.add(item);

				}
			}
		}

		activity.adapter = new FavouriteAdapter(activity, R.layout.favourite_item,
				activity.favourites);
		activity.gridView.setAdapter(activity.adapter);

		return false;
	}

}
