/*
 * Home screen. It loads the list of dessert categories into a grid when a network is available,
 * and otherwise shows a toast and an error dialog. It also starts a banner ad, an interstitial
 * that shows itself once loaded, and a second interstitial kept for exit. Category taps go to
 * CategoryItemClickListener, and the back key opens a quit dialog whose Yes button uses exitAd.
 */
package corn.dessertsrecipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.apps.adapter.CategoryAdapter;
import com.apps.model.Category;
import com.apps.util.DialogHelper;
import com.apps.util.NetworkUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity {


GridView categoryGrid;
/**
 * Raw list of Category objects; it starts empty in onCreate, and CategoryItemClickListener casts
 * the element at the tapped position to Category.
 */
ArrayList categories;
CategoryAdapter adapter;
TextView titleView;
ImageView favouriteButton;
Category selectedCategory;
private AdView adView;

InterstitialAd exitAd;


private InterstitialAd interstitialAd ;

DialogHelper dialogHelper = new DialogHelper();


/**
 * Builds a new adapter over the current categories and puts it on the grid; categoryGrid must
 * already be assigned by onCreate.
 */
public void loadCategories(){
adapter = new CategoryAdapter(this, R.layout.main_fragment, categories);
categoryGrid.setAdapter(adapter);
}

public void showToast(String str){
Toast.makeText(this, str, Toast.LENGTH_LONG).show();
}

/**
 * InterstitialAdListener calls this from onAdLoaded, so the ad appears once loading completes; the
 * isLoaded check makes it do nothing otherwise.
 */
public void showInterstitial() {
if (interstitialAd.isLoaded()) {
interstitialAd.show();
       }
    }

@Override
protected void onCreate(Bundle savedInstanceState) {
// Android requires window features to be requested before content is set, so this call precedes
// setContentView.
requestWindowFeature(Window.FEATURE_NO_TITLE);
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_main);

// Create the interstitialAd.
interstitialAd = new InterstitialAd(this);
interstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
AdRequest adRequestInterstitial = new AdRequest.Builder().build();
interstitialAd.loadAd(adRequestInterstitial);

interstitialAd.setAdListener(new InterstitialAdListener(this));

// Second interstitial with the same unit id, loaded here and shown by ExitConfirmListener when the
// user confirms quitting.
exitAd = new InterstitialAd(this);
exitAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));

AdRequest adRequest = new AdRequest.Builder().build();

exitAd.loadAd(adRequest);

if (exitAd.isLoaded()) {
exitAd.show();
        }

adView = (AdView) this.findViewById(R.id.adView);

AdRequest adRequestBanner = new AdRequest.Builder().build();
adView.loadAd(adRequestBanner);

titleView = (TextView) findViewById(R.id.text_title);
Typeface typeface = Typeface.createFromAsset(getAssets(),
"fonts/DroidSerif-BoldItalic.ttf"
                  // Font path

                  );
titleView.setTypeface(typeface);

favouriteButton = (ImageView) findViewById(R.id.img_favo);
favouriteButton.setOnClickListener(new FavouriteButtonListener(this));
categoryGrid = (GridView) findViewById(R.id.category_gridview);

// Created before the load task starts, so the list exists when results arrive and when taps are
// handled.
categories = new ArrayList<Category>();

if (NetworkUtil.isConnectingToInternet(this)) {
new CategoryLoadTask(this).execute("http://recipes.example/dessertsrecipes/api.php");
}
else {     

showToast("No Network Connection!!!");
// Passing false makes DialogHelper use the failure icon.
dialogHelper.showDialog(this,"Internet Connection Error","Please connect to working Internet connection", false);    
        }
// Set in both branches, so taps are handled even when the network check failed.
categoryGrid.setOnItemClickListener(new CategoryItemClickListener(this));
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
getMenuInflater().inflate(R.menu.main, menu);
return true;
}

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    //replaces the default 'Back' button action
    if (keyCode == KeyEvent.KEYCODE_BACK) {
     

      AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle(R.string.app_name);
    	
		builder.setIcon(R.drawable.ic_launcher);

		builder.setMessage("Are you sure!  You want to quit?");

		builder.setPositiveButton("Yes",new ExitConfirmListener(this));

		// The negative slot holds Rate App rather than a cancel button.
		builder.setNegativeButton("Rate App", new RateAppListener(this));
		
		builder.show();
		
      return true;
    }		
    return super.onKeyDown(keyCode, event);
  }
  
}
