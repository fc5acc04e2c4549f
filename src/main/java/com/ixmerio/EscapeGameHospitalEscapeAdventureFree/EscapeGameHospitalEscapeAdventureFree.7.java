package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Game root. Owns the shared mail and rating popups, the room screens and the paged inventory,
 * which holds five items per table page.
 */
public class EscapeGameHospitalEscapeAdventureFree extends Game {
	
	
	public Image HintsBtnGameImage;
	public Texture HitAreaTexture;
	public Image MailUsImage;
	public Texture MailUsTexture;
	public Texture RatingPanelTexture;
	private Group feedbackGroup;
	private Image Feedback1Image;
	public Texture Feedback1Texture;
	private Image FeedbackBtnImage;
	private Image FeedbackImage;

	private Image FeedbackNoImage;
	public Texture FeedbackTexture;
	private Table MailusGroup;
	private Image contactusImage;
	private Table RatingGroup;

	private Image RateUs_01Image;
	public Texture RateUs_01Texture;
	private Image RateUs_02Image;
	public Texture RateUs_02Texture;
	private Image RatingNoImage;
	private Image RatingYesImage;

	private Image RatingLaterImage;
	private Group likeGroup;
	
	private Image MailusBgImage;
	private Image MailUsPanelImage;
	private Image RatingBgImage;
	private Image RatingPanelImage;
	private Texture bgTexture;
			
	public IActivityRequestHandler myRequestHandler;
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
	HomeScreen homeScreen;
	FinalScene finalScene;
	/**
	 * inventoryboxIndex counts the items in the inventory. inventoryTableIndex counts the table
	 * pages currently in inventoryboxContainer.
	 */
	public int inventoryboxIndex = 0;
	public int inventoryTableIndex = 0;
	public Actor[][] inventoryObjArray;
	private Group inventoryboxContainer;
    public Table[] inventoryTableArr;
    public Image[][] inventoryboxArray;
    public int [][] inventoryPosArr;
    public Image inventorySelectObj1;
    public Image inventorySelectObj2;
    public Image inventorySelectObj3;
    
	public String curRoom = "";
	public void showMailus() 
	{
		 
		Stage scrn = getCurrentScreen();
		scrn.addActor(MailusGroup);
	}
	
	public void removeMailus()
	{
		// Removal targets the stage of the room named by curRoom now. Call this while curRoom
		// still names the room the panel was shown in.
		Stage scrn = getCurrentScreen();
        scrn.getRoot().removeActor(MailusGroup);
	}
	
	/**
	 * Built once and attached to whichever room stage is current when shown. The background spans
	 * the 480x320 design area, converted through AssetsHelper.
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
		
		contactusImage = new Image(HitAreaTexture);
		contactusImage.setBounds( AssetsHelper.convertWidth(180),  AssetsHelper.convertHeight(120), AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(50));
		MailusGroup.addActor(contactusImage);
		// This is added after the background, so it is drawn above it and receives the touch
		// first. Tapping anywhere else on the background closes the panel.
		contactusImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        		
        		// Returning false from touchDown means this listener gets no touchUp or drag for
        		// the same touch.
        		myRequestHandler.sendMail(1);
        		removeMailus();
        		return false;
        	}
        });
		
		MailusBgImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        		
        		removeMailus();
        		return false;
        	}
        });
	}
	
	private void removeRatingScreen()
	{
		Stage scrn = getCurrentScreen();
        scrn.getRoot().removeActor(RatingGroup);
	}
	
	private void CreateRatingScreen()
	{
		RatingGroup = new Table();
		
		RatingBgImage = new Image(bgTexture);
		RatingBgImage.setBounds(AssetsHelper.convertWidth(0),  AssetsHelper.convertHeight(0),  AssetsHelper.convertWidth(480), AssetsHelper.convertHeight(320));
		RatingGroup.addActor(RatingBgImage);
		
		RatingPanelImage = new Image(RatingPanelTexture);
		RatingPanelImage.setPosition( AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(110));
		RatingGroup.addActor(RatingPanelImage);
		
		likeGroup = new Group();
		likeGroup.setPosition( AssetsHelper.convertWidth(120),  AssetsHelper.convertHeight(100));
		RatingGroup.addActor(likeGroup);
		
			RateUs_01Image = new Image(RateUs_01Texture);
			RateUs_01Image.setPosition( AssetsHelper.convertWidth(38),  AssetsHelper.convertHeight(24));
			likeGroup.addActor(RateUs_01Image);
			// Shown only through showRatingScreen with indx 2.
			RateUs_01Image.setVisible(false);
				
			
			RateUs_02Image = new Image(RateUs_02Texture);
			RateUs_02Image.setPosition( AssetsHelper.convertWidth(6),  AssetsHelper.convertHeight(20));
			likeGroup.addActor(RateUs_02Image);
			
			RatingYesImage = new Image(HitAreaTexture);
			RatingYesImage.setBounds( AssetsHelper.convertWidth(12),  AssetsHelper.convertHeight(22), AssetsHelper.convertWidth(58), AssetsHelper.convertHeight(40));
			likeGroup.addActor(RatingYesImage);
		
			RatingNoImage = new Image(HitAreaTexture);
			RatingNoImage.setBounds( AssetsHelper.convertWidth(76),  AssetsHelper.convertHeight(22), AssetsHelper.convertWidth(58), AssetsHelper.convertHeight(40));
			likeGroup.addActor(RatingNoImage);
		
			RatingLaterImage = new Image(HitAreaTexture);
			RatingLaterImage.setBounds( AssetsHelper.convertWidth(144),  AssetsHelper.convertHeight(22), AssetsHelper.convertWidth(90), AssetsHelper.convertHeight(40));
			likeGroup.addActor(RatingLaterImage);
			
			
			// Stays hidden until No is tapped, which swaps it in for likeGroup.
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
				
		RatingYesImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        			
        		
        			// The market: scheme opens the store listing through the platform.
        			Gdx.net.openURI("market://details?id=com.ixmerio.EscapeGameHospitalEscapeAdventureFree&hl=en");
        			removeRatingScreen();
        		return false;
        	}
        });
		
		RatingNoImage.addListener(new InputListener() 
		{
        	@Override
        	public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
        			feedbackGroup.setVisible(true);
        			likeGroup.setVisible(false);
        		return false;
        	}
        });
		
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

	
	public void showRatingScreen(int indx)
	{		
		Stage scrn = getCurrentScreen();
		scrn.addActor(RatingGroup);
		// These two groups are reset on every show because the No button swaps them and the same
		// panel is reused.
		feedbackGroup.setVisible(false);
		likeGroup.setVisible(true);
		
		// With indx 2, the alternate images are shown and Later is hidden. Nothing here reverts
		// these changes for later calls. Actor.scale adds to the current scale rather than setting
		// it.
		if (indx == 2)
		{
				FeedbackImage.setVisible(true);
				Feedback1Image.setVisible(false);
				RateUs_01Image.setVisible(true);
				RateUs_02Image.setVisible(false);
				RatingLaterImage.setVisible(false);
				RatingYesImage.setPosition( AssetsHelper.convertWidth(34),  AssetsHelper.convertHeight(20));
				RatingYesImage.scale( AssetsHelper.convertWidth(0.18f),  AssetsHelper.convertHeight(0.2f));
				RatingNoImage.setPosition( AssetsHelper.convertWidth(124),  AssetsHelper.convertHeight(20));
				RatingNoImage.scale( AssetsHelper.convertWidth(0.18f),  AssetsHelper.convertHeight(0.2f));
		}
		
	}
	
	// Picks the UI stage of the room named by curRoom, falling back to the first screen
	private Stage getCurrentScreen()
	{
		Stage stage = (curRoom == "HomeScreen") ? homeScreen.ui : 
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
				
		return stage;
	}
	
	/**
	 * Takes one item out of the inventory, shifts later items back one slot to close the gap, and
	 * drops a table page once it is no longer needed. Also hides the hints button.
	 */
	public void removeFromInventory(Image inventoryObj)
	{
		HintsBtnGameImage.setVisible(false);
		
		System.out.println("inventoryboxIndex: " + inventoryboxIndex +" inventoryObj "+inventoryObj);
		
		// Clears whichever selection slot holds this item.
		if (inventoryObj == inventorySelectObj1)
			inventorySelectObj1 = null;
		else if (inventoryObj == inventorySelectObj2)
			inventorySelectObj2 = null;
		else if (inventoryObj == inventorySelectObj3)
			inventorySelectObj3 = null;
				
		int tmpindx = 0;
        int removeindx =0;
		// This method expects items in row 0 of inventoryObjArray ([0][i]). removeFromInventory1
		// expects a pair of actors per row instead.
		for(int i = 0; i < inventoryboxIndex; i++) 
		{
			
			if(inventoryObjArray[0][i] == inventoryObj)
				removeindx = i;

		}
		// The removed item's page is removeindx/5, so index 7 lives on table 1. If the item is not
		// found, removeindx stays 0 and table 0 is used.
		inventoryTableArr[(int)(removeindx /5)].removeActor(inventoryObj);
		
		// The rebuilt list holds at most 100 items.
		Actor[] tempArray = new Actor[100];

		System.out.println("removeindx: " + removeindx);
		
		// Items after the removed one move one slot back, across table pages of five
		for(int i = 0; i < inventoryboxIndex; i++) 
		{
			if(inventoryObjArray[0][i] == inventoryObj)
			{
				
				System.out.println("setVisible: " + i);
				// The vacated box goes back to [0] visible and [1] hidden.
				inventoryboxArray[i][0].setVisible(true);
				inventoryboxArray[i][1].setVisible(false);
				continue;
			}
			tempArray[tmpindx] = inventoryObjArray[0][i];
			if (i > removeindx)
			{
				// An item in the first slot of a page (i divisible by 5) moves to the last slot of
				// the previous page, so it must change tables. For example, removing index 3 moves
				// index 5 from table 1 to table 0.
				if (i % 5 == 0)
				{
					inventoryTableArr[(int)(i/5)].removeActor(inventoryObjArray[0][i]);
					inventoryTableArr[(int)((i-1)/5)].addActor(inventoryObjArray[0][i]);
				}
				
				if (inventoryboxArray[i][1].isVisible() == true)
				{
					inventoryboxArray[i][0].setVisible(true);
					inventoryboxArray[i][1].setVisible(false);
				}
					
					// The new position is the box for the item's new slot within its page
					// (tmpindx%5) plus the item's own offset from inventoryPosArr.
					tempArray[tmpindx].setX( inventoryboxArray[tmpindx%5][0].getX()+inventoryPosArr[i][0]);
					tempArray[tmpindx].setY( inventoryboxArray[tmpindx%5][0].getY()+inventoryPosArr[i][1]);
					
					// Offsets shift back one entry along with their item, so inventoryPosArr stays
					// indexed by slot.
					inventoryPosArr[i-1][0] = inventoryPosArr[i][0];
					inventoryPosArr[i-1][1] = inventoryPosArr[i][1];
			
				
			}
			tmpindx++;
		}
		
		inventoryObjArray = new Actor[100][100];
		inventoryObjArray[0] = tempArray;
		
		inventoryboxIndex--;
		
		System.out.println("inventoryboxIndex/5: " + inventoryboxIndex/5 + " inventoryTableIndex " +inventoryTableIndex );
		// After the decrement, (inventoryboxIndex - 1)/5 + 1 is the number of pages the items
		// need. Java division truncates toward zero, so 0 items still gives 1 page and 6 items
		// gives 2. When this differs from the page count, the last page is dropped.
		if((int)((inventoryboxIndex - 1)/5 + 1 )!= inventoryTableIndex)
		{
			inventoryboxContainer.removeActor(inventoryTableArr[inventoryTableIndex-1]);
			inventoryTableIndex--;
			System.out.println("inventoryboxContainer y: " +  inventoryboxContainer.getY() + " : " +inventoryTableIndex*AssetsHelper.convertHeight(266));
			
				// Pages sit 266 converted units apart. If the container is scrolled to a page that
				// no longer exists, it moves back one page. For example, with 2 pages left and Y
				// at 532 it moves to 266.
				if(inventoryboxContainer.getY()>= inventoryTableIndex*AssetsHelper.convertHeight(266))
				{
					inventoryboxContainer.setY( (inventoryTableIndex-1)*AssetsHelper.convertHeight(266));
				}
			
			
		}
		showhideInvemtorybtns();
	}
	
	/**
	 * Same as removeFromInventory, but for items stored as a pair of actors per row ([i][0] and
	 * [i][1]). Both actors of the removed pair leave their table.
	 */
	public void removeFromInventory1(Image inventoryObj, Image img)
	{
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
			
			if(inventoryObjArray[i][0] == inventoryObj)
				removeindx = i;

		}
		inventoryTableArr[(int)(removeindx /5)].removeActor(inventoryObjArray[removeindx][0]);
		inventoryTableArr[(int)(removeindx /5)].removeActor(inventoryObjArray[removeindx][1]);
		Actor[][] tempArray = new Actor[100][100];

		System.out.println("removeindx: " + removeindx);
		
		for(int i = 0; i < inventoryboxIndex; i++) 
		{
			if(inventoryObjArray[i][0] == inventoryObj)
			{
				
				System.out.println("setVisible: " + i);
				inventoryboxArray[i][0].setVisible(true);
				inventoryboxArray[i][1].setVisible(false);
				continue;
			}
			tempArray[tmpindx][0] = inventoryObjArray[i][0];
			tempArray[tmpindx][1] = inventoryObjArray[i][1];
			if (i > removeindx)
			{
				if (i % 5 == 0)
				{
					inventoryTableArr[(int)(i/5)].removeActor(inventoryObjArray[i][0]);
					inventoryTableArr[(int)((i-1)/5)].addActor(inventoryObjArray[i][0]);
					inventoryTableArr[(int)(i/5)].removeActor(inventoryObjArray[i][1]);
					inventoryTableArr[(int)((i-1)/5)].addActor(inventoryObjArray[i][1]);
				}
				
				// A later slot showing box [1] gets both boxes hidden here, whereas
				// removeFromInventory restores box [0].
				if (inventoryboxArray[i][1].isVisible() == true)
				{
					inventoryboxArray[i][0].setVisible(false);
					inventoryboxArray[i][1].setVisible(false);
				}
					
				tempArray[tmpindx][0].setX( inventoryboxArray[tmpindx%5][0].getX()+inventoryPosArr[i][0]);
		        tempArray[tmpindx][1].setX( inventoryboxArray[tmpindx%5][0].getX()+inventoryPosArr[i][1]);
		        tempArray[tmpindx][0].setY( inventoryboxArray[tmpindx%5][0].getY()+inventoryPosArr[i][0]);
		        tempArray[tmpindx][1].setY( inventoryboxArray[tmpindx%5][0].getY()+inventoryPosArr[i][1]);
		        
		        inventoryPosArr[i-1][0] = inventoryPosArr[i][0];
				inventoryPosArr[i-1][1] = inventoryPosArr[i][1];
			
				
			}
			tmpindx++;
		}
		
		inventoryObjArray = new Actor[100][100];
		inventoryObjArray = tempArray;
		
		inventoryboxIndex--;
		
		System.out.println("inventoryboxIndex/5: " + inventoryboxIndex/5 + " inventoryTableIndex " +inventoryTableIndex );
		if((int)((inventoryboxIndex - 1)/5 + 1 )!= inventoryTableIndex)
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
    
}
