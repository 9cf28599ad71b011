/*
 * Drives single levels through the shared stage, in stage coordinates centred on 0. Each win must
 * lead to the next level's screen. The wins on levels 9 and 19 must save checkpoints 1 and 2
 * together with the current playTime. Other tests check which wrong inputs break a heart and which
 * misses are ignored.
 */
package com.melreza.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Each level opened as the game opens it, won by its own input, and the next level seen open. */
public class Levels01To20Test extends GameTest {

	@Test
	public void level1() {
		open(new Games.Play_1(game));
		tap(-120, -10);
		wins(Games.Play_2.class);
	}

	@Test
	public void level2() {
		open(new Games.Play_2(game));
		drag(210, 150, 0, 40);
		wins(Games.Play_3.class);
	}

	@Test
	public void level3() {
		open(new Games.Play_3(game));
		tap(210, 120);
		wins(Games.Play_4.class);
	}

	@Test
	public void level4() {
		open(new Games.Play_4(game));
		tap(-120, -70);
		tap(0, -110);
		wins(Games.Play_5.class);
	}

	@Test
	public void level5() {
		open(new Games.Play_5(game));
		tap(85, -70);
		wins(Games.Play_6.class);
	}

	@Test
	public void level6() {
		open(new Games.Play_6(game));
		tap(-85, -60);
		wins(Games.Play_7.class);
	}

	@Test
	public void level7() {
		open(new Games.Play_7(game));
		tap(255, -120);
		wins(Games.Play_8.class);
	}

	@Test
	public void level8() {
		open(new Games.Play_8(game));
		// Pointers 0 and 1 stay down while pointer 2 is pressed and released, so three touches are
		// held at once.
		down(-255, -120, 0);
		down(-85, -120, 1);
		down(85, -120, 2);
		up(85, -120, 2);
		frames(10);
		wins(Games.Play_9.class);
	}

	@Test
	public void level9SavesCheckpointOne() {
		open(new Games.Play_9(game));
		// Set before the winning touch, because the win is expected to store exactly this value;
		// Scores would then read checkpoint 1 as level 10.
		Game.playTime = 42000;
		down(-80, 95, 0);
		down(240, 95, 1);
		up(240, 95, 1);
		frames(10);
		assertEquals(1, game.db.getCheckpoint());
		assertEquals(42000, game.db.getLastTime());
		wins(Games.Play_10.class);
	}

	@Test
	public void level10() {
		open(new Games.Play_10(game));
		drag(0, 20, 0, -160);
		wins(Games.Play_11.class);
	}

	@Test
	public void level11() {
		open(new Games.Play_11(game));
		drag(-150, -135, -399, -135);
		wins(Games.Play_12.class);
	}

	@Test
	public void level12() {
		open(new Games.Play_12(game));
		tap(40, -70);
		wins(Games.Play_13.class);
	}

	@Test
	public void level13() {
		open(new Games.Play_13(game));
		// Three separate taps on the same spot, each followed by ten frames.
		tap(20, -80);
		tap(20, -80);
		tap(20, -80);
		wins(Games.Play_14.class);
	}

	@Test
	public void level14() {
		open(new Games.Play_14(game));
		// Both drags end on the point that the following tap presses.
		drag(-200, -155, 0, -130);
		drag(200, -155, 0, -130);
		tap(0, -130);
		wins(Games.Play_15.class);
	}

	@Test
	public void level15() {
		open(new Games.Play_15(game));
		drag(-150, -60, -255, 60);
		drag(-50, -60, -255, 60);
		drag(150, -60, -255, 60);
		drag(50, -60, -85, 60);
		wins(Games.Play_16.class);
	}

	@Test
	public void level16() {
		open(new Games.Play_16(game));
		tap(-90, -80);
		tap(0, 10);
		tap(90, -80);
		tap(0, -170);
		wins(Games.Play_17.class);
	}

	@Test
	public void level17() {
		open(new Games.Play_17(game));
		tap(-10, -30);
		wins(Games.Play_18.class);
	}

	@Test
	public void level18() {
		open(new Games.Play_18(game));
		// taps presses eight times with no frames in between and renders only afterwards.
		taps(30, 70, 8);
		wins(Games.Play_19.class);
	}

	@Test
	public void level19SavesCheckpointTwo() {
		open(new Games.Play_19(game));
		Game.playTime = 77000;
		// Eight identical drags from y = 30 down to -170, each made of 40 steps of 5 px, come
		// before the final tap.
		for (int i = 0; i < 8; i++) {
			drag(-30, 30, -30, -170);
		}
		tap(0, 30);
		assertEquals(2, game.db.getCheckpoint());
		assertEquals(77000, game.db.getLastTime());
		wins(Games.Play_20.class);
	}

	@Test
	public void level20() {
		open(new Games.Play_20(game));
		tap(170, 120);
		wins(Games.Play_21.class);
	}

	/** A touch between a group's answers (or on level 12's question) is ignored. */
	@Test
	public void missesBetweenAnswersAreIgnored() throws Exception {
		open(new Games.Play_3(game));
		tap(0, -110);
		open(new Games.Play_12(game));
		tap(0, 100);
		open(new Games.Play_13(game));
		tap(-40, -40);
		open(new Games.Play_15(game));
		// The third drag repeats the second; the level is expected to stay open with no heart
		// broken.
		drag(-100, -60, -255, 60);
		drag(-50, -60, -255, 60);
		drag(-50, -60, -255, 60);
		screenIs(Games.Play_15.class);
		assertEquals(0, brokenHearts());
	}

	@Test
	public void wrongInputsBreakAHeart() throws Exception {
		open(new Games.Play_2(game));
		drag(210, 150, -300, -150);
		assertEquals(1, brokenHearts());
		open(new Games.Play_4(game));
		tap(0, -110);
		assertEquals(2, brokenHearts());
		// Hearts are static and carry over to the next level opened, so they are reset after every
		// two breaks and all three are never broken.
		freshHearts();
		open(new Games.Play_8(game));
		tap(255, -120);
		assertEquals(1, brokenHearts());
		open(new Games.Play_10(game));
		drag(-150, 0, 150, 0);
		assertEquals(2, brokenHearts());
		freshHearts();
		open(new Games.Play_13(game));
		tap(-100, -80);
		tap(-100, -80);
		tap(-100, -80);
		assertEquals(1, brokenHearts());
		open(new Games.Play_14(game));
		tap(0, -130);
		assertEquals(2, brokenHearts());
		freshHearts();
		open(new Games.Play_15(game));
		drag(50, -60, -255, 60);
		assertEquals(1, brokenHearts());
		open(new Games.Play_16(game));
		tap(0, 10);
		assertEquals(2, brokenHearts());
	}
}
