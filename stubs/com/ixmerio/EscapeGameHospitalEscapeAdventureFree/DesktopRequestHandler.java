package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

/**
 * STAND-IN for the Android platform side (ads, in-app billing, mail), which this desktop build
 * lacks. Ads and mail only print what was asked. Billing answers unpaid: the inventory comes back
 * with nothing bought, and a purchase request is declined with no call back.
 */
public class DesktopRequestHandler implements IActivityRequestHandler {

	@Override
	public void showAds(boolean show) {
		System.out.println("Platform: showAds " + show);
	}

	@Override
	public int requestIabInventory(String inAppString, EscapeGameHospitalEscapeAdventureFree.PurchaseCallback callback) {
		System.out.println("Platform: requestIabInventory, nothing bought");
		return callback.setPurchaseResult(new String[] {"0", "0", "0"});
	}

	@Override
	public int requestIabPurchase(String purchaseStr, int reqCode, EscapeGameHospitalEscapeAdventureFree.PurchaseCallback callback) {
		System.out.println("Platform: requestIabPurchase " + reqCode + " declined");
		return 0;
	}

	@Override
	public int sendMail(int option) {
		System.out.println("Platform: sendMail " + option);
		return 0;
	}

	@Override
	public Boolean fullAdSisplay() {
		return false;
	}

	@Override
	public void showFullAd(boolean show) {
		System.out.println("Platform: showFullAd " + show);
	}
}
