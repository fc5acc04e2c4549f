/*
 * Taps go through GameHarness's reachable helpers, so a step fails if another actor covers the one
 * named. Saved keys confirm that each puzzle step took effect. Rooms 2 and 3 are entered directly
 * with changeScreen and given five frames to finish. Five more frames after the door tap let the
 * switch to the next room complete. Waits between steps are sized to each popup's fade or pick
 * animation.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import org.junit.Test;

/** Plays rooms 1 to 3 through as a player would, from entering each room to its open door. */
public class Rooms1To3Test extends GameHarness {

	/** Taps the digits on a 3x3 keypad whose pad n stands for digit n + 1. */
	private void enter(Image[] pads, int... digits) {
		// For example, digits 9, 8, 1 tap pads[8], pads[7] and pads[0].
		for (int d : digits) tapReachable(pads[d - 1]);
	}

	@Test
	public void screen1FirstPlayOpensTheDoorToScreen2() {
		seconds(2.5f);
		// Play reveals the instructions and Play1, and Play1 starts Screen1, which is then saved
		// as used.
		tapReachable(get(game.homeScreen, "PlayImage"));
		seconds(1);
		Actor play1 = get(game.homeScreen, "Play1Image");
		assertTrue(play1.isVisible());
		assertTrue(((Actor) get(game.homeScreen, "IntructionsImage")).isVisible());
		tapReachable(play1);
		seconds(0.5f);
		assertSame(game.screen1, game.getScreen());
		assertTrue(game.CheckData("Screen1", "used"));
		// Tapping the closed door reveals the exit hit area, and tapping that leads to Screen2.
		tapReachable(get(game.screen1, "DoorCloseScn1Image"));
		Actor exit = get(game.screen1, "HitAreaImage1");
		assertTrue(exit.isVisible());
		tapReachable(exit);
		frames(5);
		assertSame(game.screen2, game.getScreen());
	}

	@Test
	public void screen2StoolAndKeypadOpenTheDoorToScreen3() {
		game.changeScreen(game.screen2, game.CaveWayArray[0]);
		frames(5);
		Screen2 s = game.screen2;
		// Moving the stool saves StoolMove. After that, the attic area opens table1 on the room's
		// stage.
		tapReachable(get(s, "StoolImage"));
		seconds(0.5f);
		assertTrue(game.CheckData("StoolMove", "used"));
		tapReachable(get(s, "HitAreaImage1"));
		frames(2);
		assertSame(s.ui.getRoot(), ((Table) get(s, "table1")).getParent());
		tapReachable(get(s, "HitAreaImage2"));
		tapReachable(get(s, "DoorCloseImage"));
		seconds(0.6f);
		// The code 7 6 5 4 3 saves Screen2Access and shows the open door.
		enter(get(s, "Cupboard2CodeArr"), 7, 6, 5, 4, 3);
		assertTrue(game.CheckData("Screen2Access", "used"));
		Actor door = get(s, "DoorOpenImage");
		assertTrue(door.isVisible());
		tapReachable(door);
		frames(5);
		assertSame(game.screen3, game.getScreen());
	}

	@Test
	public void screen2AtticTappedTwiceBeforeTheStoolLeavesNoImageOverTheAtticArea() {
		game.changeScreen(game.screen2, game.CaveWayArray[0]);
		frames(5);
		Screen2 s = game.screen2;
		Actor area = get(s, "HitAreaImage1");
		// Two taps on the attic area before the stool is moved must leave no attic image on top: 4
		// s later, a touch at the first image's centre hits the area itself.
		tapReachable(area);
		Actor first = get(s, "AtticImage");
		tapReachable(area);
		seconds(4);
		Vector2 c = centre(first);
		assertSame(area, s.ui.hit(c.x, c.y, true));
	}

	@Test
	public void screen3ToolsCupboardThermometerAndKeypadOpenTheDoorToScreen4() {
		game.changeScreen(game.screen3, game.CaveWayArray[0]);
		frames(5);
		Screen3 s = game.screen3;
		// tongs from the bench, screwdriver from the cupboard, knife from under the sink tissue
		tapReachable(get(s, "TongsOnBenchImage"));
		tapReachable(get(s, "HitArea8Image"));
		tapReachable(get(s, "ScrewdriverImage"));
		tapReachable(get(s, "HitArea7Image"));
		seconds(1.2f);
		tapReachable(get(s, "TissueImage"));
		tapReachable(get(s, "KnifeImage"));
		seconds(1.2f);
		// closePopup taps the sink popup's back button and waits out its fade, after which the
		// popup must be off the stage.
		assertNull(closePopup(get(s, "table6"), 0.6f).getParent());
		assertTrue(game.CheckData("PluckerInv", "present"));
		assertTrue(game.CheckData("ScrewdriverInv", "present"));
		assertTrue(game.CheckData("KnifeInv", "present"));
		// screwdriver on the soap dispenser, then the tongs pull the key out from behind it
		tapReachable(get(s, "HitArea6Image"));
		seconds(0.6f);
		// An item is used by selecting it in the inventory and then tapping its target.
		tapReachable(game.ScrewdriverInvImage);
		tapReachable(get(s, "SoapDispenserZoomImage"));
		seconds(1.5f);
		assertTrue(game.CheckData("ScrewedScn2", "used"));
		Table unscrewed = get(s, "table8");
		assertSame(s.ui.getRoot(), unscrewed.getParent());
		tapReachable(game.PluckerInvImage);
		tapReachable(get(s, "SoapDispenserBehindImage"));
		// The key behind the dispenser is pulled 40 units down, with the release a frame after the
		// drag so the room's move action has applied.
		dragReachable(get(s, "RemoveKeyBehindSoapDispenser1Image"), 0, -40);
		seconds(1.2f);
		assertTrue(game.CheckData("KeyInv", "present"));
		assertNull(closePopup(unscrewed, 0.6f).getParent());
		// key opens the cupboard, knife cuts the box, thermometer held on for over two seconds
		tapReachable(get(s, "HitArea9Image"));
		seconds(0.6f);
		tapReachable(game.KeyInvImage);
		tapReachable(get(s, "RightSideCupboardImage"));
		tapReachable(game.KnifeInvImage);
		tapReachable(get(s, "CupboardOpenThermometerBoxImage"));
		assertTrue(game.CheckData("KnifeInv", "used"));
		tapReachable(get(s, "ThermometerImage"));
		seconds(0.6f);
		tapReachable(get(s, "HitArea11Image"));
		Actor hold = get(s, "HitArea10Image");
		Vector2 c = reachablePoint(hold);
		// A long press: touchDown, then 2.5 s of frames, then touchUp. The press must save
		// ThermoData and show the 98.1 reading.
		fire(hold, InputEvent.Type.touchDown, c.x, c.y, 0);
		seconds(2.5f);
		fire(hold, InputEvent.Type.touchUp, c.x, c.y, 0);
		assertTrue(game.CheckData("ThermoData", "used"));
		assertTrue(((Actor) get(s, "T981Image")).isVisible());
		assertNull(closePopup(get(s, "table10"), 0.6f).getParent());
		assertNull(closePopup(get(s, "table9"), 0.6f).getParent());
		// the reading 98.1 is the door code
		tapReachable(get(s, "HitArea12Image"));
		seconds(0.6f);
		enter(get(s, "Cupboard2CodeArrdoor"), 9, 8, 1);
		// The right code saves OeratdoorOpen and shows the open door. Screen3 is saved as used
		// once the player moves on to Screen4.
		assertTrue(game.CheckData("OeratdoorOpen", "used"));
		Actor door = get(s, "EntranceRoomDoorOpenImage");
		assertTrue(door.isVisible());
		tapReachable(door);
		frames(5);
		assertSame(game.screen4, game.getScreen());
		assertTrue(game.CheckData("Screen3", "used"));
	}
}
