/*
 * Toggles whether the recipe open in Recipe_Details_Activity is a favourite, looking it up in the
 * favourite store by recipe id and switching the heart icon to match.
 */
package corn.dessertsrecipes;

import android.view.View;
import android.widget.Toast;

import com.apps.db.FavouriteItem;

import java.util.List;

class FavoriteClickListener implements View.OnClickListener {
	final Recipe_Details_Activity activity;

	FavoriteClickListener(Recipe_Details_Activity detailsActivity) {
		this.activity = detailsActivity;
	}

	public void onClick(View view) {
		List<FavouriteItem> favourites = this.activity.favouriteStore.getFavouritesById(this.activity.recipeId);
		// No stored entry for this id means it is saved with title, image, id and name, and the
		// return skips the removal branch below.
		if (favourites.size() == 0) {
			Toast.makeText(this.activity.getApplicationContext(), "Add to Favorites",
					Toast.LENGTH_SHORT).show();
			this.activity.favouriteStore.addFavourite(new FavouriteItem(
					this.activity.titleText, this.activity.recipeImage, this.activity.recipeId,
					this.activity.recipeName));
			this.activity.favouriteButton.setImageResource(R.drawable.fav_hover);
			return;
		}
		// Otherwise the first entry is checked against the id before it is removed and the plain
		// icon restored.
		if (favourites.get(0).getRecipeId().equals(this.activity.recipeId)) {
		this.activity.favouriteStore.removeFavourite(new FavouriteItem(this.activity.recipeId));
		Toast.makeText(this.activity.getApplicationContext(), "Removed from Favorites", Toast.LENGTH_SHORT).show();
		this.activity.favouriteButton.setImageResource(R.drawable.fav);
		}

	}
}
