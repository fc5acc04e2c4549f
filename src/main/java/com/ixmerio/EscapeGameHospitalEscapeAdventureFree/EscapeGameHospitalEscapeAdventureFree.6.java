package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EscapeGameHospitalEscapeAdventureFree extends Game {
	
	//Screen Objects
	HomeScreen homeScreen;
	HelpScreen helpScreen;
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

	//String to identify current room
	public String curRoom="";
	public String ZoomString="";
	
	//Arrays of vars required for shifting the Inventory Slots
	public Image HintsBtnGameImage,PaperScn4InvImage,inventorySelectObj1,inventorySelectObj2,inventorySelectObj3;
	private Image inventorybox1Image,inventorybox2Image;
	private TextureRegion inventorybox1Texture,inventorybox2Texture;
	private Group inventoryboxContainer;
	public Actor[][] inventoryObjArray;
	public Image[][] inventoryboxArray;
	public int[][] inventoryPosArr;
	public int inventoryboxIndex=0;//points to current box to be filled in inventory
	public int inventoryTableIndex=0;//points to current Table to be filled in inventory
	public Table[] inventoryTableArr;
	private int inventoryTableCurrIndex;
	public Image[] istarArray;//Array of Images for star animation in different rooms 
	public int istarindex=0;//index into istarArray of the star image to show or remove next
	public int istarVar=0;
	public float istarX,istarY;
	public Music inventorySound;
	public Music inventorySelectSound;
	//This is the array declaration for references to show and remove the Animation
	private Image[] AniArray= new Image[14];
	private TextureRegion[] AniTexArray =new TextureRegion[14];
	 public Table tb1;

	private boolean InventoryDownArrowEnable=false;
	private boolean InventoryUpArrowEnable=false; 
	 private Image currInvImg;
	//used to add the Inventory image on screen on click
public void addToInventory(final Image img,Actor inventoryObj,float inventoryx,float inventoryy)
{
	// With a null img the object is placed in the inventory at once and visible, with no sound,
	// fade or burst.
	if(img!=null)
	{
		playSound(inventorySound);
		currInvImg=img;
	     
		// A null touchable is not Touchable.enabled, so the image ignores further taps while it
		// fades and cannot be picked up twice.
		img.setTouchable(null); 
	      
			  // Runs once the picked-up image has faded out
	      Action completeAction = new Action() {
			  public boolean act(float delta) {
				  removeInvClickFromDisp((Image)getActor());
				   // This runs after the 1-second fade, when inventoryboxIndex already counts the
				   // new item, so the new slot is revealed together with the earlier ones.
				   for(int i=0;i< inventoryboxIndex;i++){
		          		inventoryObjArray[0][i].setVisible(true);
			          }
			  return true;}};
			  img.setZIndex(30);
			  img.addAction(Actions.sequence(Actions.parallel(Actions.alpha(0f, 1f)), completeAction));
			  
			Animate(0,img);
	}
	// Any pickup restarts the star hint sequence at its first star.
	istarindex=0;	istarVar=0;
	
	// Every fifth item opens a new page. This assumes page 0 already exists and
	// inventoryTableIndex equals inventoryboxIndex/5 at this point, so item 5 creates and fills
	// page 1.
	if ((inventoryboxIndex%5==0)&&(inventoryboxIndex>0))
	{	Table invTable =new Table();
		inventoryboxContainer.addActor(invTable);
		// Pages stack downward one page-height apart; page 2, for example, sits at
		// 2*convertHeight(-266).
		invTable.setY(inventoryTableIndex*AssetsHelper.convertHeight(-266));
		System.out.println("position inventoryTableIndex: "+inventoryTableIndex+" "+invTable.getX()+" "+invTable.getY());
		inventoryTableArr[inventoryTableIndex]=invTable;
		addInvBoxes();
		inventoryTableIndex++;
	}	
	System.out.println("inventoryboxIndex: "+inventoryboxIndex);

	// Positions come from the first five boxes only, because every page puts its boxes at the same
	// local coordinates. For example, item 7 goes to box 7%5=2 of page 7/5=1.
	inventoryObj.setPosition(inventoryboxArray[inventoryboxIndex%5][0].getX()+inventoryx,inventoryboxArray[inventoryboxIndex%5][0].getY()+inventoryy);
	inventoryTableArr[inventoryboxIndex/5].addActor(inventoryObj);
	if(img!=null)
	inventoryObj.setVisible(false);
	
	// Objects are kept in row 0, with the column equal to the box index; selectInventory searches
	// this same row.
	inventoryObjArray[0][inventoryboxIndex]=inventoryObj;
	// Offsets are truncated to int when stored.
	inventoryPosArr[inventoryboxIndex][0]=(int)inventoryx;inventoryPosArr[inventoryboxIndex][1]=(int)inventoryy;
	
	inventoryboxIndex++;
	showhideInvemtorybtns();
}

/**
 * Works like addToInventory but stores a pair per box: [k][0] holds the object and [k][1] holds a
 * companion image that always starts hidden.
 */
public void addToInventory1(Image img,Actor inventoryObj,Actor img1,float inventoryx,float inventoryy)
{
	new Table();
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
		          		inventoryObjArray[i][0].setVisible(true);
		          		// Reveals each stored object while keeping its companion hidden.
		          		inventoryObjArray[i][1].setVisible(false);}
			  return true;}};
			  img.setZIndex(30);
			  img.addAction(Actions.sequence(Actions.parallel(Actions.alpha(0f, 1f)), completeAction));
			  
		Animate(0,img);
	}
	istarindex=0;	istarVar=0;
	
	if ((inventoryboxIndex%5==0)&&(inventoryboxIndex>0))
	{	Table invTable =new Table();
		inventoryboxContainer.addActor(invTable);
		invTable.setY(inventoryTableIndex*AssetsHelper.convertHeight(-255));
		System.out.println("position inventoryTableIndex: "+inventoryTableIndex+" "+invTable.getX()+" "+invTable.getY());
		inventoryTableArr[inventoryTableIndex]=invTable;
		addInvBoxes();
		inventoryTableIndex++;
	}	
	System.out.println("inventoryboxIndex: "+inventoryboxIndex);

	inventoryObj.setPosition(inventoryboxArray[inventoryboxIndex%5][0].getX()+inventoryx,inventoryboxArray[inventoryboxIndex%5][0].getY()+inventoryy);
	img1.setPosition(inventoryboxArray[inventoryboxIndex%5][0].getX()+inventoryx,inventoryboxArray[inventoryboxIndex%5][0].getY()+inventoryy);

	inventoryTableArr[inventoryboxIndex/5].addActor(inventoryObj);
	inventoryTableArr[inventoryboxIndex/5].addActor(img1);
	if(img!=null)
	{
		inventoryObj.setVisible(false);
		img1.setVisible(false);
	}img1.setVisible(false);
	inventoryObjArray[inventoryboxIndex][0]=inventoryObj;
	inventoryObjArray[inventoryboxIndex][1]=img1;
	inventoryPosArr[inventoryboxIndex][0]=(int)inventoryx;
	inventoryPosArr[inventoryboxIndex][1]=(int)inventoryy;
	
	inventoryboxIndex++;
	showhideInvemtorybtns();
}
/**
 * Builds the five box pairs of the page at inventoryTableIndex. i=5 gives y=convertHeight(247) for
 * slot 0 at the top, and i=1 gives y=convertHeight(23) for slot 4 at the bottom.
 */
public void addInvBoxes()
{
	for(int i=5;i>0;i--)
	{inventorybox2Image= new Image(inventorybox1Texture);//inventorybox2image would be below(1st i=1)
	inventorybox2Image.setPosition(AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(i*56-33));
	inventoryTableArr[inventoryTableIndex].addActor(inventorybox2Image);
	inventoryboxArray[(inventoryTableIndex*5)+5-i][1]=inventorybox2Image;
	
	inventorybox1Image= new Image(inventorybox2Texture);//inventorybox1image would be above(1st i=1)
	inventorybox1Image.setPosition(AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(i*56-33));
	inventoryTableArr[inventoryTableIndex].addActor(inventorybox1Image);
	inventoryboxArray[(inventoryTableIndex*5)+5-i][0]=inventorybox1Image;
	// [1] is the highlighted look, shown only while its object is selected. It is added first so
	// that [0] draws over it.
	inventorybox2Image.setVisible(false);
	}}
/**
 * Plays the 14-frame burst from AniTexArray one frame at a time, starting at frame h and centred
 * on imag.
 */
public void Animate(final int h, final Image imag){ 
	tb1 =new Table();
    Action completeAction = new Action() {
                  public boolean act(float delta) {
                	  // The next frame is added before this one is removed, so the burst has no
                	  // blank gap. Frame 13 ends the chain.
                	  if(h!=13)
				  Animate(h+1,imag);
                	  
                	  // curRoom is compared by reference, so it must be assigned from these same
                	  // string literals. Any other value, including the empty start value, removes
                	  // nothing.
                	  if(curRoom=="HomeScreen")
                	  {homeScreen.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="HelpScreen")
                	  {helpScreen.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="Screen1")
					  {screen1.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="Screen2")
                	  {screen2.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="Screen3")
                	  {screen3.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="Screen4")
                	  {screen4.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="Screen5")
                	  {screen5.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="Screen6")
                	  {screen6.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="Screen7")
                	  {screen7.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="Screen8")
                	  {screen8.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="Screen9")
                	  {screen9.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="Screen10")
                	  {screen10.ui.getRoot().removeActor(AniArray[h]);}
                	  else if(curRoom=="SmallGame")
                	  {smallGame.ui.getRoot().removeActor(AniArray[h]);}
		  return true;}};
		  
		 AniArray[h] = new Image(AniTexArray[h]);
		 AniArray[h].setOrigin(imag.getWidth()/2,imag.getHeight()/2);
	// Centres the frame on imag: x = imag.x + imag.width/2 - frame.width/2, and likewise for y.
	AniArray[h].setPosition(imag.getX()+imag.getWidth()/2-AniArray[h].getWidth()/2, imag.getY()+imag.getHeight()/2-AniArray[h].getHeight()/2);	
	
	// This uses the same reference comparison. In a room not listed here the frame is never added,
	// yet the chain still advances to the next frame.
	if(curRoom=="HomeScreen")
  	  {homeScreen.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="HelpScreen")
  	  {helpScreen.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="Screen1")
	  {screen1.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="Screen2")
  	  {screen2.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="Screen3")
  	  {screen3.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="Screen4")
  	  {screen4.ui.getRoot().addActor(AniArray[h]);}
  	else if(curRoom=="Screen5")
  	  {screen5.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="Screen6")
  	  {screen6.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="Screen7")
  	  {screen7.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="Screen8")
  	  {screen8.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="Screen9")
  	  {screen9.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="Screen10")
  	  {screen10.ui.getRoot().addActor(AniArray[h]);}
  	  else if(curRoom=="SmallGame")
  	  {smallGame.ui.getRoot().addActor(AniArray[h]);}
  	
      // The duration is zero, so the alpha step ends on its first act and completeAction runs on a
      // following act. Each of the 14 frames shows only briefly.
      AniArray[h].addAction(Actions.sequence(Actions.alpha(1,0,Interpolation.bounceOut), completeAction));
			}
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
 * The down arrow is enabled while a page exists below the current one, and the up arrow whenever
 * the current page is not the first. With inventoryTableIndex 3 and page 0 shown, down is on and
 * up is off.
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
 * Places the current star at istarX, istarY in the active room's stage.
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
		// Advances the index so the next show or remove call addresses the next star image.
		istarindex++;
	}
	
	
/**
 * inventoryindx picks one of three selection slots. Tapping the object already in that slot
 * deselects it; otherwise the slot's previous object is released before the new one is
 * highlighted.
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
			
			HintsBtnGameImage.setVisible(false);//if empty then No hint button visibility
			if(inventoryObj==PaperScn4InvImage)
				RemoveZoom();
			// After deselecting, the hint button stays visible only while ZoomString holds more
			// than three characters.
			if(ZoomString.length()>3)
				HintsBtnGameImage.setVisible(true);
			
		return;}
			else{HintsBtnGameImage.setVisible(true);
			// PaperScn4InvImage opens the zoom view when selected and closes it when deselected.
			if(inventoryObj==PaperScn4InvImage)
				AddZoom();
		// Restores the unselected look of whatever this slot held before.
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
}
