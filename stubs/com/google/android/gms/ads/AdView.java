// Stand-in for Google's ads SDK (not served by Maven Central): only the members the apps call.
// It contacts nothing and never has an ad loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout; it stays empty. */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing here; the real AdView starts loading a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
