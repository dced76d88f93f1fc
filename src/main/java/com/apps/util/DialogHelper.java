package com.apps.util;

import android.app.AlertDialog;
import android.content.Context;

import corn.dessertsrecipes.R;

public class DialogHelper {
	/**
	 * A null isSuccess shows the dialog with no icon; true or false picks the success or fail
	 * drawable.
	 */
	public void showDialog(Context context, String title, String message,
			Boolean isSuccess) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Icon to Dialog
		if (isSuccess != null) {
			// Unboxing is safe here only because the null case was filtered out just above.
			alertDialog.setIcon((isSuccess) ? R.drawable.success
					: R.drawable.fail);
		}

		// Setting OK Button
		alertDialog.setButton("OK", new DialogOkListener(this));
		// Showing Alert Message
		alertDialog.show();
	}

}
