package com.brivara.driver.fing.GameManage;

/**
 * Platform actions that the game asks of its Android host (AndroidLauncher).
 */
public interface Nraceinterface {
	void Appshare();

	void bannerad();

	void hidebannerad();

	/**
	 * GameScreen calls this once each time a race ends.
	 */
	void interstitialAd();

	void directlink();

	void moreapp();
}
