/*
 * Builds an animated scene around a single plane texture, trGlider. Show adds cloud layers, then a
 * half-size companion when enabled, then the main plane, then a night light that can follow it.
 * GliderShow sizes, places and pivots one copy and starts parallel endless loops. These bob and
 * drift it vertically, rock it, sweep it sideways and run the shared ScaleAnimation. With
 * speedfactor 1.8, each glider motion runs 1.8 times longer than at 1.
 */
package com.teltavo.ww2planeslivewallpaper.scene;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teltavo.ww2planeslivewallpaper.Settings;
import com.teltavo.ww2planeslivewallpaper.utils.Assets;
import com.teltavo.ww2planeslivewallpaper.utils.Scene;
import com.teltavo.ww2planeslivewallpaper.utils.SceneAssets;

public class Scene_liberator extends Scene {
    /**
     * Extra start offsets in unscaled units multiplied by cFinal; zero here, so only dX and dY
     * place the gliders.
     */
    float movX = 0f;
    float movY = 0f;
    /**
     * True makes the clouds start at x 0 with a positive offset and makes the glider sweep head
     * left first.
     */
    boolean rtl = true;
    /**
     * Rotation pivot in texture pixels, multiplied by cFinal and Scale so the pivot stays at the
     * same spot on either copy.
     */
    float oX = 223;
    float oY = 152;
    float oR = 0;
    /**
     * A glider starts at -3 degrees and swings 6 each way, rocking between -3 and +3.
     */
    float dR = 3;
    /**
     * Stretches all glider timings: the bob takes 21.6 s, the drift 54 s, the sweep 72 s, and the
     * companion's delay 1.8 s.
     */
    float speedfactor = 1.8f;
    /**
     * Multiplies the 14 and the 7 passed to CloudInitEx, giving 28 and 14.
     */
    float speedfactorcloud = 2f;
    float cloudopacity = 0.9f;
    /**
     * Alpha bounds and scale handed to LightShow in night mode; lightSize multiplies the texture
     * width.
     */
    float lightMaxAlpha = 0.55f;
    float lightMinAlpha = 0.45f;
    float lightSize = 1.4f;
    float lightMaxScale = 0.3f;


@Override
public void Show(Settings settings, Assets assets, SceneAssets sceneassets, float sW, float sH, float cFinal, Stage stage){
    // Runs before any call to Settings(), SceneAssets(), sW() or stage() below.
    super.Show(settings, assets, sceneassets, sW, sH, cFinal, stage);

    //clouds
    if(Settings().ShowCloud2) {
     // The back layer appears only when ShowCloud2 is set, with opacity 0.9*0.7 = 0.63. The front
     // layer below is always built, at 0.9.
     CloudInitEx(cFinal*0.7f,2,(rtl ? 1 : -1) *SceneAssets().trGlider.getRegionWidth()*cFinal,SceneAssets().trGlider.getRegionHeight()*cFinal/2f,
             rtl ? 0 : sW(),300*cFinal,speedfactorcloud*14f,2f,cloudopacity*0.7f);
     }
    CloudInitEx(cFinal,1,(rtl ? 1 : -1) *SceneAssets().trGlider.getRegionWidth()*cFinal,SceneAssets().trGlider.getRegionHeight()*cFinal/2f,
            rtl ? 0 : sW(),100*cFinal,7f*speedfactorcloud,0f,1f*cloudopacity);

    //gliders
    if(Settings().ShowGlider2) {
     // Half-size companion with Direction -1, added first so the main glider draws over it.
     GliderShow(cFinal, 0.5f*Settings().PlaneScaleValue(),-1);
     }
    Image MainGlider = GliderShow(cFinal, 1f*Settings().PlaneScaleValue(),1);

    //lights
     if(Settings().NightMode)
     LightShow(cFinal, lightMaxAlpha,lightMinAlpha, SceneAssets().trGlider.getRegionWidth()*lightSize, lightMaxScale,Settings().LightFollow ? MainGlider : null);

}

private Image GliderShow(float cFinal, Float Scale, int Direction){
    // Quarter-screen offsets; a 1080x1920 screen gives dX 270 and dY 480.
    float dX = sW()/2f*0.5f;
    float dY = sH()/2f*0.5f;

    Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
    stage().addActor(Glider);
    Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
    // Only the companion gets the 80% grey tint.
    if(Direction < 0) Glider.setColor(0.8f,0.8f,0.8f,1);
    // Starts dX right of centred, dY below centre for the main glider and dY above for the
    // companion.
    Glider.setPosition((sW() - Glider.getWidth())/2f+dX+ movX*cFinal,(sH() - Glider.getHeight())/2-Direction*dY+ movY*cFinal);
    Glider.setOrigin(oX*cFinal*Scale,  oY*cFinal*Scale);
    Glider.rotate(-dR+oR);

    // The companion waits 1.8 s and mirrors every vertical move. The 2*dY drift, 960 px on a
    // 1920-high screen, therefore carries the two planes past each other in opposite directions.
    // The sweep of -2*dX and then +dX twice returns each plane to its start x.
    Glider.addAction(
            sequence(
                    delay(Direction < 0 ? 1f*speedfactor : 0),
                    parallel(
                            forever(sequence(
                                    Actions.moveBy(0, Direction*20*cFinal, 3f*speedfactor,Interpolation.sine),
                                    Actions.moveBy(0, Direction*-40*cFinal, 6f*speedfactor,Interpolation.sine),
                                    Actions.moveBy(0, Direction*20*cFinal, 3f*speedfactor,Interpolation.sine)
                            )),
                            forever(sequence(
                                    Actions.moveBy(0, Direction*2*dY, 15f*speedfactor,Interpolation.sine),
                                    Actions.moveBy(0, Direction*-2*dY, 15f*speedfactor,Interpolation.sine)
                            )),
                            forever(sequence(
                                    Actions.rotateBy(dR*2f, 4f*speedfactor,Interpolation.sine),
                                    Actions.rotateBy(-dR*2f, 4f*speedfactor,Interpolation.sine),
                                    Actions.rotateBy(dR*2f, 6f*speedfactor,Interpolation.sine),
                                    Actions.rotateBy(-dR*2f, 6f*speedfactor,Interpolation.sine)
                            )),
                            ScaleAnimation(),
                            forever(sequence(
                                    Actions.moveBy((rtl ? 1 : -1) *(2*-dX), 0, 20f*speedfactor,Interpolation.sine),
                                    Actions.moveBy((rtl ? 1 : -1) *dX, 0, 10f*speedfactor,Interpolation.sine),
                                    Actions.moveBy((rtl ? 1 : -1)*dX, 0, 10f*speedfactor,Interpolation.sine)
                            ))
                    )
            )
    );

    // Returned so the light can follow the main glider.
    return Glider;
}

/**
 * Each scene returns its own constant here; this one is 7.
 */
@Override
public int SceneId(){return 7;}

}
