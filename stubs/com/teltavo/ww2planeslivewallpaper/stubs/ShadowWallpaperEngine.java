package com.teltavo.ww2planeslivewallpaper.stubs;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the system's side of WallpaperService.Engine.isPreview(): the real one needs the
 * engine attached by the system server, which Robolectric has not. The wallpaper runs as the
 * home screen's, never as a preview.
 */
@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {

	@Implementation
	protected boolean isPreview() {
		return false;
	}
}
