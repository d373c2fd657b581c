/*
 * Builds the same kind of plane-and-cloud scene as the lightning scene, differing only in its
 * tuning values. rtl true sends clouds in from the left edge (x = 0, positive dx) and starts the
 * planes right of centre. super.Show must run first so the inherited accessors have values. The
 * light is added last in night mode, so it is drawn over the clouds and planes.
 */
package com.teltavo.ww2planeslivewallpaper.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.ww2planeslivewallpaper.Settings;
import com.teltavo.ww2planeslivewallpaper.utils.Assets;
import com.teltavo.ww2planeslivewallpaper.utils.Scene;
import com.teltavo.ww2planeslivewallpaper.utils.SceneAssets;

public class Scene_spitfire extends Scene {


	// Plane Setup
	float movX = 0;
	float movY = 0;
	boolean rtl = true;
	/**
	 * Pivot in unscaled texture pixels, scaled with the image in GliderShow so rotation and
	 * light-following use the same point at any size.
	 */
	float oX = 258;
	float oY = 86;
	float oR = 0;
	/**
	 * Tilt amplitude: the plane starts at -3 degrees and rocks to +3 and back.
	 */
	float dR = 3;
	float speedfactor = 1f;

	// Clouds Setup
	float speedfactorcloud = 1.5f;
	float cloudopacity = 0.9f;

	// Light Setup
	float lightMaxAlpha = 0.55f;
	float lightMinAlpha = 0.45f;
	float lightSize = 1.4f;
	float lightMaxScale = 0.3f;

	@Override
	public void Show(Settings set, Assets assets, SceneAssets sceneres, float sW, float sH, float cFinal, Stage stage) {
		super.Show(set, assets, sceneres, sW, sH, cFinal, stage);


		if (Settings().ShowCloud2)
			CloudInitEx(0.7f * cFinal, 2, (rtl ? 1 : -1) * SceneAssets().trGlider.getRegionWidth() * cFinal, SceneAssets().trGlider.getRegionHeight() * cFinal / 2, (rtl ? 0 : sW()), 300 * cFinal, 14 * speedfactorcloud, 2, 0.7f * cloudopacity);

		CloudInitEx(1f * cFinal, 1, (rtl ? 1 : -1) * SceneAssets().trGlider.getRegionWidth() * cFinal, SceneAssets().trGlider.getRegionHeight() * cFinal / 2, (rtl ? 0 : sW()), 100 * cFinal, 7 * speedfactorcloud, 0, 1 * cloudopacity);

		// Second plane: half scale, mirrored vertical path (Direction -1), grey tint and a 1 s
		// start delay.
		if (Settings().ShowGlider2)
			GliderShow(cFinal, 0.5f * Settings().PlaneScaleValue(), -1);

		Image MainGlider = GliderShow(cFinal, 1f * Settings().PlaneScaleValue(), 1);


		if (Settings().NightMode) {
			LightShow(cFinal, lightMaxAlpha, lightMinAlpha, SceneAssets().trGlider.getRegionWidth() * lightSize, lightMaxScale, Settings().LightFollow ? MainGlider : null);
		}
	}

	private Image GliderShow(float cFinal, Float Scale, int Direction) {
		// Swing offsets of a quarter screen, e.g. 270 px on a 1080 px wide display.
		float dX = sW() / 2 * 0.5f;
		float dY = sH() / 2 * 0.5f;

		Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
		stage().addActor(Glider);
		Glider.setSize(SceneAssets().trGlider.getRegionWidth() * cFinal * Scale, SceneAssets().trGlider.getRegionHeight() * cFinal * Scale);

		if (Direction < 0)
			Glider.setColor(0.8f, 0.8f, 0.8f, 1);

		// Always offset by +dX here, so the plane starts right of centre. The first horizontal
		// move of -2dX carries it to centre-dX, and two +dX steps bring it back.
		Glider.setPosition((sW() - Glider.getWidth()) / 2 + dX + movX * cFinal, (sH() - Glider.getHeight()) / 2 - Direction * dY + movY * cFinal);
		Glider.setOrigin(oX * cFinal * Scale, oY * cFinal * Scale);
		Glider.rotate(-dR + oR);

		// Loop periods are 12 s bob, 30 s climb, 20 s rock and 40 s crossing, so the combined
		// motion repeats every 120 s. With the 80 s scale cycle enabled it repeats every 240 s.
		Glider.addAction(Actions.sequence(
				Actions.delay((Direction < 0) ? 1 * speedfactor : 0),
				Actions.parallel(
						Actions.forever(Actions.sequence(Actions.moveBy(0, Direction * 20 * cFinal, 3 * speedfactor, Interpolation.sine), Actions.moveBy(0, Direction * -40 * cFinal, 6 * speedfactor, Interpolation.sine), Actions.moveBy(0, Direction * 20 * cFinal, 3 * speedfactor, Interpolation.sine))),
						Actions.forever(Actions.sequence(Actions.moveBy(0, Direction * 2 * dY, 15 * speedfactor, Interpolation.sine), Actions.moveBy(0, Direction * -2 * dY, 15 * speedfactor, Interpolation.sine))),
						Actions.forever(Actions.sequence(Actions.rotateBy(2 * dR, 4 * speedfactor, Interpolation.sine), Actions.rotateBy(-2 * dR, 4 * speedfactor, Interpolation.sine), Actions.rotateBy(2 * dR, 6 * speedfactor, Interpolation.sine), Actions.rotateBy(-2 * dR, 6 * speedfactor, Interpolation.sine))),
						ScaleAnimation(),
						Actions.forever(Actions.sequence(Actions.moveBy((rtl ? 1 : -1) * (2 * -dX), 0, 20 * speedfactor, Interpolation.sine), Actions.moveBy((rtl ? 1 : -1) * dX, 0, 10 * speedfactor, Interpolation.sine), Actions.moveBy((rtl ? 1 : -1) * dX, 0, 10 * speedfactor, Interpolation.sine)))
				)
		));
		return Glider;
	}

	@Override
	public int SceneId() {
		// Overrides the base id 0 with this scene's own number.
		return 1;
	}
}
