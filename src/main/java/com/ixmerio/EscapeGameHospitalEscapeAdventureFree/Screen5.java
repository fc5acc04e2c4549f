/*
 * Runs one room of the escape game as a libGDX screen: a stage with a background, invisible hit
 * areas and pickable items, plus three popup tables for the bed, the white cupboard and the door.
 * The popups are built once and added to the stage when their hit area is tapped. Puzzle progress
 * is read and written through game.CheckData and game.SaveData, so each popup rebuilds the right
 * state from keys such as "BedHandleInv", "ClothInv", "Operationbed2", "WhiteCupboardOpen" and
 * "KeyScn5Inv". The puzzles: fit the handle on the bed, wipe its four marks with the cotton, set a
 * five-digit lock to open the cupboard, then use its key on the door, which leads to game.screen6.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class Screen5 implements Screen {
	/**
	 * Created in CreateScene on the first show, so it is null until show has run once; every popup
	 * table and shared game widget is parented to it.
	 */
	public Stage ui;
	private Image Room5BgImage,HitArea1Image,HitArea2Image,HitArea3Image,BedHandleImage,CottonImage,
	KeyInWhiteCupboardImage,Room5DoorKeyImage,Room5DoorOpenImage,HitArea4Image,HitArea5Image,
	HitArea6Image,HitArea7Image,HitArea8Image,HitArea9Image,HitArea10Image,HitArea11Image,
	HitArea12Image,HitArea13Image,Room5DoorImage,OperationBedBgImage, OperationbedZoomImage,
	HandleOn_BedImage,OperationbedZoom2Image,OperationbedZoom1Image,
	Paint_01Image,Paint_02Image,Paint_03Image,Paint_04Image,CottonWipeBedImage, HitAreaImage1,
	OperationWhiteCupbdOpenImage,NumbHit1Image,NumbHit2Image,NumbHit3Image,NumbHit4Image,NumbHit5Image,
	NumbHit6Image,NumbHit7Image,NumbHit8Image,NumbHit9Image,NumbHit10Image,OperationWhiteCupbdImage,
	Scn3_0Image,Scn3_1Image,Scn3_2Image,Scn3_3Image,Scn3_4Image,Scn3_5Image,
	Scn3_6Image,Scn3_7Image,Scn3_8Image,Scn3_9Image,Digit5Image;
	private Label CupboardCodeText;
	private Image[] PaintArray,Cupboard2CodeArr;
	private Texture Room5BgTexture,OperationWhiteCupbdOpenTexture,Room5DoorTexture,OperationbedZoom2Texture,
	OperationbedZoomTexture,OperationWhiteCupbdTexture,OperationBedBgTexture,OperationbedZoom1Texture;
	private TextureRegion BedHandleTexture,HandleOn_BedTexture,CottonWipeBedTexture,
	CottonTexture,KeyInWhiteCupboardTexture,Room5DoorOpenTexture,Room5DoorKeyTexture,
	Paint_01Texture,Paint_02Texture,Paint_03Texture,Paint_04Texture,
	Scn3_0Texture,Scn3_1Texture,Scn3_2Texture,Scn3_3Texture,Scn3_4Texture,Scn3_5Texture,
	Scn3_6Texture,Scn3_7Texture,Scn3_8Texture,Scn3_9Texture;
	public int cookieCount = 4;
	private int codeindx = 0;
	private int[] codeArray = new int[10];
	private TextureRegion[] Texture1 = new TextureRegion[10];
    private Image[] ArrImages,ArrImages1,ArrImages2,ArrImages3,ArrImages4;
    /**
     * Scratch flag for the drag loop in addListenerImage: set when an overlapped mark is already
     * in RectArray, and cleared again after each overlapping mark is handled.
     */
    private boolean bol = false;
    private Table table1,table2,table3;
    /**
     * Guards CreateScene so the stage and popups are built only on the first show; later shows
     * reuse them with their current visibility.
     */
    private boolean initSet = false;
    private int[] codegenertArray = {7,6,5,4,3};
    private int[] NumbStr = {1,2,3,4,5,6,7,8,9};
    /**
     * Bounds of the four paint images, captured once in OperationBedZoom in the same order as
     * PaintArray, so index i in both refers to the same mark.
     */
    private Rectangle[] PaintRectArray = new Rectangle[4];
	private Group grps,grps1,grps2,grps3,grps4;
	private Rectangle rect1,rect2,rect3,rect4;
	private Rectangle[] RectArray = {rect1,rect2,rect3,rect4};
	/**
	 * Distinct marks wiped so far, from 0 to 4; it is also the next free slot in RectArray.
	 */
	private int wipedCount = 0;
	/**
	 * Touch point at touchDown in the dragged image's local coordinates, kept fixed for the whole
	 * drag.
	 */
	private float prevX = 0;
	private float prevY = 0;
	private boolean clothuse = false;
	/**
	 * Current index from 0 to 9 for each of the five lock groups (grps to grps4), which is also
	 * the Texture1 entry that group shows; CheckCubordCode compares all five.
	 */
	private int Image1Indexs1 =0;
	private int Image2Indexs1 =0;
	private int Image3Indexs1 =0;
    private int Image4Indexs1 =0;
    private int Image5Indexs1 =0;
    /**
     * Makes sure the cloth is taken out of the inventory only once per screen instance, even if
     * the cleaned bed image is tapped again while the cloth is selected.
     */
    private boolean ClothInv = false;
    EscapeGameHospitalEscapeAdventureFree game;
	public Screen5(EscapeGameHospitalEscapeAdventureFree game) {
		
		this.game = game;
		
	}

	@Override
	public void show() {
		// Records the current room and this screen object on the game so shared code such as hints
		// and settings can act on it.
		game.curRoom = "Screen5";
		System.out.println("createScene");
		// The ui stage does not exist before CreateScene, so this block must run before any
		// ui.addActor below.
		if (!initSet) {
			initSet = true;
			CreateScene();
			ui.addActor(game.CaveWayArray[1]);
			game.fulladdindx = 0;
		}

		// These widgets belong to the game and are shared with other screens; Group.addActor takes
		// an actor off its previous parent, so re-adding them on each show moves them onto this
		// stage and on top of whatever was added before.
		ui.addActor(game.inventoryTable);

		game.showScreen(game.CaveWayArray[1]);

		ui.addActor(game.HintsBtnGameImage);
		ui.addActor(game.SettingsBtnImage);

		ui.addActor(game.MailHelpBtnImage);
		game.CurrentObjScreen = this;
		// Set again on every show because other screens install their own stages as the input
		// processor.
		Gdx.input.setInputProcessor(ui);
		game.SettingsBtnImage.setVisible(true);
		game.ShowFullScreenAdHndlr();
		// Marks this room as reached in the saved data, every time it is shown.
		game.SaveData("Screen5", "used");
		game.HintsBtnGameImage.setVisible(false);
	}

	private void CreateScene() {
		// Full textures come straight from AssetsHelper; the others are named regions looked up in
		// the Hospital2 atlas. All must be loaded before the Image objects below are built from
		// them.
		Room5BgTexture = AssetsHelper.Room5Bg;
		Room5DoorTexture = AssetsHelper.Room5Door;
		BedHandleTexture = AssetsHelper.Hospital2.findRegion("BedHandle");
		CottonTexture = AssetsHelper.Hospital2.findRegion("Cotton");
		Paint_01Texture = AssetsHelper.Hospital2.findRegion("Paint01");
		Paint_02Texture = AssetsHelper.Hospital2.findRegion("Paint02");
		Paint_03Texture = AssetsHelper.Hospital2.findRegion("Paint03");
		Paint_04Texture = AssetsHelper.Hospital2.findRegion("Paint04");
		OperationBedBgTexture = AssetsHelper.OperationBedBg;
		OperationbedZoomTexture = AssetsHelper.OperationbedZoom;
		HandleOn_BedTexture = AssetsHelper.Hospital2.findRegion("HandleOn_Bed");
		OperationbedZoom1Texture = AssetsHelper.OperationbedZoom1;
		OperationbedZoom2Texture = AssetsHelper.OperationbedZoom2;
		CottonWipeBedTexture = AssetsHelper.Hospital2.findRegion("CottonWipeBed");
		OperationWhiteCupbdTexture = AssetsHelper.OperationWhiteCupbd;
		OperationWhiteCupbdOpenTexture = AssetsHelper.OperationWhiteCupbdOpen;
		KeyInWhiteCupboardTexture = AssetsHelper.Hospital2.findRegion("KeyInWhiteCupboard");
		KeyInWhiteCupboardTexture = AssetsHelper.Hospital2.findRegion("KeyInWhiteCupboard");
		Room5DoorKeyTexture = AssetsHelper.Hospital2.findRegion("Room5DoorKey");
		Room5DoorOpenTexture = AssetsHelper.Hospital2.findRegion("Room5DoorOpen");
		
		// All hit areas share game.HitAreaTexture and only serve as tap targets.
		HitArea1Image =new Image(game.HitAreaTexture);
		HitArea2Image =new Image(game.HitAreaTexture);
		HitArea3Image =new Image(game.HitAreaTexture);
		HitArea4Image =new Image(game.HitAreaTexture);
		HitArea5Image =new Image(game.HitAreaTexture);
		HitArea6Image =new Image(game.HitAreaTexture);
		HitArea7Image =new Image(game.HitAreaTexture);
		HitArea8Image =new Image(game.HitAreaTexture);
		HitArea9Image =new Image(game.HitAreaTexture);
		HitArea10Image =new Image(game.HitAreaTexture);
		HitArea11Image =new Image(game.HitAreaTexture);
		HitArea12Image =new Image(game.HitAreaTexture);
		HitArea13Image =new Image(game.HitAreaTexture);
		
		Scn3_0Texture = AssetsHelper.Hospital2.findRegion("Scn30");
		Scn3_1Texture = AssetsHelper.Hospital2.findRegion("Scn31");
		Scn3_2Texture = AssetsHelper.Hospital2.findRegion("Scn32");
		Scn3_3Texture = AssetsHelper.Hospital2.findRegion("Scn33");
		Scn3_4Texture = AssetsHelper.Hospital2.findRegion("Scn34");
		Scn3_5Texture = AssetsHelper.Hospital2.findRegion("Scn35");
		Scn3_6Texture = AssetsHelper.Hospital2.findRegion("Scn36");
		Scn3_7Texture = AssetsHelper.Hospital2.findRegion("Scn37");
		Scn3_8Texture = AssetsHelper.Hospital2.findRegion("Scn38");
		Scn3_9Texture = AssetsHelper.Hospital2.findRegion("Scn39");
		
		// Virtual size is AssetsHelper.assumedWidth by assumedHeight, stretched to the window. The
		// BACK key opens the game menu, and the event is still passed to super so actors can also
		// see it.
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {
			public boolean keyDown(int keyCode) {
				if (keyCode == Input.Keys.BACK) {
					game.showMenuOptions();
				}
				return super.keyDown(keyCode);
			}
		};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight "
				+ AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);
		Room5BgImage =new Image(Room5BgTexture);
		// Positions and sizes go through AssetsHelper.convertWidth and convertHeight, which turn
		// design units into stage units.
		Room5BgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ui.addActor(Room5BgImage);
		
		// Actors added later are drawn above and hit first, so the handle and cotton added below
		// take taps before the hit areas under them.
		HitArea1Image.setBounds(AssetsHelper.convertWidth(194), AssetsHelper.convertHeight(45), AssetsHelper.convertWidth(132), AssetsHelper.convertHeight(99));
		ui.addActor(HitArea1Image);
		
		HitArea3Image.setBounds(AssetsHelper.convertWidth(61), AssetsHelper.convertHeight(77), AssetsHelper.convertWidth(64), AssetsHelper.convertHeight(164));
		ui.addActor(HitArea3Image);
		
		HitArea2Image.setBounds(AssetsHelper.convertWidth(361), AssetsHelper.convertHeight(81), AssetsHelper.convertWidth(83), AssetsHelper.convertHeight(104));
		ui.addActor(HitArea2Image);
		
		// Returning false from touchDown means this listener gets no drag or touchUp events for
		// the touch; a tap only needs the down event.
		HitArea2Image.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 OperationWhiteCupbdHandler();
		       return false;
		     }});
		HitArea3Image.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 DoorTopHandler();
		       return false;
		     }});
		
		// The handle is only placed in the room while this check holds; once picked up, SaveData
		// stores "present" or later "used", so it is not recreated on later runs and
		// BedHandleImage stays null.
		if(game.CheckData("BedHandleInv", "")){
		BedHandleImage = new Image(BedHandleTexture);
		BedHandleImage.setPosition(AssetsHelper.convertWidth(136), AssetsHelper.convertHeight(152));
		ui.addActor(BedHandleImage);
		BedHandleImage.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 BedHandleToInv(BedHandleImage);
		       return false;
		     }});
		}
		
		// Same rule as the handle: the cotton is shown only while the "ClothInv" check holds.
		if(game.CheckData("ClothInv", "")){
		CottonImage = new Image(CottonTexture);
		CottonImage.setPosition(AssetsHelper.convertWidth(21), AssetsHelper.convertHeight(86));
		ui.addActor(CottonImage);
		CottonImage.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 ClothToInv(CottonImage);
		       return false;
		     }});
		} 
		
		HitArea1Image.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 OperationBedHandler();
		       return false;
		     }});
		
		// The three popups are built here once and stay off the stage until their handler adds
		// them. Each builder assigns a new game.PopupCloseImage, so after this point that field
		// refers to the door popup's close button.
		OperationBedZoom();
		OperationWhiteCupbdZoom();
		DoorTopZoom();
	}
	
	/**
	 * Opens the bed popup. The hint button is shown with the bed hint key only while the cupboard
	 * is still closed.
	 */
	private void OperationBedHandler() {
		game.playSound(game.POPUPSound);
		ui.addActor(table1);
		// fadeOut(0) sets alpha to zero at once, then the table fades in over half a second;
		// without it a table that was faded out on close would stay invisible.
		table1.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
		// setZIndex with an index past the child count moves an actor to the end, so the inventory
		// and then the hint button are drawn back over the popup just added.
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(50);
		if(!(game.CheckData("WhiteCupboardOpen", "used"))){
		game.HintsBtnGameImage.setVisible(true);
		game.ZoomString = "ZoAOperationBedStr";
		}
	}

	/**
	 * Builds the bed popup in table1. The actors are stacked: background, bed before the handle,
	 * handle image, two later bed stages, four marks and the wiping cotton. Everything after the
	 * first bed image starts hidden, and the saved keys then decide what shows.
	 */
	public void OperationBedZoom() {
		game.playSound(game.buttonClickSound);
		table1 = new Table();
        table1.setTransform(true);
        table1.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        
        OperationBedBgImage =new Image(OperationBedBgTexture);
        OperationBedBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table1.addActor(OperationBedBgImage);
        
        OperationbedZoomImage =new Image(OperationbedZoomTexture);
        OperationbedZoomImage.setPosition(AssetsHelper.convertWidth(82), AssetsHelper.convertHeight(21));
        table1.addActor(OperationbedZoomImage);
        
        HandleOn_BedImage =new Image(HandleOn_BedTexture);
        HandleOn_BedImage.setPosition(AssetsHelper.convertWidth(326), AssetsHelper.convertHeight(103));
        table1.addActor(HandleOn_BedImage);
        
        OperationbedZoom1Image =new Image(OperationbedZoom1Texture);
        OperationbedZoom1Image.setPosition(AssetsHelper.convertWidth(83), AssetsHelper.convertHeight(21));
        table1.addActor(OperationbedZoom1Image);
        
        OperationbedZoom2Image =new Image(OperationbedZoom2Texture);
        OperationbedZoom2Image.setPosition(AssetsHelper.convertWidth(83), AssetsHelper.convertHeight(21));
        table1.addActor(OperationbedZoom2Image);
        
        Paint_01Image =new Image(Paint_01Texture);
        Paint_01Image.setPosition(AssetsHelper.convertWidth(125), AssetsHelper.convertHeight(240));
        table1.addActor(Paint_01Image);
        
        Paint_02Image =new Image(Paint_02Texture);
        Paint_02Image.setPosition(AssetsHelper.convertWidth(168), AssetsHelper.convertHeight(240));
        table1.addActor(Paint_02Image);
        
        Paint_03Image =new Image(Paint_03Texture);
        Paint_03Image.setPosition(AssetsHelper.convertWidth(209), AssetsHelper.convertHeight(240));
        table1.addActor(Paint_03Image);
        
        Paint_04Image =new Image(Paint_04Texture);
        Paint_04Image.setPosition(AssetsHelper.convertWidth(250), AssetsHelper.convertHeight(240));
        table1.addActor(Paint_04Image);

        CottonWipeBedImage =new Image(CottonWipeBedTexture);
        CottonWipeBedImage.setPosition(AssetsHelper.convertWidth(122), AssetsHelper.convertHeight(241));
        table1.addActor(CottonWipeBedImage);
        
        // Order matters: index i here matches PaintRectArray[i] and the mark hidden in the drag
        // loop.
        PaintArray = new Image[] {Paint_01Image,Paint_02Image,Paint_03Image,Paint_04Image};
        
        for (int i=0;i<PaintArray.length;i++) {
        	System.out.println(i + "PaintArray >>>>>>>>"+PaintArray[i]);
        	// Rectangles are taken in table1 coordinates; the cotton is also a child of table1, so
        	// the overlap test compares like with like as long as the marks never move.
        	PaintRectArray[i] = new Rectangle(PaintArray[i].getX(),PaintArray[i].getY(),PaintArray[i].getWidth(),PaintArray[i].getHeight());
        }
        HandleOn_BedImage.setVisible(false);
        OperationbedZoom1Image.setVisible(false);
        OperationbedZoom2Image.setVisible(false);
        Paint_01Image.setVisible(false);
        Paint_02Image.setVisible(false);
        Paint_03Image.setVisible(false);
        Paint_04Image.setVisible(false);
        CottonWipeBedImage.setVisible(false);
        
        // Handle already fitted: show it on the plain bed.
        if(game.CheckData("BedHandleInv", "used")) {
        	HandleOn_BedImage.setVisible(true);            
        }
        
        // Bed already changed to its next stage: the first bed image and the handle go, and the
        // marks appear.
        if(game.CheckData("Operationbed2", "used")) {
            table1.removeActor(OperationbedZoomImage); 
            table1.removeActor(HandleOn_BedImage);
            OperationbedZoom2Image.setVisible(true);
            Paint_01Image.setVisible(true);
            Paint_02Image.setVisible(true);
            Paint_03Image.setVisible(true);
            Paint_04Image.setVisible(true);
        }
        // Every mark was wiped earlier, so the next-stage bed stays but all four marks stay
        // hidden.
        if (game.CheckData("ClothInv", "used")) {
        	table1.removeActor(HandleOn_BedImage);
        	OperationbedZoom2Image.setVisible(true);
            Paint_01Image.setVisible(false);
            Paint_02Image.setVisible(false);
            Paint_03Image.setVisible(false);
            Paint_04Image.setVisible(false);
        }

        // Marks ignore touches until the cloth is applied, so taps pass through to
        // OperationbedZoom2Image below them.
        Paint_01Image.setTouchable(Touchable.disabled);
        Paint_02Image.setTouchable(Touchable.disabled);
        Paint_03Image.setTouchable(Touchable.disabled);
        Paint_04Image.setTouchable(Touchable.disabled);
        
        // Both the bare bed and the handle lead to Handler, so tapping either with the handle
        // selected fits it, and tapping either afterwards changes the bed.
        OperationbedZoomImage.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 Handler();
		       return false;
		     }});
        
        HandleOn_BedImage.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 Handler();
		       return false;
		     }});
        
        OperationbedZoom2Image.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	// Only reacts while the cloth is the selected inventory item. It makes the marks
		    	// touchable, shows the cotton at its start position and gives it the drag listener
		    	// that does the wiping.
		    	if (game.inventorySelectObj1 == game.ClothInvImage) {
		    		Paint_01Image.setTouchable(Touchable.enabled);
		            Paint_02Image.setTouchable(Touchable.enabled);
		            Paint_03Image.setTouchable(Touchable.enabled);
		            Paint_04Image.setTouchable(Touchable.enabled);
		            CottonWipeBedImage.setVisible(true);
		            CottonWipeBedImage.setPosition(AssetsHelper.convertWidth(122), AssetsHelper.convertHeight(241));
		            clothuse = true;
		            OperationbedZoom2Image.setTouchable(null);
		            addListenerImage(CottonWipeBedImage);
		        	if (!ClothInv) {
		        		game.removeFromInventory(game.ClothInvImage);
		        		ClothInv = true; 
		        	}
		    	}
		       return false;
		     }});
        
		// Close button for this popup. It clears the hint key and fades the table out over 0.5
		// seconds. The custom action then removes the table from the stage root and returns true
		// so it runs only once.
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
		table1.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {
					public boolean act(float delta) {
						ui.getRoot().removeActor(table1);
						return true;
					}
				};
				game.ZoomString = "";
				game.HintsBtnGameImage.setVisible(false);
				game.SettingsBtnImage.setVisible(true);
				table1.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)), completeAction));
				return false;
			}
		});
	}
	
	/**
	 * Opens the cupboard popup. The hint button is hidden first and shown again only while the
	 * cupboard is still locked.
	 */
	private void OperationWhiteCupbdHandler() {
		game.playSound(game.POPUPSound);
		ui.addActor(table2);
		table2.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(50);
		game.HintsBtnGameImage.setVisible(false);
		if(!(game.CheckData("WhiteCupboardOpen", "used"))){
		game.HintsBtnGameImage.setVisible(true);
		game.ZoomString = "ZoAWhiteCupbdStr";
		}
	}
	
	/**
	 * Builds the cupboard popup in table2: closed and open cupboard images with the key on top.
	 * Either the open state is restored or the combination lock is built.
	 */
	public void OperationWhiteCupbdZoom() {
		game.playSound(game.buttonClickSound);
		table2 = new Table();
        table2.setTransform(true);
        table2.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        
        OperationWhiteCupbdImage = new Image(OperationWhiteCupbdTexture);
        OperationWhiteCupbdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table2.addActor(OperationWhiteCupbdImage);
        
        OperationWhiteCupbdOpenImage = new Image(OperationWhiteCupbdOpenTexture);
        OperationWhiteCupbdOpenImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table2.addActor(OperationWhiteCupbdOpenImage);
        
        KeyInWhiteCupboardImage = new Image(KeyInWhiteCupboardTexture);
        KeyInWhiteCupboardImage.setPosition(AssetsHelper.convertWidth(250), AssetsHelper.convertHeight(163));
        table2.addActor(KeyInWhiteCupboardImage);
        KeyInWhiteCupboardImage.setVisible(false);
        
        // Ten digit regions indexed 0 to 9; this must be assigned before NumberChnageHamdler,
        // which builds its first images from Texture1[0].
        Texture1 = new TextureRegion[] {Scn3_0Texture,Scn3_1Texture,Scn3_2Texture,Scn3_3Texture,Scn3_4Texture,
        		Scn3_5Texture,Scn3_6Texture,Scn3_7Texture,Scn3_8Texture,Scn3_9Texture};

        OperationWhiteCupbdOpenImage.setVisible(false);
        
        KeyInWhiteCupboardImage.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		       KeyScn5ToInv(KeyInWhiteCupboardImage);
		       return false;
		     }});
        
        // Cupboard already opened: drop the closed image and show the key only while "KeyScn5Inv"
        // still passes the empty check, that is while it was not taken.
        if (game.CheckData("WhiteCupboardOpen", "used")) {
        	OperationWhiteCupbdOpenImage.setVisible(true); 
        	table2.removeActor(OperationWhiteCupbdImage);
        	KeyInWhiteCupboardImage.setVisible(game.CheckData("KeyScn5Inv", ""));
        }else {
        	NumberChnageHamdler();
        }
        
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
		table2.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {
					public boolean act(float delta) {
						ui.getRoot().removeActor(table2);
						return true;
					}
				};
				game.ZoomString = "";
				game.HintsBtnGameImage.setVisible(false);
				game.SettingsBtnImage.setVisible(true);
				table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)), completeAction));
				return false;
			}
		});
	}
	
	/**
	 * Opens the door popup and hides the settings button. Unlike the other handlers it sets no
	 * hint key and puts the hint button at index 100.
	 */
	private void DoorTopHandler() {
		game.playSound(game.POPUPSound);
		ui.addActor(table3);
		table3.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(100);
		game.SettingsBtnImage.setVisible(false);
	}
    
    /**
     * Builds the door popup in table3: door, key in the lock and the open door, with the last two
     * hidden unless the key was already used.
     */
    public void DoorTopZoom() {
		game.playSound(game.buttonClickSound);
		table3 = new Table();
        table3.setTransform(true);
        table3.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        
        Room5DoorImage = new Image(Room5DoorTexture);
        Room5DoorImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table3.addActor(Room5DoorImage);
        
        Room5DoorKeyImage = new Image(Room5DoorKeyTexture);
        Room5DoorKeyImage.setPosition(AssetsHelper.convertWidth(165), AssetsHelper.convertHeight(116));
        table3.addActor(Room5DoorKeyImage);
 
        Room5DoorKeyImage.setVisible(false);
        Room5DoorOpenImage = new Image(Room5DoorOpenTexture);
        Room5DoorOpenImage.setPosition(AssetsHelper.convertWidth(159), AssetsHelper.convertHeight(34));
        table3.addActor(Room5DoorOpenImage);
        
        Room5DoorOpenImage.setVisible(false);
        Room5DoorKeyImage.setTouchable(null);
        if (game.CheckData("KeyScn5Inv", "used")) {
        	Room5DoorOpenImage.setVisible(true);
        }
        
        // With the key selected, a first tap uses it up, saves "used" and shows it in the lock.
        // Later taps without the key selected open the door. A tap before the key is used does
        // nothing.
        Room5DoorImage.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 if (game.inventorySelectObj1 == game.Scn5KeyToInvImage) {
		    		 game.removeFromInventory(game.Scn5KeyToInvImage);
		    		 game.playSound(game.buttonClickSound);
		    		 game.SaveData("KeyScn5Inv", "used");
		    		 Room5DoorKeyImage.setVisible(true);
		    	 }else {
		    		 if (game.CheckData("KeyScn5Inv", "used")) {
		    			 game.playSound(game.DoorOpen1Sound);
		    			 Room5DoorOpenImage.setVisible(true);
		    		 }
		    		 
		    	 }
		       return false;
		     }});
        
        // The open door is the exit: it switches to game.screen6 with the same CaveWayArray entry
        // that show uses.
        Room5DoorOpenImage.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 game.playSound(game.doorClickSound);
		    	 game.changeScreen(game.screen6, game.CaveWayArray[1]);
		       return false;
		     }});
        
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
		table3.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {
					public boolean act(float delta) {
						ui.getRoot().removeActor(table3);
						return true;
					}
				};
				game.ZoomString = "";
				game.HintsBtnGameImage.setVisible(false);
				game.SettingsBtnImage.setVisible(true);
				table3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)), completeAction));
				return false;
			}
		});
	}
    
    /**
     * Makes an image draggable and uses it to wipe the bed marks. Each drag step that overlaps a
     * mark not yet counted hides that mark; the fourth distinct mark saves "ClothInv" as "used".
     */
    public void addListenerImage(final Image roomImage) {
    	roomImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				prevX = x;
				prevY = y;
				// Returning true claims the touch, which is what makes touchDragged and touchUp
				// reach this listener.
				return true;
			}

			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// Gdx.input gives raw window pixels, with y counted from the top, so this box is
				// tested in screen space and not in stage space; drags outside it are ignored.
				if ((Gdx.input.getY() > AssetsHelper.convertHeight(40)
						&& (Gdx.input.getY() < (AssetsHelper.convertHeight(262)))
						&& (Gdx.input.getX() > AssetsHelper.convertWidth(50))
						&& (Gdx.input.getX() < (Gdx.graphics.getWidth() - AssetsHelper.convertWidth(150))))) {
						
					System.out.println(AssetsHelper.convertHeight(Gdx.input.getY())+">>>>>>>>>"+AssetsHelper.convertWidth(Gdx.input.getX()));
					// x and y are local to the image, so once the image has moved by the offset
					// the finger is again at prevX, prevY; keeping prevX fixed keeps the grab
					// point under the finger.
					roomImage.addAction(Actions.moveBy(x - prevX, y - prevY, 0));
					// Current bounds of the dragged image, tested against each mark's saved
					// rectangle.
					Rectangle Rect = new Rectangle(roomImage.getX(),roomImage.getY(),roomImage.getWidth(),roomImage.getHeight());
					
					for (int i=0;i<PaintArray.length;i++) {
						Rectangle rect2 = PaintRectArray[i];
						if (Rect.overlaps(rect2)) {
							// The duplicate test uses reference equality against the stored
							// rectangles. Passing over an already wiped mark again therefore never
							// raises wipedCount a second time.
							for (int i1=0;i1<RectArray.length;i1++) {
								if (RectArray[i1] == rect2) {
									bol = true;
								}
							}
							if (bol !=true) {
								wipedCount++;
								// wipedCount counts distinct paint marks wiped. RectArray remembers
								// which PaintRectArray entries were already counted. It starts as
								// four nulls, because rect1 to rect4 are still null when the field
								// is initialised. When wipedCount reaches 4, every mark is gone, the
								// cloth is saved as "used" and the wiping cotton is taken off the bed.
								RectArray[wipedCount-1] = rect2;
					    		PaintArray[i].setVisible(false);
					    		PaintArray[i].setTouchable(null);
					    		System.out.println("k1"+wipedCount);
					    		if (wipedCount == PaintArray.length) {
					    			game.SaveData("ClothInv", "used"); 
					    			table1.removeActor(CottonWipeBedImage); 
					    		}
					    	}
							// Cleared for every overlapping mark, so one already wiped mark does
							// not stop the next one from being counted.
							bol = false;
						}
					}
				}
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Drops any move actions still pending from the drag so the image stops where it
				// was released.
				roomImage.clearActions();

			}
		});

	}
    
    /**
     * Shared tap handler for the bare bed and the fitted handle. With the handle selected it is
     * consumed and saved as "used". Otherwise, once the handle is fitted, the bed moves to its
     * next stage, saved as "Operationbed2", and the four marks appear.
     */
    private void Handler() {
    	if (game.inventorySelectObj1 == game.BedHandleInvImage) {
    		game.playSound(game.BookOpenSound);
    		game.removeFromInventory(game.BedHandleInvImage);
    		game.SaveData("BedHandleInv", "used");
    		HandleOn_BedImage.setVisible(true);
    	}else {
    		if(game.CheckData("BedHandleInv", "used")) {
    			game.playSound(game.POPUPSound);
    			table1.removeActor(OperationbedZoomImage);
    			table1.removeActor(HandleOn_BedImage);
    			OperationbedZoom2Image.setVisible(true);
    			game.SaveData("Operationbed2", "used");
    			Paint_01Image.setVisible(true);
    	        Paint_02Image.setVisible(true);
    	        Paint_03Image.setVisible(true);
    	        Paint_04Image.setVisible(true);
    		}
    	}
    }
    
    /**
     * Builds the five-digit lock as five Groups spaced across the cupboard. Each group holds one
     * digit image and steps to the next of the ten digits on every tap.
     */
    private void NumberChnageHamdler() {
    	grps = new Group();
        grps.setPosition(AssetsHelper.convertWidth(105), AssetsHelper.convertHeight(127));	
        grps1 = new Group();
        grps1.setPosition(AssetsHelper.convertWidth(156), AssetsHelper.convertHeight(127));
        grps2 = new Group();
        grps2.setPosition(AssetsHelper.convertWidth(209), AssetsHelper.convertHeight(127));
        grps3 = new Group();
        grps3.setPosition(AssetsHelper.convertWidth(259), AssetsHelper.convertHeight(127));
        grps4 = new Group();
        grps4.setPosition(AssetsHelper.convertWidth(310), AssetsHelper.convertHeight(127));
        
        table2.addActor(grps);
        table2.addActor(grps1);
        table2.addActor(grps2);
        table2.addActor(grps3);
        table2.addActor(grps4);
        
        ArrImages = new Image[10];
        ArrImages1 = new Image[10];
        ArrImages2 = new Image[10];
        ArrImages3 = new Image[10];
        ArrImages4 = new Image[10];
        
        // All five groups start at index 0, so a freshly built lock shows Texture1[0] five times.
        Image1Indexs1 = 0; Image2Indexs1 = 0; Image3Indexs1 = 0; Image4Indexs1 = 0; Image5Indexs1 = 0;
        
    	ArrImages[Image1Indexs1] = new Image(Texture1[0]);
    	ArrImages1[Image2Indexs1] = new Image(Texture1[0]);
    	ArrImages2[Image3Indexs1] = new Image(Texture1[0]);
    	ArrImages3[Image4Indexs1] = new Image(Texture1[0]);
    	ArrImages4[Image5Indexs1] = new Image(Texture1[0]);
    	
        grps.addActor(ArrImages[0]);
        grps1.addActor(ArrImages1[0]);
        grps2.addActor(ArrImages2[0]);
        grps3.addActor(ArrImages3[0]);
        grps4.addActor(ArrImages4[0]);
        
        grps.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 game.playSound(game.PassWordSound);
		    	 // Increment first, then remove the image at the old index. From 9 the index
		    	 // becomes 10, ArrImages[9] is removed and the index wraps to 0, so the group
		    	 // cycles 0 to 9 and back.
		    	 Image1Indexs1 = Image1Indexs1 + 1;	
		    	 grps.removeActor(ArrImages[Image1Indexs1-1]);
		    	 if (Image1Indexs1 == 10) {
		    		 Image1Indexs1 = 0;	
		    	 }
		    	 ArrImages[Image1Indexs1] = new Image(Texture1[Image1Indexs1]);
		    	 grps.addActor(ArrImages[Image1Indexs1]);
		    	 // Checked after every tap, so the lock opens on the very tap that completes the
		    	 // combination.
		    	 CheckCubordCode();
		       return false;
		     }});
        
        grps1.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 game.playSound(game.PassWordSound);
		    	 Image2Indexs1 = Image2Indexs1 + 1;
		    	 grps1.removeActor(ArrImages1[Image2Indexs1-1]);
		    	 if (Image2Indexs1 == 10) {
		    		 Image2Indexs1 = 0;
		    	 }
		    	 ArrImages1[Image2Indexs1] = new Image(Texture1[Image2Indexs1]);	
		    	 grps1.addActor(ArrImages1[Image2Indexs1]);  
		    	 CheckCubordCode();
		       return false;
		     }});
        
        grps2.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 game.playSound(game.PassWordSound);
		    	 Image3Indexs1 = Image3Indexs1 + 1;
		    	 grps2.removeActor(ArrImages2[Image3Indexs1-1]);
		    	 if (Image3Indexs1 == 10) {
		    		 Image3Indexs1 = 0;
		    	 }
		    	 ArrImages2[Image3Indexs1] = new Image(Texture1[Image3Indexs1]);
		    	 grps2.addActor(ArrImages2[Image3Indexs1]);  
		    	 CheckCubordCode();
		       return false;
		     }});
        
        grps3.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 game.playSound(game.PassWordSound);
		    	 Image4Indexs1 = Image4Indexs1 + 1;
		    	 grps3.removeActor(ArrImages3[Image4Indexs1-1]);
		    	 if (Image4Indexs1 == 10) {
		    		 Image4Indexs1 = 0;
		    	 }
		    	 ArrImages3[Image4Indexs1] = new Image(Texture1[Image4Indexs1]);
		    	 grps3.addActor(ArrImages3[Image4Indexs1]); 
		    	 CheckCubordCode();
		       return false;
		     }});
        
        grps4.addListener(new InputListener() {
		     @Override
		     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
		    	 game.playSound(game.PassWordSound);
		    	 Image5Indexs1 = Image5Indexs1 + 1;
		    	 grps4.removeActor(ArrImages4[Image5Indexs1-1]);
		    	 if (Image5Indexs1 == 10) {
		    		 Image5Indexs1 = 0;
		    	 }
		    	 ArrImages4[Image5Indexs1] = new Image(Texture1[Image5Indexs1]);
		    	 grps4.addActor(ArrImages4[Image5Indexs1]);
		    	 CheckCubordCode();
		       return false;
		     }});
    }
    
    /**
     * Opens only when the five indices are 2, 4, 2, 1 and 3. From a fresh lock that is two taps on
     * the first group, four on the second, two on the third, one on the fourth and three on the
     * fifth, or the same plus any multiple of ten. On success the groups are removed, so the lock
     * takes no more taps.
     */
    private void CheckCubordCode() {
    	if (Image1Indexs1 == 2 && Image2Indexs1 == 4 && Image3Indexs1 == 2 && Image4Indexs1 == 1 && Image5Indexs1 == 3) {
    		game.playSound(game.CupboardOpenSound);
    		game.SaveData("WhiteCupboardOpen", "used");
    		table2.removeActor(grps);
    		table2.removeActor(grps1);
    		table2.removeActor(grps2);
    		table2.removeActor(grps3);
    		table2.removeActor(grps4);
    		OperationWhiteCupbdOpenImage.setVisible(true); 
    		table2.removeActor(OperationWhiteCupbdImage);
    		KeyInWhiteCupboardImage.setVisible(true);
    	}
    }
    
	/**
	 * Creates the inventory icon for the handle; tapping it selects it in inventory slot group 1.
	 * The key is written into inventoryNameArray at the current inventoryboxIndex before
	 * addToInventory runs, and the item is saved as "present".
	 */
	public void BedHandleToInv(Image img) {
		game.BedHandleInvImage = new Image(game.BedHandleInvTexture);
		game.BedHandleInvImage.setName("InABedKnobStr");
		game.BedHandleInvImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.BedHandleInvImage, 1);
				return false;
			}
		});
		game.inventoryNameArray[game.inventoryboxIndex] = "BedHandleInv";
		game.addToInventory(img, game.BedHandleInvImage, AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(6));
		game.SaveData("BedHandleInv", "present");
	}
	
	/**
	 * Same pattern for the cotton: new icon, name key "ClothInv", and the saved state "present"
	 * until the wiping finishes.
	 */
	public void ClothToInv(Image img) {
		game.ClothInvImage = new Image(game.ClothInvTexture);
		game.ClothInvImage.setName("InACottonStr");
		game.ClothInvImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.ClothInvImage, 1);
				return false;
			}
		});
		game.inventoryNameArray[game.inventoryboxIndex] = "ClothInv";
		game.addToInventory(img, game.ClothInvImage, AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(6));
		game.SaveData("ClothInv", "present");
	}
	
	/**
	 * Same pattern for the cupboard key. Its saved state becomes "used" only when it is used on
	 * the door.
	 */
	public void KeyScn5ToInv(Image img) {
		game.Scn5KeyToInvImage = new Image(game.Scn5KeyToInvTexture);
		game.Scn5KeyToInvImage.setName("InARoomsKeyStr");
		game.Scn5KeyToInvImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.Scn5KeyToInvImage, 1);
				return false;
			}
		});
		game.inventoryNameArray[game.inventoryboxIndex] = "KeyScn5Inv";
		game.addToInventory(img, game.Scn5KeyToInvImage, AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(6));
		game.SaveData("KeyScn5Inv", "present");
	}

	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The frame time passed to act is capped at 1/30 s, so after a long stall actions such as
		// fades advance at most one capped step.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1f / 30f));
		ui.draw();
		// Counts frames across screens through the game field; at 60 frames a second, the
		// 14000-frame period calls the full screen ad handler about every 233 seconds.
		game.fulladdindx ++;
		if(game.fulladdindx % 14000 == 0){
			game.ShowFullScreenAdHndlr();
		}
	}

	public void hide() {}

	public void resize(int width, int height) {}

	public void pause() {}

	public void resume() {}

	/**
	 * Only the stage is disposed here; textures and atlas regions come from AssetsHelper and are
	 * not disposed by this screen.
	 */
	public void dispose() {
		ui.dispose();
	}

}
