/*
 * Builds an animated scene around a single plane texture, trGlider. Show creates the cloud layers,
 * then one or two planes, then an optional light that may track the main plane. GliderShow sizes
 * and places one plane and starts five parallel endless loops that bob, drift, rock, sweep and
 * scale it, with the move and rotate loops returning to the start. The fields set the direction,
 * pivot, rocking angle, timing and light look, and every distance scales with cFinal.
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

public class Scene_hurricane extends Scene {
    /**
     * Extra start offsets in unscaled units multiplied by cFinal; both are zero, so the gliders
     * sit exactly where dX and dY put them.
     */
    float movX = 0.0f;
    float movY = 0f;
    /**
     * False makes the clouds start at sW() with a negative offset. It also puts each glider left
     * of centre and makes its sweep head right first.
     */
    boolean rtl = false;
    /**
     * Rotation pivot in texture pixels, multiplied by cFinal and Scale so the half-size companion
     * pivots at the same point of its texture.
     */
    float oX = 293;
    float oY = 105;
    float oR = 0;
    /**
     * A glider starts at -3 degrees and its rotate loop swings it by 6, so it rocks between -3 and
     * +3.
     */
    float dR = 3;
    /**
     * Multiplies every glider action duration and the companion's delay; at 1 the bob takes 12
     * seconds and the drift 30.
     */
    float speedfactor = 1f;
    /**
     * Multiplies the 14 and the 7 passed to CloudInitEx, giving 21 and 10.5 here.
     */
    float speedfactorcloud = 1.5f;
    float cloudopacity = 0.7f;
    /**
     * Alpha bounds and scale handed to LightShow in night mode; lightSize multiplies the texture
     * width.
     */
    float lightMaxAlpha = 0.5f;
    float lightMinAlpha = 0.4f;
    float lightSize = 1.5f;
    float lightMaxScale = 0.3f;

@Override
public void Show(Settings settings, Assets assets, SceneAssets sceneassets, float sW, float sH, float cFinal, Stage stage){
    // Runs before any call to Settings(), SceneAssets(), sW() or stage() below.
    super.Show(settings, assets, sceneassets, sW, sH, cFinal, stage);

    //clouds
    if(Settings().ShowCloud2) {
        // The back cloud layer appears only when ShowCloud2 is set, at 0.7*cFinal scale and
        // opacity 0.7*0.7 = 0.49; the front layer is always built.
        CloudInitEx(cFinal*0.7f,2,(rtl ? 1 : -1) *SceneAssets().trGlider.getRegionWidth()*cFinal,SceneAssets().trGlider.getRegionHeight()*cFinal/2f,
                rtl ? 0 : sW(),300*cFinal,speedfactorcloud*14f,2f,cloudopacity*0.7f);
    }
    CloudInitEx(cFinal,1,(rtl ? 1 : -1) *SceneAssets().trGlider.getRegionWidth()*cFinal,SceneAssets().trGlider.getRegionHeight()*cFinal/2f,
            rtl ? 0 : sW(),100*cFinal,7f*speedfactorcloud,0f,1f*cloudopacity);

    //gliders
    if(Settings().ShowGlider2) {
     // Half-size companion with Direction -1. It is added first, so the main glider is drawn above
     // it.
     GliderShow(cFinal, 0.5f*Settings().PlaneScaleValue(),-1);
     }
    Image MainGlider = GliderShow(cFinal, 1f*Settings().PlaneScaleValue(),1);

    //lights
     if(Settings().NightMode)
            LightShow(cFinal, lightMaxAlpha,lightMinAlpha, SceneAssets().trGlider.getRegionWidth()*lightSize, lightMaxScale,Settings().LightFollow ? MainGlider : null);

}

private Image GliderShow(float cFinal, Float Scale, int Direction){
    // Quarter-screen offsets; 1080x1920 gives dX 270 and dY 480.
    float dX = sW()/2f*0.5f;
    float dY = sH()/2f*0.5f;

    Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
    stage().addActor(Glider);

    Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
    // Only the companion is tinted to 80% grey, with alpha kept at 1.
    if(Direction < 0) Glider.setColor(0.8f,0.8f,0.8f,1);
    // Here the x shift follows rtl. Since rtl is false, a 1080-wide screen places the glider 270
    // px left of centred, and the sweep then carries it 540 px right.
    Glider.setPosition((sW() - Glider.getWidth())/2f+(rtl ? 1 : -1)*dX+ movX*cFinal,(sH() - Glider.getHeight())/2-Direction*dY+ movY*cFinal);
    Glider.setOrigin(oX*cFinal*Scale,  oY*cFinal*Scale);
    Glider.rotate(-dR+oR);

    // For Direction -1 the loop waits speedfactor seconds and mirrors the vertical moves, so the
    // planes move out of step. The +20, -40, +20 bob and the 2*dY drift each end where they began.
    // The drift takes the main plane from a quarter below centre to a quarter above it.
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

    // Returned so Show can let the light follow the main glider.
    return Glider;
}

/**
 * Each scene returns its own constant here; this one is 5.
 */
@Override
public int SceneId(){return 5;}

}
