/*
 * Moves one randomly textured enemy car down the screen each frame unless the game is paused. act
 * picks a speed from elapsed play time and whether the screen is touched, then shifts a private
 * position vector and the collision rectangle returned by getBounds; draw renders at that vector,
 * not at the actor's own x and y.
 */
package com.brivara.driver.fing.Actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.brivara.driver.fing.GameManage.GameManager;
import com.brivara.driver.fing.GameManage.Stategame;

import java.util.Random;

public class EnemyNcar extends Actor {
    private Rectangle bounds = new Rectangle();
    private int width = 80;
    private int hight = 150;
    private float speed;

    /**
     * Rises 2 per second and resets to -1 each time it reaches 1, so after the first half second,
     * time ticks about once a second.
     */
    private float timer;
    private final Texture texture;
    private final Random rndvalue = new Random();
    Vector2 position;
    int type;
    TextureRegion region;
    boolean pass = false;
    float x;
    private int time;
    public EnemyNcar(float x, float y){

        setWidth(width);
        setHeight(hight);
        this.x=x;
        position = new Vector2(x,y);

        // Each car loads only the one of the seven textures that it draws, chosen at random, and
        // disposes it when it leaves the stage.
        type = rndvalue.nextInt(7);
        texture = new Texture(Gdx.files.internal("Ncar/ncar"+Integer.toString(type+1)+".png"));
        region = new TextureRegion(texture);
    }

    /**
     * set NCAR speed
     *
     * @param speed
     */
    public void Ncarspeed(int speed) {
        // act overwrites speed on every frame it moves the car, so a value set here lasts only
        // until then.
        this.speed = speed;
    }
    @Override
    public void act(float delta) {
        super.act(delta);
        if (GameManager.getInstance().getGameState() != Stategame.PAUSE) {

            timer += delta*2.0F;
            if (timer >= 1) {
                time+=1;
                timer = -1;
            } else {
                // time up to 60 gives speed 2 (6 when touched), 61 to 120 gives 4 (8), and above
                // 120 gives 5 (10).
                if (time <= 60) {
                    if (Gdx.input.isTouched()) {
                        speed = 6.f;
                    } else {
                        speed = 2;

                    }
                } else if (time >= 60 && time <= 120) {
                    if (Gdx.input.isTouched()) {
                        speed = 8.f;
                    } else {
                        speed = 4;

                    }
                } else {
                    if (Gdx.input.isTouched()) {
                        speed = 10.f;
                    } else {
                        speed = 5;

                    }
                }
                // Only frames without a tick move the car. With delta 1/60 and speed 2, updateNcar
                // gets -1/30 and the car drops 150 * 1/30 = 5 pixels.
                updateNcar(-delta * speed);
            }

        }
    }

    /**
     * update ncar bound rectangle
     */
    private void updateBounds() {
        bounds.set(getX(), getY(), getWidth(), getHeight());
    }

    /**
     * update Ncar position and bound rectangle
     */
    public void updateNcar(float delta) {
        // Scaling the step by the car height makes speed count car lengths per second: speed 6
        // moves 900 pixels a second.
        position.add(0, getHeight() * delta);
		bounds.set(position.x, position.y, width, hight);
		}
 @Override
    public void draw(Batch batch, float parentAlpha) {

         // Rotation turns about the car's centre, (40, 75).
         batch.draw(
                  region, position.x, position.y, width / 2,
                  hight / 2, width, hight, 1, 1,
                  getRotation());
		         }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        if (stage == null) {
            texture.dispose();
        }
    }

    public Rectangle getBounds() {
		 return bounds;
		 }
}
