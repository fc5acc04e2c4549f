/*
 * Runs the hospital reception room as a libGDX Screen. Tap areas on the room background open
 * overlay panels, and the desk panel leads on to the drawer, computer, visitor-pass machine and
 * book panels; all six are built once and re-added to the stage when opened. Two keypads each
 * check a four-digit sequence, and solving one saves a flag through game.SaveData; those flags and
 * the VisitorPassInv value decide what each panel shows. The computer code reveals a visitor pass
 * for the inventory; using it on the lift front view opens the doors, and tapping the opening runs
 * a chain of actions that ends in game.finalScene. show must run first because it builds the stage
 * and every panel, and render re-applies some visibility from saved state on each frame.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

public class Screen10 implements Screen
{
	/**
	 * Scene actors, created once in CreateScene and the Zoom builders it calls; after that they
	 * are only shown, hidden, moved or removed from their tables.
	 */
	private Image ReceptionBGImage, DoctorDressImage, HitArea1Image,
			HitArea2Image, HitArea3Image, HitArea4Image, HitArea5Image,
			HitArea6Image, HitArea7Image, HitArea8Image, ReceptionDrawerImage,
			ReceptionDrawerOpenImage, PatientListDrawerImage, PatientListZoomImage,
			VisitorPassImage, VisitorPassBGImage, NumScn1Image, NumScn2Image, NumScn3Image,
			NumScn4Image, NumScn5Image, NumScn6Image, NumScn7Image,
			NumScn8Image, NumScn9Image, PrintingTextImage,
			VisitorPassOnScanBoxImage, NumScn0Image, a0006Image, a0007Image,
			a0008Image, Lift1Image, Lift2Image, Lift3Image, Lift4Image,
			LiftInsideDoorLImage, LiftInsideDoorRImage, LiftDoorLImage,
			LiftDoorRImage, PopupCloseImage, LiftFrontInsideImage, LiftFrontViewImage, LiftGImage,
			Digit3Image, LiftInsideReceptionViewImage, NumbHit1Image,
			NumbHit2Image, NumbHit3Image, NumbHit4Image, NumbHit5Image,
			NumbHit6Image, NumbHit7Image, NumbHit8Image, NumbHit9Image,
			NumbHit10Image, LiftInsideViewImage, BookOpenImage,
			ECGbgImage, ReceptionDeskBGImage, ComputerZoomBgImage,
			ComputerEnterCodeZoomImage, ComputerEnterCodeBoxZoomImage,
			ConsultingRoomBGImage, FinalExitBgImage;
	/**
	 * Shared game object that holds saved flags, sounds, the inventory and the buttons that
	 * several screens reuse.
	 */
	EscapeGameHospitalEscapeAdventureFree game;
	private Skin skin;
	/**
	 * Stage for this room; it stays null until the first show runs CreateScene.
	 */
	public Stage ui;

	/**
	 * Texture references taken from AssetsHelper (whole textures or regions of the Hospital2
	 * atlas); nothing is loaded or owned here.
	 */
	private Texture ReceptionBGTexture, ReceptionDrawerTexture,
			ReceptionDrawerOpenTexture, ReceptionDeskBGTexture, VisitorPassBGTexture,
			ConsultingRoomBGTexture, ComputerEnterCodeZoomTexture, ComputerZoomBgTexture,
			PatientListZoomTexture, LiftFrontViewTexture, LiftInsideViewTexture,
			FinalExitBgTexture, LiftInsideViewZoomTexture, ECGbgTexture;
	private TextureRegion LiftFrontInsideTexture, LiftDoorLTexture,
			LiftDoorRTexture, PatientListDrawerTexture, VisitorPassTexture,
			ComputerEnterCodeBoxZoomTexture, NumScn1Texture, DoctorDressTexture,
			NumScn2Texture, NumScn3Texture, NumScn4Texture, NumScn5Texture,
			NumScn6Texture, NumScn7Texture, NumScn8Texture,
			NumScn9Texture, PrintingTextTexture, VisitorPassOnScanBoxTexture,
			NumScn0Texture, a0006Texture, a0007Texture, a0008Texture,
			Lift1Texture, Lift2Texture, Lift3Texture, Lift4Texture,
			LiftInsideDoorLTexture, LiftInsideDoorRTexture, LiftGTexture,
			LiftInsideReceptionViewTexture, BookOpenTexture;
	private TextureRegion[] Texture1;
	public int cookieCount = 5;
	
	/**
	 * Guard that makes show build the scene graph only on the first visit; later visits reuse the
	 * same stage and panels.
	 */
	private Boolean initSet = false;
	
	/**
	 * Labels that echo the digits typed on the drawer keypad and on the computer keypad.
	 */
	private Label CupboardCodeText,CupboardCodeText1;
	private Image[] Cupboard2CodeArr;
	private Image[]Cupboard2CodeArr1;

	private Image[] BugArray = new Image[16];
	/**
	 * One overlay panel per close-up: 1 desk, 2 drawer, 3 computer, 4 pass machine, 5 lift, 6
	 * book. They are built during CreateScene but reach the stage only when their handler adds
	 * them.
	 */
	private Table table1,table2,table3,table4,table5,table6;
	private Image[] TempArray = new Image[10];
	/**
	 * Row counters for the keypad layouts. k1 is also the bounce counter in ArrowShow, and
	 * ComputerBtnHandler leaves it at 1 (its row steps once, at index 5), so the lift count starts
	 * from 1 rather than 0.
	 */
	private int k=0,k1=0;
	/**
	 * codeindx counts the digits typed on the drawer keypad and is also the next write slot in
	 * codeArray.
	 */
	private int codeindx = 0, j=0;
	private int[] codeArray = new int[10];
	/**
	 * Expected drawer sequence; its length, 4, is how many key presses trigger a check.
	 */
	private int[] codegenertArray = { 7,6,1,8};
	/**
	 * Maps drawer key index 0 to 8 onto the digits 1 to 9 that the keys enter.
	 */
	private int[] NumbStr = { 1, 2, 3, 4, 5, 6, 7, 8, 9};
	
	
	private int codeindx1 = 0, j1=0;
	private int[] codeArray1 = new int[10];
	/**
	 * Expected computer sequence; on that keypad a key's index is its digit, so no mapping table
	 * is needed.
	 */
	private int[] codegenertArray1 = { 1,0,2,5};




	/**
	 * Only stores the game reference; the stage and actors are built on the first show.
	 */
	public Screen10(EscapeGameHospitalEscapeAdventureFree game)
	{
		this.game = game;
	}

	@Override
	public void show()
	{
		// Records this room as current and saves it as visited, so saved data reflects the room
		// even before anything is built.
		game.curRoom = "Screen10";
        game.SaveData("Screen10","used");
		System.out.println("createScene");
		// First visit only: build the stage and panels, add CaveWayArray[1] once, and restart the
		// ad frame counter that render advances.
		if (!initSet)
		{
			initSet = true;// means Already Created scene detail
			CreateScene();
			ui.addActor(game.CaveWayArray[1]);
			game.fulladdindx =0;
		}
		// These shared actors also belong to other screens; a scene2d actor has a single parent,
		// so adding them here moves them onto this stage on every visit.
		ui.addActor(game.inventoryTable);
		game.showScreen(game.CaveWayArray[1]);
		ui.addActor(game.HintsBtnGameImage);
		// Input must go to this stage on every show, because the other screens point Gdx.input at
		// their own stages.
		Gdx.input.setInputProcessor(ui);
		ui.addActor(game.SettingsBtnImage);
		ui.addActor(game.MailHelpBtnImage);
		game.CurrentObjScreen = this;
		game.HintsBtnGameImage.setVisible(false);
		game.SettingsBtnImage.setVisible(true);
		// Asks the game to show a full-screen ad on each visit; render asks again on a frame
		// count.
		game.ShowFullScreenAdHndlr();
		
	}

	private void CreateScene()
	{
        // Grabs every texture and atlas region before any Image is built, since the Zoom builders
        // below construct Images from these fields.
        ECGbgTexture = AssetsHelper.ECGbg;

		PatientListDrawerTexture = AssetsHelper.Hospital2.findRegion("PatientListDrawer");
		ComputerEnterCodeBoxZoomTexture= AssetsHelper.Hospital2.findRegion("ComputerEnterCodeBoxZoom");
		VisitorPassTexture= AssetsHelper.Hospital2.findRegion("VisitorPass");
		NumScn1Texture= AssetsHelper.Hospital2.findRegion("NumScn1");
		NumScn2Texture= AssetsHelper.Hospital2.findRegion("NumScn2");
		NumScn3Texture= AssetsHelper.Hospital2.findRegion("NumScn3");
		NumScn4Texture= AssetsHelper.Hospital2.findRegion("NumScn4");
		NumScn5Texture= AssetsHelper.Hospital2.findRegion("NumScn5");
		NumScn6Texture= AssetsHelper.Hospital2.findRegion("NumScn6");
		NumScn7Texture= AssetsHelper.Hospital2.findRegion("NumScn7");
		NumScn8Texture= AssetsHelper.Hospital2.findRegion("NumScn8");
		NumScn9Texture= AssetsHelper.Hospital2.findRegion("NumScn9");
		PrintingTextTexture= AssetsHelper.Hospital2.findRegion("PrintingText");
		VisitorPassOnScanBoxTexture= AssetsHelper.Hospital2.findRegion("VisitorPassOnScanBox");
		NumScn0Texture= AssetsHelper.Hospital2.findRegion("NumScn0");
		a0006Texture= AssetsHelper.Hospital2.findRegion("a0006");
		a0007Texture= AssetsHelper.Hospital2.findRegion("a0007");
		a0008Texture= AssetsHelper.Hospital2.findRegion("a0008");
		Lift1Texture= AssetsHelper.Hospital2.findRegion("Lift1");
		Lift2Texture= AssetsHelper.Hospital2.findRegion("Lift2");
		Lift3Texture= AssetsHelper.Hospital2.findRegion("Lift3");
		Lift4Texture= AssetsHelper.Hospital2.findRegion("Lift4");
		LiftInsideDoorLTexture= AssetsHelper.Hospital2.findRegion("LiftInsideDoorL");
		LiftInsideDoorRTexture= AssetsHelper.Hospital2.findRegion("LiftInsideDoorR");
		DoctorDressTexture= AssetsHelper.Hospital2.findRegion("DoctorDress");
		LiftFrontInsideTexture= AssetsHelper.Hospital2.findRegion("LiftFrontInside");
		LiftDoorLTexture= AssetsHelper.Hospital2.findRegion("LiftDoorL");
		LiftDoorRTexture= AssetsHelper.Hospital2.findRegion("LiftDoorR");
		LiftInsideReceptionViewTexture= AssetsHelper.Hospital2.findRegion("LiftInsideReceptionView");
		LiftGTexture= AssetsHelper.Hospital2.findRegion("LiftG");

		ConsultingRoomBGTexture = AssetsHelper.ConsultingRoomBG;
		ComputerEnterCodeZoomTexture =AssetsHelper.ComputerEnterCodeZoom;
		PatientListZoomTexture =AssetsHelper.PatientListZoom;
		ComputerZoomBgTexture =AssetsHelper.ComputerZoomBg;
		LiftFrontViewTexture =AssetsHelper.LiftFrontView;
		ReceptionBGTexture = AssetsHelper.ReceptionBG;
		ReceptionDrawerTexture = AssetsHelper.ReceptionDrawer;
		ReceptionDrawerOpenTexture = AssetsHelper.ReceptionDrawerOpen;
		VisitorPassBGTexture = AssetsHelper.VisitorPassBG;
		ReceptionDeskBGTexture = AssetsHelper.ReceptionDeskBG;
		LiftInsideViewZoomTexture = AssetsHelper.LiftInsideViewZoom;
		FinalExitBgTexture = AssetsHelper.FinalExitBg;
		BookOpenTexture = AssetsHelper.Hospital2.findRegion("BookOpenRoom10");
		
		
		// StretchViewport scales the assumed design size to the window. The BACK key opens the
		// game menu and is then still passed to the normal stage handling.
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight))
		{
			public boolean keyDown(int keyCode)
			{
				if (keyCode == Input.Keys.BACK)
				{
					game.showMenuOptions();
				}
				return super.keyDown(keyCode);
			}
		};
		// Eight tap targets share game.HitAreaTexture; setBounds alone gives each one its size and
		// place.
		HitArea1Image = new Image(game.HitAreaTexture);
		HitArea2Image = new Image(game.HitAreaTexture);
		HitArea3Image = new Image(game.HitAreaTexture);
		HitArea4Image = new Image(game.HitAreaTexture);
		HitArea5Image = new Image(game.HitAreaTexture);
		HitArea6Image = new Image(game.HitAreaTexture);
		HitArea7Image = new Image(game.HitAreaTexture);
		HitArea8Image = new Image(game.HitAreaTexture);
		
		
		System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
		// Set here as well as in show, so the stage gets input as soon as it exists.
		Gdx.input.setInputProcessor(ui);

        ReceptionBGImage = new Image(ReceptionBGTexture);
		ReceptionBGImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		ui.addActor(ReceptionBGImage);
		// Design-space values go through convertWidth and convertHeight, the same as every other
		// position in this class.
		HitArea1Image.setBounds(AssetsHelper.convertWidth(42f),AssetsHelper.convertHeight(83f),
                AssetsHelper.convertWidth(162f),AssetsHelper.convertHeight(126f));
		ui.addActor(HitArea1Image);
		HitArea5Image.setBounds(AssetsHelper.convertWidth(344f),AssetsHelper.convertHeight(64f),
                AssetsHelper.convertWidth(85f),AssetsHelper.convertHeight(176f));
		ui.addActor(HitArea5Image);
		HitArea6Image.setBounds(AssetsHelper.convertWidth(243f),AssetsHelper.convertHeight(103f),
                AssetsHelper.convertWidth(43f),AssetsHelper.convertHeight(106f));
		ui.addActor(HitArea6Image);
		
		// Room background: HitArea1 opens the desk panel and HitArea5 opens the lift panel.
		HitArea1Image.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				ReceptionDeskHandler();
				  // Returning false leaves the touch unclaimed, so this listener gets no touchUp
				  // or drag for it; every listener in the class does the same.
				  return false;
				  
			  }
			 });
		HitArea5Image.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				LiftHandler();
				  return false;
				  
			  }
			 });
		
		// Builds all six panels up front. ReceptionDrawerZoom uses table2 inside its own body, and
		// the computer keypad's success branch uses VisitorPassOnScanBoxImage and
		// VisitorPassImage, which LiftZoom and VisitorPassZoom create later; that works only
		// because every builder runs before the first tap. Each builder also plays
		// buttonClickSound here, at build time.
		ReceptionDeskZoom();
		ReceptionDrawerZoom();
		ComputerZoom();
		LiftZoom();
		VisitorPassZoom();
		BookRoom10Zoom();
	}
	
	
	/**
	 * Opens the desk panel. Like every handler it re-adds a table that already exists rather than
	 * building one.
	 */
	private void ReceptionDeskHandler() {
		game.playSound(game.POPUPSound);
		// Group.addActor first removes the actor from any parent, so a panel opened again is
		// appended and drawn on top of the others.
		ui.addActor(table1);
		// fadeOut(0) sets alpha to 0 at once, so the panel fades in from invisible over half a
		// second, even after a close left it at 0.
		table1.addAction(sequence(fadeOut(0f),parallel(fadeIn(.5f))));
		// Lifts the inventory and hint button above the newly added panel so they stay reachable.
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(100);
		game.SettingsBtnImage.setVisible(false);
	}

	public void ReceptionDeskZoom(){
		game.playSound(game.buttonClickSound);
		// Desk panel: background plus four tap areas leading to the drawer, computer, pass machine
		// and book panels.
		table1  = new Table();
		table1.setTransform(true);
		table1.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));

		ReceptionDeskBGImage = new Image(ReceptionDeskBGTexture);
		ReceptionDeskBGImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		table1.addActor(ReceptionDeskBGImage);
		
		HitArea2Image.setBounds(AssetsHelper.convertWidth(213f),AssetsHelper.convertHeight(10f),
                AssetsHelper.convertWidth(76f),AssetsHelper.convertHeight(202f));
		table1.addActor(HitArea2Image);
		HitArea3Image.setBounds(AssetsHelper.convertWidth(35f),AssetsHelper.convertHeight(154f),
                AssetsHelper.convertWidth(92f),AssetsHelper.convertHeight(140f));
		table1.addActor(HitArea3Image);
		HitArea7Image.setBounds(AssetsHelper.convertWidth(279f),AssetsHelper.convertHeight(205f),
                AssetsHelper.convertWidth(75f),AssetsHelper.convertHeight(70f));
		table1.addActor(HitArea7Image);
		
		HitArea4Image.setBounds(AssetsHelper.convertWidth(136f),AssetsHelper.convertHeight(211f),
                AssetsHelper.convertWidth(85f),AssetsHelper.convertHeight(96f));
		table1.addActor(HitArea4Image);
		
		 // Each desk hit area only calls a handler; the panels it opens were already built by
		 // CreateScene.
		 HitArea2Image.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				  ReceptionDrawerHandler();
				  return false;
				  
			  }
			 });
		HitArea3Image.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				  ComputerHandler();
				  return false;
				  
			  }
			 });
		HitArea4Image.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				  VisitorPassHandler();
				  return false;
				  
			  }
			 });		 
		HitArea7Image.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				  BookRoom10Handler();
				  return false;
				  
			  }
			 });		
		// game.PopupCloseImage is replaced by each builder, so after CreateScene it refers to the
		// book panel's button. Each close listener names its own table directly, so closing works
		// whatever the shared field holds.
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14f),AssetsHelper.convertHeight(143f));
		table1.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

					// Runs after the fade so the table is taken off the stage only once it is
					// invisible; returning true ends the action.
					Action completeAction = new Action() {
						@Override
						public boolean act(float delta) {
							ui.getRoot().removeActor(table1);
							return true;
						}
					};
					// Closing clears the hint context and swaps the hint button back for the
					// settings button.
					game.ZoomString="";
		    		game.HintsBtnGameImage.setVisible(false);
		    		game.SettingsBtnImage.setVisible(true);
			        table1.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));
			        
				  return false;
			  }
			 });		
	}
	
	/**
	 * Opens the drawer panel, and while ReceptionDrawerOpen is not saved as used it also shows the
	 * hint button with the drawer hint key.
	 */
	private void ReceptionDrawerHandler() {
		game.playSound(game.POPUPSound);
		ui.addActor(table2);
		table2.addAction(sequence(fadeOut(0f),parallel(fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(30);
		game.SettingsBtnImage.setVisible(false);
		if(!game.CheckData("ReceptionDrawerOpen", "used")){
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoAReceptionDrawerStr";
		}
	}

	public void ReceptionDrawerZoom(){
		game.playSound(game.buttonClickSound);
		table2  = new Table();
		table2.setTransform(true);
		table2.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));

		// The closed and open drawer images are stacked at the same origin; visibility alone
		// chooses which one shows.
		ReceptionDrawerImage = new Image(ReceptionDrawerTexture);
		ReceptionDrawerImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		table2.addActor(ReceptionDrawerImage);
		
		ReceptionDrawerOpenImage = new Image(ReceptionDrawerOpenTexture);
		ReceptionDrawerOpenImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		table2.addActor(ReceptionDrawerOpenImage);
		
		PatientListDrawerImage = new Image(PatientListDrawerTexture);
		PatientListDrawerImage.setPosition(AssetsHelper.convertWidth(142f),AssetsHelper.convertHeight(147f));
		table2.addActor(PatientListDrawerImage);
		
		PatientListZoomImage= new Image(PatientListZoomTexture);
		PatientListZoomImage.setPosition(AssetsHelper.convertWidth(19f),AssetsHelper.convertHeight(-10f));
		table2.addActor(PatientListZoomImage);
		
		
		// Everything beyond the closed drawer starts hidden, and the saved flag below decides what
		// to reveal.
		ReceptionDrawerOpenImage.setVisible(false);
		PatientListDrawerImage.setVisible(false);
		PatientListZoomImage.setVisible(false);
		
		// A drawer already opened in saved data shows open with the patient list, and no keypad is
		// built.
		if(game.CheckData("ReceptionDrawerOpen", "used")){
			ReceptionDrawerOpenImage.setVisible(true);
			PatientListDrawerImage.setVisible(true);
		}
		else{
			// An unopened drawer gets the nine-key keypad, the digit image and the entry label on
			// table2.
			ReceptionDrawerBtnHandler();

		}

	      // Tapping the patient list shows its zoomed image; nothing in this class hides it again.
	      PatientListDrawerImage.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				  PatientListZoomImage.setVisible(true);
				  return false;
				  
			  }
			 });		            

		
		
		
		// Same close pattern as the desk panel, but it removes table2.
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14f),AssetsHelper.convertHeight(143f));
		table2.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

					Action completeAction = new Action() {
						@Override
						public boolean act(float delta) {
							ui.getRoot().removeActor(table2);
							return true;
						}
					};
					
					game.ZoomString="";
		    		game.HintsBtnGameImage.setVisible(false);
		    		game.SettingsBtnImage.setVisible(true);
			        table2.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));
				  return false;
			  }
			 });		
	}
	
	/**
	 * Opens the computer panel, and while CompAccess is not saved as used it shows the hint button
	 * with the computer hint key.
	 */
	private void ComputerHandler()
	{
		game.playSound(game.POPUPSound);
		ui.addActor(table3);
		table3.addAction(sequence(fadeOut(0f),parallel(fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
		game.SettingsBtnImage.setVisible(false);
		game.HintsBtnGameImage.setZIndex(30);
		if(!game.CheckData("CompAccess", "used")){
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoAComputerStr";
		}
	}

	public void ComputerZoom(){
		game.playSound(game.buttonClickSound);
		table3  = new Table();
		table3.setTransform(true);
		table3.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));

		// Layers from back to front: screen background, code screen, entry box, and the printing
		// text, which stays hidden until the code is accepted.
		ComputerZoomBgImage = new Image(ComputerZoomBgTexture);
		ComputerZoomBgImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		table3.addActor(ComputerZoomBgImage);
		
		ComputerEnterCodeZoomImage = new Image(ComputerEnterCodeZoomTexture);
		ComputerEnterCodeZoomImage.setPosition(AssetsHelper.convertWidth(90f),AssetsHelper.convertHeight(35f));
		table3.addActor(ComputerEnterCodeZoomImage);

		ComputerEnterCodeBoxZoomImage = new Image(ComputerEnterCodeBoxZoomTexture);
		ComputerEnterCodeBoxZoomImage.setPosition(AssetsHelper.convertWidth(139f),AssetsHelper.convertHeight(225f));
		table3.addActor(ComputerEnterCodeBoxZoomImage);
		
		PrintingTextImage= new Image(PrintingTextTexture);
		PrintingTextImage.setPosition(AssetsHelper.convertWidth(176f),AssetsHelper.convertHeight(286f));
		table3.addActor(PrintingTextImage);
		
		PrintingTextImage.setVisible(false);
		
		// These ten digit images are themselves the computer keypad keys; ComputerBtnHandler
		// places them and adds their listeners.
		NumScn0Image = new Image(NumScn0Texture);
		NumScn1Image= new Image(NumScn1Texture);
		NumScn2Image= new Image(NumScn2Texture);
		NumScn3Image= new Image(NumScn3Texture);
		NumScn4Image= new Image(NumScn4Texture);
		
		NumScn5Image= new Image(NumScn5Texture);
		NumScn6Image= new Image(NumScn6Texture);
		NumScn7Image= new Image(NumScn7Texture);
		NumScn8Image= new Image(NumScn8Texture);
		NumScn9Image= new Image(NumScn9Texture);
		
		// Both branches call ComputerBtnHandler, so the keypad is built even when CompAccess is
		// already saved. In that case every four-digit entry goes to the reset branch in its
		// listener.
		if(game.CheckData("CompAccess", "used")){
			ComputerBtnHandler();
		}
		else{
			ComputerBtnHandler();

		}

		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14f),AssetsHelper.convertHeight(143f));
		table3.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

					Action completeAction = new Action() {
						@Override
						public boolean act(float delta) {
							ui.getRoot().removeActor(table3);
							return true;
						}
					};
					
					game.ZoomString="";
		    		game.HintsBtnGameImage.setVisible(false);
		    		game.SettingsBtnImage.setVisible(true);
			        table3.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));
				  return false;
			  }
			 });		
	}

	/**
	 * Opens the pass-machine panel; the hint shows while the VisitorPassInv check against an empty
	 * value passes.
	 */
	private void VisitorPassHandler() {
		game.playSound(game.POPUPSound);
		ui.addActor(table4);
		table4.addAction(sequence(fadeOut(0f),parallel(fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
		game.SettingsBtnImage.setVisible(false);
		game.HintsBtnGameImage.setZIndex(30);
		if(game.CheckData("VisitorPassInv","")){
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoAVisitorPassMachineStr";
		}
	}

	public void VisitorPassZoom(){
		game.playSound(game.buttonClickSound);
		table4  = new Table();
		table4.setTransform(true);
		table4.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));

		VisitorPassBGImage = new Image(VisitorPassBGTexture);
		VisitorPassBGImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		table4.addActor(VisitorPassBGImage);
		
		// The pass sits hidden on the machine until the conditions below or a correct computer
		// code reveal it.
		VisitorPassImage = new Image(VisitorPassTexture);
		VisitorPassImage.setPosition(AssetsHelper.convertWidth(220f),AssetsHelper.convertHeight(142f));
		table4.addActor(VisitorPassImage);

		
		VisitorPassImage.setVisible(false);
		
		// Shows the pass only when CompAccess is saved and the VisitorPassInv check against an
		// empty value also passes.
		if(game.CheckData("CompAccess", "used"))
		{
			if(game.CheckData("VisitorPassInv",""))
			VisitorPassImage.setVisible(true);
		}

	      VisitorPassImage.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				  // A tap moves the pass into the inventory through VisitorPassToInv.
				  VisitorPassToInv(VisitorPassImage);
				  return false;
				  
			  }
			 });		            

		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14f),AssetsHelper.convertHeight(143f));
		table4.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

					Action completeAction = new Action() {
						@Override
						public boolean act(float delta) {
							ui.getRoot().removeActor(table4);
							return true;
						}
					};
					
					game.ZoomString="";
		    		game.HintsBtnGameImage.setVisible(false);
		    		game.SettingsBtnImage.setVisible(true);
			        table4.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));
				  return false;
			  }
			 });		
	}
	
	private void LiftHandler() {
		game.playSound(game.POPUPSound);
		ui.addActor(table5);
		table5.addAction(sequence(fadeOut(0f),parallel(fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
		game.SettingsBtnImage.setVisible(false);
		game.HintsBtnGameImage.setZIndex(30);
		if(!game.CheckData("VisitorPassInv", "used")){
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoALiftStr";
		}
	}

	/**
	 * Builds the lift panel. Actors are added back to front: the final exit background, the car
	 * interior seen through the doors, the two outer doors, the front wall with its pass scanner,
	 * the scanned pass, the view from inside the car with its inner doors, the floor digits and
	 * the arrow.
	 */
	public void LiftZoom(){
		game.playSound(game.buttonClickSound);
		table5  = new Table();
		table5.setTransform(true);
		table5.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		
		FinalExitBgImage = new Image(FinalExitBgTexture);
		FinalExitBgImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		table5.addActor(FinalExitBgImage);
		

		LiftFrontInsideImage = new Image(LiftFrontInsideTexture);
		LiftFrontInsideImage.setPosition(AssetsHelper.convertWidth(169f),AssetsHelper.convertHeight(50f));
		table5.addActor(LiftFrontInsideImage);

		
		LiftDoorLImage= new Image(LiftDoorLTexture);
		LiftDoorLImage.setPosition(AssetsHelper.convertWidth(169f),AssetsHelper.convertHeight(49f));
		table5.addActor(LiftDoorLImage);

		LiftDoorRImage= new Image(LiftDoorRTexture);
		LiftDoorRImage.setPosition(AssetsHelper.convertWidth(230f),AssetsHelper.convertHeight(49f));
		table5.addActor(LiftDoorRImage);
		
		LiftFrontViewImage= new Image(LiftFrontViewTexture);
		LiftFrontViewImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		table5.addActor(LiftFrontViewImage);
		
		VisitorPassOnScanBoxImage= new Image(VisitorPassOnScanBoxTexture);
		VisitorPassOnScanBoxImage.setPosition(AssetsHelper.convertWidth(319f),AssetsHelper.convertHeight(189f));
		table5.addActor(VisitorPassOnScanBoxImage);
		
		
		
		LiftInsideReceptionViewImage = new Image(LiftInsideReceptionViewTexture);
		LiftInsideReceptionViewImage.setPosition(AssetsHelper.convertWidth(149f),AssetsHelper.convertHeight(0f));
		table5.addActor(LiftInsideReceptionViewImage);
		

		LiftInsideDoorLImage= new Image(LiftInsideDoorLTexture);
		LiftInsideDoorLImage.setPosition(AssetsHelper.convertWidth(78f),AssetsHelper.convertHeight(0f));
		table5.addActor(LiftInsideDoorLImage);

		LiftInsideDoorRImage= new Image(LiftInsideDoorRTexture);
		LiftInsideDoorRImage.setPosition(AssetsHelper.convertWidth(298f),AssetsHelper.convertHeight(0f));
		table5.addActor(LiftInsideDoorRImage);
		
		LiftInsideViewImage= new Image(LiftInsideViewZoomTexture);
		LiftInsideViewImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		table5.addActor(LiftInsideViewImage);
		
		
		// All five floor images share one position and replace each other by visibility as
		// ArrowShow counts.
		Lift1Image = new Image(Lift1Texture);
				Lift1Image.setPosition(AssetsHelper.convertWidth(328f),AssetsHelper.convertHeight(240f));
				table5.addActor(Lift1Image);
		
				Lift2Image = new Image(Lift2Texture);
				Lift2Image.setPosition(AssetsHelper.convertWidth(328f),AssetsHelper.convertHeight(240f));
				table5.addActor(Lift2Image);
		
				Lift3Image= new Image(Lift3Texture);
				Lift3Image.setPosition(AssetsHelper.convertWidth(328f),AssetsHelper.convertHeight(240f));
				table5.addActor(Lift3Image);
		
				Lift4Image = new Image(Lift4Texture);
				Lift4Image.setPosition(AssetsHelper.convertWidth(328f),AssetsHelper.convertHeight(240f));
				table5.addActor(Lift4Image);
				
				LiftGImage = new Image(LiftGTexture);
				LiftGImage.setPosition(AssetsHelper.convertWidth(328f),AssetsHelper.convertHeight(240f));
				table5.addActor(LiftGImage);
				
				a0006Image = new Image(a0006Texture);
				a0006Image.setPosition(AssetsHelper.convertWidth(341f),AssetsHelper.convertHeight(241f));
				table5.addActor(a0006Image);
		
		// The inside views, floor digits, inner doors, arrow, exit background and scanned pass all
		// start hidden; later taps and actions reveal them.
		LiftInsideReceptionViewImage.setVisible(false);
		LiftInsideViewImage.setVisible(false);
		
		
		Lift1Image.setVisible(false);
		Lift2Image.setVisible(false);
		Lift3Image.setVisible(false);
		Lift4Image.setVisible(false);
		LiftGImage.setVisible(false);
		
		LiftInsideDoorLImage.setVisible(false);
		LiftInsideDoorRImage.setVisible(false);
		a0006Image.setVisible(false);
		FinalExitBgImage.setVisible(false);
		
		VisitorPassOnScanBoxImage.setVisible(false);
		// This panel uses the class's own PopupCloseImage field, not game.PopupCloseImage, so
		// HitArea8 can later remove this exact button.
		PopupCloseImage= new Image(game.BackTexture);
		PopupCloseImage.setPosition(AssetsHelper.convertWidth(14f),AssetsHelper.convertHeight(143f));
		table5.addActor(PopupCloseImage);
		
		
		
		// When the pass was already used in saved data, the doors open as soon as the panel is
		// built, which happens during the first show.
		if(game.CheckData("VisitorPassInv","used"))
		{
			VisitorPassOnScanBoxImage.setVisible(true);

			// Added only after the doors finish, so the car entrance can't be tapped while they
			// are still moving.
			Action completeAction = new Action() {
			       @Override
			       public boolean act(float delta) {
			    	   HitArea8Image.setBounds(AssetsHelper.convertWidth(158f),
                           AssetsHelper.convertHeight(49f), AssetsHelper.convertWidth(146f),AssetsHelper.convertHeight(243f));
						table5.addActor(HitArea8Image);
						
					LiftFrontInsideImage.setVisible(true);

			        return true;
			       }
			};
			                           
			// Each outer door slides 63 design units outward over 3 s. Only the left door's
			// sequence carries completeAction; both run for the same time, so they finish
			// together.
			LiftDoorLImage.addAction(sequence( moveTo(LiftDoorLImage.getX()-AssetsHelper.convertWidth(63f), LiftDoorLImage.getY(),3f),completeAction));
			LiftDoorRImage.addAction( moveTo(LiftDoorRImage.getX()+AssetsHelper.convertWidth(63f), LiftDoorRImage.getY(),3f));
		}
		else{
			VisitorPassOnScanBoxImage.setVisible(false);
		}
		
		LiftFrontViewImage.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				  // Acts only when the selected inventory item is the visitor pass. It is then
				  // used up, saved as used, shown on the scanner, and the doors open as in the
				  // saved case above.
				  if(game.inventorySelectObj1 == game.VisitorPassInvImage){
				  game.playSound(game.ElevatorDoorOpenSound);
				  game.removeFromInventory(game.VisitorPassInvImage);
				  game.SaveData("VisitorPassInv", "used");
				  VisitorPassOnScanBoxImage.setVisible(true);
				  Action completeAction = new Action() {
				       @Override
				       public boolean act(float delta) {
				    	   HitArea8Image.setBounds(AssetsHelper.convertWidth(158f),
                                   AssetsHelper.convertHeight(49f), AssetsHelper.convertWidth(146f),AssetsHelper.convertHeight(243f));
							table5.addActor(HitArea8Image);
							
							LiftFrontInsideImage.setVisible(true);
							  // An ad request is part of the door-opening completion.
							  game.ShowFullScreenAdHndlr();
					        return true;
				       }
				};
				                           
				LiftDoorLImage.addAction(sequence( moveTo(LiftDoorLImage.getX()-
                        AssetsHelper.convertWidth(63f), LiftDoorLImage.getY(),3f),completeAction));
				LiftDoorRImage.addAction( moveTo(LiftDoorRImage.getX()+
                        AssetsHelper.convertWidth(63f), LiftDoorRImage.getY(),3f));

				  }
				  return false;
				  
			  }
			 });		            
		
		// Entering the car: the entrance hit area and the close button are removed, so the player
		// can't tap back into the lift or leave once the ride starts.
		HitArea8Image.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				  table5.removeActor(HitArea8Image);
				  PopupCloseImage.setVisible(false);
				  table5.removeActor(PopupCloseImage);
				  
				  System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
					
					game.ZoomString="";
		    		game.HintsBtnGameImage.setVisible(false);
		    		LiftFrontInsideImage.setVisible(false);
		    		LiftInsideViewImage.setVisible(true);
		    		LiftInsideReceptionViewImage.setVisible(true);
		    		Lift4Image.setVisible(true);
		    		a0006Image.setVisible(true);
		    		// Fades the inventory to alpha 0.1 over 1.5 s; the completion below then hides
		    		// it.
		    		game.inventoryTable.addAction(alpha(.1f,1.5f));
					game.playSound(game.ElevatorDoorCloseSound);
					// The inside view covers the whole panel; making it untouchable lets taps fall
					// through to actors drawn beneath it.
					LiftInsideViewImage.setTouchable(disabled);
					FinalExitBgImage.setVisible(true);
					LiftInsideDoorLImage.setVisible(true);
					LiftInsideDoorRImage.setVisible(true);

					Action completeAction = new Action() {
						@Override
						public boolean act(float delta) {
							game.playMusic(game.ElevatorMovingSound);
					  		game.inventoryTable.setVisible(false);
					  		LiftInsideReceptionViewImage.setVisible(false);
							ArrowShow();
							return true;
						}
					};
				  // Inner doors close: the left one moves right by 72 and the right one left by 73
				  // over 3 s. When the left door finishes, the lift music starts, the reception
				  // view through the doors is hidden and the floor countdown begins.
				  LiftInsideDoorLImage.addAction(sequence( moveTo(LiftInsideDoorLImage.getX()+AssetsHelper.convertWidth(72f), LiftInsideDoorLImage.getY(),3f),completeAction));
				  LiftInsideDoorRImage.addAction(moveTo(LiftInsideDoorRImage.getX()-AssetsHelper.convertWidth(73f), LiftInsideDoorRImage.getY(),3f));
				  
				  return false;
				  
			  }
			 });		            

		
		// Leaves the lift panel; it fades and removes table5 the same way the other panels close.
		PopupCloseImage.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

					Action completeAction = new Action() {
						@Override
						public boolean act(float delta) {
							ui.getRoot().removeActor(table5);
							return true;
						}
					};
					
					game.ZoomString="";
		    		game.HintsBtnGameImage.setVisible(false);
		    		game.SettingsBtnImage.setVisible(true);
			        table5.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));
				  return false;
			  }
			 });
		
	}

	/**
	 * Opens the book panel and always shows the hint button with the file hint key, since this
	 * panel has no solved state.
	 */
	private void BookRoom10Handler() {
		game.playSound(game.POPUPSound);
		ui.addActor(table6);
		table6.addAction(sequence(fadeOut(0f),parallel(fadeIn(.5f))));
		game.inventoryTable.setZIndex(30);
		game.SettingsBtnImage.setVisible(false);
		game.HintsBtnGameImage.setZIndex(30);
		game.HintsBtnGameImage.setVisible(true);
		game.ZoomString = "ZoAFileStr";
	}

	public void BookRoom10Zoom(){
		game.playSound(game.buttonClickSound);
		table6  = new Table();
		table6.setTransform(true);
		table6.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));


		// Book panel: a background, the open book image and a close button, with no other
		// interaction.
		ECGbgImage = new Image(ECGbgTexture);
		ECGbgImage.setPosition(AssetsHelper.convertWidth(0f),AssetsHelper.convertHeight(0f));
		table6.addActor(ECGbgImage);
		
		BookOpenImage= new Image(BookOpenTexture);
		BookOpenImage.setPosition(AssetsHelper.convertWidth(99f),AssetsHelper.convertHeight(72f));
		table6.addActor(BookOpenImage);

		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14f),AssetsHelper.convertHeight(143f));
		table6.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener(){
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

					Action completeAction = new Action() {
						@Override
						public boolean act(float delta) {
							ui.getRoot().removeActor(table6);
							return true;
						}
					};
					
					game.ZoomString="";
		    		game.HintsBtnGameImage.setVisible(false);
		    		game.SettingsBtnImage.setVisible(true);
			        table6.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));
				  return false;
			  }
			 });		
	}
	
	/**
	 * Builds the drawer keypad on table2: nine hit areas in a 3x3 grid, a digit image and a label.
	 * Key presses are collected until four digits are in, then checked against codegenertArray.
	 */
	public void ReceptionDrawerBtnHandler()
	{
		
	    // The array has ten slots; the loop below replaces the first nine with fresh hit areas and
	    // never touches the tenth.
	    Cupboard2CodeArr = new Image[] { NumbHit1Image,NumbHit2Image,NumbHit3Image,
	    		NumbHit4Image,NumbHit5Image, NumbHit6Image,NumbHit7Image,NumbHit8Image,
	    		NumbHit9Image,NumbHit10Image };
	    
	    Digit3Image = new Image(game.DigitTexture4);
	    Digit3Image.setPosition(AssetsHelper.convertWidth(181f),AssetsHelper.convertHeight(211));
		table2.addActor(Digit3Image);
		
		
			 // Resets the entry index and the grid counters before laying out the keys.
			 codeindx = 0;
			 k=0;
			 j=0;
		
			 // 3x3 keypad of hit areas
			 for (int i = 0; i < 9; i++)
			 {
				 

				 // Starts a new row every third key: k is i / 3 and j is i % 3, so i = 4 gives row
				 // 1, column 1.
				 if(i!=0 && i%3==0)
				 {
					 k++;
					 j=0;
				 }
				 Cupboard2CodeArr[i]=new Image(game.HitAreaTexture);
				 table2.addActor(Cupboard2CodeArr[i]);
				 // x = j*45+156 and y = 320-(k*45+149). For i = 4 that is x 201, y 126. Row 0 gets
				 // the largest y, so in the stage's y-up space the keys for 1 to 3 sit on top.
				 Cupboard2CodeArr[i]
                         .setBounds(AssetsHelper.convertWidth(j * 45 + 156),
                                 AssetsHelper.convertHeight(320 - (k * 45 + 149)),
                                 AssetsHelper.convertWidth(29f),AssetsHelper.convertHeight(29f));
				 j++;
				 Cupboard2CodeArr[i].addListener(new InputListener()
				 {
					     public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
					     {
					    	 // Finds which key was pressed by looking up the listener's actor in
					    	 // the array (Actor doesn't override equals, so this matches by
					    	 // identity), then turns that index into a digit through NumbStr:
					    	 // index 4 appends "5".
					    	 CupboardCodeText.setText(CupboardCodeText.getText()+Integer.toString(NumbStr[Arrays.asList(Cupboard2CodeArr).indexOf(event.getListenerActor())]));
					    	 // Each digit shifts the label 8 units left, so the growing text moves
					    	 // left.
					    	 CupboardCodeText.setX(CupboardCodeText.getX() - 8);
					    	 codeArray[codeindx] =  NumbStr[Arrays.asList(Cupboard2CodeArr).indexOf(event.getListenerActor())];
					    	 codeindx++;
					    	 game.playSound(game.PassWordSound);
					    	 // A check runs only once exactly four digits are in, so codeArray
					    	 // never gets past index 3 before it is reset.
					    	 if(codeindx == codegenertArray.length)
					    	 {
					    		 if(validateCode())
					    		 {
					    			 game.playSound(game.BookOpenSound);
					    			 // Success saves ReceptionDrawerOpen, which later builds and
					    			 // the handler read to skip the keypad and the hint.
					    			 game.SaveData("ReceptionDrawerOpen", "used");
					    			 table2.removeActor(CupboardCodeText);
					    			 // Removes every key so the keypad can't take more input; the
					    			 // hint and settings updates repeat harmlessly on each pass.
					    			 for(int i = 0;i < Cupboard2CodeArr.length;i++)
					    				{
					    				  game.ZoomString="";
					    		    		game.HintsBtnGameImage.setVisible(false);
					    		    		game.SettingsBtnImage.setVisible(true);

					    				  table2.removeActor(Cupboard2CodeArr[i]);
					    				}
					    			 ReceptionDrawerOpenImage.setVisible(true);
					    			 PatientListDrawerImage.setVisible(true);
					    			 table2.removeActor(Digit3Image);
					    		 }
					    		 else
					    		 {
					    			 // Wrong code: the index, label text, label position and
					    			 // stored digits all reset, so the next press starts a fresh
					    			 // four-digit try.
					    			 codeindx = 0;
					    			 
					    			 CupboardCodeText.setPosition(AssetsHelper.convertWidth(247f),AssetsHelper.convertHeight(229f));
								     CupboardCodeText.setBounds(AssetsHelper.convertWidth(247f),AssetsHelper.convertHeight(229f),
                                             AssetsHelper.convertWidth(139f),AssetsHelper.convertHeight(78f));
					    			 CupboardCodeText.setText("");
					    			 codeArray = new int[10];
					    		 }
					    	 }
						     return false;
					     }
				 });
				 
			}
			// Made after the loop; the key listeners read the CupboardCodeText field only when
			// tapped, and by then it is set.
			CupboardCodeText= new Label("", EscapeGameHospitalEscapeAdventureFree.skin);
			CupboardCodeText.setPosition(AssetsHelper.convertWidth(247f),AssetsHelper.convertHeight(229f));
			CupboardCodeText.setBounds(AssetsHelper.convertWidth(247f),AssetsHelper.convertHeight(229f),
                    AssetsHelper.convertWidth(139f),AssetsHelper.convertHeight(78f));
			CupboardCodeText.setWrap(true);
			table2.addActor(CupboardCodeText);
	}
	
	/**
	 * Compares the first codeindx typed digits with codegenertArray and returns false on any
	 * mismatch. Entering 1,2,3,4 fails at the first slot, since that holds 1 and the expected
	 * first digit is 7.
	 */
	private boolean validateCode()
	{
		boolean validcode = true;
		for(int i=0;i<codeindx;i++)
		{
			if(codegenertArray[i]!=codeArray[i])
			{
				validcode = false;
			}
		}
		return validcode;
	}

	/**
	 * Lays out the ten digit images on table3 as the computer keypad and adds a label. Four
	 * presses are compared with codegenertArray1; success saves CompAccess and reveals the pass.
	 */
	public void ComputerBtnHandler()
	{
		
	    Cupboard2CodeArr1 = new Image[] { NumScn0Image,NumScn1Image,NumScn2Image,
	    		NumScn3Image,NumScn4Image, NumScn5Image,NumScn6Image,NumScn7Image,
	    		NumScn8Image,NumScn9Image };
		
			 codeindx1 = 0;
			 k1=0;
			 j1=0;
		
			 // two rows of five digit keys
			 for (int i = 0; i < Cupboard2CodeArr1.length; i++)
			 {
				 

				 // Starts a new row at index 5: i = 7 gives row k1 1, column j1 2, so x = 2*40+142
				 // = 222 and y = 320-(43+145) = 132.
				 if(i!=0 && i%5==0)
				 {
					 k1++;
					 j1=0;
				 }
				
				 table3.addActor(Cupboard2CodeArr1[i]);
				 Cupboard2CodeArr1[i]
                         .setPosition(AssetsHelper.convertWidth(j1 * 40 + 142),
                                 AssetsHelper.convertHeight(320 - (k1 * 43 + 145)));
				 j1++;
				 Cupboard2CodeArr1[i].addListener(new InputListener()
				 {
					     public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
					     {
					    	 // The pressed key's array index is its digit, because the array runs
					    	 // from NumScn0Image to NumScn9Image in order.
					    	 CupboardCodeText1.setText(CupboardCodeText1.getText()+Integer.toString(Arrays.asList(Cupboard2CodeArr1).indexOf(event.getListenerActor())));
					    	 CupboardCodeText1.setX(CupboardCodeText1.getX() - 8);
					    	 codeArray1[codeindx1] =  Arrays.asList(Cupboard2CodeArr1).indexOf(event.getListenerActor());
					    	 codeindx1++;
					    	 game.playSound(game.PassWordSound);
					    	 if(codeindx1 == codegenertArray1.length)
					    	 {
					    		 // Accepts only a matching code while CompAccess is not yet saved;
					    		 // a match after that goes to the reset branch.
					    		 if(validateCode1() && !game.CheckData("CompAccess", "used"))
					    		 {
					    			 game.playSound(game.BookOpenSound);
					    			 game.SaveData("CompAccess", "used");
					    			 table3.removeActor(CupboardCodeText1);
					    			 for(int i = 0;i < Cupboard2CodeArr1.length;i++)
					    			{
					    				 game.ZoomString="";
					    					game.HintsBtnGameImage.setVisible(false);
					    					game.SettingsBtnImage.setVisible(true);
					    				// Actor.hit skips any actor whose touchable isn't enabled,
					    				// so setting null stops the keys from responding.
					    				Cupboard2CodeArr1[i].setTouchable(null);
					    			}
					    			 // Shows the printing text, the scanned-pass image on the lift
					    			 // panel and the pass on the machine panel. render re-hides
					    			 // the first two every frame unless the saved VisitorPassInv
					    			 // value allows them.
					    			 PrintingTextImage.setVisible(true);
					    			 VisitorPassOnScanBoxImage.setVisible(true);
					    			VisitorPassImage.setVisible(true);
					    			CupboardCodeText1.setText("");
					    			codeArray1 = new int[10];
					    		 }

					    		 else
					    		 {
					    			 // Wrong code: resets the index, the label and the stored
					    			 // digits so a new four-digit entry can begin.
					    			 codeindx1 = 0;
					    			 
					    			 CupboardCodeText1.setPosition(AssetsHelper.convertWidth(238f),AssetsHelper.convertHeight(225f));
					    			 CupboardCodeText1.setBounds(AssetsHelper.convertWidth(238f),AssetsHelper.convertHeight(225f),
                                             AssetsHelper.convertWidth(139f),AssetsHelper.convertHeight(35f));
					    			 CupboardCodeText1.setText("");
					    			 codeArray1 = new int[10];
					    		 }
					    	 }
						     return false;
					     }
				 });
			}
				// Created after the loop; the listeners read CupboardCodeText1 only when a key is
				// tapped.
				CupboardCodeText1= new Label("", EscapeGameHospitalEscapeAdventureFree.skin);
				CupboardCodeText1.setPosition(AssetsHelper.convertWidth(238f),AssetsHelper.convertHeight(225f));
				CupboardCodeText1.setBounds(AssetsHelper.convertWidth(238f),AssetsHelper.convertHeight(225f),
                        AssetsHelper.convertWidth(139f),AssetsHelper.convertHeight(35f));
				CupboardCodeText1.setWrap(true);
				table3.addActor(CupboardCodeText1);
	}
	
	/**
	 * Same per-slot comparison as validateCode, against codegenertArray1 and the first codeindx1
	 * computer digits.
	 */
	private boolean validateCode1()
	{
		boolean validcode = true;
		for(int i=0;i<codeindx1;i++)
		{
			if(codegenertArray1[i]!=codeArray1[i])
			{
				validcode = false;
			}
		}
		return validcode;
	}
	
    // Bounces the arrow; every third bounce the floor indicator moves down, on the fifteenth the doors open
    private void ArrowShow()
    {
			// One bounce: the arrow moves down 12 units over 2.2 s, then fades to 0.1 and snaps
			// back up 12 units in 0.1 s. Each move reads the arrow's position when it is created,
			// so a down-then-up pair ends where it began and repeats don't drift.
			Action completeAction = new Action() {
				 public boolean act(float delta) {
					 
					 Action completeAction = new Action() {
						 public boolean act(float delta) {
							 // Counts bounces in k1, which starts at 1 after the keypad layout.
							 // The floor image therefore changes after the 2nd, 5th, 8th and 11th
							 // bounce, and the 14th opens the doors.
							 k1++;
							 a0006Image.addAction(alpha(1f));
						System.out.println("k>>>>>"+k1);
						// Queues the next bounce before the checks below, so the arrow keeps
						// moving until k1 reaches 15.
						ArrowShow();
						// Each third count steps the floor display down one image (4, 3, 2, 1,
						// then G) with a sound.
						if(k1 == 3)
						{
							Lift4Image.setVisible(false);
							Lift3Image.setVisible(true);
							game.playSound(game.correctsymbolplacedSound);
						}
						else if(k1 == 6)
						{
							Lift3Image.setVisible(false);
							Lift2Image.setVisible(true);
							game.playSound(game.correctsymbolplacedSound);
						}
						else if(k1 == 9)
						{
							Lift2Image.setVisible(false);
							Lift1Image.setVisible(true);
							game.playSound(game.correctsymbolplacedSound);
						}
						else if(k1 == 12)
						{
							Lift1Image.setVisible(false);
							Lift4Image.setVisible(false);
							LiftGImage.setVisible(true);
							game.playSound(game.correctsymbolplacedSound);
						}
						else if(k1 == 15)
						{

							// Runs once the inner doors are open: stops the lift music and starts
							// the final zoom.
							Action completeAction = new Action() {
							       @Override
							       public boolean act(float delta) {
							    	   
							    	   game.ElevatorMovingSound.stop();
					    			    FinalGraph();
							        return true;
							       }
							};
							
					    	// The outer doors and front wall come off table5, so the final exit
					    	// background behind them shows through the opening.
					    	table5.removeActor(LiftDoorLImage);
					    	table5.removeActor(LiftDoorRImage);
					    	table5.removeActor(LiftFrontViewImage);
							game.playSound(game.ElevatorDoorOpenSound);
							// Clears the bounce that ArrowShow queued above, which ends the
							// recursion.
							a0006Image.clearActions();
							a0006Image.setVisible(false);
							
							// Inner doors open outward by 72 units each over 4 s; the left door's
							// sequence carries the completion.
							LiftInsideDoorLImage.addAction(sequence( moveTo(LiftInsideDoorLImage.getX()-AssetsHelper.convertWidth(72f), LiftInsideDoorLImage.getY(),4f),completeAction));
							LiftInsideDoorRImage.addAction(moveTo(LiftInsideDoorRImage.getX()+AssetsHelper.convertWidth(72f), LiftInsideDoorRImage.getY(),4f));
						}
						return true;
					 }
				};
				// Dims the arrow while it jumps back up; the alpha(1f) in the completion restores
				// it.
				a0006Image.addAction(alpha(.1f));
				a0006Image.addAction(sequence(moveTo(a0006Image.getX(), a0006Image.getY()+AssetsHelper.convertHeight(12f),.1f),completeAction));
					 return true;
				}
			};
			a0006Image.addAction(sequence(moveTo(a0006Image.getX(), a0006Image.getY()-AssetsHelper.convertHeight(12f),2.2f),completeAction));
		
	}
    
    /**
     * Strips the remaining lift actors from table5, leaving the inside view over the exit
     * background, then zooms the view and switches to the final scene.
     */
    public void FinalGraph()
    {
    	table5.removeActor(VisitorPassOnScanBoxImage);
    	table5.removeActor(LiftInsideReceptionViewImage);
    	table5.removeActor(Lift1Image);
    	table5.removeActor(Lift2Image);
    	table5.removeActor(Lift3Image);
    	table5.removeActor(Lift4Image);
    	
    	table5.removeActor(LiftInsideDoorLImage);
    	table5.removeActor(LiftInsideDoorRImage);
    	table5.removeActor(LiftGImage);
    	table5.removeActor(a0006Image);
    	table5.removeActor(game.PopupCloseImage);
    	
    	// Centres the origin so the scale below grows the view around its middle rather than its
    	// lower-left corner.
    	LiftInsideViewImage.setOrigin(LiftInsideViewImage.getWidth()/2, LiftInsideViewImage.getHeight()/2);
    	
    	Action completeAction =new Action()
        {
            @Override
            public boolean act(float delta)
            {
            	// Stops the background music and plays success music and a door sound before the
            	// screen change.
            	game.bgSound.stop();
            	game.playMusic(game.SuccessSound);
            	game.playSound(game.doorClickSound);
                game.changeScreen(game.finalScene,game.CaveWayArray[1]);
                return true;
            }
        };
    	
        // Scales to 7 wide and 4 high over 4 s, then runs the completion once, which changes the
        // screen.
        LiftInsideViewImage.addAction(  sequence(scaleTo(7f,4f, 4f),completeAction));
        
    }
    
    /**
     * Builds a new inventory image for the pass. Its tap selects it with argument 1, and
     * VisitorPassOnLift's checks compare game.inventorySelectObj1 with this same image.
     */
    public void VisitorPassToInv(Image img) {
	    game.VisitorPassInvImage =new Image(game.VisitorPassInvTexture);
	    game.VisitorPassInvImage.setName("InAVisitorPassStr");
	    game.VisitorPassInvImage.addListener(new InputListener() {
	    	 public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	    		    game.selectInventory(game.VisitorPassInvImage,1);
	          		return false;
	    		}
		  });

	    // Records the item name at the current inventory slot before addToInventory runs, so the
	    // name goes to the slot index as it stands before the add.
	    game.inventoryNameArray[game.inventoryboxIndex]= "VisitorPassInv";
	    	game.addToInventory(img, game.VisitorPassInvImage, AssetsHelper.convertWidth(6f),AssetsHelper.convertHeight(6f));

	    // Saving "present" makes the VisitorPassInv check against an empty value fail from now on.
	    // The pass stops showing on the machine, and render hides the printing text.
	    game.SaveData("VisitorPassInv", "present");
	}

	@Override
	public void render(float delta) {
		// Clears the screen to dark grey each frame before the stage draws.
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Caps the step at 1/30 s, so a long frame can't jump door, arrow or fade actions forward
        // by more than that.
        ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        ui.draw();
        // Runs after draw, so these hides show from the next frame. The scanned pass stays hidden
        // until VisitorPassInv is saved as used.
        if(!game.CheckData("VisitorPassInv", "used"))
        {
        	VisitorPassOnScanBoxImage.setVisible(false);
        }
        if(!game.CheckData("VisitorPassInv",""))
        {
        	PrintingTextImage.setVisible(false);
        }
        // Counts frames; every 14000th frame requests an ad. At 60 frames per second that is about
        // once every 233 s.
        game.fulladdindx++;
		if(game.fulladdindx%14000==0)
		{
			game.ShowFullScreenAdHndlr();
		}
	}

	@Override
	public void hide() {
	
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
	public void dispose() {
		// Only the stage is disposed; the textures come from AssetsHelper and are not released
		// here.
		ui.dispose();
	}
}
