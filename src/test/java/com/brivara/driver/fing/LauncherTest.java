/*
 * Checks what AndroidLauncher sets up at launch and the platform actions it offers. The tests
 * cover the window flag, the layout of game view and banner, the first screen and frame stepping,
 * the banner toggle, the interstitial with and without a network, and that push registration
 * happens once.
 */
package com.brivara.driver.fing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.brivara.driver.fing.GameManage.Assetmanage;
import com.brivara.driver.fing.Screen.ManuScreen;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class LauncherTest extends GameTest {

	@Test
	public void startShowsTheMenu() {
		int flags = launcher.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		ViewGroup layout = (ViewGroup) launcher.findViewById(android.R.id.content);
		// The content view holds one layout, with the game view first and the banner second.
		layout = (ViewGroup) layout.getChildAt(0);
		assertEquals(graphics.getView(), layout.getChildAt(0));
		View banner = layout.getChildAt(1);
		assertTrue(banner instanceof AdView);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertNotNull(Assetmanage.highscorelabel);
		assertTrue(game().getScreen() instanceof ManuScreen);
		long frameId = graphics.getFrameId();
		// Each frame() should draw exactly one frame, raising the frame id by one.
		frames(3);
		assertEquals(frameId + 3, graphics.getFrameId());
	}

	@Test
	public void bannerShowsAndHides() {
		launcher.hidebannerad();
		assertEquals(View.GONE, launcher.mAdView.getVisibility());
		launcher.bannerad();
		assertEquals(View.VISIBLE, launcher.mAdView.getVisibility());
	}

	@Test
	public void interstitialLoadsThenShows() {
		launcher.interstitialAd();
		assertTrue(launcher.adMobInterstitial.isLoaded());
		// With the InterstitialAd class used here, loadAd marks the ad loaded and show clears it.
		// A second call that leaves the ad unloaded has therefore shown the ad loaded by the first
		// call.
		launcher.interstitialAd();
		assertFalse(launcher.adMobInterstitial.isLoaded());
	}

	@Test
	public void interstitialLoadsNothingOffline() {
		// A null active network counts as offline.
		shadowOf((ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		launcher.interstitialAd();
		assertFalse(launcher.adMobInterstitial.isLoaded());
	}

	@Test
	public void pushRegistrationIsKept() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(launcher);
		String id = preferences.getString("registration_id", null);
		assertNotNull(id);
		// The GoogleCloudMessaging class used here returns a new random id on each registration,
		// so an unchanged id shows that the second launch did not register again.
		start();
		assertEquals(id, preferences.getString("registration_id", null));
	}
}
