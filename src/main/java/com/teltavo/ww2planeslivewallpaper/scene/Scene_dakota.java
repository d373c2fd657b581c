/*
 * Builds an animated scene around a single plane texture, trGlider. Show lays down one or two
 * cloud layers, then one or two copies of the plane, then an optional night light, all tuned by
 * the fields below. GliderShow sizes and places one copy on the stage and starts endless
 * sine-eased loops that bob, drift, rock and sweep it; each move or rotate loop nets to zero, so
 * the plane keeps circling its start pose. The main copy is built last and returned, so the light
 * can be told to follow it.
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

public class Scene_dakota extends Scene {
/**
 * Extra x and y offsets for each glider's start, in unscaled units multiplied by cFinal; 100 here
 * pushes both gliders right.
 */
float movX = 100.0f;
float movY = 0f;
/**
 * When true, the clouds start at x 0 with a positive offset instead of at sW() with a negative
 * one, and each glider's horizontal sweep heads left first.
 */
boolean rtl = true;
/**
 * Rotation pivot in texture pixels, multiplied by cFinal and the glider's Scale so it stays on the
 * same point of the plane at any size.
 */
float oX = 230;
float oY = 60;
float oR = 0;
/**
 * Rocking half-amplitude in degrees: a glider starts at -dR+oR, and its rotate loop swings it by
 * 2*dR, so it rocks between -2 and +2 degrees.
 */
float dR = 2;
/**
 * Multiplies every glider action duration and the second glider's delay, so a larger value slows
 * the whole flight.
 */
float speedfactor = 1f;
/**
 * Multiplies the 14 and the 7 passed to CloudInitEx for the back and front cloud layers.
 */
float speedfactorcloud = 1.5f;
float cloudopacity = 0.9f;
/**
 * Alpha bounds and scale handed to LightShow in night mode; lightSize multiplies the texture
 * width.
 */
float lightMaxAlpha = 0.55f;
float lightMinAlpha = 0.45f;
float lightSize = 1.2f;
float lightMaxScale = 0.3f;


@Override
public void Show(Settings settings, Assets assets, SceneAssets sceneassets, float sW, float sH, float cFinal, Stage stage){
    // Runs before any call to Settings(), SceneAssets(), sW() or stage() below.
    super.Show(settings, assets, sceneassets, sW, sH, cFinal, stage);

    //clouds
    if(Settings().ShowCloud2) {
     // The back layer is built only when ShowCloud2 is set, at 0.7*cFinal scale with opacity
     // 0.9*0.7 = 0.63; the front layer below is built every time.
     CloudInitEx(cFinal*0.7f,2,(rtl ? 1 : -1) *SceneAssets().trGlider.getRegionWidth()*cFinal,SceneAssets().trGlider.getRegionHeight()*cFinal/2f,
             rtl ? 0 : sW(),300*cFinal,speedfactorcloud*14f,2f,cloudopacity*0.7f);
     }
    CloudInitEx(cFinal,1,(rtl ? 1 : -1) *SceneAssets().trGlider.getRegionWidth()*cFinal,SceneAssets().trGlider.getRegionHeight()*cFinal/2f,
            rtl ? 0 : sW(),100*cFinal,7f*speedfactorcloud,0f,1f*cloudopacity);

    //gliders
    if(Settings().ShowGlider2) {
     // Half-size companion with Direction -1. It is added to the stage before the main glider, so
     // the main one is drawn above it.
     GliderShow(cFinal, 0.5f*Settings().PlaneScaleValue(),-1);
     }
    Image MainGlider = GliderShow(cFinal, 1f*Settings().PlaneScaleValue(),1);

    //lights
     if(Settings().NightMode)
         LightShow(cFinal, lightMaxAlpha,lightMinAlpha, SceneAssets().trGlider.getRegionWidth()*lightSize, lightMaxScale,Settings().LightFollow ? MainGlider : null);

}

private Image GliderShow(float cFinal, Float Scale, int Direction){
    // dX and dY are a quarter of the screen width and height; a 1080x1920 screen gives 270 and
    // 480.
    float dX = sW()/2f*0.5f;
    float dY = sH()/2f*0.5f;

    Image Glider = new Image(new TextureRegionDrawable(SceneAssets().trGlider));
    stage().addActor(Glider);
    Glider.setSize(SceneAssets().trGlider.getRegionWidth()*cFinal*Scale, SceneAssets().trGlider.getRegionHeight()*cFinal*Scale);
    // The glider is centred, then shifted right by dX + movX*cFinal. Direction 1 puts it dY below
    // centre, and -1 puts it dY above. At 1080 wide with cFinal 1, it starts 370 px right of
    // centred.
    Glider.setPosition((sW() - Glider.getWidth())/2f+dX+ movX*cFinal,(sH() - Glider.getHeight())/2-Direction*dY+ movY*cFinal);
    Glider.setOrigin(oX*cFinal*Scale,  oY*cFinal*Scale);
    Glider.rotate(-dR+oR);

    // Direction -1 first waits speedfactor seconds and mirrors every vertical move, so the two
    // planes bob and drift out of step and in opposite directions. The 2*dY drift carries the main
    // plane from a quarter below centre to a quarter above it in 15*speedfactor seconds, then
    // back. The sweep of -2*dX and then +dX twice returns to the start every 40*speedfactor
    // seconds.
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

    // Returned so Show can pass the main glider to LightShow.
    return Glider;
}

/**
 * Each scene returns its own constant here; this one is 4.
 */
@Override
public int SceneId(){return 4;}

}
