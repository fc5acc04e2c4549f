package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import java.util.Arrays;

public class EscapeGameHospitalEscapeAdventureFree extends Game {
	public IActivityRequestHandler myRequestHandler;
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
	public String curRoom = "";
	public boolean musicSet=false;
	public boolean soundSet=false;
	public Table HintPanel;
	public TextureRegion HintTexture;
	private TextureRegion MusicOnTexture;
	private TextureRegion MusicOffTexture;
	private TextureRegion SoundsOnTexture;
	private TextureRegion SoundsOffTexture;
	public TextureRegion ScrollTexture;
	public TextureRegion AnswerTexture;
	public TextureRegion HintsSelectedTexture;
	public TextureRegion AnswerSelectedTexture;
	public TextureRegion CloseTexture;
	public TextureRegion BuyTexture;
	public TextureRegion BackTexture;
	public TextureRegion UnlockAnswersTextTexture;
	public Image HintsBtnImage;
	public Image HintsBgImage;
	public Image AnswersBtnImage;
	public Image CloseImage;
	public Image HintsDownBtnImage;
	public Image AnswersDownBtnImage;
	public Image BuyImage;
	public Image UnlockAnswersTextImage;
	private Image bgImage;
	private Image MusicOnImage;
	private Image SoundsOnImage;
	private Image PlayImage;
	private Image MusicOffImage;
	private Image SoundsOffImage;
	private Image[] HintArray=new Image[100];
	private Image[] AnswerArray= new Image[100];
	public int purchaseNo;
	public Table Table1;
	private Texture bgTexture;
	private Table SettingPanel;
	public Music buttonClickSound;
	public boolean PaidAnswer = false;
	public Music bgSound;
	public Image inventorySelectObj1;
	public String ZoomString = "";
public void HintHndlr(){
	
	HintPanel = new Table();
   // Each call builds a new panel and replaces HintPanel, so HintRemoveHndlr can only detach the
   // latest one. curRoom is matched with ==, so only the exact String instance of each literal
   // selects a screen. Any other value leaves the panel attached to no stage.
   if(curRoom=="HomeScreen")
   homeScreen.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="HelpScreen")
   helpScreen.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen1")
   screen1.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen2")
   screen2.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen3")
   screen3.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen4")
   screen4.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen5")
   screen5.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen6")
   screen6.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen7")
   screen7.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen8")
   screen8.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen9")
   screen9.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="Screen10")
   screen10.ui.getRoot().addActor(HintPanel);
   else if(curRoom=="SmallGame")
   smallGame.ui.getRoot().addActor(HintPanel);  
   else if(curRoom=="FinalScene")
   finalScene.ui.getRoot().addActor(HintPanel);  
   HintsBgImage = new Image(ScrollTexture);
   HintsBgImage.setPosition(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f));
   HintPanel.addActor(HintsBgImage);
   
   HintsBtnImage = new Image(HintTexture);
   // The plain Hints button and its selected twin share one position. Only one of the two is
   // visible at a time, and the panel opens with the Hints tab selected.
   HintsBtnImage.setPosition(AssetsHelper.convertWidth(37f), AssetsHelper.convertHeight(227f));
   HintPanel.addActor(HintsBtnImage);
   HintsBtnImage.setVisible(false);
   
   HintsDownBtnImage = new Image(HintsSelectedTexture);
   HintsDownBtnImage.setPosition(AssetsHelper.convertWidth(37f), AssetsHelper.convertHeight(227f));
   HintPanel.addActor(HintsDownBtnImage);
   HintsDownBtnImage.setVisible(true);
   
   AnswersDownBtnImage = new Image(AnswerTexture);
   AnswersDownBtnImage.setPosition(AssetsHelper.convertWidth(282f), AssetsHelper.convertHeight(227f));
   HintPanel.addActor(AnswersDownBtnImage);
   
   // AnswersBtnImage uses the selected texture and AnswersDownBtnImage the unselected one. Only
   // the unselected image has a listener, so the selected tab cannot be tapped again.
   AnswersBtnImage = new Image(AnswerSelectedTexture);
   AnswersBtnImage.setPosition(AssetsHelper.convertWidth(282f), AssetsHelper.convertHeight(227f));
   HintPanel.addActor(AnswersBtnImage);
   AnswersBtnImage.setVisible(false);
   
   CloseImage = new Image(CloseTexture);
   CloseImage.setPosition(AssetsHelper.convertWidth(380f), AssetsHelper.convertHeight(259f));
   HintPanel.addActor(CloseImage);

   CloseImage.addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)  {
    	  HintRemoveHndlr();
    	 
          // Returning false marks the touch as not handled, so this listener gets no touchUp for
          // it.
          return false; 
        }

     });
   
   HintsBtnImage.addListener(new InputListener() {
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)  {
    	  HintsBtnImage.setVisible(false);
    	  AnswersDownBtnImage.setVisible(true);
    	  HintsDownBtnImage.setVisible(true);
    	  AnswersBtnImage.setVisible(false);
    	  playSound(buttonClickSound);
    	    HintsBtnHndlr();

       
          return false; 
        
    	 
        }

     });

   AnswersDownBtnImage.addListener(new InputListener() {

       public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)  {
     	  playSound(buttonClickSound);
     	  HintsBtnImage.setVisible(true);
     	 AnswersDownBtnImage.setVisible(false);
     	 HintsDownBtnImage.setVisible(false);

     	 AnswersBtnImage.setVisible(true);
     	 // Table1 is one shared container, created elsewhere, and must be non-null here. It is
     	 // cleared so old hint or answer images do not pile up.
     	 Table1.clear();
     	 
     	 if(PaidAnswer){
     		 AnswerHandler(); 
     		 
     	 }else{
     		 
     		 UnlockAnswersTextImage = new Image(UnlockAnswersTextTexture);
     		 UnlockAnswersTextImage.setPosition(AssetsHelper.convertWidth(88f), AssetsHelper.convertHeight(157f));
     		 Table1.addActor(UnlockAnswersTextImage);
     		 
     		 BuyImage = new Image(BuyTexture);
     		 BuyImage.setPosition(AssetsHelper.convertWidth(170f), AssetsHelper.convertHeight(92f));
     		 Table1.addActor(BuyImage);
     		 // Adding Table1 to HintPanel again moves it there if it had another parent, so the
     		 // panel never holds two copies.
     		 HintPanel.addActor(Table1);

     		 BuyImage.addListener(new InputListener() {
    		      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)  {
    		    	  // purchaseNo is set before the request so the result can be matched to this
    		    	  // purchase. homeScreen is passed whatever the current room is.
    		    	  purchaseNo=2;
    		    	  myRequestHandler.requestIabPurchase(OutputVal(),2,homeScreen);
    		    	  return false; 
   		    	   
    		    }});
   
    	 }	
       	 return false;
       }
        
     });
   
}

	/**
	 * @category Hint Close handler
	 */
  public void HintRemoveHndlr(){ 
 
	  // Removal finds the stage through curRoom, so curRoom must still name the room the panel was
	  // opened in.
	  if(curRoom=="HomeScreen")
		  homeScreen.ui.getRoot().removeActor(HintPanel);
	   else if(curRoom=="HelpScreen")
	   helpScreen.ui.getRoot().removeActor(HintPanel);  
	   else if(curRoom=="Screen1")
	   screen1.ui.getRoot().removeActor(HintPanel);  
	   else if(curRoom=="Screen2")
		  screen2.ui.getRoot().removeActor(HintPanel);  
	   else if(curRoom=="Screen3")
	   screen3.ui.getRoot().removeActor(HintPanel);  
	   else if(curRoom=="Screen4")
	   screen4.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen5")
		  screen5.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen6")
		  screen6.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen7")
		  screen7.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen8")
		  screen8.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen9")
		  screen9.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="Screen10")
		   screen10.ui.getRoot().removeActor(HintPanel); 
	   else if(curRoom=="SmallGame")
		   smallGame.ui.getRoot().removeActor(HintPanel);
	   else if(curRoom=="FinalScene")
		   finalScene.ui.getRoot().removeActor(HintPanel);
	   } 
	
  	/**
  	 * @category Hint Handler
  	 */
  public void Hintslist(){
	  System.out.println("Hintslist "+ inventorySelectObj1);
	  System.out.println("ZoomString "+ZoomString);	
	  Table1.clear();
	  
	  // With no inventory item selected, the hint comes from the zoomed view (ZoomString).
	  // Otherwise the selected item's name picks it.
	  if(inventorySelectObj1 == null){
	  
	 for(int i=0;i<NameArray.length;i++){
			System.out.println(ZoomString);
		  // The test uses == but the lookup uses indexOf, which uses equals and takes the first
		  // equal entry. Duplicate names therefore re-add the same image. HintArray has 100 slots,
		  // so every index that can match must be below 100 and hold an Image.
		  if(NameArray[i]==ZoomString){
			  System.out.println(">>" + Arrays.asList(NameArray).indexOf(ZoomString));
			 Table1.addActor(HintArray[Arrays.asList(NameArray).indexOf(ZoomString)]);
		     HintPanel.addActor(Table1);
		    
		  }
		  
	  }
	  return;		  
	  }
	
	 for(int i=0;i<NameArray.length;i++){
			System.out.println(inventorySelectObj1.getName());
		  // Same lookup as above, keyed by the selected item's actor name.
		  if(NameArray[i]==inventorySelectObj1.getName()){  
			 Table1.addActor(HintArray[Arrays.asList(NameArray).indexOf(inventorySelectObj1.getName())]);
		     HintPanel.addActor(Table1);
		  }
		  
	  }
	  
  }
  
	/**
	 * @category Answer handler
	 */
  public void AnswerHandler(){
	  // Mirrors Hintslist but reads AnswerArray. It is only reached once PaidAnswer is true.
	  Table1.clear();
	  
	  if(inventorySelectObj1 == null){
	  
	 for(int i=0;i<NameArray.length;i++){
			System.out.println(ZoomString);
		  if(NameArray[i]==ZoomString){
			 Table1.addActor(AnswerArray[Arrays.asList(NameArray).indexOf(ZoomString)]);
		     HintPanel.addActor(Table1);
		    
		  }
		  
	  }
	  return;
	  }
	  
	 for(int i=0;i<NameArray.length;i++){
			System.out.println(inventorySelectObj1.getName());
		  if(NameArray[i]==inventorySelectObj1.getName()){  
			 Table1.addActor(AnswerArray[Arrays.asList(NameArray).indexOf(inventorySelectObj1.getName())]);
		     HintPanel.addActor(Table1);
		  }
		  
	  }  
  }


	/**
	 * @category Music Setting sound setting
	 */
public void SettingHandler(){
	
	
	// SettingPanel is replaced on every call, just as HintPanel is.
	SettingPanel = new Table();
	 SettingPanel.setPosition(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f));
  if(curRoom=="HomeScreen")
	 homeScreen.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="HelpScreen")
	  helpScreen.ui.getRoot().addActor(SettingPanel); 
	  else if(curRoom=="Screen1")
	  screen1.ui.getRoot().addActor(SettingPanel); 
	  else if(curRoom=="Screen2")
		 screen2.ui.getRoot().addActor(SettingPanel); 
	  else if(curRoom=="Screen3")
	  screen3.ui.getRoot().addActor(SettingPanel); 
	  else if(curRoom=="Screen4")
	  screen4.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen5")
		 screen5.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen6")
		 screen6.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen7")
		 screen7.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen8")
		 screen8.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen9")
		 screen9.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="Screen10")
		 screen10.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="SmallGame")
		  smallGame.ui.getRoot().addActor(SettingPanel);
	  else if(curRoom=="FinalScene"){
		  
		  finalScene.ui.getRoot().addActor(SettingPanel);
	  }
	 
	  bgImage = new Image(bgTexture);
	  bgImage.setPosition(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f));
	  SettingPanel.addActor(bgImage);
	  
    MusicOnImage = new Image(MusicOnTexture);
    MusicOnImage.setPosition(AssetsHelper.convertWidth(180f), AssetsHelper.convertHeight(92f));
    SettingPanel.addActor(MusicOnImage);
    
    MusicOffImage = new Image(MusicOffTexture);
    MusicOffImage.setPosition(AssetsHelper.convertWidth(180f), AssetsHelper.convertHeight(92f));
    SettingPanel.addActor(MusicOffImage);
    
    // musicSet true means music is off, so the Off button shows and the On button hides. The touch
    // handlers below set it that way.
    if(musicSet == true) MusicOnImage.setVisible(false);
    else
    MusicOffImage.setVisible(false);
    
    SoundsOnImage = new Image(SoundsOnTexture);
    SoundsOnImage.setPosition(AssetsHelper.convertWidth(181f), AssetsHelper.convertHeight(143f));
    SettingPanel.addActor(SoundsOnImage);
    
    SoundsOffImage = new Image(SoundsOffTexture);
    SoundsOffImage.setPosition(AssetsHelper.convertWidth(181f), AssetsHelper.convertHeight(143f));
    SettingPanel.addActor(SoundsOffImage);
    
    if(soundSet == true) SoundsOffImage.setVisible(false);
    else
    SoundsOnImage.setVisible(false);
    
    PlayImage = new Image(BackTexture);
    PlayImage.setPosition(AssetsHelper.convertWidth(15f), AssetsHelper.convertHeight(143f));
    SettingPanel.addActor(PlayImage);
    
    PlayImage.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        {       playMusic(bgSound);
               // Returning true is required here, or scene2d would not deliver the touchUp that
               // closes the panel.
               return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
        {
        	// The panel is removed only after the Play button's 0.3 s fade ends, so the fade-out
        	// is visible. act returns true, so the action runs once and finishes.
        	Action completeAction = new Action() {
                public boolean act (float delta) {
                	playSound(buttonClickSound);
                	RemoveSettingPanel();
                        return true;
                }};
                // Every button fades over the same 0.3 s, so all finish together with PlayImage's
                // sequence.
                MusicOnImage.addAction(sequence(parallel(fadeOut(0.3f)
                     		)));
                MusicOffImage.addAction(sequence(parallel(fadeOut(0.3f)
              		)));
                SoundsOnImage.addAction(sequence(parallel(fadeOut(0.3f)
                   		)));
                SoundsOffImage.addAction(sequence(parallel(fadeOut(0.3f)
                 		)));
                PlayImage.addAction(sequence(parallel(fadeOut(.3f)),completeAction)); 
             }});
    
    // These checks run after the earlier ones, so they decide the final visibility.
    if(musicSet == false) MusicOffImage.setVisible(false);
    else
    MusicOnImage.setVisible(false);
    
    if(soundSet == false) SoundsOffImage.setVisible(false);
    else
    SoundsOnImage.setVisible(false);
    
    MusicOnImage.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        {
        	// Music pauses as soon as the finger goes down. It only resumes through
        	// MusicOffImage's touchUp.
        	bgSound.pause();
               return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
        {
        	playSound(buttonClickSound);
        	event.getListenerActor().setVisible(false);
        	MusicOffImage.setVisible(true);
        	musicSet = true;
        	// The flag is saved each time it changes, so the choice outlasts this panel.
        	SaveData("musicSet","true");
 
        }});
    
    MusicOffImage.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        {
        	playSound(buttonClickSound);
               return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
        {
        	
        	event.getListenerActor().setVisible(false);
        	MusicOnImage.setVisible(true);
        	musicSet = false;
        	
        	SaveData("musicSet","false");
            bgSound.play();
 
        }});
    
    SoundsOnImage.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        {
        	playSound(buttonClickSound);
               return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
        {
        	
        	event.getListenerActor().setVisible(false);
        	SoundsOffImage.setVisible(true);
        	soundSet = true;
        	SaveData("soundSet","true");
        }});
    
    SoundsOffImage.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
        {
        	
        	playSound(buttonClickSound);
               return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) 
        {
        	
        	event.getListenerActor().setVisible(false);
        	SoundsOnImage.setVisible(true);
        	soundSet = false;
        	SaveData("soundSet","false");
        }});
    
    
    
    
}



}
