/*
 * Runs the real wallpaper on a 480x800 surface through WallpaperHost and checks the actors on
 * LWPscreen's stage: images matched by their texture region, the light actor and the fade overlay.
 * Each test writes preferences, then starts or resizes the host, then draws frames until LWPscreen
 * is shown. A resize after a preference change is how a test switches scene or options, and that
 * may pass through LWPloadScreen first. On a JVM that is not x86_64, setUp's assumption makes
 * every test here skip instead of fail.
 */
package com.teltavo.ww2planeslivewallpaper;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.ww2planeslivewallpaper.stubs.WallpaperHost;
import com.teltavo.ww2planeslivewallpaper.utils.LightActor2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LWPscreenTest {
	// Full plane size on a 480x800 screen: the 1024x768 background is scaled by the larger ratio.
	private static final float C_FINAL = Math.max(480f / 1024, 800f / 768);
	/**
	 * Replaced by each call to show, so the helpers below read whichever host was started last.
	 */
	private WallpaperHost host;

	@Before
	public void setUp() {
		X86.assumeGdxNatives();
	}

	/**
	 * Preferences are written before start so that the new host reads them when the service
	 * starts.
	 */
	private void show(String... preferences) throws Exception {
		WallpaperHost.preferences(preferences);
		host = WallpaperHost.start(480, 800);
		untilScene();
	}

	private void untilScene() throws Exception {
		// Draws at most 100 steps of 0.05 s each and stops as soon as LWPscreen is current; if
		// loading takes longer, the assertion below fails.
		for (int i = 0; i < 100 && !(host.game.getScreen() instanceof LWPscreen); i++) host.run(0.05f, null);
		assertTrue(host.game.getScreen() instanceof LWPscreen);
	}

	private List<Actor> actors() {
		// Returned as a List so that two readings can be compared with List.equals, as
		// resizeAppliesChangedSettings does.
		return Arrays.asList(((LWPscreen) host.game.getScreen()).stage.getActors().toArray());
	}

	private List<Image> images(TextureRegion region) {
		List<Image> found = new ArrayList<Image>();
		for (Actor actor : actors())
			if (actor instanceof Image && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == region) found.add((Image) actor);
		return found;
	}

	private Image mainPlane() throws Exception {
		List<Image> planes = images(host.scene().trGlider);
		// The last matching image is taken as the main plane, so with ShowGlider2 the glider added
		// to the stage later counts as main; an empty list throws.
		return planes.get(planes.size() - 1);
	}

	private LightActor2 light() {
		for (Actor actor : actors())
			if (actor instanceof LightActor2) return (LightActor2) actor;
		// Null when the stage holds no light actor, as with NightMode=false.
		return null;
	}

	private Image fade() {
		// The first image with the fade region; throws if there is none.
		return images(host.game.Assets.trFade).get(0);
	}

	@Test
	public void eachSceneLaysOutItsOwnPlane() throws Exception {
		// Each scene class turns its main plane about its own point of the plane texture.
		int[] pivotX = { 258, 340, 395, 230, 293, 379, 223, 270, 380, 258 };
		int[] scenes = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 12 };
		show();
		for (int i = 0; i < scenes.length; i++) {
			// Each pass writes a new scene and resizes at the same size, which reloads the scene;
			// untilScene then waits for LWPscreen again.
			WallpaperHost.preferences("Scene=" + scenes[i]);
			host.resize(480, 800);
			untilScene();
			Image plane = mainPlane();
			// originX / width gives the pivot as a fraction of the plane's width, and multiplying
			// by the region width turns it back into texture pixels, e.g. 0.5 of a 516-pixel
			// region gives 258.
			assertEquals("scene " + scenes[i], pivotX[i], Math.round(plane.getOriginX() / plane.getWidth() * host.scene().trGlider.getRegionWidth()));
		}
	}

	@Test
	public void optionsShapeTheScene() throws Exception {
		show("ShowCloud2=false", "ShowGlider2=false", "NightMode=false", "PlaneScale=2");
		assertEquals(1, images(host.game.Assets.trCloud1).size());
		assertEquals(1, images(host.scene().trGlider).size());
		assertNull(light());
		// PlaneScale 2 gives a factor of 0.75, so the width is 512 * (800/768) * 0.75 = 400.
		assertEquals(512 * C_FINAL * 0.75f, mainPlane().getWidth(), 0.01f);

		// A fresh host, but the keys written by the first show stay in the preferences; this call
		// overrides only the keys it names, so ShowCloud2 is still false.
		show("ShowClouds=false", "ShowGlider2=true", "NightMode=true", "PlaneScale=3", "Bright=0", "LightFollow=true");
		assertEquals(0, images(host.game.Assets.trCloud1).size());
		assertEquals(2, images(host.scene().trGlider).size());
		// PlaneScale 3 gives a factor of 0.5: 512 * 1.0417 * 0.5 ≈ 266.67.
		assertEquals(512 * C_FINAL * 0.5f, mainPlane().getWidth(), 0.01f);
		// Scene 1's light starts at its minimum alpha 0.45, plus 0.4 for brightness 0.
		assertEquals(0.85f, light().getColor().a, 0.001f);
		// Zero seconds still draws one frame, because run loops do-while; the light is checked
		// against the plane only after that frame.
		host.run(0, null);
		// x + originX is the plane's turning point on the stage, which rotation does not move, so
		// the light sits on the pivot.
		assertEquals(mainPlane().getX() + mainPlane().getOriginX(), light().getX(), 0.001f);
		assertEquals(mainPlane().getY() + mainPlane().getOriginY(), light().getY(), 0.001f);
	}

	@Test
	public void backgroundCoversTallAndWideScreens() throws Exception {
		show();
		LWPscreen screen = (LWPscreen) host.game.getScreen();
		for (int[] size : new int[][] { { 480, 800 }, { 800, 480 } }) {
			host.resize(size[0], size[1]);
			// The same screen object must survive a resize that changes no setting.
			assertSame(screen, host.game.getScreen());
			Image background = images(host.scene().trBg).get(0);
			assertTrue(background.getX() <= 0 && background.getY() <= 0);
			assertTrue(background.getX() + background.getWidth() >= size[0]);
			assertTrue(background.getY() + background.getHeight() >= size[1]);
		}
	}

	@Test
	public void lightBorderCoversTheStageOutsideTheSpot() throws Exception {
		show();
		final List<String> draws = new ArrayList<String>();
		// Records each call of this draw overload as text instead of drawing: the light region is
		// labelled "light" and any other region "border".
		SpriteBatch batch = new SpriteBatch() {
			@Override
			public void draw(TextureRegion region, float x, float y, float width, float height) {
				draws.add((region == host.game.Assets.trLight ? "light " : "border ") + (int) x + "," + (int) y + " " + (int) width + "x" + (int) height);
			}
		};
		LightActor2 light = light();
		light.setSize(100, 100);
		light.setScale(1);
		light.setPosition(240, 400);
		light.draw(batch, 1);
		// Position is the spot's centre: 240 - 50 = 190 and 400 - 50 = 350. The border strips are
		// left 0..190 and right 290..480 at full height, then 0..350 below and 450..800 above,
		// between x 190 and 290.
		assertEquals("[light 190,350 100x100, border 0,0 190x800, border 290,0 190x800, border 190,0 100x350, border 190,450 100x350]", draws.toString());

		// The spot reaches past the left and top edges: those strips are left out.
		draws.clear();
		light.setPosition(20, 780);
		light.draw(batch, 1);
		// The spot spans x -30..70 and y 730..830. The left strip would be -30 wide and the top
		// strip would start above 800, so neither is drawn; the right strip is 480 - 70 = 410
		// wide, and the lower strip keeps x = -30 with height 730.
		assertEquals("[light -30,730 100x100, border 70,0 410x800, border -30,0 100x730]", draws.toString());
	}

	@Test
	public void resizeAppliesChangedSettings() throws Exception {
		show();
		WallpaperHost.preferences("Scene=2");
		host.resize(480, 800);
		// A scene change goes through the load screen right after the resize.
		assertTrue(host.game.getScreen() instanceof LWPloadScreen);
		untilScene();
		assertEquals(2, host.scene().SceneId());

		LWPscreen screen = (LWPscreen) host.game.getScreen();
		List<Actor> before = actors();
		host.resize(480, 800);
		// A resize with unchanged preferences leaves the same actors in the same order.
		assertEquals(before, actors());

		WallpaperHost.preferences("ShowGlider2=false");
		host.resize(480, 800);
		// An option change inside the same scene is applied without the load screen and without a
		// new screen object.
		assertSame(screen, host.game.getScreen());
		assertEquals(1, images(host.scene().trGlider).size());
	}

	/** Runs the automatic change every second until the given number of changes has faded back in. */
	private List<Integer> autoChange(int changes) throws Exception {
		show("AutoChange=true", "AutoChangeSecond=1");
		List<Integer> scenes = new ArrayList<Integer>(Arrays.asList(1));
		// Stops after 300 frames of 0.03 s, or once more than `changes` switches are recorded and
		// the fade is hidden, so the last switch has faded back in.
		for (int frame = 0; frame < 300 && (scenes.size() <= changes || fade().isVisible()); frame++) {
			host.run(0.03f, null);
			// A scene is recorded only when it differs from the last one recorded, so many frames
			// of one scene add one entry; the list starts at 1, the default scene.
			if (host.scene().SceneId() != scenes.get(scenes.size() - 1)) scenes.add(host.scene().SceneId());
		}
		// Fails if the 300 frames ran out while the fade was still visible.
		assertFalse(fade().isVisible());
		return scenes;
	}

	@Test
	public void autoChangeAlternatesScenesOneAndTwo() throws Exception {
		assertEquals(Arrays.asList(1, 2, 1), autoChange(2));
	}

	@Test
	public void autoChangeForPremiumPicksAnotherScene() throws Exception {
		// Written before autoChange's show call, so that call's preferences are added to this one.
		WallpaperHost.preferences("IsPremium=true");
		List<Integer> scenes = autoChange(1);
		assertEquals(2, scenes.size());
		// The scene after a premium change is one of 2..9 and is never the starting scene 1.
		assertTrue(scenes.get(1) >= 2 && scenes.get(1) <= 9);
	}

	@Test
	public void offsetChangeReachesTheResolver() throws Exception {
		show();
		// The fifth argument, -240, is the x pixel offset; the resolver must report it unchanged
		// after one frame.
		host.engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -240, 0);
		host.run(0, null);
		assertEquals(-240f, host.game.resolver.getxPixelOffset(), 0);
	}
}
