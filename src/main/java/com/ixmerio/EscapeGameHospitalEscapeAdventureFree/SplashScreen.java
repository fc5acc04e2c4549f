package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Shows the splash for one drawn frame, then loads the game's assets, builds the game and opens
 * the home screen.
 */
public class SplashScreen implements Screen {

	EscapeGameHospitalEscapeAdventureFree game;
	private SpriteBatch batch;
	private int frameindx = 0;

	public SplashScreen(EscapeGameHospitalEscapeAdventureFree g) {
		game = g;
	}

	@Override
	public void show() {
		batch = new SpriteBatch();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		batch.draw(SplashAssetsHelper.SplashTexture, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.end();
		// The first frame puts the splash on screen; the long load runs on the next one.
		frameindx++;
		if (frameindx == 2) {
			AssetsHelper.load();
			game.loadGame();
			game.setScreen(game.homeScreen);
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void dispose() {
		batch.dispose();
	}
}
