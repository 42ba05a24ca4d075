/*
 * A single eagerly created instance shared by all screens. It holds the platform listener, which
 * stays null until setGameEventListener runs, and the race state, which starts as RUNNING and is
 * switched by the screens and the pause button.
 */
package com.brivara.driver.fing.GameManage;

/**
 * Shared game state and the platform listener that the screens reach.
 */
public class GameManager {
	private static final GameManager instance = new GameManager();
	private Nraceinterface listener;
	private Stategame gameState = Stategame.RUNNING;

	public static GameManager getInstance() {
		return instance;
	}

	public void setGameEventListener(Nraceinterface listener) {
		this.listener = listener;
	}

	public Nraceinterface getGameEventListener() {
		return listener;
	}

	public Stategame getGameState() {
		return gameState;
	}

	public void setGameState(Stategame gameState) {
		this.gameState = gameState;
	}
}
