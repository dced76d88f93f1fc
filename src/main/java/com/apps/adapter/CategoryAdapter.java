package com.apps.adapter;

import android.content.Context;

import com.apps.model.Category;

import java.util.List;

/**
 * Shows each category's name and image in the main grid.
 */
public class CategoryAdapter extends ItemAdapter<Category> {

	/**
	 * Only passes the row layout on; ItemAdapter does the binding.
	 */
	public CategoryAdapter(Context context, int layout, List<Category> list) {
		super(context, layout, list);
	}

	String name(Category item) {
		return item.getName();
	}

	/**
	 * Only the file name: ItemAdapter puts the API's images/ path in front.
	 */
	String image(Category item) {
		return item.getImage();
	}
}
