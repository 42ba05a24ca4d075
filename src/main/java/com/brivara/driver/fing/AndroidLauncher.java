/*
 * Android activity that hosts the libGDX game above a bottom banner ad and acts as the game's
 * platform bridge. It passes itself to Nitrocar as the Nraceinterface handler, so game code can
 * share a store link, open the store page, show or hide the banner, request an interstitial, or
 * leave for the MoreApps page. Methods that change ad views post that work to the UI thread.
 */
package com.brivara.driver.fing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.brivara.driver.fing.GameManage.Nraceinterface;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidLauncher extends AndroidApplication implements Nraceinterface {

	String link = "https://play.google.com/store/apps/details?id=com.brivara.driver.fing";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// create relative layout
		RelativeLayout layout = new RelativeLayout(this);
		// keep screen on.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// create the game view
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// The game view is added first, so the banner, added later to the same RelativeLayout, is
		// drawn over its bottom edge.
		View gameView = initializeForView(new Nitrocar(this), config);
		layout.addView(gameView);

		// This one request is kept in a field because interstitialAd reuses it for every interstitial
		// load.
		adRequest = new AdRequest.Builder().build();
		mAdView = createAdView();
		mAdView.loadAd(adRequest);
		layout.addView(mAdView, getAdParams());
		// setContentview layout
		setContentView(layout);

		// The interstitial is created but not loaded here; its first load happens in interstitialAd, so
		// the first call cannot show anything.
		adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(getString(R.string.adMob_interstitial));

		MyCustomGCM.myGCM(AndroidLauncher.this, "NCRacing", "Nitro Car Racing (as)");
	}

	AdView mAdView;

	private AdView createAdView() {
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(getAdMobUnitId());

		return adView;
	}

	private String getAdMobUnitId() {
		return getString(R.string.ad_banner);
	}

	private RelativeLayout.LayoutParams getAdParams() {
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Wrap-content size with bottom alignment keeps the banner at its natural size, pinned to
		// the screen bottom over the game.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		return adParams;
	}

	@Override
	public void Appshare() {
		
		// Sends the store link as plain text to an app that handles ACTION_SEND.
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT,link);
		sendIntent.setType("text/plain");
		startActivity(sendIntent);
	}


	@Override
	public void bannerad() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void hidebannerad() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// GONE also frees the banner's layout space; bannerad makes it VISIBLE again
				// without loading a new ad.
				mAdView.setVisibility(View.GONE);
			}
		});
	}

	InterstitialAd adMobInterstitial;
	AdRequest adRequest;


	@Override
	public void interstitialAd() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// A loaded ad is shown. Otherwise a load starts only when some network is active,
				// so a later call is the one that shows the ad; calls made offline do nothing.
				if (adMobInterstitial != null) {
					if (adMobInterstitial.isLoaded()) {
						adMobInterstitial.show();
					} else if (!adMobInterstitial.isLoaded()) {
						ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
						NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
						if (activeNetwork != null) {
							adMobInterstitial.loadAd(adRequest);
						}
					}
				}

			}
		});

	}

	@Override
	public void directlink() {
		// The market: URI opens the store app; if no activity handles it, the catch opens the same
		// page on the web.
		final Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
		final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
		// opens it as a separate task each time.
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
		}
	}

	@Override
	public void moreapp() {
		Intent intent = new Intent(AndroidLauncher.this, MoreApps.class);
		startActivity(intent);
		// Finishing drops this activity and its game; the "no" button in MoreApps starts a fresh
		// one.
		finish();
	}

}
