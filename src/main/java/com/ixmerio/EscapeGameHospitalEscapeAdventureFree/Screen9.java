/*
 * Runs one room of the escape game on a libGDX Stage. The room holds a bone, a door keypad and a
 * cabinet with a skeleton puzzle in which seven shuffled pieces are dragged onto seven fixed
 * targets. show builds the scene once, guarded by initSet. On every visit it re-adds the game's
 * shared inventory and button actors and routes input to the stage. Touching a room hotspot adds
 * one of three prebuilt Tables (table1 puzzle, table2 bone, table4 keypad) over the room, and each
 * table's back button fades it out and removes it. Progress lives in the game's saved flags: the
 * builders read them to restore visibility, and the handlers write them as items go from "" to
 * "present" to "used".
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;
import java.util.Random;

public class Screen9 implements Screen {
	/**
	 * Created in CreateScene, so it is null until the first show; render and dispose expect show
	 * to have run.
	 */
	public Stage ui;
	public int cookieCount = 5;
	
	private Image Digit3Image;
	private Image Digit5Image;
	private TextureRegion Texture1[];
	private Image HitArea1Image;
	private Image HitArea2Image;
	private Image HitArea3Image;
	private Image HitArea4Image;
	private Image HitArea5Image;
	private Image HitArea6Image;
	private Image HitArea7Image;
	private Image HitArea8Image;
	
	private Image BoneImage;
	private Image BoneBrokenImage;
	private Image BoneZoomImage;
	private Image BoneBrokenZoomImage;
	private Image BoneBrokenPaperImage;
	private Image BoneCupboardBgImage;
	private Image SkeletonGameTextPanelBehindImage;
	private Image SkeletonGameTextPanelImage;
	private Image BoneTablePartImage;
	private Image SkeletonGameTextPanelBehindToolImage;
	private Image SkeletonGameImage;
	private Image IncorrectImage;
	private Image PopPlayImage;
	private Image PopPlayAgainImage;
	private Actor TransfrentImage;
	private Image NumbHit10Image;
	private Image NumbHit9Image;
	private Image NumbHit8Image;
	private Image NumbHit7Image;
	private Image NumbHit6Image;
	private Image NumbHit5Image;
	private Image NumbHit4Image;
	private Image NumbHit3Image;
	private Image NumbHit2Image;
	private Image NumbHit1Image;
	private Image Code7Image;
	private Image Code6Image;
	private Image Code5Image;
	private Image Code4Image;
	private Image Code3Image;
	private Image Code2Image;
	private Image Code1Image;
	private Image RefreshButtonImage;
	private Image SkeletonGameChartImage;
	
	private Image SK0001Image;
	private Image SK0002Image;
	private Image SK0003Image;
	private Image SK0004Image;
	private Image SK0005Image;
	private Image SK0006Image;
	private Image SK0007Image;
	private Table table1,table2;
	private Rectangle Rect1;

	private Rectangle Rect2;

	private Rectangle Rect3;

	private Rectangle Rect4;

	private Rectangle Rect5;

	private Rectangle Rect6;

	private Rectangle Rect7;

	/**
	 * Set while scanning Val finds the chosen target already in use; it is cleared right after use
	 * and by both board resets.
	 */
	private boolean slotTaken;

	private Group popup1Group;

	private Actor Hit4AreaImage;

	private Image DrawerSmallMirrorImage;

	private Image DrawerXrayImage;

	private Image HitBoneZoomImage;

	private Image ObjectGlow1Image;

	private Image ObjectGlow2Image;

	private Image ObjectGlow3Image;

	private Image ObjectGlow4Image;

	private Image SpecsImage;

	private Image Object1Image;

	private Image Object2Image;

	private Image Object3Image;

	private Image Object4Image;

	private Image ObjectBoxImage;

	private Image ObjectBoxOpenImage;

	private Image Room9DoorOpenImage;

	private Image Room9DoorCodeZoomImage;

	private Label CupboardCodeText;

	private Label CupboardCodeTextdoor;

	private Table table3;

	private Table table4;

	private Table table5;

	private Image ConsultingRoomBGImage;

	private Image PaperZoomImage;

	private Image PaperScn4InvImage;

	private TextureRegion DrawerSmallMirrorTexture;

	private TextureRegion DrawerXrayTexture;

	private TextureRegion PaperScn4InvTexture;

	private TextureRegion HitBoneZoomTexture;

	private TextureRegion ObjectGlow1Texture;

	private TextureRegion ObjectGlow2Texture;

	private TextureRegion ObjectGlow3Texture;

	private TextureRegion ObjectGlow4Texture;

	private TextureRegion SpecsTexture;

	private TextureRegion Object1Texture;

	private TextureRegion Object2Texture;

	private TextureRegion Object3Texture;

	private TextureRegion Object4Texture;

	private TextureRegion RefreshButtonTexture;

	private TextureRegion PopPlayTexture;

	private TextureRegion PopPlayAgainTexture;

	private TextureRegion IncorrectTexture;

	private TextureRegion BoneTablePartTexture;

	private TextureRegion SkeletonGameTexture;

	private Texture BoneZoomTexture;

	private Texture BoneBrokenZoomTexture;

	private TextureRegion BoneBrokenPaperTexture;

	private TextureRegion BoneTexture;

	private TextureRegion BoneBrokenTexture;

	private TextureRegion SkeletonGameTextPanelBehindTexture;

	private TextureRegion SkeletonGameTextPanelBehindToolTexture;

	private TextureRegion SkeletonGameTextPanelTexture;

	private TextureRegion SK0001Texture;

	private TextureRegion SK0002Texture;

	private TextureRegion SK0003Texture;

	private TextureRegion SK0004Texture;

	private TextureRegion SK0005Texture;

	private TextureRegion SK0006Texture;

	private TextureRegion SK0007Texture;

	private Texture SkeletonGameChartTexture;

	private Texture ObjectBoxOpenTexture;

	private Texture Room9DoorCodeZoomTexture;

	private TextureRegion Room9DoorOpenTexture;

	private Texture PaperZoomTexture;

	private Texture ConsultingRoomBGTexture;
	private int placedCount;
	private float Vals;

	private Texture ObjectBoxTexture;

	/**
	 * True only for a release that placed a piece; touchUp reads it to decide whether to send the
	 * piece back to its column spot, then clears it.
	 */
	private boolean Touched;

	private Texture BoneCupboardBgTexture;

	EscapeGameHospitalEscapeAdventureFree game;
	
	private Skin skin;
	
	/**
	 * Only stores the game; no actor exists until show first calls CreateScene, because ui is
	 * built there.
	 */
	public Screen9(final EscapeGameHospitalEscapeAdventureFree game) {
		Touched=false;
		this.game=game;
		
	}
	
	/**
	 * Order matters: CreateScene must run before any ui.addActor call, since it creates ui. Adding
	 * the shared game actors on each visit moves them onto this stage, because scene2d's addActor
	 * takes an actor from its old parent first, and places them after the room actors so they draw
	 * on top. fulladdindx is zeroed only on the first visit.
	 */
	@Override
	public void show() {
		game.curRoom = "Screen9";
		System.out.println("createScene");
		if (initSet == false) {
			initSet = true;
			CreateScene();
			ui.addActor(game.CaveWayArray[1]);
			game.fulladdindx = 0;
		}
		
		ui.addActor(game.inventoryTable);

		game.showScreen(game.CaveWayArray[1]);
		ui.addActor(game.HintsBtnGameImage);
		Gdx.input.setInputProcessor(ui);
		ui.addActor(game.SettingsBtnImage);
		ui.addActor(game.MailHelpBtnImage);
		game.CurrentObjScreen = this;
		game.ShowFullScreenAdHndlr();
		// Marks this room as visited in the save data on every show.
		game.SaveData("Screen9", "used");
		// Hints stay hidden in the room view; each zoom handler decides whether to show them.
		game.HintsBtnGameImage.setVisible(false);
		game.SettingsBtnImage.setVisible(true);
	}
	
	
	/**
	 * Looks up every region and texture first, because the zoom builders called at the end read
	 * these fields. Builds the Stage with a StretchViewport of AssetsHelper's assumed size,
	 * stretched to fill the screen. It then places the room actors, restores them from saved flags
	 * and wires the hotspots. Finally it prebuilds the three zoom tables without adding them to
	 * the stage.
	 */
	private void CreateScene() {
		
		DrawerSmallMirrorTexture=AssetsHelper.Hospital2.findRegion("DrawerSmallMirror");
		DrawerXrayTexture=AssetsHelper.Hospital2.findRegion("DrawerXray");
		PaperScn4InvTexture=AssetsHelper.Hospital2.findRegion("PaperScn4Inv");
		HitBoneZoomTexture=AssetsHelper.Hospital2.findRegion("HitBoneZoom");
		ObjectGlow1Texture=AssetsHelper.Hospital2.findRegion("ObjectGlow1");
		ObjectGlow2Texture=AssetsHelper.Hospital2.findRegion("ObjectGlow2");
		ObjectGlow3Texture=AssetsHelper.Hospital2.findRegion("ObjectGlow3");
		ObjectGlow4Texture=AssetsHelper.Hospital2.findRegion("ObjectGlow4");
		SpecsTexture=AssetsHelper.Hospital2.findRegion("Specs");
		Object1Texture=AssetsHelper.Hospital2.findRegion("Object1");
		Object2Texture=AssetsHelper.Hospital2.findRegion("Object2");
		Object3Texture=AssetsHelper.Hospital2.findRegion("Object3");
		Object4Texture=AssetsHelper.Hospital2.findRegion("Object4");
		BoneTexture=AssetsHelper.Hospital2.findRegion("Bone");
		SK0001Texture=AssetsHelper.Hospital2.findRegion("SK0001");
		SK0002Texture=AssetsHelper.Hospital2.findRegion("SK0002");
		SK0003Texture=AssetsHelper.Hospital2.findRegion("SK0003");
		SK0004Texture=AssetsHelper.Hospital2.findRegion("SK0004");
		SK0005Texture=AssetsHelper.Hospital2.findRegion("SK0005");
		SK0006Texture=AssetsHelper.Hospital2.findRegion("SK0006");
		SK0007Texture=AssetsHelper.Hospital2.findRegion("SK0007");
		BoneBrokenPaperTexture=AssetsHelper.Hospital2.findRegion("BoneBrokenPaper");
		BoneBrokenTexture=AssetsHelper.Hospital2.findRegion("BoneBroken");
		SkeletonGameTextPanelBehindTexture=AssetsHelper.Hospital2.findRegion("SkeletonGameTextPanelBehind");
		SkeletonGameTextPanelTexture=AssetsHelper.Hospital2.findRegion("SkeletonGameTextPanel");
		BoneTablePartTexture=AssetsHelper.Hospital2.findRegion("BoneTablePart");
		SkeletonGameTextPanelBehindToolTexture=AssetsHelper.Hospital2.findRegion("SkeletonGameTextPanelBehindTool");
		PopPlayTexture=AssetsHelper.Hospital2.findRegion("PopPlay");
		PopPlayAgainTexture=AssetsHelper.Hospital2.findRegion("PopPlayAgain");
		SkeletonGameTexture=AssetsHelper.Hospital2.findRegion("SkeletonGame");
		IncorrectTexture=AssetsHelper.Hospital2.findRegion("Incorrect");
		RefreshButtonTexture=AssetsHelper.Hospital2.findRegion("RefreshButton");
		Room9DoorCodeZoomTexture=AssetsHelper.Room9DoorCodeZoom;
		Room9DoorOpenTexture=AssetsHelper.Hospital2.findRegion("Room9DoorOpen");
		BoneBrokenZoomTexture=AssetsHelper.BoneBrokenZoom;
		BoneZoomTexture=AssetsHelper.BoneZoom;
		ObjectBoxTexture =AssetsHelper.ObjectBox;
		ObjectBoxOpenTexture=AssetsHelper.ObjectBoxOpen;
		PaperZoomTexture=AssetsHelper.PaperZoom;
		SkeletonGameChartTexture=AssetsHelper.SkeletonGameChart;
		BoneCupboardBgTexture=AssetsHelper.BoneCupboardBg;
		ConsultingRoomBGTexture=AssetsHelper.ConsultingRoomBG;
		
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {

	
			@Override
			public boolean keyDown(int keyCode) {
				if (keyCode == Input.Keys.BACK) {
					game.showMenuOptions();
				}
				return super.keyDown(keyCode);
			}
		};
		System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight " +AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);
		
		// Hit areas are images of the shared HitAreaTexture given a size by setBounds; only
		// HitArea1 and HitArea3 are placed, opening the puzzle table and the keypad table.
		HitArea1Image = new Image(game.HitAreaTexture);
		HitArea2Image = new Image(game.HitAreaTexture);
		HitArea3Image = new Image(game.HitAreaTexture);
		HitArea4Image = new Image(game.HitAreaTexture);
		HitArea5Image = new Image(game.HitAreaTexture);
		HitArea6Image = new Image(game.HitAreaTexture);
		HitArea7Image = new Image(game.HitAreaTexture);
		
		
		ConsultingRoomBGImage = new Image(ConsultingRoomBGTexture);
		ConsultingRoomBGImage.setPosition(AssetsHelper.convertWidth(0),	AssetsHelper.convertHeight(0));
		ui.addActor(ConsultingRoomBGImage);
		
		// The open door starts hidden; the Codedoor10Open check below or a solved keypad shows it.
		Room9DoorOpenImage = new Image(Room9DoorOpenTexture);
		Room9DoorOpenImage.setPosition(AssetsHelper.convertWidth(368), AssetsHelper.convertHeight(36));
		ui.addActor(Room9DoorOpenImage);
		Room9DoorOpenImage.setVisible(false);
		
		
		// The broken bone is added before the intact bone, so the intact one draws above it; the
		// flag check below shows exactly one of them.
		BoneBrokenImage = new Image(BoneBrokenTexture);
		BoneBrokenImage.setPosition(AssetsHelper.convertWidth(115), AssetsHelper.convertHeight(119));
		ui.addActor(BoneBrokenImage);
		
		
		
		BoneImage = new Image(BoneTexture);
		BoneImage.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(120));
		ui.addActor(BoneImage);
		
	
		HitArea1Image.setBounds(AssetsHelper.convertWidth(298), AssetsHelper.convertHeight(156), AssetsHelper.convertWidth(51), AssetsHelper.convertHeight(71));
		ui.addActor(HitArea1Image);
		
		
		HitArea3Image.setBounds(AssetsHelper.convertWidth(353), AssetsHelper.convertHeight(36), AssetsHelper.convertWidth(85), AssetsHelper.convertHeight(194));
		ui.addActor(HitArea3Image);
		
		
		
		// Restores the room from saved flags. "" or "present" means the bone has not been hit and
		// "used" means it has.
		if(!game.CheckData("BoneHitInv", "used")){
			BoneBrokenImage.setVisible(false);
			BoneImage.setVisible(true);
		}else if(game.CheckData("BoneHitInv", "used")){
			BoneBrokenImage.setVisible(true);
			BoneImage.setVisible(false);
		}
		// Once the door code has been solved, the keypad hotspot is hidden and the open door takes
		// its place, so touching the door goes straight to the next screen.
		if(game.CheckData("Codedoor10Open", "used")){
			HitArea3Image.setVisible(false);
			Room9DoorOpenImage.setVisible(true);
		}
		
		
		// These listeners return false from touchDown, so they get no later touchUp or drag for
		// that press; a tap is all they need.
		HitArea1Image.addListener(new InputListener(){

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                	ScluptureHandler();
            	
                return false;
            }
		});
		
		// Both bone images open the same zoom, so the hotspot works before and after the bone is
		// broken.
		BoneImage.addListener(new InputListener(){

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                	BoneHandler();
            	
                return false;
            }
		});
		
		BoneBrokenImage.addListener(new InputListener(){

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                	BoneHandler();
            	
                return false;
            }
		});
		
		HitArea3Image.addListener(new InputListener(){

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	ConsultingRoomDoorHandler();
            	
                return false;
            }
		});
		
		// Reachable only once the door is open; it leaves for screen10.
		Room9DoorOpenImage.addListener(new InputListener(){

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	game.playSound(game.doorClickSound);
            	game.changeScreen(game.screen10, game.CaveWayArray[1]);
                return false;
            }
		});
	
		
		// Runs after the flags and room images are set, because BoneZoom's listener changes
		// BoneImage and BoneBrokenImage and the keypad changes Room9DoorOpenImage and
		// HitArea3Image. Each call replaces game.PopupCloseImage, so after these lines that field
		// holds table4's back button.
		ScluptureZoom();
		BoneZoom();
		ConsultingRoomDoorZoom();
	}
	/**
	 * Adding table1 again moves it to the end of the root's children, over everything added
	 * before; fadeOut(0) makes it transparent so it fades in over half a second. Hints are offered
	 * only while the skeleton puzzle is unsolved.
	 */
	private void ScluptureHandler() {
		game.playSound(game.POPUPSound);
		ui.addActor(table1);
		table1.addAction(sequence(fadeOut(0.0f), parallel(fadeIn(0.5f))));
		
		
		game.HintsBtnGameImage.setZIndex(100);
		game.SettingsBtnImage.setVisible(false);
		if(!game.CheckData("symbolgame", "used")){
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoASkeletonGameStr";
		}
	}
	
	/**
	 * Builds table1 once. The solved flag chooses between two states. One is a finished board with
	 * each piece k drawn at target k. The other is the intro popup, whose play button starts a
	 * shuffled round through CodeGame. The panel image is added after the tool image, so it draws
	 * above the tool until it rotates.
	 */
	public void ScluptureZoom() {
		game.playSound(game.buttonClickSound);
		table1 = new Table();
		table1.setTransform(true);
		table1.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		
		BoneCupboardBgImage = new Image(BoneCupboardBgTexture);
		BoneCupboardBgImage.setPosition(AssetsHelper.convertWidth(0),	AssetsHelper.convertHeight(0));
		table1.addActor(BoneCupboardBgImage);
		
		SkeletonGameTextPanelBehindImage = new Image(SkeletonGameTextPanelBehindTexture);
		SkeletonGameTextPanelBehindImage.setPosition(AssetsHelper.convertWidth(364), AssetsHelper.convertHeight(122));
		table1.addActor(SkeletonGameTextPanelBehindImage);
		
		
		SkeletonGameTextPanelBehindToolImage = new Image(SkeletonGameTextPanelBehindToolTexture);
		SkeletonGameTextPanelBehindToolImage.setPosition(AssetsHelper.convertWidth(379), AssetsHelper.convertHeight(164));
		table1.addActor(SkeletonGameTextPanelBehindToolImage);
		
		SkeletonGameTextPanelImage = new Image(SkeletonGameTextPanelTexture);
		SkeletonGameTextPanelImage.setPosition(AssetsHelper.convertWidth(362), AssetsHelper.convertHeight(47));
		table1.addActor(SkeletonGameTextPanelImage);
		
		SkeletonGameChartImage = new Image(SkeletonGameChartTexture);
		SkeletonGameChartImage.setPosition(AssetsHelper.convertWidth(33), AssetsHelper.convertHeight(47));
		table1.addActor(SkeletonGameChartImage);
		
		RefreshButtonImage = new Image(RefreshButtonTexture);
		RefreshButtonImage.setPosition(AssetsHelper.convertWidth(3), AssetsHelper.convertHeight(166));
		table1.addActor(RefreshButtonImage);
		
		
		// ButtonTexture[k] is the SK region numbered k + 1; CodeGame and the solved layout pick
		// textures from it. ButtonArray, CodeArray and RectArray get seven entries here and are
		// filled with new objects by CodeGame or the solved branch.
		ButtonTexture=new TextureRegion[]{
				SK0001Texture,SK0002Texture,SK0003Texture,SK0004Texture,SK0005Texture,SK0006Texture,SK0007Texture
		};
		ButtonArray=new Image[]{
				SK0001Image,SK0002Image,SK0003Image,SK0004Image,SK0005Image,SK0006Image,SK0007Image
				};
		CodeArray=new Image[]{
				Code1Image,Code2Image,Code3Image,Code4Image,Code5Image,Code6Image,Code7Image
				};
		RectArray=new Rectangle[]{
				Rect1,Rect2,Rect3,Rect4,Rect5,Rect6,Rect7
				};
	
		if(game.CheckData("symbolgame", "used")){
			
			// Rotating 55 degrees about the top-left corner over 1.5 s is the same motion
			// RemoveActor plays on solving, so a restored room shows the panel turned aside.
			SkeletonGameTextPanelImage.setOrigin(0, SkeletonGameTextPanelImage.getHeight());
			SkeletonGameTextPanelImage.addAction(rotateTo(
					55.0f, 1.5f));
			
			RefreshButtonImage.setVisible(false);
			// The tool stays only while BoneHitInv is still "", that is, before it has been picked
			// up.
			if(!game.CheckData("BoneHitInv", "")){
				SkeletonGameTextPanelBehindToolImage.setVisible(false);
			}
			for (int i = 0; i < ButtonTexture.length; i++) {
				ButtonArray[i] = new Image(ButtonTexture[i]);
			}
			// Solved layout: piece k sits at PlaceX[k], 320 - PlaceY[k], the snap spot of target
			// k; for k = 0 that is 232 and 320 - 171 = 149.
			ButtonArray[0].setPosition(AssetsHelper.convertWidth(232), AssetsHelper.convertHeight(149));
			table1.addActor(ButtonArray[0]);
			
			ButtonArray[1].setPosition(AssetsHelper.convertWidth(51), AssetsHelper.convertHeight(175));
			table1.addActor(ButtonArray[1]);
			
			ButtonArray[2].setPosition(AssetsHelper.convertWidth(224), AssetsHelper.convertHeight(200));
			table1.addActor(ButtonArray[2]);
			
			ButtonArray[3].setPosition(AssetsHelper.convertWidth(225), AssetsHelper.convertHeight(90));
			table1.addActor(ButtonArray[3]);
			
			ButtonArray[4].setPosition(AssetsHelper.convertWidth(55), AssetsHelper.convertHeight(222));
			table1.addActor(ButtonArray[4]);
			
			ButtonArray[5].setPosition(AssetsHelper.convertWidth(51), AssetsHelper.convertHeight(123));
			table1.addActor(ButtonArray[5]);
			
			ButtonArray[6].setPosition(AssetsHelper.convertWidth(223), AssetsHelper.convertHeight(247));
			table1.addActor(ButtonArray[6]);
		
		}else{
			// TryAgain is still false here, so the popup shows the intro art rather than the
			// Incorrect image.
			TryAgainPopUpHandler();
		}
		
		// Tapping the tool moves it into the inventory through BoneHitToInv.
		SkeletonGameTextPanelBehindToolImage.addListener(new InputListener(){

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	BoneHitToInv(SkeletonGameTextPanelBehindToolImage);
            	
                return false;
            }
		});

	
		// Discards the current round: it removes pieces and targets, resets Val to the 9 sentinel
		// and all counters, then deals a fresh shuffle. Re-enabling touch here applies to the
		// pieces about to be replaced, because CodeGame creates new Images.
		RefreshButtonImage.addListener(new InputListener(){

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	 for(int i=0;i<ButtonArray.length;i++){
            		 table1.removeActor(ButtonArray[i]);
            		 table1.removeActor(CodeArray[i]);  
            		}
            	 // 9 marks an empty entry in Val, as slot indices only run from 0 to 6.
            	 Val=new int[]{9,9,9,9,9,9,9};
         		TouchedImageArray=new String[]{
         				"","","","","","",""
         				};
         			TouchArry=new String[]{
             				"","","","","","",""
             				};
            		placedCount=0;
            		correctCount=0;
            		Touched=false;
            		slotTaken=false;
            		for(int i=0;i<ButtonArray.length;i++){
               		 ButtonArray[i].setTouchable(Touchable.enabled);
               		}
					CodeGame();
                return false;
            }
		});
		
		// Each zoom builder creates its own back button and stores it in game.PopupCloseImage;
		// this listener refers to table1 directly, so it keeps working after later builders
		// overwrite that field.
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(3), AssetsHelper.convertHeight(123));
		table1.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {

						
						// Removal waits in an Action so it runs after the half-second fade;
						// returning true ends the action after one run.
						Action completeAction = new Action() {
							@Override
							public boolean act(float delta) {
								ui.getRoot().removeActor(table1);
								return true;
							}
						};
					
							
							game.ZoomString = "";
							game.HintsBtnGameImage.setVisible(false);
							game.SettingsBtnImage.setVisible(true);
							
							// The table is only taken off the stage, not discarded;
							// ScluptureHandler re-adds the same table1 on the next tap.
							table1.addAction(sequence(parallel(fadeOut(0.5f)),
									completeAction));

						return false;
					}

				});
	}
	
	
	
	/**
	 * Shows table2. setZIndex(30) moves the inventory to the end of the root's children whenever
	 * the root holds 30 or fewer other actors, so it draws above the table just added and an item
	 * can be picked while zoomed. Hints appear only while the paper has not been collected.
	 */
	private void BoneHandler() {
		game.playSound(game.POPUPSound);
		ui.addActor(table2);
		table2.addAction(sequence(fadeOut(0.0f), parallel(fadeIn(0.5f))));
		
		game.inventoryTable.setZIndex(30);
		game.SettingsBtnImage.setVisible(false);
		game.HintsBtnGameImage.setZIndex(100);
		if(game.CheckData("PaperScn4Inv", "")){
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoABoneStructureStr";
		}
	}
	
	/**
	 * Builds table2 with the intact and broken zoomed bones and the paper. Before the bone is hit,
	 * the broken bone is hidden and the paper is hidden while PaperScn4Inv is "". After the hit,
	 * the paper stays visible only while PaperScn4Inv is still "".
	 */
	public void BoneZoom() {
		game.playSound(game.buttonClickSound);
		table2 = new Table();
		table2.setTransform(true);
		table2.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		
		BoneCupboardBgImage = new Image(BoneCupboardBgTexture);
		BoneCupboardBgImage.setPosition(AssetsHelper.convertWidth(0),	AssetsHelper.convertHeight(0));
		table2.addActor(BoneCupboardBgImage);
		
		
		BoneTablePartImage = new Image(BoneTablePartTexture);
		BoneTablePartImage.setPosition(AssetsHelper.convertWidth(56),	AssetsHelper.convertHeight(-33));
		table2.addActor(BoneTablePartImage);
		
		BoneZoomImage = new Image(BoneZoomTexture);
		BoneZoomImage.setPosition(AssetsHelper.convertWidth(130),	AssetsHelper.convertHeight(48));
		table2.addActor(BoneZoomImage);
		
		BoneBrokenZoomImage = new Image(BoneBrokenZoomTexture);
		BoneBrokenZoomImage.setPosition(AssetsHelper.convertWidth(73),	AssetsHelper.convertHeight(48));
		table2.addActor(BoneBrokenZoomImage);
		
		BoneBrokenPaperImage = new Image(BoneBrokenPaperTexture);
		BoneBrokenPaperImage.setPosition(AssetsHelper.convertWidth(187),	AssetsHelper.convertHeight(186));
		table2.addActor(BoneBrokenPaperImage);
		
		if(!game.CheckData("BoneHitInv", "used")){
			BoneBrokenZoomImage.setVisible(false);
			if(game.CheckData("PaperScn4Inv", "")){
				BoneBrokenPaperImage.setVisible(false);
			}
		}else{
			if(!game.CheckData("PaperScn4Inv", "")){
				BoneBrokenPaperImage.setVisible(false);
			}
		}

		
		// Breaking needs the hammer selected: the selected inventory object is compared by
		// reference with game.BoneHitInvImage. On a match the hammer leaves the inventory,
		// BoneHitInv is saved as used, and the zoomed and room images change together, so closing
		// the zoom already shows the broken bone.
		BoneZoomImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
            	if(game.inventorySelectObj1==game.BoneHitInvImage){
            		game.playSound(game.BoneBreakSound);
            		table2.removeActor(BoneZoomImage);
            		game.removeFromInventory(game.BoneHitInvImage);
            		game.SaveData("BoneHitInv", "used");
            		BoneBrokenZoomImage.setVisible(true);
            		BoneBrokenPaperImage.setVisible(true);
            		BoneBrokenImage.setVisible(true);
            		BoneImage.setVisible(false);
            	}

		return false;
	}

		});
		
		// Touching the paper adds it to the inventory; PaperScn4ToInv saves it as present.
		BoneBrokenPaperImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
            	PaperScn4ToInv(BoneBrokenPaperImage);

				return false;
			}

				});
		
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
		table2.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {

				// Same close sequence as table1: fade for half a second, then remove, keeping
				// table2 for the next tap.
				Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table2);
						return true;
					}
				};
				
					game.ZoomString = "";
					game.HintsBtnGameImage.setVisible(false);
					game.SettingsBtnImage.setVisible(true);
					
					table2.addAction(sequence(parallel(fadeOut(0.5f)),
							completeAction));

				return false;
			}

		});
	
	}
	
	/**
	 * Hides the hint button and then shows it again, so the door zoom always offers a hint with
	 * its own ZoomString key. As in BoneHandler, the z-index values move the inventory and hint
	 * button to the end of the root when it has fewer children than those indices.
	 */
	private void ConsultingRoomDoorHandler() {
		game.playSound(game.POPUPSound);
		ui.addActor(table4);
		table4.addAction(sequence(fadeOut(0.0f), parallel(fadeIn(0.5f))));
		
		game.inventoryTable.setZIndex(30);
		game.HintsBtnGameImage.setZIndex(50);
		game.HintsBtnGameImage.setVisible(false);
		game.SettingsBtnImage.setVisible(false);
	
			game.HintsBtnGameImage.setVisible(true);
			game.ZoomString = "ZoARoom9DoorZoomStr";

	}
	
	

	/**
	 * Builds table4 from the full-screen keypad art and the keys from DoorBtnHandler, with the
	 * back button added last so it draws above the keys.
	 */
	public void ConsultingRoomDoorZoom() {
		game.playSound(game.buttonClickSound);
		table4 = new Table();
		table4.setTransform(true);
		table4.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		
		Room9DoorCodeZoomImage = new Image(Room9DoorCodeZoomTexture);
		Room9DoorCodeZoomImage.setPosition(AssetsHelper.convertWidth(0),	AssetsHelper.convertHeight(0));
		table4.addActor(Room9DoorCodeZoomImage);
		
		
		
		DoorBtnHandler();
		
		game.PopupCloseImage = new Image(game.BackTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14), AssetsHelper.convertHeight(143));
		
		table4.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {

				Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table4);
						return true;
					}
				};
				
					game.ZoomString = "";
					game.HintsBtnGameImage.setVisible(false);
					game.SettingsBtnImage.setVisible(true);
					
					table4.addAction(sequence(parallel(fadeOut(0.5f)),
							completeAction));

				return false;
			}

		});
	
	}
	/**
	 * codeindx and code1Array belong to the object click game; kdoor and jdoor are the row and
	 * column counters of the keypad layout loop.
	 */
	private int codeindx, j, kdoor, jdoor;
	/**
	 * Holds up to ten entered values; only the first codegenertArray.length are filled before a
	 * check.
	 */
	private int[] code1Array = new int[10];

	/**
	 * Lays out nine invisible key areas in three rows of three, and each press appends that key's
	 * digit to the label. After codegenertArraydoor.length presses the entry is checked: success
	 * opens the door for good, failure clears the entry for a new try. Cupboard2CodeArrdoor has
	 * ten entries, but only indices 0 to 8 become keys.
	 */
	public void DoorBtnHandler() {

		Cupboard2CodeArrdoor = new Image[] { NumbHit1Image, NumbHit2Image,
				NumbHit3Image, NumbHit4Image, NumbHit5Image, NumbHit6Image,
				NumbHit7Image, NumbHit8Image, NumbHit9Image, NumbHit10Image };

		Digit5Image = new Image(game.DigitTexture4);
		Digit5Image.setPosition(AssetsHelper.convertWidth(188), AssetsHelper.convertHeight(217));
		table4.addActor(Digit5Image);

		
		// The layout math below needs these counters at zero, so they are reset before the loop.
		codeindxdoor = 0;
		kdoor=0;
		jdoor=0;
		// 3x3 keypad of hit areas
		for (int i = 0; i < 9; i++) {
		// Every third key starts a new row: at i = 3 and i = 6 kdoor goes up and jdoor returns to
		// column 0.
		if(i!=0 && i%3==0){
			kdoor++;
			jdoor=0;
			}
			
			Cupboard2CodeArrdoor[i] = new Image(game.HitAreaTexture);
			table4.addActor(Cupboard2CodeArrdoor[i]);
			// x = 45 * column + 160 and y = 320 - (42 * row + 140), so row 0 is highest. Key 0 is
			// at (160, 180), key 4 at (205, 138) and key 8 at (250, 96), each 30 by 34 before
			// conversion.
			Cupboard2CodeArrdoor[i].setBounds(
					AssetsHelper.convertWidth(jdoor * 45 + 160),
					AssetsHelper.convertHeight(320 - (kdoor * 42 + 140)),
					AssetsHelper.convertWidth(30), AssetsHelper.convertHeight(34));
			jdoor++;
	
			Cupboard2CodeArrdoor[i].addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// The digit is NumbStr at the key's index in Cupboard2CodeArrdoor, which
					// equals index + 1, so the middle key (index 4) adds 5. The label moves 8
					// units left per digit as its text grows.
					CupboardCodeTextdoor
							.setText(CupboardCodeTextdoor.getText()
									+ Integer.toString(NumbStr[(Arrays
											.asList(Cupboard2CodeArrdoor)
											.indexOf(event.getListenerActor()))]));
					CupboardCodeTextdoor.setX(CupboardCodeTextdoor.getX() - 8);
					codeArraydoor[codeindxdoor] = (NumbStr[(Arrays
							.asList(Cupboard2CodeArrdoor)
							.indexOf(event.getListenerActor()))]);

					codeindxdoor++;
					game.playSound(game.PassWordSound);
					// On success the keys and table4 are removed, so no further press reaches this
					// listener; on failure the index and label start over.
					if (codeindxdoor == codegenertArraydoor.length) {
						if (validateCodedoor()) {
							game.playSound(game.DoorOpen1Sound);
							table4.removeActor(Digit5Image);
							game.SaveData("Codedoor10Open", "used");
							table4.removeActor(CupboardCodeTextdoor);
							for (int i = 0; i < Cupboard2CodeArrdoor.length; i++) {
								game.ZoomString = "";
								game.HintsBtnGameImage.setVisible(false);
							
								table4.removeActor(Cupboard2CodeArrdoor[i]);
							}

							// Closes the zoom at once, without the back button's fade.
							ui.getRoot().removeActor(table4);
						
							
							Room9DoorOpenImage.setVisible(true);
							
							HitArea3Image.setVisible(false);
							// Opening the door consumes the paper: it is taken out of the
							// inventory if held, and the flag becomes used either way.
							if(game.CheckData("PaperScn4Inv", "present")){
								
								game.removeFromInventory(game.PaperScn4InvImage);
							}
							game.SaveData("PaperScn4Inv", "used");
							game.HintsBtnGameImage.setVisible(false);
							game.SettingsBtnImage.setVisible(true);
						} else {
							// Wrong code: the label returns to its start position and empty text,
							// and a fresh codeArraydoor drops the old digits.
							codeindxdoor = 0;
							CupboardCodeTextdoor
									.setPosition(AssetsHelper.convertWidth(232), AssetsHelper.convertHeight(248));
							CupboardCodeTextdoor.setBounds(
									AssetsHelper.convertWidth(232), AssetsHelper.convertHeight(248),
									AssetsHelper.convertWidth(79), AssetsHelper.convertHeight(34));
							CupboardCodeTextdoor.setText("");
							codeArraydoor = new int[10];
						}
					}
					return false;
				}
			});
		}
		// The label is created after the key listeners, which works because they read the
		// CupboardCodeTextdoor field only when a key is pressed.
		CupboardCodeTextdoor = new Label("", EscapeGameHospitalEscapeAdventureFree.skin);
		CupboardCodeTextdoor.setPosition(AssetsHelper.convertWidth(232), AssetsHelper.convertHeight(248));
		CupboardCodeTextdoor.setBounds(AssetsHelper.convertWidth(232),
				AssetsHelper.convertHeight(248), AssetsHelper.convertWidth(79), AssetsHelper.convertHeight(34));
		CupboardCodeTextdoor.setWrap(true);
		table4.addActor(CupboardCodeTextdoor);

	}

	/**
	 * Names of placed pieces in placement order; touchUp disables any piece whose name appears
	 * here.
	 */
	private String[] TouchedImageArray=new String[7];

	/**
	 * Shuffled in place by shuffleArray, so Shuffled becomes this same array and each round
	 * permutes the previous order.
	 */
	private int[] ShuffledArray={0,1,2,3,4,5,6};

	private Image[] ButtonArray=new Image[7];

	private TextureRegion[] ButtonTexture=new TextureRegion[7];

	private Table tb1=new Table();

	/**
	 * CodeGame names the piece with texture k and target k both AnswerArray[k], so a piece is
	 * correct only on the target with its own texture index.
	 */
	public String[] AnswerArray={"Smp1","Smp2","Smp3","Smp4","Smp5","Smp6","Smp7"};

	private int[] Shuffled=new int[7];

	/**
	 * Invisible drop targets, one per slot, named by slot index.
	 */
	private Image[] CodeArray=new Image[7];

	/**
	 * Target rectangles copied from CodeArray bounds and tested against the dropped piece with
	 * Rectangle.overlaps.
	 */
	private Rectangle[] RectArray=new Rectangle[7];

	/**
	 * Column position of each piece, used to send it back; PosYArr holds the matching y values.
	 */
	private float[] PosXArr=new float[7];

	/**
	 * Snap spots per slot before conversion; touchUp uses 320 minus the PlaceY value as y.
	 */
	private float[] PlaceX=new float[7];

	private float[] PlaceY=new float[7];

	private float[] PosYArr=new float[7];

	private String[] TouchArry=new String[7];

	/**
	 * Slot index taken by each placement, in placement order; 9 means the entry is unused.
	 */
	private int[] Val={9,9,9,9,9,9,9};

	private float PosX;

	private float PosY;

	/**
	 * Touchable objects of the click code game; ObjectClickArr holds the pressed overlay and
	 * ObjectNum the value for each object at the same index.
	 */
	private Image[] ObjectArr=new Image[4];

	private Image[] ObjectClickArr=new Image[4];

	private int[] ObjectNum=new int[4];

	/**
	 * Expected click sequence; its length sets how many presses trigger a check.
	 */
	private int[] codegenertArray={1,0,2,3};

	private Image[] Cupboard2CodeArrdoor;

	/**
	 * Guards CreateScene, so the scene and its listeners are built once per Screen9 instance.
	 */
	private Boolean initSet=false;
	private int correctCount=0;
	/**
	 * Chooses the Incorrect art over the intro art in TryAgainPopUpHandler.
	 */
	private boolean TryAgain;
	
	/**
	 * Index in ButtonArray of the piece being dragged; it is set on touchDown and used on release
	 * to send that piece back.
	 */
	private int draggedIndex;
	/**
	 * Grab point inside the piece, in the piece's own coordinates; prevY is its y part.
	 */
	private float prevX;
	private float prevY;
	private int codeindxdoor;
	/**
	 * Digits typed on the keypad so far; only the first codeindxdoor entries are compared.
	 */
	private int[] codeArraydoor=new int[10];

	/**
	 * Door code compared position by position; its length of four sets how many presses trigger a
	 * check.
	 */
	private int[] codegenertArraydoor={4,9,8,1};

	/**
	 * Value for each key index: key i enters i + 1.
	 */
	private int[] NumbStr={1,2,3,4,5,6,7,8,9};
	
	/**
	 * Builds a new random round. Shuffled decides which texture and which name each column slot
	 * gets, so a piece's identity is its name, not its index in ButtonArray. Callers must first
	 * clear the old pieces and reset Val, TouchedImageArray, placedCount and correctCount.
	 */
	public void CodeGame() {
		// Example: if Shuffled starts {3, 0, ...}, ButtonArray[0] shows SK0004 and is named Smp4,
		// so it counts as correct only on CodeArray[3].
		Shuffled=shuffleArray(ShuffledArray);
		int i;
		
		for(i=0;i<ButtonArray.length;i++){
			ButtonArray[i]=new Image(ButtonTexture[Shuffled[i]]);
			ButtonArray[i].setName(AnswerArray[Shuffled[i]]);
			
			// The column runs down from y = 270 in steps of 37, from piece 0 at 270 to piece 6 at
			// 48, all at x = 365.
			ButtonArray[i].setPosition(AssetsHelper.convertWidth(365), AssetsHelper.convertHeight(270-(i*37)));
			table1.addActor(ButtonArray[i]);
			
			
			RectPieceArray[i]=new Rectangle(ButtonArray[i].getX(), ButtonArray[i].getY(), ButtonArray[i].getWidth(), ButtonArray[i].getHeight());
			addListenerForImage(ButtonArray[i]);
			
		}
		
		for(i=0;i<CodeArray.length;i++){
			
			CodeArray[i]=new Image(game.HitAreaTexture);
			CodeArray[i].setName(AnswerArray[i]);
		}
		
	
		// Start positions are read after setPosition, so they hold converted values and can be
		// passed straight back to setPosition.
		for(i=0;i<ButtonArray.length;i++){
			PosXArr[i]=ButtonArray[i].getX();
			PosYArr[i]=ButtonArray[i].getY();
		}
		// In touchUp slot 3's PlaceY of 230 becomes 320 - 230 = 90.
		PlaceX=new float[]{232, 51, 224, 225, 55, 51, 223};
		PlaceY=new float[]{171, 145, 120, 230, 98, 197, 73};
		
		
		for(i=0;i<CodeArray.length;i++){
			// Targets are thin 41 by 12 strips; a dropped piece counts when its bounds overlap any
			// part of one.
			CodeArray[i].setBounds(0, 0, AssetsHelper.convertWidth(41), AssetsHelper.convertHeight(12));
			
		}
		
		
		CodeArray[0].setPosition(AssetsHelper.convertWidth(249), AssetsHelper.convertHeight(159));
		table1.addActor(CodeArray[0]);
		
		
		CodeArray[1].setPosition(AssetsHelper.convertWidth(68), AssetsHelper.convertHeight(185));
		table1.addActor(CodeArray[1]);
		
		
		CodeArray[2].setPosition(AssetsHelper.convertWidth(241), AssetsHelper.convertHeight(210));
		table1.addActor(CodeArray[2]);
		
		
		CodeArray[3].setPosition(AssetsHelper.convertWidth(242), AssetsHelper.convertHeight(100));
		table1.addActor(CodeArray[3]);
		
		
		CodeArray[4].setPosition(AssetsHelper.convertWidth(72), AssetsHelper.convertHeight(232));
		table1.addActor(CodeArray[4]);
		
		
		CodeArray[5].setPosition(AssetsHelper.convertWidth(68), AssetsHelper.convertHeight(133));
		table1.addActor(CodeArray[5]);
		
		
		CodeArray[6].setPosition(AssetsHelper.convertWidth(240), AssetsHelper.convertHeight(257));
		table1.addActor(CodeArray[6]);
		
		// Rectangles are copied after the targets are positioned, so they hold final bounds;
		// moving a target later would not update them.
		for(i=0;i<RectArray.length;i++){
			RectArray[i]=new Rectangle(CodeArray[i].getX(), CodeArray[i].getY(), CodeArray[i].getWidth(), CodeArray[i].getHeight());
		}
		
		
	}
	
	
	/**
	 * Fisher–Yates shuffle in place: each pass swaps ar[i] with a random index from 0 to i, using
	 * a new Random per call. Returns the same array object it was given.
	 */
	static int[] shuffleArray(int[] ar)
	{
	  Random rnd = new Random();
	  for (int i = ar.length - 1; i > 0; i--)
	  {
	    int index = rnd.nextInt(i + 1);
	    // Simple swap
	    int a = ar[index];
	    ar[index] = ar[i];
	    ar[i] = a;
	  }
	  return ar;
	}
	
	
	/**
	 * Drag and drop for one piece. touchDown returns true, so this listener keeps touch focus and
	 * gets touchDragged and touchUp for that press. While one piece is held, every piece is made
	 * untouchable so no other can be grabbed. touchUp turns them back on except the ones already
	 * placed.
	 */
	public void addListenerForImage(final Image roomImage) {
		roomImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event,final float x, final float y,
					int pointer, int button) {
				// Moves the held piece to the end of table1's children when it has fewer than 101,
				// so it draws over the board.
				roomImage.setZIndex(100);
				game.playSound(game.buttonClickSound);
				for(int i=0;i<ButtonArray.length;i++){
				  // null is not Touchable.enabled, so scene2d hit testing skips these pieces; the
				  // held piece still gets events through its touch focus.
				  ButtonArray[i].setTouchable(null);
				}
				 
				
				OneSele = false;
				
				prevX = x;
				prevY = y;
				
				// Looked up by reference in ButtonArray, which holds the current round's Images.
				draggedIndex=Arrays.asList(ButtonArray).indexOf(roomImage);
				
				
				return true;
			}

			public void touchDragged(InputEvent event, float x,
					float y, int pointer) {
				
					// x and y are in the piece's coordinates, which move with it, so subtracting
					// the grab point gives the step since the last drag event; a zero-length
					// moveBy applies it on the next act.
					roomImage.addAction(moveBy((x - prevX), y - prevY, 0));
				

			}
			
			private int j1;
			private boolean OneSele=false;
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
                // Drops any moveBy still queued, so the piece is not shifted after the drop test.
                ButtonArray[draggedIndex].clearActions();
                Touched=false;
                for(int i=0;i<ButtonArray.length;i++){
           		   ButtonArray[i].setTouchable(Touchable.enabled);
           		  }
                for(int i=0;i<ButtonArray.length;i++){
					 for(int j=0;j<TouchedImageArray.length;j++){
					// Names are the AnswerArray strings themselves, and TouchedImageArray stores
					// what getName returned, so == matches the same String object; the empty
					// entries never match a name.
					if(ButtonArray[i].getName()==TouchedImageArray[j]){
					      ButtonArray[i].setTouchable(null);
					}
				   }
				}
                
                // The piece's bounds at release, in table1 coordinates like the target rectangles.
                Rectangle Rect=new Rectangle(roomImage.getX(), roomImage.getY(), roomImage.getWidth(), roomImage.getHeight());
                
                
                
                for(int i=0;i<RectArray.length;i++){
					
					// OneSele is set after the first placement in this release, so one drop fills
					// at most one slot even when the piece overlaps several targets.
					if(!OneSele && RectArray[i].overlaps(Rect)){
						// a slot already taken sends the piece back
						for(int j=0;j<Val.length;j++){
							System.out.println(Val[j]+">>>>"+i);
							if(Val[j]==i){
								slotTaken=true;
								
							}
							
						}
						System.out.println("Drama>>>>>>"+slotTaken);
						
						if(slotTaken){
							// Occupied slot: the piece goes back to the column, and Touched stays
							// false, so the final check below also returns it.
							roomImage.setPosition(PosXArr[draggedIndex], PosYArr[draggedIndex]);
							slotTaken=false;
						}else{  
							if(!OneSele){
							OneSele=true;
							Touched=true;
							game.playSound(game.correctsymbolplacedSound);
							// Example: dropping on slot 3 snaps to PlaceX[3] = 225 and 320 - 230 =
							// 90, the same spot the solved layout uses for piece 3.
							roomImage.setPosition(AssetsHelper.convertWidth(PlaceX[i]), AssetsHelper.convertHeight(320-PlaceY[i]));
							roomImage.setTouchable(null);
							
							// placedCount is both the count of placements and the next free
							// index in TouchedImageArray and Val. The reset paths must zero it
							// together with those arrays.
							TouchedImageArray[placedCount]=roomImage.getName();
							System.out.println("Selected >>>>"+i);
							
							Val[placedCount]=i;
							placedCount++;
							// correctCount counts correct placements only. At 7 every piece sits
							// on the target with its own name.
							if(roomImage.getName()==CodeArray[i].getName()){
								correctCount++;
								if(correctCount==ButtonArray.length){
								// All seven correct: RemoveActor saves the solved flag and rotates
								// the panel.
								RemoveActor();
								
								}
							}
							// j1 is a field of this piece's listener; it grows by one for each Val
							// entry other than 9 on every placement. When it equals 7 and not
							// every placement is correct, TryAgain is set and the popup opens with
							// the Incorrect image.
							for(int h1=0;h1<Val.length;h1++){
								if(Val[h1]!=9){
							    	 j1++;
							   	  if(j1==7 && correctCount!=ButtonArray.length){
							   		  TryAgain=true;
							   		TryAgainPopUpHandler();
							   	  }
								}
								
							}
							}
							
						}
					}
					
                }
                // No placement happened on this release, so the piece returns to its column spot.
                if(!Touched){
					roomImage.setPosition(PosXArr[draggedIndex],PosYArr[draggedIndex]);
					}
				Touched=false;
			}	
		});
	}

	
	
	/**
	 * Click code game on table3. Each press records the touched object's ObjectNum value and shows
	 * its pressed overlay; after codegenertArray.length presses the sequence is checked. Success
	 * saves ObjectGame as used, shows the open box and specs and removes the objects. Failure
	 * removes only the overlays and restarts the entry.
	 */
	public void AddClickListener(final Image roomImage) {
		roomImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				
				// The object's position in ObjectArr selects both its value and its overlay.
				code1Array[codeindx]=(ObjectNum[Arrays
							.asList(ObjectArr)
							.indexOf(event.getListenerActor())]);
			
				System.out.println(ObjectNum[Arrays
						.asList(ObjectArr)
						.indexOf(event.getListenerActor())]);
				
				
				table3.addActor(ObjectClickArr[Arrays
				                             	.asList(ObjectArr)
				                             	.indexOf(event.getListenerActor())]);
				

				codeindx++;
				game.playSound(game.PassWordSound);
				if(codeindx==codegenertArray.length){
					if(validateCode()){
						game.ZoomString = "";
						game.HintsBtnGameImage.setVisible(false);
						game.SaveData("ObjectGame", "used");
						ObjectBoxOpenImage.setVisible(true);
						SpecsImage.setVisible(true);
						for (int i = 0; i < ObjectArr.length; i++) {
							table3.removeActor(ObjectClickArr[i]);
							table3.removeActor(ObjectArr[i]);
						}
					}else{
						for (int i = 0; i < ObjectArr.length; i++) {
							table3.removeActor(ObjectClickArr[i]);
						}
						code1Array=new int[10];
						codeindx=0;
					}
				}
			
				
				return false;
			}
		});
	}

	/**
	 * Solved state of the skeleton puzzle. It hides the refresh button, swings the panel aside as
	 * the restored layout does, and saves symbolgame so the next CreateScene builds the solved
	 * board. It also requests a full-screen ad.
	 */
	public void RemoveActor() {
		game.ShowFullScreenAdHndlr();
		RefreshButtonImage.setVisible(false);
		SkeletonGameTextPanelImage.setOrigin(0, SkeletonGameTextPanelImage.getHeight());
		SkeletonGameTextPanelImage.addAction(rotateTo(
				55.0f, 1.5f));
		game.playSound(game.buttonClickSound);

		game.SaveData("symbolgame", "used");
		game.ZoomString = "";
		game.HintsBtnGameImage.setVisible(false);
		
	}
	
	/**
	 * Compares code1Array with codegenertArray at positions 1 to codeindx - 1; a single mismatch
	 * makes the result false.
	 */
	private boolean validateCode() {
		boolean validcode = true;
		for (int i = 1; i < codeindx; i++) {
			System.out.println("cccccccccccc"+code1Array[i]);
			if ((codegenertArray[i] != code1Array[i])) {
				validcode = false;
			}
		}
		return validcode;
	}
	
	/**
	 * Shows a popup inside table1: a panel, then either the Incorrect art when TryAgain is set or
	 * the intro art, plus the play button. The group fades in over 1.4 s while moving to the
	 * origin with elasticOut over 1.8 s. The play listener is attached only when that animation
	 * ends, so the button does nothing before then. Pressing play deals a fresh round at once
	 * while the popup fades out.
	 */
	private void TryAgainPopUpHandler() {
		
		popup1Group = new Group();
		table1.addActor(popup1Group);
		TransfrentImage = new Image(game.PanelTexture);
		TransfrentImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		popup1Group.addActor(TransfrentImage);
		
		IncorrectImage = new Image(IncorrectTexture);
		PopPlayImage = new Image(PopPlayAgainTexture);
		
	
		SkeletonGameImage = new Image(SkeletonGameTexture);
		
		PopPlayImage = new Image(PopPlayTexture);
		if(TryAgain){
			IncorrectImage.setPosition(AssetsHelper.convertWidth(201), AssetsHelper.convertHeight(168));
			popup1Group.addActor(IncorrectImage);
			
			PopPlayImage.setPosition(AssetsHelper.convertWidth(186), AssetsHelper.convertHeight(126));
			popup1Group.addActor(PopPlayImage);
		}else{
			SkeletonGameImage.setPosition(AssetsHelper.convertWidth(128), AssetsHelper.convertHeight(169));
			popup1Group.addActor(SkeletonGameImage);
		
			PopPlayImage.setPosition(AssetsHelper.convertWidth(186), AssetsHelper.convertHeight(126));
			popup1Group.addActor(PopPlayImage);
		}
		
		// Returns true so it runs once; the sequence reaches it only after both parallel actions
		// finish.
		Action completeAction = new Action() {
			@Override
			public boolean act(float delta) {
				PopPlayImage.addListener(new InputListener(){

		            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		            	// Disabled during the fade so a second press cannot deal another round;
		            	// the completion action turns it back on.
		            	PopPlayImage.setTouchable(Touchable.disabled);
		            	Action completeAction = new Action() {
							@Override
							public boolean act(float delta) {
								PopPlayImage.setTouchable(Touchable.enabled);
								ui.getRoot().removeActor(popup1Group);
								TransfrentImage.setVisible(false);
								IncorrectImage.setVisible(false);
								PopPlayImage.setVisible(false);
								SkeletonGameImage.setVisible(false);
								PopPlayImage.setVisible(false);
								return true;
							}
						};
						// Once the fade and move end, the completion hides the panel and the popup
						// images.
						popup1Group.addAction(sequence(parallel(fadeOut(1.4f),
								moveTo(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), 1.5f, Interpolation.linear)), completeAction));
						
						 // Same reset as the refresh button, plus draggedIndex back to 0, followed
						 // by a new shuffled round.
						 for(int i=0;i<ButtonArray.length;i++){
	            		 table1.removeActor(ButtonArray[i]);
	            		 table1.removeActor(CodeArray[i]);  
	            		}
	            	 Val=new int[]{9,9,9,9,9,9,9};
						TouchArry=new String[]{
		         				"","","","","","",""
		         				};
	         			TouchedImageArray=new String[]{
	         				"","","","","","",""
	         				};
	            		
						placedCount=0;
						correctCount=0;
						Touched=false;
						slotTaken=false;
						
						draggedIndex=0;
						
						CodeGame();
						
		                return false;
		            }
				});
				
				return true;
			}
		};

		// fadeOut(0) makes the group transparent first, so the fade-in starts from nothing.
		popup1Group.addAction(sequence(fadeOut(0.0f), parallel(fadeIn(1.4f),
				moveTo(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), 1.8f, Interpolation.elasticOut)), completeAction));
		
		
	}
	
	private Image[] ImageArray=new Image[7];
	
	private Rectangle[] RectPieceArray=new Rectangle[7];
	
	private TextureRegion[] ImageTex=new TextureRegion[7];
	
	/**
	 * Creates the inventory version of the paper, names it with its text key and records
	 * PaperScn4Inv at the current inventoryboxIndex before addToInventory gets both the source
	 * image and the new inventory image. The flag is saved as present; opening the door later sets
	 * it to used.
	 */
	public void PaperScn4ToInv(final Image img) {

		
		game.PaperScn4InvImage = new Image(game.PaperScn4InvTexture);
		game.PaperScn4InvImage.setName("InABonePaperStr");
		game.PaperScn4InvImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				game.selectInventory(game.PaperScn4InvImage, 1);

				return false;
			}

		});
		game.inventoryNameArray[game.inventoryboxIndex] = "PaperScn4Inv";
		game.addToInventory(img, game.PaperScn4InvImage, AssetsHelper.convertWidth(6),
				AssetsHelper.convertHeight(6));
		game.SaveData("PaperScn4Inv", "present");
	}
	
	/**
	 * Same steps as PaperScn4ToInv, for the hammer item. Selecting it in the inventory also takes
	 * table1 off the stage, closing the puzzle zoom.
	 */
	public void BoneHitToInv(final Image img) {

		
		game.BoneHitInvImage = new Image(game.BoneHitInvTexture);
		game.BoneHitInvImage.setName("InAHammerStr");
		game.BoneHitInvImage.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				game.selectInventory(game.BoneHitInvImage, 1);
				ui.getRoot().removeActor(table1);
			
				return false;
			}

		});
		game.inventoryNameArray[game.inventoryboxIndex] = "BoneHitInv";
		game.addToInventory(img, game.BoneHitInvImage, AssetsHelper.convertWidth(6),
				AssetsHelper.convertHeight(6));
		game.SaveData("BoneHitInv", "present");
	}
	
	/**
	 * Called only once codeindxdoor has reached the code length. Any position that differs
	 * fails the whole code.
	 */
	private boolean validateCodedoor() {
		boolean validcode = true;
		for (int i = 0; i < codeindxdoor; i++) {
			if ((codegenertArraydoor[i] != codeArraydoor[i])) {
				validcode = false;
			}
		}
		return validcode;
	}
    
    
    /**
     * Clears to dark gray, then acts with the frame delta capped at 1/30 s, so after a stall an
     * animation advances at most about 33 ms per frame. fulladdindx counts rendered frames and
     * requests a full-screen ad on every 14000th, about 3.9 minutes at 60 frames per second.
     */
    @Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		ui.act( Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();

		game.fulladdindx++;
		if (game.fulladdindx % 14000 == 0) {
			game.ShowFullScreenAdHndlr();
		}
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

	/**
	 * Nothing is removed on hide; the stage keeps its actors, and show re-adds the shared ones on
	 * the next visit.
	 */
	@Override
	public void hide() {
	}

	/**
	 * Disposes only the Stage; the textures come from AssetsHelper and are not disposed here.
	 */
	@Override
	public void dispose() {
		
		 ui.dispose();
	}

}
