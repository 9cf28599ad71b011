package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.time.LocalDate;

/**
 * The game's saved progress in libGDX Preferences, kept across starts: the checkpoint, the time
 * saved with it, and the hints used today.
 */
public class PreferencesDatabase implements Database {

	public static final String NAME = "com.melreza.game";

	private Preferences prefs() {
		return Gdx.app.getPreferences(NAME);
	}

	@Override
	public void usedHint() {
		Preferences prefs = prefs();
		prefs.putInteger("hints", getHints() + 1);
		prefs.putString("hintsDay", LocalDate.now().toString());
		prefs.flush();
	}

	@Override
	public void saveTime(int seconds) {
		prefs().putInteger("time", seconds).flush();
	}

	@Override
	public void saveCheckpoint(int checkpoint) {
		prefs().putInteger("checkpoint", checkpoint).flush();
	}

	/**
	 * Hints used today; the count starts again on a new day.
	 */
	@Override
	public int getHints() {
		Preferences prefs = prefs();
		return LocalDate.now().toString().equals(prefs.getString("hintsDay")) ? prefs.getInteger("hints") : 0;
	}

	@Override
	public int getLastTime() {
		return prefs().getInteger("time");
	}

	@Override
	public int getCheckpoint() {
		return prefs().getInteger("checkpoint");
	}
}
