/*
 * Tests MainActivity. The API's categories must fill the grid, and a missing connection or a
 * stopped server must each show a toast and an error dialog. The back key opens a dialog whose
 * buttons either rate the app or quit.
 */
package corn.dessertsrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends Host {

	@Test
	public void theGridShowsTheCategoriesThatTheApiServes() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits on laid-out children, not the adapter, because the text is read from the cell
		// views; index 2 is the third category.
		Host.waitFor(() -> main.categoryGrid.getChildCount() == 3);
		assertEquals("Cakes", ((TextView) main.categoryGrid.getChildAt(0).findViewById(R.id.text_name)).getText());
		assertEquals("Pies", ((TextView) main.categoryGrid.getChildAt(2).findViewById(R.id.text_name)).getText());
	}

	/**
	 * Shared with other tests: checks the latest dialog's title and fail icon, then presses the
	 * positive button and waits until the dialog closes.
	 */
	static void assertErrorDialog(String title) throws InterruptedException {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle());
		assertEquals(R.drawable.fail, shadowOf(dialog).getIconId());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.waitFor(() -> !dialog.isShowing());
	}

	@Test
	public void withoutAConnectionTheInternetErrorDialogShows() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes NetworkUtil.isConnectingToInternet report offline. The toast
		// is checked straight after setup, without waiting.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("No Network Connection!!!", ShadowToast.getTextOfLatestToast());
		assertErrorDialog("Internet Connection Error");
	}

	@Test
	public void withTheServerStoppedTheServerErrorDialogShows() throws Exception {
		// Stopping the shared server and clearing Host.api makes the next test's startApi start a
		// fresh one. Meanwhile this activity's requests fail and the error arrives after its
		// background load, so the test waits for the toast.
		Host.api.stop(0);
		Host.api = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		Host.waitFor(() -> "Server Connection Error".equals(ShadowToast.getTextOfLatestToast()));
		assertErrorDialog("Server Connection Error");
	}

	@Test
	public void theBackKeyAsksToQuitOrToRateTheApp() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=corn.dessertsrecipes", store.getDataString());
		assertTrue(!main.isFinishing());

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The positive button quits, and the activity finishing is the pass condition.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.waitFor(main::isFinishing);
	}
}
