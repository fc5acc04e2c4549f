/*
 * Plays room 9, room 10 and the final scene through GameHarness. Keypads are driven by enter,
 * which finds for each wanted digit the key that gives it. It reads the room's own code arrays, so
 * no combination is hard-coded. Two tests probe edge cases: a wrong first door digit, and a puzzle
 * piece dropped over a free and a taken target. Tests that call launch() then check which saved
 * flags and visible actors outlive a restart.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import java.util.Arrays;
import org.junit.Test;

public class Rooms9To10AndFinalTest extends GameHarness {

	/** Taps the actor of the current room named by the field, where a finger would reach it. */
	private void tapField(String field) {
		// Reads the field from game.getScreen(), so it only works after changeScreen has made that
		// room current.
		tapReachable(get(game.getScreen(), field));
	}

	/** Enters the room's own code on a keypad whose key i gives digit[i] (null: the digit i). */
	private void enter(String pad, int[] code, String digits) {
		Image[] keys = get(game.getScreen(), pad);
		// With digits null, key i gives digit i; otherwise digit is the room's own key-to-digit
		// table, such as NumbStr.
		int[] digit = digits == null ? new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9} : get(game.getScreen(), digits);
		for (int d : code) {
			int i = 0;
			while (digit[i] != d) i++;
			tapReachable(keys[i]);
		}
	}

	@Test
	public void screen9SkeletonHammerBonePaperAndDoor() {
		game.changeScreen(game.screen9, game.CaveWayArray[0]);
		frames(5);
		Screen9 room = game.screen9;
		tapField("HitArea1Image");
		seconds(2);
		tapField("PopPlayImage");
		seconds(2);
		Image[] pieces = get(room, "ButtonArray");
		Image[] targets = get(room, "CodeArray");
		for (Image p : pieces) {
			// The target is the one whose index in AnswerArray matches the piece's name. by is
			// target centre minus piece centre, e.g. (200, 300) - (50, 100) = (150, 200), so the
			// drag lands the piece's centre on the target's.
			Vector2 by = centre(targets[Arrays.asList(room.AnswerArray).indexOf(p.getName())]).sub(centre(p));
			dragReachable(p, by.x, by.y);
		}
		assertTrue(game.CheckData("symbolgame", "used"));
		seconds(2);
		tapField("SkeletonGameTextPanelBehindToolImage");
		seconds(1);
		assertTrue(game.CheckData("BoneHitInv", "present"));
		closePopup(get(room, "table1"), 1);
		tapReachable(game.BoneHitInvImage);
		tapField("BoneImage");
		seconds(1);
		tapField("BoneZoomImage");
		assertTrue(game.CheckData("BoneHitInv", "used"));
		tapField("BoneBrokenPaperImage");
		seconds(1);
		assertTrue(game.CheckData("PaperScn4Inv", "present"));
		closePopup(get(room, "table2"), 1);
		tapReachable(game.PaperScn4InvImage);
		// The first tap on the paper puts ZoomPanel on the stage and the second takes it off
		// again.
		assertSame(stage(), ((Actor) get(game, "ZoomPanel")).getStage());
		tapReachable(game.PaperScn4InvImage);
		assertNull(((Actor) get(game, "ZoomPanel")).getStage());
		tapField("HitArea3Image");
		seconds(1);
		enter("Cupboard2CodeArrdoor", get(room, "codegenertArraydoor"), "NumbStr");
		assertTrue(game.CheckData("Codedoor10Open", "used"));
		tapField("Room9DoorOpenImage");
		frames(5);
		assertSame(game.screen10, game.getScreen());
		assertTrue(game.CheckData("Screen9", "used"));
		assertTrue(game.CheckData("PaperScn4Inv", "used"));
		launch();
		game.changeScreen(game.screen9, game.CaveWayArray[0]);
		frames(5);
		// After the restart the open door and the broken bone must come back from saved flags
		// alone.
		assertTrue(((Actor) get(game.screen9, "Room9DoorOpenImage")).isVisible());
		assertTrue(((Actor) get(game.screen9, "BoneBrokenImage")).isVisible());
	}

	@Test
	public void screen9DoorRefusesAWrongFirstDigit() {
		game.changeScreen(game.screen9, game.CaveWayArray[0]);
		frames(5);
		tapField("HitArea3Image");
		seconds(1);
		int[] code = ((int[]) get(game.screen9, "codegenertArraydoor")).clone();
		// d % 9 + 1 always differs from d for 0 to 9 and stays in 1..9: 0 gives 1, 5 gives 6, 9
		// gives 1.
		code[0] = code[0] % 9 + 1;
		enter("Cupboard2CodeArrdoor", code, "NumbStr");
		assertFalse(game.CheckData("Codedoor10Open", "used"));
		assertFalse(((Actor) get(game.screen9, "Room9DoorOpenImage")).isVisible());
	}

	@Test
	public void screen9PieceOverAFreeAndATakenTargetStaysOnTheFreeOne() {
		game.changeScreen(game.screen9, game.CaveWayArray[0]);
		frames(5);
		tapField("HitArea1Image");
		seconds(2);
		tapField("PopPlayImage");
		seconds(2);
		Image[] pieces = get(game.screen9, "ButtonArray");
		Image[] targets = get(game.screen9, "CodeArray");
		// The first piece is put on target 4 so that target is taken before the second drag.
		Vector2 by = centre(targets[4]).sub(centre(pieces[0]));
		dragReachable(pieces[0], by.x, by.y);
		Image p = pieces[1];
		// The second piece goes to target 1's x and 30 below target 4's y; the asserted spot below
		// is given in design units through AssetsHelper.
		dragReachable(p, targets[1].getX() - p.getX(), targets[4].getY() - 30 - p.getY());
		assertEquals(AssetsHelper.convertWidth(51), p.getX(), 0.01f);
		assertEquals(AssetsHelper.convertHeight(175), p.getY(), 0.01f);
	}

	@Test
	public void screen10DrawerComputerPassAndLift() {
		game.changeScreen(game.screen10, game.CaveWayArray[0]);
		frames(5);
		Screen10 room = game.screen10;
		tapField("HitArea1Image");
		seconds(1);
		tapField("HitArea2Image");
		seconds(1);
		enter("Cupboard2CodeArr", get(room, "codegenertArray"), "NumbStr");
		assertTrue(game.CheckData("ReceptionDrawerOpen", "used"));
		tapField("PatientListDrawerImage");
		assertTrue(((Actor) get(room, "PatientListZoomImage")).isVisible());
		closePopup(get(room, "table2"), 1);
		tapField("HitArea3Image");
		seconds(1);
		enter("Cupboard2CodeArr1", get(room, "codegenertArray1"), null);
		assertTrue(game.CheckData("CompAccess", "used"));
		frames(1);
		assertTrue(((Actor) get(room, "PrintingTextImage")).isVisible());
		closePopup(get(room, "table3"), 1);
		tapField("HitArea4Image");
		seconds(1);
		tapField("VisitorPassImage");
		seconds(1);
		assertTrue(game.CheckData("VisitorPassInv", "present"));
		closePopup(get(room, "table4"), 1);
		closePopup(get(room, "table1"), 1);
		tapField("HitArea5Image");
		seconds(1);
		tapReachable(game.VisitorPassInvImage);
		tapField("LiftFrontViewImage");
		assertTrue(game.CheckData("VisitorPassInv", "used"));
		seconds(4);
		tapField("HitArea8Image");
		// Waits sixty seconds of game time for the lift sequence to end in the final scene.
		seconds(60);
		assertSame(game.finalScene, game.getScreen());
		launch();
		assertTrue(game.CheckData("Screen10", "used") && game.CheckData("CompAccess", "used"));
	}

	@Test
	public void finalSceneTextsRatingAndPlayAgain() {
		// Preset so the Play Again check below can see the flag being cleared.
		game.SaveData("Screen10", "used");
		game.changeScreen(game.finalScene, game.CaveWayArray[1]);
		FinalScene end = game.finalScene;
		frames(30);
		// After 30 frames the first text is still expected at alpha 0.01; the later waits must
		// bring all four texts to full alpha.
		assertEquals(0.01f, ((Actor) get(end, "Text1Image")).getColor().a, 0.001f);
		frames(10);
		seconds(11);
		for (String t : new String[] {"Text1Image", "Text2Image", "Text3Image", "PlayAgainImage"})
			assertEquals(t, 1f, ((Actor) get(end, t)).getColor().a, 0.01f);
		assertSame(end.ui, ((Actor) get(game, "RatingGroup")).getStage());
		tapReachable(get(game, "RatingYesImage"));
		assertTrue(opened.get(0).startsWith("market://"));
		Actor again = get(end, "PlayAgainImage");
		tapReachable(again);
		frames(5);
		assertSame(game.screen1, game.getScreen());
		assertFalse(game.CheckData("Screen10", "used"));
		launch();
		assertFalse(game.CheckData("Screen10", "used"));
	}
}
