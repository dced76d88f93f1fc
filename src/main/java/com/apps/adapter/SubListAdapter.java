package com.apps.adapter;

import android.content.Context;

import com.apps.model.SubCategory;

import java.util.List;

/**
 * Shows each recipe of a sub-category with its name and image.
 */
public class SubListAdapter extends ItemAdapter<SubCategory> {

	public SubListAdapter(Context context, int layout, List<SubCategory> list) {
		super(context, layout, list);
	}

	/**
	 * The text shown in text_name; BrowseTest reads the same getName() to check the grid.
	 */
	String name(SubCategory item) {
		return item.getName();
	}

	String image(SubCategory item) {
		return item.getImage();
	}
}
