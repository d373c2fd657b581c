/*
 * Android live wallpaper service that starts the game and answers settings requests from its
 * shared preferences. onCreateApplication opens the preferences, configures the backend and
 * initializes a WallpaperListener, the game subclass that also receives wallpaper offset
 * callbacks. Horizontal pixel offsets arrive through offsetChange, are kept in a static field, and
 * are read back through the Resolver installed in create.
 */
package com.teltavo.ww2planeslivewallpaper;

import android.content.SharedPreferences;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.teltavo.ww2planeslivewallpaper.utils.IActivityRequestHandler;

public class LWP_Android extends AndroidLiveWallpaperService implements IActivityRequestHandler {
	public static Integer VersionInfo=3;
    /**
     * Written by offsetChange and read by the resolver; being static, it is shared by every
     * listener in this process.
     */
    public static float pixelOffset =0;
    
    private SharedPreferences preferences;  
	@Override
    public void onCreateApplication() {
        super.onCreateApplication();  
        preferences = getSharedPreferences("preferences", MODE_PRIVATE);
            
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // the following are optional

        config.useGL20 = false;
        config.useCompass = false;
        config.useWakelock = false;
        config.useAccelerometer = false;
        config.getTouchEventsForLiveWallpaper=true;// enables live wallpaper touch events
        
       
        ApplicationListener wallpaper = new WallpaperListener(this);
        
        initialize(wallpaper, config);
    }
	
	@Override
	public Settings getSettings() {
		Settings s = new Settings();
		// Each read falls back to its default when the key has not been stored, so a fresh install
		// shows scene 1 at plane scale 4.
		s.SceneId = preferences.getInt("Scene",1);
		s.PlaneScale = preferences.getInt("PlaneScale",4);
		s.ShowClouds = preferences.getBoolean("ShowClouds",true);
		s.ShowCloud2 = preferences.getBoolean("ShowCloud2",true);
		s.ShowGlider2 = preferences.getBoolean("ShowGlider2",true);
		s.IsPremium = preferences.getBoolean("IsPremium",false);
		s.AutoChange = preferences.getBoolean("AutoChange",false);
		s.AutoChangeSecond = preferences.getInt("AutoChangeSecond",180);
		s.Bright = preferences.getInt("Bright",50);
		s.NightMode = preferences.getBoolean("NightMode",true);
		s.LightFollow = preferences.getBoolean("LightFollow",true);
		return s;
	}
	
	
	public static class WallpaperListener  extends LWP implements AndroidWallpaperListener {
		

		public WallpaperListener(IActivityRequestHandler aRequestHandler) {
			super(aRequestHandler);
		}

		@Override
		public void create() {
			// Set before super.create so the resolver already exists when the loading screen is
			// built.
			resolver = new Resolver() {
				
				@Override
				public float getxPixelOffset() {
					return pixelOffset;
				}
			};
			super.create();
		}

		@Override
		public  void offsetChange(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) 
		{
			
			pixelOffset=xPixelOffset;
		}
		@Override
		public void previewStateChange(boolean isPreview) {
			   
		}
		
	}
	

	

}
