package corn.dessertsrecipes;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Handles the quit dialog's Rate App button: opens this app's page in the store.
 */
class RateAppListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	RateAppListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The market: scheme opens the store app; the id is the package name, corn.dessertsrecipes
		// in MainActivityTest.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
