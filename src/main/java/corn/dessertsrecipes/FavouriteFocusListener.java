/*
 * When the favourites search box loses focus, collapses the search action item and clears the
 * query text.
 */
package corn.dessertsrecipes;

import android.view.View;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;

class FavouriteFocusListener implements View.OnFocusChangeListener {
	final Favourite_Activity activity;
	private final MenuItem menuItem;
	private final SearchView searchView;

	FavouriteFocusListener(Favourite_Activity activity, MenuItem menuItem, SearchView searchView) {
		this.activity = activity;
		this.menuItem = menuItem;
		this.searchView = searchView;
	}

	@Override
	public void onFocusChange(View arg0, boolean hasFocus) {
		if (!hasFocus) {
			menuItem.collapseActionView();
			// false clears the text without submitting it; an empty query matches every title in
			// FavouriteQueryListener, so the full list comes back if the change callback fires.
			searchView.setQuery("", false);
		}
	}

}
