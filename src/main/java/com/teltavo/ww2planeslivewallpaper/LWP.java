/*
 * Root game object for the wallpaper. create builds the shared Assets and opens the loading
 * screen, and dispose releases both. getSettings passes settings requests on to the handler given
 * to the constructor.
 */
package com.teltavo.ww2planeslivewallpaper;

import com.badlogic.gdx.Game;
import com.teltavo.ww2planeslivewallpaper.utils.Assets;
import com.teltavo.ww2planeslivewallpaper.utils.IActivityRequestHandler;

public class LWP extends Game {
	

	
	public Assets Assets;
	public Resolver resolver = null;
	public static final boolean DEV_MODE = false;
	private IActivityRequestHandler mRequestHandler;
	public LWP(IActivityRequestHandler aRequestHandler)
	{
		mRequestHandler = aRequestHandler;
	}

	@Override
	public void create () {
		Assets=new Assets();
		setScreen(new LWPloadScreen(this));
	}
	
	@Override
	public void dispose () {
		super.dispose();
		Assets.Dispose();
		getScreen().dispose();
	}

	
	public static void log(String Message) {
	}
	
	public Settings getSettings(){
		return mRequestHandler.getSettings();
	}
}
