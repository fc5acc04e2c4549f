package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import org.junit.Test;

/** Plays rooms 1 to 3 through as a player would, from entering each room to its open door. */
public class Rooms1To3Test extends GameHarness {

	/** A player's finger reaches only the topmost actor under it. */
	private void reachable(Actor a) {
		Vector2 c = centre(a);
		assertSame(a, a.getStage().hit(c.x, c.y, true));
	}

	@Override
	protected void tap(Actor a) {
		reachable(a);
		super.tap(a);
	}

	@Override
	protected void drag(Actor a, float dx, float dy, int pointer) {
		reachable(a);
		super.drag(a, dx, dy, pointer);
	}

	private Actor at(Object screen, String field) {
		return get(screen, field);
	}

	/** Taps the digits on a 3x3 keypad whose pad n stands for digit n + 1. */
	private void enter(Image[] pads, int... digits) {
		for (int d : digits) tap(pads[d - 1]);
	}

	/** Taps the popup's own back button (game.PopupCloseImage holds only the last one built). */
	private void close(Table popup) {
		for (Actor a : popup.getChildren())
			if (a instanceof Image && ((Image) a).getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion() == game.BackTexture) tap(a);
		seconds(0.6f);
		assertNull(popup.getParent());
	}

	@Test
	public void screen1FirstPlayOpensTheDoorToScreen2() {
		seconds(2.5f);
		tap(at(game.homeScreen, "PlayImage"));
		seconds(1);
		Actor play1 = at(game.homeScreen, "Play1Image");
		assertTrue(play1.isVisible());
		assertTrue(((Actor) at(game.homeScreen, "IntructionsImage")).isVisible());
		tap(play1);
		seconds(0.5f);
		assertSame(game.screen1, game.getScreen());
		assertTrue(game.CheckData("Screen1", "used"));
		tap(at(game.screen1, "DoorCloseScn1Image"));
		Actor exit = at(game.screen1, "HitAreaImage1");
		assertTrue(exit.isVisible());
		tap(exit);
		frames(5);
		assertSame(game.screen2, game.getScreen());
	}

	@Test
	public void screen2StoolAndKeypadOpenTheDoorToScreen3() {
		game.changeScreen(game.screen2, game.CaveWayArray[0]);
		frames(5);
		Screen2 s = game.screen2;
		tap(at(s, "StoolImage"));
		seconds(0.5f);
		assertTrue(game.CheckData("StoolMove", "used"));
		tap(at(s, "HitAreaImage1"));
		frames(2);
		assertSame(s.ui.getRoot(), ((Table) get(s, "table1")).getParent());
		tap(at(s, "HitAreaImage2"));
		tap(at(s, "DoorCloseImage"));
		seconds(0.6f);
		enter(get(s, "Cupboard2CodeArr"), 7, 6, 5, 4, 3);
		assertTrue(game.CheckData("Screen2Access", "used"));
		Actor door = at(s, "DoorOpenImage");
		assertTrue(door.isVisible());
		tap(door);
		frames(5);
		assertSame(game.screen3, game.getScreen());
	}

	@Test
	public void screen3ToolsCupboardThermometerAndKeypadOpenTheDoorToScreen4() {
		game.changeScreen(game.screen3, game.CaveWayArray[0]);
		frames(5);
		Screen3 s = game.screen3;
		// tongs from the bench, screwdriver from the cupboard, knife from under the sink tissue
		tap(at(s, "TongsOnBenchImage"));
		tap(at(s, "HitArea8Image"));
		tap(at(s, "ScrewdriverImage"));
		tap(at(s, "HitArea7Image"));
		seconds(1.2f);
		tap(at(s, "TissueImage"));
		tap(at(s, "KnifeImage"));
		seconds(1.2f);
		close(get(s, "table6"));
		assertTrue(game.CheckData("PluckerInv", "present"));
		assertTrue(game.CheckData("ScrewdriverInv", "present"));
		assertTrue(game.CheckData("KnifeInv", "present"));
		// screwdriver on the soap dispenser, then the tongs pull the key out from behind it
		tap(at(s, "HitArea6Image"));
		seconds(0.6f);
		tap(game.ScrewdriverInvImage);
		tap(at(s, "SoapDispenserZoomImage"));
		seconds(1.5f);
		assertTrue(game.CheckData("ScrewedScn2", "used"));
		Table unscrewed = get(s, "table8");
		assertSame(s.ui.getRoot(), unscrewed.getParent());
		tap(game.PluckerInvImage);
		tap(at(s, "SoapDispenserBehindImage"));
		drag(at(s, "RemoveKeyBehindSoapDispenser1Image"), 0, -40, 0);
		seconds(1.2f);
		assertTrue(game.CheckData("KeyInv", "present"));
		close(unscrewed);
		// key opens the cupboard, knife cuts the box, thermometer held on for over two seconds
		tap(at(s, "HitArea9Image"));
		seconds(0.6f);
		tap(game.KeyInvImage);
		tap(at(s, "RightSideCupboardImage"));
		tap(game.KnifeInvImage);
		tap(at(s, "CupboardOpenThermometerBoxImage"));
		assertTrue(game.CheckData("KnifeInv", "used"));
		tap(at(s, "ThermometerImage"));
		seconds(0.6f);
		tap(at(s, "HitArea11Image"));
		Actor hold = at(s, "HitArea10Image");
		reachable(hold);
		Vector2 c = centre(hold);
		fire(hold, InputEvent.Type.touchDown, c.x, c.y, 0);
		seconds(2.5f);
		fire(hold, InputEvent.Type.touchUp, c.x, c.y, 0);
		assertTrue(game.CheckData("ThermoData", "used"));
		assertTrue(((Actor) at(s, "T981Image")).isVisible());
		close(get(s, "table10"));
		close(get(s, "table9"));
		// the reading 98.1 is the door code
		tap(at(s, "HitArea12Image"));
		seconds(0.6f);
		enter(get(s, "Cupboard2CodeArrdoor"), 9, 8, 1);
		assertTrue(game.CheckData("OeratdoorOpen", "used"));
		Actor door = at(s, "EntranceRoomDoorOpenImage");
		assertTrue(door.isVisible());
		tap(door);
		frames(5);
		assertSame(game.screen4, game.getScreen());
		assertTrue(game.CheckData("Screen3", "used"));
	}
}
