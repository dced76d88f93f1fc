/*
 * Resets the sub-category screen's action-bar search once its field loses focus, acting on the
 * menu item and SearchView passed in at construction.
 */
package corn.dessertsrecipes;

import android.view.View;

import com.actionbarsherlock.widget.SearchView;

class SubCategoryFocusListener implements View.OnFocusChangeListener {
	private final com.actionbarsherlock.view.MenuItem searchItem;
	private final SearchView searchView;
	final Sub_Category_Activity activity;

	SubCategoryFocusListener(Sub_Category_Activity subCategoryActivity, com.actionbarsherlock.view.MenuItem item,
			SearchView view) {
		this.activity = subCategoryActivity;
		this.searchItem = item;
		this.searchView = view;
	}

	public void onFocusChange(View view, boolean hasFocus) {
		// Collapse the search item and clear the query when focus is lost
		if (!hasFocus) {
			this.searchItem.collapseActionView();
			// Passing false clears the text without submitting it, so onQueryTextSubmit is not
			// fired.
			this.searchView.setQuery("", false);
		}
	}
}
