/*
 * Holds one favourites row as four strings that FavouriteStore maps to the recipe_id, title, image
 * and recipe_name columns. The full constructor takes them in title, image, id, name order, which
 * is not the table's column order.
 */
package com.apps.db;

/**
 * One stored favourite recipe: the title shown, its image file name, its id and its name.
 */
public class FavouriteItem {

	private String title;
	private String image;
	private String recipeId;
	private String recipeName;

	public FavouriteItem() {
	}

	public FavouriteItem(String title, String image, String recipeId, String recipeName) {
		this.title = title;
		this.image = image;
		this.recipeId = recipeId;
		this.recipeName = recipeName;
	}

	/**
	 * This id-only form is enough for FavouriteStore.removeFavourite, which matches on recipe_id
	 * alone; the other fields stay null.
	 */
	public FavouriteItem(String recipeId) {
		this.recipeId = recipeId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getRecipeId() {
		return recipeId;
	}

	public void setRecipeId(String recipeId) {
		this.recipeId = recipeId;
	}

	public String getRecipeName() {
		return recipeName;
	}

	public void setRecipeName(String recipeName) {
		this.recipeName = recipeName;
	}
}
