/*
 * Drives the main menu with taps and checks the screen each button leads to, what the menu and
 * scores screens show for a checkpoint and time saved in game.db, how the sound icon flips
 * Sounds.sound and its picture, and what the Facebook icon passes to Gdx.net. Tests that need
 * saved data write it first and then set a new MainScreen, so the menu is built with that data
 * already in the database.
 */
package com.melreza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Texture;
import org.junit.Test;

public class MenuTest extends GameTest {

	@Test
	public void startShowsTheMainMenuWithoutResume() {
		MainScreen menu = screenIs(MainScreen.class);
		// With no checkpoint saved, the resume button is never created, so the field stays null
		// rather than holding a hidden actor.
		assertNull(menu.resume);
		// The true flag makes contains compare by identity, so these checks find the exact actors
		// the menu holds.
		assertTrue(game.stage.getActors().contains(menu.logo, true));
		assertTrue(game.stage.getActors().contains(menu.new_game, true));
		assertTrue(game.stage.getActors().contains(menu.high_score, true));
		assertTrue(game.stage.getActors().contains(menu.sound, true));
		assertTrue(game.stage.getActors().contains(menu.fb, true));
	}

	@Test
	public void resumeShowsOnlyWithASavedCheckpoint() {
		game.db.saveCheckpoint(3);
		// The menu is rebuilt after the save because the resume button depends on the checkpoint
		// when the screen is made.
		game.setScreen(new MainScreen(game));
		assertNotNull(((MainScreen) game.getScreen()).resume);
		assertTrue(game.stage.getActors().contains(((MainScreen) game.getScreen()).resume, true));
	}

	@Test
	public void newGameOpensLevelOneWithThreeHeartsAndTheTimer() throws Exception {
		MainScreen menu = (MainScreen) game.getScreen();
		// Taps are placed a few units inside the button's origin corner so they land on it
		// whatever its size.
		tap(menu.new_game.getX() + 10, menu.new_game.getY() + 10);
		screenIs(Games.Play_1.class);
		assertEquals(1, counter());
		assertEquals(0, brokenHearts());
		assertNotNull(Game.timer);
		assertEquals("00:00", Games.AbstractGameScreen.TimerActor.getTime(0));
	}

	@Test
	public void highScoreShowsTheSavedCheckpointAndTimeAndGoesBack() {
		game.db.saveCheckpoint(4);
		game.db.saveTime(125000);
		game.setScreen(new MainScreen(game));
		MainScreen menu = (MainScreen) game.getScreen();
		tap(menu.high_score.getX() + 10, menu.high_score.getY() + 10);
		Scores scores = screenIs(Scores.class);
		// Checkpoint 4 is shown as level 40 because each checkpoint counts for ten levels, out of
		// 80.
		assertEquals("LEVEL 40 OF 80", scores.level.text);
		// The saved 125000 ms is 125 s, which is 2 min 5 s and is shown as 02:05.
		assertEquals("TIME 02:05", scores.time.text);
		tap(scores.home.getX() + 10, scores.home.getY() + 10);
		screenIs(MainScreen.class);
	}

	@Test
	public void soundIconTogglesEveryEffectAndItsPicture() {
		MainScreen menu = (MainScreen) game.getScreen();
		// The texture's string is compared, so the test relies on it naming the picture's file, as
		// the sound_off check below does.
		String on = menu.sound.getTexture().toString();
		tap(menu.sound.getX() + 5, menu.sound.getY() + 5);
		assertFalse(Sounds.sound);
		assertTrue(menu.sound.getTexture().toString().contains("sound_off"));
		tap(menu.sound.getX() + 5, menu.sound.getY() + 5);
		assertTrue(Sounds.sound);
		assertEquals(on, menu.sound.getTexture().toString());
	}

	/** A pressed button or sound icon lets go of the picture it swaps out. */
	@Test
	public void pressesKeepNoOldPictures() {
		MainScreen menu = (MainScreen) game.getScreen();
		// The count of managed textures is taken before any press; a press that loaded a new
		// picture without disposing the old one would raise it.
		int textures = Texture.getNumManagedTextures();
		tap(menu.sound.getX() + 5, menu.sound.getY() + 5);
		tap(menu.sound.getX() + 5, menu.sound.getY() + 5);
		// Only a press is sent here, with no release, so the check covers the high-score button's
		// pressed picture without leaving the menu.
		down(menu.high_score.getX() + 10, menu.high_score.getY() + 10, 0);
		assertEquals(textures, Texture.getNumManagedTextures());
	}

	@Test
	public void facebookIconOpensThePage() {
		Net net = mock(Net.class);
		// Gdx.net is swapped for the mock and put back in finally, so later tests get the real one
		// even if verify fails.
		Net real = Gdx.net;
		Gdx.net = net;
		try {
			MainScreen menu = (MainScreen) game.getScreen();
			tap(menu.fb.getX() + 5, menu.fb.getY() + 5);
			verify(net).openURI("https://page.example/000000000000000");
		} finally {
			Gdx.net = real;
		}
	}

	@Test
	public void levelOneRightAnswerOpensLevelTwoAndAWrongOneBreaksAHeart() throws Exception {
		game.setScreen(new Games.Play_1(game));
		frames(2);
		// The tap at (-240, -10) is a wrong answer and breaks one heart without leaving level one;
		// the tap at (-120, -10) is the right one and leads to level two once the continue prompt
		// is tapped.
		tap(-240, -10);
		assertEquals(1, brokenHearts());
		tap(-120, -10);
		tapToContinue();
		screenIs(Games.Play_2.class);
	}
}
