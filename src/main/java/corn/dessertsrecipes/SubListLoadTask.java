/*
 * Downloads the recipe list for SubList_Activity off the UI thread into subLists, then copies each
 * entry into three parallel arrays of ids, names and images that SubListQueryListener filters. A
 * non-cancelable progress dialog covers the download. onPostExecute dismisses it, then either
 * reports an empty reply as a connection error or parses the reply and calls
 * activity.refreshAdapter.
 */
package corn.dessertsrecipes;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.apps.model.SubCategory;
import com.apps.util.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubListLoadTask extends AsyncTask<String, Void, String> {
	ProgressDialog progressDialog;
	final SubList_Activity activity;

	SubListLoadTask(SubList_Activity subListActivity) {
		this.activity = subListActivity;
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

			activity.dialogHelper.showDialog(activity, "Server Connection Error", "May Server Under Maintaines Or Low Network", false);
		} else {
			try {
				JSONArray jsonArray = new JSONObject(response)
						.getJSONArray("recipe");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray
							.getJSONObject(i);
					SubCategory item = new SubCategory();
					item.setId(jsonObject
							.getString("recipe_id"));
					item.setName(jsonObject
							.getString("recipe_name"));
					item.setImage(jsonObject
							.getString("recipe_image"));
					this.activity.subLists.add(item);
				}
			} catch (JSONException e) {
				// On a parse error the entries read so far are kept, and they are still copied and
				// shown below.
				e.printStackTrace();
			}
			// The lists are appended together, so subIdArray[j], subNameArray[j] and
			// subImageArray[j] describe the same recipe. toArray refills the passed array if it
			// fits and allocates otherwise, so two items cost copies of length 1 and 2.
			for (int j = 0; j < this.activity.subLists.size(); j++) {

				this.activity.selectedSubCategory = ((SubCategory) this.activity.subLists.get(j));
				this.activity.subIds.add(this.activity.selectedSubCategory.getId());
				activity.subIdArray = activity.subIds.toArray(activity.subIdArray);
				activity.subNames.add(activity.selectedSubCategory.getName());
				activity.subNameArray = activity.subNames.toArray(activity.subNameArray);
				activity.subImages.add(activity.selectedSubCategory.getImage());
				activity.subImageArray = activity.subImages.toArray(activity.subImageArray);
			}
			activity.refreshAdapter();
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
