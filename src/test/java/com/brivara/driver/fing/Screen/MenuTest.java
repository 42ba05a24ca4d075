/*
 * Taps the menu's buttons at world points inside each 200x80 button and checks the platform action
 * each one starts. It also checks that the music toggle saves its state, stops and restarts the
 * music, and swaps its image.
 */
package com.brivara.driver.fing.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.brivara.driver.fing.GameTest;
import com.brivara.driver.fing.MoreApps;
import com.brivara.driver.fing.Actor.Musicmanage;

import org.junit.Test;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.util.ReflectionHelpers;

public class MenuTest extends GameTest {

	@Test
	public void shareSendsTheStoreLink() {
		// Share spans y 380 to 460, so y 420 is its middle; rate and more sit 100 lower each.
		tap(240, 420);
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.brivara.driver.fing",
				intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheStoreOrItsWebPage() {
		tap(240, 320);
		assertEquals("market://details?id=com.brivara.driver.fing",
				shadowOf(launcher).getNextStartedActivity().getDataString());
		// From here on, an intent that no activity can take fails. With only a browser registered
		// for the web page, the market link fails and the launcher falls back to the page.
		shadowOf(launcher.getApplication()).checkActivities(true);
		String page = "http://play.google.com/store/apps/details?id=com.brivara.driver.fing";
		shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)),
				ShadowResolveInfo.newResolveInfo("browser", "browser", "browser.Main"));
		tap(240, 320);
		assertEquals(page, shadowOf(launcher).getNextStartedActivity().getDataString());
	}

	@Test
	public void moreOpensMoreAppsAndClosesTheLauncher() {
		tap(240, 220);
		assertEquals(MoreApps.class.getName(),
				shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launcher.isFinishing());
	}

	private String musicImage() {
		TextureRegionDrawable image = (TextureRegionDrawable) Musicmanage.musicmanage.getStyle().up;
		// A libGDX Texture loaded from a file prints its file path, so images are compared by
		// path.
		return image.getRegion().getTexture().toString();
	}

	@Test
	public void musicToggleIsSavedAndFollowed() {
		Music music = ReflectionHelpers.getStaticField(Musicmanage.class, "runmusic");
		assertTrue(music.isPlaying());
		// The toggle covers x 390 to 470 and y 710 to 790.
		tap(430, 750);
		frame();
		assertFalse(Gdx.app.getPreferences("preferences").getBoolean(Musicmanage.MUSIC_ON_PREFERENCE, true));
		assertFalse(music.isPlaying());
		assertEquals("Data/musicoff.png", musicImage());
		assertEquals("off", new Musicmanage().getmusic());
		// Reads the field again so that the second check is on the object it holds after the first
		// toggle.
		music = ReflectionHelpers.getStaticField(Musicmanage.class, "runmusic");
		tap(430, 750);
		frame();
		assertTrue(music.isPlaying());
		assertEquals("Data/musicon.png", musicImage());
	}
}
