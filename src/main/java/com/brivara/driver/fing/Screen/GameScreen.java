/*
 * Runs one race on a 480x800 stretched stage. Each render acts the stage; then, unless the race is
 * over or the shared state is PAUSE, race() steers the player's car, spawns a car every 1.5 s and
 * checks each car for a hit or a pass. A hit calls end(), which freezes play, saves a new best and
 * starts a countdown, after which render swaps in a new menu. hide() disposes the stage, so a
 * screen serves one race.
 */
package com.brivara.driver.fing.Screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.brivara.driver.fing.CC;
import com.brivara.driver.fing.Actor.EnemyNcar;
import com.brivara.driver.fing.Actor.GameLabel;
import com.brivara.driver.fing.Actor.HealthBar;
import com.brivara.driver.fing.Actor.MotivateLable;
import com.brivara.driver.fing.GameManage.Assetmanage;
import com.brivara.driver.fing.GameManage.GameManager;
import com.brivara.driver.fing.GameManage.Stategame;

/**
 * Race on the 480x800 world: oncoming cars come down the road between x 40 and 440 in four
 * lanes, the player's car follows the finger, a car that passes scores, and a hit ends the race.
 */
public class GameScreen extends ScreenAdapter {
	private static final float SPAWN_TIME = 1.5f;
	private final Game game;
	private final GameManager manager = GameManager.getInstance();
	/**
	 * Actors draw in the order they are added, so cars pass under the player's car.
	 */
	final Stage stage = new Stage(new StretchViewport(480, 800));
	final Group traffic = new Group();
	final Image player = new Image(Assetmanage.car);
	private final Image pauseButton = new Image(Assetmanage.pause);
	private final Label scoreLabel = new Label("0", new Label.LabelStyle(new BitmapFont(), Color.WHITE));
	private final Rectangle bounds = new Rectangle();
	private final Vector2 touch = new Vector2();
	int score;
	private float spawnTimer;
	// Counts down once the race has ended, so that the labels are seen before the menu returns.
	private float endTimer;
	private boolean over;

	public GameScreen(Game game) {
		this.game = game;
		Image road = new Image(Assetmanage.road);
		road.setSize(480, 800);
		stage.addActor(road);
		stage.addActor(traffic);
		player.setBounds(200, 40, 80, 150);
		stage.addActor(player);
		stage.addActor(new HealthBar());
		scoreLabel.setPosition(400, 760);
		stage.addActor(scoreLabel);
		pauseButton.setBounds(10, 720, 70, 70);
		pauseButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				boolean paused = manager.getGameState() == Stategame.PAUSE;
				manager.setGameState(paused ? Stategame.RUNNING : Stategame.PAUSE);
			}
		});
		stage.addActor(pauseButton);
	}

	@Override
	public void show() {
		manager.setGameState(Stategame.RUNNING);
		// The platform listener must be set on GameManager before this screen is shown.
		manager.getGameEventListener().hidebannerad();
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The stage acts even while paused or after a hit, so labels keep animating; only race()
		// stops.
		stage.act(delta);
		if (over) {
			endTimer -= delta;
			if (endTimer <= 0) {
				game.setScreen(new ManuScreen(game));
				// Returning skips drawing this stage, which setScreen has just hidden and so
				// disposed.
				return;
			}
		} else if (manager.getGameState() != Stategame.PAUSE) {
			race(delta);
		}
		stage.draw();
	}

	private void race(float delta) {
		if (Gdx.input.isTouched()) {
			float x = stage.screenToStageCoordinates(touch.set(Gdx.input.getX(), Gdx.input.getY())).x;
			// Centres the 80-wide car on the finger and clamps x to 40..360, keeping the car
			// within 40..440; a touch at x 20 gives -20, which is clamped to 40.
			player.setX(MathUtils.clamp(x - 40, 40, 360));
		}
		spawnTimer += delta;
		if (spawnTimer >= SPAWN_TIME) {
			spawnTimer = 0;
			traffic.addActor(new EnemyNcar(40 + CC.randInt(0, 3) * 100, 800));
		}
		bounds.set(player.getX(), player.getY(), player.getWidth(), player.getHeight());
		// Walking from the last child down keeps the indexes of unvisited cars valid when one is
		// removed.
		for (int i = traffic.getChildren().size - 1; i >= 0; i--) {
			Rectangle car = ((EnemyNcar) traffic.getChild(i)).getBounds();
			if (car.overlaps(bounds)) {
				end();
				return;
			}
			// A car scores once its top has gone below the bottom edge, and removing it means it
			// cannot score twice.
			if (car.y + car.height < 0) {
				traffic.getChild(i).remove();
				score++;
				scoreLabel.setText(String.valueOf(score));
				if (score % 10 == 0) {
					stage.addActor(new MotivateLable());
				}
			}
		}
	}

	private void end() {
		over = true;
		endTimer = 3;
		manager.setGameState(Stategame.PAUSE);
		pauseButton.remove();
		Preferences preferences = Gdx.app.getPreferences("preferences");
		// Only a strictly higher score is saved and shows the label; equalling the best does
		// neither.
		if (score > preferences.getInteger("highscore", 0)) {
			preferences.putInteger("highscore", score);
			preferences.flush();
			stage.addActor(new GameLabel());
		}
		manager.getGameEventListener().interstitialAd();
	}

	@Override
	public void pause() {
		// Nothing here sets RUNNING again on resume; the player has to tap the pause button.
		manager.setGameState(Stategame.PAUSE);
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
	}

	@Override
	public void hide() {
		stage.dispose();
		scoreLabel.getStyle().font.dispose();
	}
}
