package com.brivara.driver.fing.GameManage;

/**
 * Platform actions that the game asks of its Android host (AndroidLauncher).
 */
public interface Nraceinterface {
	void Appshare();

	void bannerad();

	void hidebannerad();

	void IntetalAd();

	void directlink();

	void moreapp();
}
