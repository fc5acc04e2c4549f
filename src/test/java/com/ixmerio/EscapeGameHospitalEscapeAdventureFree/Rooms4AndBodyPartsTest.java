/*
 * Plays Screen4 and its body-parts mini-game, in which sixteen parts are dragged onto chart slots
 * before a rising shade ends the round. The coat cupboard and table cupboard are solved with
 * keypad codes and the mini-game is won. The key it hands back then opens the door to Screen5, and
 * a relaunch confirms the saved keys. The drop helpers give parts and slots the same size, then
 * search for a target that overlaps the part's own slot box while staying clear of every earlier
 * slot's box, with the boxes built as slot() models them.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import org.junit.Test;

public class Rooms4AndBodyPartsTest extends GameHarness {

	private Actor s4(String field) {
		return get(game.screen4, field);
	}

	private void tapKeys(String field, int... digits) {
		// Here index d is the key for digit d itself.
		for (int d : digits) tapReachable(((Actor[]) get(game.screen4, field))[d]);
	}

	/** Slot i as the drop test sees it: slots 4, 5, 8 and 9 have the larger box. */
	private Rectangle slot(int i) {
		Image s = ((Image[]) get(game.smallGame, "PartsActual"))[i];
		Rectangle r = new Rectangle(s.getX(), s.getY(), s.getWidth(), s.getHeight());
		// If convertWidth and convertHeight returned their input, a 32 x 32 slot at (100, 200)
		// would be tested as 37 x 52 at (90, 190).
		if (i == 4 || i == 5 || i == 8 || i == 9)
			r.set(r.x - AssetsHelper.convertWidth(10), r.y - AssetsHelper.convertHeight(10),
					r.width + AssetsHelper.convertWidth(5), r.height + AssetsHelper.convertHeight(20));
		return r;
	}

	/** Drags body part i onto a spot of its own slot that no earlier slot covers, frames between moves. */
	private void dropPart(int i) {
		Image p = get(game.smallGame, "DragPiece" + (i + 1) + "Image");
		Image s = ((Image[]) get(game.smallGame, "PartsActual"))[i];
		// m is a half-unit margin: the part's box shrunk by m must overlap its own slot, and the
		// box grown by m must miss every earlier slot.
		float w = p.getWidth(), h = p.getHeight(), m = 0.5f;
		// Candidates move out from the slot's corner. d grows in quarter units and q picks one of
		// nine offsets, -d, 0 or +d on each axis; for example, q = 5 gives (x + d, y).
		for (float d = 0; d < w; d += 0.25f)
			for (int q = 0; q < 9; q++) {
				float dx = s.getX() + d * (q % 3 - 1), dy = s.getY() + d * (q / 3 % 3 - 1);
				Rectangle r = new Rectangle(dx - m, dy - m, w + 2 * m, h + 2 * m);
				boolean free = new Rectangle(dx + m, dy + m, w - 2 * m, h - 2 * m).overlaps(slot(i));
				for (int j = 0; j < i && free; j++) free = !r.overlaps(slot(j));
				if (!free) continue;
				// The drag offset is measured from the part's current corner, so the part is meant
				// to end with its corner at (dx, dy).
				dragReachable(p, dx - p.getX(), dy - p.getY());
				frames(1);
				return;
			}
		// Reached when no candidate within the part's width meets both box tests.
		fail("no free spot for part " + i);
	}

	/** From Screen4: into the body-parts game, Play, all sixteen parts onto the chart. */
	private void winBodyParts() {
		tapReachable(s4("HitArea6Image"));
		frames(2);
		assertSame(game.smallGame, game.getScreen());
		// Waits 1.5 s for the mini-game's opening popup before Play is tapped.
		seconds(1.5f);
		tapReachable(get(game.smallGame, "PopPlayImage"));
		frames(2);
		dropAllParts();
	}

	private void dropAllParts() {
		// The headless screen picks ldpi, where 32-pixel placeholder parts cover their neighbours'
		// slots; real ldpi art is drawn to the ldpi scale, as here.
		for (int i = 0; i < 16; i++) {
			((Image[]) get(game.smallGame, "PartsActual"))[i].setSize(AssetsHelper.convertWidth(32), AssetsHelper.convertHeight(32));
			((Image) get(game.smallGame, "DragPiece" + (i + 1) + "Image")).setSize(AssetsHelper.convertWidth(32), AssetsHelper.convertHeight(32));
		}
		for (int i = 0; i < 16; i++) dropPart(i);
		frames(2);
	}

	@Test
	public void screen4CupboardCoatTableKeyAndDoorLeadToScreen5() {
		game.changeScreen(game.screen4, game.CaveWayArray[0]);
		frames(5);
		assertSame(game.screen4, game.getScreen());

		tapReachable(s4("HitArea1Image"));
		frames(20);
		tapReachable(s4("DressingRoomCupboardFrontBgImage"));
		// The coat cupboard opens with 1 3 6 2. The coat is then picked, and its popup is closed
		// after the 2.5 s pick.
		tapKeys("Cupboard2CodeArr", 1, 3, 6, 2);
		assertTrue(s4("DoctorDressImage").isVisible());
		tapReachable(s4("DoctorDressImage"));
		seconds(2.5f);
		closePopup(get(game.screen4, "table1"), 1);

		tapReachable(s4("HitArea2Image"));
		frames(20);
		tapReachable(s4("HitArea3Image"));
		frames(20);
		// The table cupboard opens with 3 4 4.
		tapKeys("Table2CodeArr", 3, 4, 4);
		assertTrue(s4("DressingRoomTableCupbdOpenZoomImage").isVisible());
		closePopup(get(game.screen4, "table2"), 1);

		winBodyParts();
		assertSame(game.screen4, game.getScreen());
		// After 40 frames the rating popup is up, and Later dismisses it.
		frames(40);
		tapReachable(get(game, "RatingLaterImage"));

		tapReachable(s4("HitArea7Image"));
		frames(20);
		// With the key selected, the first door tap puts the key in and the second opens the door.
		tapReachable(game.KeyRoom4Image);
		assertSame(game.KeyRoom4Image, game.inventorySelectObj1);
		tapReachable(s4("OperationTheaterDoorZoomImage"));
		assertTrue(s4("KeyDoorRoom4Image").isVisible());
		tapReachable(s4("OperationTheaterDoorZoomImage"));
		assertTrue(s4("OperationTheaterDoorOpenZoomImage").isVisible());
		tapReachable(s4("OperationTheaterDoorOpenZoomImage"));
		frames(5);
		assertSame(game.screen5, game.getScreen());

		// A relaunch must find every step of the room saved as used.
		launch();
		for (String k : new String[] {"Screen4", "DressingScn2", "RoomTableScn2", "Coatwear", "KeyScn4Inv"})
			assertTrue(k, game.CheckData(k, "used"));
	}

	@Test
	public void bodyPartsWinHandsKeyToScreen4AndAsksForRating() {
		game.changeScreen(game.screen4, game.CaveWayArray[0]);
		frames(5);
		winBodyParts();
		assertSame(game.screen4, game.getScreen());
		assertTrue(game.CheckData("KeyScn4Inv", "present"));
		assertSame(game.KeyRoom4Image, ((Object[][]) get(game, "inventoryObjArray"))[0][0]);
		frames(40);
		assertTrue(game.KeyRoom4Image.isVisible());
		assertSame(game.screen4.ui, ((Actor) get(game, "RatingGroup")).getStage());
		tapReachable(get(game, "RatingLaterImage"));
		assertNull(((Actor) get(game, "RatingGroup")).getStage());
	}

	@Test
	public void bodyPartsWrongSlotSnapsBackShadeRisingLosesAndPlayAgainCanWin() {
		game.changeScreen(game.screen4, game.CaveWayArray[0]);
		frames(5);
		tapReachable(s4("HitArea6Image"));
		seconds(1.5f);
		tapReachable(get(game.smallGame, "PopPlayImage"));
		Image part2 = get(game.smallGame, "DragPiece2Image"), slot1 = ((Image[]) get(game.smallGame, "PartsActual"))[0];
		float homeX = part2.getX();
		// A part dropped onto another part's slot snaps back to its start, and that slot stays
		// hidden.
		dragReachable(part2, slot1.getX() - homeX, slot1.getY() - part2.getY());
		frames(1);
		assertEquals(homeX, part2.getX(), 0);
		assertFalse(slot1.isVisible());
		// Waits 62 s for the rising shade to end the round. The popup comes back showing the
		// play-again texture.
		seconds(62);
		Image again = get(game.smallGame, "PopPlayImage");
		assertSame(get(game.smallGame, "PopPlayAgainTexture"), ((TextureRegionDrawable) again.getDrawable()).getRegion());
		assertNotNull(again.getStage());
		seconds(1.5f);
		tapReachable(again);
		frames(2);
		// Play again brings the shade group Grp back to y = 0, within one unit, and the board can
		// still be won afterwards.
		assertEquals(0, ((Actor) get(game.smallGame, "Grp")).getY(), 1);
		dropAllParts();
		assertSame(game.screen4, game.getScreen());
		assertTrue(game.CheckData("KeyScn4Inv", "present"));
	}

	@Test
	public void bodyPartsSecondPlayTapDuringFadeDoesNotEndTheRoundEarly() {
		game.changeScreen(game.screen4, game.CaveWayArray[0]);
		frames(5);
		tapReachable(s4("HitArea6Image"));
		seconds(1.5f);
		Image play = get(game.smallGame, "PopPlayImage");
		tapReachable(play);
		seconds(0.5f);
		tapReachable(play);
		// The round lasts 24 steps of 2.5 s: a second rise would bring the try-again popup sooner.
		seconds(58.5f);
		// 24 × 2.5 s makes 60 s, and only 0.5 + 58.5 = 59 s have passed, so PopPlayImage must
		// still be the same image the test tapped.
		assertSame(play, get(game.smallGame, "PopPlayImage"));
	}

	@Test
	public void continueAfterTheBodyPartsGameKeepsKeyCoatAndOpenCupboard() {
		game.changeScreen(game.screen4, game.CaveWayArray[0]);
		frames(5);
		tapReachable(s4("HitArea1Image"));
		frames(20);
		tapReachable(s4("DressingRoomCupboardFrontBgImage"));
		tapKeys("Cupboard2CodeArr", 1, 3, 6, 2);
		tapReachable(s4("DoctorDressImage"));
		seconds(2.5f);
		closePopup(get(game.screen4, "table1"), 1);
		winBodyParts();
		frames(40);
		// After the relaunch, Continue opens Screen4 with the cupboard open and the coat gone, and
		// the key won earlier still opens the door.
		launch();
		seconds(2);
		tapReachable(get(game.homeScreen, "PlayImage"));
		seconds(3);
		assertSame(game.screen4, game.getScreen());
		assertFalse(s4("DoctorDressImage").isVisible());
		assertTrue(s4("DressingRoomCupboardOpenImage").isVisible());
		tapReachable(s4("HitArea7Image"));
		frames(20);
		tapReachable(game.KeyRoom4Image);
		tapReachable(s4("OperationTheaterDoorZoomImage"));
		tapReachable(s4("OperationTheaterDoorZoomImage"));
		tapReachable(s4("OperationTheaterDoorOpenZoomImage"));
		frames(5);
		assertSame(game.screen5, game.getScreen());
	}
}
