package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;
import java.util.ArrayList;

/**
 * Main game class. Holds the screen images, textures, sounds, panels and inventory widgets.
 */
public class EscapeGameHospitalEscapeAdventureFree extends Game {

    /**
     * Plain data holder for the libGDX Json serializer. Json reads and writes fields by
     * reflection, so these private fields still take part, and renaming one changes the key it is
     * stored under.
     */
    public static class Config {
        private String name;

        /**
         * Raw list with no declared element type, so this declaration gives Json nothing to infer
         * the entries from. What comes back depends on the data being read.
         */
        private ArrayList inventoryitems;
    }

    /**
     * Static, so one copy is shared by every instance of this class. It lives as long as the class
     * stays loaded, separate from the create and dispose cycle of any one game object.
     */
    private static Config data;
    private static Json json;

    /**
     * Public and static, so any class can reach this skin without a reference to the game.
     * Disposing a Skin also disposes the resources registered in it.
     */
    public static Skin skin;
    private static Skin skin1;

    private Color g;
    private Color a;
    private Color b;
    private Color c;
    private Color d;
    private Color e;
    /**
     * Java names are case-sensitive, so C and c are two separate fields.
     */
    private Color C;

    HomeScreen homeScreen;
    HelpScreen helpScreen;
    FinalScene finalScene;

    /**
     * Texture fields own GPU memory, and it is released only by calling dispose on that Texture.
     * TextureRegion fields are views into a texture and own nothing themselves.
     */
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
    /**
     * The texture behind an atlas region belongs to its TextureAtlas. Disposing the atlas releases
     * it, and disposing it through this region as well would release it twice.
     */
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


    /**
     * Separate from the screen that Game tracks. Game.setScreen neither reads nor writes this
     * field, so it matches getScreen only where code assigns both.
     */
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
    public Table[] inventoryTableArr;
    /**
     * Index into inventoryTableArr. Reading the array with any value outside 0 to length minus one
     * throws ArrayIndexOutOfBoundsException. For example, with three tables, 3 is already out of
     * range.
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

    /**
     * Each Music is a separate streamed audio resource that needs its own dispose. A single Music
     * plays one stream, so a second play call while it is playing does not layer a copy over it.
     */
    public Music buttonClickSound, inventorySelectSound, correctsymbolplacedSound, doorClickSound,
        enterCodeSound;

    public Music inventorySound;

    public Music SuccessSound;

    public Image LeftPartImage, RightPartImage, GarageImage, LibraryImage, ToyStoreImage, BankImage;
    public Image NorthPoleImage, BuyImage, BackBtnAlphaImage, ReplayTextImage, UseImage;
    public Texture UseTexture;

    public Image inventorySelectObj1, inventorySelectObj2, inventorySelectObj3, inventorySelectObj4;

    public Image AnswersBtnImage, AnswersDownBtnImage, HintsIconImage, HintsBtnGameImage, AnswerImage, AnswerSelectedImage, HintsSelectedImage;
    public Image HintsBtnImage, HintsDownBtnImage, SettingsBtnImage, HintImage, HintsBgImage;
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

    public String[] inventoryNameArray;
    /**
     * An array of arrays, so rows may differ in length. Check each row's own length rather than
     * the first row's.
     */
    public Actor[][] inventoryObjArray;
    public Image[] CaveWayArray,arrowArray;

    /**
     * Each of these is an array of int arrays. Rows can differ in length, and an unfilled row is
     * null rather than empty.
     */
    public int[][] inventoryPosArr, arrowPropertyArray;

    public Image CaveWayImage;

    /**
     * Rows default to null until assigned. Indexing a row that was never filled throws
     * NullPointerException instead of returning null.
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
     * Unassigned numeric fields start at 0, so this reads 0.0 until code sets it.
     */
    private float adx;

    /**
     * Unassigned boolean fields start false, so this hint flag is off until code sets it.
     */
    public boolean WhiteLockerHint;

}
