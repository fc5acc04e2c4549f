package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window, with the stand-in platform for ads, billing and mail.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Escape Game Hospital Escape Adventure");
		config.setWindowedMode(800, 480);
		// The desktop has no multitouch screen.
		new Lwjgl3Application(new EscapeGameHospitalEscapeAdventureFree(new DesktopRequestHandler(), false), config);
	}
}
