package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Root libgdx Game. Holds the images, textures, flags and screens that all screens share. Each
 * screen receives this instance in its constructor, and the fields are public so those screens can
 * reach them.
 */
public class EscapeGameHospitalEscapeAdventureFree extends Game {

	// shared UI skin
	public static Skin skin;

	public Table Table1, Table2, Table3, Table4, Table5;

	// Panic room
	public  Image InHBedKnobImage, InHCottonImage, InHHammerZoHBoneStructureImage, InHKeyImage	, InHKnifeImage,
			InHPaperBoneImage,InHPaperStoolImage, InHTongsScrewdriverImage,  InHSmallMirrorImage, InHSyringeImage,
			InHThermometerImage	, InHVisitorPassImage, InARoomsKeyImage;

	public TextureRegion InHBedKnobTexture, InHCottonTexture, InHHammerZoHBoneStructureTexture, InHKeyTexture, InHKnifeTexture,
			InHPaperBoneTexture,InHPaperStoolTexture, InHTongsScrewdriverTexture,  InHSmallMirrorTexture, InHSyringeTexture,
			InHThermometerTexture, InHVisitorPassTexture, InARoomsKeyTexture ;

	//Reception Room
	public  Image InAKeyYCImage,InAPaperStoolImage,InAThermometerImage, InATongsImage, InAScrewdriverImage,
			InASmallMirrorImage, InASyringeImage	, InACottonImage, InAVisitorPassImage,
			InAHammerImage, InAKeyImage, InABedKnobImage, InAKnifeImage, InAPaperBoneImage, InHRoomsKeyImage, InABonePaperImage;

	public TextureRegion InAKeyYCTexture,InAPaperStoolTexture,InAThermometerTexture, InATongsTexture, InAScrewdriverTexture,
	InASmallMirrorTexture, InASyringeTexture	, InACottonTexture, InAVisitorPassTexture,
	InAHammerTexture, InAKeyTexture, InABedKnobTexture, InAKnifeTexture, InAPaperBoneTexture, InHRoomsKeyTexture, InABonePaperTexture;

	//Reception Room Objects
	public Image ZoABlueDrawerImage,ZoABodyGameImage, ZoABoneStructureImage , ZoACodeBoxImage, ZoAComputerImage, ZoAConsultingDoorImage,
	ZoADresRoomTableImage,ZoACupboardImage	, ZoADressCupbdImage, ZoAFileImage;

	public TextureRegion ZoABlueDrawerTexture,ZoABodyGameTexture, ZoABoneStructureTexture , ZoACodeBoxTexture, ZoAComputerTexture, ZoAConsultingDoorTexture,
	ZoACupboardTexture, ZoADresRoomTableTexture, ZoADressCupbdTexture;

	//All hintsIcon
	public Image HintsBtnGameImage, SettingsBtnImage;
	public TextureRegion SettingsBtnTexture, HintsIconTexture;

	// mail help button
	public Image MailHelpBtnImage;
	public Texture MailHelpBtnTexture;

	// cave way images
	public Image CaveWayImage;
	public Texture CaveWayTexture;
	public Image [] CaveWayArray;

	// animation frames
	private Image Ani1Image, Ani2Image, Ani3Image, Ani4Image, Ani5Image,  Ani6Image, Ani7Image, Ani8Image, Ani9Image, Ani10Image, Ani11Image,
	Ani12Image, Ani13Image, Ani14Image;
	private TextureRegion Ani1Texture, Ani2Texture, Ani3Texture, Ani4Texture, Ani5Texture, Ani6Texture, Ani7Texture, Ani8Texture, Ani9Texture,
	Ani10Texture, Ani11Texture, Ani12Texture, Ani13Texture, Ani14Texture;
	/**
	 * Builds all game state in a fixed order: flags, inventory and objects, ads, arrays, screens,
	 * saved data, images, hint and answer arrays, listeners, timer and dialogs. Later steps read
	 * what earlier ones set, such as the flags restored from saved data before the purchase
	 * checks.
	 */
	private void initGame(){
		// Reset first so a repeat call doesn't carry old values. After this, LampSet only turns
		// true through the saved "lock" entry below.
		redwireSet = false;
		LampSet = false;

		setInventory();
		setObjects();

		// To add all advertising elements
		CreateInitAd(); 

		arrowArray = new Image[10];
		// properties of each arrow, four values per arrow
		arrowPropertyArray = new int[][]{ {3,100,100,0}, {1,60,60,0}, {0,100,100,1} , {4, 100, 100, 1},{0,100,80, 2},
				{0,100,100,3},{1,100,100,4},{4,100,100,5} };

		// For creating array of cavewat image
		CaveWayArray = new Image[7];
		// Each slot gets its own Image because a scene2d actor has only one parent; one shared
		// instance could only be on screen in one place at a time. All seven use CaveWayTexture.
		// After the loop CaveWayImage refers to the last one, CaveWayArray[6].
		for (int i = 0; i < 7; i++){
			CaveWayImage = new Image(CaveWayTexture);
			CaveWayArray[i] = CaveWayImage;
		}

		inventoryObjArray = new Image[100][100];

		inventoryNameArray = new String[20];

		homeScreen = new HomeScreen(this);	 
		helpScreen = new HelpScreen(this);	 
		// Screens as per inventory screens needed for jump screens
		screenArray = new Screen[11];
		screen1 = new Screen1(this);
		screen2 = new Screen2(this);
		screen3 = new Screen3(this);
		screen4 = new Screen4(this);
		screen5 = new Screen5(this);
		screen6 = new Screen6(this);
		screen7 = new Screen7(this);
		screen8 = new Screen8(this);
		screen9 = new Screen9(this);
		screen10 = new Screen10(this);
		smallGame = new SmallGame(this);
		finalScene = new FinalScene(this);

		// Screen n sits at index n - 1 and the small game at index 10. The home, help and final
		// screens are kept outside the array.
		screenArray[0] = screen1;
		screenArray[1] = screen2;
		screenArray[2] = screen3;
		screenArray[3] = screen4;
		screenArray[4] = screen5;
		screenArray[5] = screen6;
		screenArray[6] = screen7;
		screenArray[7] = screen8;
		screenArray[8] = screen9;
		screenArray[9] = screen10;
		screenArray[10] = smallGame;

		//To load saved states of variables
		LoadSavedData();

		// Must follow LoadSavedData. Any stored value other than "true" turns music off, and the
		// same rule applies to sound below.
		if(CheckData("musicSet", "true")) {
			musicSet = true;  
		}
		else
			musicSet = false;

		if(CheckData("soundSet", "true"))
			soundSet = true;
		else
			soundSet = false;

		if(CheckData("lock", "used"))
			LampSet = true;

		// Order matters here. The music, sound and lock checks above read the data as loaded. The
		// purchase checks below run after createData and read whatever it leaves.
		if(CheckData("GameEnd", "true")){
			firsTimePlay = true;
			createData();
		}
		//for check if user is purchase full version or not 
		if(CheckData("PaidAnswer", "true"))
			PaidAnswer = true;

		// The purchase flags are only ever set to true here, never cleared, so a flag already true
		// stays true whatever the data says.
		if(CheckData("PaidHint", "true"))
			PaidHint = true;

		//various tables used as initialization for our screens
		Table1 = new Table();
		Table2 = new Table();
		Table3 = new Table();
		Table4 = new Table();
		Table5 = new Table();

		// arrays to loop over the animation frames
		AniTexArray 	= new TextureRegion[] {Ani1Texture, Ani2Texture, Ani3Texture, Ani4Texture, Ani5Texture, Ani6Texture,
				Ani7Texture, Ani8Texture, Ani9Texture, Ani10Texture, Ani11Texture, Ani12Texture, Ani13Texture, Ani14Texture};
		// Both arrays copy the references the fields hold at this moment. This method never
		// assigns the Ani fields, and assigning them later does not change what the arrays hold.
		// The same holds for HintArray and AnswerArray, which keep the objects built above.
		AniArray = new Image[] {Ani1Image, Ani2Image, Ani3Image, Ani4Image, Ani5Image, Ani6Image, 
				Ani7Image, Ani8Image, Ani9Image, Ani10Image, Ani11Image, Ani12Image, Ani13Image, Ani14Image};

		// Both buttons start hidden, and nothing in this method makes them visible.
		HintsBtnGameImage = new Image(HintsIconTexture);
		HintsBtnGameImage.setPosition(AssetsHelper.convertWidth(201), AssetsHelper.convertHeight(299));
		HintsBtnGameImage.setVisible(false);

		SettingsBtnImage = new Image(SettingsBtnTexture);
		SettingsBtnImage.setPosition(AssetsHelper.convertWidth(388), AssetsHelper.convertHeight(288));
		SettingsBtnImage.setVisible(false);

		// reception room inventory items
		InABedKnobImage = new Image(InABedKnobTexture);
		// For images in HintArray or AnswerArray, this (0,0) is replaced by the centring loops at
		// the end of the method.
		InABedKnobImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		InACottonImage = new Image(InACottonTexture);
		InACottonImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		InAHammerImage = new Image(InAHammerTexture);
		InAHammerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		InAKeyImage = new Image(InAKeyTexture);
		InAKeyImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InAKeyYCImage = new Image(InAKeyYCTexture);
		InAKeyYCImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InAKnifeImage = new Image(InAKnifeTexture);
		InAKnifeImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InAPaperBoneImage = new Image(InAPaperBoneTexture);
		InAPaperBoneImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InAPaperStoolImage = new Image(InAPaperStoolTexture);
		InAPaperStoolImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InAScrewdriverImage = new Image(InAScrewdriverTexture);
		InAScrewdriverImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InASmallMirrorImage = new Image(InASmallMirrorTexture);
		InASmallMirrorImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InASyringeImage = new Image(InASyringeTexture);
		InASyringeImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InAThermometerImage = new Image(InAThermometerTexture);
		InAThermometerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InATongsImage = new Image(InATongsTexture);
		InATongsImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InAVisitorPassImage = new Image(InAVisitorPassTexture);
		InAVisitorPassImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		InHBedKnobImage = new Image(InHBedKnobTexture);
		InHBedKnobImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		InHCottonImage = new Image(InHCottonTexture);
		InHCottonImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		InHHammerZoHBoneStructureImage = new Image(InHHammerZoHBoneStructureTexture);
		InHHammerZoHBoneStructureImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InHKeyImage = new Image(InHKeyTexture);
		InHKeyImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		InHKeyImage = new Image(InHKeyTexture);
		InHKeyImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InHKnifeImage = new Image(InHKnifeTexture);
		InHKnifeImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InHPaperBoneImage = new Image(InHPaperBoneTexture);
		InHPaperBoneImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InHPaperStoolImage = new Image(InHPaperStoolTexture);
		InHPaperStoolImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InHTongsScrewdriverImage = new Image(InHTongsScrewdriverTexture);
		InHTongsScrewdriverImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InHSmallMirrorImage = new Image(InHSmallMirrorTexture);
		InHSmallMirrorImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InHSyringeImage = new Image(InHSyringeTexture);
		InHSyringeImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InHThermometerImage = new Image(InHThermometerTexture);
		InHThermometerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		  
		InHTongsScrewdriverImage = new Image(InHTongsScrewdriverTexture);
		InHTongsScrewdriverImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InHVisitorPassImage = new Image(InHVisitorPassTexture);
		InHVisitorPassImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoABlueDrawerImage = new Image(ZoABlueDrawerTexture);
		ZoABlueDrawerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoABodyGameImage = new Image(ZoABodyGameTexture);
		ZoABodyGameImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoABoneStructureImage = new Image(ZoABoneStructureTexture);
		ZoABoneStructureImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoACodeBoxImage = new Image(ZoACodeBoxTexture);
		ZoACodeBoxImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoAComputerImage = new Image(ZoAComputerTexture);
		ZoAComputerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoAConsultingDoorImage = new Image(ZoAConsultingDoorTexture);
		ZoAConsultingDoorImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoACupboardImage = new Image(ZoACupboardTexture);
		ZoACupboardImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoADresRoomTableImage = new Image(ZoADresRoomTableTexture);
		ZoADresRoomTableImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoADressCupbdImage = new Image(ZoADressCupbdTexture);
		ZoADressCupbdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoADressDoorImage = new Image(ZoADressDoorTexture);
		ZoADressDoorImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoAEcgImage = new Image(ZoAEcgTexture);
		ZoAEcgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoAEntranceDoorImage = new Image(ZoAEntranceDoorTexture);
		ZoAEntranceDoorImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoALiftImage = new Image(ZoALiftTexture);
		ZoALiftImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoAMicroscopeImage = new Image(ZoAMicroscopeTexture);
		ZoAMicroscopeImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoAOperationBedImage = new Image(ZoAOperationBedTexture);
		ZoAOperationBedImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoAReceptionDrawerImage = new Image(ZoAReceptionDrawerTexture);
		ZoAReceptionDrawerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoASinkImage = new Image(ZoASinkTexture);
		ZoASinkImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoASkeletonGameImage = new Image(ZoASkeletonGameTexture);
		ZoASkeletonGameImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoASoapDispenserImage = new Image(ZoASoapDispenserTexture);
		ZoASoapDispenserImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoAStoolImage = new Image(ZoAStoolTexture);
		ZoAStoolImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoASyringeTrayImage = new Image(ZoASyringeTrayTexture);
		ZoASyringeTrayImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoAThermoCupbdImage = new Image(ZoAThermoCupbdTexture);
		ZoAThermoCupbdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoAVisitorPassMachineImage = new Image(ZoAVisitorPassMachineTexture);
		ZoAVisitorPassMachineImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoAWhiteCupbdImage = new Image(ZoAWhiteCupbdTexture);
		ZoAWhiteCupbdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoAXrayImage = new Image(ZoAXrayTexture);
		ZoAXrayImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoAYellowDrawerImage = new Image(ZoAYellowDrawerTexture);
		ZoAYellowDrawerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoHBlueDrawerImage = new Image(ZoHBlueDrawerTexture);
		ZoHBlueDrawerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoHBodyGameImage = new Image(ZoHBodyGameTexture);
		ZoHBodyGameImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		InHHammerZoHBoneStructureImage = new Image(InHHammerZoHBoneStructureTexture);
		InHHammerZoHBoneStructureImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoHCodeBoxImage = new Image(ZoHCodeBoxTexture);
		ZoHCodeBoxImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoHComputerImage = new Image(ZoHComputerTexture);
		ZoHComputerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoHConsultingDoorImage = new Image(ZoHConsultingDoorTexture);
		ZoHConsultingDoorImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHCupboardImage = new Image(ZoHCupboardTexture);
		ZoHCupboardImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHDresRoomTableImage = new Image(ZoHDresRoomTableTexture);
		ZoHDresRoomTableImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHDressCupbdImage = new Image(ZoHDressCupbdTexture);
		ZoHDressCupbdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHDressDoorImage = new Image(ZoHDressDoorTexture);
		ZoHDressDoorImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHEcgImage = new Image(ZoHEcgTexture);
		ZoHEcgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHEntranceDoorImage = new Image(ZoHEntranceDoorTexture);
		ZoHEntranceDoorImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHLiftImage = new Image(ZoHLiftTexture);
		ZoHLiftImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHMicroscopeImage = new Image(ZoHMicroscopeTexture);
		ZoHMicroscopeImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHOperationBedImage = new Image(ZoHOperationBedTexture);
		ZoHOperationBedImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHReceptionDrawerImage = new Image(ZoHReceptionDrawerTexture);
		ZoHReceptionDrawerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHSinkImage = new Image(ZoHSinkTexture);
		ZoHSinkImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHSkeletonGameImage = new Image(ZoHSkeletonGameTexture);
		ZoHSkeletonGameImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHSoapDispenserImage = new Image(ZoHSoapDispenserTexture);
		ZoHSoapDispenserImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHStoolImage = new Image(ZoHStoolTexture);
		ZoHStoolImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHSyringeTrayXrayImage = new Image(ZoHSyringeTrayXrayTexture);
		ZoHSyringeTrayXrayImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHThermoCupbdImage = new Image(ZoHThermoCupbdTexture);
		ZoHThermoCupbdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHVisitorPassMachineImage = new Image(ZoHVisitorPassMachineTexture);
		ZoHVisitorPassMachineImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHWhiteCupbdImage = new Image(ZoHWhiteCupbdTexture);
		ZoHWhiteCupbdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHSyringeTrayXrayImage = new Image(ZoHSyringeTrayXrayTexture);
		ZoHSyringeTrayXrayImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		ZoHYellowDrawerImage = new Image(ZoHYellowDrawerTexture);
		ZoHYellowDrawerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		InARoomsKeyImage = new Image(InARoomsKeyTexture);
		InARoomsKeyImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InHRoomsKeyImage = new Image(InHRoomsKeyTexture);
		InHRoomsKeyImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoARoom9DoorZoomImage = new Image(ZoARoom9DoorZoomTexture);
		ZoARoom9DoorZoomImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		InABonePaperImage = new Image(InABonePaperTexture);
		InABonePaperImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoAFileImage  = new Image(ZoAFileTexture);  
		ZoAFileImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		
		ZoHFileImage = new Image (ZoHFileTexture);
		ZoHFileImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

		// hint and answer images, indexed alike
		HintArray = new Image[] {InHBedKnobImage, InHCottonImage, InHHammerZoHBoneStructureImage, InHKeyImage, InHKeyImage, InHKnifeImage,
				InHPaperBoneImage,InHPaperStoolImage, InHTongsScrewdriverImage,  InHSmallMirrorImage, InHSyringeImage,
				InHThermometerImage	, InHTongsScrewdriverImage, InHVisitorPassImage, ZoHBlueDrawerImage ,ZoHBodyGameImage ,
				InHHammerZoHBoneStructureImage,
				ZoHCodeBoxImage, ZoHComputerImage, ZoHConsultingDoorImage,
				ZoHCupboardImage,ZoHDresRoomTableImage, ZoHDressCupbdImage,
				ZoHDressDoorImage, ZoHEcgImage, ZoHEntranceDoorImage,ZoHLiftImage, ZoHMicroscopeImage,
				ZoHOperationBedImage,ZoHReceptionDrawerImage ,ZoHSinkImage,ZoHSkeletonGameImage,
				ZoHSoapDispenserImage,ZoHStoolImage, ZoHSyringeTrayXrayImage,
				ZoHThermoCupbdImage, ZoHVisitorPassMachineImage, ZoHWhiteCupbdImage, ZoHSyringeTrayXrayImage, ZoHReceptionDrawerImage, InHRoomsKeyImage ,  InHRoomsKeyImage,InHRoomsKeyImage, ZoHFileImage};

				// Each answer pairs with the hint at the same index, so both arrays must keep the
				// same length (44 entries each) and the same order. A hint image may fill several
				// slots, as InHKeyImage does at 3 and 4 and InHRoomsKeyImage at 40 to 42. Those
				// slots share one actor, so showing it for one index shows the same object for the
				// others.
				AnswerArray = new Image[]{ InABedKnobImage , InACottonImage, InAHammerImage, InAKeyImage , InAKeyYCImage, InAKnifeImage,
						InAPaperBoneImage, InAPaperStoolImage , InAScrewdriverImage , InASmallMirrorImage, InASyringeImage,
						InAThermometerImage , InATongsImage, InAVisitorPassImage, ZoABlueDrawerImage, ZoABodyGameImage,
						ZoABoneStructureImage, ZoACodeBoxImage, ZoAComputerImage, ZoAConsultingDoorImage,
						ZoACupboardImage,ZoADresRoomTableImage, ZoADressCupbdImage, ZoADressDoorImage, ZoAEcgImage, ZoAEntranceDoorImage,
						ZoALiftImage, ZoAMicroscopeImage, ZoAOperationBedImage, ZoAReceptionDrawerImage,
						ZoASinkImage, ZoASkeletonGameImage, ZoASoapDispenserImage, ZoAStoolImage,
						ZoASyringeTrayImage, ZoAThermoCupbdImage, ZoAVisitorPassMachineImage, ZoAWhiteCupbdImage, ZoAXrayImage,
						ZoAYellowDrawerImage, InARoomsKeyImage, ZoARoom9DoorZoomImage, InABonePaperImage, ZoAFileImage};

						for(int i=0; i<HintArray.length; i++)
						{
							System.out.println(HintArray[i]+"i"+i);
							// Every entry must be non-null, since getWidth is called on it. The
							// image is centred and then shifted left and down by half the
							// converted offset. For example, with an assumed width of 800, an
							// image 300 wide and an offset converting to 50, x = (800 - 300 - 50)
							// / 2 = 225. That is 25 left of the true centre at 250.
							HintArray[i].setPosition((AssetsHelper.assumedWidth-HintArray[i].getWidth()-AssetsHelper.convertWidth(50))/2, (AssetsHelper.assumedHeight-HintArray[i].getHeight()-AssetsHelper.convertHeight(10))/2);
							HintArray[i].setTouchable(null);			
						}

						for(int i=0; i<AnswerArray.length; i++)
						{
							// Answers use offsets of 40 and 15 instead of 50 and 10, so a hint and
							// an answer of equal size don't land on the same spot. With the
							// numbers above, the answer sits at x = (800 - 300 - 40) / 2 = 230,
							// against 225 for the hint.
							AnswerArray[i].setPosition((AssetsHelper.assumedWidth-AnswerArray[i].getWidth()-AssetsHelper.convertWidth(40))/2, (AssetsHelper.assumedHeight-AnswerArray[i].getHeight()-AssetsHelper.convertHeight(15))/2);
							AnswerArray[i].setTouchable(null);			
						}

						// Returning false leaves the touch unclaimed, so this listener gets no
						// touchUp or touchDragged for it and the event isn't marked handled. The
						// two listeners below do the same.
						SettingsBtnImage.addListener(new InputListener(){
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
							{
								SettingHandler();
								return false;
							}
						});

						HintsBtnGameImage.addListener(new InputListener(){
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
							{
								// The click sound plays before HintHndlr and HintsBtnHndlr run.
								// The settings listener above plays none itself.
								playSound(buttonClickSound);
								HintHndlr();	
								HintsBtnHndlr();
								return false;
							}
						});

						// Minutes get a literal "0" in front and seconds get none, so 5 minutes 7
						// seconds shows as "05 : 7".
						timerText = new Label("0"+gameTimerMin+" : "+gameTimerSec, skin);	
						timerText.setPosition(AssetsHelper.convertWidth(78), AssetsHelper.convertHeight(116));
						// On ldpi the label moves to (84, 76), replacing the position just set.
						if (AssetsHelper.usesDpi == "ldpi") {
							timerText.setPosition(AssetsHelper.convertWidth(84), AssetsHelper.convertHeight(76));
						}	
						if (!timerRunning && !DefaultHint.equals("") ) {					
							// Total seconds from the stored minutes and seconds, less one: 2
							// minutes 30 seconds gives 2 * 60 + 30 - 1 = 149. This runs only when
							// no timer is running and DefaultHint is non-empty. Setting
							// timerRunning afterwards makes a later pass through this check skip
							// starting another timer.
							totTime = gameTimerMin * 60 + gameTimerSec - 1;
							startTimer();
							timerRunning = true;
						}	
						// rating dialog
						CreateRatingScreen();
						// mail help dialog
						CreateMailus();

						// Unlike the hints and settings buttons, this one is left visible.
						MailHelpBtnImage = new Image(MailHelpBtnTexture);
						MailHelpBtnImage.setPosition(AssetsHelper.convertWidth(354), AssetsHelper.convertHeight(288));
						MailHelpBtnImage.addListener(new InputListener()
						{
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
							{
								playSound(buttonClickSound);
								showMailus();
								return false;
							}
						});
	}
}
