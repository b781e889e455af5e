// Stand-in for Google's ads SDK (not served by Maven Central): only the members the apps call.
// It contacts nothing and never has an ad loaded.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads, so it is never shown. */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	/**
	 * Fixed false here; the real one reports true once loaded.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
