package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import org.junit.Test;

public class Rooms7And8Test extends GameHarness {

	/** Taps the screen's actor named by the field where a player's finger would reach it. */
	private void press(Object screen, String field) {
		press((Actor) get(screen, field));
	}

	/** Taps where a player's finger would reach the actor, then renders a frame. */
	private void press(Actor a) {
		tapReachable(a);
		frames(1);
	}

	/** Opens a popup and waits out its fade. */
	private void open(Object screen, String hitArea) {
		press(screen, hitArea);
		seconds(0.6f);
	}

	/** Picks an item up and waits until it shows in the inventory strip. */
	private void pickUp(Object screen, String field) {
		press(screen, field);
		seconds(1.2f);
	}

	/** Types on a keypad the code the room itself compares against. */
	private void enter(Object screen, String buttons, String codeField) {
		Image[] keys = get(screen, buttons);
		int[] numb = get(screen, "NumbStr");
		for (int d : (int[]) get(screen, codeField))
			for (int i = 0; i < numb.length; i++)
				if (numb[i] == d) press(keys[i]);
	}

	private void assertSaved(String... keys) {
		for (String k : keys) assertTrue(k, game.CheckData(k, "used"));
	}

	@Test
	public void room7PlaysThroughToRoom8() {
		game.changeScreen(game.screen7, game.CaveWayArray[0]);
		frames(5);
		Screen7 s = game.screen7;
		// syringe: pick it off the tray, select it in the strip, use it on the tray, push it in
		open(s, "HitArea1Image");
		pickUp(s, "SyringeOnTrayZoomImage");
		press(game.SyringeInvImage);
		assertSame(game.SyringeInvImage, game.inventorySelectObj1);
		press(s, "SyringeTrayZoomImage");
		press(s, "HitArea6Image");
		press(s, "HitArea7Image");
		press(s, "HitArea8Image");
		assertSaved("SyringeInv", "Syringe");
		closePopup(get(s, "table1"), 0.6f);
		// blue drawer keypad, then the mirror inside
		open(s, "HitArea2Image");
		open(s, "HitArea3Image");
		enter(s, "Cupboard2CodeArr", "codegenertArray");
		pickUp(s, "DrawerSmallMirrorImage");
		closePopup(get(s, "table2"), 0.6f);
		// code box: mirror on the box, keypad, key
		open(s, "HitArea4Image");
		press(game.RoundMirrorInvImage);
		press(s, "CodeBoxBgImage");
		enter(s, "Cupboard2CodeArrbox", "codegenertArraybox");
		pickUp(s, "CodeBoxKeyImage");
		closePopup(get(s, "table4"), 0.6f);
		// door: key in the lock, open it, go through
		open(s, "HitArea5Image");
		press(game.KeyScn3InvImage);
		press(s, "Room7BgDoorImage");
		press(s, "Room7BgDoorImage");
		press(s, "Room7BgDoorOpenImage");
		frames(5);
		assertSame(game.screen8, game.getScreen());
		launch();
		assertSaved("BlueDrawerOpen", "RoundMirrorInv", "CodeBoxOpen", "KeyScn3Inv", "Screen8");
	}

	/** Restarts the game and opens room 7's syringe popup. */
	private Screen7 reopenSyringe() {
		launch();
		game.changeScreen(game.screen7, game.CaveWayArray[0]);
		frames(5);
		open(game.screen7, "HitArea1Image");
		return game.screen7;
	}

	@Test
	public void syringeStepsGoOnAfterARestart() {
		game.SaveData("SyringeInv", "used");
		Screen7 s = reopenSyringe();
		assertFalse(((Actor) get(s, "SyringeAnimation2Image")).isVisible());
		press(s, "HitArea6Image");
		press(s, "HitArea7Image");
		press(s, "HitArea8Image");
		assertSaved("Syringe");
		s = reopenSyringe();
		assertFalse(((Actor) get(s, "SyringeAnimation1Image")).isVisible());
		assertTrue(((Actor) get(s, "SyringeAnimation4Image")).isVisible());
	}

	@Test
	public void room8PlaysThroughToRoom9AfterRoom2sStool() {
		game.SaveData("StoolMove", "used");
		game.changeScreen(game.screen8, game.CaveWayArray[0]);
		frames(5);
		Screen8 s = game.screen8;
		// yellow drawer keypad, then the X-ray inside
		open(s, "HitArea1Image");
		open(s, "HitArea3Image");
		enter(s, "Cupboard2CodeArr1", "codegenertArray1");
		open(s, "DrawerXrayImage");
		closePopup(get(s, "table3"), 0.6f);
		closePopup(get(s, "table1"), 0.6f);
		// stool: move it aside, take the paper beneath
		open(s, "HitArea2Image");
		press(s, "OperatingRoomStoolZoomImage");
		seconds(0.3f);
		assertSaved("StoolRoom8Move");
		pickUp(s, "OperatingRoomStoolPaperZoomImage");
		closePopup(get(s, "table4"), 0.6f);
		// microscope: paper under it shows the code
		open(s, "HitArea5Image");
		press(game.PaperScn3InvImage);
		press(s, "OperationWhiteMicroscopeZoomImage");
		assertTrue(((Actor) get(s, "OperationMicroscopeCodeZoomImage")).isVisible());
		closePopup(get(s, "table5"), 0.6f);
		// door keypad, then through the door
		open(s, "HitArea4Image");
		enter(s, "Cupboard2CodeArrdoor", "codegenertArraydoor");
		press(s, "HitArea4Image");
		frames(5);
		assertSame(game.screen9, game.getScreen());
		launch();
		assertSaved("YellowDrawerOpen", "StoolRoom8Move", "PaperScn3Inv", "CodedoorOpen", "Screen9");
	}
}
