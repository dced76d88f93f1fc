/*
 * Shows saved favourites from FavouriteStore in a grid under a banner ad, with a search box in the
 * action bar. onCreate sets up the views and a first list. onResume reloads the list every time
 * the screen comes back and rebuilds four parallel arrays of id, name, image and title, which
 * FavouriteQueryListener filters by title prefix. Taps go through FavouriteItemClickListener,
 * which indexes the favourites field, so that field must always be the list the adapter shows.
 */
package corn.dessertsrecipes;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.apps.adapter.FavouriteAdapter;
import com.apps.db.FavouriteItem;
import com.apps.db.FavouriteStore;
import com.apps.util.CustomTypefaceSpan;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Favourite_Activity extends SherlockActivity {
	GridView gridView;

	/**
	 * Opened in onCreate with the application context and queried again on every onResume.
	 */
	FavouriteStore favouriteStore;

	FavouriteAdapter adapter;

	List<FavouriteItem> favourites;

	FavouriteItem selectedItem;

	ArrayList<String> recipeIds;
	ArrayList<String> recipeNames;
	ArrayList<String> images;
	ArrayList<String> titles;

	/**
	 * Parallel arrays: index i holds the id, name, image and title of favourite i from the last
	 * onResume.
	 */
	String[] recipeIdArray;
	String[] recipeNameArray;
	String[] imageArray;
	String[] titleArray;
	TextView emptyView;

	private AdView adView;

	/**
	 * Length of the latest search text, set by FavouriteQueryListener before it compares title
	 * prefixes.
	 */
	int queryLength = 0;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu_search, menu);


		SearchView searchView = (SearchView) menu.findItem(R.id.search)
				.getActionView();
		final MenuItem searchItem = menu.findItem(R.id.search);
		// The focus listener gets both the menu item and the view so it can collapse one and clear
		// the other.
		searchView.setOnQueryTextFocusChangeListener(new FavouriteFocusListener(this, searchItem, searchView));

		SearchView.OnQueryTextListener textChangeListener = new FavouriteQueryListener(this);
		searchView.setOnQueryTextListener(textChangeListener);

return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case android.R.id.home:
			onBackPressed();
			return true;

		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourite_activity);

		adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequestBanner = new AdRequest.Builder().build();
		adView.loadAd(adRequestBanner);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		SpannableString spanString = new SpannableString("My Favorites");
		spanString.setSpan(new CustomTypefaceSpan(this, "DroidSerif-BoldItalic.ttf"), 0, spanString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		actionBar.setTitle(spanString);
		// Parses the hex string into a solid red action bar background.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#af0000")));

		favouriteStore = new FavouriteStore(getApplicationContext());
		gridView = (GridView) findViewById(R.id.grid_fav);
		emptyView = (TextView) findViewById(R.id.textView1);

		// First load so the grid has content as soon as the layout appears; onResume runs after
		// onCreate and loads again.
		favourites = favouriteStore.getFavourites();

		adapter = new FavouriteAdapter(this, R.layout.favourite_item, favourites);
		gridView.setAdapter(adapter);
		// The empty-state text shows only when no favourite is stored.
		if (favourites.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.INVISIBLE);
		}
		gridView.setOnItemClickListener(new FavouriteItemClickListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloading here picks up changes to the store made while another screen was in front.
		favourites = favouriteStore.getFavourites();

		adapter = new FavouriteAdapter(this, R.layout.favourite_item,
				favourites);
		gridView.setAdapter(adapter);
		if (favourites.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.INVISIBLE);
		}

		// Lists and arrays are rebuilt from scratch on each resume, so entries from an earlier
		// visit are not kept.
		recipeIds = new ArrayList<String>();
		recipeNames = new ArrayList<String>();
		images = new ArrayList<String>();
		titles = new ArrayList<String>();

		// The arrays start at length zero; toArray returns a new array sized to the list when the
		// one passed is too short, so after three favourites each array has length three.
		recipeIdArray = new String[recipeIds.size()];
		recipeNameArray = new String[recipeNames.size()];
		imageArray = new String[images.size()];
		titleArray = new String[titles.size()];

		for (int i = 0; i < favourites.size(); i++) {
			FavouriteItem favourite = favourites.get(i);

			recipeIds.add(favourite.getRecipeId());
			recipeIdArray = recipeIds.toArray(recipeIdArray);

			recipeNames.add(favourite.getRecipeName());
			recipeNameArray = recipeNames.toArray(recipeNameArray);

			images.add(favourite.getImage());
			imageArray = images.toArray(imageArray);
			titles.add(favourite.getTitle());
			titleArray = titles.toArray(titleArray);

			// Index i is valid here because toArray just sized the array to i + 1 entries.
			Log.e("Name", recipeNameArray[i]);

		}

	}
}
