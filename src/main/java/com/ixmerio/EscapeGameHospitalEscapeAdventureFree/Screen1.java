/*
 * Builds and runs the first hospital room: a background with a closed door that, once tapped,
 * reveals a hit area leading to the second screen. show() builds the stage only on its first call.
 * It then re-attaches the game's shared inventory, hints, settings and mail buttons, registers
 * this screen as current and records the visit through game.SaveData. Door taps pass through two
 * listeners in turn: the door image hides itself and reveals the hit area, and only the hit area
 * calls game.changeScreen.
 */
package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class Screen1 implements Screen{
	EscapeGameHospitalEscapeAdventureFree game;
    private Skin skin;
    public Stage ui;
    private Table table1;
    private Image Room1bgImage,DoorCloseScn1Image;
	private Texture Room1bgTexture;
	private TextureRegion DoorCloseScn1Texture;
	private Actor HitAreaImage1;
	public int cookieCount = 4;
	private int codeindx = 0;
	private int[] codeArray = new int[10];
	private boolean initSet = false;
	
    public Screen1(final EscapeGameHospitalEscapeAdventureFree game){
            this.game = game;
    }
    @Override
    public void show() {
    	
    		game.curRoom="Screen1";
    		System.out.println("createScene");
            // initSet limits CreateScene to the first show(), so later visits reuse the same stage
            // and actors, and the door stays as the player left it.
            if(!initSet){//to make sure only called onece
            	initSet = true;
        		CreateScene();
        		ui.addActor(game.CaveWayArray[1]);
            }
            // These shared actors are re-added on every show because an actor belongs to one
            // parent at a time, and scene2d's addActor detaches them from the stage of the screen
            // shown before.
            ui.addActor(game.inventoryTable);
            game.showScreen(game.CaveWayArray[1]);
            ui.addActor(game.HintsBtnGameImage);
            ui.addActor(game.SettingsBtnImage);
            ui.addActor(game.MailHelpBtnImage);
            
    	game.CurrentObjScreen = this;
    	Gdx.input.setInputProcessor(ui);
    	game.SettingsBtnImage.setVisible(true);
        game.SaveData("Screen1", "used");
    }
    
    private void CreateScene(){
        // The BACK key opens the game's menu but is still passed to the stage's own key handling.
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
        	Room1bgTexture = AssetsHelper.Room1bg;
        	DoorCloseScn1Texture= AssetsHelper.Hospital2.findRegion("DoorCloseScn1");
        	
        	//Draw Room1bgImage
            Room1bgImage = new Image(Room1bgTexture);
            Room1bgImage.setPosition(AssetsHelper.convertWidth(0.0f), AssetsHelper.convertHeight(0.0f));
            ui.addActor(Room1bgImage);
            
            //Load all Door 1 Screen1 Images
            DoorCloseScn1Image = new Image(DoorCloseScn1Texture);
            DoorCloseScn1Image.setPosition(AssetsHelper.convertWidth(143.0f), AssetsHelper.convertHeight(93.0f));
            ui.addActor(DoorCloseScn1Image);
            
            // This area starts invisible. It is added after the door image, so once shown it lies
            // over the door and takes later taps at that spot.
            HitAreaImage1 = new Image(game.HitAreaTexture);
            HitAreaImage1.setPosition(AssetsHelper.convertWidth(143.0f), AssetsHelper.convertHeight(93.0f));
            ui.addActor(HitAreaImage1);
            // setBounds repeats the 143,93 position and gives the area a size of 117 by 115 design
            // units, the size that decides where taps land.
            HitAreaImage1.setBounds(AssetsHelper.convertWidth(143.0f), AssetsHelper.convertHeight(93.0f), AssetsHelper.convertWidth(117.0f), AssetsHelper.convertHeight(115.0f));
            HitAreaImage1.setVisible(false);
           
            DoorCloseScn1Image.addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                	game.playSound(game.DoorOpen1Sound);
                	DoorCloseScn1Image.setVisible(false);
                	HitAreaImage1.setVisible(true);
                	// Returning false leaves the touch unclaimed, so this listener receives no
                	// touchUp or drag for it.
                	return false;
                }
            });
            HitAreaImage1.addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                	game.playSound(game.doorClickSound);
                	// Leaving is possible only after the door tap has made this area visible.
                	game.changeScreen(game.screen2, game.CaveWayArray[1]);
                    return false;
                }
            });
    }
        @Override
        public void render(float delta) {
        
        Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        // The frame time is capped at 1/30 s, so after a 0.5 s stall the actions advance only
        // about 0.033 s instead of jumping.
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
