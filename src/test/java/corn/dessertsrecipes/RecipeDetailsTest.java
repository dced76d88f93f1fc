/*
 * Tests the recipe details screen, reached by browsing to Chocolate Fudge Cake: its fields, the
 * server error for an unknown id, the favourite heart toggled against FavouriteStore, and the
 * share intent. open waits until recipeId is set, and the tests take that to mean the load has
 * finished.
 */
package corn.dessertsrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.apps.db.FavouriteStore;
import com.apps.util.SelectionState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RecipeDetailsTest extends Host {

	static Recipe_Details_Activity open(Intent intent) throws Exception {
		Recipe_Details_Activity details = Robolectric.buildActivity(Recipe_Details_Activity.class, intent).setup().get();
		Host.waitFor(() -> details.recipeId != null);
		return details;
	}

	static Recipe_Details_Activity openFudgeCake() throws Exception {
		SubList_Activity recipes = BrowseTest.openChocolateCakes(BrowseTest.openCakes());
		recipes.subListGrid.performItemClick(null, 0, 0);
		// peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so it
		// can still be read afterwards.
		return open(shadowOf(recipes).peekNextStartedActivity());
	}

	static int heart(Recipe_Details_Activity details) {
		// Identifies the heart icon by the drawable resource it was created from: fav when the
		// recipe is not a favourite, fav_hover when it is.
		return shadowOf(details.favouriteButton.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void aTappedRecipeShowsItsDetails() throws Exception {
		Recipe_Details_Activity details = openFudgeCake();
		assertEquals("Chocolate Fudge Cake", details.titleView.getText().toString());
		assertEquals("60 min", details.timerView.getText().toString());
		assertTrue(details.ingredientsView.getText().toString().startsWith("200 g dark chocolate"));
		assertTrue(details.directionsView.getText().toString().startsWith("Melt the chocolate"));
	}

	@Test
	public void aRecipeThatTheServerNoLongerHasShowsTheServerErrorDialog() throws Exception {
		SelectionState.recipeId = "999";
		Robolectric.buildActivity(Recipe_Details_Activity.class).setup();
		Host.waitFor(() -> "Server Connection Error".equals(ShadowToast.getTextOfLatestToast()));
		MainActivityTest.assertErrorDialog("Server Connection Error");
	}

	@Test
	public void theHeartAddsAndRemovesTheFavouriteAndAReopenedScreenShowsWhichItIs() throws Exception {
		Recipe_Details_Activity details = openFudgeCake();
		assertEquals(R.drawable.fav, heart(details));
		details.favouriteButton.performClick();
		assertEquals(R.drawable.fav_hover, heart(details));
		FavouriteStore store = new FavouriteStore(RuntimeEnvironment.getApplication());
		// 121 is the Fudge Cake's recipe_id; the click stored its title under that key.
		assertEquals("Chocolate Fudge Cake", store.getFavouritesById("121").get(0).getTitle());

		// Reopening from the same intent checks that the heart state is read back from the store,
		// not carried over from the old activity.
		Recipe_Details_Activity reopened = open(details.getIntent());
		assertEquals(R.drawable.fav_hover, heart(reopened));
		reopened.favouriteButton.performClick();
		assertEquals(R.drawable.fav, heart(reopened));
		// Removing it empties the store, and a third open shows the plain heart again.
		assertEquals(0, store.getFavourites().size());
		assertEquals(R.drawable.fav, heart(open(details.getIntent())));
	}

	@Test
	public void shareOffersTheRecipeAsPlainText() throws Exception {
		Recipe_Details_Activity details = openFudgeCake();
		details.shareButton.performClick();
		Intent chooser = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real share intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		String text = share.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("Title: Chocolate Fudge Cake"));
		assertTrue(text.contains("Ingredients: 200 g dark chocolate"));
	}
}
