// Stand-in for the Google Mobile Ads listener; onAdLoaded() is the callback for a loaded ad, which never comes.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
