/*
 * Main wallpaper screen that draws one plane scene over a drifting background and, when auto
 * change is on, swaps scenes behind a white fade. ShowScene rebuilds the whole stage from the
 * current settings and SceneAssets; show, resize and the scene swap all call it. The SceneAssets
 * object passed in is reused for every scene and disposed with the screen. resize sends control
 * back to the loading screen when the chosen scene id no longer matches the one shown.
 */
package com.teltavo.ww2planeslivewallpaper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.ww2planeslivewallpaper.scene.Scene_P40;
import com.teltavo.ww2planeslivewallpaper.scene.Scene_b17;
import com.teltavo.ww2planeslivewallpaper.scene.Scene_corsair;
import com.teltavo.ww2planeslivewallpaper.scene.Scene_dakota;
import com.teltavo.ww2planeslivewallpaper.scene.Scene_hurricane;
import com.teltavo.ww2planeslivewallpaper.scene.Scene_lancaster;
import com.teltavo.ww2planeslivewallpaper.scene.Scene_liberator;
import com.teltavo.ww2planeslivewallpaper.scene.Scene_lightning;
import com.teltavo.ww2planeslivewallpaper.scene.Scene_spitfire;
import com.teltavo.ww2planeslivewallpaper.utils.Scene;
import com.teltavo.ww2planeslivewallpaper.utils.SceneAssets;

import java.util.Random;

public class LWPscreen extends AbstractScreen {

	

	private SceneAssets mCurrentScene;
	private SceneAssets mNextScene;

	private Settings mCurrentSettings;
	private Image mCurrentBackground;
	private final float ChangeSceneTime=1f;
	private Image mFade;
	
	private Random generator=new Random();
	
	
	private float AutoChangeCounter=0;
	private int mChangesCounter=0;
	private boolean NextSceneLoading=false;
	
	public LWPscreen(LWP game, SceneAssets CurrentScene) {
		super(game);	
		
		mCurrentScene=CurrentScene;
	}
	private Label frameLabel;
	
	/**
	 * Actors are added in drawing order: background first, then the scene's actors, then the
	 * full-screen fade image on top.
	 */
	private  void ShowScene() {
		
		LWP.log("SHOW SCENE");
		mCurrentSettings =game.getSettings();
		
		stage.clear();
		Scene scene;
		switch (mCurrentScene.SceneId()) {
		case 1:
			scene=new Scene_spitfire();
			break;
		case 2:
			scene=new Scene_b17();
			break;
		case 3:
			scene=new Scene_lightning();
			break;
		case 4:
			scene=new Scene_dakota();
			break;
	    case 5:
			scene=new Scene_hurricane();
			break;
	    case 6:
			scene=new Scene_corsair();
			break;
	    case 7:
			scene=new Scene_liberator();
			break;
	    case 8:
			scene=new Scene_P40();
			break;
	    case 9:
			scene=new Scene_lancaster();
			break;
		// Any id outside 1 to 9 shows the same scene as id 1.
		default:
			scene=new Scene_spitfire();
			break;	
			
		
		}
		
		float cFinal = BackgroundInit();
	
		scene.Show(mCurrentSettings, game.Assets, mCurrentScene, sW, sH, cFinal, stage);
		  
		
		mFade= new Image(game.Assets.trFade);
		mFade.setSize(sW, sH);
		mFade.setColor(1f, 1f, 1f, 0f);
		mFade.setVisible(false);
		stage.addActor(mFade);
		
	}
	
	@Override
	public void show() {
		
		super.show();
		ShowScene();
		
	}

	
	@Override
	public void resize(int width, int height) {	
		float oW=sW;
		float oH=sH;
		super.resize(width, height);
		Settings s =game.getSettings();
		LWP.log("SCENE ID "+mCurrentScene.SceneId()+" "+ s.SceneId);
		// A different scene id needs new assets, so they are disposed and the loading screen loads
		// the new set. Otherwise the stage is rebuilt only when the size or any setting changed.
		if (mCurrentScene==null || mCurrentSettings == null ||  mCurrentSettings.SceneId!=s.SceneId) {
			mCurrentScene.Dispose();
			game.setScreen(new LWPloadScreen(game));
		}
		else {
			if (width!=oW || height!=oH || !mCurrentSettings.equals(s)) {
				ShowScene();
			}
		}
	
	}

	
	
	@Override
	public void render(float delta) {
		
		super.render(delta);
		
		if (mCurrentSettings.AutoChange) {
			
			// delta is in seconds, so with AutoChangeSecond 180 the fade starts on the first frame
			// after three minutes.
			AutoChangeCounter+=delta;
			if (!NextSceneLoading) {
				if (AutoChangeCounter>mCurrentSettings.AutoChangeSecond) {
					LWP.log("CHanging scene");
					// NextSceneLoading blocks another change until the fade back in ends and
					// clears it.
					NextSceneLoading=true;
					mChangesCounter++;
					mFade.setVisible(true);
					mFade.addAction(Actions.color(new Color(1, 1, 1, 1), ChangeSceneTime));
					stage.addAction(Actions.sequence(Actions.delay(ChangeSceneTime),new Action() {
						
						@Override
						public boolean act(float delta) {
							int NewSceneId=mCurrentScene.SceneId();
							// Premium picks from 1 to MaxRandomSceneId until the id differs from
							// the current one. Otherwise the scene toggles: scene 1 goes to 2, and
							// any other scene goes to 1.
							if (mCurrentSettings.IsPremium) {
								while(NewSceneId==mCurrentScene.SceneId()) {
									
									NewSceneId=generator.nextInt(mCurrentSettings.MaxRandomSceneId)+1;
								}
							}
							else {
								if (NewSceneId==1) {
									NewSceneId=2;
								}
								else {
									NewSceneId=1;
								}
							}
						
							
							mCurrentScene.Load(NewSceneId);
							
							mCurrentScene.manager.finishLoading();
							mCurrentScene.GetLoaded();
							ShowScene();
							
							// ShowScene made a new fade image, so it is set opaque here to hide
							// the swap and then faded out over ChangeSceneTime.
							mFade.setVisible(true);
							mFade.setColor(1f, 1f, 1f, 1f);
							mFade.addAction(Actions.sequence(Actions.color(new Color(1, 1, 1, 0),ChangeSceneTime),new Action() {
								
								@Override
								public boolean act(float delta) {
									mFade.setVisible(false);
									// Resetting the counter here starts the next wait only after
									// the fade out ends.
									AutoChangeCounter=0;
									NextSceneLoading=false;
									return true;
								}
							}));
							
							return true;
						}
					}));
				}
			}
		}
		stage.act(delta);
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		stage.draw();
		
	
		if (!isAndroid && Gdx.input.isKeyPressed(Keys.ESCAPE)) {
			Gdx.app.exit();
		}

	}

	@Override
	public void dispose() {
		super.dispose();
		mCurrentScene.Dispose();
	
	}
	public float BackgroundInit() {

		Image Background=new Image(new TextureRegionDrawable(mCurrentScene.trBg));
		stage.addActor(Background);
		float bW=Background.getWidth();
		float bH=Background.getHeight();
		
		
		
		
		float cW,cH,cFinal;
		cW=sW/bW;
		cH=sH/bH;
		
		// The larger ratio is taken so the background covers the screen. For example, a
		// 1080x1920 screen with a 1024x1024 image gives cW 1.05 and cH 1.875, so cFinal is 1.875.
		if (cW > cH) {
			cFinal=cW;
		}
		else {
			cFinal=cH;
		}
		// The extra 8 percent leaves room for the drift. With cFinal 1.875, a 1024 pixel image
		// becomes 2073.6 pixels tall, 153.6 more than a 1920 pixel screen. The start shift of
		// 15*cFinal is 28.1 pixels and the sway adds 56.25, so in this example the edges stay off
		// screen.
		float movC=1.08f;
		Background.setSize(bW*cFinal*movC,bH*cFinal*movC);
		Background.setPosition((sW-Background.getWidth())/2f-15f*cFinal, (sH-Background.getHeight())/2f-15f*cFinal);
		Background.setOrigin(Background.getWidth()/2f, Background.getHeight()/2f);
		
		
		// Three loops run together: a vertical sway of 30*cFinal over 16 s, a tilt from +2 to -2
		// degrees and back over 10 s, and a horizontal sway of 30*cFinal over 20 s.
		Background.addAction(Actions.parallel(
				Actions.forever(Actions.sequence(Actions.moveBy(0,30f*cFinal,8f,Interpolation.sine),Actions.moveBy(0,-30f*cFinal,8f,Interpolation.sine))),
				Actions.forever(Actions.sequence(Actions.rotateBy(2f,2.5f,Interpolation.sine),Actions.rotateBy(-4f,5f,Interpolation.sine),Actions.rotateBy(2f,2.5f,Interpolation.sine))),
				Actions.forever(Actions.sequence(Actions.moveBy(30f*cFinal,0,10f,Interpolation.sine),Actions.moveBy(-30f*cFinal,0,10f,Interpolation.sine)))
				));
		mCurrentBackground=Background;
		return cFinal;
		
	}
	

}
