package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Polygon;

/**
 * A textured actor with an outline: "<texture>.png" is its picture, "<polygon>.txt" lists the
 * outline's vertices as x y pairs in the texture's pixels, y up from its bottom edge.
 */
public class PolygonActor extends Actor {

	private final Polygon polygon;

	public PolygonActor(String texture, String polygon) {
		this.texture = new Texture(texture + ".png");
		this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		updateBounds();

		String[] numbers = Gdx.files.internal(polygon + ".txt").readString().trim().split("[\\s,]+");
		float[] vertices = new float[numbers.length];
		for (int i = 0; i < numbers.length; i++) {
			vertices[i] = Float.parseFloat(numbers[i]);
		}
		this.polygon = new Polygon(vertices);
	}

	/**
	 * The outline placed at the actor's position.
	 */
	public Polygon getPolygon() {
		polygon.setPosition(getX(), getY());
		return polygon;
	}
}
