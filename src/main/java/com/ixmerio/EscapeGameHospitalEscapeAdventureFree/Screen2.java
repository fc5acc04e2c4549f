/*
 * Runs the entrance room: a closed door opened by a keypad code, a stool that slides aside, and a
 * high hit area that shows an attic image or, once the stool has moved, a door-top close-up.
 * CreateScene builds the stage once and restores progress from the StoolMove and Screen2Access
 * flags read through game.CheckData. It also prebuilds two popups, table1 for the door top and
 * table2 for the keypad, which the handlers later put on the stage with a fade-in. Keypad presses
 * fill codeArray until codeindx reaches the length of codegenertArray. validateCode then decides
 * between unlocking the door and saving Screen2Access, or clearing the entry.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

public class Screen2 implements Screen{
	EscapeGameHospitalEscapeAdventureFree game;
    private Skin skin;
    public Stage ui;
    private Table table1,table2;
    private Image EntranceRoomImage,DoorCloseImage,DoorOpenImage,DoorTopImage,StoolImage,CodeBoxZoomImage;
    private Image AtticImage,Digit5Image;
    private Image[] Cupboard2CodeArr;
	private Image NumbHit1Image,NumbHit2Image,NumbHit3Image,NumbHit4Image,NumbHit5Image,NumbHit6Image,NumbHit7Image,NumbHit8Image,NumbHit9Image,NumbHit10Image;
	private Label CupboardCodeText;
	private Texture EntranceRoomTexture,DoorTopTexture,DoorOpenTexture,DoorCloseTexture,CodeBoxZoomTexture;
	private TextureRegion AtticTexture,StoolTexture;
	private Image HitAreaImage1;
	private Actor HitAreaImage2;
	public int cookieCount = 4;
	/**
	 * Count of digits entered so far. It is also the next free slot in codeArray and the number of
	 * positions validateCode compares.
	 */
	private int codeindx = 0;
	private int[] codeArray = new int[10];
    private boolean initSet = false;
	/**
	 * Expected keypad sequence. Its length, five, is the number of presses that triggers a check.
	 */
	private int[] codegenertArray = {7,6,5,4,3};
	/**
	 * Column (j) and row (k) counters, used only while laying out the keypad.
	 */
	private int j,k;
	/**
	 * Maps a key's index in Cupboard2CodeArr to the digit it enters: index i gives i + 1.
	 */
	private int[] NumbStr={1,2,3,4,5,6,7,8,9};
	
	
    public Screen2(final EscapeGameHospitalEscapeAdventureFree game){
            this.game = game;
    }
    @Override
    public void show() {
    		game.curRoom="Screen2";
    		System.out.println("createScene");
            // The stage is built only on the first show(), so state such as a moved stool or an
            // open door carries over between visits.
            if(!initSet){//to make sure only called onece
            	initSet = true;
        		CreateScene();
        		ui.addActor(game.CaveWayArray[1]);
            }
            ui.addActor(game.inventoryTable);
            game.showScreen(game.CaveWayArray[1]);
            ui.addActor(game.HintsBtnGameImage);
            ui.addActor(game.SettingsBtnImage);
            ui.addActor(game.MailHelpBtnImage);
            
            game.CurrentObjScreen = this;
    	Gdx.input.setInputProcessor(ui);
    	game.SettingsBtnImage.setVisible(true);
        game.SaveData("Screen2", "used");
    }
    
    private void CreateScene(){
        ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth,AssetsHelper.assumedHeight)){
        	@Override
            public boolean keyDown(int keyCode) { 
                 if(keyCode==Keys.BACK){
                     game.showMenuOptions();
                 }
                 return super.keyDown(keyCode);
               }
        	};
        	System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
        	Gdx.input.setInputProcessor(ui);
        	//Cache Textureregions, Textures
        	EntranceRoomTexture = AssetsHelper.EntranceRoom;
        	DoorCloseTexture = AssetsHelper.DoorClose;
        	DoorOpenTexture = AssetsHelper.DoorOpen;
        	StoolTexture= AssetsHelper.Hospital2.findRegion("Stool");
        	DoorTopTexture = AssetsHelper.DoorTop;
        	CodeBoxZoomTexture = AssetsHelper.CodeBoxZoom;
        	AtticTexture= AssetsHelper.Hospital2.findRegion("Attic");
        	
        	//Draw EntranceRoomImage
            EntranceRoomImage = new Image(EntranceRoomTexture);
            EntranceRoomImage.setPosition(AssetsHelper.convertWidth(0.0f), AssetsHelper.convertHeight(0.0f));
            ui.addActor(EntranceRoomImage);
            
            //Load door, attic hit area and stool images
            DoorCloseImage = new Image(DoorCloseTexture);
            DoorCloseImage.setPosition(AssetsHelper.convertWidth(209.0f), AssetsHelper.convertHeight(93.0f));
            ui.addActor(DoorCloseImage);
            
            HitAreaImage1 = new Image(game.HitAreaTexture);
            HitAreaImage1.setPosition(AssetsHelper.convertWidth(163.0f), AssetsHelper.convertHeight(202.0f));
            ui.addActor(HitAreaImage1);
            HitAreaImage1.setBounds(AssetsHelper.convertWidth(163.0f), AssetsHelper.convertHeight(202.0f), AssetsHelper.convertWidth(207.0f), AssetsHelper.convertHeight(83.0f));
            
            DoorOpenImage = new Image(DoorOpenTexture);
            DoorOpenImage.setPosition(AssetsHelper.convertWidth(209.0f), AssetsHelper.convertHeight(93.0f));
            ui.addActor(DoorOpenImage);
            DoorOpenImage.setVisible(false);
            
            StoolImage = new Image(StoolTexture);
            StoolImage.setPosition(AssetsHelper.convertWidth(343.0f), AssetsHelper.convertHeight(78.0f));
            ui.addActor(StoolImage);
            
            // Saved progress is applied while the scene is built: a moved stool starts 60 design
            // units further left, and an unlocked door starts open with the closed image removed.
            if(game.CheckData("StoolMove", "used")){
            	StoolImage.setPosition(StoolImage.getX()-AssetsHelper.convertWidth(60.0f), StoolImage.getY());
            	StoolImage.setTouchable(null);
            }
            if(game.CheckData("Screen2Access", "used")){
            	DoorOpenImage.setVisible(true);
            	ui.getRoot().removeActor(DoorCloseImage);
            }
            StoolImage.addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                	// Once StoolMove is saved, a tap shifts the stool a further 60 units left at
                	// once. Before that, the move is animated over 0.1 s, and completeAction
                	// writes the flag only after the move ends.
                	if(game.CheckData("StoolMove", "used")){
                		StoolImage.setPosition(StoolImage.getX()-AssetsHelper.convertWidth(60.0f), StoolImage.getY());
                	}else{
	                	game.playSound(game.StoolmovingSound);
	                	Action completeAction= new Action() {
		                            public boolean act(float delta) {
		                            	StoolImage.setTouchable(null);
		                            	game.SaveData("StoolMove","used");
		                                return true;
		                            }
		                    };
	                	StoolImage.addAction(Actions.sequence(
														Actions.moveTo(StoolImage.getX()-AssetsHelper.convertWidth(60.0f), StoolImage.getY(), 0.1F),
														completeAction)
														);
                	}
                    return false;
                }
            });
            HitAreaImage1.addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                	// The attic area depends on the stool. With StoolMove saved it opens the
                	// door-top popup. Otherwise it adds the attic image, which fades over 3.5 s
                	// and then removes itself from the stage, found through getActor().
                	if(game.CheckData("StoolMove", "used")){
                		DoorTopHandler();
                	}else{
                	game.playSound(game.buttonClickSound);
                	AtticImage = new Image(AtticTexture);
                	AtticImage.setPosition(AssetsHelper.convertWidth(229.0f), AssetsHelper.convertHeight(221.0f));
                	ui.addActor(AtticImage);
                	Action completeaction= new Action(){
                        public boolean act(float delta) {
                        	ui.getRoot().removeActor(getActor());
                        	getActor().clearActions();
                            return true;
                        }
                	};
                	AtticImage.addAction(Actions.sequence(
							Actions.fadeOut(3.5f),
							completeaction)
							);
                	}
                    return false;
                }
            });
            DoorCloseImage.addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                	CodeBoxHandler();
                    return false;
                }
            });
            DoorOpenImage.addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                	game.playSound(game.doorClickSound);
                	game.changeScreen(game.screen3, game.CaveWayArray[1]);
                    return false;
                }
            });
            // Both popups are built here but not put on the stage; DoorTopHandler and
            // CodeBoxHandler add them on demand. Each builder stores its close image in
            // game.PopupCloseImage, so after these two calls that field holds the keypad popup's
            // close image.
            DoorTopZoom();
            CodeBoxZoom();
    }
    
    private void DoorTopHandler(){
     	game.playSound(game.POPUPSound);
     	ui.addActor(table1);
     	// fadeOut(0) first sets alpha to 0, because closing fades the table out and leaves it
     	// transparent. The 0.5 s fade-in then brings it back.
     	table1.addAction(Actions.sequence(Actions.fadeOut(0.0f),
						Actions.parallel(Actions.fadeIn(0.5f))));
     	
     	// Raising the z index of these shared actors lifts them above the newly added popup, with
     	// the hints button set last and highest.
     	game.inventoryTable.setZIndex(30);
     	game.HintsBtnGameImage.setZIndex(100);
        game.SettingsBtnImage.setVisible(false);
    }
    public void DoorTopZoom(){
    	// This sound also plays during scene setup, since CreateScene calls this builder.
    	game.playSound(game.buttonClickSound);
    	table1 = new Table();
		table1.setTransform(true);
		table1.setPosition(AssetsHelper.convertWidth(0.0f), AssetsHelper.convertHeight(0.0f));
	   	
    	DoorTopImage = new Image(DoorTopTexture);
    	DoorTopImage.setPosition(AssetsHelper.convertWidth(0.0f), AssetsHelper.convertHeight(0.0f));
        table1.addActor(DoorTopImage);
        
		HitAreaImage2 = new Image(game.HitAreaTexture);
		HitAreaImage2.setPosition(AssetsHelper.convertWidth(5.0f), AssetsHelper.convertHeight(2.0f));
		table1.addActor(HitAreaImage2);
		HitAreaImage2.setBounds(AssetsHelper.convertWidth(5.0f), AssetsHelper.convertHeight(2.0f), AssetsHelper.convertWidth(480.0f), AssetsHelper.convertHeight(216.0f));
		// A tap anywhere in the 480 by 216 area removes the popup at once, without the fade that
		// the close button uses.
		HitAreaImage2.addListener(new InputListener(){
	            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
	            	ui.getRoot().removeActor(table1);
	            	return false;
	            }
	        });
	     	game.PopupCloseImage = new Image(game.BackTexture);
	     	game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14.0f), AssetsHelper.convertHeight(143.0f));
	     	table1.addActor(game.PopupCloseImage);
	     	game.PopupCloseImage.addListener(new InputListener(){
	            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
	            	Action completeAction= new Action(){
	                    public boolean act(float delta) {
	                            ui.getRoot().removeActor(table1);
	                    	return true;
	                    }
	                };
	            	game.ZoomString = "";
	            	game.HintsBtnGameImage.setVisible(false);
	            	game.SettingsBtnImage.setVisible(true);
	                // The popup is removed only after the 0.5 s fade-out, by completeAction at the
	                // end of the sequence.
	                table1.addAction(Actions.sequence(
											Actions.parallel(Actions.fadeOut(0.5F)),
											completeAction)
											);
	            	return false;
	            }
	        });
    }
    private void CodeBoxHandler(){
     	game.playSound(game.POPUPSound);
     	ui.addActor(table2);
     	table2.addAction(Actions.sequence(Actions.fadeOut(0.0f),
						Actions.parallel(Actions.fadeIn(0.5f))));
     	
     	game.inventoryTable.setZIndex(30);
     	game.HintsBtnGameImage.setZIndex(100);
     	// The hint button and ZoomString are set only while the door is still locked.
     	if(!game.CheckData("Screen2Access", "used")){
     		game.SettingsBtnImage.setVisible(false);
     		game.HintsBtnGameImage.setVisible(true);
     		game.ZoomString = "ZoAEntranceDoorStr";
     	}
    }
    public void CodeBoxZoom(){
    	game.playSound(game.buttonClickSound);
    	table2 = new Table();
		table2.setTransform(true);
		table2.setPosition(AssetsHelper.convertWidth(0.0f), AssetsHelper.convertHeight(0.0f));
	   	
    	CodeBoxZoomImage = new Image(CodeBoxZoomTexture);
    	CodeBoxZoomImage.setPosition(AssetsHelper.convertWidth(0.0f), AssetsHelper.convertHeight(0.0f));
        table2.addActor(CodeBoxZoomImage);
        
        Digit5Image = new Image(game.DigitTexture5);
		Digit5Image.setPosition(AssetsHelper.convertWidth(174.0f), AssetsHelper.convertHeight(206.0f));
		table2.addActor(Digit5Image);
        
        game.PopupCloseImage = new Image(game.BackTexture);
     	game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(14.0f), AssetsHelper.convertHeight(143.0f));
     	table2.addActor(game.PopupCloseImage);
     	
	     	
	     	// Ten slots; the loop below fills indices 0 to 8 with keypad hit areas.
	     	Cupboard2CodeArr = new Image[]{NumbHit1Image,NumbHit2Image,NumbHit3Image,NumbHit4Image,NumbHit5Image,NumbHit6Image,NumbHit7Image,
	     								   NumbHit8Image,NumbHit9Image,NumbHit10Image};
	     	codeindx = 0;
	     	k=0;j=0;
	     	// 3x3 keypad hit areas
	     	for(int i =0;i<9;i++){
	     		// Keys are laid out in rows of three: every third index after 0 starts a new row
	     		// (k++) and resets the column (j). For i = 4, j = 1 and k = 1, giving x = 156 + 41
	     		// = 197 and y = 320 - (151 + 40) = 129 in design units, for a 28 by 28 square.
	     		// Each later row gets a smaller y value.
	     		if (i!=0 && i%3 == 0){
    				k++;j=0;
    			}
	     	Cupboard2CodeArr[i] = new Image(game.HitAreaTexture);
	     	table2.addActor(Cupboard2CodeArr[i]);
    		Cupboard2CodeArr[i].setBounds(AssetsHelper.convertWidth(((156)+(j*41))), AssetsHelper.convertHeight(320-(151+(k*40))), AssetsHelper.convertWidth(28.0f), AssetsHelper.convertHeight(28.0f));
    			j++;
                Cupboard2CodeArr[i].addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                	// The digit is found from this key's position in Cupboard2CodeArr looked up in
                	// NumbStr, then appended to the label. The label moves 8 raw units left per
                	// press, an offset not passed through convertWidth.
                	CupboardCodeText.setText(CupboardCodeText.getText() + Integer.toString(NumbStr[Arrays.asList(Cupboard2CodeArr).indexOf(event.getListenerActor())])); 
                	CupboardCodeText.setX(CupboardCodeText.getX()-8.0F);
                	codeArray[codeindx]=NumbStr[Arrays.asList(Cupboard2CodeArr).indexOf(event.getListenerActor())];
                	codeindx++;
                	game.playSound(game.PassWordSound);
                	// The check runs only once as many digits as codegenertArray holds have been
                	// entered; before that, each press just records a digit.
                	if(codeindx==codegenertArray.length){
                		if(validateCode()){
                			game.playSound(game.DoorOpen1Sound);
                			table2.removeActor(CupboardCodeText);
                			// On a match the door is unlocked for good: the flag is saved, the
                			// keys and closed door are removed, the open door is shown, and the
                			// popup leaves the stage without a fade.
                			game.SaveData("Screen2Access","used");
                			for(int i =0;i<9;i++){
		                	 	game.ZoomString = "";
		                     	game.HintsBtnGameImage.setVisible(false);
                				table2.removeActor(Cupboard2CodeArr[i]);
                			}
                			ui.getRoot().removeActor(DoorCloseImage);
                			DoorOpenImage.setVisible(true);
                			ui.getRoot().removeActor(table2);
                			game.SettingsBtnImage.setVisible(true);
                			table2.removeActor(Digit5Image);
                			return false;
                		}else{
                			// On a mismatch the entry starts over: the count, label text and label
                			// position are reset, and codeArray is replaced by a fresh zeroed
                			// array.
                			codeindx=0;
                			CupboardCodeText.setPosition(AssetsHelper.convertWidth(199.0f), AssetsHelper.convertHeight(241.0f));
                			CupboardCodeText.setBounds(AssetsHelper.convertWidth(199.0f), AssetsHelper.convertHeight(241.0f), AssetsHelper.convertWidth(79.0f), AssetsHelper.convertHeight(34.0f));
                	        CupboardCodeText.setText("");
                	        codeArray = new int[10];
                		}
                	}
                    return false;
                }
            });
            }
	     	// The label is created after the key listeners are attached but before any tap can run
	     	// them, so the listeners always find it set.
	     	CupboardCodeText = new Label("",EscapeGameHospitalEscapeAdventureFree.skin);
	     	CupboardCodeText.setPosition(AssetsHelper.convertWidth(199.0f), AssetsHelper.convertHeight(241.0f));
	     	CupboardCodeText.setBounds(AssetsHelper.convertWidth(199.0f), AssetsHelper.convertHeight(241.0f), AssetsHelper.convertWidth(79.0f), AssetsHelper.convertHeight(34.0f));
	     	CupboardCodeText.setWrap(true);
	     	table2.addActor(CupboardCodeText);
	     	game.PopupCloseImage.addListener(new InputListener(){
	            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
	            	Action completeAction= new Action(){
	                    public boolean act(float delta) {
	                            ui.getRoot().removeActor(table2);
	                    	return true;
	                    }
	                };
	            	game.ZoomString = "";
	            	game.HintsBtnGameImage.setVisible(false);
	            	game.SettingsBtnImage.setVisible(true);
	                table2.addAction(Actions.sequence(
											Actions.parallel(Actions.fadeOut(0.5F)),
											completeAction)
											);
	            	return false;
	            }
	        });
    }
    /**
     * Compares each entered digit with the expected one at the same position, for the first
     * codeindx positions. A single mismatch makes the result false; with codeindx at 0 the result
     * is true.
     */
    private boolean validateCode(){
    	boolean validcode = true;
    	for(int i =0;i < codeindx;i++){
    		if (codegenertArray[i] != codeArray[i]){
    			validcode = false;
    		}
    	}
    	return validcode;
    }
    @Override
    public void render(float delta) {
    
    Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    // Frame time is capped at 1/30 s, so the fades and the stool move do not jump after a long
    // frame.
    ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
    ui.draw();
}
    
    @Override
    public void dispose() {
    	ui.dispose();
    }
    	@Override
    public void hide() {
            
    }

    @Override
    public void pause() {
            
    }

    @Override
    public void resize(int width, int height) {
            
    }

    @Override
    public void resume() {
            
    }
}
