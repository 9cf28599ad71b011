/*
 * Hook for sharing a link together with a picture and a name.
 */
package com.melreza.game;

public interface Facebook {
	void share( String link , String picture, String name);
}
