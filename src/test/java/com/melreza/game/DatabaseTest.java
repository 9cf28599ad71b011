/*
 * Checks that PreferencesDatabase keeps its values in the shared preferences rather than in the
 * instance, and that the hint count starts again each day.
 */
package com.melreza.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import org.junit.Test;

public class DatabaseTest extends GameTest {

	@Test
	public void valuesAreKeptAcrossANewInstance() {
		Database db = new PreferencesDatabase();
		db.saveCheckpoint(5);
		db.saveTime(61000);
		db.usedHint();
		Database again = new PreferencesDatabase();
		assertEquals(5, again.getCheckpoint());
		assertEquals(61000, again.getLastTime());
		assertEquals(1, again.getHints());
	}

	@Test
	public void hintCountStartsAgainOnANewDay() {
		Database db = new PreferencesDatabase();
		db.usedHint();
		db.usedHint();
		// Storing an older day beside the two hints makes getHints read 0, so the next usedHint
		// stores 0 + 1 = 1.
		Gdx.app.getPreferences(PreferencesDatabase.NAME).putString("hintsDay", "2000-01-01").flush();
		assertEquals(0, db.getHints());
		db.usedHint();
		assertEquals(1, db.getHints());
	}
}
