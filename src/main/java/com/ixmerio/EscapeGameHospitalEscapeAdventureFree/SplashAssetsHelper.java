package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/**
 * The few assets the splash shows while AssetsHelper loads the rest of the game.
 */
public class SplashAssetsHelper {

	public static Texture SplashTexture;

	/**
	 * Picks the bucket for this screen, as AssetsHelper does, and loads the splash from it.
	 */
	static public void load() {
		AssetsHelper.fixAssetResolutions();
		SplashTexture = new Texture(Gdx.files.internal("images/" + AssetsHelper.usesDpi + "/Splash.jpg"));
	}

	/**
	 * Falls back to the 480 x 320 mdpi splash.
	 */
	public static void loadDefaults() {
		SplashTexture = new Texture(Gdx.files.internal("images/" + AssetsHelper.usesMdpi + "/Splash.jpg"));
	}
}
