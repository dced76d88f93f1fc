/*
 * Downloads the category list off the UI thread and fills MainActivity's categories from it.
 * onPreExecute shows a non-cancelable progress dialog, doInBackground fetches the first URL given
 * to execute, and onPostExecute, back on the UI thread, dismisses the dialog, then either reports
 * a connection error or parses the reply and calls activity.loadCategories.
 */
package corn.dessertsrecipes;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.apps.model.Category;
import com.apps.util.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryLoadTask extends AsyncTask<String, Void, String> {

	ProgressDialog progressDialog;
	final MainActivity activity;

	CategoryLoadTask(MainActivity mainActivity) {
		activity = mainActivity;
	}

	protected String doInBackground(String[] urls) {
		return NetworkUtil.getJSONString(urls[0]);
	}

	protected void onPostExecute(String response) {
		super.onPostExecute(response);
		if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
			this.progressDialog.dismiss();
		// A null or empty body counts as a connection failure: nothing is parsed and
		// loadCategories is not called.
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
					Category category = new Category();
					category.setId(jsonObject.getInt("cid"));
					category.setName(jsonObject.getString("category_name"));
					category.setImage(jsonObject.getString("category_image"));
					this.activity.categories.add(category);
				}
			} catch (JSONException e) {
				// A parse error ends the loop but keeps the categories added before it, and
				// loadCategories still runs below.
				e.printStackTrace();
			}
			this.activity.loadCategories();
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
