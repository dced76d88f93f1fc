/*
 * Lists the sub-categories of the category chosen in SelectionState. When a network is available,
 * SubCategoryLoadTask fetches them with categoryId as the get_sub_cat query value. The action bar
 * shows the category name in the custom font, plus a search box driven by SubCategoryQueryListener
 * and SubCategoryFocusListener. refreshAdapter puts the current subCategories on the grid, and
 * taps go to SubCategoryItemClickListener, which leads on to the recipe list.
 */
package corn.dessertsrecipes;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.GridView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.apps.adapter.SubCategoryAdapter;
import com.apps.model.RecipeListItem;
import com.apps.util.CustomTypefaceSpan;
import com.apps.util.DialogHelper;
import com.apps.util.NetworkUtil;
import com.apps.util.SelectionState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Sub_Category_Activity extends SherlockActivity {
	
	private AdView adView;


	GridView grid;
	
	DialogHelper dialogHelper = new DialogHelper();

	public void showToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_LONG).show();
	}

	/**
	 * Raw list backing the grid; it starts empty in onCreate and is read by refreshAdapter.
	 */
	ArrayList subCategories;
	SubCategoryAdapter adapter;

	/**
	 * Holds the sub-category chosen by a tap, for the click listener to fill.
	 */
	RecipeListItem selectedItem;

	/**
	 * Parallel lists where index i describes one sub-category by id, name, image and time.
	 */
	ArrayList<String> ids;
	ArrayList<String> names;
	ArrayList<String> images;
	ArrayList<String> times;

	/**
	 * Array copies of the lists above, created at length zero in onCreate.
	 */
	String[] idArray;
	String[] nameArray;
	String[] imageArray;
	String[] timeArray;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu_search,menu);

		SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		final MenuItem searchItem = menu.findItem(R.id.search);
        
		searchView.setOnQueryTextFocusChangeListener(new SubCategoryFocusListener(this, searchItem, searchView));
		
      SearchView.OnQueryTextListener textChangeListener = new SubCategoryQueryListener(this);
      
      searchView.setOnQueryTextListener(textChangeListener);

		return super.onCreateOptionsMenu(menu);

	}

	
	/**
	 * Length of the current search text, kept on the activity so the query listener can store it
	 * between callbacks.
	 */
	int queryLength = 0;
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case android.R.id.home:
			this.onBackPressed();
			return true;

		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Builds a new adapter on each call rather than updating the old one, so it must follow any
	 * change to subCategories.
	 */
	public void refreshAdapter() {
		adapter = new SubCategoryAdapter(this, R.layout.sub_item,subCategories);
		grid.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_category);

	     // The banner loads independently of the category request below.
	     adView = (AdView) this.findViewById(R.id.adView);
	     
			
			AdRequest adRequestBanner = new AdRequest.Builder().build();
	        adView.loadAd(adRequestBanner);
	        
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#af0000")));

		// SelectionState.categoryName must be set before this screen starts, which
		// CategoryItemClickListener does; SpannableString cannot wrap null.
		SpannableString spanString = new SpannableString(SelectionState.categoryName);
		spanString.setSpan(new CustomTypefaceSpan(this, "DroidSerif-BoldItalic.ttf"), 0, spanString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		actionBar.setTitle(spanString);

		grid = (GridView) findViewById(R.id.sub_category_grid);
		// Created before the task starts, so results have a list to go into.
		subCategories = new ArrayList();

		ids = new ArrayList<String>();
		names = new ArrayList<String>();
		times = new ArrayList<String>();
		images = new ArrayList<String>();

		// Sized from lists that were just created, so each array has length zero.
		idArray = new String[ids.size()];
		nameArray = new String[names.size()];
		timeArray = new String[times.size()];
		imageArray = new String[images.size()];

		
		if (NetworkUtil.isConnectingToInternet(this)) {
			// The category id, an int, is appended as the get_sub_cat query value; for example, id
			// 3 gives ...api.php?get_sub_cat=3.
			new SubCategoryLoadTask(this).execute("http://recipes.example/dessertsrecipes/api.php?get_sub_cat="+SelectionState.categoryId);
		}else {
			showToast("No Network Connection!!!");
			// Passing false makes DialogHelper use the failure icon.
			dialogHelper.showDialog(this,"Internet Connection Error","Please connect to working Internet connection", false);
		}

		// Set whether or not the load ran, so an empty grid simply has nothing to tap.
		grid.setOnItemClickListener(new SubCategoryItemClickListener(this));
	}
}
