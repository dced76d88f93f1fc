/*
 * getJSONString does a blocking GET and returns the whole body as UTF-8 text, so on Android it
 * must run off the main thread. isConnectingToInternet asks ConnectivityManager whether the active
 * network is connected.
 */
package com.apps.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtil {

	/**
	 * Fetches the body at the url; null when the server can't be reached or doesn't answer 200.
	 */
	public static String getJSONString(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				// getResponseCode sends the request; any status other than 200 returns null
				// without reading the body.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
					return null;
				return new String(readAll(connection.getInputStream()), "UTF-8");
			} finally {
				// Runs on every way out of the inner block, including the early null return.
				connection.disconnect();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// read returns -1 only at the end of the stream, so the loop copies chunks of up to 4096
		// bytes until the body is used up.
		for (int n; (n = in.read(buffer)) != -1;)
			out.write(buffer, 0, n);
		in.close();
		return out.toByteArray();
	}

	public static boolean isConnectingToInternet(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and a missing active network both count as offline.
		NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
