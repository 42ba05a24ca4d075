/*
 * Shows the shared high-score label image for about three seconds, sliding it up and then right
 * with scene2d move actions before act removes it.
 */
package com.brivara.driver.fing.Actor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivara.driver.fing.GameManage.Assetmanage;

 public class GameLabel extends Actor {
	Vector2 position = new Vector2(200,400);
	Texture texture;
	float timer,seconds;
 public GameLabel(){
	 setWidth(200);
	 setHeight(150);
	 setX(150);
	 setY(200);
	 texture = Assetmanage.highscorelabel;
	 
	// Glides from (150, 200) to y 500 over 2 s, then to (480, 400) over 1 s; removal at about 3 s
	// comes just as the second move ends.
	addAction(sequence(
			 moveTo(getX(),500,2),
			 moveTo(480,400,1)
			 ));
		 }
 @Override
	public void act(float delta) {
		super.act(delta);
		// timer grows by 5 a second: it passes 15 after about 3 seconds, and then the label is
		// removed.
		timer+=5*delta;
		 seconds+=1*delta;
		 if(wholeTimer()>15){
		 remove();
		 }
	}
 @Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		 batch.draw(texture, getX(), getY(), getWidth(), getHeight());
		 }
 private int wholeTimer() {
	 
		return (int) Math.floor(timer);
	
		 }
 }
