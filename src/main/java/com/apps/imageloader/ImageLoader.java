package com.apps.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads images off the UI thread and sets each on its view on the UI thread.
 */
public class ImageLoader {
	/**
	 * Bound to the main looper, since views may only be touched on the UI thread.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
	}

	/**
	 * A view that a list has meanwhile given another url keeps that one's image.
	 */
	public void displayImage(final String url, final ImageView imageView) {
		// The tag is set at once, on the calling thread, so a later call for the same view
		// replaces it before this download ends.
		imageView.setTag(url);
		new Thread() {
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					handler.post(new Runnable() {
						public void run() {
							// Null when the bytes are no image. The tag check drops a result for a
							// url the view no longer shows.
							if (bitmap != null && url.equals(imageView.getTag()))
								imageView.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
