/*
 * Runs a libGDX point-and-click escape game: it loads atlas regions and sounds, builds ten room
 * screens plus a mini game, home, help and final scenes, and owns the state they share. That state
 * is chiefly a paged side inventory, hint and answer panels, settings, exit, mail and rating
 * dialogs, and two cross-promotion strips. Progress is a list of type/status pairs kept in local
 * inventory.json: LoadSavedData reads it, createData writes it fresh, CheckData queries it and
 * SaveData updates it. Most panel methods pick the target stage from curRoom, so panels appear
 * only if curRoom names the visible room. A libGDX Timer counts down the free-hint cooldown, and
 * store results come back through SetPurchaseResult to unlock hints, answers and ad removal.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Timer;
import com.sun.org.apache.xpath.internal.functions.Function;
import java.util.ArrayList;
import java.util.Arrays;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Main game class. Holds the screen images, textures, sounds, panels and inventory widgets.
 */
public class EscapeGameHospitalEscapeAdventureFree extends Game {

    /**
     * Root object serialized to inventory.json: a label string plus the list of type/status
     * entries that records puzzle progress, picked-up items, audio settings and the free-hint
     * cooldown.
     */
    public static class Config {
        private String name;

        /**
         * Raw list. LoadSavedData registers InventoryItems as its element type so Json builds
         * InventoryItems objects, and createData fills it with InventoryItems directly; CheckData,
         * SaveData and SaveDataLocal all scan it by type.
         */
        private ArrayList inventoryitems;
    }

    /**
     * Current progress list, replaced by LoadSavedData from disk or by createData with defaults,
     * then read or edited in place by CheckData, SaveData and SaveDataLocal, which all assume it
     * is set.
     */
    private static Config data;
    /**
     * Serializer created in LoadSavedData or createData; SaveData reuses it, so one of those two
     * must have run before any save.
     */
    private static Json json;

    /**
     * Loaded in loadGame from data/uiskin.json; the countdown label built in initGame takes its
     * style from it, so loadGame has to run before initGame.
     */
    public static Skin skin;
    private static Skin skin1;

    private Color g;
    private Color a;
    private Color b;
    private Color c;
    private Color d;
    private Color e;
    private Color C;

    HomeScreen homeScreen;
    HelpScreen helpScreen;
    FinalScene finalScene;

    public Texture GoldParticlesTexture;
    public Texture ThanksPurchasePlayTexture;
    public Texture ThanksPurchasePopupTexture;
    public Texture HintsDownBtnTexture;
    public Texture HintsBgTexture;
    public Texture AnswersBtnTexture;
    public Texture AnswersDownBtnTexture;
    public TextureRegion HintsBtnTexture;
    public TextureRegion SettingsBtnTexture;
    public TextureRegion CloseTexture;
    public TextureRegion AnswerTexture, AnswerSelectedTexture;
    private TextureRegion YesTexture, NoTexture;
    private TextureRegion ReloadTexture, PlayTexture, ExitGameTexture;
    private TextureRegion MenuTexture;
    private TextureRegion ExitMenuTexture;
    public Texture ReplayTextTexture;
    private TextureAtlas.AtlasRegion TimeUpTexture;
    public TextureRegion UnlockHintsTextTexture;
    public TextureRegion UnlockInTextTexture;
    public TextureRegion UnlockAnswersTextTexture;
    public TextureRegion Unlock1FreehintTextTexture;
    private TextureRegion ReplayBoxTexture;
    private TextureRegion ExitBoxTexture;
    private TextureRegion CloseBtnTexture;
    public TextureRegion PanelTexture;
    public TextureRegion QuitBtnTexture;
    public TextureRegion ContinueBtnTexture;
    public TextureRegion HintsBtnGameTexture;
    public TextureRegion TextTexture, BackTexture, LeftPartTexture, RightPartTexture;
    public TextureRegion HintTexture, NorthPoleTexture, BuyTexture;
    public TextureRegion HospitalTexture, HauntedHouseTexture, GrandOakTexture,
        DarkCaveTexture, FireHouseTexture, GymTexture;
    public Texture CaveWayTexture;
    public TextureRegion GarageTexture, LibraryTexture, ToyStoreTexture, BankTexture;
    public TextureRegion PrevTexture;
    public TextureRegion DigitTexture3,DigitTexture4,DigitTexture5;
    public TextureRegion InHBedKnobTexture, InHCottonTexture, InHHammerZoHBoneStructureTexture, InHKeyTexture, InHKnifeTexture, InHPaperBoneTexture,
        InHPaperStoolTexture, InHRoomsKeyTexture, InHSmallMirrorTexture, InHSyringeTexture, InHThermometerTexture, InHTongsScrewdriverTexture,
        InHVisitorPassTexture;
    public TextureRegion InABedKnobTexture, InACottonTexture, InAKeyTexture, InAKeyYCTexture, InAKnifeTexture, InAPaperBoneTexture, InAPaperStoolTexture,
        InARoomsKeyTexture, InASmallMirrorTexture, InASyringeTexture, InAThermometerTexture, InATongsTexture, InAVisitorPassTexture,
        InAScrewdriverTexture, InAHammerTexture, InABonePaperTexture;

    private TextureRegion   MusicOnTexture, MusicOffTexture;
    private TextureRegion   SoundsOnTexture, SoundsOffTexture;

    private TextureRegion SpecsManTexture, ManWithSuitTexture, ManWithoutSuitTexture;
    private Image SpecsManImage, ManWithSuitImage, ManWithoutSuitImage, ManBgImage;
    private Texture ManBgTexture;

    private Image ANSWERImage;
    private Image Ani1Image, Ani2Image, Ani3Image, Ani4Image, Ani5Image, Ani6Image, Ani7Image,
        Ani8Image, Ani9Image, Ani10Image, Ani11Image, Ani12Image, Ani13Image, Ani14Image;
    private TextureRegion Ani1Texture, Ani2Texture, Ani3Texture, Ani4Texture, Ani5Texture, Ani6Texture, Ani7Texture,
        Ani8Texture, Ani9Texture, Ani10Texture, Ani11Texture, Ani12Texture, Ani13Texture, Ani14Texture;


    public Screen CurrentObjScreen;

    public TextureRegion ScrollTexture;


    public TextureRegion HintsIconTexture;


    private Image MusicOnImage;
    private Image MusicOffImage;
    private Image SoundsOnImage;
    private Image SoundsOffImage;

    private Image PlayImage;
    private Image ReloadImage;
    private Image ExitGameImage;
    private Image ExitMenuImage;
    private Image ExitBoxImage, ExitTextImage, ReplayBoxImage, PanelImage;

    /**
     * Shared content area of the hint and answer panels. HintsBtnHndlr, Hintslist, AnswerHandler
     * and the Answers tab clear and refill it and then add it to the current HintPanel; addActor
     * moves it off any older panel it was still attached to.
     */
    public Table Table1;
    public Table exitPanel;
    private Table exitPanel1;
    public Table Table3;
    public Table Table4;
    public Table Table5;

    public Image TextImage;
    public Image PopupImage;
    public Image CloseImage;
    private Image YesImage, NoImage;


    public Image BackImage;

    private Image inventorybox1Image, inventorybox2Image, inventoryBgImage, inventoryStripImage;
    public Image inventoryClosebtnImage;
    private TextureRegion inventorybox1Texture, inventorybox2Texture, inventoryStripTexture;
    private Group inventoryboxContainer;
    public Table inventoryTable;

    /**
     * Inventory pages. Each Table holds five box pairs and the objects placed in them; page p sits
     * at a vertical offset of p times convertHeight(-266) inside inventoryboxContainer, or -255
     * when opened by addToInventory1. There are twelve page slots.
     */
    public Table[] inventoryTableArr;
    /**
     * Page index that showhideInvemtorybtns compares with inventoryTableIndex: at 0 the up flag is
     * off, and while it is below the last page the down flag is on.
     */
    private int inventoryTableCurrIndex;

    public Image ScrewdriverInvImage;
    public Image ClothInvImage;
    private Image currInvImg;
    public Image KnifeInvImage;
    public Image SyringeInvImage, PluckerInvImage, BoneHitInvImage, BedHandleInvImage, KeyInvImage;
    public Image ThermometerInvImage, RoundMirrorInvImage;
    public Image VisitorPassInvImage;
    public TextureRegion ScrewdriverInvTexture, ClothInvTexture, KnifeInvTexture, SyringeInvTexture, PluckerInvTexture, BoneHitInvTexture,
        BedHandleInvTexture, KeyInvTexture, ThermometerInvTexture, RoundMirrorInvTexture, VisitorPassInvTexture;
    public Image DigitImage3, DigitImage4, DigitImage5;

    public Table Table2;

    public Image ZoACupboardImage, ZoADresRoomTableImage, ZoADressDoorImage, ZoAComputerImage, ZoAThermoCupbdImage, ZoASinkImage, ZoASoapDispenserImage;
    public Image ZoASyringeTrayImage, ZoAMicroscopeImage, ZoAXrayImage, ZoAEntranceDoorImage, ZoALiftImage, ZoAConsultingDoorImage, ZoAStoolImage;
    public Image ZoAEcgImage, ZoAYellowDrawerImage, ZoABlueDrawerImage, ZoAWhiteCupbdImage, ZoADressCupbdImage, ZoAReceptionDrawerImage, ZoAOperationBedImage;
    public Image  ZoASkeletonGameImage, ZoABodyGameImage, ZoACodeBoxImage, ZoABoneStructureImage, ZoAFileImage, ZoARoom9DoorZoomImage,ZoAVisitorPassMachineImage;


    public Image ZoHCupboardImage, ZoHDresRoomTableImage, ZoHDressDoorImage, ZoHComputerImage, ZoHThermoCupbdImage, ZoHSinkImage, ZoHSoapDispenserImage;
    public Image ZoHSyringeTrayXrayImage, ZoHMicroscopeImage, ZoHEntranceDoorImage, ZoHLiftImage, ZoHConsultingDoorImage, ZoHStoolImage;
    public Image ZoHEcgImage, ZoHYellowDrawerImage, ZoHBlueDrawerImage, ZoHWhiteCupbdImage, ZoHDressCupbdImage, ZoHReceptionDrawerImage, ZoHOperationBedImage;
    public Image ZoHSkeletonGameImage, ZoHBodyGameImage, ZoHCodeBoxImage, ZoHFileImage, ZoHVisitorPassMachineImage;

    public Image ScrollImage, HitAreaImage;

    public Image istar1Image, istar2Image, istar3Image, istar4Image, istar5Image, istar6Image, istar7Image, istar8Image, istar10Image, istar11Image, istar12Image;

    public Music buttonClickSound, inventorySelectSound, correctsymbolplacedSound, doorClickSound,
        enterCodeSound;

    public Music inventorySound;

    public Music SuccessSound;

    public Image LeftPartImage, RightPartImage, GarageImage, LibraryImage, ToyStoreImage, BankImage;
    public Image NorthPoleImage, BuyImage, BackBtnAlphaImage, ReplayTextImage, UseImage;
    public Texture UseTexture;

    /**
     * Selection slots written by selectInventory for indexes 1, 2 and 3. Slot 1 also decides which
     * hint or answer is shown; removeFromInventory empties whichever slot holds the removed
     * object.
     */
    public Image inventorySelectObj1, inventorySelectObj2, inventorySelectObj3, inventorySelectObj4;

    public Image AnswersBtnImage, AnswersDownBtnImage, HintsIconImage, HintsBtnGameImage, AnswerImage, AnswerSelectedImage, HintsSelectedImage;
    public Image HintsBtnImage, HintsDownBtnImage, SettingsBtnImage, HintImage, HintsBgImage;
    /**
     * Created afresh by every HintHndlr call and added to the current room stage; HintRemoveHndlr
     * only removes the latest one, and HintsBtnHndlr, Hintslist and AnswerHandler add Table1 into
     * it.
     */
    public Table HintPanel;
    public TextureRegion HintsSelectedTexture;
    public Image UnlockHintsTextImage, UnlockAnswersTextImage, Unlock1FreehintTextImage;
    public Image ThanksPurchasePlayImage, ThanksPurchasePopupImage;
    private Group ThanxTable;


    public Image ForiegnToLockerImage, KeyBriefToLockerImage, MailUsImage;
    public Texture NoteBehindClockToForeignExchangeMachineTexture, ForiegnToLockerTexture, KeyBriefToLockerTexture;

    public Image MailHelpBtnImage;
    public Texture MailHelpBtnTexture, MailUsTexture;
    private Image MailUsPanelImage, MailusBgImage, contactusImage;
    private Table MailusGroup;

    public Texture RemoteTexture, GlobeKeyInvTexture;
    public Texture BackBtnAlphaTexture;
    public Image RemoteImage, BatteryForRemoteImage1;

    public Texture ArrowRightTexture;
    private Texture ArrowLeftTexture;
    public TextureRegion KeyScn3InvTexture, Scn5KeyToInvTexture, KeyRoom6ToInvTexture, KeyRoom4Texture, PaperScn3InvTexture, PaperScn4InvTexture;
    public Image Scn5KeyToInvImage, KeyRoom6ToInvImage, KeyRoom4Image, PaperScn3InvImage, PaperScn4InvImage, KeyScn3InvImage;

    public Texture WeighingkeyTexture, ManagerCabinToGlassTexture;
    public Texture KeyClockToStaffCupboardTexture1, MasterKeyForLockersTexture, IDCardManagerCupboardToForeignEDrawerTexture, IDCardStaffCupboardToMeetingDoorTexture, WireMeetingRoomBoxTolaptopTexture;
    public Image WireMeetingRoomBoxTolaptopImage;
    public Image KeySofaToCashCounterImage, InventorySofaKeyHintImage;
    public Texture InventorySofaKeyHintTexture;
    public Texture HitAreaTexture, PopupCloseTexture, RatingPanelTexture;
    public Image PopupCloseImage;
    public Image InAKnifeImage, InAKeyImage, InAHammerImage, InAKeyYCImage;
    public Image InASyringeImage, InABedKnobImage;
    public Image InAThermometerImage, InASmallMirrorImage;
    public Image InABonePaperImage, InACottonImage, InAPaperBoneImage, InAPaperStoolImage, InARoomsKeyImage, InAScrewdriverImage,
        InATongsImage, InAVisitorPassImage;
    public Image InHBedKnobImage, InHCottonImage, InHHammerZoHBoneStructureImage, InHKeyImage, InHKnifeImage, InHPaperBoneImage,
        InHPaperStoolImage, InHRoomsKeyImage, InHSmallMirrorImage, InHSyringeImage, InHThermometerImage, InHTongsScrewdriverImage,
        InHVisitorPassImage;


    public Image ArrowLeftImage, ArrowRightImage, arrow1Image, arrow2Image, arrow3Image, arrow4Image;
    public Image Arrow3Image, Arrow4Image;
    public Texture arrow1Texture, arrow2Texture, arrow3Texture, arrow4Texture;

    public TextureRegion ZoASinkTexture, ZoASoapDispenserTexture, ZoASyringeTrayTexture, ZoAMicroscopeTexture, ZoAXrayTexture, ZoAEntranceDoorTexture
    , ZoALiftTexture, ZoAConsultingDoorTexture, ZoAEcgTexture, ZoAYellowDrawerTexture, ZoABlueDrawerTexture, ZoAWhiteCupbdTexture;
    public TextureRegion ZoADressCupbdTexture, ZoAReceptionDrawerTexture, ZoAOperationBedTexture, ZoASkeletonGameTexture, ZoABodyGameTexture, ZoACodeBoxTexture
        ,ZoABoneStructureTexture,ZoAFileTexture, ZoAVisitorPassMachineTexture, ZoARoom9DoorZoomTexture;
    public TextureRegion ZoACupboardTexture, ZoADresRoomTableTexture, ZoADressDoorTexture, ZoAComputerTexture, ZoAThermoCupbdTexture, ZoAStoolTexture;

    public TextureRegion ZoHSinkTexture, ZoHSoapDispenserTexture, ZoHSyringeTrayXrayTexture, ZoHMicroscopeTexture, ZoHEntranceDoorTexture
        , ZoHLiftTexture, ZoHConsultingDoorTexture, ZoHEcgTexture, ZoHYellowDrawerTexture, ZoHBlueDrawerTexture, ZoHWhiteCupbdTexture;
    public TextureRegion ZoHDressCupbdTexture, ZoHReceptionDrawerTexture, ZoHOperationBedTexture, ZoHSkeletonGameTexture, ZoHBodyGameTexture, ZoHCodeBoxTexture
        ,ZoHFileTexture, ZoHVisitorPassMachineTexture;
    public TextureRegion ZoHCupboardTexture, ZoHDresRoomTableTexture, ZoHDressDoorTexture, ZoHComputerTexture, ZoHThermoCupbdTexture, ZoHStoolTexture;


    public Texture CantReachPopupTexture;

    private Image CloseBtnImage;

    public Music POPUPSound;


    public Image GrandOakImage, HauntedHouseImage, DarkCaveImage, FireHouseImage, GymImage, HospitalImage;

    private Image TempImage;

    private Image TransfrentImage;
    private Texture TransfrentTexture;
    private Image BoneCupboardBgImage;
    private Texture BoneCupboardBgTexture;

    private Table ZoomPanel;


    public Texture RateUs_01Texture, RateUs_02Texture;
    private Image RateUs_01Image, RateUs_02Image;
    public Texture FeedbackTexture, Feedback1Texture;
    private Image FeedbackImage, Feedback1Image, FeedbackBtnImage, FeedbackNoImage;
    private Group feedbackGroup;
    private Table RatingGroup;
    private Image RatingBgImage;
    private Image RatingPanelImage, RatingYesImage, RatingNoImage, RatingLaterImage;

    private Table SettingPanel;

    public Table iStrip;
    public Image iStripImage;
    private Table ItemPanel;
    public Table initAdTable;
    private Group initAdGroup;
    private Image[] initAdImageArr;
    public Group gameIconsGroup;

    private Texture PaperZoomTexture;

    private Image PaperZoomImage, Notes10001Image, Notes10002Image, Notes10003Image;

    private TextureRegion Notes10001Texture, Notes10002Texture, Notes10003Texture;

    /**
     * Save-key names per inventory slot, parallel to row 0 of inventoryObjArray. ClearInventory
     * marks them used and removeFromInventory shifts them down with the objects. It has twenty
     * entries, so slots from 20 on have no name.
     */
    public String[] inventoryNameArray;
    /**
     * Row 0 holds the object actor of each inventory slot in storage order; row 1 holds the
     * companion actor stored by addToInventory1. Only slots below inventoryboxIndex are in use.
     */
    public Actor[][] inventoryObjArray;
    public Image[] CaveWayArray,arrowArray;

    /**
     * inventoryPosArr[k] keeps the x and y offset, truncated to int, that slot k's object got
     * inside its box, so a removal can re-place later objects in their new boxes with the same
     * offsets.
     */
    public int[][] inventoryPosArr, arrowPropertyArray;

    public Image CaveWayImage;

    /**
     * Per slot, [0] is the box normally shown and [1] the highlighted box shown while the slot's
     * object is selected. addInvBoxes fills five rows per page, and the table has 34 rows.
     */
    public Image[][] inventoryboxArray;

    public Texture CurrencyPoundLockerToCurrencyTreeTexture, CurrencyLockerToCurrencyTreeTexture;

    public Music PassWordSound, KnifeCutSound, DoorOpenSound,
            DoorOpen1Sound, BoneBreakSound,
            DrillingSound, BlastSound, BookOpenSound, ElevatorDoorCloseSound, ElevatorDoorOpenSound,
            ScrewOpenSound, CupboardOpenSound, ElevatorMovingSound,  StoolmovingSound, bgSound;

    private Image bgImage;
    private Texture bgTexture;

    /**
     * Touch-down x on the large promotion icon row, compared at touch-up to tell a swipe from a
     * tap.
     */
    private float adx;

    public boolean WhiteLockerHint;

	
	/**
	 * Platform bridge passed to the constructor; this class uses it for banner and full-screen
	 * ads, mail and requestIabPurchase.
	 */
	public IActivityRequestHandler myRequestHandler;
	 
	 public PurchaseCallback purchaseCallback;
	 interface PurchaseCallback {
		    public int setPurchaseResult(String[] purkey);
		}
	 /**
	  * Which offer started the latest purchase: 3 for a hints Buy button, 2 for the answers Buy
	  * button. SetPurchaseResult uses it to refresh the matching list after the result arrives.
	  */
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
	 /**
	  * Rooms by index: 0 to 9 hold screen1 to screen10 and 10 holds smallGame, all filled in
	  * initGame.
	  */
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
	 
	 /**
	  * Star images shown one at a time at istarX, istarY; istarindex selects the current one.
	  */
	 public Image[] istarArray;
	  
	 
	 public float istarX;
	 public float istarY;
	 	 

	 /**
	  * Count of filled inventory slots, which is also the next free slot. addToInventory and
	  * addToInventory1 increment it, removeFromInventory and removeFromInventory1 decrement it.
	  */
	 public int inventoryboxIndex = 0;
	 /**
	  * Number of inventory pages created so far and the page index the next addInvBoxes call
	  * fills. setInventory leaves it at 1.
	  */
	 public int inventoryTableIndex = 0;

	 /**
	  * Room position read by showHideArrows, from 0 to 4: the left arrow hides at 0 and the right
	  * arrow at 4.
	  */
	 public int roomIndex=0;
	 /**
	  * Index into istarArray; removeistarAnimation advances it and both addToInventory methods
	  * reset it to 0.
	  */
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
	 
	 /**
	  * True means music is muted: playMusic only plays while it is false. initGame restores it
	  * from the save and the settings panel toggles it.
	  */
	 public boolean musicSet = false;
	 /**
	  * True means effects are muted: playSound only plays while it is false.
	  */
	 public boolean soundSet = false;
	 /**
	  * Set once showMenuOptions has built its panel so a second call does not stack another;
	  * ExitCloseHndlr clears it.
	  */
	 public boolean exitPanelSet = false;
	 public boolean istarSet = false;
	 /**
	  * True while the large promotion panel is shown, which keeps the exit buttons from opening a
	  * second one; hideOurAdHndlr clears it.
	  */
	 public boolean OurAdSet = false;
	 public boolean patternGamePopUpShown = false;
	 	 
	 public boolean isAndroid = true;
	 
	/**
	 * Set only by showMenuOptions; while it is true, create() skips its whole setup.
	 */
	public boolean isPaused = false;
	/**
	 * When false, playMusic, playSound and stopSound do nothing.
	 */
	public boolean audioSupported = true;
	 
	 public boolean redwireSet = false;
	 public boolean LampSet = false;
	   
	 private boolean InventoryDownArrowEnable = false;
	 private boolean InventoryUpArrowEnable = false;
	 
	 /**
	  * Cleared when a save file is found or when SaveData or SaveDataLocal updates an entry;
	  * initGame sets it again when the saved GameEnd flag is true.
	  */
	 public boolean firsTimePlay = true;
	 
	 public boolean gameComplete = false;
	 

	 /**
	  * Name of the zoomed-in object, in NameArray form, used for hints and answers when no
	  * inventory item is selected. It is empty when nothing is zoomed, and selectInventory treats
	  * any value longer than three characters as an open zoom.
	  */
	 public String ZoomString = "";
	 
	 /**
	  * Replaced in initGame by 44 images laid out in parallel with NameArray.
	  */
	 private Image[] HintArray = new Image[100];
	 private Image[] AnswerArray = new Image[100];
	 private Image[] AniArray = new Image[14];
	 private TextureRegion[] AniTexArray = new TextureRegion[14];
	 
	 /**
	  * Keys for hints and answers: entry k names the item or zoomed view whose hint is
	  * HintArray[k] and whose answer is AnswerArray[k]. Inventory objects and ZoomString must
	  * carry these exact strings to get a match.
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
	 /**
	  * Name that spent the free hint. While it is non-empty the free offer is replaced by the
	  * countdown, and updateTimer empties it when the countdown ends; it is saved as the
	  * DefaultHint entry.
	  */
	 public String DefaultHint = "";
	 /**
	  * Every name ever unlocked with a free hint, joined without separators. HintsBtnHndlr shows
	  * the hint at once when the current name occurs anywhere in this string.
	  */
	 public String DefaultHints = "";
	 
	 /**
	  * Purchase flags. AdsFree stops banner and full-screen ads, and PaidHint and PaidAnswer open
	  * the hint and answer lists. SetPurchaseResult sets them, and initGame restores the two paid
	  * flags from the save.
	  */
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
	 
		/**
		 * Read by itemsAddVisitor to choose overlays and a note; resetGame clears both.
		 */
		public boolean SpecWear = false;
		public boolean CoatWear = false;
		 
	 public boolean TouchedBol = true;
	 

	 /**
	  * Page of the large promotion strip: 0, -1 or -2, changed by one step per swipe.
	  */
	 private float adSetindx = 0;
	 /**
	  * Store ids for the promotion icons, in the same order as initAdImageArr and ourAdImageArr,
	  * so the index of a touched icon selects its id.
	  */
	 private String[] ourAdLinkArr = {"EscapeGameHouseonTreeAdventureFree","GymEscapeGame","EscapeGameHauntedMansionEscapeFree",
			 "EscapeGameLibraryEscapeFree","EscapeGameFireHouseEscapeFree","EscapeGameBankEscapeFree",
			 "EscapeGameChristmasSantaEscapeFree","EscapeGameGarageEscapeFree","EscapeGameDarkCaveEscapeFree",
			 "EscapeGamesToyEscape","EscapeGamesHospitalEscape"};
	 
	 /**
	  * True while the cooldown Timer task is running; it stops initGame and the Use button from
	  * scheduling a second task.
	  */
	 private boolean timerRunning = false;

	 /**
	  * The countdown starts at 4 minutes 59 seconds, which is 299 seconds.
     * Cooldown starts at 4:59. gameTimerVar is the extra minutes added to each later cooldown.
     * Defaults of 4 min 59 s, copied into the save data by createData.
	  */
	 private int gameTimerMin = 4;
	 private int gameTimerSec = 59;
	 private int gameTimerVar = 0;
	 
	 public int fulladdindx = 0;
	 

	 public int unlckAVr = 194;

	 /**
	  * Offsets for UnlockHintsTextImage: x is convertWidth(unlckXVr) and y is convertHeight(320 -
	  * unlckHVr). The defaults 192 and 184 place the text at (192, 136); after a purchase
	  * SetPurchaseResult switches to 220 and 170, giving (220, 150).
	  */
	 public int unlckHVr = 184;
	 public int unlckXVr = 192;
	 
	/**
	 * Keeps the platform handler for ads, mail and purchases; TouchedBol is only stored here.
	 */
	public EscapeGameHospitalEscapeAdventureFree(IActivityRequestHandler handler,boolean bol){
		myRequestHandler = handler;
		TouchedBol = bol;
	}
	
	 /**
	  * Runs at app start: routes the back key to the game instead of letting it close the app,
	  * loads splash assets (SplashAssetsHelper.load while isAndroid, its default true, holds,
	  * loadDefaults otherwise) and shows the splash screen. Nothing happens while isPaused is
	  * true.
	  */
	 @Override
	public void create() {
				 	
		if(!isPaused){		
			Gdx.input.setCatchBackKey(true);
						
			if(isAndroid){
				SplashAssetsHelper.load();
			}
			else {
				SplashAssetsHelper.loadDefaults();
			}
		
			splashScreen = new SplashScreen(this);
			setScreen(splashScreen);
		}
	}

	/**
	 * Fills the fields that the game reads from AssetsHelper's atlases, textures and the sounds
	 * folder, then builds the game with initGame(). AssetsHelper.load() must have run first.
	 */
	public void loadGame() {
		// TextureAtlas.findRegion returns null when a name is absent, so every region name below
		// must exist in the atlas it is read from.
		skin = new Skin(Gdx.files.internal("data/uiskin.json"));
		SettingsBtnTexture = AssetsHelper.Hospital2.findRegion("SettingsBtn");
		CloseTexture = AssetsHelper.Hospital2.findRegion("Close");
		AnswerTexture = AssetsHelper.Hospital2.findRegion("Answer");
		AnswerSelectedTexture = AssetsHelper.Hospital2.findRegion("AnswerSelected");
		YesTexture = AssetsHelper.Hospital2.findRegion("Yes");
		NoTexture = AssetsHelper.Hospital2.findRegion("No");
		ReloadTexture = AssetsHelper.Hospital2.findRegion("Reload");
		ExitGameTexture = AssetsHelper.Hospital2.findRegion("ExitGame");
		ExitMenuTexture = AssetsHelper.Hospital2.findRegion("ExitMenu");
		UnlockInTextTexture = AssetsHelper.Hospital2.findRegion("UnlockInText");
		Unlock1FreehintTextTexture = AssetsHelper.Hospital2.findRegion("Unlock1FreehintText");
		ReplayBoxTexture = AssetsHelper.Hospital2.findRegion("ReplayBox");
		ExitBoxTexture = AssetsHelper.Hospital2.findRegion("ExitBox");
		CloseBtnTexture = AssetsHelper.Hospital2.findRegion("CloseBtn");
		PanelTexture = AssetsHelper.Hospital2.findRegion("Panel");
		QuitBtnTexture = AssetsHelper.Hospital2.findRegion("QuitBtn");
		ContinueBtnTexture = AssetsHelper.Hospital2.findRegion("ContinueBtn");
		TextTexture = AssetsHelper.Hospital2.findRegion("Text");
		BackTexture = AssetsHelper.Hospital2.findRegion("Back");
		LeftPartTexture = AssetsHelper.Hospital2.findRegion("LeftPart");
		RightPartTexture = AssetsHelper.Hospital2.findRegion("RightPart");
		HintTexture = AssetsHelper.Hospital2.findRegion("Hint");
		NorthPoleTexture = AssetsHelper.Hospital2.findRegion("NorthPole");
		BuyTexture = AssetsHelper.Hospital2.findRegion("Buy");
		HospitalTexture = AssetsHelper.Hospital2.findRegion("Hospital");
		HauntedHouseTexture = AssetsHelper.Hospital2.findRegion("HauntedHouse");
		GrandOakTexture = AssetsHelper.Hospital2.findRegion("GrandOak");
		DarkCaveTexture = AssetsHelper.Hospital2.findRegion("DarkCave");
		FireHouseTexture = AssetsHelper.Hospital2.findRegion("FireHouse");
		GymTexture = AssetsHelper.Hospital2.findRegion("Gym");
		GarageTexture = AssetsHelper.Hospital2.findRegion("Garage");
		LibraryTexture = AssetsHelper.Hospital2.findRegion("Library");
		ToyStoreTexture = AssetsHelper.Hospital2.findRegion("ToyStore");
		BankTexture = AssetsHelper.Hospital2.findRegion("Bank");
		DigitTexture3 = AssetsHelper.Hospital2.findRegion("Digit3");
		DigitTexture4 = AssetsHelper.Hospital2.findRegion("Digit4");
		DigitTexture5 = AssetsHelper.Hospital2.findRegion("Digit5");
		InHBedKnobTexture = AssetsHelper.Hospital2.findRegion("InHBedKnob");
		InHCottonTexture = AssetsHelper.Hospital2.findRegion("InHCotton");
		InHHammerZoHBoneStructureTexture = AssetsHelper.Hospital2.findRegion("InHHammerZoHBoneStructure");
		InHKeyTexture = AssetsHelper.Hospital2.findRegion("InHKey");
		InHKnifeTexture = AssetsHelper.Hospital2.findRegion("InHKnife");
		InHPaperBoneTexture = AssetsHelper.Hospital2.findRegion("InHPaperBone");
		InHPaperStoolTexture = AssetsHelper.Hospital2.findRegion("InHPaperStool");
		InHRoomsKeyTexture = AssetsHelper.Hospital2.findRegion("InHRoomsKey");
		InHSmallMirrorTexture = AssetsHelper.Hospital2.findRegion("InHSmallMirror");
		InHSyringeTexture = AssetsHelper.Hospital2.findRegion("InHSyringe");
		InHThermometerTexture = AssetsHelper.Hospital2.findRegion("InHThermometer");
		InHTongsScrewdriverTexture = AssetsHelper.Hospital2.findRegion("InHTongsScrewdriver");
		InHVisitorPassTexture = AssetsHelper.Hospital2.findRegion("InHVisitorPass");
		InABedKnobTexture = AssetsHelper.Hospital2.findRegion("InABedKnob");
		InACottonTexture = AssetsHelper.Hospital2.findRegion("InACotton");
		InAKeyTexture = AssetsHelper.Hospital2.findRegion("InAKey");
		InAKeyYCTexture = AssetsHelper.Hospital2.findRegion("InAKeyYC");
		InAKnifeTexture = AssetsHelper.Hospital2.findRegion("InAKnife");
		InAPaperBoneTexture = AssetsHelper.Hospital2.findRegion("InAPaperBone");
		InAPaperStoolTexture = AssetsHelper.Hospital2.findRegion("InAPaperStool");
		InARoomsKeyTexture = AssetsHelper.Hospital2.findRegion("InARoomsKey");
		InASmallMirrorTexture = AssetsHelper.Hospital2.findRegion("InASmallMirror");
		InASyringeTexture = AssetsHelper.Hospital2.findRegion("InASyringe");
		InAThermometerTexture = AssetsHelper.Hospital2.findRegion("InAThermometer");
		InATongsTexture = AssetsHelper.Hospital2.findRegion("InATongs");
		InAVisitorPassTexture = AssetsHelper.Hospital2.findRegion("InAVisitorPass");
		InAScrewdriverTexture = AssetsHelper.Hospital2.findRegion("InAScrewdriver");
		InAHammerTexture = AssetsHelper.Hospital2.findRegion("InAHammer");
		InABonePaperTexture = AssetsHelper.Hospital2.findRegion("InABonePaper");
		MusicOnTexture = AssetsHelper.Hospital2.findRegion("MusicOn");
		MusicOffTexture = AssetsHelper.Hospital2.findRegion("MusicOff");
		SoundsOnTexture = AssetsHelper.Hospital2.findRegion("SoundsOn");
		SoundsOffTexture = AssetsHelper.Hospital2.findRegion("SoundsOff");
		SpecsManTexture = AssetsHelper.Hospital2.findRegion("SpecsMan");
		ManWithSuitTexture = AssetsHelper.Hospital2.findRegion("ManWithSuit");
		ManWithoutSuitTexture = AssetsHelper.Hospital2.findRegion("ManWithoutSuit");
		Ani1Texture = AssetsHelper.Hospital2.findRegion("Ani1");
		Ani2Texture = AssetsHelper.Hospital2.findRegion("Ani2");
		Ani3Texture = AssetsHelper.Hospital2.findRegion("Ani3");
		Ani4Texture = AssetsHelper.Hospital2.findRegion("Ani4");
		Ani5Texture = AssetsHelper.Hospital2.findRegion("Ani5");
		Ani6Texture = AssetsHelper.Hospital2.findRegion("Ani6");
		Ani7Texture = AssetsHelper.Hospital2.findRegion("Ani7");
		Ani8Texture = AssetsHelper.Hospital2.findRegion("Ani8");
		Ani9Texture = AssetsHelper.Hospital2.findRegion("Ani9");
		Ani10Texture = AssetsHelper.Hospital2.findRegion("Ani10");
		Ani11Texture = AssetsHelper.Hospital2.findRegion("Ani11");
		Ani12Texture = AssetsHelper.Hospital2.findRegion("Ani12");
		Ani13Texture = AssetsHelper.Hospital2.findRegion("Ani13");
		Ani14Texture = AssetsHelper.Hospital2.findRegion("Ani14");
		ScrollTexture = AssetsHelper.Hospital2.findRegion("Scroll");
		HintsIconTexture = AssetsHelper.Hospital2.findRegion("HintsIcon");
		inventorybox1Texture = AssetsHelper.Hospital2.findRegion("inventorybox1");
		inventorybox2Texture = AssetsHelper.Hospital2.findRegion("inventorybox2");
		inventoryStripTexture = AssetsHelper.Hospital2.findRegion("inventoryStrip");
		ScrewdriverInvTexture = AssetsHelper.Hospital2.findRegion("ScrewdriverInv");
		ClothInvTexture = AssetsHelper.Hospital2.findRegion("ClothInv");
		KnifeInvTexture = AssetsHelper.Hospital2.findRegion("KnifeInv");
		SyringeInvTexture = AssetsHelper.Hospital2.findRegion("SyringeInv");
		PluckerInvTexture = AssetsHelper.Hospital2.findRegion("PluckerInv");
		BoneHitInvTexture = AssetsHelper.Hospital2.findRegion("BoneHitInv");
		BedHandleInvTexture = AssetsHelper.Hospital2.findRegion("BedHandleInv");
		KeyInvTexture = AssetsHelper.Hospital2.findRegion("KeyInv");
		ThermometerInvTexture = AssetsHelper.Hospital2.findRegion("ThermometerInv");
		RoundMirrorInvTexture = AssetsHelper.Hospital2.findRegion("RoundMirrorInv");
		VisitorPassInvTexture = AssetsHelper.Hospital2.findRegion("VisitorPassInv");
		HintsSelectedTexture = AssetsHelper.Hospital2.findRegion("HintsSelected");
		KeyScn3InvTexture = AssetsHelper.Hospital2.findRegion("KeyScn3Inv");
		Scn5KeyToInvTexture = AssetsHelper.Hospital2.findRegion("Scn5KeyToInv");
		KeyRoom6ToInvTexture = AssetsHelper.Hospital2.findRegion("KeyRoom6ToInv");
		KeyRoom4Texture = AssetsHelper.Hospital2.findRegion("KeyRoom4");
		PaperScn3InvTexture = AssetsHelper.Hospital2.findRegion("PaperScn3Inv");
		PaperScn4InvTexture = AssetsHelper.Hospital2.findRegion("PaperScn4Inv");
		ZoASinkTexture = AssetsHelper.Hospital2.findRegion("ZoASink");
		ZoASoapDispenserTexture = AssetsHelper.Hospital2.findRegion("ZoASoapDispenser");
		ZoASyringeTrayTexture = AssetsHelper.Hospital2.findRegion("ZoASyringeTray");
		ZoAMicroscopeTexture = AssetsHelper.Hospital2.findRegion("ZoAMicroscope");
		ZoAXrayTexture = AssetsHelper.Hospital2.findRegion("ZoAXray");
		ZoAEntranceDoorTexture = AssetsHelper.Hospital2.findRegion("ZoAEntranceDoor");
		ZoALiftTexture = AssetsHelper.Hospital2.findRegion("ZoALift");
		ZoAConsultingDoorTexture = AssetsHelper.Hospital2.findRegion("ZoAConsultingDoor");
		ZoAEcgTexture = AssetsHelper.Hospital2.findRegion("ZoAEcg");
		ZoAYellowDrawerTexture = AssetsHelper.Hospital2.findRegion("ZoAYellowDrawer");
		ZoABlueDrawerTexture = AssetsHelper.Hospital2.findRegion("ZoABlueDrawer");
		ZoAWhiteCupbdTexture = AssetsHelper.Hospital2.findRegion("ZoAWhiteCupbd");
		ZoADressCupbdTexture = AssetsHelper.Hospital2.findRegion("ZoADressCupbd");
		ZoAReceptionDrawerTexture = AssetsHelper.Hospital2.findRegion("ZoAReceptionDrawer");
		ZoAOperationBedTexture = AssetsHelper.Hospital2.findRegion("ZoAOperationBed");
		ZoASkeletonGameTexture = AssetsHelper.Hospital2.findRegion("ZoASkeletonGame");
		ZoABodyGameTexture = AssetsHelper.Hospital2.findRegion("ZoABodyGame");
		ZoACodeBoxTexture = AssetsHelper.Hospital2.findRegion("ZoACodeBox");
		ZoABoneStructureTexture = AssetsHelper.Hospital2.findRegion("ZoABoneStructure");
		ZoAFileTexture = AssetsHelper.Hospital2.findRegion("ZoAFile");
		ZoAVisitorPassMachineTexture = AssetsHelper.Hospital2.findRegion("ZoAVisitorPassMachine");
		ZoARoom9DoorZoomTexture = AssetsHelper.Hospital2.findRegion("ZoARoom9DoorZoom");
		ZoACupboardTexture = AssetsHelper.Hospital2.findRegion("ZoACupboard");
		ZoADresRoomTableTexture = AssetsHelper.Hospital2.findRegion("ZoADresRoomTable");
		ZoADressDoorTexture = AssetsHelper.Hospital2.findRegion("ZoADressDoor");
		ZoAComputerTexture = AssetsHelper.Hospital2.findRegion("ZoAComputer");
		ZoAThermoCupbdTexture = AssetsHelper.Hospital2.findRegion("ZoAThermoCupbd");
		ZoAStoolTexture = AssetsHelper.Hospital2.findRegion("ZoAStool");
		ZoHSinkTexture = AssetsHelper.Hospital2.findRegion("ZoHSink");
		ZoHSoapDispenserTexture = AssetsHelper.Hospital2.findRegion("ZoHSoapDispenser");
		ZoHSyringeTrayXrayTexture = AssetsHelper.Hospital2.findRegion("ZoHSyringeTrayXray");
		ZoHMicroscopeTexture = AssetsHelper.Hospital2.findRegion("ZoHMicroscope");
		ZoHEntranceDoorTexture = AssetsHelper.Hospital2.findRegion("ZoHEntranceDoor");
		ZoHLiftTexture = AssetsHelper.Hospital2.findRegion("ZoHLift");
		ZoHConsultingDoorTexture = AssetsHelper.Hospital2.findRegion("ZoHConsultingDoor");
		ZoHEcgTexture = AssetsHelper.Hospital2.findRegion("ZoHEcg");
		ZoHYellowDrawerTexture = AssetsHelper.Hospital2.findRegion("ZoHYellowDrawer");
		ZoHBlueDrawerTexture = AssetsHelper.Hospital2.findRegion("ZoHBlueDrawer");
		ZoHWhiteCupbdTexture = AssetsHelper.Hospital2.findRegion("ZoHWhiteCupbd");
		ZoHDressCupbdTexture = AssetsHelper.Hospital2.findRegion("ZoHDressCupbd");
		ZoHReceptionDrawerTexture = AssetsHelper.Hospital2.findRegion("ZoHReceptionDrawer");
		ZoHOperationBedTexture = AssetsHelper.Hospital2.findRegion("ZoHOperationBed");
		ZoHSkeletonGameTexture = AssetsHelper.Hospital2.findRegion("ZoHSkeletonGame");
		ZoHBodyGameTexture = AssetsHelper.Hospital2.findRegion("ZoHBodyGame");
		ZoHCodeBoxTexture = AssetsHelper.Hospital2.findRegion("ZoHCodeBox");
		ZoHFileTexture = AssetsHelper.Hospital2.findRegion("ZoHFile");
		ZoHVisitorPassMachineTexture = AssetsHelper.Hospital2.findRegion("ZoHVisitorPassMachine");
		ZoHCupboardTexture = AssetsHelper.Hospital2.findRegion("ZoHCupboard");
		ZoHDresRoomTableTexture = AssetsHelper.Hospital2.findRegion("ZoHDresRoomTable");
		ZoHDressDoorTexture = AssetsHelper.Hospital2.findRegion("ZoHDressDoor");
		ZoHComputerTexture = AssetsHelper.Hospital2.findRegion("ZoHComputer");
		ZoHThermoCupbdTexture = AssetsHelper.Hospital2.findRegion("ZoHThermoCupbd");
		ZoHStoolTexture = AssetsHelper.Hospital2.findRegion("ZoHStool");
		Notes10001Texture = AssetsHelper.Hospital2.findRegion("Notes10001");
		Notes10002Texture = AssetsHelper.Hospital2.findRegion("Notes10002");
		Notes10003Texture = AssetsHelper.Hospital2.findRegion("Notes10003");
		UnlockAnswersTextTexture = AssetsHelper.Hospital2.findRegion("UnlockAnswersText");
		UnlockHintsTextTexture = AssetsHelper.Hospital2.findRegion("UnlockHintsText");
		// Thumbnails for the small promotion strip come from the separate ads atlas.
		smallAdTexture = AssetsHelper.ads.findRegion("smallAd");
		smallGrandOakTexture = AssetsHelper.ads.findRegion("smallGrandOak");
		smallHospitalTexture = AssetsHelper.ads.findRegion("smallHospital");
		smallLibraryTexture = AssetsHelper.ads.findRegion("smallLibrary");
		smallFireHouseTexture = AssetsHelper.ads.findRegion("smallFireHouse");
		smallDarkCaveTexture = AssetsHelper.ads.findRegion("smallDarkCave");
		smallHauntedHouseTexture = AssetsHelper.ads.findRegion("smallHauntedHouse");
		smallToyStoreTexture = AssetsHelper.ads.findRegion("smallToyStore");
		smallBankTexture = AssetsHelper.ads.findRegion("smallBank");
		smallChristmasTexture = AssetsHelper.ads.findRegion("smallChristmas");
		smallGarageTexture = AssetsHelper.ads.findRegion("smallGarage");
		smallGymTexture = AssetsHelper.ads.findRegion("smallGym");
		// Whole textures that AssetsHelper has already loaded, taken by reference.
		ThanksPurchasePlayTexture = AssetsHelper.ThanksPurchasePlay;
		ThanksPurchasePopupTexture = AssetsHelper.ThanksPurchasePopup;
		CaveWayTexture = AssetsHelper.CaveWayTexture;
		ManBgTexture = AssetsHelper.ManBg;
		UseTexture = AssetsHelper.FreeHintBtnTexture;
		MailHelpBtnTexture = AssetsHelper.MailHelpBtnTexture;
		MailUsTexture = AssetsHelper.MailUsTexture;
		HitAreaTexture = AssetsHelper.HitArea;
		RatingPanelTexture = AssetsHelper.RatingPanelTexture;
		TransfrentTexture = AssetsHelper.Transfrent;
		BoneCupboardBgTexture = AssetsHelper.BoneCupboardBg;
		RateUs_01Texture = AssetsHelper.RateUs_01Texture;
		RateUs_02Texture = AssetsHelper.RateUs_02Texture;
		FeedbackTexture = AssetsHelper.FeedbackTexture;
		Feedback1Texture = AssetsHelper.Feedback1Texture;
		PaperZoomTexture = AssetsHelper.PaperZoom;
		bgTexture = AssetsHelper.bgTexture;
		ourAdTexture = AssetsHelper.ourAdTexture;
		// Effects are loaded as Music objects and mostly played through playSound, playMusic and
		// stopSound, which apply the mute and audio-support flags.
		buttonClickSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/buttonClick.wav"));
		inventorySelectSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/inventorySelect.wav"));
		correctsymbolplacedSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/correctsymbolplaced.wav"));
		doorClickSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/doorClick.wav"));
		inventorySound = Gdx.audio.newMusic(Gdx.files.internal("sounds/inventory.wav"));
		SuccessSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Success.wav"));
		POPUPSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/POPUP.wav"));
		PassWordSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/PassWord.wav"));
		KnifeCutSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/KnifeCut.wav"));
		DoorOpen1Sound = Gdx.audio.newMusic(Gdx.files.internal("sounds/DoorOpen1.wav"));
		BoneBreakSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/BoneBreak.wav"));
		BookOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/BookOpen.wav"));
		ElevatorDoorCloseSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/ElevatorDoorClose.wav"));
		ElevatorDoorOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/ElevatorDoorOpen.wav"));
		ScrewOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/ScrewOpen.wav"));
		CupboardOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/CupboardOpen.wav"));
		ElevatorMovingSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/ElevatorMoving.wav"));
		StoolmovingSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Stoolmoving.wav"));
		bgSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/bg.wav"));
		initGame();
	}
	/**
	 * Builds the game state in a fixed order: inventory strip and objects, the small promotion
	 * strip, the screens, then the save, the settings and purchase flags, the tables, the hint and
	 * answer images, and the listeners. resetGame calls it again, rebuilding every screen and
	 * panel from scratch.
	 */
	private void initGame(){
		// Both flags start false; LampSet may be set again from the save further down.
		redwireSet = false;
		LampSet = false;

		// setInventory creates the first inventory page and its boxes, against which
		// addToInventory positions objects; it must run before LoadSavedData restores saved items.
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
		// Seven separate Images of one texture, since an actor can belong to only one parent;
		// CaveWayImage ends up pointing at the last of them.
		for (int i = 0; i < CaveWayArray.length; i++){
			CaveWayImage = new Image(CaveWayTexture);
			CaveWayArray[i] = CaveWayImage;
		}

		// Fresh slot storage; it must exist before LoadSavedData, whose restored items are written
		// into it.
		inventoryObjArray = new Image[100][100];

		// Twenty name slots, one per inventory slot.
		inventoryNameArray = new String[20];

		// The screens are built before LoadSavedData because ShowSavedInventories calls their
		// pickup methods to put saved items back.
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

		// screenArray index i holds screen(i+1), and index 10 holds the mini game.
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

		// Settings and purchases are read only after LoadSavedData or createData has set data,
		// since CheckData scans that list.
		if(CheckData("musicSet", "true")) {
			musicSet = true;  
		}
		else
			musicSet = false;

		if(CheckData("soundSet", "true"))
			soundSet = true;
		else
			soundSet = false;

		// A lock entry saved as used sets LampSet.
		if(CheckData("lock", "used"))
			LampSet = true;

		// When the save says the game ended, progress is wiped: createData writes a fresh list
		// that only carries over the hint cooldown fields.
		if(CheckData("GameEnd", "true")){
			firsTimePlay = true;
			createData();
		}
		//for check if user is purchase full version or not 
		if(CheckData("PaidAnswer", "true"))
			PaidAnswer = true;

		if(CheckData("PaidHint", "true"))
			PaidHint = true;

		//various tables used as initialization for our screens
		Table1 = new Table();
		// Table1 to Table5 are created new, so panel content from before a reset is dropped.
		Table2 = new Table();
		Table3 = new Table();
		Table4 = new Table();
		Table5 = new Table();

		// arrays to loop over the animation frames
		AniTexArray 	= new TextureRegion[] {Ani1Texture, Ani2Texture, Ani3Texture, Ani4Texture, Ani5Texture, Ani6Texture,
				Ani7Texture, Ani8Texture, Ani9Texture, Ani10Texture, Ani11Texture, Ani12Texture, Ani13Texture, Ani14Texture};
		// Ani1Image to Ani14Image are never assigned, so this array starts with null entries;
		// Animate creates each frame Image when it plays.
		AniArray = new Image[] {Ani1Image, Ani2Image, Ani3Image, Ani4Image, Ani5Image, Ani6Image, 
				Ani7Image, Ani8Image, Ani9Image, Ani10Image, Ani11Image, Ani12Image, Ani13Image, Ani14Image};

		// The hint button starts hidden; selectInventory shows it while an item is selected, and
		// AddZoom moves it into the zoom panel.
		HintsBtnGameImage = new Image(HintsIconTexture);
		HintsBtnGameImage.setPosition(AssetsHelper.convertWidth(201), AssetsHelper.convertHeight(299));
		HintsBtnGameImage.setVisible(false);

		SettingsBtnImage = new Image(SettingsBtnTexture);
		SettingsBtnImage.setPosition(AssetsHelper.convertWidth(388), AssetsHelper.convertHeight(288));
		SettingsBtnImage.setVisible(false);

		// reception room inventory items
		InABedKnobImage = new Image(InABedKnobTexture);
		// The zero positions set here and below are overwritten by the centering loops after the
		// arrays are built.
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
				ZoHThermoCupbdImage, ZoHVisitorPassMachineImage, ZoHWhiteCupbdImage, ZoHSyringeTrayXrayImage, ZoHYellowDrawerImage, InHRoomsKeyImage ,  InHRoomsKeyImage,InHRoomsKeyImage, ZoHFileImage};

				AnswerArray = new Image[]{ InABedKnobImage , InACottonImage, InAHammerImage, InAKeyImage , InAKeyYCImage, InAKnifeImage,
						InAPaperBoneImage, InAPaperStoolImage , InAScrewdriverImage , InASmallMirrorImage, InASyringeImage,
						InAThermometerImage , InATongsImage, InAVisitorPassImage, ZoABlueDrawerImage, ZoABodyGameImage,
						ZoABoneStructureImage, ZoACodeBoxImage, ZoAComputerImage, ZoAConsultingDoorImage,
						ZoACupboardImage,ZoADresRoomTableImage, ZoADressCupbdImage, ZoADressDoorImage, ZoAEcgImage, ZoAEntranceDoorImage,
						ZoALiftImage, ZoAMicroscopeImage, ZoAOperationBedImage, ZoAReceptionDrawerImage,
						ZoASinkImage, ZoASkeletonGameImage, ZoASoapDispenserImage, ZoAStoolImage,
						ZoASyringeTrayImage, ZoAThermoCupbdImage, ZoAVisitorPassMachineImage, ZoAWhiteCupbdImage, ZoAXrayImage,
						ZoAYellowDrawerImage, InARoomsKeyImage, ZoARoom9DoorZoomImage, InABonePaperImage, ZoAFileImage};

						// Centers each hint image, shifted by half of convertWidth(50) and half of
						// convertHeight(10). For example, with assumedWidth 480, a 200-wide image
						// and a conversion of 1, x = (480 - 200 - 50) / 2 = 115. Some images stand
						// for several names and are simply placed more than once.
						for(int i=0; i<HintArray.length; i++)
						{
							System.out.println(HintArray[i]+"i"+i);
							HintArray[i].setPosition((AssetsHelper.assumedWidth-HintArray[i].getWidth()-AssetsHelper.convertWidth(50))/2, (AssetsHelper.assumedHeight-HintArray[i].getHeight()-AssetsHelper.convertHeight(10))/2);
							// Null is not Touchable.enabled, so hit detection skips the image and
							// touches fall through to what lies beneath.
							HintArray[i].setTouchable(null);			
						}

						for(int i=0; i<AnswerArray.length; i++)
						{
							// Answers use the same centering with offsets of 40 across and 15
							// down.
							AnswerArray[i].setPosition((AssetsHelper.assumedWidth-AnswerArray[i].getWidth()-AssetsHelper.convertWidth(40))/2, (AssetsHelper.assumedHeight-AnswerArray[i].getHeight()-AssetsHelper.convertHeight(15))/2);
							AnswerArray[i].setTouchable(null);			
						}

						// touchDown returns false, so no touchUp reaches this listener; the panel
						// opens on the press.
						SettingsBtnImage.addListener(new InputListener(){
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
							{
								SettingHandler();
								return false;
							}
						});

						// HintHndlr has to run first because it creates the HintPanel that
						// HintsBtnHndlr fills.
						HintsBtnGameImage.addListener(new InputListener(){
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
							{
								playSound(buttonClickSound);
								HintHndlr();	
								HintsBtnHndlr();
								return false;
							}
						});

						// With the defaults this reads 04 : 59; updateTimer rewrites it every
						// second with two-digit padding.
						timerText = new Label("0"+gameTimerMin+" : "+gameTimerSec, skin);	
						timerText.setPosition(AssetsHelper.convertWidth(78), AssetsHelper.convertHeight(116));
						// When usesDpi equals usesLdpi the label moves to a separate position.
						if (AssetsHelper.usesDpi == AssetsHelper.usesLdpi) {
							timerText.setPosition(AssetsHelper.convertWidth(84), AssetsHelper.convertHeight(76));
						}	
						// A non-empty DefaultHint means a free hint was spent and its cooldown had
						// not finished, so the countdown resumes from the saved minutes and
						// seconds; totTime is the repeat count startTimer passes on.
						if (!timerRunning && !DefaultHint.equals("") ) {					
							totTime = gameTimerMin * 60 + gameTimerSec - 1;
							startTimer();
							timerRunning = true;
						}	
						// rating dialog
						CreateRatingScreen();
						// mail help dialog
						CreateMailus();

						// Built and wired here but not placed on any stage in this class.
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

    
	/**
	 * One progress entry: type is the key, status a text value such as present, used, true, false,
	 * a name or a number.
	 */
	public static class InventoryItems{
    	private String type;
    	private String status;
    }

	/**
	 * Schedules updateTimer on the shared Timer: first run at once, then every second, with
	 * totTime as the repeat count. A Timer task runs repeatCount + 1 times, so min*60 + sec - 1
	 * repeats give min*60 + sec ticks, exactly the decrements updateTimer needs to pass minute
	 * zero. Example: 4:59 gives totTime 298 and 299 ticks.
	 */
	private void startTimer() {
	    Timer.schedule(new Timer.Task() {
	        @Override
	        public void run() {
	            updateTimer();
	        }
	    }, 0, 1, totTime);
	}

	/**
	 * Counts the free-hint cooldown down by one second per tick and shows it as MM : SS. When the
	 * minutes drop below zero it clears DefaultHint, sets up the next, longer cooldown, saves it
	 * and refreshes the hint panel.
	 */
	private void updateTimer() {
	    System.out.println("updateTimer " + gameTimerSec);
	    // The second is lowered before display, so the first tick after 4:59 already shows 04 :
	    // 58.
	    gameTimerSec--;
	    String Mins, Secs;

	    // Both parts are padded to two digits: 3 minutes and 7 seconds display as 03 : 07.
	    if (gameTimerMin < 10) {
	        Mins = "0" + gameTimerMin;
	    } else {
	        Mins = "" + gameTimerMin;
	    }

	    if (gameTimerSec < 10) {
	        Secs = "0" + gameTimerSec;
	    } else {
	        Secs = "" + gameTimerSec;
	    }

	    timerText.setText(Mins + " : " + Secs);

	    // At zero seconds the minute drops and the seconds become 60, so the next tick shows 59:
	    // 04 : 00 is followed by 03 : 59.
	    if (gameTimerSec <= 0) {
	        gameTimerMin--;
	        gameTimerSec = 60;

	        // Passing 00 : 00 ends the cooldown, so the free hint is offered again.
	        if (gameTimerMin < 0) {
	            DefaultHint = "";
	            SaveData("DefaultHint", DefaultHint);

	            // The extra minutes grow 0, 2, 4, 8, 12 and so on: plus 2 while below 4, plus 4
	            // from then on.
	            if (gameTimerVar < 4) {
	                gameTimerVar = gameTimerVar + 2;
	            } else {
	                gameTimerVar = gameTimerVar + 4;
	            }

	             // Length of the next cooldown. Example: the first expiry gives var 2 and a 6:59
	             // wait, the next ones 8:59, 12:59 and 16:59.
	             gameTimerMin = 4+gameTimerVar; 
		            gameTimerSec = 59;
					// All three values are persisted so the escalation and the new starting time
					// survive restarts; createData also copies them into a fresh save.
					SaveData("gameTimerMin", String.valueOf(gameTimerMin));
					SaveData("gameTimerSec", String.valueOf(gameTimerSec));
					SaveData("gameTimerVar", String.valueOf(gameTimerVar));

	             // Lets the next Use tap schedule a new task; the running one has used up its
	             // repeats at this tick.
	             timerRunning = false;

					// Rebuilds the hint content so an open panel switches from the countdown to
					// the free offer; this path adds to HintPanel, so HintHndlr must have created
					// one.
					HintsBtnHndlr();
	        }
	     
	    }
	}

	/**
	 * Fills Table1 with the hint content for the selected item, or the zoom when nothing is
	 * selected. Paid players and names unlocked earlier see the hint; otherwise a free offer with
	 * Use and Buy appears when no cooldown runs, or the countdown with Buy while one does.
	 */
	private void HintsBtnHndlr() {
		
        // Emptied first so each call shows only the current case.
        Table1.clear();

                    if(PaidHint)
                    {
                                Hintslist();
                    }
                    else
                    {
                    	System.out.println(">>>>>>>>>>"+DefaultHint);
                    	
                      // Names unlocked before show their hint straight away. String.contains on an
                      // empty ZoomString is true, so with no item selected and no zoom this path
                      // runs and Hintslist adds nothing.
                      if (inventorySelectObj1 !=null && DefaultHints.contains(inventorySelectObj1.getName())) {
                          Hintslist();

                       }else if (inventorySelectObj1 == null && DefaultHints.contains( ZoomString)) {
                          Hintslist();

                       }
                      else if (DefaultHint.equals("")) {

                          // No cooldown running: the free-hint text and a Use button are offered
                          // beside the Buy offer.
                          Unlock1FreehintTextImage  = new Image(Unlock1FreehintTextTexture);
                          Unlock1FreehintTextImage.setPosition(AssetsHelper.convertWidth(40), AssetsHelper.convertHeight(155));
                          Table1.addActor(Unlock1FreehintTextImage);

                          UseImage  = new Image(UseTexture);
                          UseImage.setPosition(AssetsHelper.convertWidth(62), AssetsHelper.convertHeight(72));
                          Table1.addActor(UseImage);


                          HintPanel.addActor(Table1);
                          // Use spends the free hint on the selected item, or on the zoom when
                          // nothing is selected: that name becomes DefaultHint and is appended to
                          // DefaultHints, both saved, the hint is shown and the cooldown starts.
                          UseImage.addListener(new InputListener(){
                              @Override
                              public boolean touchDown(InputEvent event,
                                      float x, float y, int pointer, int button) {
                            	  // A full-screen ad is requested first unless AdsFree is set.
                            	  ShowFullScreenAdHndlr();
                            	  if(inventorySelectObj1 !=null)
                            	  {
                                  SaveData("DefaultHint",  inventorySelectObj1.getName());
                                  SaveData("DefaultHints",  DefaultHints+inventorySelectObj1.getName());
                                  DefaultHint = inventorySelectObj1.getName();
                                  DefaultHints = DefaultHints+inventorySelectObj1.getName();
                            	  }
                            	  else
                            	  {
                                      SaveData("DefaultHint",  ZoomString);
                                      SaveData("DefaultHints",  DefaultHints+ZoomString);
                                      DefaultHint = ZoomString;
                                      DefaultHints = DefaultHints+ZoomString;
                            	  }
                              	  Hintslist();
                            	  // totTime follows the same formula as in initGame: with fresh
                            	  // defaults 4*60 + 59 - 1 = 298.
                            	  if (!timerRunning) {

                  	            	totTime = gameTimerMin*60 + gameTimerSec-1;
                  	            		
                      	        startTimer();
                      	        timerRunning = true;
                      	  }

                              return false;
                              }
                          });
                          
                          // Its position follows the purchase state through unlckXVr and unlckHVr.
                          UnlockHintsTextImage = new Image(UnlockHintsTextTexture);
                          UnlockHintsTextImage.setPosition(AssetsHelper.convertWidth(unlckXVr), AssetsHelper.convertHeight(320-unlckHVr));
                          Table1.addActor(UnlockHintsTextImage);


                        BuyImage  = new Image(BuyTexture);
                        BuyImage.setPosition(AssetsHelper.convertWidth(254), AssetsHelper.convertHeight(72));
                        Table1.addActor(BuyImage);


                        HintPanel.addActor(Table1);
                        BuyImage.addListener(new InputListener(){
                            @Override
                            public boolean touchDown(InputEvent event,
                                    float x, float y, int pointer, int button) {
                                
                            	// purchaseNo 3 tells SetPurchaseResult to refresh the hint list
                            	// when the result comes back; homeScreen is passed along to the
                            	// handler.
                            	purchaseNo = 3;
                           	 myRequestHandler.requestIabPurchase(OutputVal(),3,  homeScreen);
                                
                            return false;
                            }
                        });
                      }
                      else
                      {

                           // Cooldown running: the same text spot shows the waiting message and
                           // the live countdown label.
                           Unlock1FreehintTextImage  = new Image(UnlockInTextTexture);
                          Unlock1FreehintTextImage.setPosition(AssetsHelper.convertWidth(40), AssetsHelper.convertHeight(149));
                          Table1.addActor(Unlock1FreehintTextImage);
                          // timerText is a single Label; Table1.clear() above detached it, and
                          // adding it here keeps it showing inside the current panel while
                          // updateTimer changes its text.
                          Table1.addActor(timerText);

                          UnlockHintsTextImage = new Image(UnlockHintsTextTexture);
                          UnlockHintsTextImage.setPosition(AssetsHelper.convertWidth(unlckXVr), AssetsHelper.convertHeight(320-unlckHVr));
                          Table1.addActor(UnlockHintsTextImage);

                     BuyImage= new Image(BuyTexture);
                     BuyImage.setPosition(AssetsHelper.convertWidth(256),AssetsHelper.convertHeight(72));
                        Table1.addActor(BuyImage);

                        HintPanel.addActor(Table1);
                        BuyImage.addListener(new InputListener(){
                            @Override
                            public boolean touchDown(InputEvent event,
                                    float x, float y, int pointer, int button) {
                                
                                purchaseNo = 3;
                              	 myRequestHandler.requestIabPurchase(OutputVal(), 3, homeScreen);
                                 
                            return false;
                            }
                        });

                    }
                    }

               }

	/**
	 * Reads local inventory.json when present, parses it into data, pulls the hint and timer
	 * fields into memory, then restores the saved inventory. Without a file createData writes a
	 * new one. Any exception is printed and the rest of the load is skipped.
	 */
	private void LoadSavedData() {
	    FileHandle file;
	    String data1;
	    try {
	        file = Gdx.files.local("inventory.json");
	        if (file.exists()) {
	            firsTimePlay = false;
	            data1 = file.readString();
	            json = new Json();
	            // This mapping tells Json the element type of the raw ArrayList, so entries become
	            // InventoryItems objects that the casts below accept.
	            json.setElementType(Config.class, "inventoryitems", InventoryItems.class);

	            data = new Config();
	            data = json.fromJson(Config.class, data1);

	            // Entries with a null type are ignored; the others are matched by exact type name,
	            // and a type can set only its own field.
	            for (Object object : data.inventoryitems) {
	                InventoryItems item = (InventoryItems) object;
	                System.out.println("type = "+item.type+"x = "+item.status);

			                if ( item.type != null ) {
					  
					  // A type of present marks an existing game; firsTimePlay is already false
					  // from above.
					  if (item.type.equals("present")) {
					    firsTimePlay = false;
					  } 

                        if ( item.type.equals("DefaultHint")) {
                        	DefaultHint = item.status;
                            System.out.println("DefaultHint Read"+DefaultHint);

                          } 
					  
			                   if ( item.type.equals("DefaultHints")) {
                            	DefaultHints = item.status;
                               System.out.println("DefaultHints Read"+DefaultHints);

                             } 

                       if ( item.type.equals("gameTimerMin")) {
                        	// Timer values are stored as text; a non-numeric status throws
                        	// NumberFormatException, which the catch below prints, and
                        	// ShowSavedInventories is then skipped.
                        	gameTimerMin = Integer.valueOf(item.status);
                            System.out.println("DefaultHint Read"+DefaultHint);

                          } 
					  
			                   if ( item.type.equals("gameTimerVar")) {
                            	gameTimerVar = Integer.valueOf(item.status);
                               System.out.println("DefaultHint Read"+DefaultHint);

                             } 

			                   if ( item.type.equals("gameTimerSec")) {
                            	gameTimerSec = Integer.valueOf(item.status);
                               System.out.println("DefaultHint Read"+DefaultHint);

                             } 
			                }
			      
			            }
			            // Unlock Objects in  Inventory
	            ShowSavedInventories();
	        }
	        else {
	            // First run: build and write the default progress list.
	            createData();
	        }

	    } catch (Exception ex1) {
	        // Errors are only printed; whatever was read before the failure stays in memory.
	        ex1.printStackTrace();
	    }

	}
	  
	  /**
	   * Puts back every item whose saved status is present by calling the pickup method of the
	   * screen that owns it. Items come back in the list order of the save, not in pickup order,
	   * and that order decides their slots.
	   */
	  private void ShowSavedInventories() {
		  
          for (Object object : data.inventoryitems) {
            InventoryItems ival = (InventoryItems) object;

            // Each call passes null in place of the picked-up image; in addToInventory a null
            // image means no sound, fade or burst, and the slot object shows at once.
            if (ival.type.equals("KnifeInv") && ival.status.equals("present")) {
              screen3.KnifeToInv(null);
            }
            if (ival.type.equals("PluckerInv") && ival.status.equals("present")) {
                screen3.PluckerToInv(null);
            }
            if (ival.type.equals("ScrewdriverInv") && ival.status.equals("present")) {
                screen3.ScrewdriverToInv(null);
            }
            if (ival.type.equals("ThermometerInv") && ival.status.equals("present")) {
                screen3.ThermometerToInv(null);
            }
            if (ival.type.equals("KeyInv") && ival.status.equals("present")) {
                screen3.KeyScn2ToInv(null);
            }
            if (ival.type.equals("KeyScn4Inv") && ival.status.equals("present")) {
                screen4.KeyScn4ToInv(null);
            }
            if (ival.type.equals("BedHandleInv") && ival.status.equals("present")) {
                screen5.BedHandleToInv(null);
            }
            if (ival.type.equals("ClothInv") && ival.status.equals("present")) {
                screen5.ClothToInv(null);
            }
            if (ival.type.equals("KeyScn5Inv") && ival.status.equals("present")) {
                screen5.KeyScn5ToInv(null);
            }
            if (ival.type.equals("KeyScn6Inv") && ival.status.equals("present")) {
                screen6.KeyScn6ToInv(null);
            }
            if (ival.type.equals("SyringeInv") && ival.status.equals("present")) {
                screen7.SyringeToInv(null);
            }
            if (ival.type.equals("RoundMirrorInv") && ival.status.equals("present")) {
                screen7.RoundMirrorToInv(null);
            }
            if (ival.type.equals("KeyScn3Inv") && ival.status.equals("present")) {
                screen7.KeyScn3ToInv(null);
            }
            if (ival.type.equals("PaperScn3Inv") && ival.status.equals("present")) {
                screen8.PaperScn3ToInv(null);
            }
            if (ival.type.equals("PaperScn4Inv") && ival.status.equals("present")) {
                screen9.PaperScn4ToInv(null);
            }
            if (ival.type.equals("BoneHitInv") && ival.status.equals("present")) {
                screen9.BoneHitToInv(null);
            }
            if (ival.type.equals("VisitorPassInv") && ival.status.equals("present")) {
                screen10.VisitorPassToInv(null);
            }

          }

        }


    // Method to create json data for the first time playing.
    // Also any parameter needed to be kept local can be stored here.
    // Inventory items are kept in inventory items array.
    private void createData() {
        System.out.println("createData");
        // Builds the default progress list, every puzzle, item and screen key with an empty status
        // followed by the hint, timer and audio keys, and writes it over inventory.json.
        data = new Config();
        data.inventoryitems = new ArrayList<InventoryItems>();
        data.name = "Inventory items";

        // An empty status reads as not yet done: CheckData(type, "") returns true for it.
        InventoryItems p = new InventoryItems();
        p.type = "StoolMove";
        p.status = "";
        data.inventoryitems.add(p);

        InventoryItems p1 = new InventoryItems();
        p1.type = "Screen2Access";
        p1.status = "";
        data.inventoryitems.add(p1);

        InventoryItems p2 = new InventoryItems();
        p2.type = "KnifeInv";
        p2.status = "";
        data.inventoryitems.add(p2);

        InventoryItems p3 = new InventoryItems();
        p3.type = "PluckerInv";
        p3.status = "";
        data.inventoryitems.add(p3);

        InventoryItems p4 = new InventoryItems();
        p4.type = "ScrewdriverInv";
        p4.status = "";
        data.inventoryitems.add(p4);

        InventoryItems p5 = new InventoryItems();
        p5.type = "ThermometerInv";
        p5.status = "";
        data.inventoryitems.add(p5);

        InventoryItems p6 = new InventoryItems();
        p6.type = "KeyInv";
        p6.status = "";
        data.inventoryitems.add(p6);

        InventoryItems p7 = new InventoryItems();
        p7.type = "DressingScn2";
        p7.status = "";
        data.inventoryitems.add(p7);

        InventoryItems p8 = new InventoryItems();
        p8.type = "RoomTableScn2";
        p8.status = "";
        data.inventoryitems.add(p8);

        InventoryItems p9 = new InventoryItems();
        p9.type = "BedHandleInv";
        p9.status = "";
        data.inventoryitems.add(p9);

        InventoryItems p10 = new InventoryItems();
        p10.type = "ClothInv";
        p10.status = "";
        data.inventoryitems.add(p10);

        InventoryItems p11 = new InventoryItems();
        p11.type = "Operationbed2";
        p11.status = "";
        data.inventoryitems.add(p11);

        InventoryItems p12 = new InventoryItems();
        p12.type = "WhiteCupboardOpen";
        p12.status = "";
        data.inventoryitems.add(p12);

        InventoryItems p13 = new InventoryItems();
        p13.type = "SyringeInv";
        p13.status = "";
        data.inventoryitems.add(p13);

        InventoryItems p14 = new InventoryItems();
        p14.type = "Syringe";
        p14.status = "";
        data.inventoryitems.add(p14);

        InventoryItems p15 = new InventoryItems();
        p15.type = "BlueDrawerOpen";
        p15.status = "";
        data.inventoryitems.add(p15);

        InventoryItems p16 = new InventoryItems();
        p16.type = "YellowDrawerOpen";
        p16.status = "";
        data.inventoryitems.add(p16);

        InventoryItems p17 = new InventoryItems();
        p17.type = "RoundMirrorInv";
        p17.status = "";
        data.inventoryitems.add(p17);

        InventoryItems p18 = new InventoryItems();
        p18.type = "CodeBoxOpen";
        p18.status = "";
        data.inventoryitems.add(p18);

        InventoryItems p19 = new InventoryItems();
        p19.type = "CupBoardOpen";
        p19.status = "";
        data.inventoryitems.add(p19);

        InventoryItems p20 = new InventoryItems();
        p20.type = "KeyScn3Inv";
        p20.status = "";
        data.inventoryitems.add(p20);

        InventoryItems p21 = new InventoryItems();
        p21.type = "CodedoorOpen";
        p21.status = "";
        data.inventoryitems.add(p21);

        InventoryItems p22 = new InventoryItems();
        p22.type = "PaperScn3Inv";
        p22.status = "";
        data.inventoryitems.add(p22);

        InventoryItems p23 = new InventoryItems();
        p23.type = "symbolgame";
        p23.status = "";
        data.inventoryitems.add(p23);

        InventoryItems p24 = new InventoryItems();
        p24.type = "PaperScn4Inv";
        p24.status = "";
        data.inventoryitems.add(p24);

        InventoryItems p25 = new InventoryItems();
        p25.type = "BoneHitInv";
        p25.status = "";
        data.inventoryitems.add(p25);

        InventoryItems p26 = new InventoryItems();
        p26.type = "ObjectGame";
        p26.status = "";
        data.inventoryitems.add(p26);

        InventoryItems p27 = new InventoryItems();
        p27.type = "BoneBroken";
        p27.status = "";
        data.inventoryitems.add(p27);

        InventoryItems p28 = new InventoryItems();
        p28.type = "ScrewedScn2";
        p28.status = "";
        data.inventoryitems.add(p28);

        InventoryItems p29 = new InventoryItems();
        p29.type = "OeratdoorOpen";
        p29.status = "";
        data.inventoryitems.add(p29);

        InventoryItems p30 = new InventoryItems();
        p30.type = "BoxOpen";
        p30.status = "";
        data.inventoryitems.add(p30);

        InventoryItems p31 = new InventoryItems();
        p31.type = "ECGcode";
        p31.status = "";
        data.inventoryitems.add(p31);

        InventoryItems p32 = new InventoryItems();
        p32.type = "PaperScn3ToInv";
        p32.status = "";
        data.inventoryitems.add(p32);

        InventoryItems p33 = new InventoryItems();
        p33.type = "KeyScn3";
        p33.status = "";
        data.inventoryitems.add(p33);

        InventoryItems p34 = new InventoryItems();
        p34.type = "ReceptionDrawerOpen";
        p34.status = "";
        data.inventoryitems.add(p34);

        InventoryItems p35 = new InventoryItems();
        p35.type = "CompAccess";
        p35.status = "";
        data.inventoryitems.add(p35);

        InventoryItems p36 = new InventoryItems();
        p36.type = "VisitorPassInv";
        p36.status = "";
        data.inventoryitems.add(p36);

        InventoryItems p37 = new InventoryItems();
        p37.type = "Specwear";
        p37.status = "";
        data.inventoryitems.add(p37);

        InventoryItems p38 = new InventoryItems();
        p38.type = "Coatwear";
        p38.status = "";
        data.inventoryitems.add(p38);

        InventoryItems p39 = new InventoryItems();
        p39.type = "Screen1";
        p39.status = "";
        data.inventoryitems.add(p39);

        InventoryItems p40 = new InventoryItems();
        p40.type = "Screen2";
        p40.status = "";
        data.inventoryitems.add(p40);

        InventoryItems p41 = new InventoryItems();
        p41.type = "Screen3";
        p41.status = "";
        data.inventoryitems.add(p41);

        InventoryItems p42 = new InventoryItems();
        p42.type = "Screen4";
        p42.status = "";
        data.inventoryitems.add(p42);

        InventoryItems p43 = new InventoryItems();
        p43.type = "Screen5";
        p43.status = "";
        data.inventoryitems.add(p43);

        InventoryItems p44 = new InventoryItems();
        p44.type = "Screen6";
        p44.status = "";
        data.inventoryitems.add(p44);

        InventoryItems p45 = new InventoryItems();
        p45.type = "Screen7";
        p45.status = "";
        data.inventoryitems.add(p45);

        InventoryItems p46 = new InventoryItems();
        p46.type = "Screen8";
        p46.status = "";
        data.inventoryitems.add(p46);

        InventoryItems p47 = new InventoryItems();
        p47.type = "Screen9";
        p47.status = "";
        data.inventoryitems.add(p47);

        InventoryItems p48 = new InventoryItems();
        p48.type = "Screen10";
        p48.status = "";
        data.inventoryitems.add(p48);

        InventoryItems p49 = new InventoryItems();
        p49.type = "KeyScn4Inv";
        p49.status = "";
        data.inventoryitems.add(p49);

        InventoryItems p50 = new InventoryItems();
        p50.type = "KeyScn5Inv";
        p50.status = "";
        data.inventoryitems.add(p50);

        InventoryItems p51 = new InventoryItems();
        p51.type = "KeyScn6Inv";
        p51.status = "";
        data.inventoryitems.add(p51);

        InventoryItems p52 = new InventoryItems();
        p52.type = "StoolRoom8Move";
        p52.status = "";
        data.inventoryitems.add(p52);

        InventoryItems p53 = new InventoryItems();
        p53.type = "Codedoor10Open";
        p53.status = "";
        data.inventoryitems.add(p53);

        InventoryItems p54 = new InventoryItems();
        p54.type = "ThermoData";
        p54.status = "";
        data.inventoryitems.add(p54);

        InventoryItems p55 = new InventoryItems();
        p55.type = "ddd";
        p55.status = "";
        data.inventoryitems.add(p55);

        InventoryItems p56 = new InventoryItems();
        p56.type = "DefaultHint";
        // The current DefaultHint and DefaultHints carry over, so a reset does not give back a
        // spent free hint.
        p56.status = DefaultHint;
        data.inventoryitems.add(p56);

        InventoryItems p57 = new InventoryItems();
        p57.type = "DefaultHints";
        p57.status = DefaultHints;
        data.inventoryitems.add(p57);

        InventoryItems p58 = new InventoryItems();
        p58.type = "gameTimerMin";
        // Timer fields are copied from memory as well, keeping a running cooldown and its
        // escalation across a reset.
        p58.status = String.valueOf(gameTimerMin);
        data.inventoryitems.add(p58);

        InventoryItems p59 = new InventoryItems();
        p59.type = "gameTimerVar";
        p59.status = String.valueOf(gameTimerVar);
        data.inventoryitems.add(p59);

        InventoryItems p60 = new InventoryItems();
        p60.type = "gameTimerSec";
        p60.status = String.valueOf(gameTimerSec);
        data.inventoryitems.add(p60);

        InventoryItems p65 = new InventoryItems();
        p65.type = "musicSet";
        // Audio flags are written as false, meaning unmuted; initGame reads them back, so a fresh
        // save turns music and effects on.
        p65.status = "false";
        data.inventoryitems.add(p65);

        InventoryItems p61 = new InventoryItems();
        p61.type = "soundSet";
        p61.status = "false";
        data.inventoryitems.add(p61);

        for (Object e : data.inventoryitems) {
            InventoryItems p66 = (InventoryItems) e;
        }

        // Overwrites the whole file, because append is false, and keeps json for later SaveData
        // calls.
        FileHandle handle = Gdx.files.local("inventory.json");
        json = new Json();
        handle.writeString(json.toJson(data), false);
    }

    // Method to validate data from json file during the game.
    // With an empty status it tells whether the item is still neither present nor used.
    public boolean CheckData(String typ, String stats) {
        // Scans every entry of type typ. An empty stats asks whether the item is still open: false
        // once its status is present or used, true otherwise. Any other stats returns true on an
        // exact status match. No matching entry gives false. Example: with musicSet stored as
        // false, CheckData("musicSet", "true") returns false.
        for (Object e : data.inventoryitems) {
            InventoryItems p = (InventoryItems) e;
            if (p.type.equals(typ)) {
                if (stats == "") {
                    if (p.status.equals("present") || p.status.equals("used")) {
                        return false;
                    }
                    return true;
                } else {
                    // A mismatch keeps scanning, so a later entry of the same type can still
                    // match.
                    if (p.status.equals(stats))
                        return true;
                }
            }
        }

        return false;
    }

    // Method to save data to json file during the game.
    public void SaveData(String typ, String status) {

        // Sets status on every entry whose type equals typ, then rewrites the whole file. An
        // unknown typ changes nothing in memory, but the file is still written, which also
        // persists earlier SaveDataLocal edits.
        System.out.println("type = " + typ + " : " + status);
        for (Object e : data.inventoryitems) {
            InventoryItems p = (InventoryItems) e;
            System.out.println("type = " + p.type + " : " + typ);
            if (p.type != null) {
                // Entries with a null type are skipped.
                if (p.type.equals(typ)) {

                    p.status = status;
                    firsTimePlay = false;

                    System.out.println("Save type = " + typ + " : status = " + status);
                }
            }
        }
        FileHandle handle = Gdx.files.local("inventory.json");
        handle.writeString(json.toJson(data), false);
    }

    /**
     * Same in-memory update as SaveData, without the file write; the next SaveData call persists
     * it, which lets ClearInventory batch its changes.
     */
    public void SaveDataLocal(String typ, String status) {

        System.out.println("type = "+typ+" : "+status);
        for (Object e : data.inventoryitems) {
            InventoryItems p = (InventoryItems) e;
            System.out.println("type = "+p.type+" : "+typ);
            if (p.type != null) {
                if (p.type.equals(typ)) {

                    p.status = status;
                    firsTimePlay = false;

                    System.out.println("Save type = " + typ + " : status = " + status);
                }
            }
        }
    }

    /**
     * Leaving any room other than HomeScreen or SmallGame empties the inventory first, marking its
     * items used, and only then switches screen.
     */
    public void changeScreen(Screen nextscrn, Image CaveWayimage) {
        if (curRoom != "HomeScreen" && curRoom != "SmallGame")
            ClearInventory();

        setScreen(nextscrn);

    }

    /**
     * Removes inventory objects from the last slot down, marking each slot's name used in memory,
     * then a single SaveData writes the file with all of those changes.
     */
    public void ClearInventory() {

        // Each removeFromInventory call lowers inventoryboxIndex by one, which is what ends this
        // loop.
        while (inventoryboxIndex > 0) {
            SaveDataLocal(inventoryNameArray[inventoryboxIndex-1],"used");
            removeFromInventory((Image) inventoryObjArray[0][inventoryboxIndex-1]);
        }
        // After the loop inventoryboxIndex is 0, so this marks slot 0's name and performs the one
        // disk write.
        SaveData(inventoryNameArray[inventoryboxIndex],"used");

    }

    /**
     * Hides the given cover image.
     */
    public void showScreen(Image Cavewayimage) {
        Cavewayimage.setVisible(false);
    }

    /**
     * Adds the image to the stage of the room named by curRoom; any other value, HelpScreen
     * included, adds nothing.
     */
    public void showImage(Image image) {
        if(curRoom=="HomeScreen"){
            homeScreen.ui.addActor(image);
        } else if(curRoom=="Screen1"){
            screen1.ui.addActor(image);
        } else if(curRoom=="Screen2"){
            screen2.ui.addActor(image);
        } else if(curRoom=="Screen3"){
            screen3.ui.addActor(image);
        } else if(curRoom=="Screen4"){
            screen4.ui.addActor(image);
        } else if(curRoom=="Screen5"){
            screen5.ui.addActor(image);
        } else if(curRoom=="Screen6"){
            screen6.ui.addActor(image);
        } else if(curRoom=="Screen7"){
            screen7.ui.addActor(image);
        } else if(curRoom=="Screen8"){
            screen8.ui.addActor(image);
        } else if(curRoom=="Screen9"){
            screen9.ui.addActor(image);
        } else if(curRoom=="Screen10"){
            screen10.ui.addActor(image);
        } else if(curRoom=="SmallGame"){
            smallGame.ui.addActor(image);
        }  else if(curRoom=="FinalScene"){
            finalScene.ui.addActor(image);
        }
    }

    /**
     * Removes from the same room stages that showImage adds to.
     */
    public void removeImage(Image image) {
        if(curRoom=="HomeScreen"){
            homeScreen.ui.getRoot().removeActor(image);
        } else if(curRoom=="Screen1"){
            screen1.ui.getRoot().removeActor(image);
        } else if(curRoom=="Screen2"){
            screen2.ui.getRoot().removeActor(image);
        } else if(curRoom=="Screen3"){
            screen3.ui.getRoot().removeActor(image);
        } else if(curRoom=="Screen4"){
            screen4.ui.getRoot().removeActor(image);
        } else if(curRoom=="Screen5"){
            screen5.ui.getRoot().removeActor(image);
        } else if(curRoom=="Screen6"){
            screen6.ui.getRoot().removeActor(image);
        } else if(curRoom=="Screen7"){
            screen7.ui.getRoot().removeActor(image);
        } else if(curRoom=="Screen8"){
            screen8.ui.getRoot().removeActor(image);
        } else if(curRoom=="Screen9"){
            screen9.ui.getRoot().removeActor(image);
        } else if(curRoom=="Screen10"){
            screen10.ui.getRoot().removeActor(image);
        } else if(curRoom=="SmallGame"){
            smallGame.ui.getRoot().removeActor(image);
        } else if(curRoom=="FinalScene"){
            finalScene.ui.getRoot().removeActor(image);
        }
    }

    /**
     * Left arrow hides in room 0 and right arrow in room 4; in between both show.
     */
    public void showHideArrows() {
        if (roomIndex == 0)
            ArrowLeftImage.setVisible(false);
        else
            ArrowLeftImage.setVisible(true);
        if (roomIndex == 4)
            ArrowRightImage.setVisible(false);
        else
            ArrowRightImage.setVisible(true);
    }

    /**
     * Builds the inventory strip at convertWidth(424): a background, a container for the pages,
     * the first page with its five box pairs, and the thank-you popup used after purchases.
     */
    private void setInventory() {
        inventoryTable = new Table();
        inventoryTable.setPosition(AssetsHelper.convertWidth(424), AssetsHelper.convertHeight(0));
        inventoryboxContainer = new Table();
        inventoryBgImage = new Image(inventoryStripTexture);
        inventoryBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        inventoryTable.addActor(inventoryBgImage);
        inventoryTable.addActor(inventoryboxContainer);
        // Box and offset tables have room for 34 slots.
        inventoryboxArray = new Image[34][2];
        inventoryPosArr = new int[34][2];

        inventoryTableArr = new Table[12];
        Table invTable = new Table();
        inventoryboxContainer.addActor(invTable);
        // The first page goes in at index inventoryTableIndex, so that index must be 0 on entry;
        // resetGame zeroes it before calling initGame.
        inventoryTableArr[inventoryTableIndex] = invTable;

        addInvBoxes();
        inventoryTableIndex++;

        // Thank-you popup that addThanksPurchase shows; its play button removes it again.
        ThanxTable = new Group();
        ThanksPurchasePopupImage = new Image(ThanksPurchasePopupTexture);
        ThanxTable.addActor(ThanksPurchasePopupImage);
        ThanksPurchasePlayImage = new Image(ThanksPurchasePlayTexture);
        ThanksPurchasePlayImage.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(100));
        ThanxTable.addActor(ThanksPurchasePlayImage);
        ThanksPurchasePlayImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                removeThanksPurchase();
                return false;
            }
        });
    }

    /**
     * Creates the one inventory Image for each collectible. Code such as selectInventory compares
     * against these instances by identity, so callers must pass these exact objects.
     */
    private void setObjects() {
        // Knife image
        KnifeInvImage = new Image(KnifeInvTexture);

        // Plucker Image
        PluckerInvImage = new Image(PluckerInvTexture);

        // Screwdriver Image
        ScrewdriverInvImage = new Image(ScrewdriverInvTexture);

        // Thermometer Image
        ThermometerInvImage = new Image(ThermometerInvTexture);

        // Key Image
        KeyInvImage = new Image(KeyInvTexture);

        // BedHandle Image
        BedHandleInvImage = new Image(BedHandleInvTexture);

        // RoundMirror Image
        RoundMirrorInvImage = new Image(RoundMirrorInvTexture);

        // Syringe Image
        SyringeInvImage = new Image(SyringeInvTexture);

        // Cloth Image
        ClothInvImage = new Image(ClothInvTexture);

        // Key Scn3 Image
        KeyScn3InvImage = new Image(KeyScn3InvTexture);

        // Paper Scn3 Image
        PaperScn3InvImage = new Image(PaperScn3InvTexture);

        // Paper Scn4 Image
        PaperScn4InvImage = new Image(PaperScn4InvTexture);

        // Bone Hit Image
        BoneHitInvImage = new Image(BoneHitInvTexture);

        // VisitorPass Image
        VisitorPassInvImage = new Image(VisitorPassInvTexture);

        KeyRoom4Image = new Image(KeyRoom4Texture);
        Scn5KeyToInvImage = new Image(Scn5KeyToInvTexture);
        KeyRoom6ToInvImage = new Image(KeyRoom6ToInvTexture);
    }

	//used to add the Inventory image on screen on click
public void addToInventory(final Image img,Actor inventoryObj,float inventoryx,float inventoryy)
{
	// Places inventoryObj in the next free slot, offset by inventoryx and inventoryy inside its
	// box. With a picked-up img, that image fades out with a sound and a burst, and the slot
	// object stays hidden until the fade ends; with a null img the object appears at once.
	if(img!=null)
	{
		playSound(inventorySound);
		currInvImg=img;
	     
		// Blocks further taps on the picked-up image while it fades.
		img.setTouchable(null); 
	      
			  // Runs once the picked-up image has faded out
	      Action completeAction = new Action() {
			  // Runs after the fade: removes the faded image from the room stage and shows every
			  // stored object, the new one included.
			  public boolean act(float delta) {
				  removeInvClickFromDisp((Image)getActor());
				   for(int i=0;i< inventoryboxIndex;i++){
		          		inventoryObjArray[0][i].setVisible(true);
			          }
			  return true;}};
			  img.setZIndex(30);
			  // Fades to alpha 0 over one second; the parallel wrapper holds only that one action.
			  img.addAction(Actions.sequence(Actions.parallel(Actions.alpha(0f, 1f)), completeAction));
			  
			// Starts the 14-frame burst centred on the picked-up image.
			Animate(0,img);
	}
	// Resets the star sequence so the next showistarAnimation starts from the first star.
	istarindex=0;	istarVar=0;
	
	// Every fifth item opens a new page below the last: with five items stored, the sixth (index
	// 5) creates page 1 at a y of convertHeight(-266) with its own five boxes.
	if ((inventoryboxIndex%5==0)&&(inventoryboxIndex>0))
	{	Table invTable =new Table();
		inventoryboxContainer.addActor(invTable);
		invTable.setY(inventoryTableIndex*AssetsHelper.convertHeight(-266));
		System.out.println("position inventoryTableIndex: "+inventoryTableIndex+" "+invTable.getX()+" "+invTable.getY());
		inventoryTableArr[inventoryTableIndex]=invTable;
		addInvBoxes();
		inventoryTableIndex++;
	}	
	System.out.println("inventoryboxIndex: "+inventoryboxIndex);

	// All pages lay out their boxes with the same local coordinates, so the page-0 box at index %
	// 5 gives the spot inside page index / 5. Example: index 7 uses box 2's position on page 1.
	inventoryObj.setPosition(inventoryboxArray[inventoryboxIndex%5][0].getX()+inventoryx,inventoryboxArray[inventoryboxIndex%5][0].getY()+inventoryy);
	inventoryTableArr[inventoryboxIndex/5].addActor(inventoryObj);
	// Hidden only while a picked-up image is still fading; the fade callback shows it.
	if(img!=null)
	inventoryObj.setVisible(false);
	
	// Records the object and its offsets so a later removal can shift it.
	inventoryObjArray[0][inventoryboxIndex]=inventoryObj;
	inventoryPosArr[inventoryboxIndex][0]=(int)inventoryx;inventoryPosArr[inventoryboxIndex][1]=(int)inventoryy;
	
	inventoryboxIndex++;
	showhideInvemtorybtns();
}

/**
 * Works like addToInventory but stores a pair per box: [0][k] holds the object, in the row that
 * selectInventory and addToInventory use, and [1][k] holds a companion image that always starts
 * hidden.
 */
public void addToInventory1(Image img,Actor inventoryObj,Actor img1,float inventoryx,float inventoryy)
{
	new Table();
	// The sound, fade and burst run only when both the picked-up image and the companion are
	// given.
	if(img!=null && img1!=null)
	{
		playSound(inventorySound);
		currInvImg=img;
	     
		img.setTouchable(null); 
	     
		// Runs once the picked-up image has faded out
	      Action completeAction = new Action() {
			  public boolean act(float delta) {
				  removeInvClickFromDisp((Image)getActor());
				   for(int i=0;i< inventoryboxIndex;i++){
		          		inventoryObjArray[0][i].setVisible(true);
		          		// Reveals each stored object while keeping its companion hidden. Items
		          		// added by addToInventory have no companion.
		          		if(inventoryObjArray[1][i]!=null)
		          		inventoryObjArray[1][i].setVisible(false);}
			  return true;}};
			  img.setZIndex(30);
			  img.addAction(Actions.sequence(Actions.parallel(Actions.alpha(0f, 1f)), completeAction));
			  
		Animate(0,img);
	}
	istarindex=0;	istarVar=0;
	
	if ((inventoryboxIndex%5==0)&&(inventoryboxIndex>0))
	{	Table invTable =new Table();
		inventoryboxContainer.addActor(invTable);
		// Pages opened from here sit at page times convertHeight(-255).
		invTable.setY(inventoryTableIndex*AssetsHelper.convertHeight(-255));
		System.out.println("position inventoryTableIndex: "+inventoryTableIndex+" "+invTable.getX()+" "+invTable.getY());
		inventoryTableArr[inventoryTableIndex]=invTable;
		addInvBoxes();
		inventoryTableIndex++;
	}	
	System.out.println("inventoryboxIndex: "+inventoryboxIndex);

	inventoryObj.setPosition(inventoryboxArray[inventoryboxIndex%5][0].getX()+inventoryx,inventoryboxArray[inventoryboxIndex%5][0].getY()+inventoryy);
	// The companion is placed exactly over the object.
	img1.setPosition(inventoryboxArray[inventoryboxIndex%5][0].getX()+inventoryx,inventoryboxArray[inventoryboxIndex%5][0].getY()+inventoryy);

	inventoryTableArr[inventoryboxIndex/5].addActor(inventoryObj);
	inventoryTableArr[inventoryboxIndex/5].addActor(img1);
	// The object is hidden only while an image fades; the companion is hidden in every case by the
	// statement after this block.
	if(img!=null)
	{
		inventoryObj.setVisible(false);
		img1.setVisible(false);
	}img1.setVisible(false);
	inventoryObjArray[0][inventoryboxIndex]=inventoryObj;
	// Row 1 stores the companion so removeFromInventory1 and the fade callback can find it by
	// slot.
	inventoryObjArray[1][inventoryboxIndex]=img1;
	inventoryPosArr[inventoryboxIndex][0]=(int)inventoryx;
	inventoryPosArr[inventoryboxIndex][1]=(int)inventoryy;
	
	inventoryboxIndex++;
	showhideInvemtorybtns();
}
/**
 * Adds five box pairs to page inventoryTableIndex from top to bottom. Each pair stacks two images
 * at one spot: row [0] is shown, row [1] starts hidden and is shown while the slot is selected.
 */
public void addInvBoxes()
{
	for(int i=5;i>0;i--)
	{inventorybox2Image= new Image(inventorybox1Texture);//inventorybox2image would be below(1st i=1)
	// y = i*56 - 33 in converted units: i = 5 gives 247 for the top box and i = 1 gives 23 for the
	// bottom, 56 apart.
	inventorybox2Image.setPosition(AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(i*56-33));
	inventoryTableArr[inventoryTableIndex].addActor(inventorybox2Image);
	// Row index page*5 + 5 - i: on page 1, i = 5 fills row 5 at the top and i = 1 fills row 9 at
	// the bottom, so slots count downward.
	inventoryboxArray[(inventoryTableIndex*5)+5-i][1]=inventorybox2Image;
	
	inventorybox1Image= new Image(inventorybox2Texture);//inventorybox1image would be above(1st i=1)
	inventorybox1Image.setPosition(AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(i*56-33));
	inventoryTableArr[inventoryTableIndex].addActor(inventorybox1Image);
	inventoryboxArray[(inventoryTableIndex*5)+5-i][0]=inventorybox1Image;
	// The highlighted box starts hidden.
	inventorybox2Image.setVisible(false);
	}}
/**
 * Plays the 14-frame burst from AniTexArray one frame at a time, starting at frame frameIndex and centred
 * on imag.
 */
public void Animate(final int frameIndex, final Image imag){ 
	tb1 =new Table();
    // Runs when this frame's alpha step ends: it first adds the next frame and then removes this
    // one, so a frame is always on screen until frame 13, which starts nothing.
    Action completeAction = new Action() {
                  public boolean act(float delta) {
                	  if(frameIndex!=13)
				  Animate(frameIndex+1,imag);
                	  
                	  if(curRoom=="HomeScreen")
                	  {homeScreen.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="HelpScreen")
                	  {helpScreen.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="Screen1")
					  {screen1.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="Screen2")
                	  {screen2.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="Screen3")
                	  {screen3.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="Screen4")
                	  {screen4.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="Screen5")
                	  {screen5.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="Screen6")
                	  {screen6.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="Screen7")
                	  {screen7.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="Screen8")
                	  {screen8.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="Screen9")
                	  {screen9.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="Screen10")
                	  {screen10.ui.getRoot().removeActor(AniArray[frameIndex]);}
                	  else if(curRoom=="SmallGame")
                	  {smallGame.ui.getRoot().removeActor(AniArray[frameIndex]);}
		  return true;}};
		  
		 // A fresh Image per frame replaces the entry in AniArray, and the callback removes
		 // exactly the actor added here.
		 AniArray[frameIndex] = new Image(AniTexArray[frameIndex]);
		 AniArray[frameIndex].setOrigin(imag.getWidth()/2,imag.getHeight()/2);
	// Centres the frame over imag: frame x = imag.x + imag.width/2 - frame.width/2, and likewise
	// for y.
	AniArray[frameIndex].setPosition(imag.getX()+imag.getWidth()/2-AniArray[frameIndex].getWidth()/2, imag.getY()+imag.getHeight()/2-AniArray[frameIndex].getHeight()/2);	
	
	if(curRoom=="HomeScreen")
  	  {homeScreen.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="HelpScreen")
  	  {helpScreen.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="Screen1")
	  {screen1.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="Screen2")
  	  {screen2.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="Screen3")
  	  {screen3.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="Screen4")
  	  {screen4.ui.getRoot().addActor(AniArray[frameIndex]);}
  	else if(curRoom=="Screen5")
  	  {screen5.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="Screen6")
  	  {screen6.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="Screen7")
  	  {screen7.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="Screen8")
  	  {screen8.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="Screen9")
  	  {screen9.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="Screen10")
  	  {screen10.ui.getRoot().addActor(AniArray[frameIndex]);}
  	  else if(curRoom=="SmallGame")
  	  {smallGame.ui.getRoot().addActor(AniArray[frameIndex]);}
  	
      // The alpha step has zero duration, so it finishes on its first update and the sequence
      // reaches the callback on the next, making the burst advance about one frame per stage
      // update or two.
      AniArray[frameIndex].addAction(Actions.sequence(Actions.alpha(1,0,Interpolation.bounceOut), completeAction));
			}
/**
 * Removes an image from the current room stage; only Screen1 to Screen10, SmallGame and FinalScene
 * are handled.
 */
public void removeInvClickFromDisp(Image rmimg)
{		
		if(curRoom=="Screen1")
		{screen1.ui.getRoot().removeActor(rmimg);}
		else if(curRoom=="Screen2")
		{screen2.ui.getRoot().removeActor(rmimg);}
		else if(curRoom=="Screen3")
		{screen3.ui.getRoot().removeActor(rmimg);}
		else if(curRoom=="Screen4")
		{screen4.ui.getRoot().removeActor(rmimg);}
		else if(curRoom=="Screen5")
		{screen5.ui.getRoot().removeActor(rmimg);}
		else if(curRoom=="Screen6")
		{screen6.ui.getRoot().removeActor(rmimg);}
		else if(curRoom=="Screen7")
		{screen7.ui.getRoot().removeActor(rmimg);}
		else if(curRoom=="Screen8")
		{screen8.ui.getRoot().removeActor(rmimg);}
		else if(curRoom=="Screen9")
		{screen9.ui.getRoot().removeActor(rmimg);}
		else if(curRoom=="Screen10")
		{screen10.ui.getRoot().removeActor(rmimg);}
		else if(curRoom=="SmallGame")
		{smallGame.ui.getRoot().removeActor(rmimg);}	
		else if(curRoom=="FinalScene")
		{finalScene.ui.getRoot().removeActor(rmimg);}
}
/**
 * Derives the up and down arrow flags from the current page and the page count. Example: 7 items
 * make 2 pages; on page 0 down is on and up is off.
 */
private void showhideInvemtorybtns()
{System.out.println("inventoryTableCurrIndex "+inventoryTableCurrIndex+" inventoryTableIndex "+inventoryTableIndex);
	if(inventoryTableCurrIndex<inventoryTableIndex-1)
		InventoryDownArrowEnable=true;
	else
		InventoryDownArrowEnable=false;
	if(inventoryTableCurrIndex==0)
		InventoryUpArrowEnable=false;
	else
		
		InventoryUpArrowEnable=true;
	
}
/**
 * Places the current star at istarX, istarY on the room stage, so istarX, istarY and istarindex
 * must be set first.
 */
public void showistarAnimation()
{istarArray[istarindex].setPosition(istarX,istarY);
	if(curRoom=="Screen1")
	  {screen1.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="Screen2")
	  {screen2.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="Screen3")
	  {screen3.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="Screen4")
	  {screen4.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="Screen5")
	  {screen5.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="Screen6")
	  {screen6.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="Screen7")
	  {screen7.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="Screen8")
	  {screen8.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="Screen9")
	  {screen9.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="Screen10")
	  {screen10.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="SmallGame")
	  {smallGame.ui.addActor(istarArray[istarindex]);}
	  else if(curRoom=="FinalScene")
	  {finalScene.ui.addActor(istarArray[istarindex]);}
}
	/**
	 * Removes the current star and then advances istarindex, so the next showistarAnimation uses
	 * the following star.
	 */
	public void removeistarAnimation()
	{
		
		if(curRoom=="Screen1")
		{screen1.ui.getRoot().removeActor(istarArray[istarindex]);}
		else if(curRoom=="Screen2")
		{screen2.ui.getRoot().removeActor(istarArray[istarindex]);}
		else if(curRoom=="Screen3")
		{screen3.ui.getRoot().removeActor(istarArray[istarindex]);}
		else if(curRoom=="Screen4")
		{screen4.ui.getRoot().removeActor(istarArray[istarindex]);}
		else if(curRoom=="Screen5")
		{screen5.ui.getRoot().removeActor(istarArray[istarindex]);}
		else if(curRoom=="Screen6")
		{screen6.ui.getRoot().removeActor(istarArray[istarindex]);}
		else if(curRoom=="Screen7")
		{screen7.ui.getRoot().removeActor(istarArray[istarindex]);}
		else if(curRoom=="Screen8")
		{screen8.ui.getRoot().removeActor(istarArray[istarindex]);}
		else if(curRoom=="Screen9")
		{screen9.ui.getRoot().removeActor(istarArray[istarindex]);}
		else if(curRoom=="Screen10")
		{screen10.ui.getRoot().removeActor(istarArray[istarindex]);}
		else if(curRoom=="SmallGame")
		{smallGame.ui.getRoot().removeActor(istarArray[istarindex]);}	
		else if(curRoom=="FinalScene")
		{finalScene.ui.getRoot().removeActor(istarArray[istarindex]);}
		istarindex++;
	}
	
	
/**
 * Toggles the selection held in slot inventoryindx (1 to 3). Tapping the selected object again
 * deselects it; any other object replaces the previous one. The selected object's box switches to
 * its highlighted image, the hint button shows while something is selected, and PaperScn4InvImage
 * also opens or closes the zoom view.
 */
public void selectInventory(Image inventoryObj, int inventoryindx)
{	playSound(inventorySelectSound);
	System.out.println("inventoryObj3"+inventoryObj+" : "+inventoryindx+" inventorySelectObj1: "+inventorySelectObj1);
	Image tempImg=null;
	if(inventoryindx==1)
	{tempImg=inventorySelectObj1;}
	else if(inventoryindx==2)
	{tempImg=inventorySelectObj2;}
	else if(inventoryindx==3)
	{tempImg=inventorySelectObj3;}
	
		if(tempImg==inventoryObj)//already selected: deselect it
		{System.out.println("Exists");
			// Gives the slot holding the deselected object its normal box back; the loop reaches
			// one past the last filled slot.
			for(int i=0;i< inventoryboxIndex+1;i++)
			{if(inventoryObjArray[0][i]==tempImg)
			{inventoryboxArray[i][0].setVisible(true);
			inventoryboxArray[i][1].setVisible(false);}}
			
			if(inventoryindx==1)
			{
				inventorySelectObj1=null;
			}
			else if(inventoryindx==2)
			{
				inventorySelectObj2=null;
			}
			else if(inventoryindx==3)
			{
				inventorySelectObj3=null;
			}
			
			// The hint button hides with the selection unless a zoom is still open, in which case
			// hints apply to ZoomString.
			HintsBtnGameImage.setVisible(false);//if empty then No hint button visibility
			if(inventoryObj==PaperScn4InvImage)
				RemoveZoom();
			if(ZoomString.length()>3)
				HintsBtnGameImage.setVisible(true);
			
		return;}
			else{HintsBtnGameImage.setVisible(true);
			if(inventoryObj==PaperScn4InvImage)
				AddZoom();
		// The slot's previous object, if any, gets its normal box back before the new one is
		// highlighted.
		if(tempImg!=null)
		{for(int i=0;i< inventoryboxIndex+1;i++)
		{if(inventoryObjArray[0][i]==tempImg)
		{inventoryboxArray[i][0].setVisible(true);
		inventoryboxArray[i][1].setVisible(false);}}
			if(inventoryindx==1)
			{inventorySelectObj1=null;}
			else if(inventoryindx==2)
			{inventorySelectObj2=null;}
			else if(inventoryindx==3)
			{inventorySelectObj3=null;}
		}
		
		// Stores the new selection and highlights every box holding it.
		if(inventoryindx==1)
		{
			
			inventorySelectObj1=inventoryObj;System.out.println("inventorySelectObj1 "+inventorySelectObj1);
			
			for(int i=0;i< inventoryboxIndex+1;i++)
			{System.out.println(inventoryObjArray[i]+" : "+inventorySelectObj1);
				if(inventoryObjArray[0][i]==inventorySelectObj1)
				{System.out.println("i "+i);
					inventoryboxArray[i][0].setVisible(false);
					inventoryboxArray[i][1].setVisible(true);
				}
			}
		}
		else if(inventoryindx==2)
		{inventorySelectObj2=inventoryObj;
		for(int i=0;i< inventoryboxIndex+1;i++)
		{if(inventoryObjArray[0][i]==inventorySelectObj2)
		{System.out.println("i3 : "+i);
		inventoryboxArray[i][0].setVisible(false);
		inventoryboxArray[i][1].setVisible(true);}}
		}
		else if(inventoryindx==3)
		{inventorySelectObj3=inventoryObj;
		for(int i=0;i< inventoryboxIndex+1;i++)
		{if(inventoryObjArray[0][i]==inventorySelectObj3)
		{System.out.println("i3 : "+i);
		inventoryboxArray[i][0].setVisible(false);
		inventoryboxArray[i][1].setVisible(true);}}
		}
}}

	/**
	 * Adds the mail dialog to the current stage; addActor first detaches it from any earlier
	 * parent.
	 */
	public void showMailus() 
	{
		 
		getCurrentStage().addActor(MailusGroup);
	}
	
	/**
	 * Removes it from whichever stage getCurrentStage picks now.
	 */
	public void removeMailus()
	{
		getCurrentStage().getRoot().removeActor(MailusGroup);
	}
	
	/**
	 * Builds the mail dialog once: a full-screen background, a panel, the message and an invisible
	 * hit area over the contact button.
	 */
	private void CreateMailus()
	{
		MailusGroup = new Table();
		
		MailusBgImage = new Image(bgTexture);
		MailusBgImage.setBounds(AssetsHelper.convertWidth(0),  AssetsHelper.convertHeight(0),  AssetsHelper.convertWidth(480), AssetsHelper.convertHeight(320));
		MailusGroup.addActor(MailusBgImage);
		
		MailUsPanelImage = new Image(RatingPanelTexture);
		MailUsPanelImage.setPosition( AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(114));
		MailusGroup.addActor(MailUsPanelImage);
			
		MailUsImage = new Image(MailUsTexture);
		MailUsImage.setPosition( AssetsHelper.convertWidth(149), AssetsHelper.convertHeight(121));
		MailusGroup.addActor(MailUsImage);
		
		// HitAreaTexture makes an invisible button; tapping it asks the handler for mail with code
		// 1 and closes the dialog.
		contactusImage = new Image(HitAreaTexture);
		contactusImage.setBounds( AssetsHelper.convertWidth(180),  AssetsHelper.convertHeight(120), AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(50));
		MailusGroup.addActor(contactusImage);
		contactusImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        		
        		myRequestHandler.sendMail(1);
        		removeMailus();
        		return false;
        	}
        });
		
		// The background covers the whole screen, so a tap outside the contact area closes the
		// dialog; the contact area is added later and lies above it, so its taps never reach this
		// listener.
		MailusBgImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        		
        		removeMailus();
        		return false;
        	}
        });
	}
	
	/**
	 * Removes the rating dialog from whichever stage getCurrentStage picks now.
	 */
	private void removeRatingScreen()
	{
		getCurrentStage().getRoot().removeActor(RatingGroup);
	}
	
	/**
	 * Builds the rating dialog: a first view with Yes, No and Later hit areas over the rate-us
	 * art, and a hidden feedback view shown after No.
	 */
	private void CreateRatingScreen()
	{
		RatingGroup = new Table();
		
		RatingBgImage = new Image(bgTexture);
		RatingBgImage.setBounds(AssetsHelper.convertWidth(0),  AssetsHelper.convertHeight(0),  AssetsHelper.convertWidth(480), AssetsHelper.convertHeight(320));
		RatingGroup.addActor(RatingBgImage);
		
		RatingPanelImage = new Image(RatingPanelTexture);
		RatingPanelImage.setPosition( AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(110));
		RatingGroup.addActor(RatingPanelImage);
		
		// First view, holding the rate-us images and the three hit areas.
		likeGroup = new Group();
		likeGroup.setPosition( AssetsHelper.convertWidth(120),  AssetsHelper.convertHeight(100));
		RatingGroup.addActor(likeGroup);
		
			RateUs_01Image = new Image(RateUs_01Texture);
			RateUs_01Image.setPosition( AssetsHelper.convertWidth(38),  AssetsHelper.convertHeight(24));
			likeGroup.addActor(RateUs_01Image);
			RateUs_01Image.setVisible(false);
				
			
			RateUs_02Image = new Image(RateUs_02Texture);
			RateUs_02Image.setPosition( AssetsHelper.convertWidth(6),  AssetsHelper.convertHeight(20));
			likeGroup.addActor(RateUs_02Image);
			
			// Hit areas share the invisible HitAreaTexture; their bounds set where each button can
			// be tapped.
			RatingYesImage = new Image(HitAreaTexture);
			RatingYesImage.setBounds( AssetsHelper.convertWidth(12),  AssetsHelper.convertHeight(22), AssetsHelper.convertWidth(58), AssetsHelper.convertHeight(40));
			likeGroup.addActor(RatingYesImage);
		
			RatingNoImage = new Image(HitAreaTexture);
			RatingNoImage.setBounds( AssetsHelper.convertWidth(76),  AssetsHelper.convertHeight(22), AssetsHelper.convertWidth(58), AssetsHelper.convertHeight(40));
			likeGroup.addActor(RatingNoImage);
		
			RatingLaterImage = new Image(HitAreaTexture);
			RatingLaterImage.setBounds( AssetsHelper.convertWidth(144),  AssetsHelper.convertHeight(22), AssetsHelper.convertWidth(90), AssetsHelper.convertHeight(40));
			likeGroup.addActor(RatingLaterImage);
			
			
			// Second view, shown only after No, with send-feedback and no-thanks hit areas.
			feedbackGroup = new Group();
			feedbackGroup.setPosition( AssetsHelper.convertWidth(120),  AssetsHelper.convertHeight(122));
			RatingGroup.addActor(feedbackGroup);
			feedbackGroup.setVisible(false);
			
				FeedbackImage = new Image(FeedbackTexture);
				feedbackGroup.addActor(FeedbackImage);
				FeedbackImage.setPosition( AssetsHelper.convertWidth(0),  AssetsHelper.convertHeight(0));
				FeedbackImage.setVisible(false);
				
				Feedback1Image = new Image(Feedback1Texture);
				feedbackGroup.addActor(Feedback1Image);
				
				FeedbackBtnImage = new Image(HitAreaTexture);
				FeedbackBtnImage.setBounds( AssetsHelper.convertWidth(16),  AssetsHelper.convertHeight(-6), AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(50));
				feedbackGroup.addActor(FeedbackBtnImage);
				
				FeedbackNoImage = new Image(HitAreaTexture);
				FeedbackNoImage.setBounds( AssetsHelper.convertWidth(130),  AssetsHelper.convertHeight(-6), AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(50));
				feedbackGroup.addActor(FeedbackNoImage);
				
		// Yes opens the game's store page and closes the dialog.
		RatingYesImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        			
        		
        			Gdx.net.openURI("market://details?id=com.ixmerio.EscapeGameHospitalEscapeAdventureFree&hl=en");
        			removeRatingScreen();
        		return false;
        	}
        });
		
		// No swaps to the feedback view instead of closing.
		RatingNoImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        			feedbackGroup.setVisible(true);
        			likeGroup.setVisible(false);
        		return false;
        	}
        });
		
		// Asks the handler for mail with code 2, then closes.
		FeedbackBtnImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        			myRequestHandler.sendMail(2);
        			removeRatingScreen();
        		return false;
        	}
        });
		
		FeedbackNoImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        		    removeRatingScreen();
        		return false;
        	}
        });
		
		RatingLaterImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        		    removeRatingScreen();
        		return false;
        	}
        });
	}

	
	/**
	 * Shows the rating dialog reset to its first view on the current stage.
	 */
	public void showRatingScreen(int indx)
	{		
		getCurrentStage().addActor(RatingGroup);
		feedbackGroup.setVisible(false);
		likeGroup.setVisible(true);
		
		// With indx 2, the alternate images are shown and Later is hidden. Nothing here reverts
		// these changes for later calls. The Yes and No scale is set, not added, so it stays the
		// same however often the panel is shown.
		if (indx == 2)
		{
				FeedbackImage.setVisible(true);
				Feedback1Image.setVisible(false);
				RateUs_01Image.setVisible(true);
				RateUs_02Image.setVisible(false);
				RatingLaterImage.setVisible(false);
				RatingYesImage.setPosition( AssetsHelper.convertWidth(34),  AssetsHelper.convertHeight(20));
				RatingYesImage.setScale(1 + AssetsHelper.convertWidth(0.18f), 1 + AssetsHelper.convertHeight(0.2f));
				RatingNoImage.setPosition( AssetsHelper.convertWidth(124),  AssetsHelper.convertHeight(20));
				RatingNoImage.setScale(1 + AssetsHelper.convertWidth(0.18f), 1 + AssetsHelper.convertHeight(0.2f));
		}
		
	}
	
	// Picks the UI stage of the room named by curRoom, falling back to the first screen
	private Stage getCurrentStage()
	{
		return (curRoom == "HomeScreen") ? homeScreen.ui : 
			(curRoom == "Screen1") ? screen1.ui : 
			(curRoom == "Screen2") ? screen2.ui : 
			(curRoom == "Screen3") ? screen3.ui : 
			(curRoom == "Screen4") ? screen4.ui :
			(curRoom == "Screen5") ? screen5.ui :
			(curRoom == "Screen6") ? screen6.ui :
			(curRoom == "Screen7") ? screen7.ui :
			(curRoom == "Screen8") ? screen8.ui :
			(curRoom == "Screen9") ? screen9.ui :
			(curRoom == "Screen10") ? screen10.ui :
			(curRoom == "FinalScene") ? finalScene.ui :
			screen1.ui;
	}
	
	/**
	 * Takes an object out of the inventory and closes the gap: later objects move back one slot,
	 * crossing to the previous page where needed and keeping their own offsets, and a page left
	 * empty is removed.
	 */
	public void removeFromInventory(Image inventoryObj)
	{
		HintsBtnGameImage.setVisible(false);
		
		System.out.println("inventoryboxIndex: " + inventoryboxIndex +" inventoryObj "+inventoryObj);
		
		// Any selection slot holding the object is emptied.
		if (inventoryObj == inventorySelectObj1)
			inventorySelectObj1 = null;
		else if (inventoryObj == inventorySelectObj2)
			inventorySelectObj2 = null;
		else if (inventoryObj == inventorySelectObj3)
			inventorySelectObj3 = null;
				
		int tmpindx = 0;
        int removeindx =0;
		// Items are in row 0 of inventoryObjArray ([0][i]); the rebuilt array keeps only row 0.
		for(int i = 0; i < inventoryboxIndex; i++) 
		{
			
			// Finds the object's slot; if it is absent removeindx stays 0.
			if(inventoryObjArray[0][i] == inventoryObj)
				removeindx = i;

		}
		// The object leaves its page table at once.
		inventoryTableArr[removeindx /5].removeActor(inventoryObj);
		
		// Becomes the new row 0 of inventoryObjArray, built without the removed object.
		Actor[] tempArray = new Actor[100];

		System.out.println("removeindx: " + removeindx);
		
		// Items after the removed one move one slot back, across table pages of five
		for(int i = 0; i < inventoryboxIndex; i++) 
		{
			if(inventoryObjArray[0][i] == inventoryObj)
			{
				
				System.out.println("setVisible: " + i);
				// The vacated slot's box returns to its normal image.
				inventoryboxArray[i][0].setVisible(true);
				inventoryboxArray[i][1].setVisible(false);
				continue;
			}
			tempArray[tmpindx] = inventoryObjArray[0][i];
			// Names shift down with their objects.
			inventoryNameArray[tmpindx] = inventoryNameArray[i];
			if (i > removeindx)
			{
				// An object at a page's first slot crosses to the previous page's table. Example:
				// with 7 items, removing slot 2 moves slot 5 onto page 0 as slot 4, while slot 6
				// becomes slot 5, the first on page 1.
				if (i % 5 == 0)
				{
					inventoryTableArr[i/5].removeActor(inventoryObjArray[0][i]);
					inventoryTableArr[(i-1)/5].addActor(inventoryObjArray[0][i]);
				}
				
				// Shifted objects lose their highlighted box.
				if (inventoryboxArray[i][1].isVisible() == true)
				{
					inventoryboxArray[i][0].setVisible(true);
					inventoryboxArray[i][1].setVisible(false);
				}
					
					// New position: box tmpindx % 5 plus the object's own stored offsets.
					tempArray[tmpindx].setX( inventoryboxArray[tmpindx%5][0].getX()+inventoryPosArr[i][0]);
					tempArray[tmpindx].setY( inventoryboxArray[tmpindx%5][0].getY()+inventoryPosArr[i][1]);
					
					// Offsets move down one row together with the object.
					inventoryPosArr[i-1][0] = inventoryPosArr[i][0];
					inventoryPosArr[i-1][1] = inventoryPosArr[i][1];
			
				
			}
			tmpindx++;
		}
		
		// Only row 0 is rebuilt; every other row, companions from addToInventory1 included, starts
		// empty again.
		inventoryObjArray = new Actor[100][100];
		inventoryObjArray[0] = tempArray;
		
		inventoryboxIndex--;
		
		System.out.println("inventoryboxIndex/5: " + inventoryboxIndex/5 + " inventoryTableIndex " +inventoryTableIndex );
		// Drops the last page when it no longer holds an item. (count - 1)/5 + 1 is the number of
		// pages needed: 6 items need 2 and 5 items need 1. With 0 items, -1/5 is 0 in Java, so the
		// first page always stays.
		if((inventoryboxIndex - 1)/5 + 1 != inventoryTableIndex)
		{
			inventoryboxContainer.removeActor(inventoryTableArr[inventoryTableIndex-1]);
			inventoryTableIndex--;
			System.out.println("inventoryboxContainer y: " +  inventoryboxContainer.getY() + " : " +inventoryTableIndex*AssetsHelper.convertHeight(266));
			
				// Page p is in view when the container's y is p times convertHeight(266); if the
				// view was on or past the removed page, it moves to the new last page.
				if(inventoryboxContainer.getY()>= inventoryTableIndex*AssetsHelper.convertHeight(266))
				{
					inventoryboxContainer.setY( (inventoryTableIndex-1)*AssetsHelper.convertHeight(266));
				}
			
			
		}
		showhideInvemtorybtns();
	}
	
	/**
	 * Same as removeFromInventory, but for items stored with a companion actor ([0][i] and
	 * [1][i]). Both actors of the removed pair leave their table.
	 */
	public void removeFromInventory1(Image inventoryObj, Image img)
	{
		// Works like removeFromInventory, but also moves companions across pages, puts them over
		// their objects, and rebuilds both rows 0 and 1 from tempArray.
		System.out.println("inventoryboxIndex: " + inventoryboxIndex +" inventoryObj "+inventoryObj);
		
		if (inventoryObj == inventorySelectObj1)
			inventorySelectObj1 = null;
		else if (inventoryObj == inventorySelectObj2)
			inventorySelectObj2 = null;
		else if (inventoryObj == inventorySelectObj3)
			inventorySelectObj3 = null;
				
		int tmpindx = 0;
        int removeindx =0;
		for(int i = 0; i < inventoryboxIndex; i++) 
		{
			
			if(inventoryObjArray[0][i] == inventoryObj)
				removeindx = i;

		}
		// Both actors of the removed pair leave their table.
		inventoryTableArr[removeindx /5].removeActor(inventoryObjArray[0][removeindx]);
		inventoryTableArr[removeindx /5].removeActor(inventoryObjArray[1][removeindx]);
		Actor[][] tempArray = new Actor[100][100];

		System.out.println("removeindx: " + removeindx);
		
		for(int i = 0; i < inventoryboxIndex; i++) 
		{
			if(inventoryObjArray[0][i] == inventoryObj)
			{
				
				System.out.println("setVisible: " + i);
				inventoryboxArray[i][0].setVisible(true);
				inventoryboxArray[i][1].setVisible(false);
				continue;
			}
			tempArray[0][tmpindx] = inventoryObjArray[0][i];
			tempArray[1][tmpindx] = inventoryObjArray[1][i];
			inventoryNameArray[tmpindx] = inventoryNameArray[i];
			if (i > removeindx)
			{
				if (i % 5 == 0)
				{
					inventoryTableArr[i/5].removeActor(inventoryObjArray[0][i]);
					inventoryTableArr[(i-1)/5].addActor(inventoryObjArray[0][i]);
					// Only a non-null companion is moved.
					if (inventoryObjArray[1][i] != null) {
					inventoryTableArr[i/5].removeActor(inventoryObjArray[1][i]);
					inventoryTableArr[(i-1)/5].addActor(inventoryObjArray[1][i]);}
				}
				
				// A later slot showing box [1] gets box [0] back, as in removeFromInventory.
				if (inventoryboxArray[i][1].isVisible() == true)
				{
					inventoryboxArray[i][0].setVisible(true);
					inventoryboxArray[i][1].setVisible(false);
				}
					
				tempArray[0][tmpindx].setX( inventoryboxArray[tmpindx%5][0].getX()+inventoryPosArr[i][0]);
		        tempArray[0][tmpindx].setY( inventoryboxArray[tmpindx%5][0].getY()+inventoryPosArr[i][1]);
		        // Items without a companion have null in row 1 and are skipped.
		        if (tempArray[1][tmpindx] != null)
		        tempArray[1][tmpindx].setPosition(tempArray[0][tmpindx].getX(), tempArray[0][tmpindx].getY());
		        
		        inventoryPosArr[i-1][0] = inventoryPosArr[i][0];
				inventoryPosArr[i-1][1] = inventoryPosArr[i][1];
			
				
			}
			tmpindx++;
		}
		
		inventoryObjArray = new Actor[100][100];
		// Rows 0 and 1 come over from tempArray.
		inventoryObjArray = tempArray;
		
		inventoryboxIndex--;
		
		System.out.println("inventoryboxIndex/5: " + inventoryboxIndex/5 + " inventoryTableIndex " +inventoryTableIndex );
		if((inventoryboxIndex - 1)/5 + 1 != inventoryTableIndex)
		{
			inventoryboxContainer.removeActor(inventoryTableArr[inventoryTableIndex-1]);
			inventoryTableIndex--;
			System.out.println("inventoryboxContainer y: " +  inventoryboxContainer.getY() + " : " +inventoryTableIndex*AssetsHelper.convertHeight(266));
			
				if(inventoryboxContainer.getY()>= inventoryTableIndex*AssetsHelper.convertHeight(266))
				{
					inventoryboxContainer.setY( (inventoryTableIndex-1)*AssetsHelper.convertHeight(266));
				}
			
			
		}
		showhideInvemtorybtns();
	}


	/**
	 * Saves the countdown position, marks the game paused and, unless a panel is already shown,
	 * builds the menu for the current room: a quit question on the home screen before play, the
	 * help screen and the final scene, or a game menu with exit, replay, home and close buttons
	 * elsewhere.
	 */
	public void showMenuOptions() {
		System.out.println("exitPanelSet "+exitPanelSet);
		// The countdown position is written before pausing, so leaving from this menu keeps it.
		SaveData("gameTimerMin",String.valueOf(gameTimerMin));
		SaveData("gameTimerSec",String.valueOf(gameTimerSec));
		isPaused = true;
		if (exitPanelSet == false) {
			exitPanel = new Table();
			exitPanel1 = new Table();
			// =======Add Panel
			PanelImage = new Image(TransfrentTexture);
			PanelImage.setPosition(AssetsHelper.convertWidth(0),
					AssetsHelper.convertHeight(0));
			exitPanel.addActor(PanelImage);

			ExitBoxImage = new Image(ExitBoxTexture);
			ExitBoxImage.setPosition(AssetsHelper.convertWidth(0),
					AssetsHelper.convertHeight(0));
			exitPanel.addActor(ExitBoxImage);

			// With playClicked true, HomeScreen falls through to the game-menu branch below.
			if (curRoom == "HomeScreen" && !playClicked) {
				homeScreen.ui.addActor(exitPanel);
				ExitGameHndlr();
			} else if (curRoom == "HelpScreen") {
				helpScreen.ui.addActor(exitPanel);
				ExitGameHndlr();
			} else if (curRoom == "FinalScene") {
				finalScene.ui.addActor(exitPanel);
				ExitGameHndlr();
			}

			else {
				// Game rooms get the full menu on their own stage.
				playSound(buttonClickSound);
				if (curRoom == "HomeScreen") {
					homeScreen.ui.addActor(exitPanel);
				}else if (curRoom == "Screen1") {
					screen1.ui.addActor(exitPanel);
				}else if (curRoom == "Screen2") {
					screen2.ui.addActor(exitPanel);
				}else if (curRoom == "Screen3") {
					screen3.ui.addActor(exitPanel);
				}else if (curRoom == "Screen4") {
					screen4.ui.addActor(exitPanel);
				}else if (curRoom == "Screen5") {
					screen5.ui.addActor(exitPanel);
				}else if (curRoom == "Screen6") {
					screen6.ui.addActor(exitPanel);
				}else if (curRoom == "Screen7") {
					screen7.ui.addActor(exitPanel);
				}else if (curRoom == "Screen8") {
					screen8.ui.addActor(exitPanel);
				}else if (curRoom == "Screen9") {
					screen9.ui.addActor(exitPanel);
				}else if (curRoom == "Screen10") {
					screen10.ui.addActor(exitPanel);
				} else if (curRoom == "SmallGame") {
					smallGame.ui.addActor(exitPanel);
				}

				ExitGameImage = new Image(ExitGameTexture);
				ExitGameImage.setPosition(AssetsHelper.convertWidth(136),
						AssetsHelper.convertHeight(130));
				exitPanel.addActor(ExitGameImage);

				ReloadImage = new Image(ReloadTexture);
				ReloadImage.setPosition(AssetsHelper.convertWidth(212),
						AssetsHelper.convertHeight(130));
				exitPanel.addActor(ReloadImage);

				ExitMenuImage = new Image(ExitMenuTexture);
				ExitMenuImage.setPosition(AssetsHelper.convertWidth(286),
						AssetsHelper.convertHeight(130));
				exitPanel.addActor(ExitMenuImage);

				CloseBtnImage = new Image(CloseBtnTexture);
				CloseBtnImage.setPosition(AssetsHelper.convertWidth(341),
						AssetsHelper.convertHeight(182));
				exitPanel.addActor(CloseBtnImage);

				ExitGameImage.addListener(new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						// Exit from the game menu stops the music and opens the promotion panel,
						// whose Quit button ends the app.
						stopSound(bgSound);
						if (!OurAdSet) {
							ShowOurAdHndlr();
						}
						return false;
					}
				});


				ReloadImage.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
											 float y, int pointer, int button) {
						RefreshGameHndlr();
						return false;
					}
				});

				ExitMenuImage.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
											 float y, int pointer, int button) {
						// Home: closes the panel, stops music, hides banner ads and returns to
						// homeScreen.
						ExitCloseHndlr();
						stopSound(bgSound);
						myRequestHandler.showAds(false);
						setScreen(homeScreen);
						return false;
					}
				});


				CloseBtnImage.addListener(new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						ExitCloseHndlr();
						return false;
					}
				});
			}
			// Set whichever branch ran, so a second call adds nothing until ExitCloseHndlr.
			exitPanelSet = true;
		}
	}
	/**
	 * Adds the quit question with Yes and No to exitPanel, and opens the promotion panel over it
	 * unless one is already open.
	 */
	private void ExitGameHndlr() {
		playSound(buttonClickSound);
		System.out.println("..a.>");
		ReplayBoxImage = new Image(ReplayBoxTexture);
		ReplayBoxImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		ExitTextImage = new Image(PanelTexture);
		ExitTextImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		exitPanel.addActor(ExitTextImage);

		YesImage = new Image(YesTexture);
		YesImage.setPosition(AssetsHelper.convertWidth(174),
				AssetsHelper.convertHeight(120));
		exitPanel.addActor(YesImage);

		NoImage = new Image(NoTexture);
		NoImage.setPosition(AssetsHelper.convertWidth(248),
				AssetsHelper.convertHeight(120));
		exitPanel.addActor(NoImage);

		YesImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Yes quits the app at once.
				Gdx.app.exit();
				return false;
			}
		});

		NoImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Music resumes only outside the home, settings and help screens.
				if (curRoom != "HomeScreen" && curRoom != "SettingsScreen" && curRoom != "HelpScreen") {
					playMusic(bgSound);
				}
				ExitCloseHndlr();

				return false;
			}
		});
		if (!OurAdSet) {
			ShowOurAdHndlr();
		}
	}

	/**
	 * Adds the replay question with Yes and No to exitPanel.
	 */
	public void RefreshGameHndlr() {
		playSound(buttonClickSound);
		ReplayBoxImage = new Image(ReplayBoxTexture);
		ReplayBoxImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		exitPanel.addActor(ReplayBoxImage);

		ReplayTextImage = new Image(TextTexture);
		ReplayTextImage.setPosition(AssetsHelper.convertWidth(123),AssetsHelper.convertHeight(179));
		exitPanel.addActor(ReplayTextImage);

		YesImage = new Image(YesTexture);
		YesImage.setPosition(AssetsHelper.convertWidth(170),
				AssetsHelper.convertHeight(120));
		exitPanel.addActor(YesImage);

		NoImage = new Image(NoTexture);
		NoImage.setPosition(AssetsHelper.convertWidth(248),
				AssetsHelper.convertHeight(120));
		exitPanel.addActor(NoImage);

		YesImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// The panel is removed before resetGame, while curRoom and the screen fields still
				// point at the stage holding it; resetGame then builds new screens and setScreen
				// shows the new screen1.
				ExitCloseHndlr();

				resetGame();
				setScreen(screen1);
				if (!AdsFree) {
					myRequestHandler.showAds(true);
				}
				return false;
			}
		});

		NoImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				ExitCloseHndlr();
				return false;
			}
		});
	}


	/**
	 * Removes exitPanel from the current room stage and lets showMenuOptions build a new one.
	 */
	private void ExitCloseHndlr() {
		playSound(buttonClickSound);
		if (curRoom == "HomeScreen") {
			homeScreen.ui.getRoot().removeActor(exitPanel);
		} else if (curRoom == "HelpScreen") {
			helpScreen.ui.getRoot().removeActor(exitPanel);
		} else if (curRoom == "EntryScreen") {
			// EntryScreen maps to screen1's stage.
			screen1.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen1") {
			screen1.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen2") {
			screen2.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen3") {
			screen3.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen4") {
			screen4.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen5") {
			screen5.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen6") {
			screen6.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen7") {
			screen7.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen8") {
			screen8.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen9") {
			screen9.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen10") {
			screen10.ui.getRoot().removeActor(exitPanel);
		} else if (curRoom == "SmallGame") {
			smallGame.ui.getRoot().removeActor(exitPanel);
		} else if (curRoom == "FinalScene") {
			finalScene.ui.getRoot().removeActor(exitPanel);
		}
		exitPanelSet = false;
	}

	/**
	 * Builds the small promotion strip: a background and a sliding group of eleven thumbnails, 60
	 * units apart from x = 5 to 605, which starts at x = -183 and slides in.
	 */
	private void CreateInitAd() {
		initAdTable = new Table();
		smallAdImage = new Image(smallAdTexture);
		smallAdImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		initAdTable.addActor(smallAdImage);

		initAdGroup = new Group();
		initAdGroup.setPosition(AssetsHelper.convertWidth(-183),
				AssetsHelper.convertHeight(0));
		initAdTable.addActor(initAdGroup);

		smallGrandOakImage = new Image(smallGrandOakTexture);
		smallGrandOakImage.setPosition(AssetsHelper.convertWidth(5),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallGrandOakImage);


		smallGymImage = new Image(smallGymTexture);
		smallGymImage.setPosition(AssetsHelper.convertWidth(65),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallGymImage);

		smallHauntedHouseImage = new Image(smallHauntedHouseTexture);
		smallHauntedHouseImage.setPosition(AssetsHelper.convertWidth(125),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallHauntedHouseImage);


		smallLibraryImage = new Image(smallLibraryTexture);
		smallLibraryImage.setPosition(AssetsHelper.convertWidth(185),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallLibraryImage);

		smallFireHouseImage = new Image(smallFireHouseTexture);
		smallFireHouseImage.setPosition(AssetsHelper.convertWidth(245),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallFireHouseImage);


		smallBankImage = new Image(smallBankTexture);
		smallBankImage.setPosition(AssetsHelper.convertWidth(305),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallBankImage);


		smallChristmasImage = new Image(smallChristmasTexture);
		smallChristmasImage.setPosition(AssetsHelper.convertWidth(365),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallChristmasImage);

		smallGarageImage = new Image(smallGarageTexture);
		smallGarageImage.setPosition(AssetsHelper.convertWidth(425),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallGarageImage);


		smallDarkCaveImage = new Image(smallDarkCaveTexture);
		smallDarkCaveImage.setPosition(AssetsHelper.convertWidth(485),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallDarkCaveImage);

		smallToyStoreImage = new Image(smallToyStoreTexture);
		smallToyStoreImage.setPosition(AssetsHelper.convertWidth(545),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallToyStoreImage);


		smallHospitalImage = new Image(smallHospitalTexture);
		smallHospitalImage.setPosition(AssetsHelper.convertWidth(605),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallHospitalImage);

		initAdImageArr = new Image[] { smallGrandOakImage, smallGymImage,
				smallHauntedHouseImage, smallLibraryImage, smallFireHouseImage,
				smallBankImage, smallChristmasImage, smallGarageImage,
				smallDarkCaveImage, smallToyStoreImage, smallHospitalImage, };

		for (int i = 0; i < initAdImageArr.length; i++) {
			// Each icon records its index on touch-down; the group listener below reads it at
			// touch-up.
			initAdImageArr[i].addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					smallAdindx = Arrays.asList(initAdImageArr).indexOf(
							event.getListenerActor());
					return false;
				}
			});
		}

		// A horizontal drag slides the strip, a tap opens the store page of the touched game
		initAdGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true keeps the touch so touchUp comes back to this listener.
				smladx = x;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// More than convertWidth(10) of horizontal travel counts as a swipe: left shows
				// the later icons at x = -183, right returns to 0. A shorter move is a tap on the
				// last icon touched, index 0 if none was.
				if (Math.abs((smladx) - x) > AssetsHelper.convertWidth(10)) {
					if (smladx > x) {
						initAdGroup.addAction(Actions.moveTo(
								AssetsHelper.convertWidth(-183),
								AssetsHelper.convertHeight(0), 0.8f,
								Interpolation.swingOut));
					} else {
						initAdGroup.addAction(Actions.moveTo(
								AssetsHelper.convertWidth(0),
								AssetsHelper.convertHeight(0), 0.8f,
								Interpolation.swingOut));
					}
				} else {
					System.out.println("smallAdindx " + smallAdindx);
					// Opens the store page whose id is at the touched icon's index in
					// ourAdLinkArr.
					Gdx.net.openURI("market://details?id=com.ixmerio."
							+ ourAdLinkArr[smallAdindx] + "&hl=en");
				}
			}
		});
		// Entrance: fade in over 0.7 s, then slide from -183 to 0 over another 0.7 s.
		initAdGroup.addAction(Actions.sequence(Actions.fadeIn(0.7f),
				Actions.moveTo(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0),
						0.7f, Interpolation.linear)));
	}

	
	
	/**
	 * Opens the large promotion panel on the current room: hides the banner ad and adds an icon
	 * row that slides from x = -782 to 9, a Continue button that closes the menu and resumes
	 * music, and a Quit button that exits. Swipes page through the icons; taps open a store page.
	 */
	public void ShowOurAdHndlr(){
		

		myRequestHandler.showAds(false);
		
		
		// A new table on each call; HomeScreen and HelpScreen are checked separately from the
		// chain of game rooms.
		ourAdBg = new Table();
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
		// The row starts off screen to the left and slides in at the end of this method.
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
		
		
		
		// Same order as initAdImageArr, so ourAdLinkArr serves both strips.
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
				
				// Continue closes the menu panel, hides this panel and resumes background music.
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
				// If the game was completed, progress is reset to defaults before the app exits.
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
				// Returning true keeps the touch so touchUp comes back here.
				adx = x;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (Math.abs(adx - x) > AssetsHelper.convertWidth(10)) {

					if (adx > x) { // moving left
						// Swipes move one page at a time, clamped to 0, -1 and -2.
						if (adSetindx > -2)
							adSetindx--;
					} else { // moving right
						if (adSetindx < 0)
							adSetindx++;
					}
					
					System.out.println("adSetindx "+adSetindx);
					
					float xval;
					// Page offsets: 0 gives 9, -1 gives -1 * 442 = -442, -2 gives -780, all in
					// converted units.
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
					// A tap opens the store page at the touched icon's index.
					Gdx.net.openURI("market://details?id=com.ixmerio."
							+ ourAdLinkArr[ourAdClickedindx] + "&hl=en");
				}
			}
		});
		OurAdSet = true;
		
		gameIconsGroup.addAction(Actions.sequence(Actions.fadeIn(0.7f),Actions.moveTo(AssetsHelper.convertWidth(9), AssetsHelper.convertHeight(60),0.7f, Interpolation.linear)));
		OurAdSet = true;
		
	}
	
	
	
	
	/**
	 * Removes the promotion panel; banner ads come back outside HomeScreen unless AdsFree is set.
	 */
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
	 * Starts over: writes a fresh save through createData, which keeps the hint cooldown fields,
	 * clears the wear flags, selections, zoom and counters, and rebuilds everything with initGame.
	 */
	public void resetGame(){
		createData();
		patternGamePopUpShown = false;
		SpecWear = false;
		CoatWear = false;
		// Counters are zeroed before initGame because setInventory fills page inventoryTableIndex
		// and addToInventory uses inventoryboxIndex as the next slot.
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
	
	
	/**
	 * Plays the music looped unless music is muted or audio is unsupported.
	 */
	public void playMusic(Music sound){
		if(audioSupported){
		 if(!musicSet){
			 
			 sound.play();
			 sound.setLooping(true);
			 System.out.println("playMusic");
		 }
		}
	
	} 
	
	/**
	 * Plays an effect once unless effects are muted or audio is unsupported.
	 */
	public void playSound(Music sound){
		if(audioSupported){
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
	
	/**
	 * Stops whatever the mute flags say.
	 */
	public void stopSound(Music sound){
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
	
	/**
	 * Shows the cover image above the room at z-index 20, fades it to full alpha over 0.9 s from
	 * its current alpha, and then switches screen.
	 */
	public void changeScreen01(final Screen nextscrn,Image CaveWayimage){
		
		CaveWayimage.setVisible(true);
		CaveWayimage.setZIndex(20);
		

		Action completeAction = new Action() {

			@Override
			public boolean act(float delta) {
				setScreen(nextscrn);
				return true;
			}
		};
		CaveWayimage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.9f)),completeAction));
		
		
	}

/**
 * Builds a new hint panel on the current room stage: scroll background, Hints and Answers tabs
 * each with a plain and a selected image at one spot, and a close button. The Hints tab starts
 * selected; callers then fill Table1.
 */
public void HintHndlr(){
	
	// A new panel per call; HintRemoveHndlr can remove only this latest one.
	HintPanel = new Table();
   if(curRoom=="HomeScreen")
   homeScreen.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="HelpScreen")
   helpScreen.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen1")
   screen1.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen2")
   screen2.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen3")
   screen3.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen4")
   screen4.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen5")
   screen5.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen6")
   screen6.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen7")
   screen7.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen8")
   screen8.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen9")
   screen9.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen10")
   screen10.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="SmallGame")
   smallGame.ui.getRoot().addActor(HintPanel);  
   else if(curRoom=="FinalScene")
   finalScene.ui.getRoot().addActor(HintPanel);  
   HintsBgImage = new Image(ScrollTexture);
   HintsBgImage.setPosition(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f));
   HintPanel.addActor(HintsBgImage);
   
   HintsBtnImage = new Image(HintTexture);
   HintsBtnImage.setPosition(AssetsHelper.convertWidth(37f), AssetsHelper.convertHeight(227f));
   HintPanel.addActor(HintsBtnImage);
   // Hints starts as the selected tab, so its plain image is hidden and cannot be tapped.
   HintsBtnImage.setVisible(false);
   
   HintsDownBtnImage = new Image(HintsSelectedTexture);
   HintsDownBtnImage.setPosition(AssetsHelper.convertWidth(37f), AssetsHelper.convertHeight(227f));
   HintPanel.addActor(HintsDownBtnImage);
   HintsDownBtnImage.setVisible(true);
   
   AnswersBtnImage = new Image(AnswerTexture);
   AnswersBtnImage.setPosition(AssetsHelper.convertWidth(282f), AssetsHelper.convertHeight(227f));
   HintPanel.addActor(AnswersBtnImage);
   
   // As with Hints, the plain Answers button and its selected twin share one position. Only the
   // plain image has a listener, so the selected tab cannot be tapped again.
   AnswersDownBtnImage = new Image(AnswerSelectedTexture);
   AnswersDownBtnImage.setPosition(AssetsHelper.convertWidth(282f), AssetsHelper.convertHeight(227f));
   HintPanel.addActor(AnswersDownBtnImage);
   AnswersDownBtnImage.setVisible(false);
   
   CloseImage = new Image(CloseTexture);
   CloseImage.setPosition(AssetsHelper.convertWidth(380f), AssetsHelper.convertHeight(259f));
   HintPanel.addActor(CloseImage);

   // Close removes the panel from the current room.
   CloseImage.addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)  {
    	  HintRemoveHndlr();
    	 
          return false; 
        }

     });
   
   // Hints tab: selects it and refills Table1 with the hint content.
   HintsBtnImage.addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)  {
    	  HintsBtnImage.setVisible(false);
    	  AnswersBtnImage.setVisible(true);
    	  HintsDownBtnImage.setVisible(true);
    	  AnswersDownBtnImage.setVisible(false);
    	  playSound(buttonClickSound);
    	    HintsBtnHndlr();

       
          return false; 
        
    	 
        }

     });

   // Answers tab: selects it, then shows the answer for the current item or zoom when paid, or the
   // unlock text and a Buy button otherwise.
   AnswersBtnImage.addListener(new InputListener() {

       public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)  {
     	  playSound(buttonClickSound);
     	  HintsBtnImage.setVisible(true);
     	 AnswersBtnImage.setVisible(false);
     	 HintsDownBtnImage.setVisible(false);

     	 AnswersDownBtnImage.setVisible(true);
     	 Table1.clear();
     	 
     	 if(PaidAnswer){
     		 AnswerHandler(); 
     		 
     	 }else{
     		 
     		 UnlockAnswersTextImage = new Image(UnlockAnswersTextTexture);
     		 UnlockAnswersTextImage.setPosition(AssetsHelper.convertWidth(88f), AssetsHelper.convertHeight(157f));
     		 Table1.addActor(UnlockAnswersTextImage);
     		 
     		 BuyImage = new Image(BuyTexture);
     		 BuyImage.setPosition(AssetsHelper.convertWidth(170f), AssetsHelper.convertHeight(92f));
     		 Table1.addActor(BuyImage);
     		 HintPanel.addActor(Table1);

     		 BuyImage.addListener(new InputListener() {
    		      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)  {
    		    	  // purchaseNo 2 lets SetPurchaseResult show the answer when the purchase
    		    	  // completes.
    		    	  purchaseNo=2;
    		    	  myRequestHandler.requestIabPurchase(OutputVal(),2,homeScreen);
    		    	  return false; 
   		    	   
    		    }});
   
    	 }	
       	 return false;
       }
        
     });
   
}

	/**
	 * @category Hint Close handler
	 */
  public void HintRemoveHndlr(){ 
 
	  // Removes the latest HintPanel from the current room stage.
	  if(curRoom=="HomeScreen")
		  homeScreen.ui.getRoot().removeActor(HintPanel);
	   else if(curRoom=="HelpScreen")
	   helpScreen.ui.getRoot().removeActor(HintPanel);  
	   else if(curRoom=="Screen1")
	   screen1.ui.getRoot().removeActor(HintPanel);  
	   else if(curRoom=="Screen2")
		  screen2.ui.getRoot().removeActor(HintPanel);  
	   else if(curRoom=="Screen3")
	   screen3.ui.getRoot().removeActor(HintPanel);  
	   else if(curRoom=="Screen4")
	   screen4.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen5")
		  screen5.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen6")
		  screen6.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen7")
		  screen7.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen8")
		  screen8.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen9")
		  screen9.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen10")
		   screen10.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="SmallGame")
		   smallGame.ui.getRoot().removeActor(HintPanel);
	   else if(curRoom=="FinalScene")
		   finalScene.ui.getRoot().removeActor(HintPanel);
	   } 
	
  	/**
  	 * @category Hint Handler
  	 */
  public void Hintslist(){
	  // Shows the hint whose NameArray entry matches the selected item's name, or ZoomString when
	  // nothing is selected. No match leaves Table1 empty.
	  System.out.println("Hintslist "+ inventorySelectObj1);
	  System.out.println("ZoomString "+ZoomString);	
	  Table1.clear();
	  
	  if(inventorySelectObj1 == null){
	  
	 for(int i=0;i<NameArray.length;i++){
			System.out.println(ZoomString);
		  if(NameArray[i]==ZoomString){
			  System.out.println(">>" + Arrays.asList(NameArray).indexOf(ZoomString));
			 // indexOf gives the same position as i here, because NameArray entries are distinct.
			 Table1.addActor(HintArray[Arrays.asList(NameArray).indexOf(ZoomString)]);
		     HintPanel.addActor(Table1);
		    
		  }
		  
	  }
	  return;		  
	  }
	
	 for(int i=0;i<NameArray.length;i++){
			System.out.println(inventorySelectObj1.getName());
		  // Selected item: its name is matched against NameArray in the same way.
		  if(NameArray[i]==inventorySelectObj1.getName()){  
			 Table1.addActor(HintArray[Arrays.asList(NameArray).indexOf(inventorySelectObj1.getName())]);
		     HintPanel.addActor(Table1);
		  }
		  
	  }
	  
  }
  
	/**
	 * @category Answer handler
	 */
  public void AnswerHandler(){
	  // Same lookup as Hintslist, using AnswerArray.
	  Table1.clear();
	  
	  if(inventorySelectObj1 == null){
	  
	 for(int i=0;i<NameArray.length;i++){
			System.out.println(ZoomString);
		  if(NameArray[i]==ZoomString){
			 Table1.addActor(AnswerArray[Arrays.asList(NameArray).indexOf(ZoomString)]);
		     HintPanel.addActor(Table1);
		    
		  }
		  
	  }
	  return;
	  }
	  
	 for(int i=0;i<NameArray.length;i++){
			System.out.println(inventorySelectObj1.getName());
		  if(NameArray[i]==inventorySelectObj1.getName()){  
			 Table1.addActor(AnswerArray[Arrays.asList(NameArray).indexOf(inventorySelectObj1.getName())]);
		     HintPanel.addActor(Table1);
		  }
		  
	  }  
  }


	/**
	 * @category Music Setting sound setting
	 */
public void SettingHandler(){
	
	
	// Builds a settings overlay on the current room stage with music and effects toggles and a
	// back button. Each toggle is two images at one spot, with only the one for the current state
	// visible.
	SettingPanel = new Table();
	 SettingPanel.setPosition(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f));
  if(curRoom=="HomeScreen")
	 homeScreen.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="HelpScreen")
	  helpScreen.ui.getRoot().addActor(SettingPanel); 
	  else if(curRoom=="Screen1")
	  screen1.ui.getRoot().addActor(SettingPanel); 
	  else if(curRoom=="Screen2")
		 screen2.ui.getRoot().addActor(SettingPanel); 
	  else if(curRoom=="Screen3")
	  screen3.ui.getRoot().addActor(SettingPanel); 
	  else if(curRoom=="Screen4")
	  screen4.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen5")
		 screen5.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen6")
		 screen6.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen7")
		 screen7.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen8")
		 screen8.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen9")
		 screen9.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen10")
		 screen10.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="SmallGame")
		  smallGame.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="FinalScene"){
		  
		  finalScene.ui.getRoot().addActor(SettingPanel);
	  }
	 
	  bgImage = new Image(bgTexture);
	  bgImage.setPosition(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f));
	  SettingPanel.addActor(bgImage);
	  
    MusicOnImage = new Image(MusicOnTexture);
    MusicOnImage.setPosition(AssetsHelper.convertWidth(180f), AssetsHelper.convertHeight(92f));
    SettingPanel.addActor(MusicOnImage);
    
    MusicOffImage = new Image(MusicOffTexture);
    MusicOffImage.setPosition(AssetsHelper.convertWidth(180f), AssetsHelper.convertHeight(92f));
    SettingPanel.addActor(MusicOffImage);
    
    // musicSet true means muted, so the Off image shows.
    if(musicSet == true) MusicOnImage.setVisible(false);
    else
    MusicOffImage.setVisible(false);
    
    SoundsOnImage = new Image(SoundsOnTexture);
    SoundsOnImage.setPosition(AssetsHelper.convertWidth(181f), AssetsHelper.convertHeight(143f));
    SettingPanel.addActor(SoundsOnImage);
    
    SoundsOffImage = new Image(SoundsOffTexture);
    SoundsOffImage.setPosition(AssetsHelper.convertWidth(181f), AssetsHelper.convertHeight(143f));
    SettingPanel.addActor(SoundsOffImage);
    
    if(soundSet == true) SoundsOnImage.setVisible(false);
    else
    SoundsOffImage.setVisible(false);
    
    PlayImage = new Image(BackTexture);
    PlayImage.setPosition(AssetsHelper.convertWidth(15f), AssetsHelper.convertHeight(143f));
    SettingPanel.addActor(PlayImage);
    
    // Back: touch-down starts the background music; touch-up fades all buttons over 0.3 s and then
    // removes the panel.
    PlayImage.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        {       playMusic(bgSound);
               // Returning true is what lets touchUp reach this listener.
               return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
        {
        	Action completeAction = new Action() {
                public boolean act (float delta) {
                	playSound(buttonClickSound);
                	RemoveSettingPanel();
                        return true;
                }};
                MusicOnImage.addAction(sequence(parallel(fadeOut(0.3f)
                     		)));
                MusicOffImage.addAction(sequence(parallel(fadeOut(0.3f)
              		)));
                SoundsOnImage.addAction(sequence(parallel(fadeOut(0.3f)
                   		)));
                SoundsOffImage.addAction(sequence(parallel(fadeOut(0.3f)
                 		)));
                PlayImage.addAction(sequence(parallel(fadeOut(.3f)),completeAction)); 
             }});
    
    // Repeats the visibility choice made above, with the same result.
    if(musicSet == false) MusicOffImage.setVisible(false);
    else
    MusicOnImage.setVisible(false);
    
    if(soundSet == false) SoundsOffImage.setVisible(false);
    else
    SoundsOnImage.setVisible(false);
    
    MusicOnImage.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        {
        	// Muting pauses the music at once; the flag and the save follow on touch-up.
        	bgSound.pause();
               return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
        {
        	playSound(buttonClickSound);
        	event.getListenerActor().setVisible(false);
        	MusicOffImage.setVisible(true);
        	musicSet = true;
        	SaveData("musicSet","true");
 
        }});
    
    MusicOffImage.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        {
        	playSound(buttonClickSound);
               return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
        {
        	
        	event.getListenerActor().setVisible(false);
        	MusicOnImage.setVisible(true);
        	musicSet = false;
        	
        	SaveData("musicSet","false");
            // Unmuting calls bgSound.play directly.
            bgSound.play();
 
        }});
    
    SoundsOnImage.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        {
        	playSound(buttonClickSound);
               return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
        {
        	
        	event.getListenerActor().setVisible(false);
        	SoundsOffImage.setVisible(true);
        	soundSet = true;
        	// Saved straight away, so the choice survives a restart.
        	SaveData("soundSet","true");
        }});
    
    SoundsOffImage.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        {
        	
        	playSound(buttonClickSound);
               return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
        {
        	
        	event.getListenerActor().setVisible(false);
        	SoundsOnImage.setVisible(true);
        	soundSet = false;
        	SaveData("soundSet","false");
        }});
    
    
    
    
}


	/**
	 * Removes the latest settings panel from the current room stage.
	 */
	public void RemoveSettingPanel(){
		if(curRoom=="HomeScreen"){
			homeScreen.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="HelpScreen"){
			helpScreen.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="Screen1"){
			screen1.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="Screen2"){
			screen2.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="Screen3"){
			screen3.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="Screen4"){
			screen4.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="Screen5"){
			screen5.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="Screen6"){
			screen6.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="Screen7"){
			screen7.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="Screen8"){
			screen8.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="Screen9"){
			
			screen9.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="Screen10"){
			
			screen10.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="SmallGame"){
			smallGame.ui.getRoot().removeActor(SettingPanel);
		} else if(curRoom=="FinalScene"){
			finalScene.ui.getRoot().removeActor(SettingPanel);
		} 
	}
	
	/**
	 * Opens the paper zoom over the room: background, paper image and the hint button, which
	 * addActor moves into this panel. RemoveZoom takes the panel, and the hint button inside it,
	 * off the stage.
	 */
	public void AddZoom(){
		ZoomPanel = new Table();
		BoneCupboardBgImage=new Image(BoneCupboardBgTexture);
		// The background starts at convertWidth(-57), left of the stage edge.
		BoneCupboardBgImage.setPosition(AssetsHelper.convertWidth(-57),AssetsHelper.convertHeight(0));
		ZoomPanel.addActor(BoneCupboardBgImage);


		PaperZoomImage=new Image(PaperZoomTexture);
		PaperZoomImage.setPosition(AssetsHelper.convertWidth(85), AssetsHelper.convertHeight(89));
		ZoomPanel.addActor(PaperZoomImage);
		ZoomPanel.addActor(HintsBtnGameImage);


		if(curRoom=="HomeScreen"){
			homeScreen.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="HelpScreen"){
			helpScreen.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="Screen1"){
			screen1.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="Screen2"){
			screen2.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="Screen3"){
			screen3.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="Screen4"){
			screen4.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="Screen5"){
			screen5.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="Screen6"){
			screen6.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="Screen7"){
			screen7.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="Screen8"){
			screen8.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="Screen9"){
			
			screen9.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="Screen10"){
			
			screen10.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="SmallGame"){
			smallGame.ui.getRoot().addActor(ZoomPanel);
		} else if(curRoom=="FinalScene"){
			finalScene.ui.getRoot().addActor(ZoomPanel);
		} 


	}

	/**
	 * Removes the zoom panel from the current room stage.
	 */
	public void RemoveZoom(){
		if(curRoom=="HomeScreen"){
			homeScreen.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="HelpScreen"){
			helpScreen.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="Screen1"){
			screen1.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="Screen2"){
			screen2.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="Screen3"){
			screen3.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="Screen4"){
			screen4.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="Screen5"){
			screen5.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="Screen6"){
			screen6.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="Screen7"){
			screen7.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="Screen8"){
			screen8.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="Screen9"){
			
			screen9.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="Screen10"){
			
			screen10.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="SmallGame"){
			smallGame.ui.getRoot().removeActor(ZoomPanel);
		} else if(curRoom=="FinalScene"){
			finalScene.ui.getRoot().removeActor(ZoomPanel);
		} 

	}

	/**
	 * Shows the visitor with whatever is worn: CoatWear shows the suit image and note 10001,
	 * SpecWear shows SpecsManImage and note 10002, and both show both overlays and note 10003. The
	 * note fades to alpha 0.1 over 2 s, then the panel is removed. When only one is worn, it is
	 * also saved as used.
	 */
	public void itemsAddVisitor(){
		ItemPanel = new Table();
		ItemPanel.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ManBgImage=new Image(ManBgTexture);
		ManBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ItemPanel.addActor(ManBgImage);

		ManWithoutSuitImage=new Image(ManWithoutSuitTexture);
		ManWithoutSuitImage.setPosition(AssetsHelper.convertWidth(167), AssetsHelper.convertHeight(0));
		ItemPanel.addActor(ManWithoutSuitImage);

		ManWithSuitImage=new Image(ManWithSuitTexture);
		ManWithSuitImage.setPosition(AssetsHelper.convertWidth(167), AssetsHelper.convertHeight(0));
		ItemPanel.addActor(ManWithSuitImage);

		Notes10001Image=new Image(Notes10001Texture);
		Notes10001Image.setPosition(AssetsHelper.convertWidth(28), AssetsHelper.convertHeight(222));
		ItemPanel.addActor(Notes10001Image);

		Notes10002Image=new Image(Notes10002Texture);
		Notes10002Image.setPosition(AssetsHelper.convertWidth(28), AssetsHelper.convertHeight(222));
		ItemPanel.addActor(Notes10002Image);


		Notes10003Image=new Image(Notes10003Texture);
		Notes10003Image.setPosition(AssetsHelper.convertWidth(28), AssetsHelper.convertHeight(222));
		ItemPanel.addActor(Notes10003Image);

		SpecsManImage=new Image(SpecsManTexture);
		SpecsManImage.setPosition(AssetsHelper.convertWidth(206), AssetsHelper.convertHeight(260));
		ItemPanel.addActor(SpecsManImage);	

		// Overlays and notes all start hidden and are shown by the flag checks below.
		ManWithSuitImage.setVisible(false);
		Notes10001Image.setVisible(false);
		Notes10002Image.setVisible(false);
		Notes10003Image.setVisible(false);
		SpecsManImage.setVisible(false);

		if(CoatWear && SpecWear){

			SpecWear=true;
			CoatWear=true;
			ManWithSuitImage.setVisible(true);
			SpecsManImage.setVisible(true);
			Notes10003Image.setVisible(true);			
		} else if (SpecWear){

			SpecWear=true;
			SpecsManImage.setVisible(true);
			Notes10002Image.setVisible(true);
		} else if(CoatWear){

			CoatWear=true;
			Notes10001Image.setVisible(true);
			ManWithSuitImage.setVisible(true);
		} 

		if(curRoom=="HomeScreen"){
			homeScreen.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="HelpScreen"){
			helpScreen.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="Screen1"){
			screen1.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="Screen2"){
			screen2.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="Screen3"){
			screen3.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="Screen4"){
			screen4.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="Screen5"){
			screen5.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="Screen6"){
			screen6.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="Screen7"){
			screen7.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="Screen8"){
			screen8.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="Screen9"){
			
			screen9.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="Screen10"){
			
			screen10.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="SmallGame"){
			smallGame.ui.getRoot().addActor(ItemPanel);
		} else if(curRoom=="FinalScene"){
			finalScene.ui.getRoot().addActor(ItemPanel);
		} 

		// Each case chains the fade with a callback that removes the panel.
		if(CoatWear && SpecWear ){
			Action completeAction = new Action() { 
				@Override 
				public boolean act(float delta) { 
					Notes10003Image.setVisible(true);
					itemsRemoveVisitor();
					return true; 
				} 
			};
			Notes10003Image.addAction(Actions.sequence(Actions.alpha(.1f, 2f), completeAction));
		} else if(SpecWear){


			SaveData("Specwear","used");		
			Action completeAction = new Action() { 
				@Override 
				public boolean act(float delta) { 
					Notes10002Image.setVisible(true);
					itemsRemoveVisitor();
					return true; 
				} 
			};
			Notes10002Image.setVisible(true);
			Notes10002Image.addAction(Actions.sequence(Actions.alpha(.1f, 2f), completeAction));		
		} else if(CoatWear){

			SaveData("Coatwear","used");		
			Action completeAction = new Action() { 
				@Override 
				public boolean act(float delta) { 
					Notes10001Image.setVisible(true);
					itemsRemoveVisitor();
					return true; 
				} 
			};
			Notes10001Image.setVisible(true);
			Notes10001Image.addAction(Actions.sequence(Actions.alpha(.1f, 2f), completeAction));	
		} 

	}

	public void itemsRemoveVisitor(){
		if(curRoom=="HomeScreen"){
			homeScreen.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="HelpScreen"){
			helpScreen.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="Screen1"){
			screen1.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="Screen2"){
			screen2.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="Screen3"){
			screen3.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="Screen4"){
			screen4.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="Screen5"){
			screen5.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="Screen6"){
			screen6.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="Screen7"){
			screen7.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="Screen8"){
			screen8.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="Screen9"){
			
			screen9.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="Screen10"){
			
			screen10.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="SmallGame"){
			smallGame.ui.getRoot().removeActor(ItemPanel);
		} else if(curRoom=="FinalScene"){
			finalScene.ui.getRoot().removeActor(ItemPanel);
		} 
	}

	/**
	 * Requests a full-screen ad unless AdsFree is set.
	 */
	public void ShowFullScreenAdHndlr(){
		if(AdsFree==false){
			myRequestHandler.showFullAd(true);
			FullScreenAdSet=true;
		}	
	}

	/**
	 * Applies a purchase result of three flags, with "1" meaning bought. result[0] sets AdsFree
	 * and swaps both unlock texts; result[1] sets PaidAnswer and AdsFree and swaps the hints text;
	 * result[2] sets PaidHint and AdsFree and swaps the answers text. Example: {"0","1","0"} moves
	 * the hints text to (220, 150). The list matching purchaseNo is then refreshed and the
	 * thank-you popup shown.
	 */
	public void SetPurchaseResult(String[] result){

		System.out.println("Result is "+result[0]+" "+result[1]+" "+result[2]);
		if("1".equals(result[0])){

			AdsFree=true;		
			// Index -1 asks the atlas for the region of that name with no index.
			UnlockAnswersTextTexture = AssetsHelper.Hospital2.findRegion("UnlockAnswersTextPaid", -1);
			UnlockHintsTextTexture = AssetsHelper.Hospital2.findRegion("UnlockHintsTextPaid", -1);
			unlckAVr=197;
			unlckHVr=170;
			unlckXVr=220;
		}
		if("1".equals(result[1])){

			PaidAnswer=true;
			AdsFree=true;
			UnlockHintsTextTexture = AssetsHelper.Hospital2.findRegion("UnlockHintsTextPaid", -1);		
			unlckHVr=170;
			unlckXVr=220;
		}
		if("1".equals(result[2])){
			PaidHint=true;
			AdsFree=true;
			UnlockAnswersTextTexture = AssetsHelper.Hospital2.findRegion("UnlockAnswersTextPaid", -1);
			unlckAVr=197;
		}
		// Set whatever the flags were.
		getallPurchase=true;
		if(AdsFree){
			myRequestHandler.showAds(false);
		}
		// Refreshing adds to HintPanel and Table1, so the panel that started the purchase must
		// still exist.
		if(purchaseNo==3){
			Hintslist();
			addThanksPurchase();
		}
		if(purchaseNo==2){
			AnswerHandler();
			addThanksPurchase();
		}

	}

	/**
	 * Shows the thank-you popup in Screen1 to Screen10 and SmallGame only.
	 */
	public void addThanksPurchase(){
		if(curRoom=="Screen1"){
			screen1.ui.getRoot().addActor(ThanxTable);
		} else if(curRoom=="Screen2"){
			screen2.ui.getRoot().addActor(ThanxTable);
		} else if(curRoom=="Screen3"){
			screen3.ui.getRoot().addActor(ThanxTable);
		} else if(curRoom=="Screen4"){
			screen4.ui.getRoot().addActor(ThanxTable);
		} else if(curRoom=="Screen5"){
			screen5.ui.getRoot().addActor(ThanxTable);
		} else if(curRoom=="Screen6"){
			screen6.ui.getRoot().addActor(ThanxTable);
		} else if(curRoom=="Screen7"){
			screen7.ui.getRoot().addActor(ThanxTable);
		} else if(curRoom=="Screen8"){
			screen8.ui.getRoot().addActor(ThanxTable);
		} else if(curRoom=="Screen9"){					
			screen9.ui.addActor(ThanxTable);
		} else if(curRoom=="Screen10"){					
			screen10.ui.addActor(ThanxTable);
		}else if(curRoom=="SmallGame"){					
			smallGame.ui.addActor(ThanxTable);
		}

	}

	/**
	 * Removes the popup from the same rooms.
	 */
	public void removeThanksPurchase(){

		if(curRoom=="Screen1"){
			screen1.ui.getRoot().removeActor(ThanxTable);
		} else if(curRoom=="Screen2"){
			screen2.ui.getRoot().removeActor(ThanxTable);
		} else if(curRoom=="Screen3"){
			screen3.ui.getRoot().removeActor(ThanxTable);
		} else if(curRoom=="Screen4"){
			screen4.ui.getRoot().removeActor(ThanxTable);
		} else if(curRoom=="Screen5"){
			screen5.ui.getRoot().removeActor(ThanxTable);
		} else if(curRoom=="Screen6"){
			screen6.ui.getRoot().removeActor(ThanxTable);
		} else if(curRoom=="Screen7"){
			screen7.ui.getRoot().removeActor(ThanxTable);
		} else if(curRoom=="Screen8"){
			screen8.ui.getRoot().removeActor(ThanxTable);
		} else if(curRoom=="Screen9"){				
			screen9.ui.getRoot().removeActor(ThanxTable);
		} else if(curRoom=="Screen10"){					
			screen10.ui.getRoot().removeActor(ThanxTable);
		}else if(curRoom=="SmallGame"){					
			smallGame.ui.getRoot().removeActor(ThanxTable);
		}
	}

	// Skips the character at index 1 and every sixth one after it.
	public String OutputVal(){
		// Builds the first argument passed to requestIabPurchase from the characters of
		// getString1. Example: abcdefghij keeps acdefgij, dropping b at index 1 and h at index 7.
		String Msg="";
		char[] s=getString1();
		// Fixed 392-character buffer: the result always has 392 characters, those past the kept
		// ones holding char 0, and the kept characters must fit in it.
		char[] temp=new char[392];
		int tempindx=0,tempVr=1;

		for(int i=0;i<s.length;i++){
			if(i!=tempVr){
				temp[tempindx]=s[i];
				tempindx++;
			} else {	
				tempVr=tempVr+6;
			}
		}


		// Every buffer position is appended, trailing zero chars included.
		for(int i=0;i<temp.length;i++){
			Msg+=temp[i];
		}		

		return Msg;
	}

	// Returns the characters of the embedded string in reverse order.
	public char[] getString1(){
		String Msg="BrAQADIqwokDkpW78tEoLKYMqnNZ0x+m6WNPOl1VpZzk5zJafjeCn3ziePgughH8dEZgGAZ/Uff8/3se0SU+SdyrtgRc1r1X4bEekqYausfnn`YEFJz_DflLY^P0NWo]tz0sQ[XFldbZ/8CojY3dlPYXcAS/xWa90a1VTmLQ4UQNQ92T7Na+9SQQoSOR2yMq6QcLHF0PoMr3aOUMhpANTmIcEMCMN76LRePkzK+2X1xJAkItRI2KAsVHhgVUUGhfTqwF5TZ8mE4VS+ODVPjLxC/gznbBI9jPuAy/aYz@eIWsF?RL9vf>uZnNE=Zcv0c<1UhTr;CIw4L:tCLRd9boftT8EDEbW73v9B56aoU0P5X2w2I41gcwi3+Jvf82zBuk91GfRt60w4GUq.cnsx8-g8ied,cCGI2+cmAEQ*ACKgC)BIIMA(8QACO'AAFEQ&AB0w9%Gikhq$kgBNA#jIBII!M";

		// Reverses in place by swapping s[i] with s[n-1-i] over the first half: abcde becomes
		// edcba, and an odd length leaves the middle in place.
		char[] s=Msg.toCharArray();

		char temp; 
		int n=s.length;
		int halfLength = n/2;
		Msg="";

		for (int i=0; i<halfLength; i++) { 
			temp = s[i]; s[i] = s[n-1-i];
			s[n-1-i] = temp; 
		}
		for(int i=0;i<s.length;i++){
			Msg+=s[i];
		}

		return s;
	}
}
