/*
 * Hook that records the name of a screen being viewed.
 */
package com.melreza.game;

public interface Analytics {

	void trackScreen(String name);
}
