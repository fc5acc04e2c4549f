/*
 * Runs a timed drag-and-drop puzzle screen on a libGDX stage, where sixteen pieces are dragged
 * from the right onto hidden slots laid over a body outline that keeps rising. show builds the
 * scene through CreateScene, which opens a start popup whose play button calls AddLstr. AddLstr
 * moves the outline group and every slot up one step and chains itself until the group passes a
 * height limit, then reopens the popup as a time-up prompt. The listener that AddListrFotImage
 * puts on each piece tests the drop against the slots and either sends the piece back to its
 * recorded home or reveals the matching slot, and the sixteenth correct drop calls GameComplete.
 * Choosing to play again after time-up rebuilds the actors on a new stage with CreateScene, and
 * the field ui always points at the live stage.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SmallGame  implements  Screen{
	private Object array;
	private String[] TouchArry;
	public String[] AnswerArray;
	/**
	 * Holds only the body outline image; AddLstr raises this group, and its y position is the
	 * clock that ends the round.
	 */
	private Group Grp;
	private Group Grp3;
	private int [] Shuffled = new int[7];
	/**
	 * Touch point inside the dragged piece at touchDown, in the piece's own coordinates, so later
	 * drag events can be turned into the finger's movement since the grab.
	 */
	private float prevX, prevY;
	private Image[] DragPieceArray;

	private int Int33=0;
	private Table[] ClrTable=new Table[100];  
	private Boolean KBol;
	private int k=0;
	private Table table1;

	private int [] PartsSet;
	private float PosX, PosY;
	/**
	 * Set during touchUp when a slot of matching height overlaps the drop, and reset at the end of
	 * every touchUp.
	 */
	private boolean Touched;
	private Rectangle[] PartsActualRect;
	/**
	 * Home position of each drag piece, indexed by the number in the piece's name rather than its
	 * array position; a missed or wrong drop snaps the piece back here.
	 */
	private float[] DragPosX;
	private float[] DragPosY;
	private int z;
	/**
	 * Count of pieces dropped on their own slot; reaching PartsActual.length (16) ends the game,
	 * and the popup's play button resets it to 0.
	 */
	private int TouchCount;
	/**
	 * True while a play-again rebuild runs, so CreateScene skips the start popup; the close button
	 * clears it.
	 */
	private boolean PlayAgain;
	private int z1;
	/**
	 * Shared by all piece listeners; because touchDown disables every piece until touchUp, only
	 * one drag writes it at a time.
	 */
	private int draggedIndex;
	/**
	 * Rect1 is the dropped piece's bounds and Rect2 the slot under test; both are rebuilt on every
	 * touchUp.
	 */
	private Rectangle Rect1,Rect2,Rect3,Rect4,Rect5,Rect6,Rect7;
	private float[] PlaceX, PlaceY;
	private int[] Val;
	private Skin skin;
	private Table table2;
	private TextureRegion[] Texture1;
	private float time;
	private Boolean initSet=false;
	private int count;
	private float Size;
	private float Newtime;
	private int[] MissedArray;
	private int[] ShuffledArray;
	private float HT;
	private boolean Clicked=false;
	private float ft;

	private int i;
	private Image TransfrentImage;
	/**
	 * Replaced on each CreateScene; render, input and every listener use whichever stage the field
	 * currently holds.
	 */
	public  Stage ui;
	/**
	 * Picks the popup variant: true after time-up (play-again image, rebuild on tap), false for
	 * the start popup.
	 */
	private boolean TryAgain;

	/**
	 * A new group per popup, holding the backdrop and buttons so a single fade animates them
	 * together.
	 */
	private Group popup1Group;
	private float[] PosXArr;
	private float[] PosYArr;
	private int TempIndex;
	private Image[] OverlapPieceArray;
	private int[] Overlapped;

	private Texture  BodyPartsGameBgTexture, BodyShadeTexture;
	private Image    BodyPartsGameBgImage,   BodyShadeImage;


	private  Image ImagiPiece1Image,ImagiPiece2Image,ImagiPiece3Image,ImagiPiece4Image,ImagiPiece5Image,ImagiPiece6Image,ImagiPiece7Image,ImagiPiece8Image,ImagiPiece9Image,ImagiPiece10Image,ImagiPiece11Image,ImagiPiece12Image;
	private  Image ImagiPiece13Image,ImagiPiece14Image,ImagiPiece15Image,ImagiPiece16Image;
	private  Image[] ImagiActual;

	private  Image Code1Image,Code2Image,Code3Image,Code4Image,Code5Image,Code6Image,Code7Image;

	private  Image DragPiece1Image,DragPiece2Image,DragPiece3Image,DragPiece4Image,DragPiece5Image,DragPiece6Image,DragPiece7Image,DragPiece8Image,DragPiece9Image,DragPiece10Image,DragPiece11Image,DragPiece12Image;
	private  Image DragPiece13Image,DragPiece14Image,DragPiece15Image,DragPiece16Image;

	private  Image PartsActual1Image,PartsActual2Image,PartsActual3Image,PartsActual4Image,PartsActual5Image,PartsActual6Image,PartsActual7Image,PartsActual8Image,PartsActual9Image,PartsActual10Image,PartsActual11Image,PartsActual12Image;
	private  Image PartsActual13Image,PartsActual14Image,PartsActual15Image,PartsActual16Image;

	private  Image   Parts0001Image, Parts0002Image, Parts0003Image, Parts0004Image, Parts0005Image, Parts0006Image, Parts0007Image, Parts0008Image, Parts0009Image, Parts0010Image, Parts0011Image, Parts0012Image;
	private  Image   Parts0013Image, Parts0014Image, Parts0015Image, Parts0016Image;

	private  Image   PaneltopImage,PanelMiddleImage,PanelBottomImage,TimerGreyImage,TimerRedImage,TimerHideStripImage,BodyPartsImage,TimeUpImage,PopPlayImage,PopPlayAgainImage, PopupCloseImage;

 	private  TextureRegion  Parts0001Texture, Parts0002Texture, Parts0003Texture, Parts0004Texture, Parts0005Texture, Parts0006Texture, Parts0007Texture, Parts0008Texture, Parts0009Texture, Parts0010Texture, Parts0011Texture, Parts0012Texture;
	private  TextureRegion  Parts0013Texture, Parts0014Texture, Parts0015Texture, Parts0016Texture;	
	private TextureRegion  PaneltopTexture,PanelMiddleTexture,PanelBottomTexture,TimerGreyTexture,TimerRedTexture,TimerHideStripTexture,BodyPartsTexture,TimeUpTexture,PopPlayTexture,PopPlayAgainTexture;

	/**
	 * PartsActual holds the sixteen slot images at their target spots on the body; each stays
	 * hidden until its own piece is dropped on it, and all of them rise with Grp.
	 */
	private Image[] PartsActual, MissedPieceArray;

	private boolean slotTaken;
 	  
	EscapeGameHospitalEscapeAdventureFree game;
	public int cookieCount=5;
	/**
	 * Sets up only arrays and counters; the stage and actors are created in CreateScene, so show
	 * must run before render, which uses ui.
	 */
	public SmallGame(EscapeGameHospitalEscapeAdventureFree game) {
		ShuffledArray = new int[] { 0, 1, 2, 3, 4, 5, 6 };

		TouchArry = new String[7];
		AnswerArray = new String[] { "Smp1", "Smp2", "Smp3", "Smp4", "Smp5",
				"Smp6", "Smp7" };

		PosXArr = new float[7];
		PosYArr = new float[7];

		PlaceX = new float[7];
		PlaceY = new float[7];

		Val = new int[] { 9, 9, 9, 9, 9, 9, 9 };

		PosX = 0;
		PosY = 0;
		Touched = false;
		PartsActualRect = new Rectangle[16];

		DragPosX = new float[16];
		DragPosY = new float[16];

		OverlapPieceArray = new  Image[16];
		z=0;
		TouchCount=0;
		KBol=false;
		count=0;
		PlayAgain=false;
		this.game=game;
		
	}

	@Override
	public void render(float delta) {
		// Clears to dark grey, then steps the stage with the frame delta capped at 1/30 s, so a
		// long frame advances actions such as the rise by at most that much in one step.
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		// time adds up the uncapped delta.
		time+=Gdx.graphics.getDeltaTime();
		
		// The counter on game goes up by one per frame until it lands on a multiple of 13999 and
		// then stays there; starting from 0 it never moves.
		if(game.fulladdindx%13999!=0){
			game.fulladdindx++;
		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Every show builds a fresh stage, so coming back to this screen puts all pieces back at
		// home with all slots hidden.
		game.curRoom = "SmallGame";
		System.out.println("createScene");
	    initSet=true;
		CreateScene();
		game.showScreen(game.CaveWayArray[1]);
		// Set again after game.showScreen so the new stage is the input target when show returns.
		Gdx.input.setInputProcessor(ui);
 	} 

	/**
	 * Builds every actor on a new stage in draw order: background, the rising outline group, the
	 * sixteen hidden slots, the sixteen drag pieces, the side panels, then the close button, popup
	 * and hint button, with later actors drawn over earlier ones.
	 */
	private void CreateScene() {
		
		// Piece n, its slot and its ImagiPiece image all use region Parts000n, which gives a piece
		// and its own slot equal sizes for the height test in touchUp.
		Parts0001Texture = AssetsHelper.Hospital2.findRegion("Parts0001");
		Parts0002Texture = AssetsHelper.Hospital2.findRegion("Parts0002");
		Parts0003Texture = AssetsHelper.Hospital2.findRegion("Parts0003");
		Parts0004Texture = AssetsHelper.Hospital2.findRegion("Parts0004");
		Parts0005Texture = AssetsHelper.Hospital2.findRegion("Parts0005");
		Parts0006Texture = AssetsHelper.Hospital2.findRegion("Parts0006");
		Parts0007Texture = AssetsHelper.Hospital2.findRegion("Parts0007");
		Parts0008Texture = AssetsHelper.Hospital2.findRegion("Parts0008");
		Parts0009Texture = AssetsHelper.Hospital2.findRegion("Parts0009");
		Parts0010Texture = AssetsHelper.Hospital2.findRegion("Parts0010");
		Parts0011Texture = AssetsHelper.Hospital2.findRegion("Parts0011");
		Parts0012Texture = AssetsHelper.Hospital2.findRegion("Parts0012");
		Parts0013Texture = AssetsHelper.Hospital2.findRegion("Parts0013");
		Parts0014Texture = AssetsHelper.Hospital2.findRegion("Parts0014");
		Parts0015Texture = AssetsHelper.Hospital2.findRegion("Parts0015");
		Parts0016Texture = AssetsHelper.Hospital2.findRegion("Parts0016");
		
		PaneltopTexture = AssetsHelper.Hospital2.findRegion("Paneltop");
		PanelMiddleTexture = AssetsHelper.Hospital2.findRegion("PanelMiddle");
		PanelBottomTexture = AssetsHelper.Hospital2.findRegion("PanelBottom");
		TimerGreyTexture = AssetsHelper.Hospital2.findRegion("TimerGrey");
		TimerRedTexture = AssetsHelper.Hospital2.findRegion("TimerRed");
		TimerHideStripTexture = AssetsHelper.Hospital2.findRegion("TimerHideStrip");
		// Background and outline are whole textures rather than atlas regions.
		BodyPartsGameBgTexture = AssetsHelper.BodyPartsGameBg;
		BodyShadeTexture = AssetsHelper.BodyShade;
		BodyPartsTexture= AssetsHelper.Hospital2.findRegion("BodyParts");
		TimeUpTexture = AssetsHelper.Hospital2.findRegion("TimeUp");
		PopPlayTexture = AssetsHelper.Hospital2.findRegion("PopPlay");
		PopPlayAgainTexture = AssetsHelper.Hospital2.findRegion("PopPlayAgain");
		
 
 		// A rebuild replaces the stage, which is then never drawn again: its batch is released.
 		// (Stage.dispose would also cancel a held piece's touch and so run its drop.)
 		if (ui != null) ui.getBatch().dispose();
 		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {
		   	@Override
		   	public boolean keyDown(int keyCode) {
		   	 // Back opens the menu, and the stage's normal key handling still runs afterwards.
		   	 if (keyCode == Keys.BACK)
				{
					game.showMenuOptions();
				}
		   	 return super.keyDown(keyCode);
		   	}
		   };
		// Input moves to the new stage at once, so the replaced stage receives no more touches.
		Gdx.input.setInputProcessor(ui);

		// A rebuild always starts in the start-popup state; the time-up check sets this again when
		// needed.
		TryAgain = false;

		Grp = new Group();
		Grp3 = new Group();
		
		// Only the outline goes into Grp; the slots are added to the stage directly and AddLstr
		// moves them by the same amount as Grp.
		BodyShadeImage = new Image(BodyShadeTexture);
		BodyShadeImage.setPosition(AssetsHelper.convertWidth(24),
				AssetsHelper.convertHeight(-211));
		Grp.addActor(BodyShadeImage);

		BodyPartsGameBgImage = new Image(BodyPartsGameBgTexture);
		BodyPartsGameBgImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		// Added before Grp so the outline draws over the background.
		ui.addActor(BodyPartsGameBgImage);
		ui.addActor(Grp);

	 
		// Slot positions are in design units converted by AssetsHelper; slot i has to sit where
		// piece i fits on the outline.
		PartsActual1Image = new Image(Parts0001Texture);
		PartsActual1Image.setPosition(AssetsHelper.convertWidth(93), AssetsHelper.convertHeight(98));
		ui.addActor(PartsActual1Image);
		
		PartsActual2Image = new Image(Parts0002Texture);
		PartsActual2Image.setPosition(AssetsHelper.convertWidth(39), AssetsHelper.convertHeight(-23));
		ui.addActor(PartsActual2Image);
		
		
		PartsActual3Image = new Image(Parts0003Texture);
		PartsActual3Image.setPosition(AssetsHelper.convertWidth(23), AssetsHelper.convertHeight(-56));
		ui.addActor(PartsActual3Image);
		
		
		PartsActual4Image = new Image(Parts0004Texture);
		PartsActual4Image.setPosition(AssetsHelper.convertWidth(78), AssetsHelper.convertHeight(-97));
		ui.addActor(PartsActual4Image);
		
		
		PartsActual5Image = new Image(Parts0005Texture);
		PartsActual5Image.setPosition(AssetsHelper.convertWidth(83), AssetsHelper.convertHeight(-126));
		ui.addActor(PartsActual5Image);
		
		
		PartsActual6Image = new Image(Parts0006Texture);
		PartsActual6Image.setPosition(AssetsHelper.convertWidth(82), AssetsHelper.convertHeight(-216));
		ui.addActor(PartsActual6Image);
		
		
		PartsActual7Image = new Image(Parts0007Texture);
		PartsActual7Image.setPosition(AssetsHelper.convertWidth(82), AssetsHelper.convertHeight(-193));
		ui.addActor(PartsActual7Image);
		
		
		PartsActual8Image = new Image(Parts0008Texture);
		PartsActual8Image.setPosition(AssetsHelper.convertWidth(112), AssetsHelper.convertHeight(-97));
		ui.addActor(PartsActual8Image);
		
		
		PartsActual9Image = new Image(Parts0009Texture);
		PartsActual9Image.setPosition(AssetsHelper.convertWidth(112), AssetsHelper.convertHeight(-126));
		ui.addActor(PartsActual9Image);
		
		
		PartsActual10Image = new Image(Parts0010Texture);
		PartsActual10Image.setPosition(AssetsHelper.convertWidth(112), AssetsHelper.convertHeight(-216));
		ui.addActor(PartsActual10Image);
		
		
		PartsActual11Image = new Image(Parts0011Texture);
		PartsActual11Image.setPosition(AssetsHelper.convertWidth(113), AssetsHelper.convertHeight(-192));
		ui.addActor(PartsActual11Image);
		

		PartsActual12Image = new Image(Parts0012Texture);
		PartsActual12Image.setPosition(AssetsHelper.convertWidth(129), AssetsHelper.convertHeight(-24));
		ui.addActor(PartsActual12Image);
		

		PartsActual13Image = new Image(Parts0013Texture);
		PartsActual13Image.setPosition(AssetsHelper.convertWidth(73), AssetsHelper.convertHeight(48));
		ui.addActor(PartsActual13Image);
		

		PartsActual14Image = new Image(Parts0014Texture);
		PartsActual14Image.setPosition(AssetsHelper.convertWidth(171), AssetsHelper.convertHeight(-57));
		ui.addActor(PartsActual14Image);
		

		PartsActual15Image = new Image(Parts0015Texture);
		PartsActual15Image.setPosition(AssetsHelper.convertWidth(84), AssetsHelper.convertHeight(79));
		ui.addActor(PartsActual15Image);
		

		PartsActual16Image = new Image(Parts0016Texture);
		PartsActual16Image.setPosition(AssetsHelper.convertWidth(80), AssetsHelper.convertHeight(-15));
		ui.addActor(PartsActual16Image);
		
		



		 
		
		// Array order fixes each slot's index, and the loop below names slot i and piece i alike,
		// so this order must match DragPieceArray.
		PartsActual = new Image[] { 
				
				                   PartsActual1Image, PartsActual2Image, PartsActual3Image, PartsActual4Image,
		                           PartsActual5Image, PartsActual6Image, PartsActual7Image, PartsActual8Image,
		                           PartsActual9Image, PartsActual10Image,PartsActual11Image,PartsActual12Image,
		                           PartsActual13Image,PartsActual14Image,PartsActual15Image,PartsActual16Image
					              };

	    PartsSet = new int[16];

		// Pieces start on the right-hand side; these positions become their homes in DragPosX and
		// DragPosY.
		DragPiece1Image = new Image(Parts0001Texture);
		DragPiece1Image.setPosition(AssetsHelper.convertWidth(303), AssetsHelper.convertHeight(258));
		ui.addActor(DragPiece1Image);
	
		DragPiece2Image = new Image(Parts0002Texture);
		DragPiece2Image.setPosition(AssetsHelper.convertWidth(358), AssetsHelper.convertHeight(13));
		ui.addActor(DragPiece2Image);
		
		DragPiece3Image = new Image(Parts0003Texture);
		DragPiece3Image.setPosition(AssetsHelper.convertWidth(296), AssetsHelper.convertHeight(151));
		ui.addActor(DragPiece3Image);
		
		DragPiece4Image = new Image(Parts0004Texture);
		DragPiece4Image.setPosition(AssetsHelper.convertWidth(248), AssetsHelper.convertHeight(144));
		ui.addActor(DragPiece4Image);
		
		DragPiece5Image = new Image(Parts0005Texture);
		DragPiece5Image.setPosition(AssetsHelper.convertWidth(341), AssetsHelper.convertHeight(198));
		ui.addActor(DragPiece5Image);
		
		DragPiece6Image = new Image(Parts0006Texture);
		DragPiece6Image.setPosition(AssetsHelper.convertWidth(437), AssetsHelper.convertHeight(162));
		ui.addActor(DragPiece6Image);
		
		DragPiece7Image = new Image(Parts0007Texture);
		DragPiece7Image.setPosition(AssetsHelper.convertWidth(396), AssetsHelper.convertHeight(169));
		ui.addActor(DragPiece7Image);
		
		DragPiece8Image = new Image(Parts0008Texture);
		DragPiece8Image.setPosition(AssetsHelper.convertWidth(435), AssetsHelper.convertHeight(203));
		ui.addActor(DragPiece8Image);
		
		DragPiece9Image = new Image(Parts0009Texture);
		DragPiece9Image.setPosition(AssetsHelper.convertWidth(291), AssetsHelper.convertHeight(203));
		ui.addActor(DragPiece9Image);
		
		DragPiece10Image = new Image(Parts0010Texture);
		DragPiece10Image.setPosition(AssetsHelper.convertWidth(390), AssetsHelper.convertHeight(252));
		ui.addActor(DragPiece10Image);
		
		DragPiece11Image = new Image(Parts0011Texture);
		DragPiece11Image.setPosition(AssetsHelper.convertWidth(259), AssetsHelper.convertHeight(229));
		ui.addActor(DragPiece11Image);
		
		DragPiece12Image = new Image(Parts0012Texture);
		DragPiece12Image.setPosition(AssetsHelper.convertWidth(418), AssetsHelper.convertHeight(44));
		ui.addActor(DragPiece12Image);
		
		DragPiece13Image = new Image(Parts0013Texture);
		DragPiece13Image.setPosition(AssetsHelper.convertWidth(268), AssetsHelper.convertHeight(97));
		ui.addActor(DragPiece13Image);
		
		DragPiece14Image = new Image(Parts0014Texture);
		DragPiece14Image.setPosition(AssetsHelper.convertWidth(354), AssetsHelper.convertHeight(261));
		ui.addActor(DragPiece14Image);
		
		DragPiece15Image = new Image(Parts0015Texture);
		DragPiece15Image.setPosition(AssetsHelper.convertWidth(342), AssetsHelper.convertHeight(148));
		ui.addActor(DragPiece15Image);
		
		DragPiece16Image = new Image(Parts0016Texture);
		DragPiece16Image.setPosition(AssetsHelper.convertWidth(257), AssetsHelper.convertHeight(15));
		ui.addActor(DragPiece16Image);
		
		
		
		// Same order as PartsActual, since index i gets the same name in both arrays.
		DragPieceArray = new Image[] { 
				
				                       DragPiece1Image, DragPiece2Image, DragPiece3Image, DragPiece4Image, DragPiece5Image, DragPiece6Image,
				                       DragPiece7Image, DragPiece8Image, DragPiece9Image, DragPiece10Image, DragPiece11Image, DragPiece12Image,
				                       DragPiece13Image, DragPiece14Image, DragPiece15Image, DragPiece16Image
                                     } ;
		

		// Panels are added after the slots and pieces, so they draw above them until a touched
		// piece is re-added on top.
		PaneltopImage = new Image(PaneltopTexture);
		PaneltopImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(310));
		ui.addActor(PaneltopImage);

		PanelMiddleImage = new Image(PanelMiddleTexture);
		PanelMiddleImage.setPosition(AssetsHelper.convertWidth(224), AssetsHelper.convertHeight(0));
		ui.addActor(PanelMiddleImage);

 
		ImagiPiece1Image  = new Image(Parts0001Texture);
		ImagiPiece2Image  = new Image(Parts0002Texture);
		ImagiPiece3Image  = new Image(Parts0003Texture); 
		ImagiPiece4Image  = new Image(Parts0004Texture); 
		ImagiPiece5Image  = new Image(Parts0005Texture); 
		ImagiPiece6Image  = new Image(Parts0006Texture);
		ImagiPiece7Image  = new Image(Parts0007Texture); 
		ImagiPiece8Image  = new Image(Parts0008Texture); 
		ImagiPiece9Image  = new Image(Parts0009Texture); 
		ImagiPiece10Image  = new Image(Parts0010Texture);
		ImagiPiece11Image = new Image(Parts0011Texture);
		ImagiPiece12Image = new Image(Parts0012Texture); 
		ImagiPiece13Image = new Image(Parts0013Texture);
		ImagiPiece14Image = new Image(Parts0014Texture);
		ImagiPiece15Image = new Image(Parts0015Texture);
		ImagiPiece16Image = new Image(Parts0016Texture); 
		
	
  

		ImagiActual = new Image[] { 
				                    ImagiPiece1Image,
				                    ImagiPiece2Image,
				                    ImagiPiece3Image,
									ImagiPiece4Image,
				                    ImagiPiece5Image,
				                    ImagiPiece6Image,
				                    ImagiPiece7Image,
				                    ImagiPiece8Image,
				                    ImagiPiece9Image,
				                    ImagiPiece10Image,
				                    ImagiPiece11Image,
				                    ImagiPiece12Image,
				                    ImagiPiece13Image,
				                    ImagiPiece14Image,
				                    ImagiPiece15Image,
				                    ImagiPiece16Image


		                           };


		// Gives slot i and piece i the name num followed by i; touchUp reads the digits after the
		// three-letter prefix back, so num12 gives 12. Slots start hidden.
		for (int i = 0; i < PartsActual.length; i++) {

			PartsActual[i].setName("num" + i);
			DragPieceArray[i].setName("num" + i);
			PartsActual[i].setVisible(false);


		}

		// Home positions are read after setPosition, so they hold converted stage coordinates.
		for (int i = 0; i < DragPieceArray.length; i++) {

			AddListrFotImage(DragPieceArray[i]); // Adds Listener for Dragging
			
			DragPosX[i] = DragPieceArray[i].getX();
			DragPosY[i] = DragPieceArray[i].getY();

		}
		

		PopupCloseImage = new Image(game.CloseTexture);
		PopupCloseImage.setPosition(AssetsHelper.convertWidth(440),
				AssetsHelper.convertHeight(278));
		ui.addActor(PopupCloseImage);
		
		// Leaves for screen4 on touchDown; returning false means this listener receives no drag or
		// up events for the touch.
		PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				PlayAgain=false;
				game.playSound(game.doorClickSound);
				game.ZoomString="";
				game.SettingsBtnImage.setVisible(false);
				game.setScreen(game.screen4);
				
				return false;
			}

		});
		
		PopupCloseImage.setZIndex(150);
		
 				// On a fresh build the start popup appears and the rise waits for its play button;
 				// on a play-again rebuild PlayAgain is true and the caller starts the rise itself.
 				if (!PlayAgain) {
 					TryAgainPopUpHandler();
 				}
			    
				// The shared hint button is moved onto the new stage, since adding an actor takes
				// it off its previous parent.
				ui.addActor(game.HintsBtnGameImage);
				game.HintsBtnGameImage.setVisible(true);
				game.ZoomString = "ZoABodyGameStr";


	}

	/**
	 * Schedules one rise step: Grp moves up by convertHeight(22) over 2.5 s, and when that move
	 * ends the action below either chains the next step or ends the round. In design units the
	 * limit of 506 equals 23 steps of 22. Each call also moves every slot by the same amount,
	 * keeping the slots on the outline.
	 */
	public void AddLstr() {


		i = i + 1;

		// Moves the body up step by step; past the limit the time is up
		Action CompleteAction1 = new Action() {
			@Override
			public boolean act(float delta) {
				
				System.out.println(Grp.getY()+"i>>>      "+AssetsHelper.convertHeight(Grp.getY()));

				// Past the limit AddLstr is not called again, so the rise stops and the time-up
				// popup opens; returning true lets Grp drop this finished action.
				if (Grp.getY() > AssetsHelper.convertHeight(506)) {
					
					
				    TryAgain = true; 
					TryAgainPopUpHandler();
					
					} else {
					AddLstr();
					 
				    }

				return true;
			}
		};



		// The target is read when the step is scheduled, so each step starts from wherever the
		// previous one ended.
		Grp.addAction(Actions.sequence(Actions.moveTo(Grp.getX(), Grp.getY()
						+ AssetsHelper.convertHeight(22), 2.5f),
				CompleteAction1));
		
		// Slot moves are not chained to the check; they run alongside the Grp move for the same
		// 2.5 s and arrive together with it.
		for(int i=0;i<PartsActual.length;i++){ 
		PartsActual[i].addAction(Actions.moveTo( PartsActual[i].getX(),   
				                                 PartsActual[i].getY()+AssetsHelper.convertHeight(22), 2.5f)
				                                 ); 
		}
		

	}

	/**
	 * Attaches drag-and-drop handling to one piece: touchDown lifts it and locks out all pieces,
	 * touchDragged follows the finger, and touchUp chooses between snapping home, a wrong slot and
	 * the correct slot. The three fields belong to each listener, so every piece keeps its own k1.
	 */
	public void AddListrFotImage(final Actor roomImage) {

		roomImage.addListener(new InputListener() {

			private int k1;
			private int pieceIndex;
			private int placedIndex;

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				game.playSound(game.buttonClickSound);

				roomImage.setZIndex(100);

				prevX = x;
				prevY = y;
				PosX = roomImage.getX();
				PosY = roomImage.getY();

	
				// Re-adding puts the piece last among the root's children, so it draws above the
				// panels while dragged.
				ui.addActor(roomImage);

				// draggedIndex is the index of the piece being dragged; touchUp reads it back.
				draggedIndex = Integer.parseInt(roomImage.getName().substring(3)); 

				// All pieces, this one included, stop taking new touches until touchUp; the active
				// drag still gets its events because the stage routes this pointer to the listener
				// that claimed it.
				for (int i = 0; i < DragPieceArray.length; i++) {

					DragPieceArray[i].setTouchable(Touchable.disabled);

				}

				// Returning true claims the touch so touchDragged and touchUp come to this
				// listener.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// x and y are local to the piece, so the offset from the grab point is the
				// finger's movement; grabbed at (10, 5) and now at (14, 2), the piece moves by (4,
				// -3). A zero-length moveBy applies on the next stage act.
				roomImage.addAction(Actions
						.moveBy(x - prevX, y - prevY, 0.0f));

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Piece bounds at release, in stage coordinates because its parent is the root.
				Rect1 = new Rectangle(roomImage.getX(), roomImage.getY(),
						roomImage.getWidth(),
						roomImage.getHeight());

				// Drops any move still queued from touchDragged so it cannot shift the piece after
				// it is placed or sent home.
				roomImage.clearActions();

				// Every slot is tested; hidden slots still have bounds.
				for (int i = 0; i < PartsActual.length; i++) {
					
                    System.out.println("Rect2: " + i );

					Rect2 = new Rectangle(PartsActual[i].getX(),
							PartsActual[i].getY(),
							PartsActual[i].getWidth(),
							PartsActual[i].getHeight());
					// Slots 4, 5, 8 and 9 get a looser target: in design units the box shifts 10
					// left and 10 down and grows 5 wider and 20 taller, so its left edge moves out
					// 10, its right edge in 5, its bottom down 10 and its top up 10.
					if (i == 4 || i == 5 || i == 8 || i == 9) {
						Rect2 = new Rectangle(PartsActual[i].getX()
								- AssetsHelper.convertWidth(10),
								PartsActual[i].getY()
										- AssetsHelper.convertHeight(10),
								PartsActual[i].getWidth()
										+ AssetsHelper.convertWidth(5),
								PartsActual[i].getHeight()
										+ AssetsHelper.convertHeight(20));

					}
				
					
					if (Rect2.overlaps(Rect1)) {
						 
						System.out.println("overlapsss: " + i);
						
						// Only a slot whose height equals the dropped piece's height counts as a
						// hit. Slot i and drag piece i share the same texture, so the matching
						// slot always passes this check and, when it is hit, wins over any other
						// slot of the same height.
						if (Rect1.getHeight() == PartsActual[i].getHeight()) {
							System.out.println("getHeight: " + i);
							k1 = i;
							Touched = true;
							// Stopping at the piece's own slot keeps k1 there; otherwise the loop
							// runs on and k1 ends on the last matching slot.
							if (i == draggedIndex)
								break;
						}

					} 
				}

				// Touch is turned back on before the result is applied, and again at the end.
				for (int zi = 0; zi < DragPieceArray.length; zi++) {

					DragPieceArray[zi].setTouchable(Touchable.enabled);

				}

	 			// No slot of matching height was hit, so the piece returns to its home position.
	 			if (!Touched) {

	 				for (int i = 0; i < DragPosX.length; i++) {

					}

					System.out.println("!Touched" + DragPosY[draggedIndex]);

					roomImage.setPosition(DragPosX[draggedIndex], DragPosY[draggedIndex]);

				} else if (k1 == draggedIndex) {
					// Correct slot: the slot image appears in place of the hidden piece, and
					// TouchCount counts one more placement.
					game.playSound(game.BookOpenSound);
					PartsActual[draggedIndex].setVisible(true);
					roomImage.setVisible(false);

					// Compacts DragPieceArray by copying every entry whose name index differs from
					// the placed slot's forward in order, with z as the write position; placing
					// num2 first shifts entries 3 to 15 down one place and z ends at 15. Homes are
					// looked up by name, so this reordering moves no piece's home.
					z = 0;
					TouchCount = TouchCount + 1;

					for (int j = 0; j < DragPieceArray.length; j++) {

						pieceIndex = Integer.parseInt(DragPieceArray[j].getName().substring(3));
						placedIndex = Integer.parseInt(PartsActual[draggedIndex].getName().substring(3));
						if (pieceIndex != placedIndex) {

							DragPieceArray[z] = DragPieceArray[j];
							z = z + 1; 
							System.out.println("zz" + z + "DragPieceArray[z]>>>"+ DragPieceArray[z]);
						}

					}  
					// TouchCount only rises on this branch, so the sixteenth correct drop ends the
					// game and misses never count.
					if(TouchCount==PartsActual.length)
					GameComplete();
   

				}

				else {
						// A slot of matching height that is not this piece's own: the piece goes
						// home and is re-added on top of the draw order.
						roomImage.setPosition(DragPosX[draggedIndex],
								DragPosY[draggedIndex]);
						ui.addActor(roomImage);

				}
				// Enables touch on every array entry again; after compaction these still include
				// each unplaced piece.
				for (int i = 0; i < PartsActual.length; i++) {

					DragPieceArray[i].setTouchable(Touchable.enabled);

				}

				// Cleared so the next drop starts with no hit.
				Touched = false;

			}

		});

	}

	/**
	 * Leaves the puzzle for screen4 through game.changeScreen after the ad handler and sound, then
	 * calls screen4.KeyPlace; the hint button is hidden and ZoomString cleared, as the close
	 * button also does.
	 */
	private void GameComplete() {
		 
		game.ShowFullScreenAdHndlr();
		game.playSound(game.doorClickSound);
		game.changeScreen(game.screen4, game.CaveWayArray[1]);
		game.HintsBtnGameImage.setVisible(false);
		game.screen4.KeyPlace();
		game.ZoomString = "";
	

}

	/**
	 * Builds a new popup group over everything on the stage: a backdrop and a play button, plus
	 * the title image on the start popup. It fades in, and only when that finishes does the play
	 * button get its listener, so taps during the 1.4 s fade-in do nothing.
	 */
	private void TryAgainPopUpHandler() {

		popup1Group = new Group();
		ui.addActor(popup1Group);

		TransfrentImage = new Image(game.PanelTexture );
		TransfrentImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		popup1Group.addActor(TransfrentImage);
		
		// Time-up variant: only the play-again image, placed lower than on the start popup.
		if(TryAgain){
		PopPlayImage = new Image(PopPlayAgainTexture );
		PopPlayImage.setPosition(AssetsHelper.convertWidth(186), AssetsHelper.convertHeight(141)); 
		popup1Group.addActor(PopPlayImage); 
		} else{
		
		BodyPartsImage = new Image(BodyPartsTexture );
		BodyPartsImage.setPosition(AssetsHelper.convertWidth(141), AssetsHelper.convertHeight(169)); 
		popup1Group.addActor(BodyPartsImage); 

		PopPlayImage = new Image(PopPlayTexture );
		PopPlayImage.setPosition(AssetsHelper.convertWidth(186), AssetsHelper.convertHeight(126));
		popup1Group.addActor(PopPlayImage);
		}

		Action CompleteAction = new Action() {
			@Override
			public boolean act(float delta) {

				PopPlayImage.addListener(new InputListener() {

					 
					 
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
					
						// One round per popup: a second tap while it fades out starts no second rise.
						PopPlayImage.removeListener(this);

						// After the 1.4 s fade-out the popup group is taken off the stage root.
						Action CompleteActionii = new Action() {
							@Override
							public boolean act(float delta) {
 								
								ui.getRoot().removeActor(popup1Group);

								TransfrentImage.setVisible(false);
							  
								return true;
							}
						};
						popup1Group.addAction(Actions.sequence(
								Actions.parallel(Actions.fadeOut(1.4f), Actions.moveTo(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), 1f, Interpolation.linear)),
								CompleteActionii));

						// Round state is reset before the next rise starts.
						Val = new int[] { 9, 9, 9, 9, 9, 9, 9 };
						TouchArry = new String[] {"", "", "", "", "", "", "" };
						TouchCount=0;
						k=0;
						// PlayAgain must be true before CreateScene so the rebuild shows no start
						// popup; the fading popup stays on the replaced stage, which render no
						// longer acts or draws.
						if(TryAgain){
						PlayAgain=true;
						CreateScene();
						}
						TryAgain = false;
						// Starts the rise for both variants: on the start popup it moves the
						// current Grp, after a rebuild the new one.
						AddLstr();
						Touched = false;
						slotTaken = false;

						return false;
					}

				});

				return true;
			}
		};

		// fadeOut(0) makes the group fully transparent at once so the fade-in starts from nothing.
		popup1Group.addAction(Actions.sequence(
				Actions.fadeOut(0),
				Actions.parallel(Actions.fadeIn(1.4f), Actions.moveTo(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), 1f, Interpolation.elasticOut)),
				CompleteAction));

	}
 
 

	private void StartMove() {
 		
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Nothing is freed here; the only release in this screen is the old stage's batch in
	 * CreateScene.
	 */
	@Override
	public void dispose() {

	}

	/**
	 * Leaving keeps the stage and its running actions as they are; the next show rebuilds
	 * everything.
	 */
	@Override
	public void hide() {

	}

}
