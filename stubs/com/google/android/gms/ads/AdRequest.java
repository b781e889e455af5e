// Stand-in for Google's ads SDK (not served by Maven Central): only the members the apps call.
// It contacts nothing and never has an ad loaded.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
