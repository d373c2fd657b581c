/*
 * Starts the wallpaper through WallpaperHost and checks the order of screens, the scene chosen in
 * the preferences, and the Settings the service reads, with defaults for keys that were never
 * written.
 */
package com.teltavo.ww2planeslivewallpaper;

import static org.junit.Assert.*;

import com.teltavo.ww2planeslivewallpaper.stubs.WallpaperHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	@Before
	public void setUp() {
		X86.assumeGdxNatives();
	}

	@Test
	public void startsThroughLoadScreenToSceneOne() throws Exception {
		WallpaperHost host = WallpaperHost.start(480, 800);
		ByteArrayOutputStream screens = new ByteArrayOutputStream();
		// Autoflush is on, so each screen name that run prints reaches the buffer at once.
		host.run(1.5f, new PrintStream(screens, true));
		// Carriage returns are removed so the comparison also holds where println writes \r\n.
		assertEquals("screen LWPloadScreen\nscreen LWPscreen\n", screens.toString().replace("\r", ""));
		assertEquals(1, host.scene().SceneId());
	}

	@Test
	public void showsTheChosenScene() throws Exception {
		WallpaperHost.preferences("Scene=3");
		WallpaperHost host = WallpaperHost.start(480, 800);
		host.run(1.5f, null);
		assertTrue(host.game.getScreen() instanceof LWPscreen);
		assertEquals(3, host.scene().SceneId());
	}

	@Test
	public void settingsComeFromPreferencesWithDefaults() throws Exception {
		WallpaperHost.preferences("Scene=4", "PlaneScale=2", "NightMode=false", "Bright=20", "AutoChange=true");
		// Settings are read when the service starts, so they are taken before any frame is drawn.
		Settings s = WallpaperHost.start(480, 800).service.getSettings();
		assertEquals("4 2 false 20 true", s.SceneId + " " + s.PlaneScale + " " + s.NightMode + " " + s.Bright + " " + s.AutoChange);
		// None of these keys were written, so these are the defaults, including 180 seconds for
		// AutoChangeSecond.
		assertEquals("true true true false 180 true", s.ShowClouds + " " + s.ShowCloud2 + " " + s.ShowGlider2 + " "
				+ s.IsPremium + " " + s.AutoChangeSecond + " " + s.LightFollow);
	}
}
