// Stand-in for the phone's Facebook sharing: logs the share.
package com.melreza.game;

import com.badlogic.gdx.Gdx;

public class DesktopFacebook implements Facebook {

	@Override
	public void share(String link, String picture, String name) {
		Gdx.app.log("Facebook", link + " " + picture + " " + name);
	}
}
