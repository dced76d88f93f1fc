/*
 * Positive button of the quit dialog: shows the exit interstitial only if it has finished loading,
 * then finishes MainActivity either way.
 */
package corn.dessertsrecipes;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	ExitConfirmListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.exitAd.isLoaded()) {
			activity.exitAd.show();
		}

		activity.finish();

	}
}
