package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import java.util.Arrays;
import org.junit.Test;

public class Rooms9To10AndFinalTest extends GameHarness {

	/** Taps the actor of the current room named by the field, where a finger would reach it. */
	private void tapField(String field) {
		press((Actor) get(game.getScreen(), field));
	}

	private void press(Actor a) {
		Vector2 c = centre(a);
		Actor hit = a.getStage().hit(c.x, c.y, true);
		assertTrue("covered: " + a, hit != null && hit.isDescendantOf(a));
		tap(a);
	}

	/** Taps the given keys of a keypad, one by one. */
	private void keys(Image[] pad, int... index) {
		for (int i : index) press(pad[i]);
	}

	/** Taps the back button of a zoom table and waits for its fade. */
	private void close(String table) {
		for (Actor a : ((Table) get(game.getScreen(), table)).getChildren())
			if (a instanceof Image && ((Image) a).getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion() == game.BackTexture) {
				press(a);
				seconds(1);
				return;
			}
		fail("no back button on " + table);
	}

	/** A finger drag over several frames, so the piece follows it before it is let go. */
	private void dragTo(Actor a, Vector2 to) {
		Vector2 c = centre(a);
		fire(a, InputEvent.Type.touchDown, c.x, c.y, 0);
		fire(a, InputEvent.Type.touchDragged, to.x, to.y, 0);
		frames(1);
		fire(a, InputEvent.Type.touchUp, to.x, to.y, 0);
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
		for (Image p : pieces)
			dragTo(p, centre(targets[Arrays.asList(room.AnswerArray).indexOf(p.getName())]));
		assertTrue(game.CheckData("symbolgame", "used"));
		seconds(2);
		tapField("SkeletonGameTextPanelBehindToolImage");
		seconds(1);
		assertTrue(game.CheckData("BoneHitInv", "present"));
		close("table1");
		press(game.BoneHitInvImage);
		tapField("BoneImage");
		seconds(1);
		tapField("BoneZoomImage");
		assertTrue(game.CheckData("BoneHitInv", "used"));
		tapField("BoneBrokenPaperImage");
		seconds(1);
		assertTrue(game.CheckData("PaperScn4Inv", "present"));
		close("table2");
		press(game.PaperScn4InvImage);
		assertSame(stage(), ((Actor) get(game, "ZoomPanel")).getStage());
		press(game.PaperScn4InvImage);
		assertNull(((Actor) get(game, "ZoomPanel")).getStage());
		tapField("HitArea3Image");
		seconds(1);
		keys(get(room, "Cupboard2CodeArrdoor"), 3, 8, 7, 0);
		assertTrue(game.CheckData("Codedoor10Open", "used"));
		tapField("Room9DoorOpenImage");
		frames(5);
		assertSame(game.screen10, game.getScreen());
		assertTrue(game.CheckData("Screen9", "used"));
		assertTrue(game.CheckData("PaperScn4Inv", "used"));
		launch();
		game.changeScreen(game.screen9, game.CaveWayArray[0]);
		frames(5);
		assertTrue(((Actor) get(game.screen9, "Room9DoorOpenImage")).isVisible());
		assertTrue(((Actor) get(game.screen9, "BoneBrokenImage")).isVisible());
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
		keys(get(room, "Cupboard2CodeArr"), 6, 5, 0, 7);
		assertTrue(game.CheckData("ReceptionDrawerOpen", "used"));
		tapField("PatientListDrawerImage");
		assertTrue(((Actor) get(room, "PatientListZoomImage")).isVisible());
		close("table2");
		tapField("HitArea3Image");
		seconds(1);
		keys(get(room, "Cupboard2CodeArr1"), 1, 0, 2, 5);
		assertTrue(game.CheckData("CompAccess", "used"));
		frames(1);
		assertTrue(((Actor) get(room, "PrintingTextImage")).isVisible());
		close("table3");
		tapField("HitArea4Image");
		seconds(1);
		tapField("VisitorPassImage");
		seconds(1);
		assertTrue(game.CheckData("VisitorPassInv", "present"));
		close("table4");
		close("table1");
		tapField("HitArea5Image");
		seconds(1);
		press(game.VisitorPassInvImage);
		tapField("LiftFrontViewImage");
		assertTrue(game.CheckData("VisitorPassInv", "used"));
		seconds(4);
		tapField("HitArea8Image");
		seconds(60);
		assertSame(game.finalScene, game.getScreen());
		assertTrue(game.CheckData("Screen10", "used"));
	}

	@Test
	public void finalSceneTextsRatingAndPlayAgain() {
		game.SaveData("Screen10", "used");
		game.changeScreen(game.finalScene, game.CaveWayArray[1]);
		frames(40);
		seconds(11);
		FinalScene end = game.finalScene;
		for (String t : new String[] {"Text1Image", "Text2Image", "Text3Image", "PlayAgainImage"})
			assertEquals(t, 1f, ((Actor) get(end, t)).getColor().a, 0.01f);
		assertSame(end.ui, ((Actor) get(game, "RatingGroup")).getStage());
		press((Actor) get(game, "RatingYesImage"));
		assertTrue(opened.get(0).startsWith("market://"));
		Actor again = get(end, "PlayAgainImage");
		press(again);
		frames(5);
		assertSame(game.screen1, game.getScreen());
		assertFalse(game.CheckData("Screen10", "used"));
		launch();
		assertFalse(game.CheckData("Screen10", "used"));
	}
}
