/*
 * Builds and runs one room of a point-and-click escape game on a libGDX scene2d Stage: a
 * background with four invisible hit areas, each of which opens a zoomed popup Table that fades in
 * over the room. The Stage and all five popup Tables are built once, on the first show. After
 * that, taps only add those Tables to the stage or fade them out. Puzzle progress is read and
 * written through game.CheckData and game.SaveData keys such as SyringeInv, BlueDrawerOpen,
 * CodeBoxOpen and KeyScn3Inv, so each popup picks its starting visuals from saved state and its
 * listeners update both the visuals and the saved keys. The mirror taken from the drawer popup is
 * placed on the code box, whose keypad gives a key, and that key opens the door that leads to
 * screen8. Two keypads collect digits into arrays and compare them with fixed sequences once four
 * digits are in.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Gdx;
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
 * A libGDX Screen: show builds the scene on first use and wires shared widgets, render advances
 * and draws the Stage, and the handler and Zoom method pairs build and open the popups.
 */
public class Screen7 implements Screen
{
    /**
     * Shared game object; every asset, sound, inventory widget, hint button and save call in this
     * screen goes through it.
     */
    EscapeGameHospitalEscapeAdventureFree game;
    /**
     * Only stores the game; nothing is built here, because CreateScene runs from the first show.
     */
    public Screen7(EscapeGameHospitalEscapeAdventureFree gam)
    {
        game = gam;
    }

    // stage contains everything that will be displayed on the screen
    public Stage ui;

    // create images
    private Image OperationRoomColorDrawerImage;
    private Image ColorDrawer0005Image;
    private Image DrawerSmallMirrorImage;
    private Image ColorDrawer0003Image;
    private Image DrawerXrayImage;
    private Image CodeBoxBgImage;
    private Image CodeBoxGlassImage;
    private Image CodeBoxOpenImage;
    private Image CodeBoxKeyImage;
    private Image SyringeTrayZoomImage;
    private Image BlueDrawerCodeBoxImage;
    private Image HitArea1Image;
    private Image HitArea2Image;
    private Image HitArea3Image;
    private Image HitArea4Image;
    private Image HitArea5Image;
    private Image HitArea6Image;
    private Image HitArea7Image;
    private Image HitArea8Image;
    private Image HitArea9Image;
    /**
     * NumbHit1Image to NumbHit10Image are never assigned in this class, so both keypad arrays
     * start as ten null slots, and the grid loops then overwrite the first nine with new hit-area
     * images.
     */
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
    private Image Digit4Image;
    private Image SyringeOnTrayZoomImage;
    private Image SyringeAnimation1Image;
    private Image SyringeAnimation2Image;
    private Image SyringeAnimation3Image;
    private Image SyringeAnimation4Image;
    private Image ECGbgImage;
    private Actor HitAreaImage1;
    private Image Door7KeyImage;
    private Image Room7BgDoorOpenImage;
    private Image Room7BgDoorImage;
    private Image Room7BgImage;

    // create Textures
    private Texture Room7BgTexture;
    /**
     * Plain Texture fields take full-screen images straight from AssetsHelper, while the
     * TextureRegion fields are looked up by name in the Hospital2 atlas in CreateScene.
     */
    private Texture Room7BgDoorTexture;
    private TextureRegion Room7BgDoorOpenTexture;
    private TextureRegion Door7KeyTexture;
    private TextureRegion SyringeAnimation1Texture;
    private TextureRegion SyringeAnimation2Texture;
    private TextureRegion SyringeAnimation3Texture;
    private TextureRegion SyringeAnimation4Texture;
    private Texture ECGbgTexture;
    private Texture OperationRoomColorDrawerTexture;
    private TextureRegion ColorDrawer0003Texture;
    private TextureRegion ColorDrawer0005Texture;
    private TextureRegion DrawerSmallMirrorTexture;
    private TextureRegion DrawerXrayTexture;
    private TextureRegion SyringeTrayZoomTexture;
    private TextureRegion SyringeOnTrayZoomTexture;
    private Texture BlueDrawerCodeBoxTexture;
    private Texture CodeBoxBgTexture;
    private TextureRegion CodeBoxGlassTexture;
    private TextureRegion CodeBoxOpenTexture;
    private TextureRegion CodeBoxKeyTexture;

    // create tables
    private Table table1, table2, table3, table4, table5;

    public int cookieCount = 4;
    /**
     * Set on the first show so that CreateScene, and with it every popup Table, is built exactly
     * once per Screen7 instance.
     */
    private boolean initSet = false;
    /**
     * Number of digits typed so far on the drawer keypad; it indexes codeArray and triggers the
     * check when it reaches codegenertArray.length.
     */
    private int codeindx = 0;
    /**
     * Column counter (0 to 2) used while laying out the drawer keypad grid; k is the matching row
     * counter.
     */
    private int j = 0;
    /**
     * Digits typed on the drawer keypad, in order; only the first four slots are ever written
     * before a check resets it.
     */
    private int[] codeArray = new int[10];
    /**
     * Sequence the drawer keypad input must match, digit by digit, in validateCode.
     */
    private int[] codegenertArray = {1, 4, 2, 1};
    /**
     * Maps a keypad button's slot 0 to 8 to the digit it types, 1 to 9; both keypads share it.
     */
    private int[] NumbStr = {1, 2, 3, 4, 5, 6, 7, 8, 9};
    private int k = 0;
    private Image[] Cupboard2CodeArr;
    private Label CupboardCodeText;
    /**
     * Code box keypad counterparts of codeindx, j, codeArray, codegenertArray and k, used only by
     * CodeBoxBtnHandler and validateCodebox.
     */
    private int codeindxbox = 0;
    private int jbox = 0;
    private int[] codeArraybox = new int[10];
    private int[] codegenertArraybox = {1, 5, 4, 3};
    private int kbox = 0;
    private Image[] Cupboard2CodeArrbox;
    private Label CupboardCodeTextbox;

    @Override
    public void show()
    {
        // Records this room as the current one in the shared game state.
        game.curRoom = "Screen7";
        System.out.println("createScene");
        // load all resources
        if (!initSet) {
            // Guarding with initSet means later shows reuse the same Stage, so visuals changed
            // during play, such as removed syringe frames, survive leaving and returning.
            initSet = true;
            // set up the Scene
            CreateScene();
            // Added only on the first build; the same CaveWayArray[1] actor is passed to
            // showScreen below and to changeScreen when the door is used.
            ui.addActor(game.CaveWayArray[1]);
            //reset full screen ad count
            game.fulladdindx = 0;
        }
        // show inventory
        ui.addActor(game.inventoryTable);
        game.showScreen(game.CaveWayArray[1]);
        // show hint button
        ui.addActor(game.HintsBtnGameImage);
        // These widgets are shared with other screens, so they are re-added on every show; scene2d
        // moves an actor from its previous parent, and adding places it on top of this stage's
        // draw order.
        ui.addActor(game.SettingsBtnImage);
        ui.addActor(game.MailHelpBtnImage);
        // Keep the object of the current screen
        game.CurrentObjScreen = this;
        /// make the ui able to process input
        Gdx.input.setInputProcessor(ui);
        // make settings button visible
        game.SettingsBtnImage.setVisible(true);
        // show full screen ad
        game.ShowFullScreenAdHndlr();
        // Marks Screen7 as visited in the game's saved data on each show.
        game.SaveData("Screen7", "used");
        //hide hints btn
        game.HintsBtnGameImage.setVisible(false);
    }

    /**
     * Must run before any handler or render call, since it creates ui, the room hit areas and all
     * five popup Tables; the Zoom methods run last so every table exists before a room hit area
     * can be tapped.
     */
    private void CreateScene()
    {
        // load image Textures
        ECGbgTexture = AssetsHelper.ECGbg;
        Room7BgTexture = AssetsHelper.Room7Bg;
        SyringeAnimation1Texture = AssetsHelper.Hospital2.findRegion("SyringeAnimation1");
        SyringeAnimation2Texture = AssetsHelper.Hospital2.findRegion("SyringeAnimation2");
        SyringeAnimation3Texture = AssetsHelper.Hospital2.findRegion("SyringeAnimation3");
        SyringeAnimation4Texture = AssetsHelper.Hospital2.findRegion("SyringeAnimation4");
        SyringeOnTrayZoomTexture = AssetsHelper.Hospital2.findRegion("SyringeOnTrayZoom");
        SyringeTrayZoomTexture = AssetsHelper.Hospital2.findRegion("SyringeTrayZoom");
        OperationRoomColorDrawerTexture = AssetsHelper.OperationRoomColorDrawer;
        ColorDrawer0003Texture = AssetsHelper.Hospital2.findRegion("ColorDrawer0003");
        ColorDrawer0005Texture = AssetsHelper.Hospital2.findRegion("ColorDrawer0005");
        DrawerSmallMirrorTexture = AssetsHelper.Hospital2.findRegion("DrawerSmallMirror");
        DrawerXrayTexture = AssetsHelper.Hospital2.findRegion("DrawerXray");
        BlueDrawerCodeBoxTexture = AssetsHelper.BlueDrawerCodeBox;
        CodeBoxBgTexture = AssetsHelper.CodeBoxBg;
        CodeBoxGlassTexture = AssetsHelper.Hospital2.findRegion("CodeBoxGlass");
        CodeBoxOpenTexture = AssetsHelper.Hospital2.findRegion("CodeBoxOpen");
        CodeBoxKeyTexture = AssetsHelper.Hospital2.findRegion("CodeBoxKey");
        Room7BgDoorTexture = AssetsHelper.Room7BgDoor;
        Door7KeyTexture = AssetsHelper.Hospital2.findRegion("Door7Key");
        Room7BgDoorOpenTexture = AssetsHelper.Hospital2.findRegion("Room7BgDoorOpen");

        // create the stage
        ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight))
        {
            // Back key opens the game's menu and then still goes through the Stage's default key
            // handling.
            public boolean keyDown(int keyCode)
            {
                // back key opens the menu
                if (keyCode == com.badlogic.gdx.Input.Keys.BACK) {
                    game.showMenuOptions();
                }
                return super.keyDown(keyCode);
            }
        };

        System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight);

        // set the  Stage as the InputProcessor so that it receives all input events
        Gdx.input.setInputProcessor(ui);

        // All nine hit areas share one HitAreaTexture; only 1, 2, 4 and 5 sit on the room itself,
        // HitArea3 belongs to the drawer popup and HitArea6 to 9 to the syringe popup.
        HitArea1Image = new Image(game.HitAreaTexture);
        HitArea2Image = new Image(game.HitAreaTexture);
        HitArea3Image = new Image(game.HitAreaTexture);
        HitArea4Image = new Image(game.HitAreaTexture);
        HitArea5Image = new Image(game.HitAreaTexture);
        HitArea6Image = new Image(game.HitAreaTexture);
        HitArea7Image = new Image(game.HitAreaTexture);
        HitArea8Image = new Image(game.HitAreaTexture);
        HitArea9Image = new Image(game.HitAreaTexture);

        // show background
        Room7BgImage = new Image(Room7BgTexture);
        // Background is added first, so the hit areas added after it are drawn above it and get
        // touches first.
        Room7BgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        ui.addActor(Room7BgImage);

        // show syringe hit area
        HitArea1Image.setBounds(AssetsHelper.convertWidth(269),
                AssetsHelper.convertHeight(74), AssetsHelper.convertWidth(78), AssetsHelper.convertHeight(59));
        // Coordinates go through convertWidth and convertHeight, the same conversion every
        // position in this screen uses.
        ui.addActor(HitArea1Image);

        // show drawer table Hit area
        HitArea2Image.setBounds(AssetsHelper.convertWidth(39),
                AssetsHelper.convertHeight(104),
                AssetsHelper.convertWidth(56), AssetsHelper.convertHeight(59));
        ui.addActor(HitArea2Image);

        // code box Hit Area
        HitArea4Image.setBounds(AssetsHelper.convertWidth(109),
                AssetsHelper.convertHeight(127),
                AssetsHelper.convertWidth(47), AssetsHelper.convertHeight(59));
        ui.addActor(HitArea4Image);

        // Door Hit area
        HitArea5Image.setBounds(AssetsHelper.convertWidth(163),
                AssetsHelper.convertHeight(115),
                AssetsHelper.convertWidth(48), AssetsHelper.convertHeight(81));
        ui.addActor(HitArea5Image);

        // syringe hit area handler
        HitArea1Image.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // pop up syringe
                SyringeHandler();
                // Returning false leaves the touch unhandled, so this listener receives no touchUp
                // or drag for it; the popup opens on touch down.
                return false;
            }
        });

        // drawer table Hit area handler
        HitArea2Image.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // pop up drawer table
                OperationRoomColorDrawerHandler();
                return false;
            }
        });

        // code box Hit Area handler
        HitArea4Image.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // pop up code box
                CodeBoxHandler();
                return false;
            }
        });

        // door Hit Area handler
        HitArea5Image.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // pop up door
                DoorTopHandler();
                return false;
            }
        });

        // create tables for items zoom
        OperationRoomColorDrawerZoom();
        SyringeZoom();
        BlueDrawerCodeZoom();
        DoorTopZoom();
        // Each Zoom method assigns a new game.PopupCloseImage, so after these calls the field
        // holds the code box's back button, while each popup's own close listener still fades out
        // the table it was built for.
        CodeBoxZoom();
    }

    /**
     * Opens the drawer popup: table2 is added to the stage root again on every tap and faded in.
     */
    private void OperationRoomColorDrawerHandler()
    {
        game.playSound(game.POPUPSound);
        ui.addActor(table2);
        // fadeOut(0) sets alpha to zero at once, so the following 0.5 second fadeIn always starts
        // from fully transparent, even on a reopen.
        table2.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
        // Puts the inventory and hint button back above the newly added table so they stay drawn
        // and tappable over it; a value past the last child index moves the actor to the end.
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);
    }

    /**
     * Builds table2 once from CreateScene, so its click sound plays while the scene is created,
     * not when the popup opens.
     */
    public void OperationRoomColorDrawerZoom()
    {
        game.playSound(game.buttonClickSound);
        table2 = new Table();
        table2.setTransform(true);
        table2.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        // add drawer bg Image
        OperationRoomColorDrawerImage = new Image(OperationRoomColorDrawerTexture);
        OperationRoomColorDrawerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table2.addActor(OperationRoomColorDrawerImage);

        // add Color Drawer Image
        ColorDrawer0005Image = new Image(ColorDrawer0005Texture);
        ColorDrawer0005Image.setPosition(AssetsHelper.convertWidth(89), AssetsHelper.convertHeight(166));
        table2.addActor(ColorDrawer0005Image);

        // add mirror Image
        DrawerSmallMirrorImage = new Image(DrawerSmallMirrorTexture);
        DrawerSmallMirrorImage.setPosition(AssetsHelper.convertWidth(107), AssetsHelper.convertHeight(225));
        table2.addActor(DrawerSmallMirrorImage);

        // add Color Drawer Image
        ColorDrawer0003Image = new Image(ColorDrawer0003Texture);
        ColorDrawer0003Image.setPosition(AssetsHelper.convertWidth(89), AssetsHelper.convertHeight(49));
        table2.addActor(ColorDrawer0003Image);

        // add drawer Image
        DrawerXrayImage = new Image(DrawerXrayTexture);
        DrawerXrayImage.setPosition(AssetsHelper.convertWidth(123), AssetsHelper.convertHeight(106));
        table2.addActor(DrawerXrayImage);

        // color Drawer Hit area
        HitArea3Image.setBounds(AssetsHelper.convertWidth(113),
                AssetsHelper.convertHeight(203),
                AssetsHelper.convertWidth(181), AssetsHelper.convertHeight(114));
        table2.addActor(HitArea3Image);

        // The mirror starts hidden; the branches below decide from saved state whether the drawer
        // front, mirror and keypad hit area show.
        DrawerSmallMirrorImage.setVisible(false);
        // When CheckData on BlueDrawerOpen with an empty value is true, the drawer front and
        // mirror are hidden; otherwise the mirror's visibility follows RoundMirrorInv and HitArea3
        // is hidden.
        if (game.CheckData("BlueDrawerOpen", "")) {
            ColorDrawer0005Image.setVisible(false);
            DrawerSmallMirrorImage.setVisible(false);
        } else {
            if (game.CheckData("RoundMirrorInv", ""))
                DrawerSmallMirrorImage.setVisible(true);
            else
                DrawerSmallMirrorImage.setVisible(false);
            HitArea3Image.setVisible(false);
        }

        // Same test on YellowDrawerOpen hides the lower drawer front and the drawer image in it.
        if (game.CheckData("YellowDrawerOpen", "")) {
            ColorDrawer0003Image.setVisible(false);
            DrawerXrayImage.setVisible(false);
        }

        // color Drawer Hit area handler
        HitArea3Image.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Opens the blue drawer keypad popup on top of this drawer popup, which stays on
                // the stage underneath.
                BlueDrawerCodeHandler();
                return false;
            }
        });

        // mirror Hit area handler
        DrawerSmallMirrorImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Taking the mirror passes its zoom image to RoundMirrorToInv, which hands it to
                // game.addToInventory.
                RoundMirrorToInv(DrawerSmallMirrorImage);
                return false;
            }
        });

        // back button Image
        game.PopupCloseImage = new Image(game.BackTexture);
        // Back button placed at the same converted position in every popup of this screen.
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
        table2.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // This custom action returns true on its first act call, so as the last step of
                // the sequence it removes table2 only after the 0.5 second fade has ended; the
                // Table object is kept and reused on the next open.
                Action completeAction = new Action() {
                    public boolean act(float delta)
                    {
                        ui.getRoot().removeActor(table2);
                        return true;
                    }
                };
                // Clearing ZoomString and hiding the hint button drops any popup-specific hint
                // that the handler set.
                game.ZoomString = "";
                game.HintsBtnGameImage.setVisible(false);

                game.SettingsBtnImage.setVisible(true);
                table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)), completeAction));

                return false;
            }
        });

    }

    /**
     * Opens the syringe popup the same way as the drawer popup, then decides whether the hint
     * button is offered.
     */
    private void SyringeHandler()
    {
        game.playSound(game.POPUPSound);
        ui.addActor(table1);
        table1.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);
        // show hint button until the syringe is used
        if (!game.CheckData("SyringeInv", "used")) {
            // ZoomString names the hint for this popup, and it is set only while SyringeInv is not
            // yet saved as used.
            game.HintsBtnGameImage.setVisible(true);
            game.ZoomString = "ZoASyringeTrayStr";
        }
    }

    /**
     * Builds table1 with the tray, the loose syringe and four stacked syringe frames; the frames
     * are shown one at a time, stepping from 1 to 4 as the matching hit area is tapped.
     */
    public void SyringeZoom()
    {
        game.playSound(game.buttonClickSound);
        table1 = new Table();
        table1.setTransform(true);
        table1.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        // add syringe bg Image
        ECGbgImage = new Image(ECGbgTexture);
        ECGbgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table1.addActor(ECGbgImage);

        // add syringe tray Image
        SyringeTrayZoomImage = new Image(SyringeTrayZoomTexture);
        SyringeTrayZoomImage.setPosition(AssetsHelper.convertWidth(77), AssetsHelper.convertHeight(111));
        table1.addActor(SyringeTrayZoomImage);

        // add syringe on tray Image
        SyringeOnTrayZoomImage = new Image(SyringeOnTrayZoomTexture);
        SyringeOnTrayZoomImage.setPosition(AssetsHelper.convertWidth(128), AssetsHelper.convertHeight(132));
        table1.addActor(SyringeOnTrayZoomImage);

        // add syringe outSide Image
        SyringeAnimation1Image = new Image(SyringeAnimation1Texture);
        // The four frames share x 202 and step down in y (87, 78, 67, 55), each paired with a 35
        // by 48 hit area ten units lower than the one before.
        SyringeAnimation1Image.setPosition(AssetsHelper.convertWidth(202), AssetsHelper.convertHeight(87));
        table1.addActor(SyringeAnimation1Image);

        // add syringe outSide Image
        SyringeAnimation2Image = new Image(SyringeAnimation2Texture);
        SyringeAnimation2Image.setPosition(AssetsHelper.convertWidth(202), AssetsHelper.convertHeight(78));
        table1.addActor(SyringeAnimation2Image);

        // add syringe outSide Image
        SyringeAnimation3Image = new Image(SyringeAnimation3Texture);
        SyringeAnimation3Image.setPosition(AssetsHelper.convertWidth(202), AssetsHelper.convertHeight(67));
        table1.addActor(SyringeAnimation3Image);

        // add syringe outSide Image
        SyringeAnimation4Image = new Image(SyringeAnimation4Texture);
        SyringeAnimation4Image.setPosition(AssetsHelper.convertWidth(202), AssetsHelper.convertHeight(55));
        table1.addActor(SyringeAnimation4Image);

        // syringe animation Hit area
        HitArea6Image.setBounds(AssetsHelper.convertWidth(202),
                AssetsHelper.convertHeight(88),
                AssetsHelper.convertWidth(35), AssetsHelper.convertHeight(48));
        // HitArea6 to 9 overlap, since each spans 48 units in y but starts only ten units below
        // the previous one; only one at a time is visible, so only that one takes the touch.
        table1.addActor(HitArea6Image);

        // syringe animation Hit area
        HitArea7Image.setBounds(AssetsHelper.convertWidth(202),
                AssetsHelper.convertHeight(78),
                AssetsHelper.convertWidth(35), AssetsHelper.convertHeight(48));
        table1.addActor(HitArea7Image);

        // syringe animation Hit area
        HitArea8Image.setBounds(AssetsHelper.convertWidth(202),
                AssetsHelper.convertHeight(68),
                AssetsHelper.convertWidth(35), AssetsHelper.convertHeight(48));
        table1.addActor(HitArea8Image);

        // syringe animation Hit area
        HitArea9Image.setBounds(AssetsHelper.convertWidth(202),
                AssetsHelper.convertHeight(58),
                AssetsHelper.convertWidth(35), AssetsHelper.convertHeight(48));
        table1.addActor(HitArea9Image);

        // All four step hit areas start hidden; the state branches below reveal at most one of
        // them.
        HitArea6Image.setVisible(false);
        HitArea7Image.setVisible(false);
        HitArea8Image.setVisible(false);
        HitArea9Image.setVisible(false);

        // syringe animation Images don't take touches
        SyringeAnimation1Image.setTouchable(Touchable.disabled);
        // Frames must not take touches, or they would cover the hit areas placed at the same spot.
        SyringeAnimation2Image.setTouchable(Touchable.disabled);
        SyringeAnimation3Image.setTouchable(Touchable.disabled);
        SyringeAnimation4Image.setTouchable(Touchable.disabled);

        // if the syringe was used on the tray, show the animation instead of the tray
        if (game.CheckData("SyringeInv", "used")) {
            // SyringeInv saved as used means the syringe was already put on the tray, so the tray
            // images are dropped and the chain restarts at frame 1 with HitArea6 live.
            table1.removeActor(SyringeTrayZoomImage);
            table1.removeActor(SyringeOnTrayZoomImage);
            SyringeAnimation1Image.setVisible(true);
            SyringeAnimation2Image.setVisible(false);
            SyringeAnimation3Image.setVisible(false);
            SyringeAnimation4Image.setVisible(false);
            HitArea6Image.setVisible(true);
        } else {
            SyringeAnimation1Image.setVisible(false);
            SyringeAnimation2Image.setVisible(false);
            SyringeAnimation3Image.setVisible(false);
            SyringeAnimation4Image.setVisible(false);
            HitArea6Image.setVisible(false);
            HitArea7Image.setVisible(false);
            HitArea8Image.setVisible(false);
            HitArea9Image.setVisible(false);
        }
        // "Syringe" is saved as used on the third step. After that, the last frame shows instead.
        if (game.CheckData("Syringe", "used")) {
            // Overrides the branch above: frame 1 and its hit area are hidden and frame 4 is shown
            // alone.
            SyringeAnimation1Image.setVisible(false);
            HitArea6Image.setVisible(false);
            SyringeAnimation4Image.setVisible(true);
        }

        // pick up syringe handler
        SyringeOnTrayZoomImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Picking up the loose syringe passes its zoom image to SyringeToInv, which saves
                // SyringeInv as present.
                SyringeToInv(SyringeOnTrayZoomImage);
                return false;
            }
        });

        // use syringe on tray handler
        SyringeTrayZoomImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // use selected inventory item
                if (game.inventorySelectObj1 == game.SyringeInvImage) {
                    // remove from inventory
                    game.removeFromInventory(game.SyringeInvImage);
                    // SyringeInv goes from present to used here; SyringeHandler and the restore
                    // branch in SyringeZoom both test this value.
                    game.SaveData("SyringeInv", "used");
                    table1.removeActor(SyringeTrayZoomImage);
                    table1.removeActor(SyringeOnTrayZoomImage);
                    // Starts the frame chain at step 1, exactly as the restore branch does on a
                    // rebuild.
                    SyringeAnimation1Image.setVisible(true);
                    // set syringe animation Hit area
                    HitArea6Image.setVisible(true);
                }
                return false;
            }
        });

        // syringe animation Hit area handler
        HitArea6Image.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Each step removes the tapped frame and its hit area from table1 for good, then
                // reveals the next pair, so a tap can never skip a step.
                table1.removeActor(SyringeAnimation1Image);
                table1.removeActor(HitArea6Image);
                SyringeAnimation2Image.setVisible(true);
                HitArea7Image.setVisible(true);
                return false;
            }
        });
        // syringe animation Hit area handler
        HitArea7Image.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                table1.removeActor(SyringeAnimation2Image);
                table1.removeActor(HitArea7Image);
                SyringeAnimation3Image.setVisible(true);
                HitArea8Image.setVisible(true);
                return false;
            }
        });
        // syringe animation Hit area handler
        HitArea8Image.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // This third step is the only place Syringe is saved as used, which lets a rebuild
                // of table1 show frame 4 directly.
                game.SaveData("Syringe", "used");
                table1.removeActor(SyringeAnimation3Image);
                table1.removeActor(HitArea8Image);
                SyringeAnimation4Image.setVisible(true);
                HitArea9Image.setVisible(true);
                return false;
            }
        });

        // back button Image
        game.PopupCloseImage = new Image(game.BackTexture);
        // Same close logic as the drawer popup, here fading and then removing table1.
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
        table1.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                Action completeAction = new Action() {
                    public boolean act(float delta)
                    {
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
     * Opens the keypad popup table3, reached only from HitArea3 inside the drawer popup.
     */
    private void BlueDrawerCodeHandler()
    {
        game.playSound(game.POPUPSound);
        ui.addActor(table3);
        table3.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);
        // show hint button until the drawer is open
        if (!game.CheckData("BlueDrawerOpen", "used")) {
            // The hint stays offered only while BlueDrawerOpen is not saved as used, which
            // BlueDrawerBtnHandler does on a correct code.
            game.HintsBtnGameImage.setVisible(true);
            game.ZoomString = "ZoABlueDrawerStr";
        }
    }

    /**
     * Builds table3 with its background, then the keypad and input label through
     * BlueDrawerBtnHandler, then the back button, so the back button is drawn above the keypad.
     */
    public void BlueDrawerCodeZoom()
    {
        game.playSound(game.buttonClickSound);
        table3 = new Table();
        table3.setTransform(true);
        table3.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        // add code box bg Image
        BlueDrawerCodeBoxImage = new Image(BlueDrawerCodeBoxTexture);
        BlueDrawerCodeBoxImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table3.addActor(BlueDrawerCodeBoxImage);

        // Must run after table3 exists, since the keypad buttons, hint digit and label are added
        // to it.
        BlueDrawerBtnHandler();

        // back button Image
        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
        table3.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                Action completeAction = new Action() {
                    public boolean act(float delta)
                    {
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
     * Opens the code box popup table4 the same way as the other popups.
     */
    private void CodeBoxHandler()
    {
        game.playSound(game.POPUPSound);
        ui.addActor(table4);
        table4.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);

        // Whether the hint is offered depends on CheckData for KeyScn3Inv with an empty value.
        if (game.CheckData("KeyScn3Inv", "")) {
            game.HintsBtnGameImage.setVisible(true);
            game.ZoomString = "ZoACodeBoxStr";
        }
    }

    /**
     * Builds table4: background, glass, the open box and the key, with the keypad added only while
     * the box is not yet saved as open.
     */
    public void CodeBoxZoom()
    {
        game.playSound(game.buttonClickSound);
        table4 = new Table();
        table4.setTransform(true);
        table4.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        // add code box Image
        CodeBoxBgImage = new Image(CodeBoxBgTexture);
        CodeBoxBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table4.addActor(CodeBoxBgImage);

        // add code box glass Image
        CodeBoxGlassImage = new Image(CodeBoxGlassTexture);
        CodeBoxGlassImage.setPosition(AssetsHelper.convertWidth(28), AssetsHelper.convertHeight(224));
        table4.addActor(CodeBoxGlassImage);

        // add code box glass Open Image
        CodeBoxOpenImage = new Image(CodeBoxOpenTexture);
        CodeBoxOpenImage.setPosition(AssetsHelper.convertWidth(162), AssetsHelper.convertHeight(54));
        table4.addActor(CodeBoxOpenImage);

        // add code box glass Key Image
        CodeBoxKeyImage = new Image(CodeBoxKeyTexture);
        CodeBoxKeyImage.setPosition(AssetsHelper.convertWidth(207), AssetsHelper.convertHeight(77));
        table4.addActor(CodeBoxKeyImage);

        // Open box and key start hidden; the checks below reveal them from saved state.
        CodeBoxOpenImage.setVisible(false);
        CodeBoxKeyImage.setVisible(false);
        // Glass shows only once the mirror has been placed, which the background listener below
        // saves as RoundMirrorInv used.
        if (game.CheckData("RoundMirrorInv", "used"))
            CodeBoxGlassImage.setVisible(true);
        else
            CodeBoxGlassImage.setVisible(false);

        // An already open box shows the open image and, depending on KeyScn3Inv, the key; no
        // keypad is built in that case.
        if (game.CheckData("CodeBoxOpen", "used")) {
            CodeBoxOpenImage.setVisible(true);
            if (game.CheckData("KeyScn3Inv", "")) {
                CodeBoxKeyImage.setVisible(true);
            }
        } else {
            // The keypad is built only on this branch, and since CodeBoxZoom runs once, a box
            // opened during play keeps no keypad because the success path removes it.
            CodeBoxBtnHandler();
        }

        // place mirror on code box handler
        CodeBoxBgImage.addListener(new InputListener()
        {
            // Tapping anywhere on the background with the mirror selected uses it; comparing
            // references means only the current game.RoundMirrorInvImage matches.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // use selected inventory item
                if (game.inventorySelectObj1 == game.RoundMirrorInvImage) {
                    // remove from inventory
                    game.removeFromInventory(game.RoundMirrorInvImage);
                    // Saving RoundMirrorInv as used here is also what the keypad success check in
                    // CodeBoxBtnHandler requires.
                    game.SaveData("RoundMirrorInv", "used");
                    CodeBoxGlassImage.setVisible(true);
                }
                return false;
            }
        });

        // pick up key handler
        CodeBoxKeyImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Picking up the key passes its zoom image to KeyScn3ToInv, which saves KeyScn3Inv
                // as present.
                KeyScn3ToInv(CodeBoxKeyImage);
                return false;
            }
        });

        // back button Image
        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
        table4.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                Action completeAction = new Action() {
                    public boolean act(float delta)
                    {
                        ui.getRoot().removeActor(table4);
                        return true;
                    }
                };
                game.ZoomString = "";
                game.HintsBtnGameImage.setVisible(false);

                game.SettingsBtnImage.setVisible(true);
                table4.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)), completeAction));

                return false;
            }
        });
    }

    /**
     * Opens the door popup; unlike the other handlers it hides the settings button and leaves the
     * hint button and ZoomString unchanged.
     */
    private void DoorTopHandler()
    {
        game.playSound(game.POPUPSound);
        ui.addActor(table5);
        table5.addAction(Actions.sequence(Actions.fadeOut(0), Actions.parallel(Actions.fadeIn(0.5f))));
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(100);
        game.SettingsBtnImage.setVisible(false);
    }

    /**
     * Builds table5: the door, a key-in-lock image and the open door image, both starting hidden.
     */
    public void DoorTopZoom()
    {
        game.playSound(game.buttonClickSound);
        table5 = new Table();
        table5.setTransform(true);
        table5.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        // add bg Image
        Room7BgDoorImage = new Image(Room7BgDoorTexture);
        Room7BgDoorImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table5.addActor(Room7BgDoorImage);

        // add key Image
        Door7KeyImage = new Image(Door7KeyTexture);
        Door7KeyImage.setPosition(AssetsHelper.convertWidth(176), AssetsHelper.convertHeight(130));
        table5.addActor(Door7KeyImage);
        Door7KeyImage.setVisible(false);

        // add open door Image
        Room7BgDoorOpenImage = new Image(Room7BgDoorOpenTexture);
        Room7BgDoorOpenImage.setPosition(AssetsHelper.convertWidth(176), AssetsHelper.convertHeight(35));
        table5.addActor(Room7BgDoorOpenImage);
        Room7BgDoorOpenImage.setVisible(false);

        Door7KeyImage.setTouchable(null);

        // If the key was already used on the door, the open door is shown at once and can be
        // tapped to leave.
        if (game.CheckData("KeyScn3Inv", "used")) {
            Room7BgDoorOpenImage.setVisible(true);
        }
        // door handler
        Room7BgDoorImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // use selected inventory item
                if (game.inventorySelectObj1 == game.KeyScn3InvImage) {
                    // remove from inventory
                    game.removeFromInventory(game.KeyScn3InvImage);
                    // play the sound
                    game.playSound(game.buttonClickSound);
                    // Using the key only saves KeyScn3Inv as used and shows the key in the lock;
                    // the door opens on a later tap without the key selected, through the else
                    // branch.
                    game.SaveData("KeyScn3Inv", "used");
                    Door7KeyImage.setVisible(true);
                } else {
                    // With the key already used, a tap shows the open door image, whose own
                    // listener then moves to the next room.
                    if (game.CheckData("KeyScn3Inv", "used")) {
                        Room7BgDoorOpenImage.setVisible(true);
                        // play the sound
                        game.playSound(game.DoorOpen1Sound);
                    }
                }
                return false;
            }
        });

        // open door handler
        Room7BgDoorOpenImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                game.playSound(game.doorClickSound);
                // Moves to screen8, passing the same CaveWayArray[1] actor that show added to this
                // stage.
                game.changeScreen(game.screen8, game.CaveWayArray[1]);
                return false;
            }
        });

        // back button Image
        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
        table5.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                Action completeAction = new Action() {
                    public boolean act(float delta)
                    {
                        ui.getRoot().removeActor(table5);
                        return true;
                    }
                };
                game.ZoomString = "";
                game.HintsBtnGameImage.setVisible(false);

                game.SettingsBtnImage.setVisible(true);
                table5.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)), completeAction));

                return false;
            }
        });
    }

    /**
     * Builds the drawer keypad inside table3: a hint digit image, nine invisible buttons in a 3 by
     * 3 grid and a Label showing the digits typed. The Label is created after the loop, but
     * listeners only read it on a touch, by which time it exists.
     */
    public void BlueDrawerBtnHandler()
    {
        // Ten slots are allocated, but the loop fills only slots 0 to 8; slot 9 keeps the null
        // from NumbHit10Image.
        Cupboard2CodeArr = new Image[]{
                NumbHit1Image, NumbHit2Image, NumbHit3Image,
                NumbHit4Image, NumbHit5Image, NumbHit6Image, NumbHit7Image,
                NumbHit8Image, NumbHit9Image, NumbHit10Image};

        // digit hint Image
        Digit4Image = new Image(game.DigitTexture4);
        // Digit image from the game's shared DigitTexture4, placed on the keypad background.
        Digit4Image.setPosition(AssetsHelper.convertWidth(206), AssetsHelper.convertHeight(217));
        table3.addActor(Digit4Image);

        // Counters are reset so the entry starts empty and the grid starts at row 0, column 0.
        codeindx = 0;
        k = 0;
        j = 0;
        // 3x3 grid of number buttons
        for (int i = 0; i < 9; i++) {
            // Every third button starts a new row: i = 3 and i = 6 bump k to 1 and 2 and reset j,
            // so i = 4 lands at k = 1, j = 1.
            if (i != 0 && i % 3 == 0) {
                k++;
                j = 0;
            }
            Cupboard2CodeArr[i] = new Image(game.HitAreaTexture);
            table3.addActor(Cupboard2CodeArr[i]);
            // Columns are 46 apart from x 184, and rows 38 apart with y = 320 - (k * 38 + 136);
            // for i = 4 this gives x = 230 and y = 146 before conversion, 29 by 29 in size.
            Cupboard2CodeArr[i].setBounds(AssetsHelper.convertWidth(j * 46 + 184),
                    AssetsHelper.convertHeight(320 - (k * 38 + 136)), AssetsHelper.convertWidth(29), AssetsHelper.convertHeight(29));
            j++;

            // image hangEvent Listener
            Cupboard2CodeArr[i].addListener(new InputListener()
            {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                {
                    // indexOf on the list view of Cupboard2CodeArr finds the tapped actor's slot,
                    // 0 to 8, and NumbStr turns it into the digit 1 to 9, so button i = 4 appends
                    // 5 to the label.
                    CupboardCodeText.setText(CupboardCodeText.getText() + Integer
                            .toString(NumbStr[Arrays.asList(Cupboard2CodeArr)
                                    .indexOf(event.getListenerActor())]));
                    // Each digit moves the label 8 units left, so the growing text shifts as it
                    // lengthens; a wrong code restores the start position.
                    CupboardCodeText.setX(CupboardCodeText.getX() - 8);
                    // add input of the user to code array
                    codeArray[codeindx] = NumbStr[Arrays.asList(Cupboard2CodeArr)
                            .indexOf(event.getListenerActor())];

                    // Four taps bring codeindx to four, where the check below always runs and
                    // either keeps the entry on success or resets it, so codeArray is never
                    // written past index 3.
                    codeindx++;
                    game.playSound(game.PassWordSound);
                    // The check runs exactly when the fourth digit is typed; there is no partial
                    // check on fewer digits.
                    if (codeindx == codegenertArray.length) {
                        if (validateCode()) {
                            game.playSound(game.BookOpenSound);
                            // Saving BlueDrawerOpen as used stops BlueDrawerCodeHandler from
                            // offering the hint again.
                            game.SaveData("BlueDrawerOpen", "used");

                            // remove every thing from the list
                            table3.removeActor(CupboardCodeText);
                            // The buttons are removed from table3, so the solved keypad cannot
                            // take more input even though codeindx is left at four.
                            for (int i = 0; i < Cupboard2CodeArr.length; i++) {
                                game.ZoomString = "";
                                game.HintsBtnGameImage.setVisible(false);
                                table3.removeActor(Cupboard2CodeArr[i]);
                            }
                            table3.removeActor(HitArea3Image);
                            // table3 is removed from the root at once, without the fade the back
                            // button uses, which returns the player to the drawer popup table2,
                            // still on the stage beneath it.
                            ui.getRoot().removeActor(table3);

                            table3.removeActor(Digit4Image);
                            // Updates the drawer popup in place: the drawer front and mirror show
                            // and HitArea3 hides, so the keypad cannot be reopened from this
                            // popup.
                            ColorDrawer0005Image.setVisible(true);
                            DrawerSmallMirrorImage.setVisible(true);
                            HitArea3Image.setVisible(false);
                            game.SettingsBtnImage.setVisible(true);
                        } else {
                            // wrong code: reset the input
                            codeindx = 0;
                            // Restores the label to its start position, undoing the 8 unit shifts
                            // made by each digit typed.
                            CupboardCodeText.setPosition(AssetsHelper.convertWidth(247), AssetsHelper.convertHeight(244));
                            CupboardCodeText.setBounds(AssetsHelper.convertWidth(247), AssetsHelper.convertHeight(244),
                                    AssetsHelper.convertWidth(78), AssetsHelper.convertHeight(28));
                            CupboardCodeText.setText("");
                            // A fresh array clears the old digits before the next attempt.
                            codeArray = new int[10];
                        }
                    }
                    return false;
                }
            });
        }

        // password input box
        CupboardCodeText = new Label("", EscapeGameHospitalEscapeAdventureFree.skin);
        // Start position of the typed-digit label; the wrong-code branch restores the same bounds.
        CupboardCodeText.setPosition(AssetsHelper.convertWidth(247), AssetsHelper.convertHeight(244));
        CupboardCodeText.setBounds(AssetsHelper.convertWidth(247), AssetsHelper.convertHeight(244),
                AssetsHelper.convertWidth(78), AssetsHelper.convertHeight(28));
        CupboardCodeText.setWrap(true);
        table3.addActor(CupboardCodeText);
    }

    /**
     * Compares the first codeindx typed digits with codegenertArray; since it is only called when
     * codeindx equals the sequence length, all four positions are compared, and any single
     * mismatch makes it false.
     */
    private boolean validateCode()
    {
        boolean validcode = true;
        for (int i = 0; i < codeindx; i++) {
            if (codegenertArray[i] != codeArray[i])
                validcode = false;
        }
        return validcode;
    }

    /**
     * Same keypad pattern as BlueDrawerBtnHandler, built inside table4 with its own counters,
     * arrays and label.
     */
    public void CodeBoxBtnHandler()
    {
        Cupboard2CodeArrbox = new Image[]{
                NumbHit1Image, NumbHit2Image, NumbHit3Image,
                NumbHit4Image, NumbHit5Image, NumbHit6Image, NumbHit7Image,
                NumbHit8Image, NumbHit9Image, NumbHit10Image};

        codeindxbox = 0;
        kbox = 0;
        jbox = 0;
        // 3x3 grid of number buttons
        for (int i = 0; i < 9; i++) {
            // Same row logic as the drawer keypad: i = 3 and i = 6 start rows 1 and 2.
            if (i != 0 && i % 3 == 0) {
                kbox++;
                jbox = 0;
            }
            Cupboard2CodeArrbox[i] = new Image(game.HitAreaTexture);
            table4.addActor(Cupboard2CodeArrbox[i]);
            // Columns are 38 apart from x 176 and rows use y = 320 - (kbox * 38 + 162); for i = 8,
            // kbox = 2 and jbox = 2 give x = 252 and y = 82 before conversion, 29 by 28 in size.
            Cupboard2CodeArrbox[i].setBounds(AssetsHelper.convertWidth(jbox * 38 + 176),
                    AssetsHelper.convertHeight(320 - (kbox * 38 + 162)), AssetsHelper.convertWidth(29), AssetsHelper.convertHeight(28));
            jbox++;

            // image hangEvent Listener
            Cupboard2CodeArrbox[i].addListener(new InputListener()
            {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                {
                    // Slot lookup and digit mapping work as on the drawer keypad; button i = 8
                    // appends 9.
                    CupboardCodeTextbox.setText(CupboardCodeTextbox.getText() + Integer
                            .toString(NumbStr[Arrays.asList(Cupboard2CodeArrbox)
                                    .indexOf(event.getListenerActor())]));
                    // Shifts the label left 8 units per digit, like the drawer keypad.
                    CupboardCodeTextbox.setX(CupboardCodeTextbox.getX() - 8);
                    // add input of the user to code array
                    codeArraybox[codeindxbox] = NumbStr[Arrays.asList(Cupboard2CodeArrbox)
                            .indexOf(event.getListenerActor())];

                    // The check below fires at exactly four digits, so codeArraybox is never
                    // written past index 3 before a reset.
                    codeindxbox++;
                    game.playSound(game.PassWordSound);
                    // check code
                    if (codeindxbox == codegenertArraybox.length) {
                        // Success needs both the right digits and the mirror already placed; right
                        // digits typed before the mirror is placed reset the pad just like a wrong
                        // code.
                        if (validateCodebox() && game.CheckData("RoundMirrorInv", "used")) {
                            game.playSound(game.BookOpenSound);
                            // remove every thing from the list
                            game.SaveData("CodeBoxOpen", "used");
                            // Saving CodeBoxOpen as used before the keypad is removed means a
                            // rebuild of table4 takes the open-box branch in CodeBoxZoom.
                            table4.removeActor(CupboardCodeTextbox);
                            for (int i = 0; i < Cupboard2CodeArrbox.length; i++) {
                                game.ZoomString = "";
                                game.HintsBtnGameImage.setVisible(false);
                                table4.removeActor(Cupboard2CodeArrbox[i]);
                            }
                            // Reveals the open box and the key; unlike the drawer keypad, table4
                            // stays on screen so the key can be picked up at once.
                            CodeBoxOpenImage.setVisible(true);
                            CodeBoxKeyImage.setVisible(true);
                            game.SettingsBtnImage.setVisible(true);
                        } else {
                            // wrong code: reset the input
                            codeindxbox = 0;
                            // Restores the start position and size, undoing the per-digit shifts.
                            CupboardCodeTextbox.setPosition(AssetsHelper.convertWidth(196), AssetsHelper.convertHeight(228));
                            CupboardCodeTextbox.setBounds(AssetsHelper.convertWidth(196), AssetsHelper.convertHeight(228),
                                    AssetsHelper.convertWidth(79), AssetsHelper.convertHeight(34));
                            CupboardCodeTextbox.setText("");
                            // A fresh array clears the previous attempt.
                            codeArraybox = new int[10];
                        }
                    }
                    return false;
                }
            });
        }

        // password input box
        CupboardCodeTextbox = new Label("", EscapeGameHospitalEscapeAdventureFree.skin);
        // Start position of the code box's typed-digit label.
        CupboardCodeTextbox.setPosition(AssetsHelper.convertWidth(196), AssetsHelper.convertHeight(228));
        CupboardCodeTextbox.setBounds(AssetsHelper.convertWidth(196), AssetsHelper.convertHeight(228),
                AssetsHelper.convertWidth(79), AssetsHelper.convertHeight(34));
        CupboardCodeTextbox.setWrap(true);
        table4.addActor(CupboardCodeTextbox);
    }

    /**
     * Same check as validateCode for the code box: all four typed digits must equal
     * codegenertArraybox in order.
     */
    private boolean validateCodebox()
    {
        boolean validcode = true;
        for (int i = 0; i < codeindxbox; i++) {
            if (codegenertArraybox[i] != codeArraybox[i])
                validcode = false;
        }
        return validcode;
    }

    /**
     * Creates a new inventory Image and stores it in game.SyringeInvImage; the tray listener
     * compares by reference, so it must match this exact instance.
     */
    public void SyringeToInv(Image img)
    {
        // syringe inventory image
        game.SyringeInvImage = new Image(game.SyringeInvTexture);
        game.SyringeInvImage.setName("InASyringeStr");
        game.SyringeInvImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Tapping the inventory icon makes it the selected item that the tray listener
                // checks through game.inventorySelectObj1.
                game.selectInventory(game.SyringeInvImage, 1);
                return false;
            }
        });
        // The slot name is written at the current inventoryboxIndex before addToInventory is
        // called, so it is recorded at the index in use at that moment.
        game.inventoryNameArray[game.inventoryboxIndex] = "SyringeInv";
        // img is the zoom image being picked up, passed along with the new inventory icon and a
        // converted 6 by 6 offset.
        game.addToInventory(img, game.SyringeInvImage, AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(6));
        // SyringeInv becomes present; using it on the tray later changes it to used.
        game.SaveData("SyringeInv", "present");
    }

    /**
     * Same pickup pattern for the mirror; the resulting game.RoundMirrorInvImage is the reference
     * the code box background listener compares against.
     */
    public void RoundMirrorToInv(Image img)
    {
        // mirror inventory image
        game.RoundMirrorInvImage = new Image(game.RoundMirrorInvTexture);
        game.RoundMirrorInvImage.setName("InASmallMirrorStr");
        game.RoundMirrorInvImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                game.selectInventory(game.RoundMirrorInvImage, 1);
                return false;
            }
        });
        game.inventoryNameArray[game.inventoryboxIndex] = "RoundMirrorInv";
        game.addToInventory(img, game.RoundMirrorInvImage, AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(6));
        // RoundMirrorInv becomes present; placing it on the code box changes it to used.
        game.SaveData("RoundMirrorInv", "present");
    }

    /**
     * Same pickup pattern for the key taken from the code box; the door listener compares
     * game.inventorySelectObj1 against this instance.
     */
    public void KeyScn3ToInv(Image img)
    {
        // KeyScn3InvImage image
        game.KeyScn3InvImage = new Image(game.KeyScn3InvTexture);
        game.KeyScn3InvImage.setName("InARoomsKeyStr");
        game.KeyScn3InvImage.addListener(new InputListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                game.selectInventory(game.KeyScn3InvImage, 1);
                return false;
            }
        });
        // Add to inventory
        game.inventoryNameArray[game.inventoryboxIndex] = "KeyScn3Inv";
        game.addToInventory(img, game.KeyScn3InvImage, AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(6));

        // KeyScn3Inv becomes present; using it on the door changes it to used.
        game.SaveData("KeyScn3Inv", "present");
    }

    @Override
    public void render(float delta)
    {
        // Clears to a dark grey before drawing the Stage.
        Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Caps the frame time at 1/30 second, so after a 0.2 second hitch the fade actions advance
        // by only about 0.033 seconds and do not jump.
        ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        ui.draw();

        // Counts rendered frames; the first show resets this shared counter to zero.
        game.fulladdindx++;
        // Calls the full-screen ad handler on every 14000th frame while this screen renders.
        if (game.fulladdindx % 14000 == 0) {
            game.ShowFullScreenAdHndlr();
        }
    }

    @Override
    public void resize(int width, int height)
    {
    }

    @Override
    public void pause()
    {
    }

    @Override
    public void resume()
    {
    }

    /**
     * Nothing is torn down on hide, so the Stage and its popups stay as they are for the next
     * show.
     */
    @Override
    public void hide()
    {
    }

    @Override
    public void dispose()
    {
        // ui is created only by CreateScene on the first show, so this call expects show to have
        // run at least once.
        ui.dispose();
    }
}
