/*
 * Base class for wallpaper scenes. Show stores the settings, assets, screen size, scale factor and
 * stage, and the protected accessors hand them back to subclasses and to the builders here.
 * Subclasses must call super.Show before anything else, since until then every accessor returns
 * null or 0. CloudInitEx and LightShow add actors with endless scene2d action loops, and
 * ScaleAnimation supplies one more for the planes. Once added, the actors animate with no further
 * calls.
 */
package com.teltavo.ww2planeslivewallpaper.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.ww2planeslivewallpaper.LWP;
import com.teltavo.ww2planeslivewallpaper.Settings;

abstract public class Scene {

    private Assets mAssets;
    private SceneAssets mSceneAssets;
    private Settings mSettings;
    private Stage mStage;
    private float mcFinal;
    private float msW;
    private float msH;

    public void Show(Settings set, Assets assets, SceneAssets sceneAssets, float sW, float sH, float cFinal, Stage stage) {

        mSettings = set;
        mAssets = assets;
        mSceneAssets = sceneAssets;
        msW = sW;
        msH = sH;
        mcFinal = cFinal;
        mStage = stage;

    }

    /**
     * Default id for scenes that don't override it.
     */
    public int SceneId() {
        return 0;
    }

    protected Stage stage() {
        return mStage;
    }

    protected float sW() {
        return msW;
    }

    protected float sH() {
        return msH;
    }

    protected float cFinal() {
        return mcFinal;
    }

    protected Assets Assets() {
        return mAssets;
    }

    protected SceneAssets SceneAssets() {
        return mSceneAssets;
    }

    protected Settings Settings() {

        return mSettings;
    }


    /**
     * Moves a cloud along (dx, dy), stretched until it has fully crossed the screen on the
     * dominant axis, then jumps it back to the start. Nothing is added when ShowClouds is off or
     * CloudId is not 1 or 2.
     */
    public void CloudInitEx(float cFinal, int CloudId, float dx, float dy, float x, float y, float time, float delay, float opacity) {
        if (Settings().ShowClouds) {
            Image Cloud;
            switch (CloudId) {
                case 1:
                    Cloud = new Image(new TextureRegionDrawable(Assets().trCloud1));
                    Cloud.setSize(Assets().trCloud1.getRegionWidth() * cFinal, Assets().trCloud1.getRegionHeight() * cFinal);
                    break;
                case 2:
                    Cloud = new Image(new TextureRegionDrawable(Assets().trCloud1));
                    Cloud.setSize(Assets().trCloud1.getRegionWidth() * cFinal, Assets().trCloud1.getRegionHeight() * cFinal * 0.8f);
                    // Id 2 uses the same texture squashed to 80% height and turned upside down
                    // about its centre.
                    Cloud.setOrigin(Cloud.getWidth() / 2, Cloud.getHeight() / 2);
                    Cloud.setRotation(180);
                    break;
                default:
                    return;
            }

            stage().addActor(Cloud);
            Cloud.setColor(1, 1, 1, opacity);

            // Starts the cloud just outside the edge it enters from: moving right (dx > 0) puts
            // its right edge at x. The int cast truncates.
            int sx = (int) (dx > 0 ? (x - Cloud.getWidth()) : x);
            int sy = (int) (dy > 0 ? (y - Cloud.getHeight()) : y);

            float scale;
            // Worked example: dx -400, dy 100, sW 1080 and cloud width 500 give scale
            // (1080+500)/400 = 3.95. So mv is (-1580, 395), and the cloud travels the screen width
            // plus its own width.
            if (Math.abs(dx) > Math.abs(dy))
                scale = (sW() + Cloud.getWidth()) / Math.abs(dx);
            else
                scale = (sH() + Cloud.getHeight()) / Math.abs(dy);

            Vector2 mv = new Vector2(dx, dy);
            mv.mul(scale);
            Cloud.setPosition(sx, sy);
            // Delay and duration are scaled by the same factor as the distance, so the speed is
            // always |(dx, dy)| per time seconds on any screen size. moveTo then snaps the cloud
            // back instantly.
            Cloud.addAction(
                    Actions.sequence(
                            Actions.delay(delay * scale),
                            Actions.forever(Actions.sequence(Actions.moveBy(mv.x, mv.y, time * scale), Actions.moveTo(sx, sy)))));

        }
    }

    /**
     * With animation on, the plane shrinks by 0.5 and grows back over an 80 s cycle (15 s wait, 25
     * s shrink, 15 s wait, 25 s grow). scaleBy is relative, so the net change per cycle is zero.
     * Otherwise a one-second delay is returned so callers still have an action for their parallel
     * list.
     */
    protected Action ScaleAnimation() {
        DelegateAction action;
        if (Settings().PlaneScaleAnimation()) {
            float MaxScale = 0.5f;
            float ScaleTime = 25f;
            float ScaleDelayTime = 15f;
            action = Actions.forever(Actions.sequence(Actions.delay(ScaleDelayTime), Actions.scaleBy(-MaxScale, -MaxScale, ScaleTime, Interpolation.sine), Actions.delay(ScaleDelayTime), Actions.scaleBy(MaxScale, MaxScale, ScaleTime, Interpolation.sine)));
        } else action = Actions.delay(1);
        return action;
    }

    protected void LightShow(float cFinal, float maxAlpha, float minAlpha, float Size, float deltaScale, Actor Pivot) {
        // Lower brightness raises both alpha levels. Bright 75 gives 0.4*25/100 = 0.1, turning
        // 0.55/0.45 into 0.65/0.55; Bright 100 adds nothing.
        float DeltaAlpha = 0.4f * (100 - Settings().Bright) / 100;

        float maxAlphaLevel = maxAlpha + DeltaAlpha;
        float minAlphaLevel = minAlpha + DeltaAlpha;

        float lightTime = 7f;
        float dX = sW() / 2 * 0.6f;
        float dY = sH() / 2 * 0.6f;
        LWP.log("MaxAlpha" + maxAlphaLevel);
        LightActor2 Light = new LightActor2(mAssets, Pivot);
        Light.setSize(Size * cFinal, Size * cFinal);

        Light.setColor(new Color(1, 1, 1, minAlphaLevel));
        // LightActor2 draws its light centred on its position, so this puts the light in the
        // middle of the screen.
        Light.setPosition(sW() / 2, sH() / 2);
        stage().addActor(Light);

        // The 28 s scale and alpha loops run in step: the light shrinks while fading toward
        // maxAlphaLevel, then grows back while returning to minAlphaLevel. The move loops each sum
        // to zero. With a pivot, LightActor2.act overwrites the position after they run, so only
        // scale and colour take effect.
        Light.addAction(Actions.parallel(
                Actions.forever(Actions.sequence(Actions.moveBy(-dX, 0, 8, Interpolation.sine), Actions.moveBy(dX, 0, 8, Interpolation.sine), Actions.moveBy(dX, 0, 8, Interpolation.sine), Actions.moveBy(-dX, 0, 8, Interpolation.sine))),
                Actions.forever(Actions.sequence(Actions.moveBy(0, dY, 10, Interpolation.sine), Actions.moveBy(0, -dY, 10, Interpolation.sine), Actions.moveBy(0, -dY, 10, Interpolation.sine), Actions.moveBy(0, dY, 10, Interpolation.sine))),
                Actions.forever(Actions.sequence(Actions.moveBy(0, 10 * cFinal, 3, Interpolation.sine), Actions.moveBy(0, -20 * cFinal, 6, Interpolation.sine), Actions.moveBy(0, 10 * cFinal, 3, Interpolation.sine))),
                Actions.forever(Actions.sequence(Actions.moveBy(10 * cFinal, 0, 3, Interpolation.sine), Actions.moveBy(-20 * cFinal, 0, 6, Interpolation.sine), Actions.moveBy(10 * cFinal, 0, 3, Interpolation.sine))),
                Actions.forever(Actions.sequence(Actions.delay(lightTime), Actions.scaleBy(-deltaScale, -deltaScale, lightTime), Actions.delay(lightTime), Actions.scaleBy(deltaScale, deltaScale, lightTime))),
                Actions.forever(Actions.sequence(Actions.delay(lightTime), Actions.color(new Color(1, 1, 1, maxAlphaLevel), lightTime), Actions.delay(lightTime), Actions.color(new Color(1, 1, 1, minAlphaLevel), lightTime)))
        ));
    }
}
