/*
 * Wins levels 41 to 60 through rubs, tilts, runs of taps, drags and a faked text dialog. The wins
 * on levels 49 and 59 must save their checkpoints. Other tests cover repeated input: rubbing past
 * a win, tapping twice on level 60, spelling level 49 in two fresh screens, and wrong or cancelled
 * text on level 57.
 */
package com.melreza.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Each level opened as the game opens it, won by its own input, and the next level seen open. */
public class Levels41To60Test extends GameTest {

	@Test
	public void level41() {
		open(new Games.Play_41(game));
		rub(193, 20, 113);
		wins(Games.Play_42.class);
	}

	@Test
	public void level42() {
		open(new Games.Play_42(game));
		accelerometer(0, 30, 0);
		frames(1);
		wins(Games.Play_43.class);
	}

	@Test
	public void level43() {
		open(new Games.Play_43(game));
		drag(40, -80, 290, -80);
		tap(-35, -150);
		wins(Games.Play_44.class);
	}

	@Test
	public void level44() {
		open(new Games.Play_44(game));
		drag(-210, -10, 0, -10);
		drag(210, -10, 0, -10);
		wins(Games.Play_45.class);
	}

	@Test
	public void level45() {
		open(new Games.Play_45(game));
		drag(-75, 160, -120, 0);
		wins(Games.Play_46.class);
	}

	@Test
	public void level46() {
		open(new Games.Play_46(game));
		// Forty-two presses with no frames in between, then one ordinary tap.
		taps(140, 70, 42);
		tap(0, -45);
		wins(Games.Play_47.class);
	}

	@Test
	public void level47() {
		open(new Games.Play_47(game));
		// Seven quick presses on each of three points 100 px apart, from left to right, come
		// before the final tap.
		taps(-98, 30, 7);
		taps(2, 30, 7);
		taps(102, 30, 7);
		tap(0, -195);
		wins(Games.Play_48.class);
	}

	@Test
	public void level48() {
		open(new Games.Play_48(game));
		tap(0, 210);
		tap(-260, -160);
		tap(340, -40);
		wins(Games.Play_49.class);
	}

	/**
	 * Four taps in a fixed order, each followed by ten frames; both tests that use it expect the
	 * fourth tap to finish the level.
	 */
	void spellWolf() {
		tap(330, 130);
		tap(30, 30);
		tap(-70, 110);
		tap(230, -70);
	}

	@Test
	public void level49SavesCheckpointFive() {
		open(new Games.Play_49(game));
		Game.playTime = 150000;
		spellWolf();
		assertEquals(5, game.db.getCheckpoint());
		assertEquals(150000, game.db.getLastTime());
		wins(Games.Play_50.class);
	}

	@Test
	public void level50() {
		open(new Games.Play_50(game));
		// Moves 450 px to the left in 90 steps of 5 px.
		drag(150, 40, -300, 40);
		wins(Games.Play_51.class);
	}

	@Test
	public void level51() {
		open(new Games.Play_51(game));
		tap(0, 30);
		tap(0, 30);
		tap(0, 30);
		wins(Games.Play_52.class);
	}

	@Test
	public void level52() {
		open(new Games.Play_52(game));
		rub(-180, 100, 113);
		wins(Games.Play_53.class);
	}

	@Test
	public void level53() {
		open(new Games.Play_53(game));
		drag(0, 50, 290, 50);
		wins(Games.Play_54.class);
	}

	@Test
	public void level54() {
		open(new Games.Play_54(game));
		drag(30, 110, -50, 130);
		wins(Games.Play_55.class);
	}

	@Test
	public void level55() {
		open(new Games.Play_55(game));
		drag(-95, 125, 0, -40);
		wins(Games.Play_56.class);
	}

	@Test
	public void level56() {
		open(new Games.Play_56(game));
		tap(-60, 100);
		wins(Games.Play_57.class);
	}

	@Test
	public void level57() {
		open(new Games.Play_57(game));
		// Installed before the tap because the mock answers getTextInput at once, calling the
		// listener with this text inside that call.
		keyboard("accommodate");
		tap(0, -40);
		wins(Games.Play_58.class);
	}

	@Test
	public void level58() {
		open(new Games.Play_58(game));
		// The longer side, 480 px across, sets the count: 96 steps of 5 px, with y rising 300 over
		// them.
		drag(-380, -220, 100, 80);
		wins(Games.Play_59.class);
	}

	@Test
	public void level59SavesCheckpointSix() {
		open(new Games.Play_59(game));
		Game.playTime = 180000;
		// Three identical drags before the tap; in wrongInputsBreakAHeart, a tap at 150, 60 with
		// no drags first breaks a heart.
		drag(150, 60, -200, -100);
		drag(150, 60, -200, -100);
		drag(150, 60, -200, -100);
		tap(160, 60);
		assertEquals(6, game.db.getCheckpoint());
		assertEquals(180000, game.db.getLastTime());
		wins(Games.Play_60.class);
	}

	@Test
	public void level60() throws Exception {
		open(new Games.Play_60(game));
		// Waits 45 frames of 0.1 s, 4.5 s in all, before the choice is tapped, then 15 more frames
		// before the tap to continue.
		frames(45);
		tap(195, 70);
		frames(15);
		wins(Games.Play_61.class);
	}

	/** A second tap while a choice is lifted is ignored; after a wrong verdict the next choice counts. */
	@Test
	public void level60TakesOneChoiceAtATime() throws Exception {
		open(new Games.Play_60(game));
		frames(45);
		// Two presses on the wrong choice with no frames between them break only one heart; two
		// presses on the right one then give one overlay.
		taps(-195, 70, 2);
		frames(15);
		assertEquals(1, brokenHearts());
		taps(195, 70, 2);
		frames(15);
		assertEquals(1, overlays());
	}

	/** Rubbing on after the piece has gone switches no further. */
	@Test
	public void rubbedPiecesSwitchOnce() {
		open(new Games.Play_41(game));
		rub(193, 20, 150);
		assertEquals(1, overlays());
		open(new Games.Play_52(game));
		rub(-180, 100, 150);
		assertEquals(1, overlays());
	}

	/** A later visit to level 49 in the same run, from a new game or a checkpoint, can be won again. */
	@Test
	public void level49WonTwiceInOneRun() {
		open(new Games.Play_49(game));
		spellWolf();
		open(new Games.Play_49(game));
		spellWolf();
		wins(Games.Play_50.class);
	}

	@Test
	public void level57WrongOrCancelledTextBreaksAHeart() throws Exception {
		open(new Games.Play_57(game));
		// The misspelt answer and then the cancelled dialog each break one heart, and the level
		// stays open.
		keyboard("accomodate");
		tap(0, -40);
		assertEquals(1, brokenHearts());
		keyboard(null);
		tap(0, -40);
		assertEquals(2, brokenHearts());
		screenIs(Games.Play_57.class);
	}

	@Test
	public void wrongInputsBreakAHeart() throws Exception {
		open(new Games.Play_43(game));
		tap(-25, 50);
		assertEquals(1, brokenHearts());
		open(new Games.Play_46(game));
		tap(0, -45);
		assertEquals(2, brokenHearts());
		freshHearts();
		open(new Games.Play_49(game));
		tap(-270, 0);
		assertEquals(1, brokenHearts());
		open(new Games.Play_54(game));
		drag(30, 110, 300, 0);
		assertEquals(2, brokenHearts());
		freshHearts();
		open(new Games.Play_59(game));
		tap(150, 60);
		assertEquals(1, brokenHearts());
		open(new Games.Play_60(game));
		frames(45);
		tap(-195, 70);
		frames(15);
		assertEquals(2, brokenHearts());
	}
}
