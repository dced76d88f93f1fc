package com.apps.model;

/**
 * Holder for one sub-category in Sub_Category_Activity, carrying id, name, image and a display time
 * string; id becomes the get_recipe query value in SubList_Activity.
 */
public class RecipeListItem {

	private String id;

	private String name;
	private String image;
	private String time;

	/**
	 * @return The id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            The id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return The name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            The name
	 */
	public void setName(String name) {
		this.name = name;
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

}
