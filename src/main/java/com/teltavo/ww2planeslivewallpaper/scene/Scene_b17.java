/*
 * Builds the B-17 scene on a scene2d Stage. Show adds cloud layers through the inherited
 * CloudInitEx, then one or two planes from GliderShow, then an optional night light. Each plane
 * loops parallel actions: a bob, a vertical drift, a roll, the inherited ScaleAnimation and a
 * horizontal sweep. All of these cancel out per cycle, so the plane returns to its home spot. Its
 * slower speedfactor stretches every cycle, and rtl false makes the clouds and the sweep run the
 * other way.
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

public class Scene_b17 extends Scene
{
/**
 * Start offset in unscaled pixels, multiplied by cFinal; rtl false gives a -1 sign and flips the
 * home side and the sweep.
 */
float movX = 0f, movY = 0f;
boolean rtl = false;
/**
 * Roll pivot in unscaled sprite pixels; both pivot values are scaled with the plane.
 */
float oX = 340, oY = 230, oR = 0;
/**
 * Roll half-swing: the plane tilts between -5 and +5 degrees.
 */
float dR = 5f;
/**
 * At 1.8, cycles last 21.6 s (bob), 54 s (drift), 36 s (roll) and 72 s (sweep), and the second
 * plane waits 1.8 s.
 */
float speedfactor = 1.8f;
/**
 * Cloud speeds are 28 far and 14 near; opacities are 0.63 and 0.9.
 */
float speedfactorcloud = 2f;
float cloudopacity = 0.9f;
/**
 * Light alpha range and size factor, passed to LightShow.
 */
float lightMaxAlpha = 0.6f;
float lightMinAlpha = 0.5f;
float lightSize = 1.2f;
float lightMaxScale = 0.3f;

    @Override
	public void Show(Settings settings, Assets assets, SceneAssets sceneassets, float sW, float sH, float cFinal, Stage stage)
	{
		super.Show (settings, assets, sceneassets, sW, sH, cFinal, stage);

        // With rtl false, clouds get a negative width sign and start at x = sW().
        if (Settings().ShowCloud2)
            CloudInitEx(cFinal * 0.7f, 2, (rtl ? 1 : -1) * SceneAssets().trGlider.getRegionWidth() * cFinal, SceneAssets().trGlider.getRegionHeight() * cFinal / 2.0f, (rtl ? 0 : sW()), 300 * cFinal,  speedfactorcloud * 14, 2f, 0.7f * cloudopacity);
        CloudInitEx(cFinal, 1, (rtl ? 1 : -1) * SceneAssets().trGlider.getRegionWidth() * cFinal, SceneAssets().trGlider.getRegionHeight() * cFinal / 2.0f, (rtl ? 0 : sW()), 100 * cFinal, speedfactorcloud * 7, 0f, 1f * cloudopacity);

        // The second plane is 0.4 of the chosen size, tinted, moves mirrored, and is added first,
        // so it draws under the main plane.
        if (Settings().ShowGlider2)
            GliderShow(cFinal, 0.4f * Settings().PlaneScaleValue(), -1);

        Image MainGlider = GliderShow(cFinal, 1 * Settings().PlaneScaleValue(), 1);

        // The light follows the main plane only when LightFollow is set; otherwise it gets null.
        if (Settings().NightMode)
            LightShow(cFinal, lightMaxAlpha, lightMinAlpha, SceneAssets().trGlider.getRegionWidth() * lightSize, lightMaxScale, Settings().LightFollow ? MainGlider : null);
	}

    private Image GliderShow(float cFinal, Float Scale, int Direction)
    {
        // A quarter of the screen each way, e.g. 1080 wide gives dX 270.
        float dX = (sW() / 2) * 0.5f;
        float dY = (sH() / 2) * 0.5f;

        Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
        stage().addActor(Glider);
        // Size and origin both scale by cFinal × Scale, so the roll pivot stays fixed on the
        // sprite.
        Glider.setSize(SceneAssets().trGlider.getRegionWidth() * cFinal * Scale, SceneAssets().trGlider.getRegionHeight() * cFinal * Scale);
        if (Direction < 0)
            Glider.setColor(0.8f, 0.8f, 0.8f, 1f);

        // With rtl false, home x is dX left of centre; home y is dY below centre for Direction 1
        // and above it for -1.
        Glider.setPosition(((sW() - Glider.getWidth()) / 2) + (rtl?1:-1) * dX + movX * cFinal, ((sH() - Glider.getHeight()) / 2) - (Direction * dY)  + movY * cFinal);
        Glider.setOrigin(oX * cFinal * Scale, oY * cFinal * Scale);
        // Starting at -dR keeps the ±2dR roll steps within ±dR.
        Glider.rotate(-dR + oR);
        // Five endless branches run together after the second plane's delay: a bob, a 2·dY drift,
        // a roll, ScaleAnimation() and a sweep. With rtl false the sweep is +2dX then -dX twice,
        // so with dX 270 the plane moves from 270 left of centre to 270 right and back. Every
        // sequence nets zero.
        Glider.addAction(
            Actions.sequence(
                Actions.delay((Direction < 0) ? 1 * speedfactor : 0),
                    Actions.parallel(
                        Actions.forever
                            (
                                    Actions.sequence(
                                            Actions.moveBy(0, Direction * 20 * cFinal, 3 * speedfactor, Interpolation.sine),
                                            Actions.moveBy(0, Direction * -40 * cFinal, 6 * speedfactor, Interpolation.sine),
                                            Actions.moveBy(0, Direction * 20 * cFinal, 3 * speedfactor, Interpolation.sine)
                                    )
                            ),
                        Actions.forever
                                (
                                        Actions.sequence(
                                                Actions.moveBy(0, Direction * 2 * dY, 15 * speedfactor, Interpolation.sine),
                                                Actions.moveBy(0, Direction * -2 * dY, 15 * speedfactor, Interpolation.sine)
                                        )
                                ),
                        Actions.forever
                                (
                                        Actions.sequence(
                                                Actions.rotateBy(dR * 2, 4 * speedfactor, Interpolation.sine),
                                                Actions.rotateBy(-dR * 2, 4 * speedfactor, Interpolation.sine),
                                                Actions.rotateBy(dR * 2, 6 * speedfactor, Interpolation.sine),
                                                Actions.rotateBy(-dR * 2, 6 * speedfactor, Interpolation.sine)
                                        )
                                ),
                        ScaleAnimation(),
                        Actions.forever
                                (
                                    Actions.sequence(
                                            Actions.moveBy((rtl?1:-1) * (2 * -dX), 0, 20 * speedfactor, Interpolation.sine),
                                            Actions.moveBy((rtl?1:-1) * dX, 0, 10 * speedfactor, Interpolation.sine),
                                            Actions.moveBy((rtl?1:-1) * dX, 0, 10 * speedfactor, Interpolation.sine)
                                    )
                                )
                            )
                )
        );
        // Returned so Show can attach the light to the main plane.
        return Glider;
    }
    /**
     * This scene's number, 2.
     */
    @Override
    public int SceneId() { return 2; }
}
