/*
 * Loads one numbered scene's background image and sprite atlas through the inherited asset
 * manager. Load queues both files, and GetLoaded then reads them back, so it only works once the
 * manager has finished loading.
 */
package com.teltavo.ww2planeslivewallpaper.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.teltavo.ww2planeslivewallpaper.LWP;

public class SceneAssets extends BaseAssets{

	public TextureRegion trBg;
	public TextureRegion trGlider;

	public TextureAtlas SceneAtlas;
	
	/**
	 * Starts at 0, so the first Load always loads, since ids are clamped to 1..9.
	 */
	private int mSceneId;
	
	public int SceneId(){
		return mSceneId;
	}

	// Reloads the scene assets only when a different scene is requested
	public void Load(int SceneId){
		// Only scenes 1 to 9 have assets; any other id loads scene 1, which LWPscreen shows for it.
		if (SceneId < 1 || SceneId > 9) SceneId = 1;
		if (mSceneId != SceneId){
			// Releases the previous scene's assets before the new scene's files are queued.
			Dispose();
			LWP.log("SCENE ASSETS LOAD");
			Create();
			mSceneId = SceneId;
			
			loadTextureAtlas(("atlas/scene" +  mSceneId + ".atlas"));
			
			loadTexture("images/bg" +  SceneId + ".jpg");
		}
	}


	public void GetLoaded(){
		LWP.log("SCENE ASSETS GETLOADED");
		
		SceneAtlas = getTextureAtlas(("atlas/scene" +  mSceneId + ".atlas"));
		trGlider = SceneAtlas.findRegion("glider");

		// Takes the 1024x768 area starting at the texture's top-left corner.
		trBg= new TextureRegion(getTexture("images/bg" +  mSceneId + ".jpg"), 0, 0, 1024, 768);
		trBg.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		trGlider.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

	}	

	public void Dispose(){
		if (manager != null) manager.dispose();
		LWP.log("SCENE ASSETS DISPOSE");
	}	
}
