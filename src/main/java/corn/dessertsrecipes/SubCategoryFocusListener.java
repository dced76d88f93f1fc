package corn.dessertsrecipes;

import android.view.View;

import com.actionbarsherlock.widget.SearchView;

/**
 * Collapses the search item and clears its query when the search view loses focus, resetting the
 * filter.
 */
class SubCategoryFocusListener implements View.OnFocusChangeListener {
	private final com.actionbarsherlock.a.j searchItem;
	private final SearchView searchView;
	final Sub_Category_Activity activity;

	SubCategoryFocusListener(Sub_Category_Activity subCategoryActivity, com.actionbarsherlock.a.j item,
			SearchView view) {
		this.activity = subCategoryActivity;
		this.searchItem = item;
		this.searchView = view;
	}

	public void onFocusChange(View view, boolean hasFocus) {
		// Collapse the search item and clear the query when focus is lost
		if (!hasFocus) {
			this.searchItem.j();
			this.searchView.a("", false);
		}
	}
}
