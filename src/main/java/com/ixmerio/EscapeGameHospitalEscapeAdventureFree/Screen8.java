/*
 * A single room of a point-and-click escape game, built on libGDX scene2d. The room view has four
 * tappable hit areas. Each one fades in a full-screen zoom panel (a Table) that was built once in
 * CreateScene and is kept between visits. Two panels hold a 3x3 keypad code lock: one opens a
 * drawer, the other opens a door to the next screen. Puzzle progress is read and written through
 * the game object's CheckData/SaveData, so panels rebuilt later start in the saved state. The
 * render loop also counts frames and asks the game object for a full-screen ad at fixed intervals.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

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
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Implements the libGDX Screen lifecycle: show() builds the stage the first time and attaches the
 * shared HUD actors, render() drives the stage each frame, and dispose() frees the stage.
 */
public class Screen8 implements Screen {
    public int cookieCount = 4;
    private Image CodeBoxBgImage;
    private Texture CodeBoxBgTexture;
    private Texture OperationWhiteMicroscopeZoomTexture;
    private Image OperationWhiteMicroscopeZoomImage;
    private Image OperationMicroscopeCodeZoomImage;
    private TextureRegion OperationMicroscopeCodeZoomTexture;
    private Label CupboardCodeText1;
    private Label CupboardCodeTextdoor;
    private Image BlueDrawerCodeBoxImage;
    private Texture BlueDrawerCodeBoxTexture;
    private Image ColorDrawer0005Image;
    private TextureRegion ColorDrawer0005Texture;
    private Image HitArea1Image;
    private Image HitArea2Image;
    private Image HitArea3Image;
    private Image HitArea4Image;
    private Image HitArea5Image;
    /**
     * Keypad hit areas for the drawer lock, in keypad order; index i is the key that enters
     * NumbStr[i]. The array starts with ten slots copied from the NumbHit fields, and
     * YellowDrawerBtnHandler fills only the first nine with new images.
     */
    private Image[] Cupboard2CodeArr1;
    private Image[] Cupboard2CodeArrdoor;
    private Actor Digit5Image;
    private Image Digit3Image;
    private Image NumbHit1Image;
    private Image NumbHit6Image;
    private Image NumbHit7Image;
    private Image NumbHit8Image;
    private Image NumbHit9Image;
    private Image NumbHit10Image;
    private Image NumbHit4Image;
    private Image NumbHit5Image;
    private Image NumbHit2Image;
    private Image NumbHit3Image;
    private Image CodeBoxOpenImage;
    private TextureRegion CodeBoxOpenTexture;
    private Image CodeBoxKeyImage;
    private TextureRegion CodeBoxKeyTexture;
    private Image CodeBoxGlassImage;
    private TextureRegion CodeBoxGlassTexture;
    private Texture ECGbgTexture;
    private Image ECGbgImage;
    private Texture Room8BgTexture;
    private Image Room8BgImage;
    private Image Room8DoorOpenImage;
    private TextureRegion Room8DoorOpenTexture;

    private Texture ConsultingRoomDoorCodeZoomTexture;
    private Image ConsultingRoomDoorCodeZoomImage;

    private Image YellowDrawerCodeBoxImage;
    private Texture YellowDrawerCodeBoxTexture;

    private Texture OperationRoomColorDrawerTexture;
    private Image OperationRoomColorDrawerImage;
    private TextureRegion ColorDrawer0003Texture;
    private Image ColorDrawer0003Image;

    private Image XRayZoomImage;
    private Texture XRayZoomTexture;
    private Texture OperatingRoomStoolZoomBgTexture;
    private Image OperatingRoomStoolZoomBgImage;
    private TextureRegion OperatingRoomStoolPaperZoomTexture;
    private Image OperatingRoomStoolPaperZoomImage;
    private TextureRegion OperatingRoomStoolZoomTexture;
    private Image OperatingRoomStoolZoomImage;

    private TextureRegion DrawerXrayTexture;
    private Image DrawerXrayImage;

    private Table table2;
    private Table table1;
    private Table table3;
    private Table table4;
    private Table table5;
    private Table table6;


    /**
     * Guards the one-time scene build, so returning to this screen keeps the same stage, panels
     * and typed state instead of creating them again.
     */
    private boolean initSet = false;

    /**
     * Number of digits typed so far on the drawer keypad; it is also the next write position in
     * codeArray1 and is reset to 0 after a wrong entry.
     */
    private int codeindx1 = 0;
    private int j1 = 0;
    /**
     * Buffer for the drawer digits. It holds ten slots, but the listener checks the entry and
     * resets it as soon as codegenertArray1.length digits have been typed, so only the first four
     * are ever written.
     */
    private int[] codeArray1 = new int[10];
    /**
     * Digit sequence the drawer keypad accepts, compared position by position in validateCode1.
     */
    private int[] codegenertArray1 = {1, 2, 1, 3};

    /**
     * Digit count, input buffer and accepted sequence for the door keypad; they work the same way
     * as the drawer fields above, but with a three-digit code.
     */
    private int codeindxdoor = 0;
    private int jdoor = 0;
    private int[] codeArraydoor = new int[10];
    private int[] codegenertArraydoor = {8, 1, 5};

    /**
     * Row counters used only while the two keypad grids are laid out; j1/jdoor hold the column.
     */
    private int k1;
    private int kdoor = 0;
    public Stage ui;
    /**
     * Maps a key's index in a keypad array to the digit it enters: index 0 gives 1 and index 8
     * gives 9.
     */
    private int[] NumbStr = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    /**
     * Shared game object holding sounds, textures, inventory, HUD buttons, saved data and screen
     * switching; every screen reads and writes it.
     */
    EscapeGameHospitalEscapeAdventureFree game;

    public Screen8(final EscapeGameHospitalEscapeAdventureFree game) {
        this.game = game;
    }

    @Override
    public void show() {
        // Records this room as current before anything else, so game-level code that checks
        // curRoom sees the right room during the rest of show().
        game.curRoom = "Screen8";
        System.out.println("createScene");
        // Only the first show() builds the scene and adds CaveWayArray[1] to this stage, and it
        // resets the ad frame counter at that point. Later visits skip this block.
        if (!initSet) {
            initSet = true;
            CreateScene();
            ui.addActor(game.CaveWayArray[1]);
            game.fulladdindx = 0;
        }

        // The inventory table and HUD buttons are single actors shared by all screens. Adding them
        // to this stage on every show takes them from whatever stage last held them and puts them
        // on top of this room's actors.
        ui.addActor(game.inventoryTable);

        game.showScreen(game.CaveWayArray[1]);
        ui.addActor(game.HintsBtnGameImage);
        ui.addActor(game.SettingsBtnImage);
        ui.addActor(game.MailHelpBtnImage);
        // Registers this screen as the active one on the game object and routes all touch and key
        // input to this stage.
        game.CurrentObjScreen = this;
        Gdx.input.setInputProcessor(ui);

        game.SettingsBtnImage.setVisible(true);
        game.ShowFullScreenAdHndlr();
        // Marks this room as visited in saved data.
        game.SaveData("Screen8", "used");

        // The hints button starts hidden in the room view; the zoom handlers show it again only
        // for panels that have a hint to give.
        game.HintsBtnGameImage.setVisible(false);
    }

    /**
     * Builds the entire room once. It gathers textures and atlas regions, creates the stage, adds
     * the background, door overlay and four hit areas in drawing order, and then builds all six
     * zoom tables. The tables are not attached to the stage yet; each handler adds its table only
     * when it is opened.
     */
    private void CreateScene() {
        ECGbgTexture = AssetsHelper.ECGbg;
        Room8BgTexture = AssetsHelper.Room8Bg;
        OperationRoomColorDrawerTexture = AssetsHelper.OperationRoomColorDrawer1;
        ColorDrawer0003Texture = AssetsHelper.Hospital2.findRegion("ColorDrawer0003");
        ColorDrawer0005Texture = AssetsHelper.Hospital2.findRegion("ColorDrawer0005");
        BlueDrawerCodeBoxTexture = AssetsHelper.BlueDrawerCodeBox;
        CodeBoxBgTexture = AssetsHelper.CodeBoxBg;
        CodeBoxGlassTexture = AssetsHelper.Hospital2.findRegion("CodeBoxGlass");
        CodeBoxOpenTexture = AssetsHelper.Hospital2.findRegion("CodeBoxOpen");
        CodeBoxKeyTexture = AssetsHelper.Hospital2.findRegion("CodeBoxKey");
        YellowDrawerCodeBoxTexture = AssetsHelper.YellowDrawerCodeBox;
        XRayZoomTexture = AssetsHelper.XRayZoom;
        OperatingRoomStoolZoomBgTexture = AssetsHelper.OperatingRoomStoolZoom;
        OperatingRoomStoolPaperZoomTexture = AssetsHelper.Hospital2.findRegion("OperatingRoomStoolPaperZoom");
        OperatingRoomStoolZoomTexture = AssetsHelper.Hospital2.findRegion("OperatingRoomStoolInZoom");
        OperationMicroscopeCodeZoomTexture = AssetsHelper.Hospital2.findRegion("OperationMicroscopeCodeZoom");
        OperationWhiteMicroscopeZoomTexture = AssetsHelper.OperationWhiteMicroscopeZoom;
        ConsultingRoomDoorCodeZoomTexture = AssetsHelper.ConsultingRoomDoorCodeZoom;
        Room8DoorOpenTexture = AssetsHelper.Hospital2.findRegion("Room8DoorOpen");
        DrawerXrayTexture = AssetsHelper.Hospital2.findRegion("DrawerXray");

        // Hit areas share one texture and act as tap targets laid over the background art.
        // HitArea3 is created here but placed inside the drawer panel later, not on the room
        // stage.
        HitArea1Image = new Image(game.HitAreaTexture);
        HitArea2Image = new Image(game.HitAreaTexture);
        HitArea3Image = new Image(game.HitAreaTexture);
        HitArea4Image = new Image(game.HitAreaTexture);
        HitArea5Image = new Image(game.HitAreaTexture);

        // A StretchViewport scales the assumed design size to fill any window without
        // letterboxing, so all convertWidth/convertHeight coordinates stay in that design space.
        ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {
            @Override
            public boolean keyDown(int keyCode) {
                // The Android back key opens the game's menu. The event is then still passed to
                // the stage's normal key handling.
                if (keyCode == Input.Keys.BACK) {
                    game.showMenuOptions();
                }
                return super.keyDown(keyCode);
            }
        };
        System.out.println("assumedWidth: "+ AssetsHelper.assumedWidth +" assumedHeight "+AssetsHelper.assumedHeight);
        // Input is switched to the new stage right away; show() sets the same processor again
        // after the build.
        Gdx.input.setInputProcessor(this.ui);

        // Added first so it is drawn behind every other room actor.
        Room8BgImage = new Image(Room8BgTexture);
        Room8BgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        ui.addActor(Room8BgImage);

        // The open-door overlay starts hidden and is shown only if saved data says the door code
        // was already solved. This keeps the room consistent with the stored progress when it is
        // rebuilt.
        Room8DoorOpenImage = new Image(Room8DoorOpenTexture);
        Room8DoorOpenImage.setPosition(AssetsHelper.convertWidth(174),  AssetsHelper.convertHeight(93));
        ui.addActor(Room8DoorOpenImage);
        Room8DoorOpenImage.setVisible(false);
        if (game.CheckData("CodedoorOpen", "used")) {
            Room8DoorOpenImage.setVisible(true);
        }

        // Drawer hit area; its bounds are in design units, here 158 by 98 starting at (307, 70).
        HitArea1Image.setBounds(AssetsHelper.convertWidth(307), AssetsHelper.convertHeight(70), AssetsHelper.convertWidth(158), AssetsHelper.convertHeight(98));
        ui.addActor(HitArea1Image);

        HitArea2Image.setBounds(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(26), AssetsHelper.convertWidth(60), AssetsHelper.convertHeight(92));
        ui.addActor(HitArea2Image);

        // HitArea5 is added before HitArea4; where they overlap, HitArea4 sits on top and receives
        // the tap.
        HitArea5Image.setBounds(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(58),AssetsHelper.convertWidth(91), AssetsHelper.convertHeight(138));
        ui.addActor(HitArea5Image);

        HitArea4Image.setBounds(AssetsHelper.convertWidth(160), AssetsHelper.convertHeight(82), AssetsHelper.convertWidth(91), AssetsHelper.convertHeight(168));
        ui.addActor(HitArea4Image);

        HitArea1Image.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                OperationRoomColorDrawerHandler();
                // Returning false tells scene2d the touch was not handled, so this listener gets
                // no later drag or touchUp events for that touch.
                return false;
            }
        });

        HitArea2Image.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                OperatingRoomStoolHandler();
                return false;
            }
        });

        HitArea5Image.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                OperationMicroscopeHandler();
                return false;
            }
        });

        HitArea4Image.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Once the door code is saved as solved, the door hit area leaves for screen9.
                // Before that, it opens the keypad panel.
                if (game.CheckData("CodedoorOpen", "used")) {
                    game.playSound(game.doorClickSound);
                    game.changeScreen(game.screen9, game.CaveWayArray[1]);
                } else {
                    ConsultingRoomDoorHandler();
                }

                return false;
            }
        });

        // All six zoom panels are built here, at creation time. Each builder replaces
        // game.PopupCloseImage with a new close button, so after this block the field refers to
        // the button of the last panel built.
        OperationRoomColorDrawerZoom();
        OperatingRoomStoolZoom();
        OperationMicroscopeZoom();
        ConsultingRoomDoorZoom();
        YelloDrawerCodeZoom();
        DrawerXrayZoom();
    }

    /**
     * Opens the drawer panel: it plays the popup sound, adds table1 to the stage and fades it in,
     * then hides the settings and hints buttons while the panel is open.
     */
    private void OperationRoomColorDrawerHandler() {
        game.playSound(game.POPUPSound);
        ui.addActor(table1);
        // fadeOut(0) sets the panel's alpha to zero at once, so the 0.5 s fadeIn always starts
        // from fully transparent, even if a previous close left it faded. The parallel wraps only
        // one action.
        table1.addAction(
                sequence(
                        fadeOut(0),
                        parallel(
                                fadeIn(.5f)
                        )
                )
        );

        // Re-adding the panel placed it last in the root's draw order. These z-index calls move
        // the inventory and then the hints button toward the top, the hints button the higher of
        // the two.
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);
        game.SettingsBtnImage.setVisible(false);
    }

    /**
     * Builds the drawer zoom panel (table1). It shows the open drawer art, the drawer contents,
     * and HitArea3, which opens the drawer keypad. Which of these are visible depends on
     * YellowDrawerOpen in saved data.
     */
    public void OperationRoomColorDrawerZoom() {
        game.playSound(game.buttonClickSound);
        // Transform is enabled so the table's color alpha, animated by fadeIn/fadeOut, applies to
        // its children as a group.
        table1 = new Table();
        table1.setTransform(true);
        table1.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        OperationRoomColorDrawerImage = new Image(OperationRoomColorDrawerTexture);
        OperationRoomColorDrawerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table1.addActor(OperationRoomColorDrawerImage);

        ColorDrawer0003Image = new Image(ColorDrawer0003Texture);
        ColorDrawer0003Image.setPosition(AssetsHelper.convertWidth(89), AssetsHelper.convertHeight(49));
        table1.addActor(ColorDrawer0003Image);

        DrawerXrayImage = new Image(DrawerXrayTexture);
        DrawerXrayImage.setPosition(AssetsHelper.convertWidth(123), AssetsHelper.convertHeight(106));
        table1.addActor(DrawerXrayImage);
        
        // HitArea3 covers the closed drawer front inside the panel; tapping it opens the yellow
        // drawer keypad (table2).
        HitArea3Image.setBounds(AssetsHelper.convertWidth(109), AssetsHelper.convertHeight(52), AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(149));
        table1.addActor(HitArea3Image);

        // If CheckData for YellowDrawerOpen against an empty value is true, the drawer contents
        // are hidden and the keypad hit area is active. Otherwise the contents show and the hit
        // area is hidden. CheckDrawer later flips to the second state when the code is solved.
        if (game.CheckData("YellowDrawerOpen", "")) {
            ColorDrawer0003Image.setVisible(false);
            DrawerXrayImage.setVisible(false);
            
        } else {
            HitArea3Image.setVisible(false);
        }

        HitArea3Image.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                YelloDrawerCodeHandler();
                return false;
            }
        });

        // Tapping the X-ray inside the open drawer opens the X-ray zoom panel (table3) on top of
        // this one.
        DrawerXrayImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                DrawerXrayHandler();
                return false;
            }
        });

        // Each panel gets its own close button, stored in the shared game.PopupCloseImage field.
        // The listener below refers to table1 directly, so overwriting the field later does not
        // change which panel this button closes.
        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));

        table1.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Runs after the fade-out finishes and removes the panel from the stage. Removing
                // it earlier would cut the fade short, because a detached actor is no longer
                // drawn.
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        ui.getRoot().removeActor(table1);
                        return true;
                    }
                };

                // Clearing ZoomString and restoring the settings button returns the HUD to its
                // room-view state before the fade begins.
                game.ZoomString ="";

                game.HintsBtnGameImage.setVisible(false);
                game.SettingsBtnImage.setVisible(true);

                // Fade out over 0.5 s and then run completeAction; sequence runs them one after
                // the other, so removal always waits for the fade.
                table1.addAction(
                        sequence(
                                parallel(
                                        fadeOut(.5f)
                                ),
                                completeAction
                        )
                );
                return false;
            }
        });

    }

    /**
     * Opens the yellow drawer keypad. The hint button and the hint key ZoAYellowDrawerStr are set
     * only while YellowDrawerOpen is not yet saved as used.
     */
    private void YelloDrawerCodeHandler() {
        game.playSound(game.POPUPSound);
        ui.addActor(table2);
        table2.addAction(
                sequence(
                        fadeOut(0),
                        parallel(
                                fadeIn(.5f)
                        )
                )
        );
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);
        game.SettingsBtnImage.setVisible(false);

        if (!game.CheckData("YellowDrawerOpen", "used")) {
            game.HintsBtnGameImage.setVisible(true);
            game.ZoomString = "ZoAYellowDrawerStr";
        }
    }

    /**
     * Builds the drawer code panel (table2): the background, the keypad from
     * YellowDrawerBtnHandler, and a close button. The keypad must be built before the close button
     * so the button is drawn over the keys.
     */
    public void YelloDrawerCodeZoom() {
        game.playSound(game.buttonClickSound);
        table2 = new Table();
        table2.setTransform(true);
        table2.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        YellowDrawerCodeBoxImage = new Image(YellowDrawerCodeBoxTexture);
        YellowDrawerCodeBoxImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table2.addActor(YellowDrawerCodeBoxImage);

        YellowDrawerBtnHandler();

        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));

        table2.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        ui.getRoot().removeActor(table2);
                        return true;
                    }
                };

                game.ZoomString ="";

                game.HintsBtnGameImage.setVisible(false);
                game.SettingsBtnImage.setVisible(true);

                table2.addAction(
                        sequence(
                                parallel(
                                        fadeOut(.5f)
                                ),
                                completeAction
                        )
                );
                return false;
            }
        });
    }

    /**
     * Opens the X-ray zoom (table3) and always shows the hints button with the key ZoAXrayStr.
     */
    private void DrawerXrayHandler() {
        game.playSound(game.POPUPSound);
        ui.addActor(table3);
        table3.addAction(
                sequence(
                        fadeOut(0),
                        parallel(
                                fadeIn(.5f)
                        )
                )
        );
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);
        game.SettingsBtnImage.setVisible(false);

        game.HintsBtnGameImage.setVisible(true);
        game.ZoomString = "ZoAXrayStr";
    }

    /**
     * Builds the X-ray zoom panel: an ECG background, the X-ray image placed 60 design units in
     * from the bottom-left corner, and a close button. It has no puzzle state.
     */
    public void DrawerXrayZoom() {
        game.playSound(game.buttonClickSound);
        table3 = new Table();
        table3.setTransform(true);
        table3.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        ECGbgImage = new Image(ECGbgTexture);
        ECGbgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table3.addActor(ECGbgImage);

        XRayZoomImage = new Image(XRayZoomTexture);
        XRayZoomImage.setPosition(AssetsHelper.convertWidth(60), AssetsHelper.convertHeight(60));
        table3.addActor(XRayZoomImage);

        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));

        table3.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        ui.getRoot().removeActor(table3);
                        return true;
                    }
                };

                game.ZoomString ="";

                game.HintsBtnGameImage.setVisible(false);
                game.SettingsBtnImage.setVisible(true);
                table3.addAction(
                        sequence(
                                parallel(
                                        fadeOut(.5f)
                                ),
                                completeAction
                        )
                );
                return false;
            }
        });
    }

    /**
     * Opens the stool zoom (table4). The hint is offered only when CheckData for PaperScn3Inv
     * against an empty value is true, the same test that makes the paper visible in
     * OperatingRoomStoolZoom.
     */
    private void OperatingRoomStoolHandler() {
        game.playSound(game.POPUPSound);
        ui.addActor(table4);
        table4.addAction(
                sequence(
                        fadeOut(0),
                        parallel(
                                fadeIn(.5f)
                        )
                )
        );
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);
        game.SettingsBtnImage.setVisible(false);

        if (game.CheckData("PaperScn3Inv", "")) {
            game.HintsBtnGameImage.setVisible(true);
            game.ZoomString = "ZoAStoolStr";
        }
    }

    /**
     * Builds the stool zoom panel: the background, the paper behind the stool, the stool, and a
     * close button. The stool is added after the paper so it is drawn over it until the stool is
     * moved aside.
     */
    public void OperatingRoomStoolZoom() {
        game.playSound(game.buttonClickSound);
        table4 = new Table();
        table4.setTransform(true);
        table4.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        OperatingRoomStoolZoomBgImage = new Image(OperatingRoomStoolZoomBgTexture);
        OperatingRoomStoolZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table4.addActor(OperatingRoomStoolZoomBgImage);

        OperatingRoomStoolPaperZoomImage = new Image(OperatingRoomStoolPaperZoomTexture);
        OperatingRoomStoolPaperZoomImage.setPosition(AssetsHelper.convertWidth(248), AssetsHelper.convertHeight(64));
        table4.addActor(OperatingRoomStoolPaperZoomImage);

        OperatingRoomStoolZoomImage = new Image(OperatingRoomStoolZoomTexture);
        OperatingRoomStoolZoomImage.setPosition(AssetsHelper.convertWidth(98), AssetsHelper.convertHeight(60));

        table4.addActor(OperatingRoomStoolZoomImage);

        // The paper is hidden by default and shown only when the PaperScn3Inv check with an empty
        // value is true.
        OperatingRoomStoolPaperZoomImage.setVisible(false);

        if (game.CheckData("PaperScn3Inv", "")) {
            OperatingRoomStoolPaperZoomImage.setVisible(true);
        }

        // If the stool was already moved in an earlier session, the panel is built with the stool
        // 60 design units to the left and untouchable, so the player cannot move it twice.
        if (game.CheckData("StoolRoom8Move", "used")) {
            OperatingRoomStoolZoomImage.setPosition(OperatingRoomStoolZoomImage.getX() - AssetsHelper.convertWidth(60), OperatingRoomStoolZoomImage.getY());
            OperatingRoomStoolZoomImage.setTouchable(Touchable.disabled);
        }

        OperatingRoomStoolZoomImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // When StoolRoom8Move is already "used", the stool jumps 60 units left with no
                // animation. Otherwise it slides there over 0.1 s and only then becomes
                // untouchable and makes the paper touchable.
                if (game.CheckData("StoolRoom8Move", "used")) {
                    OperatingRoomStoolZoomImage.setPosition(OperatingRoomStoolZoomImage.getX() - AssetsHelper.convertWidth(60), OperatingRoomStoolZoomImage.getY());
                    OperatingRoomStoolZoomImage.setTouchable(Touchable.disabled);
                } else {
                    game.playSound(game.StoolmovingSound);
                    Action completeAction = new Action() {
                        @Override
                        public boolean act(float delta) {
                            OperatingRoomStoolZoomImage.setTouchable(Touchable.disabled);
                            OperatingRoomStoolPaperZoomImage.setTouchable(Touchable.enabled);
                            // Saving happens only in the completion action, after the 0.1 s slide
                            // ends, so the saved state never says the stool moved before the slide
                            // is done.
                            game.SaveData("StoolRoom8Move", "used");
                            return true;
                        }
                    };
                    OperatingRoomStoolZoomImage.addAction(
                            sequence(
                                    moveTo(OperatingRoomStoolZoomImage.getX() - AssetsHelper.convertWidth(60), OperatingRoomStoolZoomImage.getY(), .1f),
                                    completeAction
                            )
                    );
                    OperatingRoomStoolZoomImage.setTouchable(null);
                }
                return false;
            }
        });

        // Tapping the paper moves it into the inventory through PaperScn3ToInv.
        OperatingRoomStoolPaperZoomImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                PaperScn3ToInv(OperatingRoomStoolPaperZoomImage);
                return false;
            }
        });

        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));

        table4.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        ui.getRoot().removeActor(table4);
                        return true;
                    }
                };

                game.ZoomString ="";

                game.HintsBtnGameImage.setVisible(false);
                game.SettingsBtnImage.setVisible(true);
                table4.addAction(
                        sequence(
                                parallel(
                                        fadeOut(.5f)
                                ),
                                completeAction
                        )
                );
                return false;
            }
        });
    }

    /**
     * Opens the microscope zoom (table5). A hint is offered until PaperScn3Inv is saved as used,
     * which happens once the paper has been placed on the microscope.
     */
    private void OperationMicroscopeHandler() {
        game.playSound(game.POPUPSound);
        ui.addActor(table5);
        table5.addAction(
                sequence(
                        fadeOut(0),
                        parallel(
                                fadeIn(.5f)
                        )
                )
        );
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);
        game.SettingsBtnImage.setVisible(false);

        if (!game.CheckData("PaperScn3Inv", "used")) {
            game.HintsBtnGameImage.setVisible(true);
            game.ZoomString = "ZoAMicroscopeStr";
        }
    }

    /**
     * Builds the microscope panel. Its code overlay appears only after the paper from the stool
     * has been used on the microscope, either in an earlier session (read from saved data) or
     * during this one (through the listener below).
     */
    public void OperationMicroscopeZoom() {
        game.playSound(game.buttonClickSound);
        table5 = new Table();
        table5.setTransform(true);
        table5.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        OperationWhiteMicroscopeZoomImage = new Image(OperationWhiteMicroscopeZoomTexture);
        OperationWhiteMicroscopeZoomImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table5.addActor(OperationWhiteMicroscopeZoomImage);

        OperationMicroscopeCodeZoomImage = new Image(OperationMicroscopeCodeZoomTexture);
        OperationMicroscopeCodeZoomImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(91));
        table5.addActor(OperationMicroscopeCodeZoomImage);

        // Initial state of the code overlay, taken from saved data.
        if (!game.CheckData("PaperScn3Inv", "used")) {
            OperationMicroscopeCodeZoomImage.setVisible(false);
        } else {
            OperationMicroscopeCodeZoomImage.setVisible(true);
        }


        OperationWhiteMicroscopeZoomImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The paper is used only if it is the inventory item currently selected. The
                // selected item is then removed from the inventory, saved as used, and the code
                // overlay appears. A tap with any other selection does nothing.
                if (game.inventorySelectObj1 == game.PaperScn3InvImage) {
                    game.playSound(game.buttonClickSound);
                    game.removeFromInventory(game.PaperScn3InvImage);
                    game.SaveData("PaperScn3Inv", "used");
                    OperationMicroscopeCodeZoomImage.setVisible(true);
                }
                return false;
            }
        });

        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));

        table5.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        ui.getRoot().removeActor(table5);
                        return true;
                    }
                };
                game.ZoomString ="";

                game.HintsBtnGameImage.setVisible(false);
                game.SettingsBtnImage.setVisible(true);
                table5.addAction(
                        sequence(
                                parallel(
                                        fadeOut(.5f)
                                ),
                                completeAction
                        )
                );
                return false;
            }
        });
    }

    /**
     * Opens the door keypad panel (table6) and always shows the hints button with the hint key
     * ZoAXrayStr.
     */
    private void ConsultingRoomDoorHandler() {
        game.playSound(game.POPUPSound);
        ui.addActor(table6);
        table6.addAction(
                sequence(
                        fadeOut(0),
                        parallel(
                                fadeIn(.5f)
                        )
                )
        );
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);
        game.SettingsBtnImage.setVisible(false);

        game.HintsBtnGameImage.setVisible(true);
        game.ZoomString = "ZoAXrayStr";
    }

    /**
     * Builds the door code panel (table6): the background, the keypad from DoorBtnHandler, and a
     * close button added last so it sits on top.
     */
    public void ConsultingRoomDoorZoom() {
        game.playSound(game.buttonClickSound);
        table6 = new Table();
        table6.setTransform(true);
        table6.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        ConsultingRoomDoorCodeZoomImage = new Image(ConsultingRoomDoorCodeZoomTexture);
        ConsultingRoomDoorCodeZoomImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table6.addActor(ConsultingRoomDoorCodeZoomImage);

        DoorBtnHandler();

        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));

        table6.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Action completeAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        ui.getRoot().removeActor(table6);
                        return true;
                    }
                };

                game.ZoomString ="";

                game.HintsBtnGameImage.setVisible(false);
                game.SettingsBtnImage.setVisible(true);

                table6.addAction(
                        sequence(
                                parallel(
                                        fadeOut(.5f)
                                ),
                                completeAction
                        )
                );
                return false;
            }
        });
    }

    /**
     * Builds the drawer keypad inside table2: a digit image, nine invisible key areas laid out in
     * a 3x3 grid, and a label that echoes typed digits. Each key tap appends a digit. When four
     * digits are in, the entry is either accepted (saves YellowDrawerOpen, removes the keypad,
     * updates the drawer) or cleared.
     */
    public void YellowDrawerBtnHandler() {
       Cupboard2CodeArr1 = new Image[]{NumbHit1Image, NumbHit2Image, NumbHit3Image, NumbHit4Image,
                NumbHit5Image, NumbHit6Image, NumbHit7Image, NumbHit8Image, NumbHit9Image, NumbHit10Image};

        // Digit image placed above the keypad.
        Digit3Image = new Image(game.DigitTexture4);
        Digit3Image.setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(218));
        table2.addActor(Digit3Image);

        // Resets the entry state and the grid counters, because the loop below depends on them
        // starting at zero.
        codeindx1 = 0;
        k1 = 0;

        j1 = 0;
        // 3x3 keypad: k1 is the row, j1 the column
        for (int i = 0; i < 9; i++) {
            // Starts a new row every third key: i=3 moves to row 1 and i=6 to row 2, with the
            // column reset to 0.
            if (i != 0 && (i % 3) == 0) {
                k1 += 1;
                j1 = 0;
            }

            // Each key is a new hit-area image that overwrites the slot in the array, so the array
            // ends up holding the nine live key actors that the listener's indexOf searches.
            Cupboard2CodeArr1[i] = new Image(game.HitAreaTexture);
            table2.addActor(Cupboard2CodeArr1[i]);
            // Key position: x = column*46+197 and y = 320-(row*38+136), with rows going down the
            // screen. For example, i=4 (row 1, column 1) lands at (243, 146); each key is 29 by 29
            // design units.
            Cupboard2CodeArr1[i].setBounds(AssetsHelper.convertWidth(j1 * 46 + 197), AssetsHelper.convertHeight(320 - (k1 * 38 + 136)), AssetsHelper.convertWidth(29), AssetsHelper.convertHeight(29));
            j1 += 1;

            Cupboard2CodeArr1[i].addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The tapped key's index in the array selects its digit from NumbStr; for
                    // example, the middle key (index 4) enters 5. The digit is appended to the
                    // on-screen text.
                    CupboardCodeText1.setText(CupboardCodeText1.getText() + Integer.toString(NumbStr[Arrays.asList(Cupboard2CodeArr1).indexOf(event.getListenerActor())]));
                    // Shifts the label 8 stage units left per digit so the growing text stays
                    // roughly centred; a wrong entry resets its position below.
                    CupboardCodeText1.setX(CupboardCodeText1.getX() - 8);

                    // Stores the digit at the current entry position, then advances it. The entry
                    // is checked when it reaches the code length, so the index never passes 3
                    // here.
                    codeArray1[codeindx1] = NumbStr[Arrays.asList(Cupboard2CodeArr1).indexOf(event.getListenerActor())];
                    codeindx1 = codeindx1 + 1;
                    game.playSound(game.PassWordSound);

                    // Checks only when exactly as many digits as the code has (four) have been
                    // typed; shorter entries just keep collecting.
                    if (codeindx1 == codegenertArray1.length) {
                        // For example, typing 1,2,1,3 matches codegenertArray1 at every position
                        // and opens the drawer. Typing 1,2,1,4 fails at the last position and
                        // falls to the reset branch.
                        if (validateCode1()) {
                            game.playSound(game.BookOpenSound);
                            game.SaveData("YellowDrawerOpen", "used");
                            // On success, removes the echo label, every key area, and the digit
                            // image, so the keypad can take no more input. The HUD is restored to
                            // its room-view state.
                            table2.removeActor(CupboardCodeText1);
                            for (int i = 0; i < Cupboard2CodeArr1.length; i++) {
                                game.ZoomString ="";
                                game.HintsBtnGameImage.setVisible(false);
                                game.SettingsBtnImage.setVisible(true);
                                table2.removeActor(Cupboard2CodeArr1[i]);
                            }
                            table2.removeActor(Digit3Image);
                            // Closes the keypad panel and shows the drawer contents in the drawer
                            // panel.
                            CheckDrawer();
                        } else {
                            // Wrong code: clears the count, the label text and position, and the
                            // buffer, so the next tap starts a fresh entry.
                            codeindx1 = 0;
                            CupboardCodeText1.setPosition(AssetsHelper.convertWidth(253), AssetsHelper.convertHeight(243));
                            CupboardCodeText1.setBounds(AssetsHelper.convertWidth(253), AssetsHelper.convertHeight(243), AssetsHelper.convertWidth(79), AssetsHelper.convertHeight(34));
                            CupboardCodeText1.setText("");
                            codeArray1 = new int[10];
                        }

                    }
                    return false;
                }
            });
        }
        // The echo label is added after the keys, so it is drawn on top of them in table2.
        CupboardCodeText1 = new Label("", EscapeGameHospitalEscapeAdventureFree.skin);
        CupboardCodeText1.setPosition(AssetsHelper.convertWidth(253), AssetsHelper.convertHeight(243));
        CupboardCodeText1.setBounds(AssetsHelper.convertWidth(253), AssetsHelper.convertHeight(243), AssetsHelper.convertWidth(79), AssetsHelper.convertHeight(34));
        CupboardCodeText1.setWrap(true);
        table2.addActor(CupboardCodeText1);
    }
    
    /**
     * Builds the door keypad in table6; it works the same way as YellowDrawerBtnHandler but with a
     * three-digit code and different spacing. Success saves CodedoorOpen, closes the panel at
     * once, and shows the open-door overlay.
     */
    public void DoorBtnHandler() {
       Cupboard2CodeArrdoor = new Image[]{NumbHit1Image, NumbHit2Image, NumbHit3Image, NumbHit4Image,
                NumbHit5Image, NumbHit6Image, NumbHit7Image, NumbHit8Image, NumbHit9Image, NumbHit10Image};

        Digit5Image = new Image(game.DigitTexture3);
        Digit5Image.setPosition(AssetsHelper.convertWidth(188), AssetsHelper.convertHeight(217));
        table6.addActor(Digit5Image);

        codeindxdoor = 0;
        kdoor = 0;

        jdoor = 0;
        // 3x3 keypad: kdoor is the row, jdoor the column
        for (int i = 0; i < 9; i++) {
            if (i != 0 && (i % 3) == 0) {
                kdoor += 1;
                jdoor = 0;
            }

            Cupboard2CodeArrdoor[i] = new Image(game.HitAreaTexture);
            table6.addActor(Cupboard2CodeArrdoor[i]);
            // Door key position: x = column*41+170 and y = 320-(row*42+141), with 30 by 34 keys.
            // For example, the centre key (row 1, column 1) lands at (211, 137).
            Cupboard2CodeArrdoor[i].setBounds(AssetsHelper.convertWidth(jdoor * 41 + 170), AssetsHelper.convertHeight(320 - (kdoor * 42 + 141)), AssetsHelper.convertWidth(30), AssetsHelper.convertHeight(34));
            jdoor += 1;

            Cupboard2CodeArrdoor[i].addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Same digit lookup as the drawer keypad; the label moves 8 stage units left
                    // per digit.
                    CupboardCodeTextdoor.setText(CupboardCodeTextdoor.getText() + Integer.toString(NumbStr[Arrays.asList(Cupboard2CodeArrdoor).indexOf(event.getListenerActor())]));
                    CupboardCodeTextdoor.setX(CupboardCodeTextdoor.getX() - 8);

                    codeArraydoor[codeindxdoor] = NumbStr[Arrays.asList(Cupboard2CodeArrdoor).indexOf(event.getListenerActor())];
                    codeindxdoor = codeindxdoor + 1;
                    game.playSound(game.PassWordSound);

                    // Checked after the third digit. For example, 8,1,5 matches
                    // codegenertArraydoor and opens the door; any other three digits clear the
                    // entry.
                    if (codeindxdoor == codegenertArraydoor.length) {
                        if (validateCodedoor()) {
                            game.playSound(game.DoorOpen1Sound);
                            // On success, the keypad actors are removed and progress is saved
                            // before the panel is closed.
                            table6.removeActor(Digit5Image);
                            game.SaveData("CodedoorOpen", "used");
                            table6.removeActor(CupboardCodeTextdoor);
                            for (int i = 0; i < Cupboard2CodeArrdoor.length; i++) {
                                game.ZoomString ="";
                                game.HintsBtnGameImage.setVisible(false);
                                game.SettingsBtnImage.setVisible(true);
                                table6.removeActor(Cupboard2CodeArrdoor[i]);
                            }
                            // The panel is removed at once, with no fade. The open-door overlay
                            // appears in the room, and the next tap on HitArea4 goes to screen9
                            // because CodedoorOpen is now saved.
                            ui.getRoot().removeActor(table6);
                            Room8DoorOpenImage.setVisible(true);
                        } else {
                            // Wrong door code: clears the count, the echo label and the buffer, so
                            // a new three-digit attempt can begin.
                            codeindxdoor = 0;
                            CupboardCodeTextdoor.setPosition(AssetsHelper.convertWidth(232), AssetsHelper.convertHeight(248));
                            CupboardCodeTextdoor.setBounds(AssetsHelper.convertWidth(232), AssetsHelper.convertHeight(248), AssetsHelper.convertWidth(79), AssetsHelper.convertHeight(34));
                            CupboardCodeTextdoor.setText("");
                            codeArraydoor = new int[10];
                        }

                    }
                    return false;
                }
            });
        }
        CupboardCodeTextdoor = new Label("", EscapeGameHospitalEscapeAdventureFree.skin);
        CupboardCodeTextdoor.setPosition(AssetsHelper.convertWidth(232), AssetsHelper.convertHeight(248));
        CupboardCodeTextdoor.setBounds(AssetsHelper.convertWidth(232), AssetsHelper.convertHeight(248), AssetsHelper.convertWidth(79), AssetsHelper.convertHeight(34));
        CupboardCodeTextdoor.setWrap(true);
        table6.addActor(CupboardCodeTextdoor);
    }

    /**
     * Runs after the drawer code is solved. It removes the keypad panel at once, reveals the
     * drawer contents and the X-ray in the drawer panel, and hides HitArea3 so the keypad can no
     * longer be opened from the drawer.
     */
    public void CheckDrawer() {
        ui.getRoot().removeActor(table2);

        ColorDrawer0003Image.setVisible(true);
        DrawerXrayImage.setVisible(true);
        HitArea3Image.setVisible(false);

    }
    
    /**
     * Compares the typed door digits with the expected code position by position, over the
     * codeindxdoor digits typed so far. Any mismatch makes it false, and the loop still runs to
     * the end.
     */
    private boolean validateCodedoor() {
        boolean validcode = true;

        // It is called only when codeindxdoor equals the code length, so every position of the
        // three-digit code is compared.
        for (int i = 0; i < codeindxdoor; i++) {
            if (codegenertArraydoor[i] != codeArraydoor[i]) {
                validcode = false;
            }
        }
        return validcode;
    }


    /**
     * Same position-by-position check for the drawer code, over codeindx1 digits, which is four
     * whenever it is called.
     */
    private boolean validateCode1() {
        boolean validcode = true;

        for (int i = 0; i < codeindx1; i++) {
            if (codegenertArray1[i] != codeArray1[i]) {
                validcode = false;
            }
        }
        return validcode;
    }

    /**
     * Puts the stool paper into the inventory. It builds a new inventory image that selects itself
     * when tapped, records the item name in the current inventory slot, hands the scene image and
     * the new one to addToInventory, and saves the item as present.
     */
    public void PaperScn3ToInv(Image img) {

        game.PaperScn3InvImage = new Image(game.PaperScn3InvTexture);
        // The actor name is set to InAPaperStoolStr, a string key in the same style as the hint
        // keys used elsewhere.
        game.PaperScn3InvImage.setName("InAPaperStoolStr");
        game.PaperScn3InvImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Tapping the item in the inventory makes it the selected object, which the
                // microscope listener compares against.
                game.selectInventory(game.PaperScn3InvImage, 1);
                return false;
            }
        });
        // The name is written at inventoryboxIndex before addToInventory is called, so it is
        // stored at the index value current before that call.
        game.inventoryNameArray[game.inventoryboxIndex] = "PaperScn3Inv";
        game.addToInventory(img, game.PaperScn3InvImage, AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(6));
        // The saved value present records the paper as picked up. The microscope step later
        // overwrites it with used.
        game.SaveData("PaperScn3Inv", "present");
    }

    @Override
    public void render(float delta) {
        // Clears the screen to dark grey each frame before drawing the stage.
        Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage is advanced by the frame time, capped at 1/30 s, so a long stall moves
        // animations at most one 30 fps step at a time.
        ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        ui.draw();

        // The frame counter is shared through the game object. Every 14000th frame asks for a
        // full-screen ad; at 60 frames per second that is about every 233 seconds.
        game.fulladdindx += 1;
        if (game.fulladdindx % 14000 == 0) {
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
        // Disposes the stage built in CreateScene.
        ui.dispose();
    }
}
