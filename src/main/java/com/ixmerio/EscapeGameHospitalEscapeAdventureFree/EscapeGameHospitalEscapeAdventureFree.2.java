package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EscapeGameHospitalEscapeAdventureFree extends Game {
	
	public IActivityRequestHandler myRequestHandler;
	 
	 public PurchaseCallback purchaseCallback;
	 /**
	  * Implementations receive an array of purchase keys and return an int result.
	  */
	 interface PurchaseCallback {
		    public int setPurchaseResult(String[] purkey);
		}
	 public int purchaseNo;
	 
	 // Screen List
	 SplashScreen splashScreen;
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
	 public Screen[] screenArray;
	 
	 SmallGame smallGame;
	 public Music	stoneDragSound;
	 
	 public Image moreGamesImage;	 
	 public Image istar9Image;
	 
	 private Group likeGroup;
	 
	 public Image ourAdImage;
	 public Image ourAdPrevImage;
	 public Texture ourAdTexture;
	 private Image[] ourAdImageArr;
	 private int ourAdClickedindx;
	 
	 private Image smallAdImage;
	 public TextureRegion smallAdTexture;
	 private int smallAdindx;
	 private float smladx;
	 
	 public Image[] istarArray;
	  
	 
	 public float istarX;
	 public float istarY;
	 	 
	 public int inventoryboxIndex = 0;
	 public int inventoryTableIndex = 0;
	 public int roomIndex=0;
	 public int istarindex=0;
	 
	 public int istarVar=0;
	 public int istarTime=4;
		 
	 public Table tb1;
	 public Table ourAdBg;
	 
	 private int s;
	 
	 private Label timerText;
	 private int totTime;
		 	 
	 public int resetScreenIndex = 0; 
	 public String curRoom = "";
	 
	 public boolean playClicked = false;
	 
	 public boolean musicSet = false;
	 public boolean soundSet = false;
	 public boolean exitPanelSet = false;
	 public boolean istarSet = false;
	 public boolean OurAdSet = false;
	 public boolean patternGamePopUpShown = false;
	 	 
	 public boolean isAndroid = true;
	 
	public boolean isPaused = false;
	public boolean audioSupported = true;
	 
	 public boolean redwireSet = false;
	 public boolean LampSet = false;
	   
	 private boolean InventoryDownArrowEnable = false;
	 private boolean InventoryUpArrowEnable = false;
	 
	 public boolean firsTimePlay = true;
	 
	 public boolean gameComplete = false;
	 
	 public String ZoomString = "";
	 
	 /**
	  * Fixed size of 100, so indexes must stay in the range 0 to 99.
	  */
	 private Image[] HintArray = new Image[100];
	 private Image[] AnswerArray = new Image[100];
	 /**
	  * AniArray and AniTexArray both have 14 slots, so valid indexes run from 0 to 13.
	  */
	 private Image[] AniArray = new Image[14];
	 private TextureRegion[] AniTexArray = new TextureRegion[14];
	 
	 /**
	  * Holds 44 names; they are alphabetical up to ZoAYellowDrawerStr, and the last four follow
	  * that run.
	  */
	 public String[] NameArray = {"InABedKnobStr","InACottonStr","InAHammerStr","InAKeyStr","InAKeyYCStr",
			 "InAKnifeStr","InAPaperBoneStr","InAPaperStoolStr","InAScrewdriverStr","InASmallMirrorStr",
			 "InASyringeStr","InAThermometerStr","InATongsStr","InAVisitorPassStr","ZoABlueDrawerStr",
			 "ZoABodyGameStr","ZoABoneStructureStr","ZoACodeBoxStr","ZoAComputerStr","ZoAConsultingDoorStr",
			 "ZoACupboardStr","ZoADresRoomTableStr","ZoADressCupbdStr","ZoADressDoorStr","ZoAEcgStr",
			 "ZoAEntranceDoorStr","ZoALiftStr","ZoAMicroscopeStr","ZoAOperationBedStr","ZoAReceptionDrawerStr",
			 "ZoASinkStr","ZoASkeletonGameStr","ZoASoapDispenserStr","ZoAStoolStr","ZoASyringeTrayStr",
			 "ZoAThermoCupbdStr","ZoAVisitorPassMachineStr","ZoAWhiteCupbdStr","ZoAXrayStr","ZoAYellowDrawerStr","InARoomsKeyStr",
			 "ZoARoom9DoorZoomStr","InABonePaperStr","ZoAFileStr"};
	 
	 public boolean PaperInHelpDeskHint1= false;
	 public boolean ManagerCabinClockHint= false;
	 public boolean SmallLockerHint= false;
	 public boolean ZoomCurrencyTreeHint= false;
	 public boolean BrownBoxOpenHint= false;
	 public String DefaultHint = "";
	 public String DefaultHints = "";
	 
	 public boolean AdsFree = false;
	 public boolean PaidHint = false;
	 public boolean PaidAnswer = false;
	 public boolean getallPurchase = false;
	 public boolean FullScreenAdSet = false;
	 
	 private Image smallGrandOakImage,smallHospitalImage,smallLibraryImage,smallFireHouseImage,
	                smallDarkCaveImage,smallHauntedHouseImage,smallToyStoreImage,smallBankImage,
	                smallChristmasImage,smallGarageImage,smallGymImage;
	 
	 public TextureRegion smallGrandOakTexture,smallHospitalTexture, smallLibraryTexture,smallFireHouseTexture,
				        smallDarkCaveTexture, smallHauntedHouseTexture,smallToyStoreTexture,smallBankTexture, 
				        smallChristmasTexture,smallGarageTexture,smallGymTexture;
	 
		public boolean SpecWear = false;
		public boolean CoatWear = false;
		 
	 public boolean TouchedBol = true;
	 
	 private float adSetindx = 0;
	 /**
	  * Eleven entries, the same count as the small*Image fields below.
	  */
	 private String[] ourAdLinkArr = {"EscapeGameHouseonTreeAdventureFree","GymEscapeGame","EscapeGameHauntedMansionEscapeFree",
			 "EscapeGameLibraryEscapeFree","EscapeGameFireHouseEscapeFree","EscapeGameBankEscapeFree",
			 "EscapeGameChristmasSantaEscapeFree","EscapeGameGarageEscapeFree","EscapeGameDarkCaveEscapeFree",
			 "EscapeGamesToyEscape","EscapeGamesHospitalEscape"};
	 
	 private boolean timerRunning = false;
	 /**
	  * The countdown starts at 4 minutes 59 seconds, which is 299 seconds.
	  */
	 private int gameTimerMin = 4;
	 private int gameTimerSec = 59;
	 private int gameTimerVar = 0;
	 
	 public int fulladdindx = 0;
	 
	 public int unlckAVr = 194;
	 public int unlckHVr = 184;
	 public int unlckXVr = 192;
	 
	/**
	 * bol replaces TouchedBol's default of true; the handler is kept for later requests.
	 */
	public EscapeGameHospitalEscapeAdventureFree(IActivityRequestHandler handler,boolean bol){
		myRequestHandler = handler;
		TouchedBol = bol;
	}
	
	 @Override
	public void create() {
				 	
		// When isPaused is true, create() builds nothing and no screen is set.
		if(!isPaused){		
			// Allows textures whose sizes are not powers of two; it is set before any splash asset
			// is loaded.
			Texture.setEnforcePotImages(false);
		
			// The Android back key is delivered to the game instead of closing the app.
			Gdx.input.setCatchBackKey(true);
						
			// isAndroid starts as true, so load() runs unless the flag is cleared before create().
			if(isAndroid){
				SplashAssetsHelper.load();
			}
			else {
				SplashAssetsHelper.loadDefaults();
			}
		
			// The splash assets are loaded in the steps above, before this screen is constructed.
			splashScreen = new SplashScreen(this);
			setScreen(splashScreen);
		}
	}
	 
}
