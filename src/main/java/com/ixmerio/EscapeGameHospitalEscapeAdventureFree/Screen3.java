/*
 * Runs one room of the hospital escape game as a libGDX screen: a dressing room whose background
 * holds tap areas that open full-screen zoom popups for the sink, the soap dispenser (screwed and
 * unscrewed), a cupboard with a thermometer box, the thermometer itself and a keypad door. On the
 * first show, CreateScene builds the stage, the room's actors and all six popup tables at once.
 * Each handler method later adds one prebuilt table to the stage and fades it in, and each popup's
 * back image fades it out and detaches it. Puzzle progress is written with game.SaveData and read
 * back with game.CheckData, and the builders consult those keys so a rebuilt scene shows the state
 * already reached. render drives the stage and also advances the time counter that the
 * thermometer's press-and-hold check reads.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ixmerio.EscapeGameHospitalEscapeAdventureFree.AssetsHelper.convertHeight;
import static com.ixmerio.EscapeGameHospitalEscapeAdventureFree.AssetsHelper.convertWidth;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

/**
 * Holds every actor of the room as a field so that listeners created in different builder methods
 * can reach each other. For example, the door keypad in table11 removes HitArea12Image from the
 * main stage and shows EntranceRoomDoorOpenImage.
 */
public class Screen3 implements Screen {

	/**
	 * Stage for this room, created in CreateScene with a StretchViewport of AssetsHelper's assumed
	 * size. Every position in this class is given in that virtual space and passed through
	 * convertWidth and convertHeight.
	 */
	public Stage ui;
	private TextureRegion CupboardOpenThermometerBoxOpenTexture;
	private TextureRegion CupboardOpenThermometerBoxTexture;
	private TextureRegion CupboardScrewdriverOpenTexture;
	private TextureRegion DoctorDressTexture;
	private TextureRegion DressingRoomTableCupbdOpenZoomTexture;
	private TextureRegion EntranceRoomDoorTexture;	
	private TextureRegion KeyBehindSoapDispenserInTexture;
	private TextureRegion KeyBehindSoapDispenserOutTexture;
	private TextureRegion KnifeTexture;	
	
	private TextureRegion RemoveKeyBehindSoapDispenser1Texture;
	private TextureRegion RemoveKeyBehindSoapDispenser2Texture;
	private TextureRegion ScrewdriverTexture;
	private TextureRegion ScrewdriverUnscrewTexture;	
	private TextureRegion SoapDispenserBehindTexture;
	private TextureRegion SoapDispenserScrewTexture;
	
	private TextureRegion SoapDispenserUnscrewedTexture;
	private TextureRegion SoapDispenserZoomTexture;	
	private TextureRegion T0Texture;
	private TextureRegion T981Texture;
	private TextureRegion ThermometerTexture;
	
	private TextureRegion ThermometerZoomTexture;
	private TextureRegion TissueTexture;
	private TextureRegion TongsOnBenchTexture;	
	private TextureRegion TableDrawerOpen1Texture,TableDrawerOpen2Texture,TableDrawerOpen3Texture;	
	private TextureRegion TissueSmallTexture;
	
	private TextureRegion CupboardThermoOpenTexture;
	private Texture DressingRoomCupboardFrontBgTexture,SoapDispenserBgTexture,DressingRoomTableCupbdCodeZoomTexture;	
	private TextureRegion DoorOpenScn3Texture,EntranceRoomDoorOpenTexture,QuitBtnTexture;
	private Image CupboardOpenThermometerBoxImage,CupboardOpenThermometerBoxOpenImage,QuitBtnImage;

	private Image CupboardScrewdriverOpenImage,EntranceRoomDoorOpenImage,CupboardThermoOpenImage;
	private Image KeyBehindSoapDispenserInImage,KeyBehindSoapDispenserOutImage,KnifeImage;
	private Image RemoveKeyBehindSoapDispenser1Image,RemoveKeyBehindSoapDispenser2Image,ScrewdriverImage,ScrewdriverUnscrewImage;	
	private Image SoapDispenserBehindImage,SoapDispenserScrewImage,SoapDispenserUnscrewedImage,SoapDispenserZoomImage,SoapDispenserBgImage;
	private Image TableDrawerOpen1Image,TableDrawerOpen2Image,TableDrawerOpen3Image,TongsOnBenchImage;	
	private Image TissueImage,TissueSmallImage;
	
	private Texture CodeBoxZoomTexture,DressingRoomBgTexture,DressingRoomCupboardFrontZoomTexture;
	private Texture DressingRoomSinkZoomTexture,DressingRoomTableCupbdZoomTexture,OperationTheaterDoorCodeboxZoomTexture,OperationTheaterDoorZoomTexture;
	private Texture RightSideCupboardTexture,DressingRoomTableDrawerZoomTexture;
	private Image CodeBoxZoomImage,DressingRoomBgImage,DressingRoomCupboardFrontBgImage,DressingRoomCupboardFrontZoomImage;
	private Image DressingRoomSinkZoomImage,DressingRoomTableCupbdCodeZoomImage,DressingRoomTableCupbdOpenZoomImage,DressingRoomTableCupbdZoomImage,  DressingRoomTableDrawerZoomImage;

	private Image OperationTheaterDoorCodeboxZoomImage,OperationTheaterDoorZoomImage,RightSideCupboardImage,ThermometerImage,ThermometerZoomImage; 	
	private Image T0Image,T981Image,DoctorDressImage,EntranceRoomDoorImage;
	
	
	private Image num1Image,num2Image,num3Image,num4Image,num5Image;
	private Image num6Image,num7Image,num8Image,num9Image,num0Image;
	private TextureRegion num1Texture,num2Texture,num3Texture,num4Texture,num5Texture;
	private TextureRegion num6Texture,num7Texture,num8Texture,num9Texture,num0Texture;
	private Image HitArea1Image ,HitArea2Image,HitArea3Image,HitArea4Image,HitArea5Image,HitArea6Image,HitArea7Image,HitArea8Image,HitArea9Image,HitArea10Image,HitArea11Image,HitArea12Image,HitArea13Image;
	private Image NumbHit1Image,NumbHit2Image,NumbHit3Image,NumbHit4Image,NumbHit5Image,NumbHit6Image,NumbHit7Image,NumbHit8Image,NumbHit9Image,NumbHit10Image;
	public Image tempPuzzleImage;
	private Image Digit3Image,Hit4Image,Digit5Image;
	private Actor Digit4Image;
	
	private Label CupboardCodeText,CupboardCodeTextdoor,TableCodeText;
	/**
	 * Grab point that the tong drag listener records in touchDown, in the dragged image's local
	 * coordinates. Each drag event moves the tongs by the offset from this point.
	 */
	public float prevX,prevY;	
	private Image[] Cupboard2CodeArr,Cupboard2CodeArrdoor;	
	private Image[] WorldPieceArray=new Image[16];
	private Image[] SampleSelectArray=new Image[16];
	private float[] puzzleImagesActualPos={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16};
	private TextureRegion[] WorldPieceTexturesArray=new TextureRegion[16];
	private Texture[]SampleSelectTextures=new Texture[10];
	private String[] SampleAnswerArray=new String[4];
	private Image[] SampleImagesArray=new Image[25];
	private Image[] SampleImagesSelectImages=new Image[25];
	private int[] codeArray=new int[10];   
	private int[] ShuffledArray=new int[16];
	private boolean secretKeyGenerated;

	
private int PosX,PosY;
 public int cookieCount = 4;
 
    /**
     * Digits that validateCode compares against codeArray, one per entered position.
     */
    private int[] codegenertArray = {1,3,6,2};
    /**
     * Digits that validateTableCode compares against TableArray, one per entered position.
     */
    private int[] TablegenertArray = {3,4,4};
    private Image[]  TableDrawerArr=new Image[3];
    private int  lastClickedNum=0;
    private int  puzzleNumberPlacedCorrectly=0;
	
    /**
     * Maps a keypad slot index to the digit it enters: slot 0 enters 1 and slot 8 enters 9, so the
     * door keypad has no zero.
     */
    private int[] NumbStr ={1,2,3,4,5,6,7,8,9};    
    EscapeGameHospitalEscapeAdventureFree game;
    private Table table1; 
    private Table table2;
    private Table table3;
    private Table table4;
    private Table table5;
    private Table table6;
    private Table table7;
    private Table table8;
    private Table table9;
    private Table table10;
    private Table table11;
    private Table table12; 
   /**
    * Seconds summed by render from the raw frame deltas. The thermometer hold check measures
    * elapsed time against this value.
    */
   private float time; 
   /**
    * Value of time recorded when the current press on the thermometer began.
    */
   private float newTime = 0;
   /**
    * Guards CreateScene so that the stage and the popups are built only on the first show.
    */
   private Boolean initSet = false;
   private int k=0;
   private int j=0;
   private int l=0;
   private int codeindx=0;
   private int clickNo=0;
   private float TableDrawerInt=0;
   private float tempY=0;
   private float tempX1=0;
   private float tempY1=0;
   private float tempPos=0;
   private float tempPosNew=0;
   private int[] TableArray = new int[10];
   private Image[] Table2CodeArr = new Image[10];
   private int Tableindx=0;
   /**
    * Counter shared by two users. ScrewRound counts finished 45 degree turns with it, and the tong
    * drag listener increments it on each drag event and sets it back to 0 on release.
    */
   private int i=0;
   /**
    * Number of digits entered on the door keypad, which is also the next write position in
    * codeArraydoor.
    */
   private int codeindxdoor=0;
   private int jdoor=0;
   /**
    * Digits entered on the door keypad. Only the first codegenertArraydoor.length entries are ever
    * compared.
    */
   private int[] codeArraydoor = new int[10];
   /**
    * The door code. Its length of 3 sets how many presses it takes before the entry is checked.
    */
   private int[] codegenertArraydoor = {9,8,1};
   private int kdoor=0;
   /**
    * True from the moment the thermometer's switch area is tapped until a long enough hold shows
    * the reading.
    */
   private boolean T0=false;
   /**
    * Set while a press on the thermometer is held, so that a repeated touchDown does not move the
    * recorded start time.
    */
   private boolean BolTime=false;
   
	/**
	 * Only stores the game object; the scene is not built until the first show.
	 */
	public Screen3(EscapeGameHospitalEscapeAdventureFree gam)
	{
		game=gam;
	}
	
	/**
	 * Makes this room current each time it is displayed, building it on the first call. It then
	 * re-attaches the shared game widgets, takes input and marks the room as visited.
	 */
	public void show()
	{
		game.curRoom="Screen3";
		System.out.println("createScene");		
		// First visit only: build the scene and add CaveWayArray[1] to the stage once. The counter
		// that render uses for the periodic ShowFullScreenAdHndlr call also starts at 0 here.
		if(!initSet)
		{
			initSet=true;
			CreateScene();
			ui.addActor(game.CaveWayArray[1]);
			game.fulladdindx=0;
		}
		// The inventory and the buttons are actors shared between screens. Adding them on every
		// show moves them onto this stage, because scene2d detaches an actor from its old parent,
		// and places them above the room's own actors.
		ui.addActor(game.inventoryTable); 
		game.showScreen(game.CaveWayArray[1]);
	    ui.addActor(game.HintsBtnGameImage);
		ui.addActor(game.SettingsBtnImage);
		ui.addActor( game.MailHelpBtnImage);		
		game.CurrentObjScreen=this;
		// Input must point at this stage again on every show, not only when the scene is first
		// built.
		Gdx.input.setInputProcessor(ui);
		game.SettingsBtnImage.setVisible(true);
		game.ShowFullScreenAdHndlr();
		// Saves the value used under the key Screen3.
		game.SaveData("Screen3","used");
	}

	/**
	 * Fetches regions from the Hospital2 atlas and whole textures from AssetsHelper, then builds
	 * the stage, the main-room actors and their listeners. It restores visibility from saved
	 * progress and finally builds the six popup tables. Those builders must run before any
	 * handler, because each handler adds a table that only its builder creates.
	 */
	private void CreateScene() {
			
		CupboardOpenThermometerBoxTexture=AssetsHelper.Hospital2.findRegion("CupboardOpenThermometerBox");
		CupboardOpenThermometerBoxOpenTexture=AssetsHelper.Hospital2.findRegion("CupboardOpenThermometerBoxOpen");
		CupboardScrewdriverOpenTexture=AssetsHelper.Hospital2.findRegion("CupboardScrewdriverOpen");
		DoctorDressTexture=AssetsHelper.Hospital2.findRegion("DoctorDress");
		DressingRoomTableCupbdOpenZoomTexture=AssetsHelper.Hospital2.findRegion("DressingRoomTableCupbdOpenZoom");
		EntranceRoomDoorTexture=AssetsHelper.Hospital2.findRegion("EntranceRoomDoor");
		EntranceRoomDoorOpenTexture=AssetsHelper.Hospital2.findRegion("EntranceRoomDoorOpen");		
		KeyBehindSoapDispenserInTexture=AssetsHelper.Hospital2.findRegion("KeyBehindSoapDispenserIn");
		KeyBehindSoapDispenserOutTexture=AssetsHelper.Hospital2.findRegion("KeyBehindSoapDispenserOut");
		KnifeTexture=AssetsHelper.Hospital2.findRegion("Knife");		

		num0Texture=AssetsHelper.Hospital2.findRegion("num0");
		num1Texture=AssetsHelper.Hospital2.findRegion("num1");
		num2Texture=AssetsHelper.Hospital2.findRegion("num2");
		num3Texture=AssetsHelper.Hospital2.findRegion("num3");
		num4Texture=AssetsHelper.Hospital2.findRegion("num4");		
		num5Texture=AssetsHelper.Hospital2.findRegion("num5");
		num6Texture=AssetsHelper.Hospital2.findRegion("num6");
		num7Texture=AssetsHelper.Hospital2.findRegion("num7");
		num8Texture=AssetsHelper.Hospital2.findRegion("num8");
		num9Texture=AssetsHelper.Hospital2.findRegion("num9");
		
		
		RemoveKeyBehindSoapDispenser1Texture=AssetsHelper.Hospital2.findRegion("RemoveKeyBehindSoapDispenser1");
		RemoveKeyBehindSoapDispenser2Texture=AssetsHelper.Hospital2.findRegion("RemoveKeyBehindSoapDispenser2");
		ScrewdriverTexture=AssetsHelper.Hospital2.findRegion("Screwdriver");
		ScrewdriverUnscrewTexture=AssetsHelper.Hospital2.findRegion("ScrewdriverUnscrew");		
		SoapDispenserBehindTexture=AssetsHelper.Hospital2.findRegion("SoapDispenserBehind");
		SoapDispenserScrewTexture=AssetsHelper.Hospital2.findRegion("SoapDispenserScrew");
		
		SoapDispenserUnscrewedTexture=AssetsHelper.Hospital2.findRegion("SoapDispenserUnscrewed");
		SoapDispenserZoomTexture=AssetsHelper.Hospital2.findRegion("SoapDispenserZoom");		
		T0Texture=AssetsHelper.Hospital2.findRegion("T0");
		T981Texture=AssetsHelper.Hospital2.findRegion("T981");
		ThermometerTexture=AssetsHelper.Hospital2.findRegion("Thermometer");
		
		ThermometerZoomTexture=AssetsHelper.Hospital2.findRegion("ThermometerZoom");
		TissueTexture=AssetsHelper.Hospital2.findRegion("Tissue");
		TongsOnBenchTexture=AssetsHelper.Hospital2.findRegion("TongsOnBench");		
		TableDrawerOpen1Texture=AssetsHelper.Hospital2.findRegion("TableDrawerOpen1");
		TableDrawerOpen2Texture=AssetsHelper.Hospital2.findRegion("TableDrawerOpen2");
		TableDrawerOpen3Texture=AssetsHelper.Hospital2.findRegion("TableDrawerOpen3");
		
		TissueSmallTexture=AssetsHelper.Hospital2.findRegion("TissueSmall");
		CupboardThermoOpenTexture=AssetsHelper.Hospital2.findRegion("CupboardThermoOpen");

		
		
		
		CodeBoxZoomTexture=AssetsHelper.CodeBoxZoom;
		DressingRoomBgTexture=AssetsHelper.DressingRoomBg;	
		DressingRoomCupboardFrontBgTexture=AssetsHelper.DressingRoomCupboardFrontBg;		
		DressingRoomCupboardFrontZoomTexture=AssetsHelper.DressingRoomCupboardFrontZoom;
		
		DressingRoomSinkZoomTexture=AssetsHelper.DressingRoomSinkZoom;
		DressingRoomTableCupbdCodeZoomTexture=AssetsHelper.DressingRoomTableCupbdCodeZoom;
		DressingRoomTableCupbdZoomTexture=AssetsHelper.DressingRoomTableCupbdZoom;
		OperationTheaterDoorCodeboxZoomTexture=AssetsHelper.OperationTheaterDoorCodeboxZoom;
		OperationTheaterDoorZoomTexture=AssetsHelper.OperationTheaterDoorZoom;
		
		RightSideCupboardTexture=AssetsHelper.RightSideCupboard;
		SoapDispenserBgTexture=AssetsHelper.SoapDispenserBg;
		DressingRoomTableDrawerZoomTexture=AssetsHelper.DressingRoomTableDrawerZoom;	

		DoorOpenScn3Texture=AssetsHelper.Hospital2.findRegion("DoorOpenScn3");

		// Anonymous Stage subclass so that the hardware back key can be intercepted.
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {

		    @Override
		    public boolean keyDown(int keyCode) {
		        // The back key opens the game menu, and the event is still passed on to the stage
		        // through super.
		        if (keyCode == Keys.BACK) {
		        	game.showMenuOptions();
		        }
		        return super.keyDown(keyCode);
		    }
		};
		System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);		

		
		DressingRoomBgImage=new Image(DressingRoomBgTexture);
		DressingRoomBgImage.setPosition(convertWidth(0),convertHeight(0));
		ui.addActor(DressingRoomBgImage);	
		TongsOnBenchImage=new Image(TongsOnBenchTexture);
		TongsOnBenchImage.setPosition(convertWidth(54),convertHeight(66));
		ui.addActor(TongsOnBenchImage);	
		CupboardScrewdriverOpenImage=new Image(CupboardScrewdriverOpenTexture);
		CupboardScrewdriverOpenImage.setPosition(convertWidth(303),convertHeight(199));
		ui.addActor(CupboardScrewdriverOpenImage);		
		// The open cupboard starts hidden; lines further down show it again from saved state.
		CupboardScrewdriverOpenImage.setVisible(false);
		EntranceRoomDoorOpenImage=new Image(DoorOpenScn3Texture);
		EntranceRoomDoorOpenImage.setPosition(convertWidth(93),convertHeight(85));
		ui.addActor(EntranceRoomDoorOpenImage);	
		EntranceRoomDoorOpenImage.setVisible(false);
		
		CupboardThermoOpenImage=new Image(CupboardThermoOpenTexture);
		CupboardThermoOpenImage.setPosition(convertWidth(303),convertHeight(114));
		ui.addActor(CupboardThermoOpenImage);	
		// Ignores touches so that taps pass through it to the cupboard hit area beneath.
		CupboardThermoOpenImage.setTouchable(Touchable.disabled);
		CupboardThermoOpenImage.setVisible(false);

		if(!game.CheckData("PluckerInv", ""))
			TongsOnBenchImage.setVisible(false);
		// Tap regions all use game.HitAreaTexture. The later setBounds call replaces the position
		// set just before it, so the bounds values decide where each region sits.
		HitArea6Image=new Image(game.HitAreaTexture);
		HitArea6Image.setPosition(convertWidth(297),convertHeight(50));
		ui.addActor(HitArea6Image);
		HitArea6Image.setBounds(convertWidth(297),convertHeight(50),convertWidth(48),convertHeight(62));

		HitArea7Image=new Image(game.HitAreaTexture);
		HitArea7Image.setPosition(convertWidth(391),convertHeight(40));
		ui.addActor(HitArea7Image);
		HitArea7Image.setBounds(convertWidth(347),convertHeight(40),convertWidth(48),convertHeight(62));

		HitArea8Image=new Image(game.HitAreaTexture);
		HitArea8Image.setPosition(convertWidth(346),convertHeight(208));
		ui.addActor(HitArea8Image);
		HitArea8Image.setBounds(convertWidth(302),convertHeight(208),convertWidth(48),convertHeight(62));

		HitArea9Image=new Image(game.HitAreaTexture);
		HitArea9Image.setPosition(convertWidth(346),convertHeight(114));
		ui.addActor(HitArea9Image);	
		HitArea9Image.setBounds(convertWidth(302),convertHeight(114),convertWidth(75),convertHeight(90));
		
		
		HitArea12Image=new Image(game.HitAreaTexture);
		HitArea11Image=new Image(game.HitAreaTexture);
		HitArea12Image.setBounds(convertWidth(92),convertHeight(85),convertWidth(92),convertHeight(141));
		ui.addActor(HitArea12Image);
		TissueSmallImage=new Image(TissueSmallTexture);
		TissueSmallImage.setPosition(convertWidth(381),convertHeight(62));
		ui.addActor(TissueSmallImage);
			
			
		// Soap dispenser tap. Once ScrewedScn2 is saved as used, it opens the unscrewed popup
		// (table8) directly instead of the screwed one (table7).
		HitArea6Image.addListener(new InputListener(){
			 
			
            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	
            	if(game.CheckData("ScrewedScn2", "used"))
            		SoapDispenserUnscrewHandler();
            	else
            		SoapDispenserHandler();				
				// Returning false from touchDown means this listener receives no touchUp or drag
				// events for that touch.
				return false;
			   }
		
			
		});
		HitArea7Image.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    			DressingRoomSinkHandler();
 				return false;
			   }
		});
		// The cupboard tap works once, because the hit area removes itself. The open cupboard is
		// then shown, and the screwdriver is placed inside only while ScrewdriverInv checks
		// against the empty value; tapping the screwdriver moves it to the inventory.
		HitArea8Image.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    			ui.getRoot().removeActor(HitArea8Image);
    			CupboardScrewdriverOpenImage.setVisible(true);
    			game.playSound(game.BookOpenSound);
    			if(game.CheckData("ScrewdriverInv", ""))
    			{
    				ScrewdriverImage=new Image(ScrewdriverTexture);
    				ScrewdriverImage.setPosition(convertWidth(315),convertHeight(203));
    				ui.addActor(ScrewdriverImage);
    				ScrewdriverImage.addListener(new InputListener(){

    		            @Override
    					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    	    				ScrewdriverToInv(ScrewdriverImage);
    	    				return false;
    					   }
    					
    				});
    				
    			}

    			
 				return false;
			   }
		});
		HitArea9Image.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    			CupboardOpenThermometerBoxHandler();
 				return false;
			   }
		});
		HitArea12Image.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    			OperationTheaterDoorHandler();
 				return false;
			   }
		});

		
		// Tapping the tongs on the bench moves them to the inventory and saves PluckerInv as
		// present.
		TongsOnBenchImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    			PluckerToInv(TongsOnBenchImage);
 				return false;
			   }
		});

		// The opened door leads to screen4 through game.changeScreen.
		EntranceRoomDoorOpenImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	game.playSound(game.doorClickSound);
            	game.changeScreen(game.screen4,game.CaveWayArray[1]);	
 				return false;
			   }
		});
		
		
		
		
		// Restores the room from saved keys when it is rebuilt. The cupboard is shown open once
		// ScrewdriverInv no longer checks against the empty value. The small tissue is shown only
		// while KnifeInv does. The thermo cupboard is shown open after the key was used, and the
		// opened door replaces its keypad hit area.
		if(!game.CheckData("ScrewdriverInv", ""))
			CupboardScrewdriverOpenImage.setVisible(true);
		if(game.CheckData("KnifeInv", ""))
			TissueSmallImage.setVisible(true);
		else
			TissueSmallImage.setVisible(false);
		
		if(game.CheckData("KeyInv", "used"))
			CupboardThermoOpenImage.setVisible(true);

		if(game.CheckData("OeratdoorOpen", "used"))
		{
			HitArea12Image.setVisible(false);
			EntranceRoomDoorOpenImage.setVisible(true);
		}
		// Builds all popup tables now, so later taps only attach and detach them.
		// OperationTheaterDoorZoom runs last, which leaves game.PopupCloseImage pointing at
		// table11's back image.
		DressingRoomSinkZoom();
		SoapDispenserZoom();
		SoapDispenserUnscrewZoom();
		CupboardOpenThermometerBoxZoom();
		ThermometerZoom();
		OperationTheaterDoorZoom();
	}

	/**
	 * Shows the sink popup. table6 is added to the stage, made transparent at once and faded in
	 * over 0.5 s, and the inventory and hints button are reordered with setZIndex so they draw
	 * over it. The hints button and ZoomString are set only while KnifeInv checks against the
	 * empty value.
	 */
	private void DressingRoomSinkHandler() {
		game.playSound(game.POPUPSound);	
		ui.addActor(table6);
		table6.addAction(sequence(Actions.fadeOut(0.0f), parallel(fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.SettingsBtnImage.setVisible(false);
        if(game.CheckData("KnifeInv", ""))
        {   game.HintsBtnGameImage.setVisible(true);
        	game.ZoomString="ZoASinkStr";
        	} 
	}
	
	
	/**
	 * Builds the sink popup once. The knife sits under the tissue and stays hidden until the
	 * tissue is tapped away. Both are hidden unless KnifeInv checks against the empty value.
	 */
	public void DressingRoomSinkZoom()
	{
		game.playSound(game.buttonClickSound);
		table6 = new Table();
		table6.setTransform(true);
		table6.setPosition(convertWidth(0),convertHeight(0));
		
		DressingRoomSinkZoomImage = new Image(DressingRoomSinkZoomTexture);
		DressingRoomSinkZoomImage.setPosition(convertWidth(0),convertHeight(0));
		table6.addActor(DressingRoomSinkZoomImage);			
		
		TissueImage=new Image(TissueTexture);
		TissueImage.setPosition(convertWidth(235),convertHeight(167));
		table6.addActor(TissueImage);			
		KnifeImage=new Image(KnifeTexture);
		KnifeImage.setPosition(convertWidth(239),convertHeight(164));
		table6.addActor(KnifeImage);
		KnifeImage.setVisible(false);
			
		if(!game.CheckData("KnifeInv", ""))
		{
			KnifeImage.setVisible(false);
			TissueImage.setVisible(false);			
		}
		
		// Taking the tissue off also hides its small copy in the main room and reveals the knife
		// underneath.
		TissueImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	table6.removeActor(TissueImage);
            	TissueSmallImage.setVisible(false);
            	KnifeImage.setVisible(true);
 				return false;
			   }
		});

		// Tapping the revealed knife moves it to the inventory through KnifeToInv.
		KnifeImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	KnifeToInv(KnifeImage);
  	 				return false;
			   }
		

		});
		


		// game.PopupCloseImage is reassigned by every popup builder. Each table keeps its own back
		// image as a child, so the field only refers to the most recently built one.
		game.PopupCloseImage=new Image(game.BackTexture);		
		game.PopupCloseImage.setPosition(convertWidth(14),convertHeight(143));
		table6.addActor(game.PopupCloseImage);
		
		game.PopupCloseImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 // The removal runs as the last step of the sequence, so the table leaves the
				 // stage only after its 0.5 s fade-out. Returning true marks the action as
				 // finished.
				 Action completeAction = new Action() {
		                @Override
		                public boolean act(float delta) {
		                	ui.getRoot().removeActor(table6);
		                    return true;
		                }
		            };
		            // Clears the hint context and restores the buttons that the handler changed.
		            game.ZoomString="";
		            game.HintsBtnGameImage.setVisible(false);
		            game.SettingsBtnImage.setVisible(true);	               
		            game.SettingsBtnImage.setVisible(true);
		            table6.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));	               

 				return false;
			   }
		});

	}
	
	/**
	 * Shows the screwed soap dispenser popup, using the same fade-in and layering as the sink. The
	 * hint is offered only while KeyInv checks against the empty value.
	 */
	private void SoapDispenserHandler() {
		game.playSound(game.POPUPSound);	
		ui.addActor(table7);
		table7.addAction(sequence(Actions.fadeOut(0.0f), parallel(fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.SettingsBtnImage.setVisible(false);
        if(game.CheckData("KeyInv", ""))
        {   game.HintsBtnGameImage.setVisible(true);
        	game.ZoomString="ZoASoapDispenserStr";
        	} 

	}	
	
	/**
	 * Builds the screwed dispenser popup. The screw's origin is set to its centre so that rotateBy
	 * turns it in place rather than around its corner.
	 */
	public void SoapDispenserZoom()
	{
		game.playSound(game.buttonClickSound);
		table7 = new Table();
		table7.setTransform(true);
		table7.setPosition(convertWidth(0),convertHeight(0));
		
		SoapDispenserBgImage= new Image(SoapDispenserBgTexture);
		SoapDispenserBgImage.setPosition(convertWidth(0),convertHeight(0));
		table7.addActor(SoapDispenserBgImage);			
		
		SoapDispenserZoomImage= new Image(SoapDispenserZoomTexture);
		SoapDispenserZoomImage.setPosition(convertWidth(142),convertHeight(40));
		table7.addActor(SoapDispenserZoomImage);			
		SoapDispenserScrewImage= new Image(SoapDispenserScrewTexture);
		SoapDispenserScrewImage.setPosition(convertWidth(268),convertHeight(130));
		table7.addActor(SoapDispenserScrewImage);			
		SoapDispenserScrewImage.setOrigin(SoapDispenserScrewImage.getWidth()/2, SoapDispenserScrewImage.getHeight()/2);
		ScrewdriverUnscrewImage= new Image(ScrewdriverUnscrewTexture);
		ScrewdriverUnscrewImage.setPosition(convertWidth(280),convertHeight(-4));
		table7.addActor(ScrewdriverUnscrewImage);
		ScrewdriverUnscrewImage.setVisible(false);
		ScrewdriverUnscrewImage.setTouchable(null);
		SoapDispenserScrewImage.setTouchable(null);		

		// On a rebuild after the dispenser was unscrewed, the screw is left out.
		if(game.CheckData("ScrewedScn2", "used"))
		{
			table7.removeActor(SoapDispenserScrewImage);						
		}

		// Tapping the dispenser with the screwdriver selected starts the two-step screw turn,
		// consumes the screwdriver and saves ScrewdriverInv as used. Without the screwdriver, a
		// finished unscrew switches to table8. A screwdriver already used before ScrewedScn2 was
		// saved starts the turning again instead.
		SoapDispenserZoomImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            	if(game.inventorySelectObj1==game.ScrewdriverInvImage)
            	{
	            	ScrewRound(45);				
	            	game.playSound(game.ScrewOpenSound);
	            	game.removeFromInventory(game.ScrewdriverInvImage);		            
		            game.SaveData("ScrewdriverInv", "used");		            

            	}
            	else
            	{
            		if(game.CheckData("ScrewedScn2", "used"))
        			{
            			table7.removeActor(SoapDispenserScrewImage);						
        				ui.getRoot().removeActor(table7);
        				SoapDispenserUnscrewHandler();           			
        			}
                	else if(game.CheckData("ScrewdriverInv", "used"))
                	{
                		ScrewRound(45);
                	}
            		
            	}
 				return false;
			   }
		});

		
		game.PopupCloseImage=new Image(game.BackTexture);		
		game.PopupCloseImage.setPosition(convertWidth(14),convertHeight(143));
		table7.addActor(game.PopupCloseImage);
		
		game.PopupCloseImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 Action completeAction = new Action() {
		             @Override
		             public boolean act(float delta) {
		                ui.getRoot().removeActor(table7);
		                 return true;
		             }
		         };
		         game.ZoomString="";
		         game.HintsBtnGameImage.setVisible(false);
		         game.SettingsBtnImage.setVisible(true);	               
		         game.SettingsBtnImage.setVisible(true);
		         table7.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));	               

 				return false;
			   }
		});

	}
	
	/**
	 * Shows the unscrewed dispenser popup, with the usual fade-in and layering. The hint stays on
	 * until the tongs have been used.
	 */
	private void SoapDispenserUnscrewHandler() {
		game.playSound(game.POPUPSound);	
		ui.addActor(table8);
		table8.addAction(sequence(Actions.fadeOut(0.0f), parallel(fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.SettingsBtnImage.setVisible(false);
        if(!game.CheckData("PluckerInv", "used"))
        {   game.HintsBtnGameImage.setVisible(true);
        	game.ZoomString="ZoASoapDispenserStr";
        	} 

	}
	/**
	 * Builds the popup showing the back of the dispenser. The key sits behind it, along with two
	 * tong images: the first is the idle pose and the second is shown while dragging.
	 */
	public void SoapDispenserUnscrewZoom()
	{
		game.playSound(game.buttonClickSound);
		table8 = new Table();
		table8.setTransform(true);
		table8.setPosition(convertWidth(0),convertHeight(0));
		
		SoapDispenserBgImage= new Image(SoapDispenserBgTexture);
		SoapDispenserBgImage.setPosition(convertWidth(0),convertHeight(0));
		table8.addActor(SoapDispenserBgImage);			
		
		SoapDispenserBehindImage= new Image(SoapDispenserBehindTexture);
		SoapDispenserBehindImage.setPosition(convertWidth(198),convertHeight(148));
		table8.addActor(SoapDispenserBehindImage);			
		SoapDispenserUnscrewedImage= new Image(SoapDispenserUnscrewedTexture);
		SoapDispenserUnscrewedImage.setPosition(convertWidth(-2),convertHeight(-71));
		table8.addActor(SoapDispenserUnscrewedImage);

		KeyBehindSoapDispenserInImage= new Image(KeyBehindSoapDispenserInTexture);
		KeyBehindSoapDispenserInImage.setPosition(convertWidth(238),convertHeight(151));
		table8.addActor(KeyBehindSoapDispenserInImage);

		RemoveKeyBehindSoapDispenser1Image= new Image(RemoveKeyBehindSoapDispenser1Texture);
		RemoveKeyBehindSoapDispenser1Image.setPosition(convertWidth(239),convertHeight(-12));
		table8.addActor(RemoveKeyBehindSoapDispenser1Image);
		RemoveKeyBehindSoapDispenser2Image= new Image(RemoveKeyBehindSoapDispenser2Texture);
		RemoveKeyBehindSoapDispenser2Image.setPosition(convertWidth(247),convertHeight(-12));
		table8.addActor(RemoveKeyBehindSoapDispenser2Image);
		
		RemoveKeyBehindSoapDispenser1Image.setVisible(false);
		RemoveKeyBehindSoapDispenser2Image.setVisible(false);
		// The key image ignores touches, so a tap on it reaches the dispenser image beneath.
		KeyBehindSoapDispenserInImage.setTouchable(Touchable.disabled);
			

		// Rebuild after the tongs were used. While KeyInv still checks against the empty value,
		// the first tong image is shown and made draggable. Otherwise the key is hidden and both
		// tong images stay hidden.
		if(game.CheckData("PluckerInv", "used"))
		{
			if(game.CheckData("KeyInv", ""))
			{	RemoveKeyBehindSoapDispenser1Image.setVisible(true);
				addListenerForImage(RemoveKeyBehindSoapDispenser1Image);
			}
			else
			{	KeyBehindSoapDispenserInImage.setVisible(false);
				RemoveKeyBehindSoapDispenser2Image.setVisible(false);
			}			
		}

		
		
		game.PopupCloseImage=new Image(game.BackTexture);		
		game.PopupCloseImage.setPosition(convertWidth(14),convertHeight(143));
		table8.addActor(game.PopupCloseImage);
		
		// Using the tongs on the dispenser's back consumes them, saves PluckerInv as used and
		// shows the idle tongs. The drag listener is attached only while KeyInv checks against the
		// empty value.
		SoapDispenserBehindImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	if(game.inventorySelectObj1==game.PluckerInvImage)
            	{
            		game.removeFromInventory(game.PluckerInvImage);		            
		            game.SaveData("PluckerInv", "used");
		            RemoveKeyBehindSoapDispenser1Image.setVisible(true);		            
					if(game.CheckData("KeyInv", ""))
						addListenerForImage(RemoveKeyBehindSoapDispenser1Image);		            
            	}
 				return false;
			   }
		});
		
		game.PopupCloseImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 Action completeAction = new Action() {
		             @Override
		             public boolean act(float delta) {
		                ui.getRoot().removeActor(table8);
		                 return true;
		             }
		         };
		         game.ZoomString="";
		         game.HintsBtnGameImage.setVisible(false);
		         game.SettingsBtnImage.setVisible(true);	               
		         game.SettingsBtnImage.setVisible(true);
		         table8.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));	               

 				return false;
			   }
		});

	}
	
	/**
	 * Shows the thermometer cupboard popup, with the usual fade-in and layering. The hint is
	 * offered until the knife has been used.
	 */
	private void CupboardOpenThermometerBoxHandler() {
	  	game.playSound(game.POPUPSound);	
		ui.addActor(table9);
		table9.addAction(sequence(Actions.fadeOut(0.0f), parallel(fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.SettingsBtnImage.setVisible(false);
        if(!game.CheckData("KnifeInv", "used"))
        {   game.HintsBtnGameImage.setVisible(true);
        	game.ZoomString="ZoAThermoCupbdStr";
        	} 

	}
	
	/**
	 * Builds the cupboard popup. The closed and open box images share one position and are
	 * layered, and the thermometer lies on top of them.
	 */
	public void CupboardOpenThermometerBoxZoom()
	{
		game.playSound(game.buttonClickSound);
		table9 = new Table();
		table9.setTransform(true);
		table9.setPosition(convertWidth(0),convertHeight(0));
		
		RightSideCupboardImage= new Image(RightSideCupboardTexture);
		RightSideCupboardImage.setPosition(convertWidth(0),convertHeight(0));
		table9.addActor(RightSideCupboardImage);			
		
		CupboardOpenThermometerBoxImage= new Image(CupboardOpenThermometerBoxTexture);
		CupboardOpenThermometerBoxImage.setPosition(convertWidth(111),convertHeight(46));
		table9.addActor(CupboardOpenThermometerBoxImage);
		
		CupboardOpenThermometerBoxOpenImage= new Image(CupboardOpenThermometerBoxOpenTexture);
		CupboardOpenThermometerBoxOpenImage.setPosition(convertWidth(111),convertHeight(46));
		table9.addActor(CupboardOpenThermometerBoxOpenImage);			
		
		ThermometerImage= new Image(ThermometerTexture);
		ThermometerImage.setPosition(convertWidth(203),convertHeight(51));
		table9.addActor(ThermometerImage);			
		
		
		// Three saved states. Knife used: the box is open and the thermometer shows, since every
		// image starts visible. Key not used: the cupboard is shut and nothing inside shows. Key
		// used but no knife: only the closed box shows, and the main room shows the cupboard open.
		if(game.CheckData("KnifeInv", "used"))
		{
			CupboardOpenThermometerBoxOpenImage.setVisible(true);
		}
		else
		{
			if(!game.CheckData("KeyInv", "used"))
			{
				CupboardOpenThermometerBoxImage.setVisible(false);
				CupboardOpenThermometerBoxOpenImage.setVisible(false);
				ThermometerImage.setVisible(false);
			}
			else
			{
				CupboardThermoOpenImage.setVisible(true);
				CupboardOpenThermometerBoxImage.setVisible(true);
				CupboardOpenThermometerBoxOpenImage.setVisible(false);
				ThermometerImage.setVisible(false);
			}
		}
	
		
		// Using the key on the cupboard consumes it, saves KeyInv as used and opens the cupboard
		// both here and in the main room.
		RightSideCupboardImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	if(game.inventorySelectObj1==game.KeyInvImage)
            	{
	            	game.playSound(game.BookOpenSound);
	            	game.removeFromInventory(game.KeyInvImage);		            
		            game.SaveData("KeyInv", "used");
		            CupboardOpenThermometerBoxImage.setVisible(true);
		            CupboardThermoOpenImage.setVisible(true);
		            
            	}
 				return false;
			   }
		});
		// Using the knife on the closed box consumes it, saves KnifeInv as used and reveals the
		// open box with the thermometer.
		CupboardOpenThermometerBoxImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	if(game.inventorySelectObj1==game.KnifeInvImage)
            	{
	            	game.playSound(game.KnifeCutSound);
	            	game.removeFromInventory(game.KnifeInvImage);
		            game.SaveData("KnifeInv", "used");
		            CupboardOpenThermometerBoxOpenImage.setVisible(true);
		            ThermometerImage.setVisible(true);
		            
            	}
 				return false;
			   }
		});
		// Tapping the thermometer opens its close-up popup on top of this one.
		ThermometerImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	ThermometerHandler();
		        return false;
			   }
		});
		game.PopupCloseImage=new Image(game.BackTexture);		
		game.PopupCloseImage.setPosition(convertWidth(14),convertHeight(143));
		table9.addActor(game.PopupCloseImage);
		
		game.PopupCloseImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 Action completeAction = new Action() {
		             @Override
		             public boolean act(float delta) {
		                ui.getRoot().removeActor(table9);
		                 return true;
		             }
		         };
		         game.ZoomString="";
		         game.HintsBtnGameImage.setVisible(false);
		         game.SettingsBtnImage.setVisible(true);	               
		         game.SettingsBtnImage.setVisible(true);
		         table9.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));	               

 				return false;
			   }
		});

	}
	
	/**
	 * Unlike the other handlers, this one always shows the hints button, set to the thermometer
	 * hint.
	 */
	private void ThermometerHandler() {
		game.playSound(game.POPUPSound);	
		ui.addActor(table10);
		table10.addAction(sequence(Actions.fadeOut(0.0f), parallel(fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
       
        game.HintsBtnGameImage.setVisible(true);
        game.SettingsBtnImage.setVisible(false);
        game.ZoomString="InAThermometerStr";
	
	}


	
	/**
	 * Builds the thermometer close-up. HitArea11 switches the thermometer on, which shows the T0
	 * display, and HitArea10 is the area to press and hold. Once ThermoData is saved, both areas
	 * are removed and only the T981 reading shows.
	 */
	public void ThermometerZoom()
	{
		game.playSound(game.buttonClickSound);
		table10 = new Table();
		table10.setTransform(true);
		table10.setPosition(convertWidth(0),convertHeight(0));
		
		SoapDispenserBgImage= new Image(SoapDispenserBgTexture);
		SoapDispenserBgImage.setPosition(convertWidth(0),convertHeight(0));
		table10.addActor(SoapDispenserBgImage);			
		
		ThermometerZoomImage= new Image(ThermometerZoomTexture);
		ThermometerZoomImage.setPosition(convertWidth(49),convertHeight(125));
		table10.addActor(ThermometerZoomImage);
		
		HitArea10Image= new Image(game.HitAreaTexture);
		HitArea10Image.setPosition(convertWidth(49),convertHeight(121));
		table10.addActor(HitArea10Image);			
		HitArea10Image.setBounds(convertWidth(45),convertHeight(121),convertWidth(81),convertHeight(67));
		
		HitArea11Image= new Image(game.HitAreaTexture);
		HitArea11Image.setPosition(convertWidth(331),convertHeight(114));
		table10.addActor(HitArea11Image);			
		HitArea11Image.setBounds(convertWidth(331),convertHeight(114),convertWidth(85),convertHeight(80));


		T0Image = new Image(T0Texture);
		T0Image.setPosition(convertWidth(292),convertHeight(133));
		table10.addActor(T0Image);
		T0Image.setVisible(false);
		T981Image = new Image(T981Texture);
		T981Image.setPosition(convertWidth(263),convertHeight(133));
		table10.addActor(T981Image);
		T981Image.setVisible(false);

		// On a rebuild after the reading was taken, the finished display is restored and neither
		// hit area is kept.
		if(game.CheckData("ThermoData", "used"))
		{
			table10.removeActor(HitArea11Image);
			table10.removeActor(HitArea10Image);
			
			T0Image.setVisible(false);
			T981Image.setVisible(true);
			T0=false;
		}

		// The switch works once, because the area removes itself. It sets T0 so that a later hold
		// can succeed.
		HitArea11Image.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	game.playSound(game.buttonClickSound);
            	table10.removeActor(HitArea11Image);
            	T0=true;
            	T0Image.setVisible(true);
 				return false;
			   }
		});

		// Holding the thermometer for more than two seconds after switching it on shows the reading
		HitArea10Image.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, final float x, final float y, int pointer, int button) {

            	System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>" + time);
            	if(!BolTime)
            	{
            		newTime=time;            	
	            	BolTime=true;
            	}
 				return true;
			   }
			
			
			@Override
	         public void touchUp (InputEvent event, final float x, final float y, int pointer, int button) {				
				BolTime=false;
				System.out.println(( newTime - time) + ">>>>>>>>>>>>>>>>++++++++++++++++>>>>>>>"+time);
				// Example: pressed at time 10.0 and released at 12.5 gives 2.5, which is more than
				// 2, so with T0 set the reading is saved and shown. A release at 11.9 changes
				// nothing, and the next press starts a fresh timing.
				if(time-newTime>2 && T0)
				{
					game.SaveData("ThermoData", "used");
					T0Image.setVisible(false);
					T981Image.setVisible(true);
					T0=false;
				}			

           	} 			
		});

		
		
		game.PopupCloseImage=new Image(game.BackTexture);		
		game.PopupCloseImage.setPosition(convertWidth(14),convertHeight(143));
		table10.addActor(game.PopupCloseImage);
		
		game.PopupCloseImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 Action completeAction = new Action() {
		             @Override
		             public boolean act(float delta) {
		                ui.getRoot().removeActor(table10);
		                 return true;
		             }
		         };
		         game.ZoomString="";
		         game.HintsBtnGameImage.setVisible(false);
		         game.SettingsBtnImage.setVisible(true);	               
		         game.SettingsBtnImage.setVisible(true);
		         table10.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));	               

 				return false;
			   }
		});

	}
	
	/**
	 * Shows the door keypad popup, with the usual fade-in and layering. The hint is offered until
	 * the door code has been solved.
	 */
	private void OperationTheaterDoorHandler() {
		game.playSound(game.POPUPSound);	
		ui.addActor(table11);
		table11.addAction(sequence(Actions.fadeOut(0.0f), parallel(fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.SettingsBtnImage.setVisible(false);
        if(!game.CheckData("OeratdoorOpen", "used"))
        {   game.HintsBtnGameImage.setVisible(true);
        	game.ZoomString="ZoADressDoorStr";
        	} 

	}
	
	/**
	 * Builds the door popup on the code box image. DoorBtnHandler then adds the keypad, the digit
	 * image and the entry label to table11.
	 */
	public void OperationTheaterDoorZoom()
	{
		game.playSound(game.buttonClickSound);
		table11 = new Table();
		table11.setTransform(true);
		table11.setPosition(convertWidth(0),convertHeight(0));
		
		OperationTheaterDoorZoomImage= new Image(CodeBoxZoomTexture);
		OperationTheaterDoorZoomImage.setPosition(convertWidth(0),convertHeight(0));
		table11.addActor(OperationTheaterDoorZoomImage);			
		

		DoorBtnHandler();
		game.PopupCloseImage=new Image(game.BackTexture);		
		game.PopupCloseImage.setPosition(convertWidth(14),convertHeight(143));
		table11.addActor(game.PopupCloseImage);
		
		game.PopupCloseImage.addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 Action completeAction = new Action() {
		             @Override
		             public boolean act(float delta) {
		                ui.getRoot().removeActor(table11);
		                 return true;
		             }
		         };
		         game.ZoomString="";
		         game.HintsBtnGameImage.setVisible(false);
		         game.SettingsBtnImage.setVisible(true);	               
		         game.SettingsBtnImage.setVisible(true);
		         table11.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));	               

 				return false;
			   }
		});

	}
	
	// Turns the screw in 45 degree steps; after the second step the dispenser is open
	public void ScrewRound(int in)
	{
		// Each call queues one 45 degree rotation lasting 0.5 s, followed by this action. Starting
		// with i at 0, the first completion sets i to 1 and queues another turn. The second
		// completion sets i to 2, which saves ScrewedScn2, removes the screw, opens table8 and
		// detaches table7: 90 degrees over one second in total.
		Action completeAction=new Action() {
		    @Override
		    public boolean act(float delta) {
		    	 i=i+1;
			     System.out.println("i:::::"+i);
			     
		    	 if(i>1)
		    	 {	        		 

		    		 game.SaveData("ScrewedScn2", "used");
		    		 table7.removeActor(SoapDispenserScrewImage);						
		    		 
		    		 SoapDispenserUnscrewHandler();
		    		 ui.getRoot().removeActor(table7);

		    	 }

		    	 else
		    		 ScrewRound(45);
		    		 
		      return true;
		    }
		};

		SoapDispenserScrewImage.addAction(sequence(parallel(rotateBy(45, 0.5f)),completeAction));				
	}
	/**
	 * Builds the door keypad inside table11: a code digit image, nine hit areas in a 3x3 grid and
	 * a label that echoes the pressed digits. The entry counters are reset first.
	 */
	public void DoorBtnHandler()
    {

         // Ten slots filled from fields; the loop replaces the first nine with new hit areas. A
         // tap's digit is found from the tapped actor's index in this array.
         Cupboard2CodeArrdoor=new Image[]{NumbHit1Image,NumbHit2Image,NumbHit3Image,NumbHit4Image,NumbHit5Image,NumbHit6Image,NumbHit7Image,NumbHit8Image,NumbHit9Image,NumbHit10Image};
         Digit3Image=new Image(game.DigitTexture3);
         Digit3Image.setPosition(convertWidth(181),convertHeight(206));
         table11.addActor(Digit3Image);
  
         codeindxdoor=0;
         kdoor=0;
         jdoor=0;       
         // 3x3 keypad of hit areas for digits 1-9
         for (int i = 0; i < 9; i++) 
         {
       	  // Every third key starts a new row and resets the column.
       	  if(i!=0 && i%3==0)
       	  {
       		  kdoor+=1;
       		  jdoor=0;
       	  }
       	
       	Cupboard2CodeArrdoor[i]=new Image(game.HitAreaTexture);
       	table11.addActor(Cupboard2CodeArrdoor[i]);
       	// Column x is 154 plus 41 per column, and row y is 320 minus (151 plus 42 per row), so row
       	// 0 sits on top. For example, i = 4 falls in row 1, column 1, at (195, 127).
       	Cupboard2CodeArrdoor[i].setBounds(convertWidth(jdoor*41+154),convertHeight(320-((kdoor*42)+151)),convertWidth(30),convertHeight(34));
       	jdoor++;
       	
       	Cupboard2CodeArrdoor[i].addListener(new InputListener(){

            @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            		 // Appends the tapped digit to the label and shifts the label 8 units left for
            		 // each digit entered.
            		 CupboardCodeTextdoor.setText(CupboardCodeTextdoor.getText()+Integer.toString(NumbStr[Arrays.asList(Cupboard2CodeArrdoor).indexOf(event.getListenerActor())]));
       	        	 CupboardCodeTextdoor.setX(CupboardCodeTextdoor.getX()-8);        		  
       	        	 codeArraydoor[codeindxdoor]= (NumbStr[Arrays.asList(Cupboard2CodeArrdoor).indexOf(event.getListenerActor())]);
       	        	 codeindxdoor=codeindxdoor+1;
       	    	     game.playSound(game.PassWordSound);
       	        	// Checks the entry once three digits are in; pressing 9, 8, 1 in that order
       	        	// passes.
       	        	if(codeindxdoor==codegenertArraydoor.length)
       	        	{
       	        		if(validateCodedoor())
       	        		{
       	        			// Success saves OeratdoorOpen as used, removes the door hit area and
       	        			// the keypad, closes the popup and shows the open door.
       	        			game.SaveData("OeratdoorOpen", "used");						
       	        			
       	        			ui.getRoot().removeActor(HitArea12Image);

       	        			table11.removeActor(CupboardCodeTextdoor);
       	        			
       	        			for (int i = 0; i < Cupboard2CodeArrdoor.length; i++) {
           	        			game.ZoomString="";
           	        			game.HintsBtnGameImage.setVisible(false);
           	        			game.SettingsBtnImage.setVisible(true);
           	        			game.SettingsBtnImage.setVisible(true);	
           	        			table11.removeActor(Cupboard2CodeArrdoor[i]);

       	        				
       	        			}
                            
       	        			ui.getRoot().removeActor(table11);       	        			       			       	        			
       	        			EntranceRoomDoorOpenImage.setVisible(true);      
       	        			game.playSound(game.DoorOpen1Sound);
       	        			table11.removeActor(Digit3Image);
       	        			
       	        		}
       	        		else
       	        		{
       	        			// A wrong code clears the count, the digits and the label text. It
       	        			// also puts the label back where it started, since each digit had
       	        			// moved it left.
       	        			codeindxdoor=0;
       	        			CupboardCodeTextdoor.setPosition(convertWidth(214),convertHeight(241));
       	        			CupboardCodeTextdoor.setBounds(convertWidth(214),convertHeight(241),convertWidth(79),convertHeight(34));
       	        			CupboardCodeTextdoor.setText("");
       	        			codeArraydoor=new int[10];
       	        		}
       	        	}
            	            	return false;
			}});
       	
         }      
         
        // The label is created after the keys. The key listeners read this field only when tapped,
        // so it is set before any tap can arrive.
        CupboardCodeTextdoor = new Label("", EscapeGameHospitalEscapeAdventureFree.skin);
        CupboardCodeTextdoor.setPosition(convertWidth(214),convertHeight(241));
        CupboardCodeTextdoor.setBounds(convertWidth(214),convertHeight(241),convertWidth(79),convertHeight(34));
        CupboardCodeTextdoor.setWrap(true);
        table11.addActor(CupboardCodeTextdoor);

    }
	
	
	/**
	 * Returns true when the first codeindx entered digits equal codegenertArray in order; with
	 * codeindx at 0 nothing is compared and the result is true. codeindx must not exceed 4, the
	 * array's length.
	 */
	private boolean validateCode() {
      boolean validcode=true;
	  for(int i=0;i<codeindx;i++) 
	  {
		  System.out.println("codegenertArray[i]  :::"+codegenertArray[i]);
		  
		  System.out.println("codeArray[i]  :::"+codeArray[i]);
	      if(codegenertArray[i]!= codeArray[i])
	      validcode=false;
	  }
     System.out.println("validcode"+validcode);
	  return validcode;
  } 
	/**
	 * Same comparison for TableArray against TablegenertArray over Tableindx entries. Tableindx
	 * must not exceed 3.
	 */
	private boolean validateTableCode() {
	      boolean validcode=true;
		  for(int i=0;i<Tableindx;i++) 
		  {
			  System.out.println("TablegenertArray[i]  :::"+TablegenertArray[i]);			  
			  System.out.println("TableArray[i]  :::"+TableArray[i]);
		      if(TablegenertArray[i]!= TableArray[i])
		      validcode=false;
		  }
	     System.out.println("validcode"+validcode);
		  return validcode;
	  } 
	  /**
	   * Compares the entered door digits with codegenertArraydoor. It is called only when
	   * codeindxdoor equals 3, so all three digits are checked.
	   */
	  private boolean validateCodedoor() {
	      boolean validcode=true;
		  for(int i=0;i<codeindxdoor;i++) 
		  {
		      if(codegenertArraydoor[i]!= codeArraydoor[i])
		      validcode=false;
		  }
		  return validcode;
	  } 

	// Dragging the tongs pulls the key out from behind the soap dispenser
	public void addListenerForImage(final Image roomImage)
	{
		// The touchDown, touchDragged and touchUp methods work together as one drag gesture,
		// linked by prevX and prevY.
		roomImage.addListener(new InputListener(){

     		@Override
     		public  boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {


     			// Swaps the idle tong image for the gripping one and stores the grab point.
     			roomImage.setVisible(false);   
     			roomImage.setTouchable(Touchable.disabled);
     			RemoveKeyBehindSoapDispenser2Image.setVisible(true);

     			prevX = x;
     			prevY = y;
     			// Returning true keeps touchDragged and touchUp coming to this listener.
     			return  true;

     		}
     		public  void touchDragged(InputEvent event, float x, float y, int pointer) {

     			i=i+1;
     			System.out.println("i ::"+i);

     			// x and y are local to roomImage, which moves at each step, so moving by the
     			// offset from the grab point keeps that point under the finger. The second tong
     			// image moves by the same amount, and the key behind the dispenser is hidden from
     			// the first drag event onward.
     			roomImage.addAction(moveBy(x-prevX,y-prevY,0));
     			RemoveKeyBehindSoapDispenser2Image.addAction(moveBy(x-prevX,y-prevY,0));
     			KeyBehindSoapDispenserInImage.setVisible(false);

     		}
     		// Release ends the gesture. If KeyInv still checks against the empty value, the key
     		// goes to the inventory; this happens on any release after a press, even one with no
     		// drag. The hint context is cleared as well.
     		public  void touchUp(InputEvent event, float x, float y, int pointer, int button) {
     			roomImage.clearActions();
     			roomImage.setTouchable(Touchable.enabled);
     			i=0;
     			RemoveKeyBehindSoapDispenser2Image.setVisible(false);
     			
     			if(game.CheckData("KeyInv", ""))
     			{
         			System.out.println("????");         			         			
     				KeyScn2ToInv(KeyBehindSoapDispenserInImage);
     				SoapDispenserBehindImage.setTouchable(null);
     				KeyBehindSoapDispenserInImage.setTouchable(Touchable.disabled);
     			}

     			game.ZoomString="";
     			game.HintsBtnGameImage.setVisible(false);
     		}


     	});
	}	
	
	
	public void check(Image roomImage)
	{
		roomImage.addListener(new InputListener(){


             
		});
		
	}	
	
	/**
	 * Creates the knife's inventory image, named with its hint key, whose tap selects it through
	 * game.selectInventory. The item name is written at the current inventoryboxIndex before
	 * addToInventory places the image, and KnifeInv is saved as present.
	 */
	public void KnifeToInv(Image img)
	{
     	game.KnifeInvImage= new Image(game.KnifeInvTexture);
     	game.KnifeInvImage.setName("InAKnifeStr");
     	game.KnifeInvImage.addListener(new InputListener(){
              
           @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

    			game.selectInventory(game.KnifeInvImage,1);
    			return false;     			

			   }
               
                
        });

     	game.inventoryNameArray[game.inventoryboxIndex]="KnifeInv";

	    game.addToInventory(img,game.KnifeInvImage,convertWidth(6),convertHeight(6));
	    game.SaveData("KnifeInv", "present");						

	}
	/**
	 * Same steps as KnifeToInv for the tongs, under the name PluckerInv. The tongs are then
	 * consumed by the dispenser's back in table8.
	 */
	public void PluckerToInv(Image img)
	{
     	game.PluckerInvImage= new Image(game.PluckerInvTexture);
     	game.PluckerInvImage.setName("InATongsStr");
     	game.PluckerInvImage.addListener(new InputListener(){
              
           @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        	   game.selectInventory(game.PluckerInvImage,1);
    			return false;     			

			   }
               
                
        });

     	game.inventoryNameArray[game.inventoryboxIndex]="PluckerInv";

	    game.addToInventory(img,game.PluckerInvImage,convertWidth(6),convertHeight(6));
	    game.SaveData("PluckerInv", "present");						

	}
	/**
	 * Same steps for the screwdriver, under the name ScrewdriverInv. Selecting it makes a tap on
	 * the screwed dispenser start ScrewRound.
	 */
	public void ScrewdriverToInv(Image img)
		{
	     	game.ScrewdriverInvImage= new Image(game.ScrewdriverInvTexture);
	     	game.ScrewdriverInvImage.setName("InAScrewdriverStr");
	     	game.ScrewdriverInvImage.addListener(new InputListener(){
	              
	           @Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

	    			game.selectInventory(game.ScrewdriverInvImage,1);
	    			return false;     			

				   }
	               
	                
	        });

	     	game.inventoryNameArray[game.inventoryboxIndex]="ScrewdriverInv";

		    game.addToInventory(img,game.ScrewdriverInvImage,convertWidth(6),convertHeight(6));
		    game.SaveData("ScrewdriverInv", "present");						

		}
	/**
	 * Same steps for the thermometer, under the name ThermometerInv.
	 */
	public void ThermometerToInv(Image img)
		{
	     	game.ThermometerInvImage= new Image(game.ThermometerInvTexture);
	     	game.ThermometerInvImage.setName("InAThermometerStr");
	     	game.ThermometerInvImage.addListener(new InputListener(){
	              
	           @Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

	    			game.selectInventory(game.ThermometerInvImage,1);
	    			return false;     			

				   }
	               
	                
	        });

	     	game.inventoryNameArray[game.inventoryboxIndex]="ThermometerInv";

		    game.addToInventory(img,game.ThermometerInvImage,convertWidth(6),convertHeight(6));
		    game.SaveData("ThermometerInv", "present");						

		}

	/**
	 * Called when the tongs are released. It adds the key under the name KeyInv and saves it as
	 * present; the cupboard listener later compares game.KeyInvImage with the selected item.
	 */
	public void KeyScn2ToInv(Image img)
	{
     	game.KeyInvImage= new Image(game.KeyInvTexture);
     	game.KeyInvImage.setName("InAKeyStr");
     	game.KeyInvImage.addListener(new InputListener(){
              
           @Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

    			game.selectInventory(game.KeyInvImage,1);
    			return false;     			

			   }
               
                
        });

     	game.inventoryNameArray[game.inventoryboxIndex]="KeyInv";

	    game.addToInventory(img,game.KeyInvImage,convertWidth(6),convertHeight(6));
	    game.SaveData("KeyInv", "present");						

	}
	
	@Override
	public void render(float delta) {

    	Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    		
    	// Animations advance by at most 1/30 s per frame so that a long stall does not skip fades
    	// and turns. The time counter below adds the uncapped delta, so hold timing follows real
    	// time.
    	ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        ui.draw();
        time+=Gdx.graphics.getDeltaTime();
        
        
        game.fulladdindx++;
        // Calls ShowFullScreenAdHndlr on every 14000th rendered frame, counting from the 0 set on
        // the first show. At 60 frames per second, that is about every 233 seconds.
        if(game.fulladdindx%14000==0)
        {
        	game.ShowFullScreenAdHndlr();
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
		// Only the stage is disposed here. The textures and regions come from AssetsHelper and are
		// not released by this class.
		ui.dispose();
	  
	}

}
