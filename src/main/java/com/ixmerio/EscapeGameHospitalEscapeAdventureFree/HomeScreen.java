/*
 * Builds the title screen, a background with Play or Continue, Play Again and Help buttons on a
 * scene2d stage, and sends taps to the help screen, an exit panel or the game rooms. show() makes
 * the Play buttons transparent at once. When that finishes it arms a frame counter that render()
 * advances. Twenty frames later the buttons fade in over a second, and only then does
 * playCompleteHndlr attach the Play tap handler. A first-time Play tap goes through
 * PlayImageClickHndlr, which swaps the menu for instructions and a second Play button leading to
 * screen1.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class HomeScreen implements Screen, EscapeGameHospitalEscapeAdventureFree.PurchaseCallback {

  EscapeGameHospitalEscapeAdventureFree game;
  public Stage ui;
  private Image IntructionsImage, bgImage, SettingsImage, HelpImage, PlayImage, PlayAgainImage;
  private Image Play1Image, Play1DownImage;
  private Texture IntructionsTextTexture, bgTexture;
  private Color playColor, helpColor, continueColor, play1Color, playAgainColor;
  private TextureRegion Wheel_InventorySTexture, ContinueTexture, PlayTexture, PlayAgainTexture;
/**
 * Countdown state shared by show() and render(): set true once the initial instant fade-out
 * finishes, after which ropeindx counts rendered frames up to 20.
 */
private  Boolean ropeSet = false;
  private int ropeindx = 0;
public Image CaveWayImage;
public HomeScreen (EscapeGameHospitalEscapeAdventureFree g) {
  game = g;
}

@Override
public void show() {
  game.curRoom = "HomeScreen";
  IntructionsTextTexture = AssetsHelper.IntructionsTextTexture;
  ContinueTexture = AssetsHelper.Hospital2.findRegion("Continue");
  PlayTexture = AssetsHelper.Hospital2.findRegion("Play");
  PlayAgainTexture = AssetsHelper.Hospital2.findRegion("PlayAgain");
  bgTexture = AssetsHelper.bgTexture;
  // The stretch viewport scales the assumed design size to fill the window whatever its aspect
  // ratio. Back opens the game's menu options and is still passed on to the stage's own key
  // handling.
  ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {
    @Override
    public boolean keyDown(int keyCode) {
      if (keyCode == Keys.BACK) {
        game.showMenuOptions();
      }

      return super.keyDown(keyCode);
    }
  };
  System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
  // Each show() builds a new stage, so it must be made the input processor again every time.
  Gdx.input.setInputProcessor(ui);
  bgImage = new Image(bgTexture);
  bgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
  ui.addActor(bgImage);
  PlayAgainImage = new Image(PlayAgainTexture);
  PlayAgainImage.setPosition(AssetsHelper.convertWidth(67), AssetsHelper.convertHeight(106));
  ui.addActor(PlayAgainImage);

  // A first session gets Play at (178,122) with Play Again hidden; a returning player gets
  // Continue at (280,106) beside a visible Play Again.
  if (game.firsTimePlay) {
    PlayImage = new Image(PlayTexture);
  PlayImage.setPosition(AssetsHelper.convertWidth(178), AssetsHelper.convertHeight(122));
    PlayAgainImage.setVisible(false);

  } else {
    PlayImage = new Image(ContinueTexture);
  PlayImage.setPosition(AssetsHelper.convertWidth(280), AssetsHelper.convertHeight(106));
    PlayAgainImage.setVisible(true);
  }

  ui.addActor(PlayImage);
  HelpImage = new Image(AssetsHelper.Hospital2.findRegion("Help"));
  HelpImage.setPosition(AssetsHelper.convertWidth(178), AssetsHelper.convertHeight(60));
  ui.addActor(HelpImage);
  HelpImage.addListener(new InputListener() {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      return true;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      game.playSound(game.buttonClickSound);
      game.setScreen(game.helpScreen);
    }
  });
  // Second Play button, hidden until a first-time player taps Play; it leads from the instructions
  // into the first room.
  Play1Image = new Image(PlayTexture);
  Play1Image.setPosition(AssetsHelper.convertWidth(198), AssetsHelper.convertHeight(122));
  ui.addActor(Play1Image);
  Play1Image.setVisible(false);
  // Added hidden and fully transparent; it is the actor passed to changeScreen on every room
  // change made here.
  ui.addActor(game.CaveWayArray[0]);
  game.CaveWayArray[0].setVisible(false);
  game.CaveWayArray[0].addAction(parallel(fadeOut(0.0f)));
  PlayAgainImage.addListener(new InputListener() {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      return true;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

      // A fresh exit panel table is put on this stage and flagged before handing control to
      // RefreshGameHndlr.
      game.exitPanel = new Table();
      ui.addActor(game.exitPanel);
      game.exitPanelSet = true;
      game.RefreshGameHndlr();

    }

  });

  Play1Image.addListener(new InputListener() {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // Dims to 10% alpha while pressed; touchUp restores full alpha with the same colour
      // channels.
      play1Color = Play1Image.getColor();
      Play1Image.setColor(play1Color.r, play1Color.g, play1Color.b, 0.1f);

      return true;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      Play1Image.setColor(play1Color.r, play1Color.g, play1Color.b, 1.0f);
      ui.getRoot().removeActor(Play1DownImage);
      Action completeAction = new Action() {
        public boolean act(float delta) {
          game.playSound(game.buttonClickSound);
          ui.getRoot().removeActor(Play1Image);
          game.changeScreen(game.screen1,game.CaveWayArray[0]);
          if (!game.AdsFree)
            game.myRequestHandler.showAds(true);
          game.playMusic(game.bgSound);
          return true;
        }
      };

      // After the 0.3 s fade-out, the completion action plays the click, removes the button and
      // enters screen1, showing ads unless ad-free.
      Play1Image.addAction(sequence(parallel(fadeOut(0.3f)), completeAction));
      IntructionsImage.addAction(sequence(parallel(fadeOut(0.3f)), completeAction));

    }

  });

  // Runs when PlayAgainImage's zero-length fade finishes, on the first stage act, and starts
  // render's 20-frame countdown.
  Action completeAction = new Action() {
    public boolean act(float delta) {
      ropeindx = 0;
      ropeSet = true;

      return true;
    }
  };
  // fadeOut(0) makes these fully transparent immediately so they can fade in later; their
  // visibility flags are untouched.
  PlayImage.addAction(sequence(parallel(fadeOut(0.0f))));
  Play1Image.addAction(sequence(parallel(fadeOut(0.0f))));
  PlayAgainImage.addAction(sequence(parallel(fadeOut(0.0f)), completeAction));

   game.addresetScreen(game.homeScreen);

  // Inventory is requested only while not every purchase is owned; the answer comes back through
  // setPurchaseResult.
  if (!game.getallPurchase) {
    game.myRequestHandler.requestIabInventory(game.OutputVal(), this);


  }
  // Added last, the ad table is drawn above every other actor on this stage.
  ui.addActor(game.initAdTable);

}

/**
 * The Play listener is attached only after the fade-in ends, so earlier taps do nothing. render
 * clears ropeSet, so this runs once per show().
 */
private void playCompleteHndlr() {
  PlayImage.addListener(new InputListener() {
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      playColor = PlayImage.getColor();
      game.playMusic(game.bgSound);
      PlayImage.setColor(playColor.r, playColor.g, playColor.b, 0.1f);
      return true;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      PlayImage.setColor(playColor.r, playColor.g, playColor.b, 1.0f);
      PlayImage.setColor(playColor.r, playColor.g, playColor.b, 1.0f);
      Action completeAction = new Action() {
        public boolean act(float delta) {

          game.playMusic(game.bgSound);
          System.out.println("playClicked " + game.playClicked + " firsTimePlay " + game.firsTimePlay);
          // A first-time player sees the instructions instead of a room; returning skips the
          // resume logic.
          if (game.firsTimePlay) { PlayImageClickHndlr(); return true; }
          if (!game.AdsFree)
            game.myRequestHandler.showAds(true);
          // Resumes at the highest-numbered screen marked used, checking 10 down to 2. If Screen4
          // and Screen7 are both used, screen7 opens; if none are, screen1.
          if (game.CheckData("Screen10", "used"))
            game.changeScreen(game.screen10, game.CaveWayArray[0]);
          else if (game.CheckData("Screen9", "used"))
            game.changeScreen(game.screen9, game.CaveWayArray[0]);
          else if (game.CheckData("Screen8", "used"))
            game.changeScreen(game.screen8, game.CaveWayArray[0]);
          else if (game.CheckData("Screen7", "used"))
            game.changeScreen(game.screen7, game.CaveWayArray[0]);
          else if (game.CheckData("Screen6", "used"))
            game.changeScreen(game.screen6, game.CaveWayArray[0]);
          else if (game.CheckData("Screen5", "used"))
            game.changeScreen(game.screen5, game.CaveWayArray[0]);
          else if (game.CheckData("Screen4", "used"))
            game.changeScreen(game.screen4, game.CaveWayArray[0]);
          else if (game.CheckData("Screen3", "used"))
            game.changeScreen(game.screen3, game.CaveWayArray[0]);
          else if (game.CheckData("Screen2", "used"))
            game.changeScreen(game.screen2, game.CaveWayArray[0]);
          else
            game.changeScreen(game.screen1, game.CaveWayArray[0]);
          return true;
        }
      };
      PlayImage.addAction(sequence(parallel(fadeOut(0.3f))));
      // The completion hangs on PlayAgainImage's fade, which still runs while that image is
      // hidden, because hidden actors still act.
      PlayAgainImage.addAction(sequence(parallel(fadeOut(0.3f)), completeAction));

    }

  });
}

/**
 * Clears firsTimePlay, so any later Play tap resumes a room directly instead of coming back here.
 */
private void PlayImageClickHndlr() {
  game.playSound(game.buttonClickSound);
  game.playClicked = true;
  game.firsTimePlay = false;
  ui.getRoot().removeActor(SettingsImage);
  ui.getRoot().removeActor(HelpImage);
  ui.getRoot().removeActor(PlayImage);
  ui.getRoot().removeActor(PlayAgainImage);
  Play1Image.setVisible(true);
// A z-index past the child count moves the actor to the end of the draw order, drawing it on top.
Play1Image.setZIndex(20);
IntructionsImage = new Image(IntructionsTextTexture);
IntructionsImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(150));
ui.addActor(IntructionsImage);
IntructionsImage.setVisible(false);
  IntructionsImage.setZIndex(20);
  Action completeAction = new Action() {
    public boolean act(float delta) {
      IntructionsImage.setVisible(true);

      Action completeAction = new Action() {
        public boolean act(float delta) {
          return true;
        }
      };
      Play1Image.addAction(sequence(parallel(fadeIn(0.3f))));
      IntructionsImage.addAction(sequence(parallel(fadeIn(0.3f)), completeAction));

    return true;}};

  // The instructions fade out while still hidden. They are then shown and fade in alongside
  // Play1Image, which show() left at alpha 0.
  IntructionsImage.addAction(sequence(parallel(fadeOut(0.3f)), completeAction));
}
@Override
public void render(float delta) {
  Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
  Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
  // Stage time is capped at 1/30 s per frame, so a stall advances animations by at most that. The
  // countdown below counts frames, not time.
  ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
  ui.draw();
  if (ropeSet) {
    ropeindx++;
    if (ropeindx == 20) {
      // On the 20th frame both buttons fade in over 1 s, and clearing ropeSet stops it firing
      // again.
      PlayImage.addAction(sequence(parallel(fadeIn(1.0f))));
      Action completeAction = new Action() {
        public boolean act(float delta) {
          playCompleteHndlr();

          return true;
        }
      };
      PlayAgainImage.addAction(sequence(parallel(fadeIn(1.0f)), completeAction));
      ropeSet = false;
    }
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

}

@Override
public void dispose() {
  ui.dispose();
}

@Override
public int setPurchaseResult(String[] result) {
  System.out.println("Result is " + result);
  game.SetPurchaseResult(result);
  return 0;
}
}
