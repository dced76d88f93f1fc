/*
 * Downloads the sub-categories for Sub_Category_Activity off the UI thread and fills its
 * subCategories list. It then copies every item into four parallel arrays of ids, names, times and
 * images, which the search filter later rebuilds the list from. A non-cancelable progress dialog
 * covers the download. onPostExecute dismisses it, then either reports an empty reply as a
 * connection error or parses the reply and calls activity.refreshAdapter.
 */
package corn.dessertsrecipes;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.apps.model.RecipeListItem;
import com.apps.util.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubCategoryLoadTask extends AsyncTask<String, Void, String> {

	ProgressDialog progressDialog;
	final Sub_Category_Activity activity;

	SubCategoryLoadTask(Sub_Category_Activity subCategoryActivity) {
		this.activity = subCategoryActivity;
	}

	protected String doInBackground(String[] urls) {
		return NetworkUtil.getJSONString(urls[0]);
	}

	protected void onPostExecute(String response) {
		super.onPostExecute(response);
		if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
			this.progressDialog.dismiss();
		if ((response == null) || (response.length() == 0)) {
			this.activity.showToast("Server Connection Error");

			this.activity.dialogHelper.showDialog(activity, "Server Connection Error", "May Server Under Maintaines Or Low Network", false);
		} else {
			try {
				JSONArray jsonArray = new JSONObject(response)
						.getJSONArray("recipe");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray
							.getJSONObject(i);
					RecipeListItem item = new RecipeListItem();
					item.setId(jsonObject.getString("sub_cat_id"));
					item.setName(jsonObject.getString("sub_cat_name"));
					item.setImage(jsonObject.getString("sub_cat_image"));
					// Each item's time field holds the category_name value.
					item.setTime(jsonObject.getString("category_name"));
					this.activity.subCategories.add(item);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Each pass appends to all four lists together, so index j means the same item in
			// every array; SubCategoryQueryListener relies on this.
			for (int j = 0; j < this.activity.subCategories.size(); j++) {

				this.activity.selectedItem = ((RecipeListItem) this.activity.subCategories
						.get(j));
				this.activity.ids.add(this.activity.selectedItem.getId());
				// toArray reuses the passed array when it is big enough and allocates a new one
				// otherwise; the whole list is copied on each pass, so three items give copies of
				// length 1, 2 and 3.
				activity.idArray = activity.ids.toArray(activity.idArray);
				activity.names.add(activity.selectedItem.getName());
				activity.nameArray = activity.names.toArray(activity.nameArray);
				activity.times.add(activity.selectedItem.getTime());
				activity.timeArray = activity.times.toArray(activity.timeArray);
				activity.images.add(activity.selectedItem.getImage());
				activity.imageArray = activity.images
						.toArray(activity.imageArray);
			}
			this.activity.refreshAdapter();
		}

	}

	protected void onPreExecute() {
		super.onPreExecute();
		this.progressDialog = new ProgressDialog(this.activity);
		this.progressDialog.setMessage("Loading...");
		this.progressDialog.setCancelable(false);
		this.progressDialog.show();
	}
}
