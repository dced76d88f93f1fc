// Stand-in for the Google Mobile Ads listener; a() is the callback for a loaded ad, which never comes.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void a() {
	}
}
