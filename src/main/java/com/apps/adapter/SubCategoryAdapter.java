/*
 * Fills the grid cell for RecipeListItem entries. ItemAdapter's getView sets the name and image,
 * and this override then writes the item's time into text_time of the same cell.
 */
package com.apps.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.model.RecipeListItem;

import corn.dessertsrecipes.R;

import java.util.List;

/**
 * Shows each sub-category's name, image and the text the load task puts in its time slot.
 */
public class SubCategoryAdapter extends ItemAdapter<RecipeListItem> {

	public SubCategoryAdapter(Context context, int layout, List<RecipeListItem> list) {
		super(context, layout, list);
	}

	String name(RecipeListItem item) {
		return item.getName();
	}

	String image(RecipeListItem item) {
		return item.getImage();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base call inflates or reuses the cell and starts the image load. The layout given to
		// the constructor must also contain text_time; otherwise findViewById returns null and
		// setText throws.
		View view = super.getView(position, convertView, parent);
		((TextView) view.findViewById(R.id.text_time)).setText(getItem(position).getTime());
		return view;
	}
}
