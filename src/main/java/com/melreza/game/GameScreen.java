/*
 * Marker type for screens; adds nothing to libGDX's Screen interface.
 */
package com.melreza.game;

import com.badlogic.gdx.Screen;

public interface GameScreen extends Screen {
}
