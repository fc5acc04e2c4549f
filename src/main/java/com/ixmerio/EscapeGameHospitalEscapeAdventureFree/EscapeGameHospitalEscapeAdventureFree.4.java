package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Timer;
import java.util.ArrayList;

/**
 * Hint-panel and timer code for the game; hint state and the cooldown are persisted through
 * SaveData and restored by LoadSavedData.
 */
public class EscapeGameHospitalEscapeAdventureFree extends Game{
	
    public int purchaseNo;
	public IActivityRequestHandler myRequestHandler ;
	HomeScreen homeScreen;
	
    public TextureRegion UnlockHintsTextTexture, BuyTexture, UnlockInTextTexture,Unlock1FreehintTextTexture;
    public Image UnlockHintsTextImage,Unlock1FreehintTextImage, BuyImage;
    public Table Table1,HintPanel;

    public Texture UseTexture;
    public Image UseImage;
    private static Json json;
    public boolean firsTimePlay = true;
    
    private Color e;
    private int s;

    Screen3 screen3;
    Screen4 screen4;
    Screen5 screen5;
    Screen6 screen6;
    Screen7 screen7;
    Screen8 screen8;
    Screen9 screen9;
    Screen10 screen10;
    
	public static class InventoryItems{
    	private String type;
    	private String status;
    }
	
   public static class Config{
    private String name;
    private ArrayList inventoryitems;
   }
	
	    private static Config data;

	private Label timerText;
    private int totTime;
    public Image inventorySelectObj1;
    /**
     * Cooldown starts at 4:59. gameTimerVar is the extra minutes added to each later cooldown.
     */
    private int gameTimerMin = 4, gameTimerSec = 59, gameTimerVar = 0;
    private boolean timerRunning = false;
    /**
     * DefaultHint is the target of the current free hint, and is empty while a free hint can be
     * taken. DefaultHints is every unlocked target's name joined with no separator, matched with
     * contains().
     */
    public String ZoomString = "" , DefaultHint="",DefaultHints="";
    public boolean PaidHint = false;
    /**
     * Offsets for the unlock text. The y value is taken from a base of 320, so 184 places it at
     * convertHeight(136).
     */
    public int unlckHVr = 184;
    public int unlckXVr = 192;

	/**
	 * libGDX runs the task repeatCount + 1 times, one second apart, starting at once. With totTime
	 * = 298 (from 4:59) that is 299 ticks: 59 in the first minute and 60 in each of the four
	 * after, so the last tick is the one that ends the cooldown.
	 */
	private void startTimer() {
	    Timer.schedule(new Timer.Task() {
	        @Override
	        public void run() {
	            updateTimer();
	        }
	    }, 0, 1, totTime);
	}

	private void updateTimer() {
	    System.out.println("updateTimer " + gameTimerSec);
	    // Seconds drop before the text is built, so the first tick from 4:59 shows "04 : 58".
	    gameTimerSec--;
	    String Mins, Secs;

	    if (gameTimerMin < 10) {
	        Mins = "0" + gameTimerMin;
	    } else {
	        Mins = "" + gameTimerMin;
	    }

	    if (gameTimerSec < 10) {
	        Secs = "0" + gameTimerSec;
	    } else {
	        Secs = "" + gameTimerSec;
	    }

	    timerText.setText(Mins + " : " + Secs);

	    if (gameTimerSec <= 0) {
	        gameTimerMin--;
	        // Reset to 60 rather than 59 because the next tick decrements before display, showing
	        // :59.
	        gameTimerSec = 60;

	        // The cooldown is over: clear the free hint and make the next cooldown longer.
	        // gameTimerVar goes 0→2→4→8→12, giving 6, 8, 12 and 16 minutes.
	        if (gameTimerMin < 0) {
	            DefaultHint = "";
	            SaveData("DefaultHint", DefaultHint);

	            if (gameTimerVar < 4) {
	                gameTimerVar = gameTimerVar + 2;
	            } else {
	                gameTimerVar = gameTimerVar + 4;
	            }

	             gameTimerMin = 4+gameTimerVar; 
		            gameTimerSec = 59;
					SaveData("gameTimerMin", String.valueOf(gameTimerMin));
					SaveData("gameTimerSec", String.valueOf(gameTimerSec));
					SaveData("gameTimerVar", String.valueOf(gameTimerVar));

	             // Cleared so the next Use tap can schedule a fresh task.
	             timerRunning = false;

					// Rebuild the panel so it offers a free hint again.
					HintsBtnHndlr();
	        }
	     
	    }
	}

	private void HintsBtnHndlr() {
		
        // Cleared first so each rebuild replaces the panel's actors rather than stacking them.
        Table1.clear();

                    if(PaidHint)
                    {
                                Hintslist();
                    }
                    else
                    {
                    	System.out.println(">>>>>>>>>>"+DefaultHint);
                    	
                      // Targets already in DefaultHints show their hints directly. A zoomed view
                      // is checked only when no inventory item is selected.
                      if (inventorySelectObj1 !=null && DefaultHints.contains(inventorySelectObj1.getName())) {
                          Hintslist();

                       }else if (inventorySelectObj1 == null && DefaultHints.contains( ZoomString)) {
                          Hintslist();

                       }
                      else if (DefaultHint.equals("")) {

                          Unlock1FreehintTextImage  = new Image(Unlock1FreehintTextTexture);
                          Unlock1FreehintTextImage.setPosition(AssetsHelper.convertWidth(40), AssetsHelper.convertHeight(155));
                          Table1.addActor(Unlock1FreehintTextImage);

                          UseImage  = new Image(UseTexture);
                          UseImage.setPosition(AssetsHelper.convertWidth(62), AssetsHelper.convertHeight(72));
                          Table1.addActor(UseImage);


                          HintPanel.addActor(Table1);
                          UseImage.addListener(new InputListener(){
                              @Override
                              public boolean touchDown(InputEvent event,
                                      float x, float y, int pointer, int button) {
                            	  ShowFullScreenAdHndlr();
                            	  // The selected inventory item takes priority over the zoomed
                            	  // view as the hint target. Each value is saved before the
                            	  // in-memory field is updated.
                            	  if(inventorySelectObj1 !=null)
                            	  {
                                  SaveData("DefaultHint",  inventorySelectObj1.getName());
                                  SaveData("DefaultHints",  DefaultHints+inventorySelectObj1.getName());
                                  DefaultHint = inventorySelectObj1.getName();
                                  DefaultHints = DefaultHints+inventorySelectObj1.getName();
                            	  }
                            	  else
                            	  {
                                      SaveData("DefaultHint",  ZoomString);
                                      SaveData("DefaultHints",  DefaultHints+ZoomString);
                                      DefaultHint = ZoomString;
                                      DefaultHints = DefaultHints+ZoomString;
                            	  }
                              	  Hintslist();
                            	  // Guarded so a second tap cannot schedule another task, which
                            	  // would decrement the clock twice per second.
                            	  if (!timerRunning) {

                  	            	// The "- 1" makes the total run count match the ticks left, as
                  	            	// described at startTimer.
                  	            	totTime = gameTimerMin*60 + gameTimerSec-1;
                  	            		
                      	        startTimer();
                      	        timerRunning = true;
                      	  }

                              // Returning false means this listener does not take the touch, so it
                              // gets no touchUp for it.
                              return false;
                              }
                          });
                          
                          UnlockHintsTextImage = new Image(UnlockHintsTextTexture);
                          UnlockHintsTextImage.setPosition(AssetsHelper.convertWidth(unlckXVr), AssetsHelper.convertHeight(320-unlckHVr));
                          Table1.addActor(UnlockHintsTextImage);


                        BuyImage  = new Image(BuyTexture);
                        BuyImage.setPosition(AssetsHelper.convertWidth(254), AssetsHelper.convertHeight(72));
                        Table1.addActor(BuyImage);


                        HintPanel.addActor(Table1);
                        BuyImage.addListener(new InputListener(){
                            @Override
                            public boolean touchDown(InputEvent event,
                                    float x, float y, int pointer, int button) {
                                
                            	// Records which purchase was requested before handing it to the
                            	// platform handler.
                            	purchaseNo = 3;
                           	 myRequestHandler.requestIabPurchase(OutputVal(),3,  homeScreen);
                                
                            return false;
                            }
                        });
                      }
                      else
                      {

                           Unlock1FreehintTextImage  = new Image(UnlockInTextTexture);
                          Unlock1FreehintTextImage.setPosition(AssetsHelper.convertWidth(40), AssetsHelper.convertHeight(149));
                          Table1.addActor(Unlock1FreehintTextImage);
                          // The countdown label sits in this branch only, while a free hint is in
                          // use.
                          Table1.addActor(timerText);

                          UnlockHintsTextImage = new Image(UnlockHintsTextTexture);
                          UnlockHintsTextImage.setPosition(AssetsHelper.convertWidth(unlckXVr), AssetsHelper.convertHeight(320-unlckHVr));
                          Table1.addActor(UnlockHintsTextImage);

                     BuyImage= new Image(BuyTexture);
                     BuyImage.setPosition(AssetsHelper.convertWidth(256),AssetsHelper.convertHeight(72));
                        Table1.addActor(BuyImage);

                        HintPanel.addActor(Table1);
                        BuyImage.addListener(new InputListener(){
                            @Override
                            public boolean touchDown(InputEvent event,
                                    float x, float y, int pointer, int button) {
                                
                                purchaseNo = 3;
                              	 myRequestHandler.requestIabPurchase(OutputVal(), 3, homeScreen);
                                 
                            return false;
                            }
                        });

                    }
                    }

               }

	private void LoadSavedData() {
	    FileHandle file;
	    String data1;
	    try {
	        // The file's presence marks a returning player.
	        file = Gdx.files.local("inventory.json");
	        if (file.exists()) {
	            firsTimePlay = false;
	            data1 = file.readString();
	            json = new Json();
	            // inventoryitems is a raw ArrayList, so Json needs the element class to build
	            // InventoryItems rather than generic maps.
	            json.setElementType(Config.class, "inventoryitems", InventoryItems.class);

	            data = new Config();
	            data = json.fromJson(Config.class, data1);

	            for (Object object : data.inventoryitems) {
	                InventoryItems login = (InventoryItems) object;
	                System.out.println("type = "+login.type+"x = "+login.status);

			                // Records with a null type are skipped. Each record is a type/status
			                // pair, and the timer values are stored as strings.
			                if ( login.type != null ) {
					  
					  if (login.type.equals("present")) {
					    firsTimePlay = false;
					  } 

                        if ( login.type.equals("DefaultHint")) {
                        	DefaultHint = login.status;
                            System.out.println("DefaultHint Read"+DefaultHint);

                          } 
					  
			                   if ( login.type.equals("DefaultHints")) {
                            	DefaultHints = login.status;
                               System.out.println("DefaultHints Read"+DefaultHints);

                             } 

                       if ( login.type.equals("gameTimerMin")) {
                        	// A non-numeric status throws here. The outer catch then stops the
                        	// load, and ShowSavedInventories is not reached.
                        	gameTimerMin = Integer.valueOf(login.status);
                            System.out.println("DefaultHint Read"+DefaultHint);

                          } 
					  
			                   if ( login.type.equals("gameTimerVar")) {
                            	gameTimerVar = Integer.valueOf(login.status);
                               System.out.println("DefaultHint Read"+DefaultHint);

                             } 

			                   if ( login.type.equals("gameTimerSec")) {
                            	gameTimerSec = Integer.valueOf(login.status);
                               System.out.println("DefaultHint Read"+DefaultHint);

                             } 
			                }
			      
			            }
			            // Unlock Objects in  Inventory
	            ShowSavedInventories();
	        }
	        else {
	            // No save file: start from the defaults and create one.
	            createData();
	        }

	    } catch (Exception ex1) {
	        // Any failure is only logged. Fields not yet read keep their defaults.
	        ex1.printStackTrace();
	    }

	}
	  
	  /**
	   * Re-adds collected items to the inventory. screen3 to screen10 must already exist, and
	   * every record here needs non-null type and status, or an exception is thrown and caught in
	   * LoadSavedData.
	   */
	  private void ShowSavedInventories() {
		  
          for (Object object : data.inventoryitems) {
            InventoryItems ival = (InventoryItems) object;

            if (ival.type.equals("KnifeInv") && ival.status.equals("present")) {
              screen3.KnifeToInv(null);
            }
            if (ival.type.equals("PluckerInv") && ival.status.equals("present")) {
                screen3.PluckerToInv(null);
            }
            if (ival.type.equals("ScrewdriverInv") && ival.status.equals("present")) {
                screen3.ScrewdriverToInv(null);
            }
            if (ival.type.equals("ThermometerInv") && ival.status.equals("present")) {
                screen3.ThermometerToInv(null);
            }
            if (ival.type.equals("KeyInv") && ival.status.equals("present")) {
                screen3.KeyScn2ToInv(null);
            }
            if (ival.type.equals("KeyScn4Inv") && ival.status.equals("present")) {
                screen4.KeyScn4ToInv(null);
            }
            if (ival.type.equals("BedHandleInv") && ival.status.equals("present")) {
                screen5.BedHandleToInv(null);
            }
            if (ival.type.equals("ClothInv") && ival.status.equals("present")) {
                screen5.ClothToInv(null);
            }
            if (ival.type.equals("KeyScn5Inv") && ival.status.equals("present")) {
                screen5.KeyScn5ToInv(null);
            }
            if (ival.type.equals("KeyScn6Inv") && ival.status.equals("present")) {
                screen6.KeyScn6ToInv(null);
            }
            if (ival.type.equals("SyringeInv") && ival.status.equals("present")) {
                screen7.SyringeToInv(null);
            }
            if (ival.type.equals("RoundMirrorInv") && ival.status.equals("present")) {
                screen7.RoundMirrorToInv(null);
            }
            if (ival.type.equals("KeyScn3Inv") && ival.status.equals("present")) {
                screen7.KeyScn3ToInv(null);
            }
            if (ival.type.equals("PaperScn3Inv") && ival.status.equals("present")) {
                screen8.PaperScn3ToInv(null);
            }
            if (ival.type.equals("PaperScn4Inv") && ival.status.equals("present")) {
                screen9.PaperScn4ToInv(null);
            }
            if (ival.type.equals("BoneHitInv") && ival.status.equals("present")) {
                screen9.BoneHitToInv(null);
            }
            if (ival.type.equals("VisitorPassInv") && ival.status.equals("present")) {
                screen10.VisitorPassToInv(null);
            }

          }

        }

}
