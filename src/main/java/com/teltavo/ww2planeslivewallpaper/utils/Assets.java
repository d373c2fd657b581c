/*
 * Loads the main texture atlas through the AssetManager inherited from BaseAssets and caches the
 * cloud, fade and light regions from it. Load discards any previous manager and queues the atlas.
 * GetLoaded may run only after the manager has finished loading, since getTextureAtlas fails for
 * assets still pending.
 */
package com.teltavo.ww2planeslivewallpaper.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.teltavo.ww2planeslivewallpaper.LWP;

public class Assets extends BaseAssets {

	public TextureAtlas MainAtlas;
	public TextureAtlas SceneAtlas;

	public TextureRegion trCloud1;
	public TextureRegion trFade;
	public TextureRegion trLight;
	public TextureRegion trLightBorder;

	public void Load() {

		Dispose();
		LWP.log("ASSETS LOAD");
		Create();
		loadTextureAtlas("atlas/atlas.atlas");
	}

	public void GetLoaded() {
		LWP.log("ASSETS GETLOAD");


		MainAtlas = getTextureAtlas("atlas/atlas.atlas");


		trCloud1 = MainAtlas.findRegion("cloud/cloud1");
		trFade = MainAtlas.findRegion("fade");
		trCloud1.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		trLight = MainAtlas.findRegion("light");
		trLightBorder = MainAtlas.findRegion("lightborder");
		// If the cloud and light regions share a page texture, these later Nearest filters replace
		// the Linear one set above.
		trLight.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
		trLightBorder.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

	}


	public void Dispose() {
		// Disposing the manager also disposes everything it loaded, so regions fetched earlier are
		// unusable until Load and GetLoaded run again.
		if (manager != null) manager.dispose();
		LWP.log("ASSETS DISPOSE");
	}
}
