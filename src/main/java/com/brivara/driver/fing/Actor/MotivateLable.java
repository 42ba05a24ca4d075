/*
 * Shows one of three message images picked at random. The image rises from the bottom edge to y
 * 500 over 2 s, with an easing chosen by the same pick, and then the label removes itself from its
 * stage.
 */
package com.brivara.driver.fing.Actor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Random;

public class MotivateLable extends Actor{
	private TextureRegion region;
	private final Random rndvalue = new Random();
	private final Texture texture;
	 float timer;
public MotivateLable(){
      setWidth(200);
      setHeight(100);
      setX(150);
      setY(0);
        
        // Values 0 to 2 select the files message1 to message3 and also the easing below.
        int type = rndvalue.nextInt(3);
        texture = new Texture(Gdx.files.internal("Platform/message"+Integer.toString(type+1)+".png"));
        region = new TextureRegion(texture);
        
     // Pick 1 swings, pick 2 bounces elastically, and pick 0 falls through to bounceOut; each
     // moves the label from (150, 0) to (150, 500).
     if(type==1){
    	 addAction(sequence(
 				moveTo(getX(),500,2,Interpolation.swing)));
    	 }
     else if(type==2){
    	 addAction(sequence(
 				moveTo(getX(),500,2,Interpolation.elastic)));
    	 }
     else{
    	 addAction(sequence(
 				moveTo(getX(),500,2,Interpolation.bounceOut)));
    	 }}
 @Override
	public void act(float delta) {
		super.act(delta);
		// Removal at about 2.5 s leaves the label resting at y 500 for about half a second after
		// its 2 s climb.
		timer+=2*delta;
		 // timer grows by 2 per second and is tested for equality, so removal happens when its floor
		 // reaches 5, after about 2.5 s.
		 if(wholeTimer()==5){
		 remove();
		 }
	}
 @Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		 batch.draw(region, getX(), getY(), getWidth(), getHeight());
		 }
 @Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
		// Only the drawn message's texture is loaded; it goes with the label.
		if (stage == null) {
			texture.dispose();
		}
	}
 private int wholeTimer() {
	 
		return (int) Math.floor(timer);
	
		 }
 }
