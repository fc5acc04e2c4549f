package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;

/**
 * Runs the real game on libGDX's headless backend, the way DesktopLauncher joins it, and drives it
 * from the test thread: each frame runs posted runnables, then renders with a fixed 1/30 s step.
 */
public abstract class GameHarness {

	static HeadlessApplication app;
	/** Every URI the game asked to open. */
	static final List<String> opened = new ArrayList<String>();

	protected EscapeGameHospitalEscapeAdventureFree game;
	protected RecordingHandler platform;

	/** The stand-in platform from stubs/, recording what it was asked. */
	static class RecordingHandler extends DesktopRequestHandler {
		final List<String> calls = new ArrayList<String>();

		@Override
		public void showAds(boolean show) { calls.add("showAds " + show); super.showAds(show); }

		@Override
		public int requestIabInventory(String inAppString, EscapeGameHospitalEscapeAdventureFree.PurchaseCallback callback) {
			calls.add("inventory");
			return super.requestIabInventory(inAppString, callback);
		}

		@Override
		public int requestIabPurchase(String purchaseStr, int reqCode, EscapeGameHospitalEscapeAdventureFree.PurchaseCallback callback) {
			calls.add("purchase " + reqCode);
			return super.requestIabPurchase(purchaseStr, reqCode, callback);
		}

		@Override
		public int sendMail(int option) { calls.add("mail " + option); return super.sendMail(option); }

		@Override
		public void showFullAd(boolean show) { calls.add("fullAd " + show); super.showFullAd(show); }
	}

	/** The headless mock reports every shader as failing; this GL reports success. */
	static GL20 testGL() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class}, (p, m, a) -> {
			String n = m.getName();
			if (n.equals("glGetShaderiv") || n.equals("glGetProgramiv")) {
				int pname = (Integer) a[1];
				boolean active = pname == GL20.GL_ACTIVE_ATTRIBUTES || pname == GL20.GL_ACTIVE_UNIFORMS;
				((IntBuffer) a[2]).put(0, active ? 0 : 1);
				return null;
			}
			Class<?> r = m.getReturnType();
			if (r == int.class) return n.startsWith("glCreate") || n.startsWith("glGen") ? 1 : 0;
			if (r == boolean.class) return false;
			if (r == String.class) return "";
			return null;
		});
	}

	@Before
	public void startGame() {
		if (app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			app = new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		Gdx.gl = Gdx.gl20 = testGL();
		Gdx.graphics = new MockGraphics() {
			@Override
			public float getDeltaTime() { return 1 / 30f; }
		};
		Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class[] {Net.class}, (p, m, a) -> {
			if (m.getName().equals("openURI")) opened.add((String) a[0]);
			return m.getReturnType() == boolean.class ? true : null;
		});
		opened.clear();
		Gdx.files.local("inventory.json").delete();
		launch();
	}

	@After
	public void removeSave() {
		Gdx.files.local("inventory.json").delete();
	}

	/** Starts a game as the launcher does and renders past the splash to the home screen. */
	protected void launch() {
		platform = new RecordingHandler();
		game = new EscapeGameHospitalEscapeAdventureFree(platform, false);
		game.create();
		frames(3);
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			app.executeRunnables();
			game.render();
		}
	}

	protected void seconds(float s) {
		frames((int) Math.ceil(s * 30));
	}

	protected Stage stage() {
		return get(game.getScreen(), "ui");
	}

	protected void fire(Actor a, InputEvent.Type type, float stageX, float stageY, int pointer) {
		InputEvent e = new InputEvent();
		e.setType(type);
		e.setStage(a.getStage());
		e.setStageX(stageX);
		e.setStageY(stageY);
		e.setPointer(pointer);
		a.fire(e);
	}

	protected Vector2 centre(Actor a) {
		return a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
	}

	/** A tap: touch down and up on the middle of the actor. */
	protected void tap(Actor a) {
		Vector2 c = centre(a);
		fire(a, InputEvent.Type.touchDown, c.x, c.y, 0);
		fire(a, InputEvent.Type.touchUp, c.x, c.y, 0);
	}

	/** Presses the actor, drags it by (dx, dy) in stage units and lets go there. */
	protected void drag(Actor a, float dx, float dy, int pointer) {
		Vector2 c = centre(a);
		fire(a, InputEvent.Type.touchDown, c.x, c.y, pointer);
		fire(a, InputEvent.Type.touchDragged, c.x + dx, c.y + dy, pointer);
		fire(a, InputEvent.Type.touchUp, c.x + dx, c.y + dy, pointer);
	}

	/** Where in an actor a finger is tried, as fractions of its width and height: the centre first. */
	private static final float[] FINGER_FRACTIONS = {.5f, .25f, .75f, .1f, .9f};

	/**
	 * Where a player's finger can land on the actor: its centre or, failing that, another point of
	 * it, at which the current screen's stage hits the actor or one of its children.
	 */
	protected Vector2 reachablePoint(Actor a) {
		Stage stage = stage();
		for (float fy : FINGER_FRACTIONS)
			for (float fx : FINGER_FRACTIONS) {
				Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() * fx, a.getHeight() * fy));
				Actor hit = stage.hit(p.x, p.y, true);
				if (hit != null && hit.isDescendantOf(a)) return p;
			}
		Vector2 c = centre(a);
		Actor hit = stage.hit(c.x, c.y, true);
		throw new AssertionError("a player cannot touch " + a + ": its centre hits " + hit
				+ (hit == null ? "" : " in " + hit.getParent()));
	}

	/**
	 * Lets go as the stage does: touchUp, then the touch focus that touchDown took is given back.
	 * A directly fired touchUp keeps it, and a later removal of the actor would then send it a
	 * cancelled touchUp that undoes things.
	 */
	private void release(Stage stage, Actor a, Vector2 at, int pointer) {
		fire(a, InputEvent.Type.touchUp, at.x, at.y, pointer);
		for (Actor listenerActor = a; listenerActor != null; listenerActor = listenerActor.getParent())
			for (EventListener l : listenerActor.getListeners()) stage.removeTouchFocus(l, listenerActor, a, pointer, 0);
	}

	/** A tap a player's finger could make: down and up at a reachable point of the actor. */
	protected void tapReachable(Actor a) {
		Stage stage = a.getStage();
		Vector2 p = reachablePoint(a);
		fire(a, InputEvent.Type.touchDown, p.x, p.y, 0);
		release(stage, a, p, 0);
	}

	/**
	 * A finger drag: presses a reachable point of the actor, moves by (dx, dy) and lets go there a
	 * frame later, since rooms move a dragged piece by an action applied on the next frame (drag
	 * lets go in the same frame).
	 */
	protected void dragReachable(Actor a, float dx, float dy) {
		Stage stage = a.getStage();
		Vector2 p = reachablePoint(a), to = new Vector2(p).add(dx, dy);
		fire(a, InputEvent.Type.touchDown, p.x, p.y, 0);
		fire(a, InputEvent.Type.touchDragged, to.x, to.y, 0);
		frames(1);
		release(stage, a, to, 0);
	}

	/**
	 * Taps the popup's own back button (game.PopupCloseImage holds only the last one built), waits
	 * the given seconds for its fade and returns the popup.
	 */
	protected Group closePopup(Group popup, float fadeSeconds) {
		for (Actor a : popup.getChildren())
			if (a instanceof Image && ((Image) a).getDrawable() instanceof TextureRegionDrawable
					&& ((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion() == game.BackTexture) {
				tapReachable(a);
				seconds(fadeSeconds);
				return popup;
			}
		throw new AssertionError("no back button in " + popup);
	}

	/** Reads a field of any of the game's objects, private ones too. */
	@SuppressWarnings("unchecked")
	protected static <T> T get(Object o, String name) {
		try {
			Class<?> c = o.getClass();
			while (true) {
				try {
					Field f = c.getDeclaredField(name);
					f.setAccessible(true);
					return (T) f.get(o);
				} catch (NoSuchFieldException e) {
					c = c.getSuperclass();
					if (c == null) throw e;
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
