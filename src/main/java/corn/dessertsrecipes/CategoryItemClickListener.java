/*
 * Handles a tap on the main category grid. It records the tapped Category in the activity and in
 * SelectionState, then opens Sub_Category_Activity, which reads categoryId and categoryName from
 * SelectionState.
 */
package corn.dessertsrecipes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.apps.model.Category;
import com.apps.util.SelectionState;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	CategoryItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long id) {

		// position indexes the activity's categories list, so that list must stay in the same
		// order as the adapter showing it.
		activity.selectedCategory = (Category) activity.categories.get(position);
		SelectionState.categoryId = activity.selectedCategory.getId();
	
		SelectionState.categoryName = activity.selectedCategory.getName();

		Intent intent = new Intent(activity.getApplicationContext(),
				Sub_Category_Activity.class);
		activity.startActivity(intent);

	}
}
