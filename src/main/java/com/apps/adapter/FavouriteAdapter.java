/*
 * Adapts stored favourites to the shared grid cell: the title becomes the name text, and
 * ItemAdapter appends the image file name to the API's images path.
 */
package com.apps.adapter;

import android.content.Context;

import com.apps.db.FavouriteItem;

import java.util.List;

/**
 * Shows each stored favourite's title and image.
 */
public class FavouriteAdapter extends ItemAdapter<FavouriteItem> {

	public FavouriteAdapter(Context context, int layout, List<FavouriteItem> list) {
		super(context, layout, list);
	}

	String name(FavouriteItem item) {
		return item.getTitle();
	}

	String image(FavouriteItem item) {
		return item.getImage();
	}
}
