/*
 * Keeps the textures that screens and actors draw in static fields, filled by load() from internal
 * files named Data/<name>.png. Screens read these fields while they are being built, so load()
 * must run first.
 */
package com.brivara.driver.fing.GameManage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/**
 * Textures that the screens and actors read; load() loads them all from assets/Data.
 */
public class Assetmanage {
	public static Texture menubg, play, share, rate, more, musicon, musicoff;
	public static Texture road, car, pause, highscorelabel, greenpo;

	public static void load() {
		menubg = load("menubg");
		play = load("play");
		share = load("share");
		rate = load("rate");
		more = load("more");
		musicon = load("musicon");
		musicoff = load("musicoff");
		road = load("road");
		car = load("car");
		pause = load("pause");
		// This field is loaded from highscore.png, a name that differs from the field's.
		highscorelabel = load("highscore");
		greenpo = load("greenpo");
	}

	private static Texture load(String name) {
		return new Texture(Gdx.files.internal("Data/" + name + ".png"));
	}
}
