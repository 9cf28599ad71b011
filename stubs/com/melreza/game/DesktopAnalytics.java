// Stand-in for the phone's analytics service: logs the tracked screen's name.
package com.melreza.game;

import com.badlogic.gdx.Gdx;

public class DesktopAnalytics implements Analytics {

	@Override
	public void trackScreen(String name) {
		Gdx.app.log("Analytics", name);
	}
}
