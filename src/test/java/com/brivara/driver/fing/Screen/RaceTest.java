/*
 * Plays races through the launcher, counting time in frames of 1/20 s. Play starts a race, cars
 * come down, and the tenth pass shows a message. Holding the screen fills the bar, and pause
 * freezes cars and spawning. A hit saves the better of score and best, loads an interstitial,
 * shows the label only on a new best and returns to the menu.
 */
package com.brivara.driver.fing.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivara.driver.fing.GameTest;
import com.brivara.driver.fing.Actor.EnemyNcar;
import com.brivara.driver.fing.Actor.GameLabel;
import com.brivara.driver.fing.Actor.HealthBar;
import com.brivara.driver.fing.Actor.MotivateLable;
import com.brivara.driver.fing.GameManage.GameManager;
import com.brivara.driver.fing.GameManage.Stategame;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class RaceTest extends GameTest {
	private GameScreen race;

	private void play() {
		// The Play button spans y 480 to 560, so y 520 lands on it.
		tap(240, 520);
		race = (GameScreen) game().getScreen();
	}

	/** Frames until the first oncoming car is on its way down. */
	private EnemyNcar firstCar() {
		// Up to 100 frames, or five seconds, against a 1.5 s spawn time; the extra frame lets the
		// new car move once.
		for (int i = 0; i < 100 && race.traffic.getChildren().size == 0; i++) {
			frame();
		}
		frame();
		return (EnemyNcar) race.traffic.getChild(0);
	}

	/** Holds the finger at x for a frame, so that the player's car moves there. */
	private void steer(float x) {
		touch(MotionEvent.ACTION_DOWN, x, 100);
		// race() reads the touch during this frame and places the car at x minus 40, clamped to
		// 40..360.
		frame();
		touch(MotionEvent.ACTION_UP, x, 100);
	}

	/** The race's actor of the given class, or null. */
	private <T extends Actor> T find(Class<T> type) {
		// Only the stage's top level is searched, so cars inside the traffic group are never
		// found.
		for (Actor actor : race.stage.getActors()) {
			if (type.isInstance(actor)) {
				return type.cast(actor);
			}
		}
		return null;
	}

	@Test
	public void playStartsTheRaceAndHidesTheBanner() {
		play();
		assertEquals(Stategame.RUNNING, GameManager.getInstance().getGameState());
		assertEquals(View.GONE, ((View) ReflectionHelpers.getField(launcher, "mAdView")).getVisibility());
	}

	@Test
	public void carsComeDownAndAPassingCarScores() {
		play();
		int textures = Texture.getNumManagedTextures();
		// Starting at 9 makes the first passing car the tenth point.
		race.score = 9;
		EnemyNcar car = firstCar();
		float y = car.getBounds().y;
		frame();
		assertTrue(car.getBounds().y < y);
		// A car left of x 240 sends the player to 400, giving x 360; any other car sends it to 80,
		// giving x 40.
		float away = car.getBounds().x < 240 ? 400 : 80;
		steer(away);
		assertEquals(away - 40, race.player.getX(), 0.5f);
		for (int i = 0; i < 200 && race.score == 9; i++) {
			frame();
		}
		assertEquals(10, race.score);
		assertNull(car.getParent());
		// The tenth point shows a message that rises and goes; cars and messages keep only the
		// textures that they draw, and give them back when they leave.
		GameManager.getInstance().setGameState(Stategame.PAUSE);
		Actor message = race.stage.getActors().peek();
		assertTrue(message instanceof MotivateLable);
		// While paused, race() stops, so no car spawns and the traffic count stays fixed, but the
		// stage still acts and the message moves.
		frames(60);
		assertNull(message.getParent());
		assertEquals(textures + race.traffic.getChildren().size, Texture.getNumManagedTextures());
	}

	@Test
	public void holdingTheScreenFillsTheBar() {
		play();
		HealthBar bar = find(HealthBar.class);
		touch(MotionEvent.ACTION_DOWN, 240, 100);
		frames(20);
		touch(MotionEvent.ACTION_UP, 240, 100);
		frames(5);
		float progress = ReflectionHelpers.getField(bar, "progress");
		assertEquals(2, progress * bar.getWidth(), 0.2f);
	}

	@Test
	public void pauseButtonFreezesAndResumesTheRace() {
		play();
		EnemyNcar car = firstCar();
		tap(45, 755);
		assertEquals(Stategame.PAUSE, GameManager.getInstance().getGameState());
		Rectangle at = new Rectangle(car.getBounds());
		frames(40);
		assertEquals(at, car.getBounds());
		assertEquals(1, race.traffic.getChildren().size);
		tap(45, 755);
		assertEquals(Stategame.RUNNING, GameManager.getInstance().getGameState());
		frame();
		assertTrue(car.getBounds().y < at.y);
	}

	/** Steers into the first car with the given score and best, and returns whether a GameLabel showed. */
	private boolean crash(int score, int best) {
		Preferences preferences = Gdx.app.getPreferences("preferences");
		preferences.putInteger("highscore", best).flush();
		play();
		race.score = score;
		EnemyNcar car = firstCar();
		// steer takes 40 off, so the player's x becomes the car's x and the player sits in the
		// car's lane.
		steer(car.getBounds().x + 40);
		for (int i = 0; i < 200 && GameManager.getInstance().getGameState() == Stategame.RUNNING; i++) {
			frame();
		}
		assertEquals(Stategame.PAUSE, GameManager.getInstance().getGameState());
		// end() saves only a strictly higher score, so the stored value is the larger of the two.
		assertEquals(Math.max(score, best), preferences.getInteger("highscore"));
		InterstitialAd interstitial = ReflectionHelpers.getField(launcher, "adMobInterstitial");
		assertTrue(interstitial.isLoaded());
		boolean label = find(GameLabel.class) != null;
		// 70 frames are 3.5 s, which is past the 3 s countdown, so the menu is back.
		frames(70);
		assertTrue(game().getScreen() instanceof ManuScreen);
		return label;
	}

	@Test
	public void aHitEndsTheRaceAndANewBestShowsTheLabel() {
		assertTrue(crash(3, 2));
	}

	@Test
	public void aHitUnderTheBestShowsNoLabel() {
		assertFalse(crash(3, 5));
	}
}
