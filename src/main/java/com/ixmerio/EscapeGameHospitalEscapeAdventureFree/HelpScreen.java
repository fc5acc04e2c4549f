/*
 * Shows the help page: a background, the help text, and play and menu buttons on a scene2d Stage
 * that is rebuilt each time show() runs. An opening sequence hides the text and buttons at once,
 * fades the text in, and starts a frame counter. render() uses that counter to fade the buttons in
 * after 20 frames. The play button goes straight to the first room screen. The menu button fades
 * everything out and returns to the home screen, as the BACK key also does.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class HelpScreen implements Screen {
	private TextureRegion PlayTexture;
	private Image PlayImage;
	private TextureRegion MenuTexture;
	
	private Image MenuImage;
	
	
	private Texture bgTexture;
	private Image bgImage;
	
	private Texture HelpTextTexture;
	private Image HelpTextImage;
	
	private Color clickColor;
	
	public Stage ui;
	
	/**
	 * Set by the opening sequence in show() and cleared by render() once ropeindx reaches 20.
	 */
	private  Boolean ropeSet=false;
    private int ropeindx=0;
	
	
	EscapeGameHospitalEscapeAdventureFree game;
	
	
	public HelpScreen(EscapeGameHospitalEscapeAdventureFree gam) {
		
		
		game = gam;
		
	}

	public void show() {
		game.curRoom="HelpScreen";
	
		bgTexture=AssetsHelper.HospitahomepageTexture;
		HelpTextTexture=AssetsHelper.HelpTexture;
		PlayTexture=AssetsHelper.Hospital2.findRegion("Play");
		MenuTexture=AssetsHelper.Hospital2.findRegion("ExitMenu");
		
		// A new Stage and new actors are built on every show(), so the opening fade sequence
		// replays on each visit. The BACK key sets the home screen and still passes the key on to
		// the stage.
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth,AssetsHelper.assumedHeight)) {
			
		 			public boolean keyDown(int keyCode) {
		 						if (keyCode == Keys.BACK) {
		 							 						game.setScreen(game.homeScreen);
		 									 			}
		 							return super.keyDown(keyCode);
		 			
		 		}
		} ;
		 			System.out.println("assumedWidth: " +AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight );
			  Gdx.input.setInputProcessor(ui);

			
				 bgImage= new Image(bgTexture);
				 bgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
				 ui.addActor(bgImage);
				 
				 HelpTextImage= new  Image(HelpTextTexture);
				 HelpTextImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(131));
				 ui.addActor(HelpTextImage);
			
				 	PlayImage=new Image(PlayTexture);
		  			 PlayImage.setPosition(AssetsHelper.convertWidth(283),AssetsHelper.convertHeight(40));
		  			 ui.addActor(PlayImage);
		  			 
		  			 MenuImage=new Image(MenuTexture);
	  			 		MenuImage.setPosition(AssetsHelper.convertWidth(99),AssetsHelper.convertHeight(40));
	  			 		ui.addActor(MenuImage);
	  			 		
	  	 // Returning false from touchDown means this listener does not claim the touch, so no
	  	 // touchUp follows and the screen changes on press.
	  	 PlayImage.addListener( new InputListener() {
		 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
			 game.playSound(game.buttonClickSound);
			 game.setScreen(game.screen1);	
			 game.playMusic(game.bgSound);
		     return false;
			 }
		   });
	  				 
	 MenuImage.addListener( new InputListener() {
	   public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		return true;
	   }
	   // Returning true in touchDown is what makes scene2d deliver this touchUp. The three images
	   // fade out together over 0.3 s. Only the menu's sequence carries stupAction, so the home
	   // screen is set once that fade finishes.
	   public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			 if (clickColor != null) {
				 MenuImage.setColor(clickColor.r, clickColor.g,clickColor.b,1);
			 }
   			 game.playSound(game.buttonClickSound);
				 
   			Action stupAction = new Action() {  
   				     @Override  
   				     public boolean act(float delta) { 
   				    
   				    	 game.setScreen(game.homeScreen);
   				    	 return true;
   				     }
   				 			  
   				     
   				 	};				
   			 
   			 
   			 
   		HelpTextImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.3f))));
	   		 PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.3f))));
	   		 MenuImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.3f)),stupAction));

				   
   	   }
   
   
 });
	 
	 
	 
	 
	 
	 
	 				Action stupAction = new Action() {  
				     @Override  
				     public boolean act(float delta) { 
				    		HelpTextImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.3f))));
				    		 	ropeindx=0;
			  					ropeSet=true;			    	 
				    	 return true;
				     }
				 			 
					     
				 	};
			 	
				 	// fadeOut(0) makes the images transparent at once. Because stupAction follows
				 	// the menu's zero-length fade, the help text then fades in over 0.3 s and the
				 	// counter starts, while both buttons stay transparent until render() fades
				 	// them in.
				 	HelpTextImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.0f))));
					PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.0f))));
					MenuImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.0f)),stupAction));

  			 
	}
	
	 
	
	public void render(float delta) {
		
		// Called when Screen should render itself.
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The delta is capped at 1/30 s so a long frame cannot skip most of a 0.3 s fade. The
		// 20-frame delay is counted in frames, so its length depends on frame rate: about a third
		// of a second at 60 frames per second.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		
		
		if(ropeSet){
			ropeindx++;
			// Fade in the buttons 20 frames after the help text starts appearing
			if(ropeindx==20){
				MenuImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.3f))));
 		    	 	 PlayImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.3f))));
 		    	 	ropeSet=false;
				
				}
			
			
		}
		

		
	}

	

	
	public void resize(int width, int height) {
		// Called when the Application is resized.
	
	}

	public void pause() {
		// Called when the Application is paused.

	}

	public void resume() {
		// Called when the Application is resumed.

	}

	public void hide() {
		// Called when this screen is no longer the current screen.

	}

	/**
	 * Disposes only the stage built by the latest show().
	 */
	public void dispose() {
		ui.dispose();
		// Called when this screen is disposed.

	}


	
}
