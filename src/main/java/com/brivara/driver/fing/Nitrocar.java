/*
 * libGDX entry point. The constructor registers the platform handler with GameManager, and create
 * loads the shared Assetmanage assets before it shows the first screen, ManuScreen, which can then
 * use them.
 */
package com.brivara.driver.fing;

import com.badlogic.gdx.Game;
import com.brivara.driver.fing.GameManage.Assetmanage;
import com.brivara.driver.fing.GameManage.GameManager;
import com.brivara.driver.fing.GameManage.Nraceinterface;
import com.brivara.driver.fing.Screen.ManuScreen;

public class Nitrocar extends Game {
    public Nitrocar(Nraceinterface handler){

        GameManager.getInstance().setGameEventListener(handler);

    }

	@Override
	public void create () {
		Assetmanage.load();
		setScreen(new ManuScreen(this));
	}

    @Override
    public void dispose () {

    }
}
