package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import java.util.ArrayList;

/**
 * Main game class. Manages the zoom view, the item panel, the thank-you panel
 * and the purchase state.
 */
public class EscapeGameHospitalEscapeAdventureFree extends Game {

	public int purchaseNo;
	interface PurchaseCallback {
		public int setPurchaseResult(String[] results);
	}

	
	public TextureRegion UnlockHintsTextTexture;	
	public TextureRegion UnlockAnswersTextTexture;	
	/**
	 * These are the offsets used before any purchase. SetPurchaseResult replaces them with 197,
	 * 170 and 220 together with the Paid textures.
	 */
	public int unlckAVr=194;
	public int unlckHVr=184;
	public int unlckXVr=192;
 
	public IActivityRequestHandler myRequestHandler;

	public Image HintsBtnGameImage;

	public String curRoom="";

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
	FinalScene finalScene;
	SmallGame smallGame;

	public boolean AdsFree=false,PaidHint=false,PaidAnswer=false,getallPurchase=false,FullScreenAdSet=false;
	public boolean SpecWear=false,CoatWear=false;
	private int s;

	private Group ThanxTable;
	private Image BoneCupboardBgImage;
	private Texture BoneCupboardBgTexture;
	private Image PaperZoomImage;
	private Texture PaperZoomTexture;

	private Image ManBgImage;
	private Texture ManBgTexture;
	private Image ManWithoutSuitImage;
	private TextureRegion ManWithoutSuitTexture;
	private Image ManWithSuitImage;
	private TextureRegion ManWithSuitTexture;
	private Image SpecsManImage;
	private TextureRegion SpecsManTexture;
	private Image Notes10001Image;
	private TextureRegion Notes10001Texture;
	private Image Notes10002Image;
	private TextureRegion Notes10002Texture;
	private Image Notes10003Image;
	private TextureRegion Notes10003Texture;
	private Table ItemPanel,SettingPanel,ZoomPanel;

	public void RemoveSettingPanel(){
		// Removing an actor that is not a child of that root has no effect.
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
	 * Each call builds a fresh ZoomPanel and drops the reference to the last one, so RemoveZoom
	 * reaches only the newest. Pair each AddZoom with a RemoveZoom.
	 */
	public void AddZoom(){
		ZoomPanel = new Table();
		BoneCupboardBgImage=new Image(BoneCupboardBgTexture);
		BoneCupboardBgImage.setPosition(AssetsHelper.convertWidth(-57),AssetsHelper.convertHeight(0));
		ZoomPanel.addActor(BoneCupboardBgImage);


		PaperZoomImage=new Image(PaperZoomTexture);
		PaperZoomImage.setPosition(AssetsHelper.convertWidth(85), AssetsHelper.convertHeight(89));
		ZoomPanel.addActor(PaperZoomImage);
		// HintsBtnGameImage is shared. addActor detaches it from any earlier parent, and
		// RemoveZoom takes it off the stage along with the panel.
		ZoomPanel.addActor(HintsBtnGameImage);


		// The panel goes on the root of the screen named by curRoom. An unlisted name leaves it
		// unattached.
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
	 * Builds a new ItemPanel on every call. itemsRemoveVisitor only reaches the latest one.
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

		// Every overlay is hidden first so the branch below alone decides what shows. The suited
		// man sits over the unsuited one at (167,0), and the three notes share (28,222), so at
		// most one note should be visible.
		ManWithSuitImage.setVisible(false);
		Notes10001Image.setVisible(false);
		Notes10002Image.setVisible(false);
		Notes10003Image.setVisible(false);
		SpecsManImage.setVisible(false);

		// Both flags show the suit, the specs and note 3. Specs alone show note 2, and coat alone
		// shows note 1. With neither flag only the background and the unsuited man show. The flag
		// assignments inside leave the values unchanged.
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

		// The note fades to alpha 0.1 over 2 seconds, then the panel removes itself. Returning
		// true ends the action after one run. With neither flag set nothing is scheduled, so the
		// panel stays until removed elsewhere.
		if(CoatWear && SpecWear ){
			Action completeAction = new Action() { 
				@Override 
				public boolean act(float delta) { 
					Notes10003Image.setVisible(true);
					// The removal uses curRoom as it is when the fade ends, not when the panel was
					// added.
					itemsRemoveVisitor();
					return true; 
				} 
			};
			Notes10003Image.addAction(Actions.sequence(Actions.alpha(.1f, 2f), completeAction));
		} else if(SpecWear){


			// Saved only in the single-flag cases. The both-flags case saves nothing here.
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

	public void ShowFullScreenAdHndlr(){
		// Skipped once AdsFree is set. FullScreenAdSet marks that a full-screen ad was requested.
		if(AdsFree==false){
			myRequestHandler.showFullAd(true);
			FullScreenAdSet=true;
		}	
	}

	public static class Config {
		private String name;
		private ArrayList inventoryitems;
	}

	public static class InventoryItems {
		private String type;
		private String status;
	}

	/**
	 * Reads result[0..2] before any check, so an array shorter than three throws before any flag
	 * changes. Any value other than "1" leaves that slot's flags and textures as they were. Every
	 * slot that is "1" also sets AdsFree.
	 */
	public void SetPurchaseResult(String[] result){

		System.out.println("Result is "+result[0]+" "+result[1]+" "+result[2]);
		if("1".equals(result[0])){

			AdsFree=true;		
			// An index of -1 asks the atlas for the region stored without an index. A missing name
			// gives null.
			UnlockAnswersTextTexture = AssetsHelper.Hospital2.findRegion("UnlockAnswersTextPaid", -1);
			UnlockHintsTextTexture = AssetsHelper.Hospital2.findRegion("UnlockHintsTextPaid", -1);
			unlckAVr=197;
			unlckHVr=170;
			unlckXVr=220;
		}
		// Slot 1 sets PaidAnswer and swaps the hints text and its offsets (170, 220). It leaves
		// the answers text as set by slot 0 or by the defaults.
		if("1".equals(result[1])){

			PaidAnswer=true;
			AdsFree=true;
			UnlockHintsTextTexture = AssetsHelper.Hospital2.findRegion("UnlockHintsTextPaid", -1);		
			unlckHVr=170;
			unlckXVr=220;
		}
		// Slot 2 sets PaidHint and swaps the answers text and its offset (197).
		if("1".equals(result[2])){
			PaidHint=true;
			AdsFree=true;
			UnlockAnswersTextTexture = AssetsHelper.Hospital2.findRegion("UnlockAnswersTextPaid", -1);
			unlckAVr=197;
		}
		// Set whatever the slot values are, so it only records that a result arrived.
		getallPurchase=true;
		if(AdsFree){
			myRequestHandler.showAds(false);
		}
		// purchaseNo picks the follow-up: 3 lists hints, 2 runs the answer handler, and each then
		// shows the thank-you panel. Any other value only updates flags.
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
	 * Only Screen1 to Screen10 and SmallGame have branches. On HomeScreen, HelpScreen or
	 * FinalScene the panel is not shown.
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
			// Stage.addActor adds to the root, so this matches the getRoot().removeActor used in
			// removeThanksPurchase.
			screen9.ui.addActor(ThanxTable);
		} else if(curRoom=="Screen10"){					
			screen10.ui.addActor(ThanxTable);
		}else if(curRoom=="SmallGame"){					
			smallGame.ui.addActor(ThanxTable);
		}

	}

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
		String Msg="";
		char[] s=getString1();
		char[] temp=new char[392];
		int tempindx=0,tempVr=1;

		for(int i=0;i<s.length;i++){
			if(i!=tempVr){
				temp[tempindx]=s[i];
				tempindx++;
			} else {	
				// The skipped index is not copied and the next skip lands six further on, e.g. 1,
				// 7, 13.
				tempVr=tempVr+6;
			}
		}


		for(int i=0;i<temp.length;i++){
			Msg+=temp[i];
		}		

		return Msg;
	}

	// Returns the characters of the embedded string in reverse order.
	public char[] getString1(){
		String Msg="BrAQADIqwokDkpW78tEoLKYMqnNZ0x+m6WNPOl1VpZzk5zJafjeCn3ziePgughH8dEZgGAZ/Uff8/3se0SU+SdyrtgRc1r1X4bEekqYausfnn`YEFJz_DflLY^P0NWo]tz0sQ[XFldbZ/8CojY3dlPYXcAS/xWa90a1VTmLQ4UQNQ92T7Na+9SQQoSOR2yMq6QcLHF0PoMr3aOUMhpANTmIcEMCMN76LRePkzK+2X1xJAkItRI2KAsVHhgVUUGhfTqwF5TZ8mE4VS+ODVPjLxC/gznbBI9jPuAy/aYz@eIWsF?RL9vf>uZnNE=Zcv0c<1UhTr;CIw4L:tCLRd9boftT8EDEbW73v9B56aoU0P5X2w2I41gcwi3+Jvf82zBuk91GfRt60w4GUq.cnsx8-g8ied,cCGI2+cmAEQ*ACKgC)BIIMA(8QACO'AAFEQ&AB0w9%Gikhq$kgBNA#jIBII!M";

		char[] s=Msg.toCharArray();

		char temp; 
		int n=s.length;
		int halfLength = n/2;
		Msg="";

		// Swaps pairs in place. With n=5 it swaps 0↔4 and 1↔3, and the middle character stays.
		for (int i=0; i<halfLength; i++) { 
			temp = s[i]; s[i] = s[n-1-i];
			s[n-1-i] = temp; 
		}
		for(int i=0;i<s.length;i++){
			Msg+=s[i];
		}

		// The caller gets the reversed char array, not Msg.
		return s;
	}
}
