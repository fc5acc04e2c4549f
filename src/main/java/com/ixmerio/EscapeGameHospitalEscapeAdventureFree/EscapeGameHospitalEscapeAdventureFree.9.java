package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.sun.org.apache.xpath.internal.functions.Function;
import java.util.Arrays;

public class EscapeGameHospitalEscapeAdventureFree extends Game {

	public IActivityRequestHandler myRequestHandler;
	// Screens
	HomeScreen homeScreen;
	HelpScreen helpScreen;
	Screen1 screen1;
	Screen2 screen2;
	Screen3 screen3;
	Screen4 screen4;
	Screen5 screen5;
	Screen6 screen6;
	Screen7 screen7;
	Screen8 screen8;
	Screen9 screen9;
	Screen10 screen10;
	SmallGame smallGame;
	FinalScene finalScene;
	
	// Sounds
	public Music bgSound;
	
	
	public Image inventorySelectObj1,inventorySelectObj2,inventorySelectObj3,inventorySelectObj4;
    public int inventoryboxIndex = 0;
    public int inventoryTableIndex = 0;
    public int roomIndex = 0,resetScreenIndex=0;
    public String curRoom = "";
    
    public Table ourAdBg;
	public boolean musicSet = false,soundSet = false,OurAdSet = false,patternGamePopUpShown =false,audioSupported = true,gameComplete =false;
	
	private int ourAdClickedindx;
	
	private float adx;
	public TextureRegion QuitBtnTexture,ContinueBtnTexture;
	public Image ourAdImage,ourAdPrevImage;
	public Group gameIconsGroup;
	public Texture ourAdTexture;
	
	private Image CloseBtnImage;
	public Image LeftPartImage,RightPartImage;
		
	public TextureRegion GrandOakTexture,GymTexture,HauntedHouseTexture,LibraryTexture,FireHouseTexture,BankTexture,NorthPoleTexture,GarageTexture,DarkCaveTexture;
	public Image GrandOakImage,GymImage,HauntedHouseImage,LibraryImage,FireHouseImage,BankImage,NorthPoleImage,GarageImage,DarkCaveImage;
	private Image[] ourAdImageArr;
	public TextureRegion ToyStoreTexture,HospitalTexture;
	public Image ToyStoreImage,HospitalImage;
	
	public TextureRegion LeftPartTexture,RightPartTexture;
	
	public String ZoomString = "";
	
	public boolean AdsFree = false;
	public boolean SpecWear = false;
	public boolean CoatWear = false;
	
	
	public void ShowOurAdHndlr(){
		

		// Banner ads stay hidden while this panel is open. hideOurAdHndlr restores them except on
		// HomeScreen or when AdsFree is set.
		myRequestHandler.showAds(false);
		
		
		ourAdBg = new Table();
		// The panel is added to the stage of the room named by curRoom. hideOurAdHndlr removes it
		// from the same room, so curRoom must not change while the panel is shown.
		if(curRoom=="HomeScreen"){
			homeScreen.ui.addActor(ourAdBg);
		}
		if(curRoom=="HelpScreen"){
			helpScreen.ui.addActor(ourAdBg);
		}
		if(curRoom=="Screen1"){
			screen1.ui.addActor(ourAdBg);
		}else if(curRoom=="Screen2"){
			screen2.ui.addActor(ourAdBg);
		}else if(curRoom=="Screen3"){
			screen3.ui.addActor(ourAdBg);
		}else if(curRoom=="Screen4"){
			screen4.ui.addActor(ourAdBg);
		}else if(curRoom=="Screen5"){
			screen5.ui.addActor(ourAdBg);
		}else if(curRoom=="Screen6"){
			screen6.ui.addActor(ourAdBg);
		}else if(curRoom=="Screen7"){
			screen7.ui.addActor(ourAdBg);
		}else if(curRoom=="Screen8"){
			screen8.ui.addActor(ourAdBg);
		}else if(curRoom=="Screen9"){
			screen9.ui.addActor(ourAdBg);
		}else if(curRoom=="Screen10"){
			screen10.ui.addActor(ourAdBg);
		}else if(curRoom=="SmallGame"){
			smallGame.ui.addActor(ourAdBg);
		}else if(curRoom=="FinalScene"){
			finalScene.ui.addActor(ourAdBg);
		}
		
		
		
		ourAdImage = new Image(ourAdTexture);
		ourAdImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		ourAdBg.addActor(ourAdImage);
		
		gameIconsGroup = new Group();
		// The strip starts at x -782 so the opening action can slide it in to x 9.
		gameIconsGroup.setPosition(AssetsHelper.convertWidth(-782), AssetsHelper.convertHeight(60));
		ourAdBg.addActor(gameIconsGroup);
	
		
		/************************ our ad images *****************************/		
		GrandOakImage = new Image(GrandOakTexture);
		GrandOakImage.setPosition(AssetsHelper.convertWidth(20),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(GrandOakImage);
		
		
		
		GymImage = new Image(GymTexture);
		GymImage.setPosition(AssetsHelper.convertWidth(130),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(GymImage);
		
		HauntedHouseImage = new Image(HauntedHouseTexture);
		HauntedHouseImage.setPosition(AssetsHelper.convertWidth(242),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(HauntedHouseImage);
		
		
		
		LibraryImage = new Image(LibraryTexture);
		LibraryImage.setPosition(AssetsHelper.convertWidth(352),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(LibraryImage);
		
		
		
		FireHouseImage = new Image(FireHouseTexture);
		FireHouseImage.setPosition(AssetsHelper.convertWidth(472),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(FireHouseImage);
		
		
		
		
		BankImage = new Image(BankTexture);
		BankImage.setPosition(AssetsHelper.convertWidth(582),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(BankImage);
		
		
		
		
		NorthPoleImage = new Image(NorthPoleTexture);
		NorthPoleImage.setPosition(AssetsHelper.convertWidth(692),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(NorthPoleImage);
		
		
		
		GarageImage = new Image(GarageTexture);
		GarageImage.setPosition(AssetsHelper.convertWidth(798),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(GarageImage);
		
		
		
		DarkCaveImage = new Image(DarkCaveTexture);
		DarkCaveImage.setPosition(AssetsHelper.convertWidth(918),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(DarkCaveImage);
		
		
		
		ToyStoreImage = new Image(ToyStoreTexture);
		ToyStoreImage.setPosition(AssetsHelper.convertWidth(1028),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(ToyStoreImage);
		
		
		
		HospitalImage = new Image(HospitalTexture);
		HospitalImage.setPosition(AssetsHelper.convertWidth(1138),AssetsHelper.convertHeight(0));
		gameIconsGroup.addActor(HospitalImage);
		
		
		
		ourAdImageArr = new Image[] {GrandOakImage,GymImage,HauntedHouseImage,LibraryImage,FireHouseImage,BankImage,
									 NorthPoleImage,GarageImage,DarkCaveImage,ToyStoreImage,HospitalImage};
		
		/********************************************************************/
		
		LeftPartImage = new Image(LeftPartTexture);
		LeftPartImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(36));
		ourAdBg.addActor(LeftPartImage);
		
		RightPartImage = new Image(RightPartTexture);
		RightPartImage.setPosition(AssetsHelper.convertWidth(470),AssetsHelper.convertHeight(36));
		ourAdBg.addActor(RightPartImage);
		
		CloseBtnImage = new Image(QuitBtnTexture);
		CloseBtnImage.setPosition(AssetsHelper.convertWidth(356),AssetsHelper.convertHeight(1));
		ourAdBg.addActor(CloseBtnImage);
		
		
		ourAdPrevImage = new Image(ContinueBtnTexture);
		ourAdPrevImage.setPosition(AssetsHelper.convertWidth(20),AssetsHelper.convertHeight(2));
		ourAdBg.addActor(ourAdPrevImage);

		
		
		for (int i = 0; i < ourAdImageArr.length; i++) {
			ourAdImageArr[i].addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Stores the icon's position in ourAdImageArr, which follows the left-to-right
					// order of the icons. Returning false lets the touch reach the gameIconsGroup
					// listener, which decides between tap and swipe.
					ourAdClickedindx = Arrays.asList(ourAdImageArr).indexOf(
							event.getListenerActor());
					return false;
				}
			});
		}
		
		ourAdPrevImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Continue closes the panel and restarts the background music, subject to
				// playMusic's checks.
				ExitCloseHndlr();
				hideOurAdHndlr();
				playMusic(bgSound);
				return false;
			}
		});
		
		CloseBtnImage.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// createData runs before the app exits only after the game has been completed.
				if(gameComplete ==true){
					createData();
				}
				Gdx.app.exit();
				return false;
			}
		});

		gameIconsGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				adx = x;
				// Returning true makes this listener receive the matching touchUp.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// A horizontal move of more than 10 design units counts as a swipe that pages the
				// icon strip; anything shorter counts as a tap and opens the store page for the
				// icon last pressed.
				if (Math.abs(adx - x) > AssetsHelper.convertWidth(10)) {

					// adSetindx stays between -2 and 0, giving three pages. Swiping left moves
					// toward -2 and swiping right toward 0.
					if (adx > x) { // moving left
						if (adSetindx > -2)
							adSetindx--;
					} else { // moving right
						if (adSetindx < 0)
							adSetindx++;
					}
					
					System.out.println("adSetindx "+adSetindx);
					
					float xval;
					// Target x per page, before convertWidth: 0 gives 9, -1 gives -442, and -2
					// gives -780 rather than -884.
					if(adSetindx==0){
						xval = AssetsHelper.convertWidth(9);
					}else if(adSetindx==-2){
						xval = AssetsHelper.convertWidth(-780);
					}
					else{
						xval = AssetsHelper.convertWidth(adSetindx*442);
					}

					gameIconsGroup.addAction(Actions.moveTo(xval, AssetsHelper.convertHeight(60),0.8f, Interpolation.swingOut));

				} else {
					System.out.println("ourAdClickedindx "+ourAdClickedindx);
					Gdx.net.openURI("market://details?id=com.example."
							+ ourAdLinkArr[ourAdClickedindx] + "&hl=en");
				}
			}
		});
		OurAdSet = true;
		
		// The strip fades in, then slides from -782 to 9 over 0.7 seconds.
		gameIconsGroup.addAction(Actions.sequence(Actions.fadeIn(0.7f),Actions.moveTo(AssetsHelper.convertWidth(9), AssetsHelper.convertHeight(60),0.7f, Interpolation.linear)));
		OurAdSet = true;
		
	}
	
	
	
	
	public void hideOurAdHndlr(){
		
		if(curRoom !="HomeScreen"){
			if(!AdsFree)
				myRequestHandler.showAds(true);
		}
		
		if(curRoom=="HomeScreen"){
			homeScreen.ui.getRoot().removeActor(ourAdBg);
		}
		
		else if(curRoom=="HelpScreen"){
			helpScreen.ui.getRoot().removeActor(ourAdBg);
		}
		
		else if(curRoom=="Screen1"){
			screen1.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="Screen2"){
			screen2.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="Screen3"){
			screen3.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="Screen4"){
			screen4.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="Screen5"){
			screen5.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="Screen6"){
			screen6.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="Screen7"){
			screen7.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="Screen8"){
			screen8.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="Screen9"){
			screen9.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="Screen10"){
			screen10.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="SmallGame"){
			smallGame.ui.getRoot().removeActor(ourAdBg);
		}else if(curRoom=="FinalScene"){
			finalScene.ui.getRoot().removeActor(ourAdBg);
		}
		OurAdSet = false;
			
		
	}

	public void addresetScreen(Screen scrn){
		
	}
	
	/**
	 * Current page of the icon strip, from 0 down to -2.
	 */
	private float adSetindx = 0f;
	/**
	 * createData runs first. Then the wear flags, inventory indices and selected items are
	 * cleared, and initGame runs last on the cleared state.
	 */
	public void resetGame(){
		createData();
		patternGamePopUpShown = false;
		SpecWear = false;
		CoatWear = false;
		inventoryboxIndex = 0;
	    inventoryTableIndex = 0;
	    roomIndex = 0;
	    resetScreenIndex=0;
	    inventorySelectObj1=null;
	    inventorySelectObj2=null;
	    inventorySelectObj3=null;
	    inventorySelectObj4=null;
    	ZoomString="";
    	initGame();
	}
	
	
	public void playMusic(Music sound){
		if(audioSupported){
		 // musicSet being true suppresses playback. Music that does play loops until stopped.
		 if(!musicSet){
			 
			 sound.play();
			 sound.setLooping(true);
			 System.out.println("playMusic");
		 }
		}
	
	} 
	
	public void playSound(Music sound){
		if(audioSupported){
		 // soundSet being true suppresses the effect. Effects play once without looping.
		 if(!soundSet){
			 sound.play();
			 System.out.println("playSound");
		 }
		}
	} 
	
	public void OnComplte(Music sound,Function func){
		sound.setOnCompletionListener(new Music.OnCompletionListener() {
			@Override
			public void onCompletion(Music music) {
				
			}
		});
	}
	
	public void stopSound(Music sound){
		// stop is skipped entirely when audio is unsupported.
		if(audioSupported){
			sound.stop();
		}
	}
	
	
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}
	
	public void changeScreen01(final Screen nextscrn,Image CaveWayimage){
		final Screen nextScrn = nextscrn;
		
		// The image is shown and raised to z-index 20 so its fade-in covers the other actors
		// before the screen switch.
		CaveWayimage.setVisible(true);
		CaveWayimage.setZIndex(20);
		

		Action completeAction = new Action() {

			@Override
			public boolean act(float delta) {
				// Runs once, after the 0.9 second fade finishes. Returning true ends the action,
				// so setScreen is not called again.
				setScreen(nextScrn);
				return true;
			}
		};
		CaveWayimage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.9f)),completeAction));
		
		
	}
	
	
}
