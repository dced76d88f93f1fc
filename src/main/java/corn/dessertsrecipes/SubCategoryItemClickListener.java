/*
 * Opens SubList_Activity for the tapped sub-category.
 */
package corn.dessertsrecipes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.apps.model.RecipeListItem;
import com.apps.util.SelectionState;

class SubCategoryItemClickListener implements AdapterView.OnItemClickListener {
	final Sub_Category_Activity activity;

	SubCategoryItemClickListener(Sub_Category_Activity subCategoryActivity) {
		this.activity =  subCategoryActivity;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// position indexes subCategories, which the search filter rebuilds, so the pick comes from
		// the filtered list.
		this.activity.selectedItem = ((RecipeListItem) this.activity.subCategories.get(position));
		// The intent carries no extras; the chosen id and name reach the next screen only through
		// these static SelectionState fields, set before startActivity.
		SelectionState.subCategoryId = this.activity.selectedItem.getId();
		SelectionState.subCategoryName = this.activity.selectedItem.getName();
		Intent intent = new Intent(this.activity.getApplicationContext(),SubList_Activity.class);
		
		 this.activity.startActivity(intent);
	}
}
