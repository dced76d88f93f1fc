/*
 * Tests the favourites screen against rows written straight into FavouriteStore before it opens:
 * listing, the empty text, search, opening details, and the list after a removal on the details
 * screen.
 */
package corn.dessertsrecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.actionbarsherlock.widget.SearchView;
import com.apps.db.FavouriteItem;
import com.apps.db.FavouriteStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class FavouritesTest extends Host {

	static Favourite_Activity openFromTheMainScreen() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.favouriteButton.performClick();
		return Host.follow(main, Favourite_Activity.class);
	}

	/**
	 * Takes id and title pairs: store("111", "A", "122", "B") adds rows 111 and 122 titled A and
	 * B, with a fixed image and recipe name. An odd count of arguments reads past the end of the
	 * array and throws.
	 */
	static void store(String... idsAndTitles) {
		FavouriteStore store = new FavouriteStore(RuntimeEnvironment.getApplication());
		for (int i = 0; i < idsAndTitles.length; i += 2)
			store.addFavourite(new FavouriteItem(idsAndTitles[i + 1], "x.png", idsAndTitles[i], "recipe_name"));
	}

	@Test
	public void theStoredFavouritesAreListedSearchedAndOpened() throws Exception {
		store("111", "New York Cheesecake", "122", "Chocolate Lava Cake");
		Favourite_Activity favourites = openFromTheMainScreen();
		// With rows present, the empty text must be INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, favourites.emptyView.getVisibility());
		assertEquals(2, favourites.gridView.getAdapter().getCount());

		SearchView search = (SearchView) BrowseTest.searchItem(favourites).getActionView();
		// "chocolate" matches only Chocolate Lava Cake, so position 0 of the filtered grid is that
		// row, and its details must show that title.
		search.setQuery("chocolate", false);
		assertEquals(1, favourites.gridView.getAdapter().getCount());
		favourites.gridView.performItemClick(null, 0, 0);
		Recipe_Details_Activity details = RecipeDetailsTest.open(shadowOf(favourites).getNextStartedActivity());
		assertEquals("Chocolate Lava Cake", details.titleView.getText().toString());
	}

	@Test
	public void withNoFavouritesTheEmptyTextShows() throws Exception {
		assertEquals(View.VISIBLE, openFromTheMainScreen().emptyView.getVisibility());
	}

	@Test
	public void aFavouriteRemovedOnTheDetailsScreenIsGoneOnReturn() throws Exception {
		store("111", "New York Cheesecake", "122", "Chocolate Lava Cake");
		ActivityController<Favourite_Activity> controller = Robolectric.buildActivity(Favourite_Activity.class).setup();
		controller.get().gridView.performItemClick(null, 0, 0);
		// Pausing and stopping imitate the list being covered by the details screen, and
		// restart().resume() replays the return to it. Whichever row sits at position 0 is
		// removed, so only the count is checked; 1 shows the list was reloaded on return.
		controller.pause().stop();
		Recipe_Details_Activity details = RecipeDetailsTest.open(shadowOf(controller.get()).getNextStartedActivity());
		details.favouriteButton.performClick();
		controller.restart().resume();
		assertEquals(1, controller.get().gridView.getAdapter().getCount());
	}
}
