/*
 * Builds the menu once, in the constructor: a background, four 200x80 buttons at x 140 whose
 * listeners start a new race or call the platform listener, and the shared music toggle. show()
 * sends input to this stage and shows the banner. hide() disposes the stage, so a menu cannot be
 * shown again, and GameScreen builds a new one after every race.
 */
package com.brivara.driver.fing.Screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.brivara.driver.fing.Actor.Musicmanage;
import com.brivara.driver.fing.GameManage.Assetmanage;
import com.brivara.driver.fing.GameManage.GameManager;
import com.brivara.driver.fing.GameManage.Nraceinterface;

/**
 * Menu over a 480x800 world: Play starts the race, Share, Rate and More go to the platform, and
 * the shared music toggle sits at the top right.
 */
public class ManuScreen extends ScreenAdapter {
	final Stage stage = new Stage(new StretchViewport(480, 800));
	/**
	 * This is read when the menu is built, so GameManager must have its listener before then.
	 */
	private final Nraceinterface handler = GameManager.getInstance().getGameEventListener();

	public ManuScreen(final Game game) {
		Image background = new Image(Assetmanage.menubg);
		background.setSize(480, 800);
		stage.addActor(background);
		button(Assetmanage.play, 480, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A new GameScreen is built each time, because a hidden race has disposed its
				// stage.
				game.setScreen(new GameScreen(game));
			}
		});
		button(Assetmanage.share, 380, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				handler.Appshare();
			}
		});
		button(Assetmanage.rate, 280, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				handler.directlink();
			}
		});
		button(Assetmanage.more, 180, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				handler.moreapp();
			}
		});
		Musicmanage.musicmanage.setBounds(390, 710, 80, 80);
		// addActor first takes the shared toggle off any earlier menu's stage, so the one actor
		// moves to each new menu.
		stage.addActor(Musicmanage.musicmanage);
	}

	private void button(Texture texture, float y, ClickListener listener) {
		Image button = new Image(texture);
		// The rows at y 480, 380, 280 and 180, each 80 high, leave a gap of 20 between buttons.
		button.setBounds(140, y, 200, 80);
		button.addListener(listener);
		stage.addActor(button);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
		handler.bannerad();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
	}

	@Override
	public void hide() {
		stage.dispose();
	}
}
