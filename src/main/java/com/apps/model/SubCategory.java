package com.apps.model;

/**
 * Holder for one recipe of a sub-category's list in SubList_Activity; id is a string and becomes
 * the get_recipe_desc query value in Recipe_Details_Activity.
 */
public class SubCategory {

	private String id;

	private String name;
	private String image;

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
}
