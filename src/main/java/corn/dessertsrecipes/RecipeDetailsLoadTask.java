/*
 * Fetches one recipe's details off the UI thread into Recipe_Details_Activity.recipes and then
 * asks the activity to display it. onPreExecute shows a non-cancelable progress dialog,
 * doInBackground downloads the first URL passed to execute, and onPostExecute dismisses the dialog
 * before it handles the reply on the UI thread.
 */
package corn.dessertsrecipes;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.apps.model.Recipe;
import com.apps.util.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RecipeDetailsLoadTask extends AsyncTask<String, Void, String> {
	ProgressDialog progressDialog;
	final Recipe_Details_Activity activity;

	RecipeDetailsLoadTask(Recipe_Details_Activity detailsActivity) {
		this.activity = detailsActivity;
	}

	protected String doInBackground(String[] urls) {
		return NetworkUtil.getJSONString(urls[0]);
	}

	protected void onPostExecute(String response) {
		super.onPostExecute(response);
		if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
			this.progressDialog.dismiss();
		// A null or empty body skips parsing entirely and shows the connection error.
		if ((response == null) || (response.length() == 0)) {
			activity.showToast("Server Connection Error");
			activity.dialogHelper.showDialog(activity, "Server Connection Error", "May Server Under Maintaines Or Low Network", false);
		} else {
			try {
				JSONArray jsonArray = new JSONObject(response)
						.getJSONArray("recipe");
				// Every element of the recipe array is parsed. All six keys are required, so a
				// missing key raises JSONException and ends the loop.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray
							.getJSONObject(i);
					Recipe recipe = new Recipe();
					recipe.setId(jsonObject.getString("recipe_id"));
					recipe.setTitle(jsonObject.getString("recipe_name"));
					recipe.setImage(jsonObject.getString("recipe_image"));
					recipe.setTime(jsonObject.getString("recipe_time"));
					recipe.setIngredients(jsonObject
							.getString("recipe_ingredients"));
					recipe.setDirections(jsonObject
							.getString("recipe_direction"));
					this.activity.recipes.add(recipe);
				}
			} catch (JSONException e) {
				// Entries parsed before a failure stay in recipes, so showRecipe can still run on
				// a partial reply.
				e.printStackTrace();
			}
			// showRecipe reads the first recipe; when parsing failed before it or the array was
			// empty, the server error shows instead.
			if (this.activity.recipes.isEmpty()) {
				activity.showToast("Server Connection Error");
				activity.dialogHelper.showDialog(activity, "Server Connection Error", "May Server Under Maintaines Or Low Network", false);
			} else
				this.activity.showRecipe();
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
