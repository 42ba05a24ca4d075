// Stand-in for Google's ad service (com.google.android.gms.ads): loadAd makes the interstitial
// loaded, show() uses it up; no network, nothing drawn.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		// Loaded at once here, unlike the real asynchronous load.
		loaded = true;
	}

	public void show() {
		loaded = false;
	}
}
