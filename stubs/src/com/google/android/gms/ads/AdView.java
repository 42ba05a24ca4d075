// Stand-in for Google's ad service (com.google.android.gms.ads): a banner that shows the word "AD"
// once loaded, and no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Loads without an ad size or unit id, unlike the real AdView, which throws.
	 */
	public void loadAd(AdRequest request) {
		setText("AD");
	}
}
