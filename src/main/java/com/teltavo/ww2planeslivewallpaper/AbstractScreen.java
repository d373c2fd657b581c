package com.teltavo.ww2planeslivewallpaper;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class AbstractScreen implements Screen  {

	
	public LWP game;
	protected String getName() { return getClass().getSimpleName(); } 
	public float sW,sH;
	public final Stage stage;
	public boolean isAndroid;
	
	
	
	public AbstractScreen(LWP game) {
		this.game=game;
		sW=Gdx.graphics.getWidth();
	    sH=Gdx.graphics.getHeight();
	    stage=new Stage(0, 0, false);
	    isAndroid = (Gdx.app.getType()==Application.ApplicationType.Android);
		
	}
	
	@Override
	public void dispose() {
		
		LWP.log("Disposing screen: "+getName());
	}

	@Override
	public void hide() {
		LWP.log("Hiding screen: "+getName());
		// Hiding also disposes, so a screen that setScreen has moved away from is not meant to be
		// shown again. The stage is released here, once: LWP.dispose disposes its screen again.
		dispose();
		stage.dispose();
	}

	@Override
	public void pause() {
		LWP.log("Pausing screen: "+getName());
	}

	@Override
	public void render(float delta) {
		
		
	}

	@Override
	public void resize(int width, int height) {
		LWP.log("Resizing screen: "+getName()+" to: "+width+" x "+height);
		  sW=Gdx.graphics.getWidth();
		  sH=Gdx.graphics.getHeight();
		  stage.setViewport(sW, sH, false);
	}

	@Override
	public void resume() {
		LWP.log("Resuming screen: "+getName());
		
	}

	@Override
	public void show() {
		LWP.log("Showing screen: "+getName());
	}
	
	private final float targetFPS = 30;
	/**
	 * 1000 / 30 gives 33.33, which the cast cuts to 33 ms per frame.
	 */
	private final long targetDelay = (long) (1000 / targetFPS);
   	private long start;
	private long diff;
	
	// Sleeps away the rest of the frame time to hold roughly targetFPS
	public void limitFPS() {
	
		diff = System.currentTimeMillis() - start;
		if (diff < targetDelay) {
			try {
				Thread.sleep(targetDelay - diff);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Start is taken after the sleep, so the next call measures from here. On the first call
		// start is 0, so diff is huge and there is no sleep.
		start = System.currentTimeMillis();
	}

}
