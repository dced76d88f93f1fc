/*
 * Filters Sub_Category_Activity's list as the search text changes, rebuilding subCategories from
 * the parallel arrays that SubCategoryLoadTask fills.
 */
package corn.dessertsrecipes;

import com.apps.model.RecipeListItem;

class SubCategoryQueryListener implements com.actionbarsherlock.widget.SearchView.OnQueryTextListener {
	final Sub_Category_Activity activity;

	SubCategoryQueryListener(Sub_Category_Activity subCategoryActivity) {
		this.activity = subCategoryActivity;
	}

	/**
	 * Returning true marks the submit as handled; filtering happens on each text change instead.
	 */
	public boolean onQueryTextSubmit(String query) {
		return true;
	}

	// Filters the list to names starting with the query, ignoring case
	public boolean onQueryTextChange(String query) {
		this.activity.queryLength = query.length();
		this.activity.subCategories.clear();
		for (int i = 0;; i++) {
			if (i >= this.activity.nameArray.length) {
				this.activity.refreshAdapter();
				return false;
			}
			// Names shorter than the query are skipped before subSequence, which would otherwise
			// throw. The query "cho" keeps "Chocolate Tart" because "Cho" matches when case is
			// ignored, and an empty query keeps every name.
			if ((this.activity.queryLength > this.activity.nameArray[i].length())
					|| (!query.equalsIgnoreCase(
							(String) this.activity.nameArray[i].subSequence(0,
									this.activity.queryLength))))
				continue;
			RecipeListItem item = new RecipeListItem();
			item.setId(this.activity.idArray[i]);
			item.setName(this.activity.nameArray[i]);
			item.setTime(this.activity.timeArray[i]);
			item.setImage(this.activity.imageArray[i]);
			this.activity.subCategories.add(item);
		}
	}
}
