/*
 * Shows the end-of-game screen. It builds a scene2d Stage once, with a background, three text
 * images and a play-again button, and then reveals them with a chained animation. show() builds
 * the stage on the first visit only and gives it input. render() advances the stage and counts
 * frames. On the fortieth frame it starts a chain of Actions in which each finished step queues
 * the next. The last step stops the success sound, resumes background music and asks the game for
 * its rating screen. Touching the play-again button resets the game and switches back to the first
 * room screen.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class FinalScene implements Screen {
	private TextureRegion PlayAgainDownTexture; 
	private TextureRegion PlayAgainTexture;
	private Image PlayAgainDownImage; 
	private Image PlayAgainImage;
	private Image Play1Image;
	private Texture FinalExitBgTexture;
	private Texture IntructionsTextTexture;
	private Image FinalExitBgImage;
	private Image IntructionsImage;
	private TextureRegion Text1Texture;
	private TextureRegion Text2Texture;
	private TextureRegion Text3Texture;
	private Image Text1Image;
	
	private Image Text2Image;;
	
	private Image Text3Image;
	
	private TextureRegion PlayTexture;
	private TextureRegion PlayDownTexture;
	private TextureRegion RateUsTexture;
	private Texture bgTexture1;
	private Image bgImage1;
	private Image MenuImage;
	public int cookieCount=4; 
	 private  Color colorD;
	 private  Color colorF;
	 private  Color colorA;
	 private  Color clickColor;
	private Skin skin;
	/**
	 * ropeSet and ropeindx are the frame-counting trigger for the reveal in render(). ropeSet
	 * turns counting on and ropeindx counts frames. Both are set in CreateScene(), which runs only
	 * once, so the reveal plays once per FinalScene instance.
	 */
	private  Boolean ropeSet=true;
    private int ropeindx=0;
    public Image CaveWayImage;
    /**
     * Guards CreateScene() so that later show() calls reuse the same stage and actors instead of
     * rebuilding them.
     */
    private Boolean initSet=false;
	private Table table1;
	public Stage ui;
	EscapeGameHospitalEscapeAdventureFree game;
	public FinalScene(EscapeGameHospitalEscapeAdventureFree gam) {
		game = gam;
		

	}

	public void show() {
		
		game.curRoom="FinalScene";
		
		System.out.println("createScene");
		if(!initSet){
		initSet=true;
		CreateScene();	
		// game.CaveWayArray[1] is added to this stage only on the first build, but game.showScreen
		// is called with it on every show.
		ui.addActor(game.CaveWayArray[1]);
		
		}
		game.showScreen(game.CaveWayArray[1]);
		
		// Input is assigned again on each visit because another screen may have taken it since the
		// last one; CreateScene also sets it, but only the first time.
		Gdx.input.setInputProcessor(ui);
	}



	private void CreateScene(){
		
		
		
		
		IntructionsTextTexture=AssetsHelper.IntructionsTextTexture;
		PlayTexture = AssetsHelper.Hospital2.findRegion("Play");   	
		PlayAgainTexture = AssetsHelper.Hospital2.findRegion("PlayAgain");  
		FinalExitBgTexture=AssetsHelper.FinalExitBg;
		Text1Texture = AssetsHelper.Hospital2.findRegion("Text1");   	
		Text2Texture  = AssetsHelper.Hospital2.findRegion("Text2");   	
		Text3Texture  = AssetsHelper.Hospital2.findRegion("Text3");   	
		RateUsTexture  = AssetsHelper.Hospital2.findRegion("RateUs");   	
		PlayAgainTexture = AssetsHelper.Hospital2.findRegion("PlayAgain");  
	    // The StretchViewport maps the assumed design size onto the window, so positions passed
	    // through AssetsHelper.convertWidth/convertHeight keep their layout at any screen size.
	    // The BACK key opens the game's menu options and is still passed on to the stage's normal
	    // handling.
	    ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth,AssetsHelper.assumedHeight)) {
 			
 			public boolean keyDown(int keyCode) {
 						if (keyCode == Keys.BACK) {
 												game.showMenuOptions();
 						}
					return super.keyDown(keyCode);
				
			}
} ;
 			System.out.println("assumedWidth: " +AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight );
 			 Gdx.input.setInputProcessor(ui);
 			 skin = new Skin(Gdx.files.internal("data/uiskin.json"));
 			
 			 FinalExitBgImage = new Image(FinalExitBgTexture);
 			 FinalExitBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
 			 ui.addActor(FinalExitBgImage);
 			
		
				PlayAgainImage=new Image(PlayAgainTexture);
	  			 PlayAgainImage.setPosition(AssetsHelper.convertWidth(174),AssetsHelper.convertHeight(47));
	  			 ui.addActor(PlayAgainImage);
	  			   
  			    // Arms the frame counter that render() watches; the texts and this button stay
  			    // almost transparent until it reaches 40.
  			    ropeindx=0;
  				ropeSet=true;
	  			PlayAgainImage.addListener( new InputListener() {
	  				   // Returning true claims the touch so that touchUp below is delivered. The
	  				   // success sound is cut on press, and the reset and screen switch happen on
	  				   // release.
	  				   public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
	   					game.SuccessSound.stop();
	   					game.playSound(game.bgSound);
	   					
	  				
	   					return true;
	  				   }
	  				   public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	  					   game.resetGame();
	  					    game.changeScreen(game.screen1, game.CaveWayArray[0]);
	  						game.playMusic(game.bgSound);
	  					   
	   				
	  				  }
	  		   });
	  			
				
  			Play1Image=new Image(PlayTexture);
  			Play1Image.setPosition(AssetsHelper.convertWidth(192),AssetsHelper.convertHeight(35));
  			 ui.addActor(Play1Image);
  			Play1Image.setVisible(false);
  			 
  			 Text1Image=new  Image(Text1Texture);
  			 Text1Image.setPosition(AssetsHelper.convertWidth(166),AssetsHelper.convertHeight(326));
  			 ui.addActor(Text1Image);
  			 
  			 Text2Image=new  Image(Text2Texture);
  			 Text2Image.setPosition(AssetsHelper.convertWidth(487),AssetsHelper.convertHeight(204));
  			 ui.addActor(Text2Image);
  			 
  			 Text3Image=new  Image(Text3Texture);
  			 // Text3 starts at x -222 in design units, left of the visible area, and the reveal
  			 // slides it right by convertWidth(370). In the same way Text1 moves down by 63 and
  			 // Text2 moves left by 395.
  			 Text3Image.setPosition(AssetsHelper.convertWidth(-222),AssetsHelper.convertHeight(157));
  			 ui.addActor(Text3Image);
  			 
  			 
  			// An alpha of 0.01 leaves these images almost invisible until render() animates each
  			// one to full alpha; Play1Image is also set invisible.
  			Text1Image.addAction(Actions.alpha(0.01f));
  			Text2Image.addAction(Actions.alpha(0.01f));
  			Text3Image.addAction(Actions.alpha(0.01f));
  			Play1Image.addAction(Actions.alpha(0.01f));
  			PlayAgainImage.addAction(Actions.alpha(0.01f));
  			Play1Image.addListener( new InputListener() {
			   public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
					return true;
			   }
			   public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				   Play1Image.setColor(clickColor.r, clickColor.g,clickColor.b,1);
		 		 

					 Action stupAction = new Action() {  
						     @Override  
						     public boolean act(float delta) {  
						    			 game.playSound(game.buttonClickSound);
						    			
						    			 ui.getRoot().removeActor(Play1Image);
						    			 game.changeScreen(game.screen1, game.CaveWayArray[0]);
						    			 game.playMusic(game.bgSound);
						    		     return true;  
						    		}         
						 	};
						
						 					 
						 	// The sequence runs stupAction only after the zero-length fade has
						 	// finished; stupAction then removes the button and switches to the
						 	// first room screen.
						 	Play1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.0f)),stupAction));

				   
		  				 
		  			   }
		  });

  			 
	}
	private void PlayImageClickHndlr(){
			game.playSound(game.buttonClickSound);
		      game.playClicked=true;
		      game.firsTimePlay=false;
			  ui.getRoot().removeActor(PlayAgainImage);
  			  ui.getRoot().removeActor(MenuImage);
  			  
  		      Play1Image.setVisible(true);
  			  Play1Image.setZIndex(20);
	  				 
	  				 bgImage1= new Image(bgTexture1);        
	  				 bgImage1.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
	  				 ui.addActor(bgImage1);
	  				 IntructionsImage=new Image(IntructionsTextTexture);
	  				 IntructionsImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(120));
	 				 ui.addActor(IntructionsImage);
	 				IntructionsImage.setVisible(false);
	  			   
					 Play1Image.setZIndex(20);
				
					 Action stupAction2 = new Action() {  
						     @Override  
						     public boolean act(float delta) {
						    	 IntructionsImage.setVisible(true);
						    	 Action  stupAction3 = new Action() {  
								     @Override  
								     public boolean act(float delta) {
								    	    	game.resetGame();
								    	    	 Play1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.0f))));
								    	 return true;
								     }
						    	 };
						    	 IntructionsImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.0f)),stupAction3));
						    	    	 return true;  
						    		}         
						 	};
					 
					 
					 			IntructionsImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.0f)),stupAction2));

	  				 
  		    }
	
	/**
	 * Each frame clears to dark grey, advances the stage with the frame time capped at 1/30 s,
	 * draws it, and then updates the reveal counter. The cap means a 0.1 s stall advances
	 * animations by only about 0.033 s instead of making them jump.
	 */
	public void render(float delta) {
		// Called when Screen should render itself.
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		// ropeindx keeps rising until the last reveal step clears ropeSet, but only the frame
		// where it equals 40 starts the chain, so the chain is queued once.
		if(ropeSet){
			ropeindx++;
			System.out.println("ropeindx" + ropeindx);
			// After 40 frames, reveal the texts one after another, then the play-again button
			if(ropeindx==40){
		  			 // Each nested Action runs when the preceding sequence ends and then queues
		  			 // the next image's sequence, which gives the order Text1, Text2, Text3, then
		  			 // the button. Every text step fades to full alpha and moves over the same 2
		  			 // seconds, so the texts finish about 6 seconds after frame 40.
		  			 Action stageAction = new Action() {  
					     @Override  
					     public boolean act(float delta) {
					    	 Action stageAction2 = new Action() {  
							     @Override  
							     public boolean act(float delta) {
							    	 Action stageAction3 = new Action() {  
									     @Override  
									     public boolean act(float delta) {
									    	 Action stageAction4 = new Action() {  
											     @Override  
											     public boolean act(float delta) {
											    	 		// Clearing ropeSet stops the frame counter. The
											    	 		// success sound is then replaced by background music
											    	 		// before showRatingScreen is called with 2.
											    	 		ropeSet=false;
											    	 		game.SuccessSound.stop();
											    	 		game.playMusic(game.bgSound);
											    	 		game.showRatingScreen(2);
											    	 		return true;
											     }
									    	 };
									    	// For the button, the fade and the upward move run one
									    	// after the other, not in parallel. It appears in
									    	// place over 2 s, then rises by convertHeight(46) over
									    	// another 2 s before stageAction4 runs. moveTo targets
									    	// use getX/getY read when each step is created, which
									    	// is after the previous image has finished.
									    	PlayAgainImage.addAction(Actions.sequence(Actions.alpha(1.0f,2.0f,Interpolation.linear),Actions.moveTo(PlayAgainImage.getX(),PlayAgainImage.getY()+AssetsHelper.convertHeight(46),2.0f),stageAction4));
											    	   return true;
											     }
									    	 };
									    	 Text3Image.addAction(Actions.sequence(Actions.parallel(Actions.alpha(1.0f,2.0f,Interpolation.linear),Actions.moveTo(Text3Image.getX()+AssetsHelper.convertWidth(370),Text3Image.getY(),2.0f)),stageAction3));
											    	    	 return true;  
											    		}         
											 	};
							    	 
							    	 
							    	 
							    	 Text2Image.addAction(Actions.sequence(Actions.parallel(Actions.alpha(1.0f,2.0f,Interpolation.linear),Actions.moveTo(Text2Image.getX()-AssetsHelper.convertWidth(395),Text2Image.getY(),2.0f)),stageAction2));
								    	    	 return true;  
								    		}         
								 	};
						Text1Image.addAction(Actions.sequence(Actions.parallel(Actions.alpha(1.0f,2.0f,Interpolation.linear),Actions.moveTo(Text1Image.getX(),Text1Image.getY()-AssetsHelper.convertHeight(63),2.0f)),stageAction));	
									    	 
				 	}
			}
		
		
		
		
	}

	public void hide() {
		
		
	}

	public void resize(int width, int height) {

	}


	public void pause() {
	}
	public void resume() {
	}
	/**
	 * Releases the stage and the skin loaded in CreateScene(); both exist only after show() has
	 * run once.
	 */
	public void dispose() {
		ui.dispose();
		skin.dispose();
		
	}

	
}
