package com.apps.util;

import android.content.DialogInterface;

/**
 * The OK button of DialogHelper's dialogs: it closes the dialog.
 */
class DialogOkListener implements DialogInterface.OnClickListener {
	DialogOkListener(DialogHelper dialogHelper) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only dismisses; MainActivityTest clicks it and waits for the dialog to close.
		dialog.dismiss();
	}
}
