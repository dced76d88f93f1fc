/*
 * Opens Recipe_Details_Activity for the tapped recipe in the sub-list.
 */
package corn.dessertsrecipes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.apps.model.SubCategory;
import com.apps.util.SelectionState;

class SubListItemClickListener implements AdapterView.OnItemClickListener {
	final SubList_Activity activity;

	SubListItemClickListener(SubList_Activity subListActivity) {
		this.activity = subListActivity;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
            
            	// position indexes subLists, which the search filter rebuilds, so the pick comes
            	// from the filtered list.
            	this.activity.selectedSubCategory = ((SubCategory) this.activity.subLists.get(position));
		// The intent carries no extras; the recipe id and name reach the details screen only
		// through these static SelectionState fields, set before startActivity.
		SelectionState.recipeId = this.activity.selectedSubCategory.getId();
		SelectionState.recipeName = this.activity.selectedSubCategory.getName();
		Intent intent = new Intent(this.activity.getApplicationContext(),Recipe_Details_Activity.class);
		this.activity.startActivity(intent);
	}
}
