/*
 * Lists the recipes of the sub-category chosen in SelectionState. When a network is available,
 * SubListLoadTask fetches them with subCategoryId as the get_recipe query value. The action bar
 * shows the sub-category name in the custom font, plus a search box driven by SubListQueryListener
 * and SubListFocusListener. refreshAdapter rebuilds the grid from subLists, and taps go to
 * SubListItemClickListener.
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
import com.apps.adapter.SubListAdapter;
import com.apps.model.SubCategory;
import com.apps.util.CustomTypefaceSpan;
import com.apps.util.DialogHelper;
import com.apps.util.NetworkUtil;
import com.apps.util.SelectionState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SubList_Activity extends SherlockActivity {
	private AdView adView;

	GridView subListGrid;

	DialogHelper dialogHelper = new DialogHelper();

	public void showToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_LONG).show();
	}

	/**
	 * Raw list backing the grid; it starts empty in onCreate, and refreshAdapter wraps whatever it
	 * holds in a new adapter.
	 */
	ArrayList subLists;
	SubListAdapter adapter;

	SubCategory selectedSubCategory;

	/**
	 * Parallel lists where index i describes one entry by id, name and image.
	 */
	ArrayList<String> subIds;
	ArrayList<String> subNames;
	ArrayList<String> subImages;

	/**
	 * Array copies of the lists above; onCreate creates them at length zero.
	 */
	String[] subIdArray;
	String[] subNameArray;
	String[] subImageArray;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getSupportMenuInflater().inflate(R.menu.menu_search,menu);

		SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		final MenuItem searchItem = menu.findItem(R.id.search);
        
		searchView.setOnQueryTextFocusChangeListener(new SubListFocusListener(this, searchItem, searchView));
		
      SearchView.OnQueryTextListener textChangeListener = new SubListQueryListener(this);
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
	 * Builds a new adapter on each call, so it must be called after subLists changes for the grid
	 * to show the change.
	 */
	public void refreshAdapter() {
		adapter = new SubListAdapter(this, R.layout.sub_item, subLists);
		subListGrid.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_category);


		adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequestBanner = new AdRequest.Builder().build();
		adView.loadAd(adRequestBanner);
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		
		// SelectionState.subCategoryName must be set before this screen starts, since
		// SpannableString cannot wrap null.
		SpannableString spanString = new SpannableString(SelectionState.subCategoryName);
		spanString.setSpan(new CustomTypefaceSpan(this, "DroidSerif-BoldItalic.ttf"), 0, spanString.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		actionBar.setTitle(spanString);
		// Parses the hex string into the same red background the other list screens use.
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#af0000")));

		subListGrid = (GridView) findViewById(R.id.sub_category_grid);
		subLists = new ArrayList();

		subIds = new ArrayList<String>();
		subNames = new ArrayList<String>();
		subImages = new ArrayList<String>();
		// Sized from lists that were just created, so each array has length zero.
		subIdArray = new String[subIds.size()];
		subNameArray = new String[subNames.size()];
		subImageArray = new String[subImages.size()];

		if (NetworkUtil.isConnectingToInternet(this)) {
			// The sub-category id is appended as the get_recipe query value; with no network, the
			// grid stays empty.
			new SubListLoadTask(this)
					.execute("http://recipes.example/dessertsrecipes/api.php?get_recipe="
							+ SelectionState.subCategoryId);
		} else {
			showToast("No Network Connection!!!");
			// Passing false makes DialogHelper use the failure icon.
			dialogHelper.showDialog(this, "Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

		// Set whether or not the load ran, so taps on an empty grid do nothing.
		subListGrid.setOnItemClickListener(new SubListItemClickListener(this));
	}
}
