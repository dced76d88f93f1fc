package com.apps.model;

/**
 * Plain holder for one category row; the int id is what gets appended as the get_sub_cat query
 * value.
 */
public class Category {

	private int id;
	private String name;
	private String image;

	/**
	 * @return The name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param id
	 *            The id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param name
	 *            The name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return The id
	 */
	public int getId() {
		return id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getImage() {
		return image;
	}

}
