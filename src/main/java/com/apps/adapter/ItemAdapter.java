package com.apps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.imageloader.ImageLoader;

import corn.dessertsrecipes.R;

import java.util.List;

/**
 * Shows each item of a grid as its name in text_name and its image, from the API's images/ path,
 * in img_item of the item layout.
 */
abstract class ItemAdapter<T> extends ArrayAdapter<T> {
	final int layout;
	final ImageLoader imageLoader;

	ItemAdapter(Context context, int layout, List<T> list) {
		super(context, layout, list);
		this.layout = layout;
		imageLoader = new ImageLoader(context);
	}

	abstract String name(T item);

	abstract String image(T item);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; name and image are set again below, so none of its
		// old text stays.
		View view = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layout, parent, false);
		T item = getItem(position);
		((TextView) view.findViewById(R.id.text_name)).setText(name(item));
		// The loader tags the view with this url, so a row reused for another item drops its
		// earlier download.
		imageLoader.displayImage("http://recipes.example/dessertsrecipes/images/" + image(item),
				(ImageView) view.findViewById(R.id.img_item));
		return view;
	}
}
