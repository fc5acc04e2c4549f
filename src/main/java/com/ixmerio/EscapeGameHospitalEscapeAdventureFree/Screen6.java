/*
 * Runs one escape-game room as a libGDX Screen with two zoom-in puzzles and a locked door, and
 * keeps puzzle progress in the game's saved data so that a rebuilt scene restores it. show builds
 * the stage once, then re-adds the game's shared inventory and buttons each time the room is
 * entered. Tapping hit areas opens two popup tables that are built up front. In the ECG monitor,
 * holding at least two of three lead areas plays a chain of pulse frames that reveals a code. In
 * the box, tapping four objects in the right order opens it to give specs and a key. The door
 * opens only after the key is used on it from the inventory and the specs are taken; it then leads
 * to screen7, and render both drives the stage and polls the lead flags each frame to start the
 * pulse animation.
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

public class Screen6 implements Screen {
    public int cookieCount = 4;
    EscapeGameHospitalEscapeAdventureFree game;
    public Stage ui;
    private Skin skin;

    private Image[] Cupboard2CodeArr;
    private Label CupboardCodeText;
    /**
     * Number of objects tapped in the current box attempt. AddClickListener checks and resets it
     * on the fourth tap, so it stays within 0 to 4.
     */
    private int codeindx = 0;
    private int[] codeArray = new int[10];
    /**
     * Set on the first show, so the stage and its listeners are built once per Screen6 instance
     * and later visits reuse them.
     */
    private boolean initSet = false;
    private int[] NumbStr = {1, 2, 3, 4, 5, 6, 7, 8, 9};
    private Table table1,table2,table3;
    private Texture Room6BgTexture,ECGbgTexture,ECGTexture,BoneCupboardBgTexture,ObjectBoxTexture,ObjectBoxOpenTexture;
    private TextureRegion Room6DoorOpenTexture,ECGNoPulseTexture,ECGPulseTexture,ECGPulse1Texture,ECGPulse2Texture,ECGcodeTexture,
    Object1Texture,Object2Texture,Object3Texture,Object4Texture,ObjectGlow1Texture,ObjectGlow2Texture,
    ObjectGlow3Texture,ObjectGlow4Texture,KeyRoom6Texture,SpecsTexture,WearSpecsMsgTexture,KeyDoorRoom6Texture;
    private Image Room6BgImage,Room6DoorOpenImage,ECGNoPulseImage,ECGPulseImage,ECGPulse1Image,ECGPulse2Image,ECGPulse3Image,
    ECGPulse4Image,ECGPulse5Image,ECGcodeImage,ECGbgImage,ECGImage,BoneCupboardBgImage,ObjectBoxImage,ObjectBoxOpenImage;
    private Image Object1Image,Object2Image,Object3Image,Object4Image,ObjectGlow1Image,ObjectGlow2Image,ObjectGlow3Image,
    ObjectGlow4Image,KeyRoom6Image,KeyDoorRoom6Image,SpecsImage,WearSpecsMsgImage;
    private Image HitArea1Image,HitArea2Image,HitArea3Image,HitArea4Image,HitArea5Image,HitArea6Image,HitArea7Image;
    /**
     * Replaced in ECGPulseZoom by a six-frame array, and EcgAction wraps its index at that length.
     */
    private Image[] EcgArray = new Image[3];
    /**
     * Parallel to ObjectClickArr: the glow at index i is placed over the object at index i.
     */
    private Image[] ObjectArr  = new Image[4];
    private Image[] ObjectClickArr  = new Image[4];
    /**
     * Counts presses on the second and third lead areas and is never reset; only TochDown reads
     * it, requiring at least 2.
     */
    private int Val = 0;
    /**
     * The value recorded for a tapped object is its entry here, and ObjectBoxZoom fills it with 0
     * to 3, so each value equals the object's slot in ObjectArr.
     */
    private int[] ObjectNum = new int[4];
    /**
     * Whether each of the three ECG lead areas is currently held; each is set on touchDown and
     * cleared on touchUp. They are boxed, so & unboxes them and evaluates every operand.
     */
    private Boolean bol1=false,bol2=false,bol3 = false;
    /**
     * Its length, 4, is also the number of taps after which an attempt is checked.
     */
    private int[] codegenertArray = {3,2,1,0};
    private Image HitAreaImage1;
    /**
     * Object values entered in the current attempt; only the first four slots are ever written.
     */
    private int[] code1Array = new int[10];


    public Screen6(EscapeGameHospitalEscapeAdventureFree game){
        this.game = game;
    }

    public void show() {
        game.curRoom= "Screen6";
        System.out.println("createScene");
        // Only the first entry builds the scene, and it also resets the frame counter that render
        // uses to time full-screen ads.
        if (!initSet) {
            initSet = true;
        CreateScene();
        ui.addActor(game.CaveWayArray[1]);
        game.fulladdindx = 0;
        }

        // Each shared inventory and button actor exists once; addActor moves it from the previous
        // screen's stage onto this one, on top of the room art. That is why these are added again
        // on every entry.
        ui.addActor(game.inventoryTable);
        game.showScreen(game.CaveWayArray[1]);

        ui.addActor(game.HintsBtnGameImage);
        ui.addActor(game.SettingsBtnImage);
        ui.addActor(game.MailHelpBtnImage);

        game.CurrentObjScreen = this;
        // Set again here because another screen's stage may have taken input since the last visit.
        Gdx.input.setInputProcessor(ui);
        game.SettingsBtnImage.setVisible(true);
        game.ShowFullScreenAdHndlr();
        game.SaveData("Screen6", "used");
        game.HintsBtnGameImage.setVisible(false);
    }
    /**
     * Builds the stage, restores saved room state and wires the room's tap targets. Both popups
     * are built at the end, so the handlers only need to add them to the stage.
     */
    private void CreateScene(){
        Room6BgTexture = AssetsHelper.Room6Bg;
        Room6DoorOpenTexture = AssetsHelper.Hospital2.findRegion("Room6DoorOpen");
        ECGbgTexture = AssetsHelper.ECGbg;
        ECGTexture = AssetsHelper.ECG;
        ECGNoPulseTexture = AssetsHelper.Hospital2.findRegion("ECGNoPulse");
        ECGPulseTexture = AssetsHelper.Hospital2.findRegion("ECGPulse");
        ECGPulse1Texture = AssetsHelper.Hospital2.findRegion("ECGPulse1");
        ECGPulse2Texture = AssetsHelper.Hospital2.findRegion("ECGPulse2");
        ECGcodeTexture = AssetsHelper.Hospital2.findRegion("ECGcode");
        BoneCupboardBgTexture  = AssetsHelper.BoneCupboardBg;
        ObjectBoxTexture  = AssetsHelper.ObjectBox;
        ObjectBoxOpenTexture  = AssetsHelper.ObjectBoxOpen;
        Object1Texture = AssetsHelper.Hospital2.findRegion("Object1");
        Object2Texture = AssetsHelper.Hospital2.findRegion("Object2");
        Object3Texture = AssetsHelper.Hospital2.findRegion("Object3");
        Object4Texture = AssetsHelper.Hospital2.findRegion("Object4");
        ObjectGlow1Texture = AssetsHelper.Hospital2.findRegion("ObjectGlow1");
        ObjectGlow2Texture = AssetsHelper.Hospital2.findRegion("ObjectGlow2");
        ObjectGlow3Texture = AssetsHelper.Hospital2.findRegion("ObjectGlow3");
        ObjectGlow4Texture = AssetsHelper.Hospital2.findRegion("ObjectGlow4");
        KeyRoom6Texture = AssetsHelper.Hospital2.findRegion("KeyRoom6");
        SpecsTexture = AssetsHelper.Hospital2.findRegion("Specs");
        WearSpecsMsgTexture = AssetsHelper.Hospital2.findRegion("WearSpecsMsg");
        KeyDoorRoom6Texture = AssetsHelper.Hospital2.findRegion("KeyDoorRoom6");
        // StretchViewport scales the assumed design size to fill the window. BACK opens the game
        // menu, and the key is still passed on to the stage.
        ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth,AssetsHelper.assumedHeight)) {
            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Input.Keys.BACK) {
                    game.showMenuOptions();
                }
                return super.keyDown(keyCode);
            }
        };
        System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
        Gdx.input.setInputProcessor(ui);
        // Tap targets that share game.HitAreaTexture. Areas 1, 2 and 6 sit in the room, and areas
        // 3 to 5 sit in the ECG popup.
        HitArea1Image = new Image(game.HitAreaTexture);
        HitArea2Image = new Image(game.HitAreaTexture);
        HitArea3Image = new Image(game.HitAreaTexture);
        HitArea4Image = new Image(game.HitAreaTexture);
        HitArea5Image = new Image(game.HitAreaTexture);
        HitArea6Image = new Image(game.HitAreaTexture);
        HitArea7Image = new Image(game.HitAreaTexture);

        Room6BgImage = new Image(Room6BgTexture);
        Room6BgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        ui.addActor(Room6BgImage);

        Room6DoorOpenImage = new Image(Room6DoorOpenTexture);
        Room6DoorOpenImage.setPosition(AssetsHelper.convertWidth(175),AssetsHelper.convertHeight(89));
        ui.addActor(Room6DoorOpenImage);
        // Kept hidden until the door opens; its own listener then leads to screen7.
        Room6DoorOpenImage.setVisible(false);

        KeyDoorRoom6Image = new Image(KeyDoorRoom6Texture);
        KeyDoorRoom6Image.setPosition(AssetsHelper.convertWidth(167),AssetsHelper.convertHeight(132));
        ui.addActor(KeyDoorRoom6Image);
        KeyDoorRoom6Image.setVisible(false);

        HitArea1Image.setBounds(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(91),
               AssetsHelper.convertWidth(65), AssetsHelper.convertHeight(76));
        ui.addActor(HitArea1Image);

        HitArea2Image.setBounds(AssetsHelper.convertWidth(312), AssetsHelper.convertHeight(164),
                AssetsHelper.convertWidth(85), AssetsHelper.convertHeight(72));
        ui.addActor(HitArea2Image);

        HitArea6Image.setBounds(AssetsHelper.convertWidth(153), AssetsHelper.convertHeight(81),
                AssetsHelper.convertWidth(111), AssetsHelper.convertHeight(167));
        ui.addActor(HitArea6Image);
        // Copies the saved wear state into the game's flags when the scene is built.
        if (game.CheckData("Coatwear","used")){
            game.CoatWear = true;
        }

        if (game.CheckData("Specwear","used")){
            game.SpecWear = true;
        }

        // Returning false from touchDown means this listener gets no touchUp and the event is not
        // marked handled.
        HitArea1Image.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ECGPulseHandler();
                return false;
            }
        });

        HitArea2Image.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ObjectBoxHandler();
                return false;
            }
        });

        // The key was already placed in the door on an earlier visit.
        if (game.CheckData("KeyScn6Inv","used")) {
            KeyDoorRoom6Image.setVisible(true);
        }

        HitArea6Image.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // This is a reference comparison, so only the image instance created in
                // KeyScn6ToInv matches.
                if(game.inventorySelectObj1 == game.KeyRoom6ToInvImage){
                    game.removeFromInventory(game.KeyRoom6ToInvImage);
                    game.playSound(game.buttonClickSound);
                    // Changing the saved key state from present to used records that the key now
                    // sits in the door.
                    game.SaveData("KeyScn6Inv", "used");
                    KeyDoorRoom6Image.setVisible(true);
                }
                else {
                    // With the key placed, the door opens only once the specs were taken;
                    // otherwise NeedKey shows the wear-specs message. With no key placed and none
                    // selected, the tap does nothing.
                    if (game.CheckData("KeyScn6Inv","used")) {
                        if (game.CheckData("Specwear", "used")) {
                            game.playSound(game.DoorOpen1Sound);
                            KeyDoorRoom6Image.setVisible(false);
                            HitArea6Image.setVisible(false);
                            Room6DoorOpenImage.setVisible(true);
                        } else {
                            NeedKey();
                        }
                    }
                }
                return false;
            }
        });

        // Restores the open door when the scene is rebuilt with both conditions already saved.
        if (game.CheckData("KeyScn6Inv","used")){
            if (game.CheckData("Specwear", "used")) {
                KeyDoorRoom6Image.setVisible(false);
                HitArea6Image.setVisible(false);
                Room6DoorOpenImage.setVisible(true);
            }
        }

        Room6DoorOpenImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.playSound(game.doorClickSound);
                game.changeScreen(game.screen7,game.CaveWayArray[1]);
                return false;
            }
        });

        // Both popups are built now but stay off the stage until their tap target is tapped.
        ECGPulseZoom();
        ObjectBoxZoom();
    }

    private void ECGPulseHandler(){
        game.playSound(game.POPUPSound);
        ui.addActor(table3);
        // table3 is added again on each open, which also puts it above actors added since.
        // fadeOut(0) makes it transparent at once, so the 0.5 s fadeIn shows it from nothing.
        table3.addAction(sequence(fadeOut(0),parallel(fadeIn(0.5f))));
        // Raising their z-index after table3 was added keeps the inventory and the hint button
        // drawn over the popup.
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(50);
        game.HintsBtnGameImage.setVisible(false);
        game.ZoomString = "";
        // The hint button and the game's ZoomString are set only while the ECG code is not yet
        // saved.
        if (!game.CheckData("ECGcode","used")) {
            game.HintsBtnGameImage.setVisible(true);
            game.ZoomString = "ZoAEcgStr";
        }
    }

    public void ECGPulseZoom(){
        game.playSound(game.buttonClickSound);
        table3 = new Table();
        table3.setTransform(true);
        table3.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        ECGbgImage = new Image(ECGbgTexture);
        ECGbgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table3.addActor(ECGbgImage);

        ECGImage = new Image(ECGTexture);
        ECGImage.setPosition(AssetsHelper.convertWidth(32), AssetsHelper.convertHeight(29));
        table3.addActor(ECGImage);

        // The flat trace stays visible until render starts the pulse chain, which hides it.
        ECGNoPulseImage = new Image(ECGNoPulseTexture);
        ECGNoPulseImage.setPosition(AssetsHelper.convertWidth(78), AssetsHelper.convertHeight(221));
        table3.addActor(ECGNoPulseImage);

        // Six pulse frames are stacked at one spot. The last three reuse the first three textures,
        // so one loop has six steps.
        ECGPulseImage = new Image(ECGPulseTexture);
        ECGPulseImage.setPosition(AssetsHelper.convertWidth(77), AssetsHelper.convertHeight(221));
        table3.addActor(ECGPulseImage);

        ECGPulse1Image = new Image(ECGPulse1Texture);
        ECGPulse1Image.setPosition(AssetsHelper.convertWidth(77), AssetsHelper.convertHeight(221));
        table3.addActor(ECGPulse1Image);

        ECGPulse2Image = new Image(ECGPulse2Texture);
        ECGPulse2Image.setPosition(AssetsHelper.convertWidth(77), AssetsHelper.convertHeight(221));
        table3.addActor(ECGPulse2Image);


        ECGPulse3Image = new Image(ECGPulseTexture);
        ECGPulse3Image.setPosition(AssetsHelper.convertWidth(77), AssetsHelper.convertHeight(221));
        table3.addActor(ECGPulse3Image);

        ECGPulse4Image = new Image(ECGPulse1Texture);
        ECGPulse4Image.setPosition(AssetsHelper.convertWidth(77), AssetsHelper.convertHeight(221));
        table3.addActor(ECGPulse4Image);

        ECGPulse5Image = new Image(ECGPulse2Texture);
        ECGPulse5Image.setPosition(AssetsHelper.convertWidth(77), AssetsHelper.convertHeight(221));
        table3.addActor(ECGPulse5Image);

        ECGcodeImage = new Image(ECGcodeTexture);
        ECGcodeImage.setPosition(AssetsHelper.convertWidth(77), AssetsHelper.convertHeight(185));
        table3.addActor(ECGcodeImage);
        // EcgAction indexes this array and wraps at its six entries.
        EcgArray = new Image[] {ECGPulseImage, ECGPulse1Image, ECGPulse2Image,ECGPulse3Image, ECGPulse4Image, ECGPulse5Image };

        // The three lead areas in the popup. render starts the pulse when at least two of them are
        // held.
        HitArea3Image.setBounds(AssetsHelper.convertWidth(259), AssetsHelper.convertHeight(251),
                AssetsHelper.convertWidth(50), AssetsHelper.convertHeight(59));
        table3.addActor(HitArea3Image);

        HitArea4Image.setBounds(AssetsHelper.convertWidth(324), AssetsHelper.convertHeight(217),
                AssetsHelper.convertWidth(50), AssetsHelper.convertHeight(59));
        table3.addActor(HitArea4Image);

        HitArea5Image.setBounds(AssetsHelper.convertWidth(348), AssetsHelper.convertHeight(121),
                AssetsHelper.convertWidth(50), AssetsHelper.convertHeight(59));
        table3.addActor(HitArea5Image);

        // All frames and the code start hidden; EcgAction shows each frame in turn.
        ECGPulseImage.setVisible(false);
        ECGPulse1Image.setVisible(false);
        ECGPulse2Image.setVisible(false);
        ECGPulse3Image.setVisible(false);
        ECGPulse4Image.setVisible(false);
        ECGPulse5Image.setVisible(false);
        ECGcodeImage.setVisible(false);

        // Returning true from touchDown makes libGDX send the matching touchUp to this listener.
        // That touchUp clears the flag when the finger lifts, and also clears BolTime and
        // pulseCount so that a new press starts a fresh run.
        HitArea3Image.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bol1 = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                bol1 = false;
                BolTime = false;
                pulseCount = 0;
            }
        });

        // The code was already earned, so it is shown without replaying the pulse.
        if (game.CheckData("ECGcode","used")) {
            ECGcodeImage.setVisible(true);
        }

        HitArea4Image.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bol2 = true;
                // Val counts presses here and on the third area only.
                Val = Val+1;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                bol2 = false;
                BolTime = false;
                pulseCount = 0;
            }
        });

        HitArea5Image.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bol3 = true;
                Val = Val+1;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                bol3 = false;
                BolTime = false;
                pulseCount = 0;
            }
        });


        // game.PopupCloseImage is reassigned here and again in ObjectBoxZoom, so the game field
        // ends up pointing at the box popup's button. Each listener still closes its own table.
        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
        table3.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Removes the table only after the 0.5 s fade. The table stays built, so the
                // handler can add it again.
                Action completeAction = new Action(){
                    public boolean act(float delta) {
                        ui.getRoot().removeActor(table3);
                        return true;
                    }
                };
                game.ZoomString = "";
                game.HintsBtnGameImage.setVisible(false);
                game.SettingsBtnImage.setVisible(true);
                table3.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));
                return false;
            }
        });
    }

    /**
     * A latch that stops render from restarting the pulse chain on every frame while leads are
     * held. Each lead's touchUp clears it.
     */
    private boolean BolTime;
    private float time;
    private float newTime;
    private int cycleIndex;
    /**
     * ecgIndex holds the index of the next frame EcgAction will show.
     */
    private int cycleCount,ecgIndex=0;
    /**
     * Frames started since the current hold began; reaching 5 reveals and saves the code.
     */
    private int pulseCount;

    /**
     * Same start step as the first branch in render, but it also needs Val of at least 2. It
     * clears BolTime right after setting it, so it does not latch.
     */
    private void TochDown(){
        if (bol1&bol2&bol3&Val>=2){
            if (!BolTime) {
                newTime = time;
                BolTime = true;
                ecgIndex = 0;
                System.out.println(">XBCFXD");
                BolTime = false;
                ECGNoPulseImage.setVisible(false);
                EcgAction(EcgArray[0]);
                // This only equals 5 if four frames were already counted before this call's
                // increment.
                if (pulseCount == 5) {
                    EcgAction(EcgArray[0]);
                    game.SaveData("ECGcode", "used");
                    ECGcodeImage.setVisible(true);
                }

            }
        }
    }

    /**
     * Reveals and saves the code if five frames have been counted.
     */
    private void TochUp(){
        if(pulseCount == 5) {
            EcgAction(EcgArray[0]);
            game.SaveData("ECGcode", "used");
            ECGcodeImage.setVisible(true);
        }
    }

    // Shows one pulse frame and, while enough leads are held, chains to the next frame.
    private void EcgAction(final Image RoomImage){
        // After these increments, ecgIndex names the frame that follows RoomImage, and pulseCount
        // includes this frame.
        ecgIndex++;
        pulseCount++;
        Action completeAction = new Action(){
            public boolean act(float delta) {
                // Wraps after the sixth frame, so frame index 5 is followed by frame 0.
                if(ecgIndex == EcgArray.length){
                    ecgIndex = 0;
                }
                // The chain continues only while the hold lasts, following the same two-lead rule
                // and TouchedBol check as render. When the hold ends, the chain stops after the
                // current fade.
                if (bol1&bol2&bol3){
                EcgAction(EcgArray[ecgIndex]);
                }
                else if ((bol1&bol2)||(bol3&bol2)||(bol1&bol3)){
                    if (!game.TouchedBol) {
                        EcgAction(EcgArray[ecgIndex]);
                    }
                }
                // Trace from render's first frame: pulseCount becomes 1 to 5 as frames 0 to 4
                // start, each after the previous 0.2 s fade. The check after the fourth fade sees
                // 5, so about 0.8 s of steady holding reveals the code.
                if(pulseCount == 5) {
                    game.SaveData("ECGcode", "used");
                    ECGcodeImage.setVisible(true);
                }
                return true;
            }
        };

        RoomImage.setVisible(true);
        // fadeOut starts from the image's current alpha, and completeAction runs once the 0.2 s
        // fade ends.
        RoomImage.addAction(sequence(fadeOut(0.2f),completeAction));
    }

    private void ObjectBoxHandler(){
        game.playSound(game.POPUPSound);
        // Added again on each open and faded in from transparent, like the ECG popup.
        ui.addActor(table1);
        table1.addAction(sequence(fadeOut(0),parallel(fadeIn(0.5f))));
        game.inventoryTable.setZIndex(30);
        game.HintsBtnGameImage.setZIndex(100);
        // The hint button and ZoomString are set only while the box puzzle is unsolved.
        if (!game.CheckData("ObjectGame","used")) {
            game.HintsBtnGameImage.setVisible(true);
            game.ZoomString = "ZoACupboardStr";
        }
    }

    public void ObjectBoxZoom(){
        game.playSound(game.buttonClickSound);
        table1 = new Table();
        table1.setTransform(true);
        table1.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

        BoneCupboardBgImage = new Image(BoneCupboardBgTexture);
        BoneCupboardBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        table1.addActor(BoneCupboardBgImage);

        ObjectBoxImage = new Image(ObjectBoxTexture);
        ObjectBoxImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(58));
        table1.addActor(ObjectBoxImage);

        // The four objects sit in a two-by-two grid. Their order in ObjectArr, not their names,
        // decides the value each one records.
        Object2Image = new Image(Object2Texture);
        Object2Image.setPosition(AssetsHelper.convertWidth(223), AssetsHelper.convertHeight(206));
        table1.addActor(Object2Image);

        Object1Image = new Image(Object1Texture);
        Object1Image.setPosition(AssetsHelper.convertWidth(277), AssetsHelper.convertHeight(206));
        table1.addActor(Object1Image);

        Object3Image = new Image(Object3Texture);
        Object3Image.setPosition(AssetsHelper.convertWidth(226), AssetsHelper.convertHeight(138));
        table1.addActor(Object3Image);

        Object4Image = new Image(Object4Texture);
        Object4Image.setPosition(AssetsHelper.convertWidth(280), AssetsHelper.convertHeight(138));
        table1.addActor(Object4Image);

        // The open box, specs and key stay hidden until the puzzle is solved or restored as
        // solved.
        ObjectBoxOpenImage = new Image(ObjectBoxOpenTexture);
        ObjectBoxOpenImage.setPosition(AssetsHelper.convertWidth(151), AssetsHelper.convertHeight(47));
        table1.addActor(ObjectBoxOpenImage);

        SpecsImage = new Image(SpecsTexture);
        SpecsImage.setPosition(AssetsHelper.convertWidth(209), AssetsHelper.convertHeight(164));
        table1.addActor(SpecsImage);

        KeyRoom6Image = new Image(KeyRoom6Texture);
        KeyRoom6Image.setPosition(AssetsHelper.convertWidth(250), AssetsHelper.convertHeight(230));
        table1.addActor(KeyRoom6Image);

        ObjectBoxOpenImage.setVisible(false);
        SpecsImage.setVisible(false);
        KeyRoom6Image.setVisible(false);

        // The glows are not added to table1 until their object is tapped.
        ObjectGlow3Image = new Image(ObjectGlow3Texture);
        ObjectGlow4Image = new Image(ObjectGlow4Texture);
        ObjectGlow1Image = new Image(ObjectGlow1Texture);
        ObjectGlow2Image = new Image(ObjectGlow2Texture);

        // With this order, Object2 records 0, Object1 records 1, Object3 records 2 and Object4
        // records 3.
        ObjectArr = new Image[] {Object2Image,Object1Image,Object3Image,Object4Image};
        ObjectClickArr = new Image[] {ObjectGlow2Image,ObjectGlow1Image,ObjectGlow3Image,ObjectGlow4Image};
        ObjectNum = new int[] { 0,1,2,3 };

        for (int i = 0; i < ObjectArr.length; i++) {
            AddClickListener(ObjectArr[i]);
            // Each glow takes its object's coordinates, so it is drawn exactly over it.
            ObjectClickArr[i].setPosition(ObjectArr[i].getX(),ObjectArr[i].getY());
        }

        // Restores the solved box; the specs reappear only if they were never taken.
        if (game.CheckData("ObjectGame","used")) {
            ObjectBoxOpenImage.setVisible(true);
            if (!game.CheckData("Specwear", "used")){
                SpecsImage.setVisible(true);
            }
            if(game.CheckData("KeyScn6Inv","")){
                KeyRoom6Image.setVisible(true);
            }
        }

        // Taking the specs saves Specwear, which the door checks before it opens.
        SpecsImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SpecsImage.setVisible(false);
                game.SaveData("Specwear", "used");
                game.SpecWear = true;
                game.itemsAddVisitor();
                return false;
            }
        });
        KeyRoom6Image.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Moves the key into the inventory, where it must be selected to use it on the
                // door.
                KeyScn6ToInv(KeyRoom6Image);
                return false;
            }
        });

        game.PopupCloseImage = new Image(game.BackTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
        table1.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Action completeAction = new Action(){
                    public boolean act(float delta) {
                        ui.getRoot().removeActor(table1);
                        return true;
                    }
                };
                game.ZoomString = "";
                game.HintsBtnGameImage.setVisible(false);
                game.SettingsBtnImage.setVisible(true);
                table1.addAction(sequence(parallel(fadeOut(0.5f)),completeAction));
                return false;
            }
        });
    }

    public void AddClickListener(final Image roomImage){
        roomImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // indexOf uses equals, which Actor leaves as reference identity, so the index is
                // the tapped object's slot. For example, tapping Object4 first stores 3 in
                // code1Array[0].
                code1Array[codeindx] = ObjectNum[Arrays.asList(ObjectArr).indexOf(event.getListenerActor())];
                System.out.println(ObjectNum[Arrays.asList(ObjectArr).indexOf(event.getListenerActor())]);
                // Adding a glow that is already on the table only moves it to the top, so tapping
                // the same object twice still records two entries.
                table1.addActor(ObjectClickArr[Arrays.asList(ObjectArr).indexOf(event.getListenerActor())]);
                codeindx++;
                game.playSound(game.PassWordSound);
                // An attempt is judged on its fourth tap, whatever the objects were.
                if(codeindx ==codegenertArray.length) {
                    if(validateCode()){
                        game.ZoomString = "";
                        game.HintsBtnGameImage.setVisible(false);
                        game.SettingsBtnImage.setVisible(true);
                        game.SaveData("ObjectGame", "used");
                        ObjectBoxOpenImage.setVisible(true);
                        SpecsImage.setVisible(true);
                        KeyRoom6Image.setVisible(true);
                        // Removing the objects along with their glows stops any further taps on
                        // the solved puzzle.
                        for (int i = 0; i < ObjectArr.length; i++) {
                            table1.removeActor(ObjectClickArr[i]);
                            table1.removeActor(ObjectArr[i]);
                        }
                    }
                    else {
                        // A wrong order clears the glows and the entered values, so the next tap
                        // starts a new attempt.
                        for (int i = 0; i < ObjectArr.length; i++) {
                            table1.removeActor(ObjectClickArr[i]);
                        }
                        code1Array = new int[10];
                        codeindx = 0;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Compares positions 0 to codeindx-1 against codegenertArray. With ObjectArr order, they must
     * be 3,2,1,0, which means Object4, Object3, Object1, Object2.
     */
    private boolean validateCode(){
        boolean validcode = true;
        // Every position is compared even after a mismatch. For example, taps on Object4, Object3,
        // Object2 and Object1 give 3, 2, 0, 1, which differ at the last two positions, so the
        // result is false.
        for(int i=0 ; i< codeindx ; i++){
            System.out.println(codegenertArray[i] +">>>>>     ::"+code1Array[i]);
            if (codegenertArray[i] != code1Array[i]){
                validcode = false;
            }
        }
        return validcode;
    }

    /**
     * Creates a fresh inventory image on each call; the door listener matches only the latest one.
     */
    public void KeyScn6ToInv(Image img) {
        game.KeyRoom6ToInvImage = new Image(game.KeyRoom6ToInvTexture);
        game.KeyRoom6ToInvImage.setName("InARoomsKeyStr");
        game.KeyRoom6ToInvImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.selectInventory(game.KeyRoom6ToInvImage, 1);
                return false;
            }
        });
        // The slot name is written at the current inventoryboxIndex before addToInventory is
        // called.
        game.inventoryNameArray[game.inventoryboxIndex] = "KeyScn6Inv";
        game.addToInventory(img, game.KeyRoom6ToInvImage,AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(6));
        // present marks the key as held in the inventory; the door listener changes it to used.
        game.SaveData("KeyScn6Inv", "present");
    }
    /**
     * Each call creates a new message image, so repeated taps can stack messages until each one
     * fades.
     */
    public void NeedKey() {
        game.playSound(game.buttonClickSound);
        WearSpecsMsgImage = new Image(WearSpecsMsgTexture);
        WearSpecsMsgImage.setPosition(AssetsHelper.convertWidth(130), AssetsHelper.convertHeight(244));
        ui.addActor(WearSpecsMsgImage);

        Action completeaction = new Action() {
            public boolean act(float delta) {
                // getActor returns the message image this action runs on. It is removed from the
                // stage once its 3.5 s fade ends.
                ui.getRoot().removeActor(getActor());
                getActor().clearActions();
                return true;
            }
        };

        WearSpecsMsgImage.addAction(sequence(fadeOut(3.5f), completeaction));
    }

    public void render(float delta) {
        Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Caps each stage step at 1/30 s. A 100 ms frame advances animations by only about 33 ms,
        // so a 0.2 s pulse fade cannot finish in a single step.
        ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        ui.draw();

        System.out.println(bol1+"&&"+bol2+"&&"+bol3+"?????????????"+(bol1&bol2&bol3)+">>>"+game.TouchedBol);

        // Polled each frame because the lead flags are set by separate listeners; holding all
        // three starts the chain regardless of TouchedBol.
        if (bol1&bol2&bol3){
            // BolTime makes the chain start once per hold rather than on every frame.
            if (!BolTime) {
                newTime = time;
                BolTime = true;
                ecgIndex = 0;
                System.out.println(">XBCFXD");
                ECGNoPulseImage.setVisible(false);
                EcgAction(EcgArray[0]);
                // Reached only when the count was already 4 before this frame's EcgAction call.
                if (pulseCount == 5) {
                    BolTime = false;
                    EcgAction(EcgArray[0]);
                    game.SaveData("ECGcode", "used");
                    ECGcodeImage.setVisible(true);
                }

            }
        }
        else if ((bol1&bol2)||(bol3&bol2)||(bol1&bol3)){
            if (!game.TouchedBol) {
                if (!BolTime) {
                    newTime = time;
                    BolTime = true;
                    ecgIndex = 0;
                    System.out.println(">XBCFXD");
                    ECGNoPulseImage.setVisible(false);
                    EcgAction(EcgArray[0]);
                    if (pulseCount == 5) {
                        BolTime = false;
                        EcgAction(EcgArray[0]);
                        game.SaveData("ECGcode", "used");
                        ECGcodeImage.setVisible(true);
                    }

                }
            }
        }
        else{
            pulseCount = 0;
            ecgIndex = 0;
        }

        // Counts rendered frames. At 60 frames per second, 14000 frames are about 233 seconds
        // between full-screen ad calls.
        game.fulladdindx++;
        if(game.fulladdindx%14000 == 0) {
            game.ShowFullScreenAdHndlr();
        }
    }

    /**
     * Nothing is torn down on hide, so the built scene and its listeners stay for the next show.
     */
    public void hide() {

    }

    public void resize(int width, int height) {

    }

    public void pause() {

    }

    public void resume() {

    }

    @Override
    public void dispose() {
        // Disposes only the stage; the textures are taken from AssetsHelper and not created here.
        ui.dispose();
    }
}
