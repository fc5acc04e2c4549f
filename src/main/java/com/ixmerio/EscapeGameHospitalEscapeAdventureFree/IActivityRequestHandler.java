/*
 * Declares the platform hooks the game calls for banner and full-screen ads, in-app inventory and
 * purchase requests with a callback, and mail.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

public interface IActivityRequestHandler {
	void showAds(boolean show);
	public int requestIabInventory(String inAppString, EscapeGameHospitalEscapeAdventureFree.PurchaseCallback callback);
	public int requestIabPurchase(String purchaseStr, int reqCode, EscapeGameHospitalEscapeAdventureFree.PurchaseCallback callback);
	public int sendMail(int option);
	public Boolean fullAdSisplay();
	public void showFullAd(boolean show);
}
