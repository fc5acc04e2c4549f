package com.ixmerio.EscapeGameHospitalEscapeAdventureFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import java.util.Arrays;

public class EscapeGameHospitalEscapeAdventureFree extends Game {

	FinalScene finalScene;
	HelpScreen helpScreen;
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

	private Texture TransfrentTexture;
	private Image PanelImage;
	private Image ExitBoxImage;
	private TextureRegion ExitBoxTexture;
	private Image ExitGameImage;
	private TextureRegion ExitGameTexture;
	private Image ReloadImage;
	private TextureRegion ReloadTexture;
	private Image ExitMenuImage;
	private TextureRegion ExitMenuTexture;
	private Image CloseBtnImage;
	private TextureRegion CloseBtnTexture;

	public TextureRegion PanelTexture;
	private Image ExitTextImage;
	private Image ReplayBoxImage;
	private TextureRegion ReplayBoxTexture;
	public Image ReplayTextImage;
	public TextureRegion TextTexture;
	private Image YesImage;
	private TextureRegion YesTexture;
	private Image NoImage;
	private TextureRegion NoTexture;

	//SmallAdds
	private Image smallAdImage;
	public TextureRegion smallAdTexture;

	private Image smallGrandOakImage;
	public TextureRegion smallGrandOakTexture;

	private Image smallGymImage;
	public TextureRegion smallGymTexture;

	private Image smallHauntedHouseImage;
	public TextureRegion smallHauntedHouseTexture;

	private Image smallLibraryImage;
	public TextureRegion smallLibraryTexture;

	private Image smallFireHouseImage;
	public TextureRegion smallFireHouseTexture;

	private Image smallBankImage;
	public TextureRegion smallBankTexture;

	private Image smallChristmasImage;
	public TextureRegion smallChristmasTexture;

	private Image smallGarageImage;
	public TextureRegion smallGarageTexture;

	private Image smallDarkCaveImage;
	public TextureRegion smallDarkCaveTexture;

	private Image smallToyStoreImage;
	public TextureRegion smallToyStoreTexture;

	private Image smallHospitalImage;
	public TextureRegion smallHospitalTexture;

	private Image[] initAdImageArr;
	private float smladx;
	private int smallAdindx;

	public Table initAdTable;
	public Table exitPanel;
	private Table exitPanel1;
	private Group initAdGroup;
	public String curRoom = "";
	public boolean playClicked = false;
	public boolean exitPanelSet = false;
	public boolean OurAdSet = false;
	public boolean isPaused = false;
	public boolean AdsFree = false;
	private int gameTimerMin = 4;
	private int gameTimerSec = 59;
	public Music buttonClickSound;
	public Music bgSound;
	public IActivityRequestHandler myRequestHandler;

	public void showMenuOptions() {
		System.out.println("exitPanelSet "+exitPanelSet);
		// The timer is saved before pausing, so the stored minutes and seconds are the values at
		// the moment the menu opened.
		SaveData("gameTimerMin",String.valueOf(gameTimerMin));
		SaveData("gameTimerSec",String.valueOf(gameTimerSec));
		isPaused = true;
		// Guards against stacking a second panel on the screen while one is shown; ExitCloseHndlr
		// clears the flag so the next call rebuilds the panel from scratch.
		if (exitPanelSet == false) {
			exitPanel = new Table();
			exitPanel1 = new Table();
			// =======Add Panel
			PanelImage = new Image(TransfrentTexture);
			PanelImage.setPosition(AssetsHelper.convertWidth(0),
					AssetsHelper.convertHeight(0));
			exitPanel.addActor(PanelImage);

			ExitBoxImage = new Image(ExitBoxTexture);
			ExitBoxImage.setPosition(AssetsHelper.convertWidth(0),
					AssetsHelper.convertHeight(0));
			exitPanel.addActor(ExitBoxImage);

			// Home before play, Help and the final scene offer only the quit confirmation; every
			// other room gets the full menu of quit, replay, main menu and close.
			if (curRoom == "HomeScreen" && !playClicked) {
				homeScreen.ui.addActor(exitPanel);
				ExitGameHndlr();
			} else if (curRoom == "HelpScreen") {
				helpScreen.ui.addActor(exitPanel);
				ExitGameHndlr();
			} else if (curRoom == "FinalScene") {
				finalScene.ui.addActor(exitPanel);
				ExitGameHndlr();
			}

			else {
				playSound(buttonClickSound);
				// A screen is reached here only if curRoom matches one of these names; otherwise
				// the panel is built but attached to no stage.
				if (curRoom == "HomeScreen") {
					homeScreen.ui.addActor(exitPanel);
				}else if (curRoom == "Screen1") {
					screen1.ui.addActor(exitPanel);
				}else if (curRoom == "Screen2") {
					screen2.ui.addActor(exitPanel);
				}else if (curRoom == "Screen3") {
					screen3.ui.addActor(exitPanel);
				}else if (curRoom == "Screen4") {
					screen4.ui.addActor(exitPanel);
				}else if (curRoom == "Screen5") {
					screen5.ui.addActor(exitPanel);
				}else if (curRoom == "Screen6") {
					screen6.ui.addActor(exitPanel);
				}else if (curRoom == "Screen7") {
					screen7.ui.addActor(exitPanel);
				}else if (curRoom == "Screen8") {
					screen8.ui.addActor(exitPanel);
				}else if (curRoom == "Screen9") {
					screen9.ui.addActor(exitPanel);
				}else if (curRoom == "Screen10") {
					screen10.ui.addActor(exitPanel);
				} else if (curRoom == "SmallGame") {
					smallGame.ui.addActor(exitPanel);
				}

				ExitGameImage = new Image(ExitGameTexture);
				ExitGameImage.setPosition(AssetsHelper.convertWidth(136),
						AssetsHelper.convertHeight(130));
				exitPanel.addActor(ExitGameImage);

				ReloadImage = new Image(ReloadTexture);
				ReloadImage.setPosition(AssetsHelper.convertWidth(212),
						AssetsHelper.convertHeight(130));
				exitPanel.addActor(ReloadImage);

				ExitMenuImage = new Image(ExitMenuTexture);
				ExitMenuImage.setPosition(AssetsHelper.convertWidth(286),
						AssetsHelper.convertHeight(130));
				exitPanel.addActor(ExitMenuImage);

				CloseBtnImage = new Image(CloseBtnTexture);
				CloseBtnImage.setPosition(AssetsHelper.convertWidth(341),
						AssetsHelper.convertHeight(182));
				exitPanel.addActor(CloseBtnImage);

				// Returning false from touchDown means this listener gets no matching touchUp; the
				// action happens on press.
				ExitGameImage.addListener(new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						stopSound(bgSound);
						// The in-house ad panel is shown at most once while OurAdSet is true.
						if (!OurAdSet) {
							ShowOurAdHndlr();
						}
						return false;
					}
				});


				ReloadImage.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
											 float y, int pointer, int button) {
						RefreshGameHndlr();
						return false;
					}
				});

				ExitMenuImage.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
											 float y, int pointer, int button) {
						// The panel is removed first, while curRoom still names the screen it was
						// added to.
						ExitCloseHndlr();
						stopSound(bgSound);
						myRequestHandler.showAds(false);
						setScreen(homeScreen);
						return false;
					}
				});


				CloseBtnImage.addListener(new InputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						ExitCloseHndlr();
						return false;
					}
				});
			}
			exitPanelSet = true;
		}
	}
	/**
	 * Quit confirmation. Yes ends the application; No closes the panel.
	 */
	private void ExitGameHndlr() {
		playSound(buttonClickSound);
		System.out.println("..a.>");
		ReplayBoxImage = new Image(ReplayBoxTexture);
		ReplayBoxImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		ExitTextImage = new Image(PanelTexture);
		ExitTextImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		exitPanel.addActor(ExitTextImage);

		YesImage = new Image(YesTexture);
		YesImage.setPosition(AssetsHelper.convertWidth(174),
				AssetsHelper.convertHeight(120));
		exitPanel.addActor(YesImage);

		NoImage = new Image(NoTexture);
		NoImage.setPosition(AssetsHelper.convertWidth(248),
				AssetsHelper.convertHeight(120));
		exitPanel.addActor(NoImage);

		YesImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Gdx.app.exit();
				return false;
			}
		});

		NoImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Background music resumes only in play rooms, since Home, Settings and Help do
				// not play it here.
				if (curRoom != "HomeScreen" && curRoom != "SettingsScreen" && curRoom != "HelpScreen") {
					playMusic(bgSound);
				}
				ExitCloseHndlr();

				return false;
			}
		});
		if (!OurAdSet) {
			ShowOurAdHndlr();
		}
	}

	/**
	 * Replay confirmation layered on top of the open menu panel. Yes restarts from screen1; No
	 * closes the whole panel.
	 */
	public void RefreshGameHndlr() {
		playSound(buttonClickSound);
		ReplayBoxImage = new Image(ReplayBoxTexture);
		ReplayBoxImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		exitPanel.addActor(ReplayBoxImage);

		ReplayTextImage = new Image(TextTexture);
		ReplayTextImage.setPosition(AssetsHelper.convertWidth(123),AssetsHelper.convertHeight(179));
		exitPanel.addActor(ReplayTextImage);

		YesImage = new Image(YesTexture);
		YesImage.setPosition(AssetsHelper.convertWidth(170),
				AssetsHelper.convertHeight(120));
		exitPanel.addActor(YesImage);

		NoImage = new Image(NoTexture);
		NoImage.setPosition(AssetsHelper.convertWidth(248),
				AssetsHelper.convertHeight(120));
		exitPanel.addActor(NoImage);

		YesImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Closing comes before resetGame and setScreen so the panel is removed from the
				// room it was added to, looked up by curRoom.
				ExitCloseHndlr();

				resetGame();
				setScreen(screen1);
				// Banner ads come back on replay unless the ad-free flag is set.
				if (!AdsFree) {
					myRequestHandler.showAds(true);
				}
				return false;
			}
		});

		NoImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				ExitCloseHndlr();
				return false;
			}
		});
	}


	/**
	 * Removes the panel from the stage of the room named by curRoom and clears exitPanelSet so
	 * showMenuOptions can build it again.
	 */
	private void ExitCloseHndlr() {
		playSound(buttonClickSound);
		if (curRoom == "HomeScreen") {
			homeScreen.ui.getRoot().removeActor(exitPanel);
		} else if (curRoom == "HelpScreen") {
			helpScreen.ui.getRoot().removeActor(exitPanel);
		} else if (curRoom == "EntryScreen") {
			screen1.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen1") {
			screen1.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen2") {
			screen2.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen3") {
			screen3.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen4") {
			screen4.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen5") {
			screen5.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen6") {
			screen6.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen7") {
			screen7.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen8") {
			screen8.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen9") {
			screen9.ui.getRoot().removeActor(exitPanel);
		}else if (curRoom == "Screen10") {
			screen10.ui.getRoot().removeActor(exitPanel);
		} else if (curRoom == "SmallGame") {
			smallGame.ui.getRoot().removeActor(exitPanel);
		} else if (curRoom == "FinalScene") {
			finalScene.ui.getRoot().removeActor(exitPanel);
		}
		exitPanelSet = false;
	}

	/**
	 * Builds the sliding strip of small game thumbnails. The group starts shifted left by 183
	 * units and slides to 0 once it has faded in.
	 */
	private void CreateInitAd() {
		initAdTable = new Table();
		smallAdImage = new Image(smallAdTexture);
		smallAdImage.setPosition(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0));
		initAdTable.addActor(smallAdImage);

		initAdGroup = new Group();
		initAdGroup.setPosition(AssetsHelper.convertWidth(-183),
				AssetsHelper.convertHeight(0));
		initAdTable.addActor(initAdGroup);

		// Thumbnails sit 60 units apart from x = 5: 5, 65, 125 and so on up to 605 for the
		// eleventh.
		smallGrandOakImage = new Image(smallGrandOakTexture);
		smallGrandOakImage.setPosition(AssetsHelper.convertWidth(5),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallGrandOakImage);


		smallGymImage = new Image(smallGymTexture);
		smallGymImage.setPosition(AssetsHelper.convertWidth(65),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallGymImage);

		smallHauntedHouseImage = new Image(smallHauntedHouseTexture);
		smallHauntedHouseImage.setPosition(AssetsHelper.convertWidth(125),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallHauntedHouseImage);


		smallLibraryImage = new Image(smallLibraryTexture);
		smallLibraryImage.setPosition(AssetsHelper.convertWidth(185),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallLibraryImage);

		smallFireHouseImage = new Image(smallFireHouseTexture);
		smallFireHouseImage.setPosition(AssetsHelper.convertWidth(245),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallFireHouseImage);


		smallBankImage = new Image(smallBankTexture);
		smallBankImage.setPosition(AssetsHelper.convertWidth(305),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallBankImage);


		smallChristmasImage = new Image(smallChristmasTexture);
		smallChristmasImage.setPosition(AssetsHelper.convertWidth(365),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallChristmasImage);

		smallGarageImage = new Image(smallGarageTexture);
		smallGarageImage.setPosition(AssetsHelper.convertWidth(425),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallGarageImage);


		smallDarkCaveImage = new Image(smallDarkCaveTexture);
		smallDarkCaveImage.setPosition(AssetsHelper.convertWidth(485),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallDarkCaveImage);

		smallToyStoreImage = new Image(smallToyStoreTexture);
		smallToyStoreImage.setPosition(AssetsHelper.convertWidth(545),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallToyStoreImage);


		smallHospitalImage = new Image(smallHospitalTexture);
		smallHospitalImage.setPosition(AssetsHelper.convertWidth(605),
				AssetsHelper.convertHeight(4));
		initAdGroup.addActor(smallHospitalImage);

		// The order of this array gives the index used to look up the store link, so it must match
		// the order of ourAdLinkArr.
		initAdImageArr = new Image[] { smallGrandOakImage, smallGymImage,
				smallHauntedHouseImage, smallLibraryImage, smallFireHouseImage,
				smallBankImage, smallChristmasImage, smallGarageImage,
				smallDarkCaveImage, smallToyStoreImage, smallHospitalImage, };

		for (int i = 0; i < initAdImageArr.length; i++) {
			// Records which thumbnail was pressed. The image is the event target, so this runs
			// before the group listener as the event bubbles up, and smallAdindx is set by the
			// time touchUp reads it.
			initAdImageArr[i].addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					smallAdindx = Arrays.asList(initAdImageArr).indexOf(
							event.getListenerActor());
					return false;
				}
			});
		}

		// A horizontal drag slides the strip, a tap opens the store page of the touched game
		initAdGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// smladx holds the press x in the group's coordinates; returning true is needed
				// for this listener to receive touchUp.
				smladx = x;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A move over 10 units counts as a swipe. For example, a press at 120 and release
				// at 90 is a leftward swipe and slides the strip to -183; a rightward one slides
				// it back to 0.
				if (Math.abs((smladx) - x) > AssetsHelper.convertWidth(10)) {
					if (smladx > x) {
						initAdGroup.addAction(Actions.moveTo(
								AssetsHelper.convertWidth(-183),
								AssetsHelper.convertHeight(0), 0.8f,
								Interpolation.swingOut));
					} else {
						initAdGroup.addAction(Actions.moveTo(
								AssetsHelper.convertWidth(0),
								AssetsHelper.convertHeight(0), 0.8f,
								Interpolation.swingOut));
					}
				} else {
					// A tap uses the index of the last thumbnail pressed to build the store page
					// link.
					System.out.println("smallAdindx " + smallAdindx);
					Gdx.net.openURI("market://details?id=com.ixmerio."
							+ ourAdLinkArr[smallAdindx] + "&hl=en");
				}
			}
		});
		// The fade and slide run in sequence, so the strip appears in place before moving right by
		// 183 units over 0.7 seconds.
		initAdGroup.addAction(Actions.sequence(Actions.fadeIn(0.7f),
				Actions.moveTo(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0),
						0.7f, Interpolation.linear)));
	}

}
