// Stand-in for Google's ads SDK (not served by Maven Central): only the members the apps call.
// It contacts nothing and never has an ad loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** Never called: no ad loads. */
	public void onAdLoaded() {
	}
}
