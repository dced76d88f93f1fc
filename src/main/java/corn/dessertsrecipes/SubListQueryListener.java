/*
 * Filters SubList_Activity's recipe list as the search text changes, rebuilding subLists from the
 * parallel arrays that SubListLoadTask fills.
 */
package corn.dessertsrecipes;

import com.apps.model.SubCategory;

class SubListQueryListener implements com.actionbarsherlock.widget.SearchView.OnQueryTextListener {
	final SubList_Activity activity;

	SubListQueryListener(SubList_Activity subListActivity) {
		this.activity = subListActivity;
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
		this.activity.subLists.clear();
		for (int i = 0;; i++) {
			if (i >= this.activity.subNameArray.length) {
				this.activity.refreshAdapter();
				return false;
			}
			// Names shorter than the query are skipped before subSequence, which would otherwise
			// throw. The query "cho" keeps "Chocolate Tart" because "Cho" matches when case is
			// ignored, and an empty query keeps every name.
			if ((this.activity.queryLength > this.activity.subNameArray[i].length())
					|| (!query.equalsIgnoreCase(
							(String) this.activity.subNameArray[i].subSequence(0,
									this.activity.queryLength))))
				continue;
			SubCategory item = new SubCategory();
			item.setId(this.activity.subIdArray[i]);
			item.setName(this.activity.subNameArray[i]);
			item.setImage(this.activity.subImageArray[i]);
			this.activity.subLists.add(item);
		}

	}
}
