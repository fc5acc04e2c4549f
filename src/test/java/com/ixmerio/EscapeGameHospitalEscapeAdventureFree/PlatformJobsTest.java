/*
 * Drives the game's shared panels and platform requests from the home screen and from rooms: the
 * BACK menus, the cross-promotion panel and strip, the rating and feedback popups, the mail panel,
 * ads and purchases. The panels are fields of the game. Each check reads a panel by name and
 * compares its stage with the current screen's stage. Taps go straight to actors, and a frame
 * follows each one so that queued actions and runnables run. Store links show up in the harness's
 * opened list, and mail, ad and purchase requests show up in the recording platform's calls.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.lang.reflect.Field;
import org.junit.Test;

public class PlatformJobsTest extends GameHarness {

	/** Whether Gdx.app.exit() has stopped the headless app; puts the flag back for later tests. */
	private boolean exited() throws Exception {
		// frames runs the app's posted runnables first, so an exit queued by the tap has taken
		// effect before the flag is read.
		frames(1);
		Field f = app.getClass().getDeclaredField("running");
		f.setAccessible(true);
		boolean running = f.getBoolean(app);
		// The harness builds the headless app once for the whole run, so the flag is set back
		// here. Otherwise later tests would find it stopped.
		f.setBoolean(app, true);
		return !running;
	}

	/**
	 * Renders one frame after the tap so that actions or runnables the tap queued run before the
	 * next assertion.
	 */
	private void tapField(Object owner, String name) {
		tap(get(owner, name));
		frames(1);
	}

	/**
	 * A panel counts as shown when it is attached to the current screen's stage. A panel that was
	 * removed, or never added, has a different stage or none.
	 */
	private boolean shown(String name) {
		return ((Actor) get(game, name)).getStage() == stage();
	}

	/**
	 * Two frames let the new screen draw and run its first actions before the test touches it.
	 */
	private void enter(Object screen) {
		game.setScreen((com.badlogic.gdx.Screen) screen);
		frames(2);
	}

	@Test
	public void backOnHomeAsksToQuitAndYesExits() throws Exception {
		// On the home screen BACK opens the quit panel without a replay button, which shows as a
		// null ReloadImage.
		stage().keyDown(Input.Keys.BACK);
		assertTrue(shown("exitPanel"));
		assertNull(get(game, "ReloadImage"));
		tapField(game, "YesImage");
		assertTrue(exited());
	}

	@Test
	public void roomMenuOffersExitReplayMainMenuAndClose() throws Exception {
		enter(game.screen1);
		Stage room = stage();
		// In a room BACK opens the room menu, and CloseBtnImage closes it without leaving the
		// room.
		room.keyDown(Input.Keys.BACK);
		tapField(game, "CloseBtnImage");
		assertFalse(shown("exitPanel"));

		room.keyDown(Input.Keys.BACK);
		tapField(game, "ExitGameImage");
		assertTrue(shown("ourAdBg"));
		Actor icons = get(game, "gameIconsGroup");
		// A drag of 100 stage units to the left across the icon strip is expected to set adSetindx
		// to -1.
		drag(icons, -100, 0, 0);
		assertEquals(-1f, (Float) get(game, "adSetindx"), 0);
		tap(((Actor[]) get(game, "ourAdImageArr"))[1]);
		// Each icon opens its store page through Gdx.net.openURI, which the harness captures in
		// opened.
		assertEquals("market://details?id=com.ixmerio.GymEscapeGame&hl=en", opened.get(0));
		tapField(game, "ourAdPrevImage");
		assertFalse(shown("ourAdBg"));
		assertFalse(shown("exitPanel"));

		room.keyDown(Input.Keys.BACK);
		tapField(game, "ExitGameImage");
		tapField(game, "CloseBtnImage");
		assertTrue(exited());
		// Tapped after the exit check so the promotion panel is off the stage again before the
		// replay part.
		tapField(game, "ourAdPrevImage");

		// Marking Screen2 used gives the replay a save to clear. After Yes the game is back in
		// Screen1 and the mark is gone.
		game.SaveData("Screen2", "used");
		room.keyDown(Input.Keys.BACK);
		tapField(game, "ReloadImage");
		tapField(game, "YesImage");
		assertSame(game.screen1, game.getScreen());
		assertFalse(game.CheckData("Screen2", "used"));

		// Main menu from the room returns home, and leaving the room sends showAds false to the
		// platform.
		stage().keyDown(Input.Keys.BACK);
		tapField(game, "ExitMenuImage");
		assertSame(game.homeScreen, game.getScreen());
		assertTrue(platform.calls.contains("showAds false"));
	}

	@Test
	public void ratingAfterBodyPartsOffersFeedbackAndLaterAndAtTheEndOpensStore() {
		enter(game.screen4);
		// KeyPlace is called directly instead of winning the body-parts game. One frame later the
		// rating popup is on the room's stage.
		game.screen4.KeyPlace();
		frames(1);
		assertTrue(shown("RatingGroup"));
		tapField(game, "RatingLaterImage");
		assertFalse(shown("RatingGroup"));
		// Calling it again brings the rating back so the No path can be checked: No shows the
		// feedback group, and its button asks the platform for mail option 2.
		game.screen4.KeyPlace();
		tapField(game, "RatingNoImage");
		assertTrue(((Actor) get(game, "feedbackGroup")).isVisible());
		tapField(game, "FeedbackBtnImage");
		assertTrue(platform.calls.contains("mail 2"));
		assertFalse(shown("RatingGroup"));

		// The final scene is expected to raise the rating popup within twelve seconds, and Yes
		// opens this game's own store page.
		enter(game.finalScene);
		seconds(12);
		assertTrue(shown("RatingGroup"));
		tapField(game, "RatingYesImage");
		assertEquals("market://details?id=com.ixmerio.EscapeGameHospitalEscapeAdventureFree&hl=en", opened.get(0));
		assertFalse(shown("RatingGroup"));
	}

	@Test
	public void mailButtonOpensPanelWhoseContactAsksForMail1() {
		enter(game.screen1);
		tap(game.MailHelpBtnImage);
		assertTrue(shown("MailusGroup"));
		tapField(game, "contactusImage");
		assertTrue(platform.calls.contains("mail 1"));
		assertFalse(shown("MailusGroup"));
	}

	@Test
	public void homeStripSlidesInAndTapOpensThatGame() {
		// The strip starts off screen to the left and must reach x = 0 after 1.5 s, which is 45
		// frames of 1/30 s.
		Actor strip = get(game, "initAdGroup");
		assertTrue(strip.getX() < 0);
		seconds(1.5f);
		assertEquals(0, strip.getX(), 0.01);
		tap(((Actor[]) get(game, "initAdImageArr"))[2]);
		assertEquals("market://details?id=com.ixmerio.EscapeGameHauntedMansionEscapeFree&hl=en", opened.get(0));
	}

	@Test
	public void adsReachThePlatformUntilAdsFree() {
		// Play, then Play1 under the instructions, turns the banner on; a room with a full-screen
		// ad asks for one.
		seconds(2);
		tapField(game.homeScreen, "PlayImage");
		seconds(1);
		tapField(game.homeScreen, "Play1Image");
		seconds(1);
		assertTrue(platform.calls.contains("showAds true"));
		enter(game.screen3);
		assertTrue(platform.calls.contains("fullAd true"));

		// A 1 in the first slot turns ads off at once, so the last recorded call is showAds false.
		game.SetPurchaseResult(new String[] {"1", "0", "0"});
		assertEquals("showAds false", platform.calls.get(platform.calls.size() - 1));
		platform.calls.clear();
		// After that, entering Screen3 and replaying to Screen1 must make no platform call at all:
		// neither a banner nor a full-screen ad.
		enter(game.screen3);
		stage().keyDown(Input.Keys.BACK);
		tapField(game, "ReloadImage");
		tapField(game, "YesImage");
		assertSame(game.screen1, game.getScreen());
		assertTrue(platform.calls.toString(), platform.calls.isEmpty());
	}

	@Test
	public void standInLeavesAnswersLockedAndOnlyTestsPay() {
		// After the launch-time inventory request, all three paid flags are still false.
		assertTrue(platform.calls.contains("inventory"));
		assertFalse(game.AdsFree || game.PaidHint || game.PaidAnswer);
		enter(game.screen1);
		tap(game.HintsBtnGameImage);
		tapField(game, "AnswersBtnImage");
		tapField(game, "BuyImage");
		// Buy on the answers page requests purchase code 2. With no result delivered, nothing
		// unlocks and the Buy button stays on a stage.
		assertTrue(platform.calls.contains("purchase 2"));
		assertFalse(game.AdsFree || game.PaidAnswer);
		assertTrue(((Actor) get(game, "BuyImage")).getStage() != null);

		// Slot 1 pays the answers and swaps the hints text; slot 2 pays the hints and swaps the answers text.
		TextureRegion answers = game.UnlockAnswersTextTexture, hints = game.UnlockHintsTextTexture;
		game.homeScreen.setPurchaseResult(new String[] {"0", "1", "0"});
		assertTrue(game.PaidAnswer && game.AdsFree);
		assertFalse(game.PaidHint);
		assertSame(answers, game.UnlockAnswersTextTexture);
		assertNotSame(hints, game.UnlockHintsTextTexture);
		assertNotNull(game.UnlockHintsTextTexture);
		// A paid result also puts the thank-you table on the current screen's stage.
		assertTrue(shown("ThanxTable"));
		game.homeScreen.setPurchaseResult(new String[] {"0", "0", "1"});
		assertTrue(game.PaidHint);
		assertNotSame(answers, game.UnlockAnswersTextTexture);
		assertNotNull(game.UnlockAnswersTextTexture);
	}
}
