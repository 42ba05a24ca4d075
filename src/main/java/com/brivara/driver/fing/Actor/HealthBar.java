/*
 * Draws a progress bar image at (250, 700) that is 10 pixels tall and progress × 100 pixels wide.
 */
package com.brivara.driver.fing.Actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivara.driver.fing.GameManage.Assetmanage;

public class HealthBar extends Actor{
	private Texture loadingBar;
	float progress =0;
	public HealthBar(){
		setX(250);
		setY(700);
		setWidth(100);
		loadingBar =Assetmanage.greenpo;
		
	}
	
	public void draw(Batch batch, float parentAlpha) {
		if(Gdx.input.isTouched()){
		// Grows per drawn frame while touched, not per second: at 60 fps, full width takes 1000
		// frames, about 17 s.
		progress+=1e-3f;
		}
		
		batch.draw(loadingBar, 250, 700, progress*getWidth(), 10);
	}
}
