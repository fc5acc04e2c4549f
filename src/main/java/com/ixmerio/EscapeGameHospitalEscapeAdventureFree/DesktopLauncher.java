package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

/**
 * Starts the game in a desktop window, with the stand-in platform for ads, billing and mail.
 * Esc stands in for Android's BACK key, which opens the game's menus.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Escape Game Hospital Escape Adventure");
		config.setWindowedMode(800, 480);
		// The desktop has no multitouch screen.
		new Lwjgl3Application(new EscapeGameHospitalEscapeAdventureFree(new DesktopRequestHandler(), false), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public void setInputProcessor(final InputProcessor processor) {
						super.setInputProcessor(processor == null ? null : new InputMultiplexer(new InputAdapter() {
							@Override
							public boolean keyDown(int keycode) {
								return keycode == Keys.ESCAPE && processor.keyDown(Keys.BACK);
							}

							@Override
							public boolean keyUp(int keycode) {
								return keycode == Keys.ESCAPE && processor.keyUp(Keys.BACK);
							}
						}, processor));
					}
				};
			}
		};
	}
}
