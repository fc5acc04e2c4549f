/*
 * Loads the game's textures and texture atlases into shared static fields and scales layout
 * coordinates to the screen. load() first calls fixAssetResolutions(), which picks one of four
 * size buckets from the screen width and records the matching assumed screen size. loadAssets()
 * then reads each image from the images/<bucket>/ folder, so the bucket has to be set before any
 * path is built. convertWidth() and convertHeight() map positions laid out for a 480x320 screen
 * onto the chosen bucket's size. dispose() walks the public fields by reflection to free what was
 * loaded, and getSound() creates a new sound on each call.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

/**
 * All state is static, so the whole process shares one set of loaded assets and no instance is
 * ever needed.
 */
public class AssetsHelper {

	/* Texture objects to load */

	public static Texture closeBtnTexture, CloseBtnTexture, HitArea, GlobePiece, GlobeWall;
	/**
	 * Each field that loadAssets assigns holds its own Texture read from images/<bucket>/. Fields
	 * that loadAssets does not assign stay null unless other code sets them; dispose() passes over
	 * nulls.
	 */
	public static Texture bgTexture, ScreenBgIn, CaveWayTexture, ScreenBg2,
	MailHelpBtnTexture, MailUsTexture, Transfrent,
	MenuTexture, SoundOffTexture, MusicOffTexture, 
	MusicOffDown, MusicOnDown, MenuDown, SoundOffDown, SoundOnDown, PlayTexture, PlayDown, RateUsTexture, 
	RateUsDown, SettingsDown, HelpTexture, HospitahomepageTexture, SettingsTexture, 
	HelpDown, MusicOnTexture, SoundOnTexture, HelpTextTexture, IntructionsTextTexture,
	ReloadTexture, PanelTexture, ContinueTexture, ContinueDown, ExitMenuTexture, ExitTextTexture,
	PlayAgainTexture, PlayAgainDown, ExitGameTexture, istar1Texture, istar2Texture, istar3Texture, 
	istar4Texture, istar5Texture, istar6Texture, istar7Texture, istar8Texture, istar9Texture, 
	istar10Texture, istar11Texture, istar12Texture, arrow1Texture, arrow2Texture, 
	arrow3Texture, arrow4Texture, ourAdTexture, KeyGamePopUp, KeyGameTimerBox, KeyGameCloseBtn, DoorClose, 
	DoorOpen, DoorTop, MainDoorKeyOffTexture, RateUsStripTexture, ThanksPurchasePopup, ThanksPurchasePlay,
	FreeHintBtnTexture, RatingPanelTexture, RateUs_01Texture, RateUs_02Texture, FeedbackTexture, Feedback1Texture,
	LeftShelfZoom, RightShelfZoom, LeftShelfBook, RightShelfBook, CodeBoxZoom, CodeBoxZoom1, Room1bg, 
	RedLineAlfa, DressingRoomTableCupbdZoom, DressingRoomTableCupbdCodeZoom,
	EntranceRoom, DressingRoomSinkZoom, DressingRoomCupboardFrontZoom,
	DressingRoomCupboardFrontBg, DressingRoomBg, OperationTheaterDoorZoom, 
	OperationTheaterDoorCodeboxZoom, RightSideCupboard, SoapDispenserBg, FormulaPage, DressingRoomCupboardOpen, 
	DressingRoomTableDrawerZoom, Room4bg, SecertBoxOpen, SecertBoxMedium, SecertBoxsmall, SecertBoxZoom,
	ECGbg, OperatingRoomStoolZoom, XRayZoom, OperationWhiteCupbd,
	 YellowDrawerCodeBox, OperationbedZoom, ECG, BlueDrawerCodeBox, OperationWhiteMicroscopeZoom, 
	OperationbedZoom1, CodeBoxBg, OperationbedZoom2, OperationRoomColorDrawer, OperationWhiteCupbdOpen, OperationBedBg,
	ConsultingRoomDoorZoom, ConsultingRoomDoorCodeZoom, Operating_roomBg, Room5Bg, Room5Door, Room6Bg, Room7Bg, Room7BgDoor, 
	Room8Bg, OperationRoomColorDrawer1, Screen3Bg, Screen5Bg, Screen5Pack, Screen8CenterZoom, BoneZoom, BoneCupboardBg, BoneBrokenZoom, 
	ConsultingRoomBG, ObjectBox, ObjectBoxOpen, PaperZoom, BugBook, SkeletonGameChart,
	BugCode, LiftFrontView, ReceptionBG, ReceptionDrawer, ReceptionDrawerOpen, 
	SampleRefrence, BgBookFill, 
	ComputerEnterCodeZoom, PatientListZoom, VisitorPassBG, ReceptionDeskBG, 
	BankFinalScene, BankFinalSceneText1, Room9DoorCodeZoom, LiftInsideView, LiftInsideViewZoom, BgIn, 
	BankFinalSceneText2, Book_Close_UP, Box_Close_UP, Box_Open, 
	Table_Close_up, Stool, Box_top, LadderBig, 
	ComputerZoomBg, BodyPartsGameBg, 
	BodyShade, YesTexture, NoTexture, ReplayText, ScienceCode, 
	C_Book_Open, C_Book_Close, cupboard_Close, cupboard_Close_UP_Number, cupboard_Open, symbols_Book,
	ManBg, FinalExitBg, World1, World2, World3, World4, World5, World6, World7, World8, 
	World9, World10, World11, World12, World13, World14, World15, World16, StatuZoom;

	/**
	 * loadAssets fills Hospital2 and ads. Callers look up regions in them by name.
	 */
	public static TextureAtlas AtlasScreen9Jpg, AtlasScreen9Png, Hospital2, ads, AtlasScreen32, AtlasScreen33, AtlasScreen31,
	AtlasScn3Pattern, AtlasScreen3, AtlasNumbrsScreen3, HelpText, Atlas;

	/* variables for screen resolution assets */
	static String usesDpi;

	/**
	 * These bucket names are also the folder names under images/. The rest of the class compares
	 * usesDpi against these exact constant references.
	 */
	static final String usesLdpi = "ldpi";
	static final String usesMdpi = "mdpi";
	static final String usesHdpi = "hdpi";
	static final String usesXdpi = "xdpi";

	/* Helper resolution based assets conversion */
	public static int assumedHeight;
	/**
	 * Holds the screen size of the chosen bucket: 320x240, 480x320, 800x480 or 960x640. Each pair
	 * equals the target size that convertWidth and convertHeight scale to, so the two places must
	 * change together.
	 */
	public static int assumedWidth;

	//Audio Assets
	public static Music bgSound;
	/**
	 * Call once before any screen uses a texture or calls convertWidth or convertHeight. It must
	 * run on the thread that owns the GL context, because each Texture is uploaded when it is
	 * constructed.
	 */
	static public void load(){
		// These mdpi defaults are overwritten by fixAssetResolutions for every bucket. That call
		// has to come before loadAssets: while usesDpi is still null, string concatenation would
		// build paths such as "images/null/...".
		assumedWidth = 480;
		assumedHeight = 320;
		fixAssetResolutions();
		loadAssets();
	}

	/**
	 * Disposes every texture and atlas that load() filled, so a later load() starts afresh.
	 */
	static public void dispose(){
		// getFields returns only public fields, so the package-private usesDpi and the constants
		// are never visited. Passing null to get() works because every field here is static.
		for (java.lang.reflect.Field f : AssetsHelper.class.getFields()) {
			try {
				Object asset = f.get(null);
				// The instanceof test filters out the int sizes, the Music field and any field
				// that is still null. Disposed objects stay referenced by their fields until
				// load() assigns new ones, so nothing may draw with them in between.
				if (asset instanceof Texture || asset instanceof TextureAtlas) ((Disposable) asset).dispose();
			} catch (IllegalAccessException e) {
			}
		}
	}

	/**
	 * If any file is missing, the Texture or TextureAtlas constructor throws. Loading then stops
	 * there, and every field later in this method keeps its old value.
	 */
	private static void loadAssets() {

		ourAdTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Ad/GamesPanelBg.png"));

		ThanksPurchasePopup = new Texture(Gdx.files.internal("images/" + usesDpi+"/ThanksPurchasePopup.png"));
		ThanksPurchasePlay =new Texture(Gdx.files.internal("images/" + usesDpi+"/ThanksPurchasePlay.png"));
		FreeHintBtnTexture =new Texture(Gdx.files.internal("images/" + usesDpi+"/FreeHintBtn.png"));
		RatingPanelTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/panel.png"));

		RateUs_01Texture=new Texture(Gdx.files.internal("images/" + usesDpi + "/10002.png"));
		RateUs_02Texture=new Texture(Gdx.files.internal("images/" + usesDpi + "/10001.png"));
		FeedbackTexture=new Texture(Gdx.files.internal("images/" + usesDpi + "/10003.png"));
		Feedback1Texture=new Texture(Gdx.files.internal("images/" + usesDpi + "/10004.png"));

		MailHelpBtnTexture=new Texture(Gdx.files.internal("images/"+usesDpi+"/MailHelp.png"));
		MailUsTexture=new Texture(Gdx.files.internal("images/"+usesDpi+"/MailUs.png"));
		CaveWayTexture=new Texture(Gdx.files.internal("images/"+usesDpi+"/CaveWay.png"));

		Transfrent=new Texture(Gdx.files.internal("images/"+usesDpi+"/Transfrent.png"));
		IntructionsTextTexture=new Texture(Gdx.files.internal("images/"+usesDpi+"/IntructionsText.png"));
		HelpTexture=new Texture(Gdx.files.internal("images/"+usesDpi+"/Help.png"));

		HospitahomepageTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/TitlePage.jpg"));
		// This loads the same TitlePage.jpg again as a separate Texture. It therefore occupies its
		// own texture memory and is disposed on its own.
		bgTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/TitlePage.jpg"));

		HitArea = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen1/HitArea.png"));
		EntranceRoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen1/EntranceRoom.jpg"));
		DoorClose = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen1/DoorClose.png"));
		DoorOpen = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen1/DoorOpen.png"));
		DoorTop = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen1/DoorTop.jpg"));
		CodeBoxZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen1/CodeBoxZoom.jpg"));
		Room1bg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen1/Room1bg.jpg"));

		// A TextureAtlas reads the .pack description along with its page images from the same
		// folder. Those page images must therefore also exist under each bucket's folder.
		Hospital2 = new TextureAtlas(Gdx.files.internal("images/" + usesDpi + "/Hospital2Image.pack"));
		ads = new TextureAtlas(Gdx.files.internal("images/" + usesDpi + "/Ad/ads.pack"));

		DressingRoomBg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/DressingRoomBg.jpg"));
		DressingRoomCupboardFrontBg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/DressingRoomCupboardFrontBg.jpg"));
		DressingRoomCupboardFrontZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/DressingRoomCupboardFrontZoom.jpg"));
		DressingRoomSinkZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/DressingRoomSinkZoom.jpg"));
		DressingRoomTableCupbdCodeZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/DressingRoomTableCupbdCodeZoom.jpg"));
		DressingRoomTableCupbdZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/DressingRoomTableCupbdZoom.jpg"));
		OperationTheaterDoorCodeboxZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/OperationTheaterDoorCodeboxZoom.jpg"));
		OperationTheaterDoorZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/OperationTheaterDoorZoom.jpg"));
		RightSideCupboard = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/RightSideCupboard.jpg"));
		SoapDispenserBg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/SoapDispenserBg.jpg"));
		DressingRoomCupboardOpen = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/DressingRoomCupboardOpen.png"));
		DressingRoomTableDrawerZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/DressingRoomTableDrawerZoom.jpg"));
		Room4bg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen2/Room4bg.jpg"));

		ECGbg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/ECGbg.jpg"));
		OperatingRoomStoolZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/OperatingRoomStoolZoom.jpg"));
		XRayZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/XRayZoom.png"));
		OperationWhiteCupbd = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/OperationWhiteCupbd.jpg"));
		YellowDrawerCodeBox = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/YellowDrawerCodeBox.jpg"));
		OperationbedZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/OperationbedZoom.png"));
		ECG = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/ECG.png"));
		BlueDrawerCodeBox = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/BlueDrawerCodeBox.jpg"));
		OperationWhiteMicroscopeZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/OperationWhiteMicroscopeZoom.jpg"));
		OperationbedZoom1 = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/OperationbedZoom1.png"));
		CodeBoxBg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/CodeBoxBg.jpg"));
		OperationbedZoom2 = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/OperationbedZoom2.png"));
		OperationRoomColorDrawer = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/OperationRoomColorDrawer.jpg"));
		OperationWhiteCupbdOpen = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/OperationWhiteCupbdOpen.jpg"));
		OperationBedBg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/OperationBedBg.jpg"));
		ConsultingRoomDoorZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/ConsultingRoomDoorZoom.jpg"));
		ConsultingRoomDoorCodeZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/ConsultingRoomDoorCodeZoom.jpg"));
		Operating_roomBg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/Operating_roomBg.jpg"));
		Room5Bg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/Room5Bg.jpg"));
		Room5Door = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/Room5Door.jpg"));
		Room6Bg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/Room6Bg.jpg"));
		Room7Bg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/Room7Bg.jpg"));
		Room7BgDoor = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/Room7BgDoor.jpg"));
		Room8Bg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/Room8Bg.jpg"));
		OperationRoomColorDrawer1 = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen3/OperationRoomColorDrawer1.jpg"));

		BoneBrokenZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen4/BoneBrokenZoom.png"));
		BoneZoom  = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen4/BoneZoom.png"));
		ObjectBox = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen4/ObjectBox.png"));
		ObjectBoxOpen = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen4/ObjectBoxOpen.png"));
		PaperZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen4/PaperZoom.png"));
		SkeletonGameChart = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen4/SkeletonGameChart.png"));
		BoneCupboardBg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen4/BoneCupboardBg.jpg"));
		ConsultingRoomBG = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen4/ConsultingRoomBG.jpg"));
		Room9DoorCodeZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen4/Room9DoorCodeZoom.jpg"));

		ComputerEnterCodeZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen5/ComputerEnterCodeZoom.png"));
		PatientListZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen5/PatientListZoom.png"));
		ComputerZoomBg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen5/ComputerZoomBg.jpg"));
		LiftFrontView = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen5/LiftFrontView.jpg"));
		ReceptionBG = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen5/ReceptionBG.jpg"));
		ReceptionDrawer = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen5/ReceptionDrawer.jpg"));
		ReceptionDrawerOpen = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen5/ReceptionDrawerOpen.jpg"));
		VisitorPassBG = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen5/VisitorPassBG.jpg"));
		ReceptionDeskBG = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen5/ReceptionDeskBG.jpg"));

		BodyPartsGameBg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen6/BodyPartsGameBg.jpg"));
		BodyShade = new Texture(Gdx.files.internal("images/" + usesDpi + "/Screen6/BodyShade.png"));

		ManBg =  new Texture(Gdx.files.internal("images/" + usesDpi + "/Final/ManBg.png"));
		FinalExitBg = new Texture(Gdx.files.internal("images/" + usesDpi + "/Final/FinalExitBg.jpg"));
		LiftInsideViewZoom = new Texture(Gdx.files.internal("images/" + usesDpi + "/Final/LiftInsideViewZoom.png"));
		// Replaces the Screen5 texture assigned to LiftFrontView earlier in this method, so only
		// the Final png version is kept; the Screen5 one is disposed first.
		LiftFrontView.dispose();
		LiftFrontView = new Texture(Gdx.files.internal("images/" + usesDpi + "/Final/LiftFrontView.png"));
		System.out.println("Load Complete");
		
	}



	static void fixAssetResolutions() {
		// Both values are read at call time. The width is in pixels of the current window, and it
		// alone selects the bucket.
		float screenPhysicalWidth = Gdx.graphics.getWidth();
		float screenDensity = Gdx.graphics.getDensity();
		if (screenPhysicalWidth <= 320) {

			// In every width band, each density branch assigns the same bucket. For example, a
			// width of 800 fails the 320 and 480 tests, passes the 854 test and gets hdpi at any
			// density.
			if (screenDensity <= 1.0f) {
				usesDpi = usesLdpi;
			} else {
				usesDpi = usesLdpi;
			}
		} else if (screenPhysicalWidth <= 480) {
			if (screenDensity < 1.0f) {
				usesDpi = usesMdpi;
			} else if (screenDensity == 1.0f) {
				usesDpi = usesMdpi;
			} else if (screenDensity >= 2.0f) {
				usesDpi = usesMdpi;
			} else {
				usesDpi = usesMdpi;
			}
		}else if (screenPhysicalWidth <= 854) {
			if (screenDensity <= 1.0f) {
				usesDpi = usesHdpi;
				
			} else {
				usesDpi = usesHdpi;
			}
		} else {
			// Any width above 854, for example 1080, falls here and uses xdpi, which is 960x640.
			if (screenDensity < 1.0f) {
				usesDpi = usesXdpi;
			} else {
				usesDpi = usesXdpi;
			}
		}
		// These == tests compare references, not contents. They match only because usesDpi is
		// always assigned one of the static final constants. A bucket name built at runtime would
		// fall through to loadDefaults().
		if (usesDpi == usesLdpi) {
			// For ldpi, a 480x320 layout shrinks by two thirds horizontally and by three quarters
			// vertically, matching the factors used in convertWidth and convertHeight.
			assumedWidth = 320;
			assumedHeight = 240;
		} else if (usesDpi == usesMdpi) {
			assumedWidth = 480;
			assumedHeight = 320;
		}else if (usesDpi == usesHdpi){
			assumedWidth = 800;
			assumedHeight = 480;
		}else if (usesDpi == usesXdpi){
			assumedWidth = 960;
			assumedHeight = 640;

		}else{
			loadDefaults();
		}
		// Prints the chosen bucket name, which is also the asset folder in use.
		System.out.println(usesDpi);
	}

	/**
	 * Scales an x position or width from the 480-pixel-wide layout to the bucket's width. With
	 * hdpi, 240 becomes 240 / 480 * 800 = 400; with mdpi the value passes through unchanged. If
	 * usesDpi has not been set yet, no branch matches and 0 is returned.
	 */
	public static float convertWidth(float f) {
		float retValue = 0;
		if (usesDpi == usesLdpi) {
			// For ldpi, 480 maps to 320 and 240 maps to 160.
			retValue = (f / 480) * 320;
		} else if (usesDpi == usesMdpi) {
			retValue = f;
		}else if(usesDpi == usesHdpi){
			retValue = (f / 480) * 800;
		}else if (usesDpi == usesXdpi){
			retValue = (f / 480) * 960;
		}
		return retValue;
	}

	/**
	 * Scales a y position or height from the 320-pixel-tall layout to the bucket's height. With
	 * hdpi, 160 becomes 160 / 320 * 480 = 240; with xdpi, 320 becomes 640. Like convertWidth, it
	 * returns 0 while usesDpi is unset.
	 */
	public static float convertHeight(float f) {
		float retValue = 0;
		if (usesDpi == usesLdpi) {
			retValue = (f / 320) * 240;
		} else if (usesDpi == usesMdpi) {
			retValue = f;
		}else if(usesDpi == usesHdpi){
			retValue = (f / 320) * 480;
		}else if ( usesDpi == usesXdpi){
			retValue = (f / 320) * 640;
		}
		return retValue;
	}
	/**
	 * Reads the named file from the sounds/ folder and returns a new Sound on each call. The Sound
	 * is not stored in any field, so dispose() never frees it and the caller must dispose it.
	 */
	static public Sound getSound(String sndName) {

		return Gdx.audio.newSound(Gdx.files.internal("sounds/" + sndName ));
	}
	/**
	 * Forces the mdpi bucket with its 480x320 size, which makes convertWidth and convertHeight
	 * return their input unchanged, then loads every asset from images/mdpi/.
	 */
	public static void loadDefaults() {
		assumedWidth = 480;
		assumedHeight = 320;
		usesDpi = usesMdpi;
		loadAssets();
	}

}
