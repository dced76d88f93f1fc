/*
 * Plain holder for one recipe's details, with every field kept as a String, time included.
 * Recipe_Details_Activity takes the first Recipe in its list and calls toString on each field it
 * shows, so those fields must be non-null by then.
 */
package com.apps.model;

public class Recipe {

	private String id;
	private String title;
	private String image;
	private String time;
	private String ingredients;
	private String directions;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getIngredients() {
		return ingredients;
	}

	public void setIngredients(String ingredients) {
		this.ingredients = ingredients;
	}

	public String getDirections() {
		return directions;
	}

	public void setDirections(String directions) {
		this.directions = directions;
	}

}
