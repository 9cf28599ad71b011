package com.melreza.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

/**
 * Starts the game in an 800x480 desktop window, with the phone's services and input replaced by the
 * stand-ins from stubs/.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Quiz");
		config.setWindowedMode(Game.WIDTH, Game.HEIGHT);
		new Lwjgl3Application(new Game(new PreferencesDatabase(), new DesktopAds(), new DesktopAnalytics(), new DesktopFacebook()), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DesktopInput(window);
			}
		};
		// The play timer's thread is not a daemon: closing the window ends the process here.
		System.exit(0);
	}
}
