/*
 * Runs one room of the game as a libGDX Screen: a single Stage holds the room background and four
 * tap areas, and each tap area fades in a prebuilt popup Table (cupboard, table cupboard, drawer,
 * code panel, door). Two popups carry ten-slot keypads whose taps are checked against fixed digit
 * sequences; a correct entry stores a flag through game.SaveData, and the popups read those flags
 * back through game.CheckData when they are built. The door popup takes the room key from the
 * inventory and moves on to game.screen5 only once the saved coat flag is set. show() builds
 * everything on its first call only, and render() acts and draws the stage and counts frames.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

public class Screen4  implements Screen {
	
	/**
	 * Shared game object: sounds, inventory, saved-data calls, shared buttons and screen switching
	 * all go through it.
	 */
	EscapeGameHospitalEscapeAdventureFree game;
	
	// Cookie Count
	public int cookieCount = 4;

	private Texture Room4bgTexture;
	private Image Room4bgImage;
	private Image TongsOnBenchImage;
	private TextureRegion TongsOnBenchTexture;
	private Image SoapDispenserZoomImage;
	private TextureRegion SoapDispenserZoomTexture;
	private Image SoapDispenserScrewImage;
	private TextureRegion SoapDispenserScrewTexture;
	private Image ScrewdriverImage;
	private TextureRegion ScrewdriverTexture;
	private Image SoapDispenserUnscrewedImage;
	private TextureRegion SoapDispenserUnscrewedTexture;
	private Image KeyBehindSoapDispenserInImage;
	private TextureRegion KeyBehindSoapDispenserInTexture;

	/**
	 * Root stage for the room; every popup Table is added to it and removed again from its root,
	 * and show() makes it the input processor.
	 */
	public Stage ui;
	private Image NumbHit1Image;
	private Image NumbHit2Image;
	private Image NumbHit3Image;
	private Image NumbHit4Image;
	private Image NumbHit5Image;
	private Image NumbHit6Image;
	private Image NumbHit7Image;
	private Image NumbHit8Image;
	private Image NumbHit9Image;
	private Image NumbHit10Image;
	private Image HitArea1Image;
	private Image HitArea2Image;
	private Texture DressingRoomBgTexture;
	private Image DressingRoomBgImage;
	private Table table1;
	private Table table2;
	private TextureRegion TableDrawerOpen3Texture;
	private Table table4;
	private Table table5;
	private Table table6;
	private Table table7;
	private Image TableDrawerOpen3Image;
	private Image TableDrawerOpen1Image;
	private Image TableDrawerOpen2Image;
	private TextureRegion TableDrawerOpen1Texture;
	private TextureRegion TableDrawerOpen2Texture;
	private Image DressingRoomTableDrawerZoomImage;
	private Texture DressingRoomTableDrawerZoomTexture;
	private Image DressingRoomTableCupbdZoomImage;
	private Image DressingRoomCupboardFrontBgImage;
	private Texture DressingRoomCupboardFrontBgTexture;
	private Image DressingRoomCupboardFrontZoomImage;
	private Texture DressingRoomCupboardFrontZoomTexture;
	private Image DressingRoomSinkZoomImage;
	private Texture DressingRoomSinkZoomTexture;
	private Image RemoveKeyBehindSoapDispenser1Image;
	private TextureRegion RemoveKeyBehindSoapDispenser1Texture;
	private TextureRegion DressingRoomTableCupbdOpenZoomTexture;
	private Image DressingRoomTableCupbdOpenZoomImage;
	private Texture DressingRoomTableCupbdZoomTexture;
	private Image EntranceRoomDoorImage;
	private Image EntranceRoomDoorOpenImage;
	private TextureRegion EntranceRoomDoorTexture;
	private TextureRegion EntranceRoomDoorOpenTexture;
	private TextureRegion CupboardOpenThermometerBoxTexture;
	private Image CupboardOpenThermometerBoxImage;
	private Image CupboardOpenThermometerBoxOpenImage;
	private TextureRegion CupboardOpenThermometerBoxOpenTexture;
	private Image ThermometerImage;
	private TextureRegion ThermometerTexture;
	private Image ThermometerZoomImage;
	private TextureRegion ThermometerZoomTexture;
	private Image T0Image;
	private TextureRegion T0Texture;
	private Image T981Image;
	private TextureRegion T981Texture;
	private Image KeyBehindSoapDispenserOutImage;
	private TextureRegion KeyBehindSoapDispenserOutTexture;
	private Image RemoveKeyBehindSoapDispenser2Image;
	private TextureRegion RemoveKeyBehindSoapDispenser2Texture;
	private TextureRegion KnifeTexture;
	private Image KnifeImage;
	private Image TissueImage;
	private TextureRegion TissueTexture;
	private Image ScrewdriverUnscrewImage;
	private TextureRegion ScrewdriverUnscrewTexture;
	private TextureRegion CupboardScrewdriverOpenTexture;
	private Image CupboardScrewdriverOpenImage;
	private Actor Digit4Image;
	private Image DoctorDressImage;
	private TextureRegion DoctorDressTexture;
	private Texture CodeBoxZoomTexture;
	private Image CodeBoxZoomImage;
	private Image QuitBtnImage;
	private TextureRegion QuitBtnTexture;
	private Image num0Image;
	private TextureRegion num0Texture;
	private Image num1Image;
	private TextureRegion num1Texture;
	private Image num2Image;
	private TextureRegion num2Texture;
	private Image num3Image;
	private TextureRegion num3Texture;
	private Image num4Image;
	private TextureRegion num4Texture;
	private Image num5Image;
	private TextureRegion num5Texture;
	private Image num6Image;
	private TextureRegion num6Texture;
	private Image num7Image;
	private TextureRegion num7Texture;
	private Image num8Image;
	private TextureRegion num8Texture;
	private Image num9Image;
	private TextureRegion num9Texture;
	private Image Digit5Image;
	private Table table3;
	private Image OperationTheaterDoorZoomImage;
	private Texture OperationTheaterDoorZoomTexture;
	private Image SoapDispenserBgImage;
	private Texture SoapDispenserBgTexture;
	private TextureRegion SoapDispenserBehindTexture;
	private Image SoapDispenserBehindImage;
	private Texture RightSideCupboardTexture;
	private Image RightSideCupboardImage;
	private Image HitArea3Image;
	private Image HitArea4Image;
	private Image HitArea5Image;
	private Image HitArea6Image;
	private Image HitArea7Image;
	private Image HitArea8Image;
	private Image HitArea9Image;
	private Image HitArea10Image;
	private Image HitArea11Image;
	private Image HitArea12Image;
	private Image HitArea13Image;
	private Image HitAreaImage1;
	private Image DressingRoomTableCupbdCodeZoomImage;
	private Texture DressingRoomTableCupbdCodeZoomTexture;
	private Label CupboardCodeText;
	private Label TableCodeText;
	private Image DressingRoomCupboardOpenImage;
	private Texture DressingRoomCupboardOpenTexture;
	private TextureRegion KeyDoorRoom4Texture;
	private Image KeyDoorRoom4Image;
	private Image OperationTheaterDoorCodeboxZoomImage;
	private Texture OperationTheaterDoorCodeboxZoomTexture;
	private TextureRegion OperationTheaterDoorOpenZoomTexture;
	private Image OperationTheaterDoorOpenZoomImage;
	
	private TextureRegion ChangeDressMsgTexture;
	private Image ChangeDressMsgImage;
	
	private Image[] WorldPieceArray = new Image[16];
	private Image[] SampleSelectArray = new Image[16];
	private float[] puzzleImagesActualPos = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
			11, 12, 13, 14, 15, 16 };
	private TextureRegion[] WorldPieceTexturesArray = new TextureRegion[16];
	private Texture[] SampleSelectTextures = new Texture[10];
	private String[] SampleAnswerArray = new String[4];
	private Skin skin;
	/**
	 * Set by the first show() so CreateScene runs once per Screen4 instance; later shows only
	 * re-add the shared actors.
	 */
	private boolean initSet = false;
	private Image[] SampleImagesArray = new Image[25];
	private Image[] SampleImagesSelectImages = new Image[25];
	/**
	 * Digits entered so far on the cupboard keypad; slot n holds the index of the nth tapped
	 * button, and the array is replaced by a fresh one after a wrong code.
	 */
	private int[] codeArray = new int[10];
	/**
	 * Count of cupboard digits entered; reaching codegenertArray.length (4) triggers the check.
	 */
	private int codeindx = 0;
	/**
	 * Column cursor (0 to 4) for laying out keypad buttons; shared by both keypad builders.
	 */
	private int j;
	/**
	 * Row cursor (0 or 1) for keypad layout, shared like j; only DressingRoomClickBtnHandler
	 * resets it.
	 */
	private int k;
	private int[] ShuffledArray = new int[16];
	/**
	 * Expected cupboard sequence; its length sets how many taps the cupboard keypad takes before
	 * it checks.
	 */
	private int[] codegenertArray = new int[] { 1, 3, 6, 2 };
	/**
	 * Expected table-cupboard sequence; its length of three sets how many taps that keypad takes.
	 */
	private int[] TablegenertArray = new int[] { 3, 4, 4 };
	/**
	 * Index of the next drawer image to show; it stays a float and is cast to int when used, and
	 * it keeps its value across opening and closing the drawer popup.
	 */
	private float TableDrawerInt = 0;
	/**
	 * Replaced in DressingRoomTableDrawerZoom by the three drawer images, in the order they are
	 * cycled.
	 */
	private Image[] TableDrawerArr = new Image[3];
	private int[] NumbStr = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
	/**
	 * Digits entered so far on the table keypad, filled up to Tableindx.
	 */
	private int[] TableArray = new int[10];
	/**
	 * Table keypad buttons; a tapped button's position in this array is the digit it enters.
	 */
	private Image[] Table2CodeArr = new Image[10];
	/**
	 * Cupboard keypad buttons, used the same way as Table2CodeArr.
	 */
	private Image[] Cupboard2CodeArr;
	/**
	 * Count of table digits entered; reset to 0 whenever the keypad is built or a wrong code is
	 * cleared.
	 */
	private int Tableindx = 0;

	/**
	 * Only stores the game; the stage and all actors are built later, on the first show().
	 */
	public Screen4(final EscapeGameHospitalEscapeAdventureFree gam) {
		this.game = gam;
	}

	/**
	 * Registers the room with the game, builds the scene once, then puts the shared buttons and
	 * inventory on this stage and routes input to it.
	 */
	@Override
	public void show() {
		game.curRoom="Screen4";
		System.out.println("createScene");
		// The guard keeps CreateScene from running again, which would rebuild the stage and reset
		// every popup.
		if (!initSet) {
			initSet = true;
			CreateScene();
			
			// Added only on the first show; later shows rely on game.showScreen with the same
			// actor.
			ui.addActor(game.CaveWayArray[1]);
			game.ShowFullScreenAdHndlr();
			// Reset together with the first ad call so render() counts its 14000 frames from here.
			game.fulladdindx=0;
		}
		
		// Stage.addActor takes an actor out of its previous parent, so these shared actors move
		// onto this stage on every show and land above the room actors added earlier.
		ui.addActor(game.inventoryTable);
		game.showScreen(game.CaveWayArray[1]);
		
		ui.addActor(game.HintsBtnGameImage);
		ui.addActor(game.SettingsBtnImage);
		
		ui.addActor(game.MailHelpBtnImage);
		game.CurrentObjScreen = this;
		// Set again here because CreateScene runs only once, while other screens can take input in
		// between.
		Gdx.input.setInputProcessor(ui);
		
		game.SettingsBtnImage.setVisible(true);
		// Records that this room has been reached.
		game.SaveData("Screen4","used");
		game.HintsBtnGameImage.setVisible(false);
	}

	/**
	 * Loads textures, builds the stage with the room background and four tap areas, restores saved
	 * flags, then builds all popup Tables so the tap handlers only need to add them to the stage.
	 */
	private void CreateScene() {
		// Getting all the textures from AssetsHelper
		CupboardOpenThermometerBoxTexture = AssetsHelper.Hospital2
				.findRegion("CupboardOpenThermometerBox");
		CupboardOpenThermometerBoxOpenTexture = AssetsHelper.Hospital2
				.findRegion("CupboardOpenThermometerBoxOpen");
		CupboardScrewdriverOpenTexture = AssetsHelper.Hospital2.findRegion("CupboardScrewdriverOpen");
		DoctorDressTexture = AssetsHelper.Hospital2.findRegion("DoctorDress");
		DressingRoomTableCupbdOpenZoomTexture = AssetsHelper.Hospital2.findRegion("DressingRoomTableCupbdOpenZoom");
		EntranceRoomDoorTexture = AssetsHelper.Hospital2.findRegion("EntranceRoomDoor");
		EntranceRoomDoorOpenTexture = AssetsHelper.Hospital2.findRegion("EntranceRoomDoorOpen");
		KeyBehindSoapDispenserInTexture = AssetsHelper.Hospital2.findRegion("KeyBehindSoapDispenserIn");
		KeyBehindSoapDispenserOutTexture = AssetsHelper.Hospital2.findRegion("KeyBehindSoapDispenserOut");
		KnifeTexture = AssetsHelper.Hospital2.findRegion("Knife");
		num0Texture = AssetsHelper.Hospital2.findRegion("num0");
		num1Texture = AssetsHelper.Hospital2.findRegion("num1");
		num2Texture = AssetsHelper.Hospital2.findRegion("num2");
		num3Texture = AssetsHelper.Hospital2.findRegion("num3");
		num4Texture = AssetsHelper.Hospital2.findRegion("num4");
		num5Texture = AssetsHelper.Hospital2.findRegion("num5");
		num6Texture = AssetsHelper.Hospital2.findRegion("num6");
		num7Texture = AssetsHelper.Hospital2.findRegion("num7");
		num8Texture = AssetsHelper.Hospital2.findRegion("num8");
		num9Texture = AssetsHelper.Hospital2.findRegion("num9");
		RemoveKeyBehindSoapDispenser1Texture = AssetsHelper.Hospital2.findRegion("RemoveKeyBehindSoapDispenser1");
		RemoveKeyBehindSoapDispenser2Texture = AssetsHelper.Hospital2.findRegion("RemoveKeyBehindSoapDispenser2");
		ScrewdriverTexture = AssetsHelper.Hospital2.findRegion("Screwdriver");
		ScrewdriverUnscrewTexture = AssetsHelper.Hospital2.findRegion("ScrewdriverUnscrew");
		SoapDispenserBehindTexture = AssetsHelper.Hospital2.findRegion("SoapDispenserBehind");	
		SoapDispenserScrewTexture = AssetsHelper.Hospital2.findRegion("SoapDispenserScrew");
		SoapDispenserUnscrewedTexture = AssetsHelper.Hospital2.findRegion("SoapDispenserUnscrewed");
		SoapDispenserZoomTexture = AssetsHelper.Hospital2.findRegion("SoapDispenserZoom");
		T0Texture = AssetsHelper.Hospital2.findRegion("T0");
		T981Texture = AssetsHelper.Hospital2.findRegion("T981");
		ThermometerTexture = AssetsHelper.Hospital2.findRegion("Thermometer");
		ThermometerZoomTexture = AssetsHelper.Hospital2.findRegion("ThermometerZoom");
		TissueTexture = AssetsHelper.Hospital2.findRegion("Tissue");
		TongsOnBenchTexture = AssetsHelper.Hospital2.findRegion("TongsOnBench");
		TableDrawerOpen1Texture = AssetsHelper.Hospital2.findRegion("TableDrawerOpen1");
		TableDrawerOpen2Texture = AssetsHelper.Hospital2.findRegion("TableDrawerOpen2");
		TableDrawerOpen3Texture = AssetsHelper.Hospital2.findRegion("TableDrawerOpen3");
		KeyDoorRoom4Texture = AssetsHelper.Hospital2.findRegion("KeyDoorRoom4");
		OperationTheaterDoorOpenZoomTexture = AssetsHelper.Hospital2.findRegion("OperationTheaterDoorOpenZoom");
		ChangeDressMsgTexture = AssetsHelper.Hospital2.findRegion("ChangeDressMsg");
		// The backgrounds are whole Texture objects from AssetsHelper, while the items above are
		// regions found by name in the Hospital2 atlas.
		Room4bgTexture = AssetsHelper.Room4bg;
		CodeBoxZoomTexture = AssetsHelper.CodeBoxZoom;
		DressingRoomBgTexture = AssetsHelper.DressingRoomBg;
		DressingRoomCupboardFrontBgTexture = AssetsHelper.DressingRoomCupboardFrontBg;
		DressingRoomCupboardFrontZoomTexture = AssetsHelper.DressingRoomCupboardFrontZoom;
		DressingRoomSinkZoomTexture = AssetsHelper.DressingRoomSinkZoom;
		DressingRoomTableCupbdCodeZoomTexture = AssetsHelper.DressingRoomTableCupbdCodeZoom;
		DressingRoomTableCupbdZoomTexture = AssetsHelper.DressingRoomTableCupbdZoom;
		OperationTheaterDoorCodeboxZoomTexture = AssetsHelper.OperationTheaterDoorCodeboxZoom;
		OperationTheaterDoorZoomTexture = AssetsHelper.OperationTheaterDoorZoom;
		RightSideCupboardTexture = AssetsHelper.RightSideCupboard;
		SoapDispenserBgTexture = AssetsHelper.SoapDispenserBg;
		DressingRoomCupboardOpenTexture = AssetsHelper.DressingRoomCupboardOpen;
		DressingRoomTableDrawerZoomTexture = AssetsHelper.DressingRoomTableDrawerZoom;
		// The Stage stretches a fixed width and height to the screen. The back key
		// opens the menu, and the key is still passed to the stage.
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {
			@Override
			public boolean keyDown(int keyCode) {
				if (keyCode == Input.Keys.BACK) {
					game.showMenuOptions();
				}

				return super.keyDown(keyCode);
			}
		};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
		
		Gdx.input.setInputProcessor(ui);
		
	
		// Added first so every later actor draws above it and gets touches before it.
		Room4bgImage = new Image(Room4bgTexture);
		Room4bgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		ui.addActor(Room4bgImage);
		
		// setBounds below replaces the position set just before it, so the area sits at (0,130)
		// with size 57 by 60 in design units.
		HitArea1Image = new Image(game.HitAreaTexture);
		HitArea1Image.setPosition(AssetsHelper.convertWidth(-25),AssetsHelper.convertHeight(130)); 
		ui.addActor(HitArea1Image);
		HitArea1Image.setBounds(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(130),AssetsHelper.convertWidth(57),AssetsHelper.convertHeight(60));
		
		HitArea2Image = new Image(game.HitAreaTexture);
		HitArea2Image.setPosition(AssetsHelper.convertWidth(34),AssetsHelper.convertHeight(81)); 
		ui.addActor(HitArea2Image);
		HitArea2Image.setBounds(AssetsHelper.convertWidth(130),AssetsHelper.convertHeight(72),AssetsHelper.convertWidth(102),AssetsHelper.convertHeight(100));
		
		HitArea6Image = new Image(game.HitAreaTexture);
		HitArea6Image.setBounds(AssetsHelper.convertWidth(229),AssetsHelper.convertHeight(146),AssetsHelper.convertWidth(72),AssetsHelper.convertHeight(84));
		ui.addActor(HitArea6Image);
		
		HitArea7Image = new Image(game.HitAreaTexture);
		HitArea7Image.setBounds(AssetsHelper.convertWidth(307),AssetsHelper.convertHeight(68),AssetsHelper.convertWidth(72),AssetsHelper.convertHeight(143));
		ui.addActor(HitArea7Image);
		
		// Restores the coat and glasses flags on the game object from saved data when the scene is
		// first built.
		if(game.CheckData("Coatwear", "used")){
			game.CoatWear= true;
		}
		if(game.CheckData("Specwear", "used")){
			game.SpecWear=true;
		}
		
		// Each room tap area returns false from touchDown, so the event is not marked as handled
		// and no touchUp or drag follows for that listener.
		HitArea1Image.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				DressingRoomCupboard1Handler();
				return false;
			}
		});
		
		
		HitArea2Image.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				DressingRoomTableCupbdInHandler();
				return false;
			}
		});
		
		// Plays the door sound on every tap; switching to game.smallGame depends on the saved
		// "KeyScn4Inv" value passed through CheckData.
		HitArea6Image.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				game.playSound(game.doorClickSound);
				if (game.CheckData("KeyScn4Inv", "")) {
					game.changeScreen(game.smallGame,game.CaveWayArray[1]);
				}
				return false;
			}});
		
		HitArea7Image.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				DoorTopHandler();
				return false;
			}
		});
		
		// The popups are built up front so the handlers above only add an existing Table to the
		// stage; DressingRoomTableCupbdCodeZoom lays out its keypad with j and k, which hold 0
		// here because nothing has moved them yet.
		DressingRoomTableCupbdZoom();
		DressingRoomTableDrawerZoom();
		DressingRoomTableCupbdCodeZoom();
		DressingRoomCupboard1Zoom();
		DoorTopZoom();
	}

	/**
	 * Opens the cupboard popup built by DressingRoomCupboard1Zoom and turns on the hint button
	 * until the cupboard code is solved.
	 */
	private void DressingRoomCupboard1Handler(){
		game.playSound(game.POPUPSound);
		ui.addActor(table1);
		// The zero-length fadeOut makes the table fully transparent first, so the 0.5 s fadeIn
		// always starts from invisible, even on a second opening.
		table1.addAction(sequence(fadeOut(0f), parallel(fadeIn(0.5f))));
		// Keeps the inventory and hint button drawn above the popup that was just added on top.
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(50);
		
		game.SettingsBtnImage.setVisible(false);
		
		// While the cupboard code is unsolved, the hint button is shown and game.ZoomString is set
		// to this popup's key.
		if(!game.CheckData("DressingScn2", "used")){
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoADressCupbdStr";
		}
		
	}
	
	/**
	 * Builds the cupboard popup Table: background, closed front, open cupboard and coat images,
	 * restored to the open state if the cupboard code was saved as solved.
	 */
	public void DressingRoomCupboard1Zoom() {
		game.playSound(game.buttonClickSound);
		table1 = new Table();
		// Transform lets the table's alpha from the fade actions apply to all its children.
		table1.setTransform(true);
		table1.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		
		DressingRoomCupboardFrontBgImage = new Image(DressingRoomCupboardFrontBgTexture);
		DressingRoomCupboardFrontBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table1.addActor(DressingRoomCupboardFrontBgImage);
		
		DressingRoomCupboardFrontZoomImage = new Image(DressingRoomCupboardFrontZoomTexture);
		DressingRoomCupboardFrontZoomImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table1.addActor(DressingRoomCupboardFrontZoomImage);
		DressingRoomCupboardFrontZoomImage.setVisible(false);
		
		DressingRoomCupboardOpenImage = new Image(DressingRoomCupboardOpenTexture);
		DressingRoomCupboardOpenImage.setPosition(AssetsHelper.convertWidth(152),AssetsHelper.convertHeight(62));
		table1.addActor(DressingRoomCupboardOpenImage);
		DressingRoomCupboardOpenImage.setVisible(false);
		
		DoctorDressImage = new Image(DoctorDressTexture);
		DoctorDressImage.setPosition(AssetsHelper.convertWidth(338),AssetsHelper.convertHeight(101));
		table1.addActor(DoctorDressImage);
		DoctorDressImage.setVisible(false);
		
		// Solved state: shows the open cupboard, shows the coat only if it has not been taken, and
		// removes the closed-front image so it cannot be shown again.
		if(game.CheckData("DressingScn2", "used")){
			if(!game.CheckData("Coatwear", "used")){
			DoctorDressImage.setVisible(true);
			}
			DressingRoomCupboardOpenImage.setVisible(true);
			table1.removeActor(DressingRoomCupboardFrontZoomImage);
		}
		
		// Tapping the background shows the closed front and, while unsolved, builds the cupboard
		// keypad on top of it.
		DressingRoomCupboardFrontBgImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				DressingRoomCupboardFrontZoomImage.setVisible(true);
				if(!game.CheckData("DressingScn2", "used")){
					DressingRoomClickBtnHandler();
				}
				return false;
			}
		});
		
		// Taking the coat hides it, sets game.CoatWear and lets the game refresh its items through
		// itemsAddVisitor.
		DoctorDressImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				DoctorDressImage.setVisible(false);
				game.CoatWear=true;
				game.CheckData("Coatwear", "used");
				game.itemsAddVisitor();
				return false;
			}
		});
		
		// game.PopupCloseImage is overwritten by each popup builder; each close listener is
		// attached to the image created just before it, so earlier popups keep their own working
		// close button.
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14),AssetsHelper.convertHeight(143));
		table1.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Removes the table from the stage root once run; returning true ends the action
				// after its first act.
				Action completeAction = new Action(){
					 @Override
					    public boolean act( float delta ) {
						 ui.getRoot().removeActor(table1);
					        return true;
					    }     
				};
				game.ZoomString = "";
				game.HintsBtnGameImage.setVisible(false);
				game.SettingsBtnImage.setVisible(true);
				game.SettingsBtnImage.setVisible(true);

				// The table fades out over 0.5 s and is only then removed, so the stage still
				// holds it during the fade.
				table1.addAction(sequence(parallel(fadeOut(.5f)), completeAction));

				return false;
			}
		});
	}
	
	/**
	 * Opens the table-cupboard popup and, until the table code is solved, enables the hint button
	 * for it.
	 */
	private void DressingRoomTableCupbdInHandler(){
		game.playSound(game.POPUPSound);
		ui.addActor(table2);
		table2.addAction(sequence(fadeOut(0f), parallel(fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(50);
		
		game.SettingsBtnImage.setVisible(false);
		
		if(!game.CheckData("RoomTableScn2", "used")){
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoADresRoomTableStr";
		}
		
	}
	
	/**
	 * Builds the table-cupboard popup: a left tap area leading to the code panel, a right tap area
	 * leading to the drawer, and the open-cupboard image shown when the table code was saved as
	 * solved.
	 */
	public void DressingRoomTableCupbdZoom() {
		game.playSound(game.buttonClickSound);
		table2 = new Table();
		table2.setTransform(true);
		table2.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		
		DressingRoomTableCupbdZoomImage = new Image(DressingRoomTableCupbdZoomTexture);
		DressingRoomTableCupbdZoomImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table2.addActor(DressingRoomTableCupbdZoomImage);
		
		// Left half of the popup, 192 by 370 design units; it opens the code panel.
		HitArea3Image = new Image(game.HitAreaTexture);
		HitArea3Image.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table2.addActor(HitArea3Image);
		HitArea3Image.setBounds(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0),AssetsHelper.convertWidth(192),AssetsHelper.convertHeight(370));
		
		// Right part starting at x 285; it opens the drawer popup.
		HitArea4Image = new Image(game.HitAreaTexture);
		HitArea4Image.setPosition(AssetsHelper.convertWidth(285),AssetsHelper.convertHeight(0));
		table2.addActor(HitArea4Image);
		HitArea4Image.setBounds(AssetsHelper.convertWidth(285),AssetsHelper.convertHeight(0),AssetsHelper.convertWidth(190),AssetsHelper.convertHeight(370));
		
		DressingRoomTableCupbdOpenZoomImage = new Image(DressingRoomTableCupbdOpenZoomTexture);
		DressingRoomTableCupbdOpenZoomImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(39));
		table2.addActor(DressingRoomTableCupbdOpenZoomImage);
		DressingRoomTableCupbdOpenZoomImage.setVisible(false);
		
		// When already solved, the open image is shown and the code tap area is removed, so the
		// keypad can no longer be reached.
		if(game.CheckData("RoomTableScn2", "used")){
			DressingRoomTableCupbdOpenZoomImage.setVisible(true);
			table2.removeActor(HitArea3Image);
		}
		
		HitArea4Image.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				DressingRoomTableDrawerHandler();
				return false;
			}
		});
		
		HitArea3Image.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				DressingRoomTableCupbdCodeHandler();
				return false;
			}
		});

		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14),AssetsHelper.convertHeight(163));
		table2.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				Action completeAction = new Action(){
					 @Override
					    public boolean act( float delta ) {
						 ui.getRoot().removeActor(table2);
					        return true;
					    }     
				};
				game.ZoomString = "";
				game.HintsBtnGameImage.setVisible(false);
				game.SettingsBtnImage.setVisible(true);
				game.SettingsBtnImage.setVisible(true);

				table2.addAction(sequence(parallel(fadeOut(.5f)), completeAction));

				return false;
			}
		});
	}
	
	/**
	 * Opens the drawer popup, with the same hint handling as the table-cupboard popup.
	 */
	private void DressingRoomTableDrawerHandler(){
		game.playSound(game.POPUPSound);
		ui.addActor(table4);
		table4.addAction(sequence(fadeOut(0f), parallel(fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(50);
		
		game.SettingsBtnImage.setVisible(false);
		
		if(!game.CheckData("RoomTableScn2", "used")){
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoADresRoomTableStr";
		}
		
	}
	
	/**
	 * Builds the drawer popup with three drawer images stacked at one x, all hidden until the
	 * middle tap area is tapped.
	 */
	public void DressingRoomTableDrawerZoom() {
		game.playSound(game.buttonClickSound);
		table4 = new Table();
		table4.setTransform(true);
		table4.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		
		DressingRoomTableDrawerZoomImage = new Image(DressingRoomTableDrawerZoomTexture);
		DressingRoomTableDrawerZoomImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table4.addActor(DressingRoomTableDrawerZoomImage);
		
		TableDrawerOpen1Image = new Image(TableDrawerOpen1Texture);
		TableDrawerOpen1Image.setPosition(AssetsHelper.convertWidth(184),AssetsHelper.convertHeight(201));
		table4.addActor(TableDrawerOpen1Image);
		
		TableDrawerOpen2Image = new Image(TableDrawerOpen2Texture);
		TableDrawerOpen2Image.setPosition(AssetsHelper.convertWidth(184),AssetsHelper.convertHeight(158));
		table4.addActor(TableDrawerOpen2Image);
		
		TableDrawerOpen3Image = new Image(TableDrawerOpen3Texture);
		TableDrawerOpen3Image.setPosition(AssetsHelper.convertWidth(184),AssetsHelper.convertHeight(116));
		table4.addActor(TableDrawerOpen3Image);
		
		// Replaces the field's array with the three images, in the cycle order top, middle,
		// bottom.
		TableDrawerArr = new Image[]{TableDrawerOpen1Image,TableDrawerOpen2Image,TableDrawerOpen3Image};
		
		
		for(int i= 0;i<TableDrawerArr.length; i++){
			TableDrawerArr[i].setVisible(false);
		}
		
		HitArea5Image = new Image(game.HitAreaTexture);
		HitArea5Image.setPosition(AssetsHelper.convertWidth(164),AssetsHelper.convertHeight(0));
		table4.addActor(HitArea5Image);
		HitArea5Image.setBounds(AssetsHelper.convertWidth(164),AssetsHelper.convertHeight(0),AssetsHelper.convertWidth(165),AssetsHelper.convertHeight(370));
		
		// Each tap shows the next drawer state, cycling through the three images
		HitArea5Image.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				game.playSound(game.BookOpenSound);
				// Worked cycle: TableDrawerInt starts at 0, so the first tap shows image 0 and
				// moves to 1, the next two taps show images 1 and 2, and at the fourth tap the
				// value 3 equals the length, is reset to 0, and image 0 shows again.
				if(TableDrawerInt == TableDrawerArr.length){
					TableDrawerInt =0;
				}
				for(int i= 0;i<TableDrawerArr.length; i++){
					TableDrawerArr[i].setVisible(false);
				}
				TableDrawerArr[(int) TableDrawerInt].setVisible(true);
				TableDrawerInt++;
				return false;
			}
		});
		
		// The drawer close button only fades and removes the table; it leaves the hint and
		// settings buttons as they are.
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14),AssetsHelper.convertHeight(143));
		table4.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				Action completeAction = new Action(){
					 @Override
					    public boolean act( float delta ) {
						 ui.getRoot().removeActor(table4);
					        return true;
					    }     
				};

				table4.addAction(sequence(parallel(fadeOut(.5f)), completeAction));

				return false;
			}
		});
	}
	
	/**
	 * Opens the code panel; unlike the other handlers it leaves the settings button visible.
	 */
	private void DressingRoomTableCupbdCodeHandler(){
		game.playSound(game.POPUPSound);
		ui.addActor(table5);
		table5.addAction(sequence(fadeOut(0f), parallel(fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(50);
		
		if(!game.CheckData("RoomTableScn2", "used")){
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoADresRoomTableStr";
		}
		
	}
	
	/**
	 * Builds the code panel Table and its keypad; the keypad is made once here, not on each
	 * opening.
	 */
	public void DressingRoomTableCupbdCodeZoom() {
		game.playSound(game.buttonClickSound);
		table5 = new Table();
		table5.setTransform(true);
		table5.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		
		DressingRoomTableCupbdCodeZoomImage = new Image(DressingRoomTableCupbdCodeZoomTexture);
		DressingRoomTableCupbdCodeZoomImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table5.addActor(DressingRoomTableCupbdCodeZoomImage);
		
		// Must run after table5 exists, since the keypad builder adds its buttons and label to
		// table5.
		DressingRoomTableCupbdClickBtnHandler();

		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14),AssetsHelper.convertHeight(143));
		table5.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				Action completeAction = new Action(){
					 @Override
					    public boolean act( float delta ) {
						 ui.getRoot().removeActor(table5);
					        return true;
					    }     
				};

				table5.addAction(sequence(parallel(fadeOut(.5f)), completeAction));

				return false;
			}
		});
	}
	/**
	 * Builds the table keypad: ten invisible tap areas in two rows of five, a digit image and a
	 * label that echoes the entered digits.
	 */
	public void DressingRoomTableCupbdClickBtnHandler() {

		// Starts as an array of ten references that are still null at this point; every slot is
		// replaced in the loop below.
		Table2CodeArr = new Image[] { NumbHit1Image, NumbHit2Image, NumbHit3Image,
				NumbHit4Image, NumbHit5Image, NumbHit6Image, NumbHit7Image,
				NumbHit8Image, NumbHit9Image, NumbHit10Image };
		
		// Starts entry from the first digit.
		Tableindx = 0;
		Digit4Image = new Image(game.DigitTexture3);
		Digit4Image.setPosition(AssetsHelper.convertWidth(161),AssetsHelper.convertHeight(169));
		table5.addActor(Digit4Image);
		
		
		        // Keypad of 10 digits laid out in two rows of five
		        for (int i = 0; i < Table2CodeArr.length; i++) {

		        	// Every fifth index after 0 moves to the next row: i = 5 sets k to 1 and j
		        	// back to 0.
		        	if (i != 0 && i % 5 == 0) {
		        		k++;
		        		j = 0;
		        	}

		        	System.out.println(i + ">>>>>>>>" + ShuffledArray[i]);
		        	Table2CodeArr[i] = new Image(game.HitAreaTexture);
		        	// x is j*56+69 and y is 320-(k*48+203) before scaling, so row 0 sits at y 117
		        	// and row 1 at y 69, with columns at 69, 125, 181, 237 and 293; index 7 lands
		        	// at (181, 69).
		        	Table2CodeArr[i].setPosition(AssetsHelper.convertWidth(j * 56 + 69), AssetsHelper.convertHeight(320 - (k * 48 + 203)));
		        	table5.addActor(Table2CodeArr[i]);
		        	Table2CodeArr[i].setBounds(AssetsHelper.convertWidth(j * 56 + 69), AssetsHelper.convertHeight(320 - (k * 48 + 203)),AssetsHelper.convertWidth(47),AssetsHelper.convertHeight(43));
		        	j++;
		        	Table2CodeArr[i].addListener(new InputListener() {

		        		@Override
		        		public boolean touchDown(InputEvent event, float x,
		        				float y, int pointer, int button) {

		        			// The digit entered is the tapped button's position in the array
		        			// (Image does not override equals, so indexOf matches by reference),
		        			// from 0 to 9.
		        			TableCodeText.setText(TableCodeText.getText()
		        					+ Integer.toString(Arrays.asList(
		        							Table2CodeArr).indexOf(
		        									event.getListenerActor())));
		        			// Shifts the label 8 units left per digit, so after three digits it
		        			// starts 24 units left of its reset x of 192.
		        			TableCodeText.setX(TableCodeText.getX() - 8);
		        			// TableCodeText is assigned after this loop, but the listener reads
		        			// the field only when tapped, so it already exists by then.
		        			TableArray[Tableindx] = Arrays.asList(
		        					Table2CodeArr).indexOf(
		        							event.getListenerActor());
		        			Tableindx++;
		        			game.playSound(game.PassWordSound);
		        			
		        			// The check runs only once exactly three digits are in; earlier taps
		        			// just add to the entry.
		        			if (Tableindx == TablegenertArray.length) {
                            // Success path: saves the solved flag, removes the label and all ten
                            // buttons, shows the open cupboard in table2 and drops its code tap
                            // area.
                            if(validateTableCode()){
                            	game.playSound(game.CupboardOpenSound);
                            	game.SaveData("RoomTableScn2", "used");
                            	
		    					table5.removeActor(TableCodeText);
		    		        	// The hint and settings updates inside the loop give the same
		    		        	// result on every pass; the removal empties the keypad, so no
		    		        	// further taps reach this listener.
		    		        	for (int i = 0; i < Table2CodeArr.length; i++) {
		    		        		game.ZoomString = "";
		    		    			game.HintsBtnGameImage.setVisible(false);
		    		    			game.SettingsBtnImage.setVisible(true);
		    		    			game.SettingsBtnImage.setVisible(true);
		    		    			table5.removeActor(Table2CodeArr[i]);
		    		        	}
		    		        	
		    		        	DressingRoomTableCupbdOpenZoomImage.setVisible(true);
		    		    		
		    		        	table2.removeActor(HitArea3Image);
		    		        	
		    		        	// Drawer and code popups are taken off the stage at once, without
		    		        	// the fade the close buttons use.
		    		        	ui.getRoot().removeActor(table4);
		    		        	ui.getRoot().removeActor(table5);
		    					
		    					// Tableindx is not reset on success, because no buttons are left
		    					// to add digits.
		    					return false;
                            }
		        				// Wrong code: clears the count, moves the label back to its
		        				// starting place, empties its text and replaces the entry array.
		        				Tableindx = 0;
		        				TableCodeText.setPosition(AssetsHelper.convertWidth(192), AssetsHelper.convertHeight(209));
		        				TableCodeText.setBounds(AssetsHelper.convertWidth(192), AssetsHelper.convertHeight(209), AssetsHelper.convertWidth(79),AssetsHelper.convertHeight(34));
		        				
		        				TableCodeText.setText("");
		        				TableArray = new int[10];
		        			}
		        			return false;
		        		}
		        	});
		        }
		        // The label is created last so it is added after the buttons and draws above them.
		        TableCodeText = new Label("", EscapeGameHospitalEscapeAdventureFree.skin);
		        TableCodeText.setPosition(AssetsHelper.convertWidth(192), AssetsHelper.convertHeight(209));
		        TableCodeText.setBounds(AssetsHelper.convertWidth(192), AssetsHelper.convertHeight(209), AssetsHelper.convertWidth(79),AssetsHelper.convertHeight(34));
		        
		        TableCodeText.setWrap(true);
		        table5.addActor(TableCodeText);
		    
		
	}
	
	/**
	 * Compares the first Tableindx entered digits with TablegenertArray; any mismatch gives false.
	 * It is only called when Tableindx equals the expected length, so every digit is checked;
	 * entering 3, 4, 4 passes.
	 */
	private boolean validateTableCode() {
		boolean validcode = true;
		for (int i = 0; i < Tableindx; i++) {
			System.out.println("TablegenertArray[i]  :::"+TablegenertArray[i]);
			System.out.println("TableArray[i]  :::"+TableArray[i]);
			if (TablegenertArray[i] != TableArray[i]) {
				validcode = false;
			}
		}
		System.out.println("validcode" + validcode);
		return validcode;

	}
	
	/**
	 * Builds the cupboard keypad on table1, like the table keypad but ten units higher and with a
	 * four-digit code.
	 */
	public void DressingRoomClickBtnHandler() {

		Cupboard2CodeArr = new Image[] { NumbHit1Image, NumbHit2Image, NumbHit3Image,
				NumbHit4Image, NumbHit5Image, NumbHit6Image, NumbHit7Image,
				NumbHit8Image, NumbHit9Image, NumbHit10Image };
		
		Digit5Image = new Image(game.DigitTexture4);
		Digit5Image.setPosition(AssetsHelper.convertWidth(161),AssetsHelper.convertHeight(173));
		table1.addActor(Digit5Image);
		
		// Resets the entry count and both layout cursors, so this keypad's layout does not depend
		// on earlier calls.
		codeindx = 0;
		k = 0;
		j = 0;
		for (int i = 0; i < Cupboard2CodeArr.length; i++) {

			if (i != 0 && i % 5 == 0) {
				k++;
				j = 0;
			}

			System.out.println(i + ">>>>>>>>" + ShuffledArray[i]);
			Cupboard2CodeArr[i] = new Image(game.HitAreaTexture);
			// Uses 193 instead of 203, so row 0 sits at y 127 and row 1 at y 79 before scaling.
			Cupboard2CodeArr[i].setPosition(AssetsHelper.convertWidth(j * 56 + 69), AssetsHelper.convertHeight(320 - (k * 48 + 193)));
			table1.addActor(Cupboard2CodeArr[i]);
			Cupboard2CodeArr[i].setBounds(AssetsHelper.convertWidth(j * 56 + 69), AssetsHelper.convertHeight(320 - (k * 48 + 193)),AssetsHelper.convertWidth(47),AssetsHelper.convertHeight(43));
			j++;
			Cupboard2CodeArr[i].addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x,
						float y, int pointer, int button) {

					// Same digit rule as the table keypad: the button's array position is the
					// digit.
					CupboardCodeText.setText(CupboardCodeText.getText()
							+ Integer.toString(Arrays.asList(
									Cupboard2CodeArr).indexOf(
											event.getListenerActor())));
					CupboardCodeText.setX(CupboardCodeText.getX() - 8);
					codeArray[codeindx] = Arrays.asList(
							Cupboard2CodeArr).indexOf(
									event.getListenerActor());
					codeindx++;
					game.playSound(game.PassWordSound);
					// After four digits the entry is checked against codegenertArray.
					if (codeindx == codegenertArray.length) {
                        if(validateCode()){
                        	game.playSound(game.CupboardOpenSound);
                        	game.SaveData("DressingScn2", "used");
	                        	
	    					table1.removeActor(CupboardCodeText);
	    		        	for (int i = 0; i < Cupboard2CodeArr.length; i++) {
	    		        		game.ZoomString = "";
	    		    			game.HintsBtnGameImage.setVisible(false);
	    		    			game.SettingsBtnImage.setVisible(true);
	    		    			game.SettingsBtnImage.setVisible(true);
	    		    			table1.removeActor(Cupboard2CodeArr[i]);
	    		        	}
	    		        	
	    		        	// Success shows the open cupboard and the coat, and removes the closed
	    		        	// front and the digit image.
	    		        	DressingRoomCupboardOpenImage.setVisible(true);
	    		    		DoctorDressImage.setVisible(true);
	    		        	
	    		        	table1.removeActor(DressingRoomCupboardFrontZoomImage);
	    		        	table1.removeActor(Digit5Image);
	    		        	
	    					return false;
                        }
	        				// Wrong code: resets the count, returns the label to x 239, empties it
	        				// and clears the entered digits.
	        				codeindx = 0;
	        				CupboardCodeText.setPosition(AssetsHelper.convertWidth(239), AssetsHelper.convertHeight(210));
	        				CupboardCodeText.setBounds(AssetsHelper.convertWidth(239), AssetsHelper.convertHeight(210), AssetsHelper.convertWidth(79),AssetsHelper.convertHeight(34));
	        				
	        				CupboardCodeText.setText("");
	        				codeArray = new int[10];
					}
					return false;
				}
			});
		}
		// The label starts at x 239 and moves 8 units left per digit.
		CupboardCodeText = new Label("", EscapeGameHospitalEscapeAdventureFree.skin);
		CupboardCodeText.setPosition(AssetsHelper.convertWidth(239), AssetsHelper.convertHeight(210));
		CupboardCodeText.setBounds(AssetsHelper.convertWidth(239), AssetsHelper.convertHeight(210), AssetsHelper.convertWidth(79),AssetsHelper.convertHeight(34));
		
		CupboardCodeText.setWrap(true);
		table1.addActor(CupboardCodeText);
	}

	/**
	 * Same element-by-element check as validateTableCode, applied to the cupboard entry and
	 * codegenertArray.
	 */
	private boolean validateCode() {
		boolean validcode = true;
		for (int i = 0; i < codeindx; i++) {
			System.out.println("codegenertArray[i]  :::"+codegenertArray[i]);
			System.out.println("codeArray[i]  :::"+codeArray[i]);
			if (codegenertArray[i] != codeArray[i]) {
				validcode = false;
			}
		}
		System.out.println("validcode" + validcode);
		return validcode;

	}
	
	/**
	 * Puts the room key into the inventory from HitArea6Image's position, then asks the game for
	 * its rating screen with argument 1.
	 */
	public void KeyPlace() {
		KeyScn4ToInv(HitArea6Image);
		game.showRatingScreen(1);
	}
	
	/**
	 * Opens the door popup; the hint button gets z-index 100 here rather than the 50 used by the
	 * other popups.
	 */
	private void DoorTopHandler(){
		game.playSound(game.POPUPSound);
		ui.addActor(table3);
		table3.addAction(sequence(fadeOut(0f), parallel(fadeIn(0.5f))));
		
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(100);
		
		game.SettingsBtnImage.setVisible(false);
	}
	
	/**
	 * Builds the door popup: door image, key-in-lock image and open-door image, with the open door
	 * shown at once when the key was used and the coat flag is saved.
	 */
	public void DoorTopZoom() {
		game.playSound(game.buttonClickSound);
		table3 = new Table();
		table3.setTransform(true);
		
		table3.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		OperationTheaterDoorZoomImage = new Image(OperationTheaterDoorZoomTexture);
		OperationTheaterDoorZoomImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table3.addActor(OperationTheaterDoorZoomImage);
		
		KeyDoorRoom4Image = new Image(KeyDoorRoom4Texture);
		KeyDoorRoom4Image.setPosition(AssetsHelper.convertWidth(173),AssetsHelper.convertHeight(110));
		table3.addActor(KeyDoorRoom4Image);
		KeyDoorRoom4Image.setVisible(false);
		
		OperationTheaterDoorOpenZoomImage = new Image(OperationTheaterDoorOpenZoomTexture);
		OperationTheaterDoorOpenZoomImage.setPosition(AssetsHelper.convertWidth(163),AssetsHelper.convertHeight(24));
		table3.addActor(OperationTheaterDoorOpenZoomImage);
		OperationTheaterDoorOpenZoomImage.setVisible(false);
		
		if(game.CheckData("KeyScn4Inv", "used") && game.CheckData("Coatwear", "used")){
			OperationTheaterDoorOpenZoomImage.setVisible(true);
		}
		
		// Tapping the door first places the selected key, and once the key is placed, opens the
		// door if the coat flag is saved or shows the change-dress message if not.
		OperationTheaterDoorZoomImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
		           // Reference comparison: the branch runs only when the inventory's selected
		           // object is the key image made by KeyScn4ToInv.
		           if (game.inventorySelectObj1 == game.KeyRoom4Image) {
					
					game.removeFromInventory(game.KeyRoom4Image);
					game.playSound(game.buttonClickSound);
	                game.SaveData("KeyScn4Inv", "used");
	                KeyDoorRoom4Image.setVisible(true);
		           }else if(game.CheckData("KeyScn4Inv", "used")){
					if(game.CheckData("Coatwear", "used")){
						game.playSound(game.DoorOpen1Sound);
						OperationTheaterDoorOpenZoomImage.setVisible(true);
					}
					else{
						NeedKey();
					}
				}
				return false;
			}
		});
		
		// The open door leads to game.screen5, checking the coat flag again before switching.
		OperationTheaterDoorOpenZoomImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
					if(game.CheckData("Coatwear", "used")){
						game.playSound(game.doorClickSound);
	                	game.changeScreen(game.screen5,game.CaveWayArray[1]);
					}
				return false;
			}
		});
		
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14),AssetsHelper.convertHeight(143));
		table3.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				Action completeAction = new Action(){
					 @Override
					    public boolean act( float delta ) {
						 ui.getRoot().removeActor(table3);
					        return true;
					    }     
				};

				// Clears the zoom key and hides the hint button before the popup fades out.
				game.ZoomString = "";
				game.HintsBtnGameImage.setVisible(false);
				game.SettingsBtnImage.setVisible(true);
				table3.addAction(sequence(parallel(fadeOut(.5f)), completeAction));

				return false;
			}
		});
	}
	
	/**
	 * Makes a new key image for the inventory, whose tap selects it through game.selectInventory
	 * with 1, records its name at the current inventory index, adds it and saves the key as
	 * present.
	 */
	public void KeyScn4ToInv(Image img) {
		game.KeyRoom4Image = new Image(game.KeyRoom4Texture);
		game.KeyRoom4Image.setName("InARoomsKeyStr");
		game.KeyRoom4Image.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.KeyRoom4Image,1);
				return false;
			}
		});
		// The name is stored at game.inventoryboxIndex before addToInventory runs, so it uses the
		// index as it is before the add.
		game.inventoryNameArray[game.inventoryboxIndex]="KeyScn4Inv";
		game.addToInventory(img, game.KeyRoom4Image,AssetsHelper.convertWidth(6),AssetsHelper.convertHeight(6));
		game.SaveData("KeyScn4Inv","present");
	}
	
	/**
	 * Shows the change-dress message on the door popup; it fades out over 3.5 s and is then
	 * removed from table3.
	 */
	public void NeedKey() {
		game.playSound(game.buttonClickSound);
		ChangeDressMsgImage = new Image(ChangeDressMsgTexture);
		ChangeDressMsgImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(271));
		table3.addActor(ChangeDressMsgImage);
		
		Action completeaction = new Action(){
				 @Override
				    public boolean act( float delta ) {
					 table3.removeActor(ChangeDressMsgImage);
					 ChangeDressMsgImage.clearActions();
				        return true;
				    }     
			    };
			    
			    // The completion action runs only after the fade ends, so each message stays on
			    // the table for the full 3.5 s.
			    ChangeDressMsgImage.addAction(sequence(Actions.fadeOut(3.5f),completeaction));
	}

	/**
	 * Clears to dark grey, advances and draws the stage, and counts frames toward the next call to
	 * game.ShowFullScreenAdHndlr.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// The step is capped at 1/30 s, so after a stall of half a second the fades advance by
		// only 0.033 s instead of jumping ahead.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		
		// Counts rendered frames; the call comes at 14000, 28000 and so on, which at 60 frames per
		// second is about every 233 seconds.
		game.fulladdindx++;
		if((game.fulladdindx%14000)==0){
			game.ShowFullScreenAdHndlr();
		}
	}

	/**
	 * Resize, pause, resume and hide do nothing, so the stage and every popup keep their state
	 * when the screen is left and shown again.
	 */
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

	/**
	 * Disposes only the stage; the textures and regions used here are fetched from AssetsHelper
	 * and are not disposed by this class.
	 */
	@Override
	public void dispose() {
			ui.dispose();
	}

}
