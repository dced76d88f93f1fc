package corn.dessertsrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.apps.model.RecipeListItem;
import com.apps.model.SubCategory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class BrowseTest extends Host {

	static Sub_Category_Activity openCakes() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Host.waitFor(() -> main.adapter != null);
		// Clicking position 0, the first category (Cakes here), makes MainActivity start
		// Sub_Category_Activity; follow checks that and builds it from the recorded intent.
		main.categoryGrid.performItemClick(null, 0, 0);
		Sub_Category_Activity cakes = Host.follow(main, Sub_Category_Activity.class);
		Host.waitFor(() -> cakes.adapter != null);
		return cakes;
	}

	static SubList_Activity openChocolateCakes(Sub_Category_Activity cakes) throws Exception {
		// Position 1 is the second sub-category, which by the order asserted below is Chocolate
		// Cakes.
		cakes.grid.performItemClick(null, 1, 0);
		SubList_Activity recipes = Host.follow(cakes, SubList_Activity.class);
		Host.waitFor(() -> recipes.adapter != null);
		return recipes;
	}

	/**
	 * Reads the adapter rather than the child views, so it sees the items the adapter currently
	 * holds whether or not the grid has laid them out. Any item that isn't a RecipeListItem is
	 * cast to SubCategory.
	 */
	static List<String> shown(GridView grid) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			Object item = grid.getAdapter().getItem(i);
			names.add(item instanceof RecipeListItem ? ((RecipeListItem) item).getName() : ((SubCategory) item).getName());
		}
		return names;
	}

	static MenuItem searchItem(Activity activity) {
		// Reads the ActionBarSherlock menu by reflection, from the activity's mSherlock field and
		// that object's mMenu field; renaming either field breaks this helper.
		Menu menu = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mSherlock"), "mMenu");
		return menu.findItem(R.id.search);
	}

	@Test
	public void aCategoryOpensItsSubCategoriesAndOneOfThoseItsRecipes() throws Exception {
		Sub_Category_Activity cakes = openCakes();
		assertEquals("Cakes", cakes.getSupportActionBar().getTitle().toString());
		assertEquals(List.of("Cheesecakes", "Chocolate Cakes", "Sponge Cakes"), shown(cakes.grid));

		SubList_Activity recipes = openChocolateCakes(cakes);
		assertEquals("Chocolate Cakes", recipes.getSupportActionBar().getTitle().toString());
		assertEquals(List.of("Chocolate Fudge Cake", "Chocolate Lava Cake", "Black Forest Cake"),
				shown(recipes.subListGrid));
	}

	@Test
	public void searchNarrowsByPrefixAndLosingFocusBringsTheWholeListBack() throws Exception {
		Sub_Category_Activity cakes = openCakes();
		SearchView search = (SearchView) searchItem(cakes).getActionView();
		// The filter matches by prefix regardless of case: "cH" keeps the two names starting with
		// Ch and drops Sponge Cakes. A query longer than any name leaves nothing, and the empty
		// query restores all three.
		search.setQuery("cH", false);
		assertEquals(List.of("Cheesecakes", "Chocolate Cakes"), shown(cakes.grid));
		search.setQuery("Cheesecakes and more", false);
		assertEquals(List.of(), shown(cakes.grid));
		search.setQuery("", false);
		assertEquals(3, shown(cakes.grid).size());

		SubList_Activity recipes = openChocolateCakes(cakes);
		MenuItem item = searchItem(recipes);
		item.expandActionView();
		search = (SearchView) item.getActionView();
		View queryText = search.findViewById(R.id.abs__search_src_text);
		// Focus is put on the query field first, because the behaviour under test is what happens
		// when that field loses focus.
		assertTrue(queryText.requestFocus());
		search.setQuery("choc", false);
		assertEquals(List.of("Chocolate Fudge Cake", "Chocolate Lava Cake"), shown(recipes.subListGrid));
		// Losing focus must both bring back all three recipes and collapse the search action view.
		queryText.clearFocus();
		assertEquals(3, shown(recipes.subListGrid).size());
		assertTrue(!item.isActionViewExpanded());
	}

	@Test
	public void homeInTheActionBarGoesBack() throws Exception {
		Sub_Category_Activity cakes = openCakes();
		// clickMenuItem with android.R.id.home stands for tapping the action-bar Home icon; going
		// back shows as the screen finishing.
		shadowOf(cakes).clickMenuItem(android.R.id.home);
		assertTrue(cakes.isFinishing());
	}
}
