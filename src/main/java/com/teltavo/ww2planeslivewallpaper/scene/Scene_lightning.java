/*
 * Sets up an animated scene of a plane over drifting clouds using the helpers inherited from
 * Scene. Show hands its arguments to super.Show first, because every accessor used afterwards
 * reads what that call stored. Actors are added in this order: back cloud, front cloud, optional
 * second plane, main plane, then light. The stage draws them in that order, so later ones cover
 * earlier ones. With rtl false the planes start left of centre and the clouds enter from the right
 * edge.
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

public class Scene_lightning extends Scene {


	// Plane Setup
	float movX = 0;
	float movY = 0;
	boolean rtl = false;
	/**
	 * Rotation pivot in unscaled texture pixels; GliderShow multiplies it by cFinal and the
	 * plane's scale so it stays on the same spot of the resized image.
	 */
	float oX = 395;
	float oY = 152;
	float oR = 0;
	/**
	 * Tilt amplitude in degrees: the plane starts at -dR and the rotate loop swings it between -dR
	 * and +dR.
	 */
	float dR = 4;
	/**
	 * Multiplies every plane loop duration, so 1.3 makes each loop 30% longer than at 1.
	 */
	float speedfactor = 1.3f;

	// Clouds Setup
	float speedfactorcloud = 1.7f;
	float cloudopacity = 0.9f;

	// Light Setup
	float lightMaxAlpha = 0.55f;
	float lightMinAlpha = 0.45f;
	float lightSize = 1.2f;
	float lightMaxScale = 0.3f;

	@Override
	public void Show(Settings set, Assets assets, SceneAssets sceneres, float sW, float sH, float cFinal, Stage stage) {
		super.Show(set, assets, sceneres, sW, sH, cFinal, stage);


		// The back cloud is smaller and fainter, starts after a delay, and takes twice as long per
		// crossing (14 versus 7 time units).
		if (Settings().ShowCloud2)
			CloudInitEx(0.7f * cFinal, 2, (rtl ? 1 : -1) * SceneAssets().trGlider.getRegionWidth() * cFinal, SceneAssets().trGlider.getRegionHeight() * cFinal / 2, (rtl ? 0 : sW()), 300 * cFinal, 14 * speedfactorcloud, 2, 0.7f * cloudopacity);

		CloudInitEx(1f * cFinal, 1, (rtl ? 1 : -1) * SceneAssets().trGlider.getRegionWidth() * cFinal, SceneAssets().trGlider.getRegionHeight() * cFinal / 2, (rtl ? 0 : sW()), 100 * cFinal, 7 * speedfactorcloud, 0, 1 * cloudopacity);

		if (Settings().ShowGlider2)
			GliderShow(cFinal, 0.3f * Settings().PlaneScaleValue(), -1);

		Image MainGlider = GliderShow(cFinal, 1f * Settings().PlaneScaleValue(), 1);


		// With LightFollow the light tracks the main plane's pivot; otherwise it wanders on its
		// own path.
		if (Settings().NightMode) {
			LightShow(cFinal, lightMaxAlpha, lightMinAlpha, SceneAssets().trGlider.getRegionWidth() * lightSize, lightMaxScale, Settings().LightFollow ? MainGlider : null);
		}
	}

	private Image GliderShow(float cFinal, Float Scale, int Direction) {
		// Quarter-screen swing offsets, e.g. 270 px on a 1080 px wide screen.
		float dX = sW() / 2 * 0.5f;
		float dY = sH() / 2 * 0.5f;

		Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
		stage().addActor(Glider);
		Glider.setSize(SceneAssets().trGlider.getRegionWidth() * cFinal * Scale, SceneAssets().trGlider.getRegionHeight() * cFinal * Scale);

		if (Direction < 0)
			Glider.setColor(0.8f, 0.8f, 0.8f, 1);

		// The main plane (Direction 1) starts dY below centre and the grey second plane dY above.
		// Both are shifted dX opposite to their first horizontal move.
		Glider.setPosition((sW() - Glider.getWidth()) / 2 + (rtl ? 1 : -1) * dX + movX * cFinal, (sH() - Glider.getHeight()) / 2 - Direction * dY + movY * cFinal);
		Glider.setOrigin(oX * cFinal * Scale, oY * cFinal * Scale);
		Glider.rotate(-dR + oR);

		// Every loop sums to zero so the plane stays on screen: bob +20/-40/+20, climb 2dY and
		// back, cross 2dX then return in two dX steps. With speedfactor 1.3 the crossing loop
		// takes 52 s.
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
		return 3;
	}
}
