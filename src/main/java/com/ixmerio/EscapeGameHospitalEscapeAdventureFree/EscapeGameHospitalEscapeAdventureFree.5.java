package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;

import java.util.ArrayList;

/**
 * Shared game object. It holds the inventory UI, the progress records saved to inventory.json and
 * a reference to each screen; the screens call back into it.
 */
public class EscapeGameHospitalEscapeAdventureFree extends Game {

    // Objects and Textures used in the game
    public TextureRegion KnifeInvTexture, ScrewdriverInvTexture, PluckerInvTexture, ThermometerInvTexture, KeyInvTexture, BedHandleInvTexture, RoundMirrorInvTexture, SyringeInvTexture, ClothInvTexture;
    public TextureRegion KeyScn3InvTexture, PaperScn3InvTexture, PaperScn4InvTexture, BoneHitInvTexture, KeyRoom4Texture, Scn5KeyToInvTexture, KeyRoom6ToInvTexture;
    public Image KnifeInvImage, ScrewdriverInvImage, PluckerInvImage, ThermometerInvImage, KeyInvImage, BedHandleInvImage, RoundMirrorInvImage, SyringeInvImage, ClothInvImage;
    public Image KeyScn3InvImage, PaperScn3InvImage, PaperScn4InvImage, BoneHitInvImage, KeyRoom4Image, Scn5KeyToInvImage, KeyRoom6ToInvImage;

    public Image VisitorPassInvImage;
    public TextureRegion VisitorPassInvTexture;

    public Image ArrowLeftImage, ArrowRightImage;

    public Texture ThanksPurchasePlayTexture;
    public Image ThanksPurchasePlayImage;

    public Texture ThanksPurchasePopupTexture;
    public Image ThanksPurchasePopupImage;
    private Group ThanxTable;
    private Color e;
    // Config data read from the json files
    private static Config data;
    // json format to read from the json files
    private static Json json;
    // Game Important Variables
    public Table inventoryTable;
    /**
     * ClearInventory treats inventoryboxIndex as the number of filled slots. Slot i keeps its item
     * actor in inventoryObjArray[0][i] and its save type in inventoryNameArray[i].
     */
    public Table[] inventoryTableArr;
    public Actor[][] inventoryObjArray;
    public Image[][] inventoryboxArray;
    public int[][] inventoryPosArr;
    public int inventoryboxIndex = 0;
    public int inventoryTableIndex = 0;
    public String[] inventoryNameArray;
    /**
     * showHideArrows treats 0 as the first room and 4 as the last.
     */
    public int roomIndex = 0;
    public String curRoom = "";
    private TextureRegion inventoryStripTexture;
    private Image inventoryBgImage;
    private Group inventoryboxContainer;
    HomeScreen homeScreen;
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
    SmallGame smallGame;
    FinalScene finalScene;
    public boolean firsTimePlay = true;
    public String DefaultHint = "";
    public String DefaultHints = "";
    /**
     * Defaults of 4 min 59 s, copied into the save data by createData.
     */
    private int gameTimerMin = 4;
    private int gameTimerSec = 59;
    private int gameTimerVar = 0;

    // Classes to define json parameters
    public static class InventoryItems {
        private String type;
        private String status;
    }

    /**
     * Root object written by libGDX Json. inventoryitems is a raw list, and every reader casts its
     * elements back to InventoryItems.
     */
    public static class Config {
        private ArrayList inventoryitems;
        private String name;
    }

    // Method to create json data for the first time playing.
    // Also any parameter needed to be kept local can be stored here.
    // Inventory items are kept in inventory items array.
    private void createData() {
        System.out.println("createData");
        data = new Config();
        data.inventoryitems = new ArrayList<InventoryItems>();
        data.name = "Inventory items";

        // Lookups go by type, so each type should appear once. CheckData stops at the first entry
        // that answers, while SaveData updates every entry with that type.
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
        // Stores the field's current value rather than an empty marker, so whatever hint text is
        // set when createData runs is what gets saved.
        p56.status = DefaultHint;
        data.inventoryitems.add(p56);

        InventoryItems p57 = new InventoryItems();
        p57.type = "DefaultHints";
        p57.status = DefaultHints;
        data.inventoryitems.add(p57);

        // Timer values are saved as decimal strings, e.g. "4", "0" and "59" from the defaults, and
        // must be parsed back when read.
        InventoryItems p58 = new InventoryItems();
        p58.type = "gameTimerMin";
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

        // Entries are written in the order they are added, so musicSet comes before soundSet in
        // the file. Both start as the string "false", not a boolean.
        InventoryItems p65 = new InventoryItems();
        p65.type = "musicSet";
        p65.status = "false";
        data.inventoryitems.add(p65);

        InventoryItems p61 = new InventoryItems();
        p61.type = "soundSet";
        p61.status = "false";
        data.inventoryitems.add(p61);

        for (Object e : data.inventoryitems) {
            InventoryItems p66 = (InventoryItems) e;
        }

        // Passing false to writeString replaces the file, so creating data discards any progress
        // saved earlier.
        FileHandle handle = Gdx.files.local("inventory.json");
        json = new Json();
        String fileContent = json.toJson(data);
        handle.writeString(fileContent, false);
    }

    // Method to validate data from json file during the game.
    // With an empty status it tells whether the item is still neither present nor used.
    public boolean CheckData(String typ, String stats) {
        for (Object e : data.inventoryitems) {
            InventoryItems p = (InventoryItems) e;
            if (p.type.equals(typ)) {
                if (stats == "") {
                    // Only "present" and "used" count as taken; any other non-empty status, such
                    // as a puzzle flag, still counts as free under an empty-status query.
                    if (p.status.equals("present") || p.status.equals("used")) {
                        return false;
                    }
                    return true;
                } else {
                    // A non-empty query needs an exact, case-sensitive match; on a mismatch the
                    // scan goes on to later entries of the same type.
                    if (p.status.equals(stats))
                        return true;
                }
            }
        }

        // An unknown type returns false for either kind of query, so a key missing from the list
        // reads as already taken under an empty-status query.
        return false;
    }

    // Method to save data to json file during the game.
    public void SaveData(String typ, String status) {

        System.out.println("type = " + typ + " : " + status);
        for (Object e : data.inventoryitems) {
            InventoryItems p = (InventoryItems) e;
            System.out.println("type = " + p.type + " : " + typ);
            if (p.type != null) {
                if (p.type.equals(typ)) {

                    p.status = status;
                    // Any matching save clears this flag; a call whose type matches nothing leaves
                    // it as it was.
                    firsTimePlay = false;

                    System.out.println("Save type = " + typ + " : status = " + status);
                }
            }
        }
        FileHandle handle = Gdx.files.local("inventory.json");
        // Serializes with the json instance created in createData, so createData must have run
        // before the first save.
        String fileContent = json.toJson(data);
        handle.writeString(fileContent, false);
    }

    /**
     * Same update as SaveData but without writing the file. The changes reach inventory.json only
     * with the next SaveData call.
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

    public void changeScreen(Screen nextscrn, Image CaveWayimage) {
        Screen nextScrn = nextscrn;

        // Checked before setScreen, so it sees curRoom as it stood before the switch. Leaving any
        // other room empties the inventory.
        if (curRoom != "HomeScreen" && curRoom != "SmallGame")
            ClearInventory();

        setScreen(nextScrn);

    }

    /**
     * Marks each held item "used" in memory, from the last filled slot back to the first, and
     * drops its row-0 actor from the inventory. The loop ends only once inventoryboxIndex reaches
     * 0, so removeFromInventory has to lower it on each pass.
     */
    public void ClearInventory() {

        while (inventoryboxIndex > 0) {
            SaveDataLocal(inventoryNameArray[inventoryboxIndex-1],"used");
            removeFromInventory((Image) inventoryObjArray[0][inventoryboxIndex-1]);
        }
        // After the loop inventoryboxIndex is 0, so this marks inventoryNameArray[0] as used. It
        // also makes the single file write that persists every SaveDataLocal change made in the
        // loop.
        SaveData(inventoryNameArray[inventoryboxIndex],"used");

    }

    /**
     * Only hides the given image; it does not switch screens.
     */
    public void showScreen(Image Cavewayimage) {
        Image CaveWayimage = Cavewayimage;
        CaveWayimage.setVisible(false);
    }

    /**
     * Adds the actor to the stage of the screen named by curRoom; if curRoom matches none of
     * these, nothing is added. The matching screen field must already be set.
     */
    public void showImage(Image mytable) {
        if(curRoom=="HomeScreen"){
            homeScreen.ui.addActor(mytable);
        } else if(curRoom=="Screen1"){
            screen1.ui.addActor(mytable);
        } else if(curRoom=="Screen2"){
            screen2.ui.addActor(mytable);
        } else if(curRoom=="Screen3"){
            screen3.ui.addActor(mytable);
        } else if(curRoom=="Screen4"){
            screen4.ui.addActor(mytable);
        } else if(curRoom=="Screen5"){
            screen5.ui.addActor(mytable);
        } else if(curRoom=="Screen6"){
            screen6.ui.addActor(mytable);
        } else if(curRoom=="Screen7"){
            screen7.ui.addActor(mytable);
        } else if(curRoom=="Screen8"){
            screen8.ui.addActor(mytable);
        } else if(curRoom=="Screen9"){
            screen9.ui.addActor(mytable);
        } else if(curRoom=="Screen10"){
            screen10.ui.addActor(mytable);
        } else if(curRoom=="SmallGame"){
            smallGame.ui.addActor(mytable);
        }  else if(curRoom=="FinalScene"){
            finalScene.ui.addActor(mytable);
        }
    }

    /**
     * Mirror of showImage; it removes the actor from the root of the current room's stage.
     */
    public void removeImage(Image mytable) {
        if(curRoom=="HomeScreen"){
            homeScreen.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="Screen1"){
            screen1.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="Screen2"){
            screen2.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="Screen3"){
            screen3.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="Screen4"){
            screen4.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="Screen5"){
            screen5.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="Screen6"){
            screen6.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="Screen7"){
            screen7.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="Screen8"){
            screen8.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="Screen9"){
            screen9.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="Screen10"){
            screen10.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="SmallGame"){
            smallGame.ui.getRoot().removeActor(mytable);
        } else if(curRoom=="FinalScene"){
            finalScene.ui.getRoot().removeActor(mytable);
        }
    }

    /**
     * Hides the arrow that would lead past either end. For example, at roomIndex 4 only the left
     * arrow shows, and at 0 only the right.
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
     * Needs inventoryStripTexture and both ThanksPurchase textures loaded first, since the Images
     * are built from them here.
     */
    private void setInventory() {
        inventoryTable = new Table();
        // Design coordinates go through AssetsHelper so the strip scales with the screen; it
        // starts at x 424, y 0.
        inventoryTable.setPosition(AssetsHelper.convertWidth((float) 424), AssetsHelper.convertHeight((float) 0));
        inventoryboxContainer = new Table();
        inventoryBgImage = new Image(inventoryStripTexture);
        inventoryBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        inventoryTable.addActor(inventoryBgImage);
        inventoryTable.addActor(inventoryboxContainer);
        inventoryboxArray = new Image[34][2];
        inventoryPosArr = new int[34][2];

        inventoryTableArr = new Table[12];
        Table invTable = new Table();
        inventoryboxContainer.addActor(invTable);
        // The first table goes into slot 0 before addInvBoxes runs, and the index is advanced only
        // afterwards, so the next table lands in slot 1.
        inventoryTableArr[inventoryTableIndex] = invTable;

        addInvBoxes();
        inventoryTableIndex++;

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
                // Returning false leaves the touch unclaimed, so this listener gets no touchUp or
                // drag for it.
                return false;
            }
        });
    }

    /**
     * Wraps each inventory region in an Image; the regions must be assigned before this runs.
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

}
