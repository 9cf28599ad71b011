package com.melreza.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Base of every textured actor: draws its texture at its position, at the texture's own size, with
 * the actor's colour and alpha, origin, scale and rotation. An actor without a texture draws nothing.
 */
public class Actor extends com.badlogic.gdx.scenes.scene2d.Actor {

	protected Texture texture;

	public Texture getTexture() {
		return texture;
	}

	/**
	 * Sizes the actor to its texture.
	 */
	public void updateBounds() {
		setSize(texture.getWidth(), texture.getHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (texture == null) return;
		// An actor that was never sized takes its texture's size, so it can be touched and be a
		// drop target.
		if (getWidth() == 0 && getHeight() == 0) updateBounds();

		Color color = getColor();
		float old = batch.getPackedColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(texture, getX(), getY(), getOriginX(), getOriginY(), texture.getWidth(), texture.getHeight(),
				getScaleX(), getScaleY(), getRotation(), 0, 0, texture.getWidth(), texture.getHeight(), false, false);
		batch.setPackedColor(old);
	}
}
