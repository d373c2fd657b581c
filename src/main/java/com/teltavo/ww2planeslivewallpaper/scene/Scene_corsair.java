/*
 * Builds the Corsair scene on a scene2d Stage. Show adds cloud layers through the inherited
 * CloudInitEx, then one or two planes from GliderShow, then an optional night light. Each plane
 * runs endless parallel bob, drift, roll, ScaleAnimation and sweep actions that each sum to zero,
 * so it wanders around one home spot. rtl false sends the clouds and sweep the opposite way from a
 * right-to-left scene. The lower cloudopacity makes the clouds fainter.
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

public class Scene_corsair extends Scene
{
/**
 * Start offset in unscaled pixels, multiplied by cFinal; rtl false gives the -1 sign in the cloud
 * and sweep math.
 */
float movX = 0f, movY = 0f;
boolean rtl = false;
/**
 * Roll pivot in unscaled sprite pixels, scaled with the plane in GliderShow.
 */
float oX = 379, oY = 170, oR = 0;
/**
 * Roll half-swing: the plane tilts between -3 and +3 degrees.
 */
float dR = 3f;
/**
 * At 1, cycles last 12 s (bob), 30 s (drift), 20 s (roll) and 40 s (sweep), and the second plane
 * waits 1 s.
 */
float speedfactor = 1f;
/**
 * Cloud speeds are 21 far and 10.5 near; with cloudopacity 0.7, opacities are 0.49 far and 0.7
 * near.
 */
float speedfactorcloud = 1.5f;
float cloudopacity = 0.7f;
/**
 * Light alpha range and size factor, passed to LightShow.
 */
float lightMaxAlpha = 0.55f;
float lightMinAlpha = 0.45f;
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

        // The half-size second plane is tinted, moves mirrored vertically, and is added first, so
        // the main plane draws on top.
        if (Settings().ShowGlider2)
            GliderShow(cFinal, 0.5f * Settings().PlaneScaleValue(), -1);

        Image MainGlider = GliderShow(cFinal, 1 * Settings().PlaneScaleValue(), 1);

        // Without LightFollow, LightShow gets null instead of the main plane.
        if (Settings().NightMode)
            LightShow(cFinal, lightMaxAlpha, lightMinAlpha, SceneAssets().trGlider.getRegionWidth() * lightSize, lightMaxScale, Settings().LightFollow ? MainGlider : null);
	}

    private Image GliderShow(float cFinal, Float Scale, int Direction)
    {
        // A quarter of the screen each way, e.g. 1920 tall gives dY 480.
        float dX = (sW() / 2) * 0.5f;
        float dY = (sH() / 2) * 0.5f;

        Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
        stage().addActor(Glider);
        // Texture size × cFinal × Scale; the origin uses the same product, so the roll pivot stays
        // on the same sprite point.
        Glider.setSize(SceneAssets().trGlider.getRegionWidth() * cFinal * Scale, SceneAssets().trGlider.getRegionHeight() * cFinal * Scale);
        if (Direction < 0)
            Glider.setColor(0.8f, 0.8f, 0.8f, 1f);

        // With rtl false, home x is dX left of centre; home y is dY below centre for the main
        // plane and above it for the second.
        Glider.setPosition(((sW() - Glider.getWidth()) / 2) + (rtl?1:-1) * dX + movX * cFinal, ((sH() - Glider.getHeight()) / 2) - (Direction * dY)  + movY * cFinal);
        Glider.setOrigin(oX * cFinal * Scale, oY * cFinal * Scale);
        // Starting at -dR keeps the ±2dR roll steps within ±dR.
        Glider.rotate(-dR + oR);
        // After the second plane's 1 s delay, five branches loop together: a +20, -40, +20 ·cFinal
        // bob, a 2·dY drift, a roll, ScaleAnimation() and a sweep. The sweep is +2dX then -dX
        // twice, so with dX 270 the plane goes from 270 left of centre to 270 right and back.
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
        // Returned so Show can hand the main plane to LightShow.
        return Glider;
    }
    /**
     * This scene's number, 6.
     */
    @Override
    public int SceneId() { return 6; }
}
