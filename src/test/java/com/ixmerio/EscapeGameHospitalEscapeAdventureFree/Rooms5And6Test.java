package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import org.junit.Test;

public class Rooms5And6Test extends GameHarness {

	/** Where the stand-in input says the finger is, in screen pixels from the top left. */
	private int pointerX, pointerY;

	/** Taps an item in the inventory strip once its pick-up fade is over. */
	private void select(Actor item) {
		seconds(1.2f);
		assertTrue(item.isVisible());
		touch(item);
	}

	/** After a pick-up's fade, taps a popup's back button and waits out its fade. */
	private void close(Table popup) {
		seconds(1.2f);
		for (Actor a : popup.getChildren())
			if (a instanceof Image && ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion() == game.BackTexture) touch(a);
		seconds(0.7f);
		assertNull(popup.getStage());
	}

	/** Where a finger on the actor lands: its middle, which must hit the actor (or a child). */
	private Vector2 at(Actor a) {
		Vector2 c = centre(a);
		Actor hit = a.getStage().hit(c.x, c.y, true);
		assertTrue(a + " is covered by " + hit, hit != null && hit.isDescendantOf(a));
		return c;
	}

	/** A tap that a finger on the screen could make. */
	private void touch(Actor a) {
		at(a);
		tap(a);
	}

	private void tapTimes(Actor a, int n) {
		for (int i = 0; i < n; i++) touch(a);
	}

	@Test
	public void room5BedHandleCottonDialsKeyDoor() {
		game.changeScreen(game.screen5, game.CaveWayArray[0]);
		frames(5);
		Screen5 room = game.screen5;
		touch(get(room, "BedHandleImage"));
		touch(get(room, "CottonImage"));
		Table bed = get(room, "table1");
		touch(get(room, "HitArea1Image"));
		seconds(0.6f);
		select(game.BedHandleInvImage);
		touch(get(room, "OperationbedZoomImage"));
		touch(get(room, "HandleOn_BedImage"));
		select(game.ClothInvImage);
		touch(get(room, "OperationbedZoom2Image"));
		// The wipe reads the finger from Gdx.input against the screen size, so the stand-ins
		// report a screen of the stage's size and the finger under the dragged cotton.
		Gdx.graphics = new MockGraphics() {
			public float getDeltaTime() { return 1 / 30f; }
			public int getWidth() { return AssetsHelper.assumedWidth; }
			public int getHeight() { return AssetsHelper.assumedHeight; }
		};
		Input headless = Gdx.input;
		Gdx.input = new MockInput() {
			public int getX() { return pointerX; }
			public int getY() { return pointerY; }
		};
		try {
			Actor cotton = get(room, "CottonWipeBedImage");
			Vector2 c = at(cotton);
			fire(cotton, InputEvent.Type.touchDown, c.x, c.y, 0);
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
		close(bed);

		Table cupboard = get(room, "table2");
		touch(get(room, "HitArea2Image"));
		seconds(0.6f);
		String[] dials = {"grps", "grps1", "grps2", "grps3", "grps4"};
		int[] code = {2, 4, 2, 1, 3};
		for (int i = 0; i < dials.length; i++) tapTimes(get(room, dials[i]), code[i]);
		assertTrue(game.CheckData("WhiteCupboardOpen", "used"));
		touch(get(room, "KeyInWhiteCupboardImage"));
		close(cupboard);

		touch(get(room, "HitArea3Image"));
		seconds(0.6f);
		select(game.Scn5KeyToInvImage);
		touch(get(room, "Room5DoorImage"));
		touch(get(room, "Room5DoorImage"));
		Actor open = get(room, "Room5DoorOpenImage");
		assertTrue(open.isVisible());
		touch(open);
		seconds(2);
		assertSame(game.screen6, game.getScreen());
		assertTrue(game.CheckData("KeyScn5Inv", "used"));
		assertTrue(game.CheckData("Screen6", "used"));
	}

	@Test
	public void room6LeadsObjectBoxSpecsKeyDoor() {
		game.changeScreen(game.screen6, game.CaveWayArray[0]);
		frames(5);
		Screen6 room = game.screen6;
		Table ecg = get(room, "table3");
		touch(get(room, "HitArea1Image"));
		seconds(0.6f);
		// Three fingers hold the three leads at once until the pulse shows the code.
		String[] leads = {"HitArea3Image", "HitArea4Image", "HitArea5Image"};
		for (int p = 0; p < 3; p++) {
			Actor lead = get(room, leads[p]);
			Vector2 c = at(lead);
			fire(lead, InputEvent.Type.touchDown, c.x, c.y, p);
		}
		seconds(2);
		for (int p = 0; p < 3; p++) {
			Actor lead = get(room, leads[p]);
			Vector2 c = centre(lead);
			fire(lead, InputEvent.Type.touchUp, c.x, c.y, p);
		}
		assertTrue(((Actor) get(room, "ECGcodeImage")).isVisible());
		assertTrue(game.CheckData("ECGcode", "used"));
		close(ecg);

		Table box = get(room, "table1");
		touch(get(room, "HitArea2Image"));
		seconds(0.6f);
		// The box's code is codegenertArray {3,2,1,0} read through ObjectNum in ObjectArr order.
		for (String o : new String[] {"Object4Image", "Object3Image", "Object1Image", "Object2Image"})
			touch(get(room, o));
		assertTrue(game.CheckData("ObjectGame", "used"));
		touch(get(room, "SpecsImage"));
		seconds(3);
		touch(get(room, "KeyRoom6Image"));
		close(box);

		select(game.KeyRoom6ToInvImage);
		Actor door = get(room, "HitArea6Image");
		touch(door);
		touch(door);
		Actor open = get(room, "Room6DoorOpenImage");
		assertTrue(open.isVisible());
		touch(open);
		seconds(2);
		assertSame(game.screen7, game.getScreen());
		assertTrue(game.CheckData("Specwear", "used"));
		assertTrue(game.CheckData("Screen7", "used"));
	}
}
