/*
 * Detail screen for the recipe chosen in SelectionState.recipeId. onCreate sets up ads, fonts and
 * views, starts RecipeDetailsLoadTask for the recipe description when online, and sets the
 * favourite icon from FavouriteStore. showRecipe then fills the views from the first element of
 * recipes and asks ImageLoader to fetch the picture. The back, favourite and share buttons each
 * get a listener that receives this activity.
 */
package corn.dessertsrecipes;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.apps.db.FavouriteItem;
import com.apps.db.FavouriteStore;
import com.apps.imageloader.ImageLoader;
import com.apps.model.Recipe;
import com.apps.util.DialogHelper;
import com.apps.util.NetworkUtil;
import com.apps.util.SelectionState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Recipe_Details_Activity extends Activity {
	/**
	 * Raw list of Recipe objects; showRecipe casts and reads only index 0, so the list must hold
	 * at least one recipe before that call.
	 */
	ArrayList recipes;
	TextView timerView;
	TextView ingredientsView;
	TextView directionsView;
	TextView titleView;
	String titleText;

	ImageView backButton;

	ImageView favouriteButton;
	ImageView shareButton;

	public FavouriteStore favouriteStore;

	ImageView recipeImageView;

	public ImageLoader imageLoader;

	String recipeImage;
	private Recipe recipe;
	String recipeId;
	String recipeName;
	private AdView adView;
	private InterstitialAd interstitialAd;
	DialogHelper dialogHelper = new DialogHelper();

	/**
	 * Copies the first recipe into the views and into titleText, recipeImage, recipeId and
	 * recipeName; each getter used here must return non-null because toString is called on it.
	 */
	public void showRecipe() {
		recipe = (Recipe) recipes.get(0);
		timerView.setText(recipe.getTime().toString());
		directionsView.setText(recipe.getDirections().toString());
		ingredientsView.setText(recipe.getIngredients().toString());
		titleView.setText(recipe.getTitle().toString());
		titleText = titleView.getText().toString();
		recipeImage = recipe.getImage().toString();
		recipeId = recipe.getId().toString();
		// recipeName is always the literal "recipe_name", not a value taken from the recipe.
		recipeName = "recipe_name";

		// The image field is a file name appended to the images base URL; for example, "cake.jpg"
		// becomes .../images/cake.jpg.
		imageLoader
				.displayImage("http://recipes.example/dessertsrecipes/images/"
						+ recipe.getImage(), recipeImageView);
	}

	public void showToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_LONG).show();
	}

	/**
	 * Shows the interstitial only once it has loaded; RecipeDetailsAdListener receives this
	 * activity.
	 */
	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {

			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_details);

	
		interstitialAd = new InterstitialAd(this);
		interstitialAd
				.setAdUnitId(getResources().getString(
						R.string.admob_publisher_interstitial_id));
		AdRequest adRequestInterstitial = new AdRequest.Builder()
				.build();
		interstitialAd.loadAd(adRequestInterstitial);
		interstitialAd.setAdListener(new RecipeDetailsAdListener(this));

		adView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequestBanner = new AdRequest.Builder().build();
		adView.loadAd(adRequestBanner);

		favouriteStore = new FavouriteStore(getApplicationContext());
		backButton = (ImageView) findViewById(R.id.img_back);
		favouriteButton = (ImageView) findViewById(R.id.img_recipefavo);
		shareButton = (ImageView) findViewById(R.id.img_share);
		recipeImageView = (ImageView) findViewById(R.id.img_recipe);

		imageLoader = new ImageLoader(getApplicationContext());

		TextView timeTextView = (TextView) findViewById(R.id.time);
		TextView ingredientTextView = (TextView) findViewById(R.id.ingredients);
		TextView directionTextView = (TextView) findViewById(R.id.directions);

		Typeface headingTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/DroidSerif-BoldItalic.ttf");

		timeTextView.setTypeface(headingTypeface);
		ingredientTextView.setTypeface(headingTypeface);
		directionTextView.setTypeface(headingTypeface);

		timerView = (TextView) findViewById(R.id.timer);
		ingredientsView = (TextView) findViewById(R.id.ingredientList);
		directionsView = (TextView) findViewById(R.id.directionList);

		Typeface headingTypefaceAgain = Typeface.createFromAsset(getAssets(),

		"fonts/DroidSerif-BoldItalic.ttf");

		timeTextView.setTypeface(headingTypefaceAgain);

		ingredientTextView.setTypeface(headingTypefaceAgain);

		directionTextView.setTypeface(headingTypefaceAgain);

		
// The recipe title uses the regular serif face, while the section headings use bold italic.
titleView = (TextView) findViewById(R.id.recipe_title);

// Loading Font Face
Typeface tf = Typeface.createFromAsset(getAssets(),

		"fonts/DroidSerif-Regular.ttf");

// Applying font to TextView
titleView.setTypeface(tf);


		// Created empty before the task starts; showRecipe must not run until a recipe has been
		// added.
		recipes = new ArrayList<Recipe>();

		if (NetworkUtil.isConnectingToInternet(this)) {
			// The selected recipe id is appended as the get_recipe_desc query value; with no
			// network, only the toast and dialog appear and the views keep their layout text.
			new RecipeDetailsLoadTask(this)
					.execute("http://recipes.example/dessertsrecipes/api.php?get_recipe_desc="
							+ SelectionState.recipeId);
		} else {
			showToast("No Network Connection!!!");
			dialogHelper.showDialog(this,"Internet Connection Error","Please connect to working Internet connection", false);

		}

		// The favourite lookup reads the local store, so it runs even without a network.
		List<FavouriteItem> favourites = favouriteStore.getFavouritesById(SelectionState.recipeId);
		
		// No match shows the plain icon; a match shows fav_hover only when its recipe id equals
		// the selected one, and otherwise the icon stays as the layout sets it.
		if (favourites.size() == 0)
			favouriteButton.setImageResource(R.drawable.fav);
		else
			if (favourites.get(0).getRecipeId().equals(SelectionState.recipeId)) {
			favouriteButton.setImageResource(R.drawable.fav_hover);
		}

		// Each listener receives this activity so it can use the fields set here and in
		// showRecipe.
		backButton.setOnClickListener(new RecipeDetailsBackListener(this));

		favouriteButton.setOnClickListener(new FavoriteClickListener(this));

		shareButton.setOnClickListener(new RecipeShareListener(this));

	}
}
