/*
 * Tests enter rooms with changeScreen, tap actors directly and advance fixed 1/30 s frames. They
 * then read the game's public fields, or private ones through get. Anything that must survive is
 * checked by calling launch again, which builds a fresh game over the same save file, so only
 * saved state reappears. Music fields are replaced with proxies that log each play call. Timer's
 * shared instance is cleared after every test so that a hint cool-down task cannot fire into the
 * next one.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/** Inventory, hints, answers, settings, save and resume, and help, driven through the real game. */
public class PlayerServicesTest extends GameHarness {

	@After
	public void stopTimers() {
		Timer.instance().clear();
	}

	/**
	 * CaveWayArray[0] is passed as the room-change value. Two frames let the room draw and settle
	 * before any tap.
	 */
	private Screen3 enterScreen3() {
		game.changeScreen(game.screen3, game.CaveWayArray[0]);
		frames(2);
		return game.screen3;
	}

	/** Opens the sink zoom of Screen3, whose hint target is ZoASinkStr. */
	private void openSink(Screen3 s3) {
		tap(get(s3, "HitArea7Image"));
		frames(2);
	}

	/**
	 * Copies Table1's children into an array so a test can check which hint or answer image comes
	 * first.
	 */
	private Actor[] table1() {
		return game.Table1.getChildren().toArray(Actor.class);
	}

	/**
	 * Logs the name on each play call. Every other method returns false, 0 or null according to
	 * its return type, so mute settings can be judged purely by what was played.
	 */
	private Music recording(List<String> log, String name) {
		return (Music) Proxy.newProxyInstance(Music.class.getClassLoader(), new Class[] {Music.class}, (p, m, a) -> {
			if (m.getName().equals("play")) log.add(name);
			Class<?> r = m.getReturnType();
			return r == boolean.class ? false : r == float.class ? 0f : null;
		});
	}

	@Test
	public void pickedItemIsSelectedUsedAndHeldOnesAreUsedOnRoomChange() {
		game.SaveData("KeyInv", "used");
		Screen3 s3 = enterScreen3();
		openSink(s3);
		// Lifting the tissue uncovers the knife. After the 1.5 s pick animation the knife is in
		// slot 0, one item is held, and KnifeInv is saved as present.
		tap(get(s3, "TissueImage"));
		tap(get(s3, "KnifeImage"));
		seconds(1.5f);
		assertEquals(1, game.inventoryboxIndex);
		assertSame(game.KnifeInvImage, game.inventoryObjArray[0][0]);
		assertTrue(game.KnifeInvImage.isVisible());
		assertTrue(game.CheckData("KnifeInv", "present"));

		// The first tap selects the item and shows the hint button; a second tap on the same item
		// clears the selection.
		tap(game.KnifeInvImage);
		assertSame(game.KnifeInvImage, game.inventorySelectObj1);
		assertTrue(game.HintsBtnGameImage.isVisible());
		tap(game.KnifeInvImage);
		assertNull(game.inventorySelectObj1);

		// The tongs add the plucker. Using the selected knife on the thermometer box consumes the
		// knife, so the plucker moves up into slot 0 and the count stays at 1.
		tap(get(s3, "TongsOnBenchImage"));
		seconds(1.5f);
		tap(game.KnifeInvImage);
		tap(get(s3, "CupboardOpenThermometerBoxImage"));
		assertEquals(1, game.inventoryboxIndex);
		assertSame(game.PluckerInvImage, game.inventoryObjArray[0][0]);
		assertTrue(game.CheckData("KnifeInv", "used"));

		// Changing rooms empties the inventory and saves each item still held as used.
		game.changeScreen(game.screen2, game.CaveWayArray[0]);
		assertEquals(0, game.inventoryboxIndex);
		assertTrue(game.CheckData("PluckerInv", "used"));
	}

	@Test
	public void freeHintShowsAnAdIsSavedAndItsCoolDownCountsAcrossARestart() throws Exception {
		Screen3 s3 = enterScreen3();
		openSink(s3);
		assertTrue(game.HintsBtnGameImage.isVisible());
		tap(game.HintsBtnGameImage);
		platform.calls.clear();
		// The free hint is paid for with a full-screen ad. Its target is saved as DefaultHint, and
		// the sink's hint image, HintArray index 30, fills Table1.
		tap(game.UseImage);
		assertTrue(platform.calls.contains("fullAd true"));
		assertTrue(game.CheckData("DefaultHint", "ZoASinkStr"));
		assertEquals("ZoASinkStr", game.DefaultHints);
		Image sinkHint = ((Image[]) get(game, "HintArray"))[30];
		assertTrue(game.Table1.getChildren().contains(sinkHint, true));

		// Another target while the cool-down runs shows the ticking timer.
		tap(get(game, "CloseImage"));
		tap(get(s3, "HitArea6Image"));
		// The cool-down counts on Timer in real time, not in frames, so the test sleeps. After 1.2
		// s the display must read between 04 : 50 and 04 : 58.
		Thread.sleep(1200);
		frames(1);
		tap(game.HintsBtnGameImage);
		Label timer = get(game, "timerText");
		assertTrue(game.Table1.getChildren().contains(timer, true));
		assertTrue(timer.getText().toString(), timer.getText().toString().matches("04 : 5[0-8]"));

		// The unlocked target shows its hint again.
		tap(get(game, "CloseImage"));
		openSink(s3);
		tap(game.HintsBtnGameImage);
		assertTrue(game.Table1.getChildren().contains(sinkHint, true));

		// The seconds are read after BACK, and Timer is cleared so the old game's task stops. The
		// resumed clock may then be up to two seconds behind that reading but never ahead of it.
		stage().keyDown(Input.Keys.BACK);
		int sec = get(game, "gameTimerSec");
		Timer.instance().clear();
		launch();
		assertTrue((Boolean) get(game, "timerRunning"));
		assertEquals(4, (int) (Integer) get(game, "gameTimerMin"));
		int resumed = get(game, "gameTimerSec");
		assertTrue(sec < 59 && resumed <= sec && resumed >= sec - 2);
	}

	@Test
	public void yellowDrawerHintShowsTheYellowDrawer() {
		// A 1 in the third slot pays for hints, so the hint button shows the yellow drawer's hint
		// image first.
		game.SetPurchaseResult(new String[] {"0", "0", "1"});
		game.changeScreen(game.screen8, game.CaveWayArray[0]);
		frames(2);
		tap(get(game.screen8, "HitArea3Image"));
		assertEquals("ZoAYellowDrawerStr", game.ZoomString);
		tap(game.HintsBtnGameImage);
		assertSame(get(game, "ZoHYellowDrawerImage"), table1()[0]);
	}

	@Test
	public void answersStayLockedUntilAPaidResultArrives() {
		Screen3 s3 = enterScreen3();
		openSink(s3);
		tap(game.HintsBtnGameImage);
		tap(game.AnswersBtnImage);
		assertTrue(game.Table1.getChildren().contains(get(game, "UnlockAnswersTextImage"), true));
		tap(game.BuyImage);
		// The buy tap records purchase number 2, but no result arrives, so the answers stay locked
		// until SetPurchaseResult supplies one.
		assertEquals(2, game.purchaseNo);
		assertTrue(platform.calls.contains("purchase 2"));
		assertFalse(game.PaidAnswer);

		// Once paid, the sink's answer image, AnswerArray index 30, fills Table1, and the
		// thank-you table is added to Screen3's stage.
		game.SetPurchaseResult(new String[] {"1", "1", "1"});
		assertTrue(game.PaidAnswer);
		Image sinkAnswer = ((Image[]) get(game, "AnswerArray"))[30];
		assertTrue(game.Table1.getChildren().contains(sinkAnswer, true));
		assertSame(s3.ui.getRoot(), ((Actor) get(game, "ThanxTable")).getParent());
	}

	@Test
	public void musicAndSoundOffSilenceThemAndAreKeptOnRestart() {
		List<String> played = new ArrayList<String>();
		enterScreen3();
		game.bgSound = recording(played, "bg");
		game.buttonClickSound = recording(played, "click");
		tap(game.SettingsBtnImage);
		Image musicOn = get(game, "MusicOnImage"), soundsOn = get(game, "SoundsOnImage");
		assertTrue(musicOn.isVisible());
		assertTrue(soundsOn.isVisible());
		// These taps set musicSet and soundSet. After that, neither the background music nor the
		// click sound may be played.
		tap(musicOn);
		tap(soundsOn);
		assertTrue(game.musicSet);
		assertTrue(game.soundSet);
		played.clear();
		tap(get(game, "PlayImage"));
		seconds(0.5f);
		assertEquals(new ArrayList<String>(), played);

		// A fresh launch reads both settings back from the save.
		launch();
		assertTrue(game.musicSet);
		assertTrue(game.soundSet);
	}

	/**
	 * After a restart the held plucker is back in slot 0, and Play on the home screen continues in
	 * Screen3, the room last entered.
	 */
	@Test
	public void restartBringsHeldItemsBackAndContinueOpensTheFurthestRoom() {
		Screen3 s3 = enterScreen3();
		tap(get(s3, "TongsOnBenchImage"));
		seconds(1.5f);
		launch();
		assertEquals(1, game.inventoryboxIndex);
		assertSame(game.PluckerInvImage, game.inventoryObjArray[0][0]);
		assertTrue(game.PluckerInvImage.isVisible());
		seconds(2);
		tap(get(game.homeScreen, "PlayImage"));
		seconds(0.5f);
		assertSame(game.screen3, game.getScreen());
	}

	@Test
	public void helpOpensFromHomeAndLeadsToPlayOrBackHome() {
		// Help can be left three ways: its Menu button after the fade-in returns home, BACK
		// returns home, and its Play button opens Screen1.
		tap(get(game.homeScreen, "HelpImage"));
		assertSame(game.helpScreen, game.getScreen());
		seconds(1);
		tap(get(game.helpScreen, "MenuImage"));
		seconds(0.5f);
		assertSame(game.homeScreen, game.getScreen());

		tap(get(game.homeScreen, "HelpImage"));
		stage().keyDown(Input.Keys.BACK);
		assertSame(game.homeScreen, game.getScreen());

		tap(get(game.homeScreen, "HelpImage"));
		tap(get(game.helpScreen, "PlayImage"));
		assertSame(game.screen1, game.getScreen());
	}
}
