/*
 * Draws a spotlight: a light region centred on the actor's position, with dark border strips
 * filling the rest of the stage. It can optionally follow a pivot actor.
 */
package com.teltavo.ww2planeslivewallpaper.utils;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class LightActor2 extends Actor {
	private Actor mPivot;
	private Assets mAssets;

	public LightActor2(Assets assets, Actor Pivot) {
		mAssets = assets;
		mPivot = Pivot;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Follows the pivot's rotation origin. Because this runs after super.act, it overwrites
		// any move actions on this actor.
		if (mPivot != null)
			setPosition(mPivot.getX() + mPivot.getOriginX(), mPivot.getY() + mPivot.getOriginY());
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);


		int w = Math.round(getWidth() * getScaleX());
		int h = Math.round(getHeight() * getScaleY());
		// Rounds the size down to even so w / 2 is exact and the strips meet the light without a
		// gap: 85 becomes 84.
		w = w / 2;
		h = h / 2;
		w = w * 2;
		h = h * 2;

		int x = Math.round(getX());
		int y = Math.round(getY());
		int stagew = Math.round(getStage().getWidth());
		int stageh = Math.round(getStage().getHeight());

		batch.setColor(getColor());
		batch.draw(mAssets.trLight, x - w / 2, y - h / 2, w, h);

		// Left and right strips span the full height, while bottom and top strips cover only the
		// light's width, so the four never overlap. A strip is skipped once the light passes that
		// stage edge.
		if (x - w / 2 >= 0) batch.draw(mAssets.trLightBorder, 0, 0, x - w / 2, stageh);
		if (x + w / 2 <= stagew) batch.draw(mAssets.trLightBorder, x + w / 2, 0, stagew - (x + w / 2), stageh);
		if (y - h / 2 >= 0) batch.draw(mAssets.trLightBorder, x - w / 2, 0, w, y - h / 2);
		if (y + h / 2 <= stageh) batch.draw(mAssets.trLightBorder, x - w / 2, y + h / 2, w, stageh - (y + h / 2));


		// Resets the tint so later batch draws aren't coloured by this actor's alpha.
		batch.setColor(1, 1, 1, 1);
	}
}
