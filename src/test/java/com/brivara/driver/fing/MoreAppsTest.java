/*
 * Runs the MoreApps page against a local CatalogServer that holds three entries for one category.
 * One visit lists two apps and opens the store, and later visits reuse the first fetch. An offline
 * visit fetches nothing until the network is back, a dead server leaves the grid empty, and the
 * buttons lead back to the game or out.
 */
package com.brivara.driver.fing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class MoreAppsTest extends GameTest {
	private CatalogServer server;

	@Before
	public void serve() throws Exception {
		// The flag is static and outlives a test, so each test sets it again.
		CC.moreFetchPending = true;
		server = new CatalogServer();
		server.add("com.appstore", "com.one", "one.png");
		server.add("com.appstore", "com.store", "comappstore.png");
		server.add("com.appstore", "com.two", "two.png");
		// Points the page's static catalog address at the local server.
		ReflectionHelpers.setStaticField(MoreApps.class, "url", server.url("com.appstore"));
		// The logos' host is not reachable here: the image loader is kept off the network.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(launcher));
		ImageLoader.getInstance().denyNetworkDownloads(true);
	}

	@After
	public void stop() {
		server.stop();
	}

	/** Opens the page as moreapp() does and lets the fetch finish. */
	private MoreApps visit() {
		launcher.moreapp();
		// moreapp() only starts an intent; the test builds the page from that intent.
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		MoreApps page = Robolectric.buildActivity(MoreApps.class, intent).setup().get();
		// Runs what is waiting on the main looper, so the fetch's result reaches the page before
		// the checks.
		shadowOf(Looper.getMainLooper()).idle();
		return page;
	}

	private GridView grid(MoreApps page) {
		return (GridView) page.findViewById(R.id.ss_gridview);
	}

	@Test
	public void showsTheCatalogOnceAndOpensTheStore() {
		GridView grid = grid(visit());
		// Of the three entries only two are shown, and position 1 opens com.two, so the com.store
		// entry is the one left out.
		assertEquals(2, grid.getAdapter().getCount());
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		assertEquals("market://details?id=com.two",
				shadowOf(launcher).getNextStartedActivity().getDataString());
		assertEquals(2, grid(visit()).getAdapter().getCount());
		// Two visits make one request, because the second visit reuses the first fetch.
		assertEquals(1, server.requests);
	}

	@Test
	public void offlineFetchesNothingUntilOnline() {
		ConnectivityManager connectivity = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		// Offline, the grid gets no adapter at all rather than an empty one.
		assertNull(grid(visit()).getAdapter());
		assertEquals(0, server.requests);
		assertTrue(CC.moreFetchPending);
		shadowOf(connectivity).setActiveNetworkInfo(network);
		assertEquals(2, grid(visit()).getAdapter().getCount());
		assertEquals(1, server.requests);
	}

	@Test
	public void noAnswerLeavesTheGridEmptyAndThePageUsable() {
		server.stop();
		MoreApps page = visit();
		assertNull(grid(page).getAdapter());
		page.findViewById(R.id.iv_yes).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void buttonsGoBackToTheGameOrLeave() {
		MoreApps page = visit();
		page.onBackPressed();
		assertFalse(page.isFinishing());
		page.findViewById(R.id.iv_no).performClick();
		assertEquals(AndroidLauncher.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertTrue(page.isFinishing());
	}
}
