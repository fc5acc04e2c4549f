/*
 * Plays rooms 5 and 6 end to end through GameHarness. Each step taps an actor where a finger could
 * reach it and waits fixed game time for fades. It then checks visibility, the current screen, or
 * flags read back with game.CheckData. The bed test swaps Gdx.graphics and Gdx.input for mocks
 * during the cotton drag and puts the headless input back in a finally block. The restart test
 * calls launch() between two visits to room 5.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import org.junit.Test;

public class Rooms5And6Test extends GameHarness {

	/** Where the stand-in input says the finger is, in screen pixels from the top left. */
	private int pointerX, pointerY;

	/** Taps an item in the inventory strip once its pick-up fade is over. */
	private void select(Actor item) {
		// Waits 1.2 s so the item's fade into the strip is over; the visibility check then fails
		// the test early if the pick-up never reached the inventory.
		seconds(1.2f);
		assertTrue(item.isVisible());
		tapReachable(item);
	}

	private void tapTimes(Actor a, int n) {
		for (int i = 0; i < n; i++) tapReachable(a);
	}

	/** Opens the white cupboard's popup and, while it is locked, turns its dials to 2, 4, 2, 1, 3. */
	private void openWhiteCupboard(Screen5 room) {
		tapReachable(get(room, "HitArea2Image"));
		seconds(0.6f);
		// Returns before touching the dials when the saved flag says the cupboard is already open,
		// so the same helper works on a fresh game and after a restart that kept the flag.
		if (game.CheckData("WhiteCupboardOpen", "used")) return;
		String[] dials = {"grps", "grps1", "grps2", "grps3", "grps4"};
		int[] code = {2, 4, 2, 1, 3};
		// Dial i is tapped code[i] times, so "grps1" gets 4 taps and "grps3" gets 1; the two
		// arrays are paired by index and must stay the same length.
		for (int i = 0; i < dials.length; i++) tapTimes(get(room, dials[i]), code[i]);
	}

	@Test
	public void room5BedHandleCottonDialsKeyDoor() {
		game.changeScreen(game.screen5, game.CaveWayArray[0]);
		frames(5);
		Screen5 room = game.screen5;
		tapReachable(get(room, "BedHandleImage"));
		tapReachable(get(room, "CottonImage"));
		Table bed = get(room, "table1");
		tapReachable(get(room, "HitArea1Image"));
		seconds(0.6f);
		select(game.BedHandleInvImage);
		tapReachable(get(room, "OperationbedZoomImage"));
		tapReachable(get(room, "HandleOn_BedImage"));
		select(game.ClothInvImage);
		tapReachable(get(room, "OperationbedZoom2Image"));
		// The wipe reads the finger from Gdx.input against the screen size, so the stand-ins
		// report a screen of the stage's size and the finger under the dragged cotton.
		Gdx.graphics = new MockGraphics() {
			public float getDeltaTime() { return 1 / 30f; }
			public int getWidth() { return AssetsHelper.assumedWidth; }
			public int getHeight() { return AssetsHelper.assumedHeight; }
		};
		// Kept so the finally block can put the headless input back even if an assertion inside
		// fails; otherwise later steps would still read pointerX and pointerY.
		Input headless = Gdx.input;
		Gdx.input = new MockInput() {
			public int getX() { return pointerX; }
			public int getY() { return pointerY; }
		};
		try {
			Actor cotton = get(room, "CottonWipeBedImage");
			Vector2 c = reachablePoint(cotton);
			fire(cotton, InputEvent.Type.touchDown, c.x, c.y, 0);
			// Sixteen drag steps, dx = 0, 10, ..., 150, each followed by one frame so the wipe can
			// read the moved pointer. pointerY turns stage y, which grows upward, into screen y
			// from the top: with a height of 800 and c.y = 300 it would be 500.
			for (int dx = 0; dx <= 150; dx += 10) {
				pointerX = (int) (c.x + dx);
				pointerY = (int) (AssetsHelper.assumedHeight - c.y);
				fire(cotton, InputEvent.Type.touchDragged, c.x + dx, c.y, 0);
				frames(1);
			}
			fire(cotton, InputEvent.Type.touchUp, c.x + 150, c.y, 0);
			assertNull(cotton.getParent());
		} finally {
			Gdx.input = headless;
		}
		assertTrue(game.CheckData("ClothInv", "used"));
		seconds(1.2f);
		// closePopup returns the popup table, which must have no stage once the popup is closed.
		assertNull(closePopup(bed, 0.7f).getStage());

		Table cupboard = get(room, "table2");
		openWhiteCupboard(room);
		assertTrue(game.CheckData("WhiteCupboardOpen", "used"));
		tapReachable(get(room, "KeyInWhiteCupboardImage"));
		seconds(1.2f);
		assertNull(closePopup(cupboard, 0.7f).getStage());

		tapReachable(get(room, "HitArea3Image"));
		seconds(0.6f);
		select(game.Scn5KeyToInvImage);
		// Two taps on the door with the key selected; only after both is the open-door image
		// expected to show.
		tapReachable(get(room, "Room5DoorImage"));
		tapReachable(get(room, "Room5DoorImage"));
		Actor open = get(room, "Room5DoorOpenImage");
		assertTrue(open.isVisible());
		tapReachable(open);
		seconds(2);
		assertSame(game.screen6, game.getScreen());
		assertTrue(game.CheckData("KeyScn5Inv", "used"));
		assertTrue(game.CheckData("Screen6", "used"));
	}

	@Test
	public void room5KeyTakenFromTheCupboardIsNotThereAgainAfterRestart() {
		game.changeScreen(game.screen5, game.CaveWayArray[0]);
		frames(5);
		openWhiteCupboard(game.screen5);
		tapReachable(get(game.screen5, "KeyInWhiteCupboardImage"));
		seconds(1.2f);
		// Restarts the game; the second visit passes only if the key's "present" flag outlived the
		// restart and the cupboard no longer shows the key.
		launch();
		game.changeScreen(game.screen5, game.CaveWayArray[0]);
		frames(5);
		openWhiteCupboard(game.screen5);
		assertTrue(game.CheckData("KeyScn5Inv", "present"));
		assertFalse(((Actor) get(game.screen5, "KeyInWhiteCupboardImage")).isVisible());
	}

	@Test
	public void room6LeadsObjectBoxSpecsKeyDoor() {
		game.changeScreen(game.screen6, game.CaveWayArray[0]);
		frames(5);
		Screen6 room = game.screen6;
		Table ecg = get(room, "table3");
		tapReachable(get(room, "HitArea1Image"));
		seconds(0.6f);
		// Three fingers hold the three leads at once until the pulse shows the code.
		String[] leads = {"HitArea3Image", "HitArea4Image", "HitArea5Image"};
		// Pointer index p gives each lead its own finger, and all three go down before any time
		// passes, so the leads are held together.
		for (int p = 0; p < 3; p++) {
			Actor lead = get(room, leads[p]);
			Vector2 c = reachablePoint(lead);
			fire(lead, InputEvent.Type.touchDown, c.x, c.y, p);
		}
		seconds(2);
		for (int p = 0; p < 3; p++) {
			Actor lead = get(room, leads[p]);
			// Releases at each lead's centre; each touchUp carries the same pointer p as its
			// touchDown.
			Vector2 c = centre(lead);
			fire(lead, InputEvent.Type.touchUp, c.x, c.y, p);
		}
		assertTrue(((Actor) get(room, "ECGcodeImage")).isVisible());
		assertTrue(game.CheckData("ECGcode", "used"));
		seconds(1.2f);
		assertNull(closePopup(ecg, 0.7f).getStage());

		Table box = get(room, "table1");
		tapReachable(get(room, "HitArea2Image"));
		seconds(0.6f);
		// The box's code is codegenertArray {3,2,1,0} read through ObjectNum in ObjectArr order.
		for (String o : new String[] {"Object4Image", "Object3Image", "Object1Image", "Object2Image"})
			tapReachable(get(room, o));
		assertTrue(game.CheckData("ObjectGame", "used"));
		tapReachable(get(room, "SpecsImage"));
		seconds(3);
		tapReachable(get(room, "KeyRoom6Image"));
		seconds(1.2f);
		assertNull(closePopup(box, 0.7f).getStage());

		select(game.KeyRoom6ToInvImage);
		Actor door = get(room, "HitArea6Image");
		tapReachable(door);
		tapReachable(door);
		Actor open = get(room, "Room6DoorOpenImage");
		assertTrue(open.isVisible());
		tapReachable(open);
		seconds(2);
		assertSame(game.screen7, game.getScreen());
		assertTrue(game.CheckData("Specwear", "used"));
		assertTrue(game.CheckData("Screen7", "used"));
	}
}
