/*
 * Loading screen shown before any wallpaper scene. It spins a splash image while the shared Assets
 * and the chosen scene's SceneAssets load, then fades the splash out and switches to LWPscreen,
 * handing over the loaded scene.
 */
package com.teltavo.ww2planeslivewallpaper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.teltavo.ww2planeslivewallpaper.utils.SceneAssets;

public class LWPloadScreen extends AbstractScreen {

	public Image SplashImage;
	private Texture mSplashTexture;


	private SceneAssets mCurrentScene;
	private boolean mStartAssetsLoad=false;
	private boolean mEndAssetsLoad=false;

	
	public LWPloadScreen(LWP game) {
		super(game);
	}

	

	@Override
	public void show() {
		super.show();
		mSplashTexture= new Texture(Gdx.files.internal("images/splash.png"));
		mSplashTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		SplashImage=new Image(mSplashTexture);
		SplashImage.setPosition((sW-SplashImage.getWidth())/2f,(sH-SplashImage.getHeight())/2f);
		SplashImage.setOrigin(SplashImage.getWidth()/2f, SplashImage.getHeight()/2f);
		
		// The origin was centered above, so the splash spins in place, one turn every two seconds.
		SplashImage.addAction(Actions.forever(Actions.rotateBy(360f,2f)));
		
		stage.addActor(SplashImage);
		
	}

	@Override
	public void dispose() {
		super.dispose();
		mSplashTexture.dispose();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.draw();
		
		// Runs once, on the first frame, after the splash has been drawn; later frames poll the
		// loads started here.
		if (!mStartAssetsLoad) {
			mStartAssetsLoad=true;
			game.Assets.Load();
			Settings s =game.getSettings();
			LWP.log("GetSettings "+s.SceneId+"-");
			if (mCurrentScene==null || mCurrentScene.SceneId()!=s.SceneId) {
				if (mCurrentScene!=null){
					mCurrentScene.Dispose();
				}
				mCurrentScene=new SceneAssets();
				mCurrentScene.Load(s.SceneId);
				
			}

		}

		// Once either manager reports done, both are forced to finish synchronously and their
		// assets are collected; mEndAssetsLoad keeps this from running twice.
		if (mCurrentScene.manager.update() || game.Assets.manager.update()) {	
			
			if (!mEndAssetsLoad) {
				mCurrentScene.manager.finishLoading();
				mCurrentScene.GetLoaded();
				game.Assets.manager.finishLoading();
				game.Assets.GetLoaded();
				mEndAssetsLoad=true;
				SplashImage.clearActions();
				SplashImage.addAction(Actions.sequence(Actions.fadeOut(0.2f),new Action() {
					
					@Override
					public boolean act(float delta) {
						// Runs after the 0.2 s fade. setScreen hides and so disposes this screen,
						// but the scene assets now belong to the new screen.
						game.setScreen(new LWPscreen(game,mCurrentScene));
						return true;
					}
				}));
			}
			
		}
		
		
		
	}

}
