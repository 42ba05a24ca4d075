/*
 * Provides a music on/off button whose icon and playback follow a boolean stored under the key
 * "On" in the "preferences" store, which defaults to on. A click flips the stored value and
 * redraws the icon; act then plays or pauses the looping menu track every frame to match.
 */
package com.brivara.driver.fing.Actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.brivara.driver.fing.GameManage.Assetmanage;

public class Musicmanage extends Button {
	Skin skin = new Skin();
	/**
	 * This instance is built when the class loads, so the class must first be used after
	 * Assetmanage.load has set both icons and Gdx.audio exists.
	 */
	public static Musicmanage musicmanage = new Musicmanage();
	public Musicmanage getMusicInstance(){
	return musicmanage;
	}
	public Musicmanage(){
	 skin.add("on", Assetmanage.musicon);
	 skin.add("off", Assetmanage.musicoff);
	 // Each construction puts a new Music in the static runmusic, so every instance controls the
	 // last one loaded.
	 runmusic = Gdx.audio.newMusic(Gdx.files.internal("Data/GameMenu.mp3")); 
	 updateStyle();
	 addListener(new ChangeListener() {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			touched(); updateStyle();
		}
	});
 }


	public static final String MUSIC_ON_PREFERENCE = "On";
    private static Music runmusic;

	@Override
	public void act(float delta) {
		super.act(delta);
		if(getPreferences().getBoolean(MUSIC_ON_PREFERENCE, true)){
			Playonmusic();
		}
		else if(!getPreferences().getBoolean(MUSIC_ON_PREFERENCE, false)){
			Stopmusic();
		}
	}

	private void updateStyle() {
		ButtonStyle style = new ButtonStyle();
		style.up = skin.getDrawable(getmusic());
		setStyle(style);

	}
	public String getmusic(){
		boolean musicon = getPreferences().getBoolean(MUSIC_ON_PREFERENCE, true);
		return 	musicon  ? "on":"off";
	}
	public void Playonmusic() {
		runmusic.setLooping(true);
		runmusic.play();
	}

	private Preferences getPreferences() {
		return Gdx.app.getPreferences("preferences");
	}

	private void saveBoolean(String key, boolean value) {
		Preferences preferences = getPreferences();
		preferences.putBoolean(key, value);
		preferences.flush();
	}
	private void setMusicOffPreference() {
		 saveBoolean(MUSIC_ON_PREFERENCE, false);
	}
	private void setMusicOnPreference() {
		 saveBoolean(MUSIC_ON_PREFERENCE, true);
	}

	/**
	 * stop game music
	 */
	public void Stopmusic() {
		runmusic.pause();
	}

	/**
	 * called on touched
	 */
	public void touched() {
		// The saved value decides playback, not the play or pause call made after it: the next act
		// reads the value and applies it.
		if (getPreferences().getBoolean(MUSIC_ON_PREFERENCE, true)) {
			setMusicOffPreference();
			Playonmusic();
		} else {
			setMusicOnPreference();
			Stopmusic();
		}
	}
 }
