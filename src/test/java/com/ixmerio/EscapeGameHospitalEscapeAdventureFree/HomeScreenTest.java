/*
 * Checks which buttons the home screen shows after launch. With no save, PlayImage carries the
 * play texture and PlayAgainImage is hidden. Once a room is saved as used, a relaunch over that
 * save gives PlayImage the continue texture and shows PlayAgainImage.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import org.junit.Test;

public class HomeScreenTest extends GameHarness {

	/**
	 * Casts to TextureRegionDrawable, so a button built with any other drawable fails the test
	 * with a cast error.
	 */
	private TextureRegion regionOf(Image image) {
		return ((TextureRegionDrawable) image.getDrawable()).getRegion();
	}

	@Test
	public void firstStartShowsPlayOnHome() {
		assertSame(game.homeScreen, game.getScreen());
		Image play = get(game.homeScreen, "PlayImage");
		assertSame(get(game.homeScreen, "PlayTexture"), regionOf(play));
		assertFalse(((Image) get(game.homeScreen, "PlayAgainImage")).isVisible());
		assertTrue(platform.calls.contains("inventory"));
	}

	@Test
	public void aSaveShowsContinueAndPlayAgain() {
		game.SaveData("Screen2", "used");
		launch();
		Image play = get(game.homeScreen, "PlayImage");
		assertSame(get(game.homeScreen, "ContinueTexture"), regionOf(play));
		assertTrue(((Image) get(game.homeScreen, "PlayAgainImage")).isVisible());
	}
}
