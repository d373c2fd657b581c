/*
 * Builds an animated scene around a single plane texture, trGlider. Show stacks one or two cloud
 * layers, one or two copies of the plane and, in night mode, a light that can follow the main
 * copy. GliderShow places one copy on the stage and starts endless sine-eased bob, drift, rock,
 * sweep and scale loops. The move and rotate loops each return to their start pose. A speedfactor
 * of 1.8 stretches every glider timing by that factor, giving a slower flight.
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

public class Scene_lancaster extends Scene {
    /**
     * Extra start offsets in unscaled units multiplied by cFinal; both are zero here.
     */
    float movX = 0f;
    float movY = 0f;
    /**
     * True makes the clouds start at x 0 with a positive offset and makes each glider's sweep head
     * left first.
     */
    boolean rtl = true;
    /**
     * Rotation pivot in texture pixels, multiplied by cFinal and Scale so it tracks the plane's
     * size.
     */
    float oX = 380;
    float oY = 90;
    float oR = 0;
    /**
     * The rotate loop swings a glider by 6 degrees from its -3 start, rocking it between -3 and
     * +3.
     */
    float dR = 3;
    /**
     * Multiplies every glider duration: the bob cycle becomes 12*1.8 = 21.6 s, the vertical drift
     * 54 s, and the companion's delay 1.8 s.
     */
    float speedfactor = 1.8f;
    /**
     * Multiplies the 14 and the 7 passed to CloudInitEx, giving 42 and 21.
     */
    float speedfactorcloud = 3f;
    float cloudopacity = 0.7f;
    /**
     * Alpha bounds and scale handed to LightShow; lightSize multiplies the texture width.
     */
    float lightMaxAlpha = 0.6f;
    float lightMinAlpha = 0.5f;
    float lightSize = 1.2f;
    float lightMaxScale = 0.3f;


@Override
public void Show(Settings settings, Assets assets, SceneAssets sceneassets, float sW, float sH, float cFinal, Stage stage){
    // Runs before any call to Settings(), SceneAssets(), sW() or stage() below.
    super.Show(settings, assets, sceneassets, sW, sH, cFinal, stage);

    //clouds
    if(Settings().ShowCloud2) {
     // The y offset divides by 0.7, so it is about 1.43 plane heights. The back layer is built
     // only when ShowCloud2 is set, at opacity 0.49.
     CloudInitEx(cFinal*0.7f,2,(rtl ? 1 : -1) *SceneAssets().trGlider.getRegionWidth()*cFinal,SceneAssets().trGlider.getRegionHeight()*cFinal/0.7f,
             rtl ? 0 : sW(),300*cFinal,speedfactorcloud*14f,2f,cloudopacity*0.7f);
    }
    CloudInitEx(cFinal,1,(rtl ? 1 : -1) *SceneAssets().trGlider.getRegionWidth()*cFinal,SceneAssets().trGlider.getRegionHeight()*cFinal/0.7f,
            rtl ? 0 : sW(),100*cFinal,7f*speedfactorcloud,0f,1f*cloudopacity);

    //gliders
    if(Settings().ShowGlider2) {
     // Half-size companion with Direction -1, added first so the main glider draws above it.
     GliderShow(cFinal, 0.5f*Settings().PlaneScaleValue(),-1);
     }
    Image MainGlider = GliderShow(cFinal, 1f*Settings().PlaneScaleValue(),1);

    //lights
     if(Settings().NightMode)
     LightShow(cFinal, lightMaxAlpha,lightMinAlpha, SceneAssets().trGlider.getRegionWidth()*lightSize, lightMaxScale,Settings().LightFollow ? MainGlider : null);

}

private Image GliderShow(float cFinal, Float Scale, int Direction){
    // Quarter-screen offsets; on a 1080x1920 screen dX is 270 and dY is 480.
    float dX = sW()/2f*0.5f;
    float dY = sH()/2f*0.5f;

    Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
    stage().addActor(Glider);
    Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
    // Only the companion is dimmed, to 80% grey at full alpha.
    if(Direction < 0) Glider.setColor(0.8f,0.8f,0.8f,1);
    // Starts dX right of centred. Direction 1 puts it dY below centre and -1 puts it dY above, so
    // the two planes begin in opposite halves.
    Glider.setPosition((sW() - Glider.getWidth())/2f+dX+ movX*cFinal,(sH() - Glider.getHeight())/2-Direction*dY+ movY*cFinal);
    Glider.setOrigin(oX*cFinal*Scale,  oY*cFinal*Scale);
    Glider.rotate(-dR+oR);

    // The companion waits 1.8 s and mirrors each vertical move, so the planes drift in opposite
    // directions. The horizontal loop of -2*dX and then +dX twice moves 540 px left and back on a
    // 1080-wide screen over 72 s.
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

    // Returned for LightShow when LightFollow is set.
    return Glider;
}

/**
 * Each scene returns its own constant here; this one is 9.
 */
@Override
public int SceneId(){return 9;}

}
