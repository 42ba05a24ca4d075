/*
 * Base for the Robolectric tests. Before each test it makes media players prepare at once and runs
 * AsyncTask background work on the calling thread, then starts the launcher and drives its
 * graphics by hand with a proxy GL10. Subclasses step time with frame() and touch the game in
 * world coordinates.
 */
package com.brivara.driver.fing;

import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts AndroidLauncher on Robolectric and plays the GL thread's part: the surface, frames of a
 * given length, and touches on the game view in the 480x800 world's coordinates.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected AndroidLauncher launcher;
	protected AndroidGraphics graphics;
	/**
	 * Every call on this proxy returns the version string, so only calls that return a String or
	 * nothing work.
	 */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> "OpenGL ES 2.0");

	@Before
	public void launch() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		start();
	}

	protected void start() {
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) launcher.getGraphics();
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, 480, 800);
		frame();
	}

	protected Game game() {
		return (Game) launcher.getApplicationListener();
	}

	/** One frame, 1/20 s after the last. */
	protected void frame() {
		// This fixes the delta whatever the wall clock did, so frames(60) is three seconds of game
		// time.
		ReflectionHelpers.setField(graphics, "lastFrameTime", System.nanoTime() - 50_000_000L);
		graphics.onDrawFrame(gl);
	}

	protected void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	protected void touch(int action, float x, float y) {
		// The surface is 480x800 like the world, so x carries over unchanged and y is flipped,
		// because Android counts y down from the top.
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 800 - y, 0));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// A frame between press and release lets the game see each of them.
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}
}
