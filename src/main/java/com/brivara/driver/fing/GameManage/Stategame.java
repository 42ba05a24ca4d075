package com.brivara.driver.fing.GameManage;

/**
 * State of the race; EnemyNcar stands still while it is PAUSE.
 */
public enum Stategame {
	/**
	 * A hit leaves the state at PAUSE until the next race's show().
	 */
	RUNNING, PAUSE
}
