/*
 * Wins levels 61 to 80; the last five are won by dragging through fixed corner points. Level 69
 * must save checkpoint 7, and level 80 must reach its closing state and save checkpoint 8. Other
 * tests cover wrong inputs, a rocket dragged off its path, and a tilt held for several frames.
 */
package com.melreza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;

/** Each level opened as the game opens it, won by its own input, and the next level seen open. */
public class Levels61To80Test extends GameTest {

	@Test
	public void level61() {
		open(new Games.Play_61(game));
		accelerometer(-9, 0, 0);
		frames(1);
		wins(Games.Play_62.class);
	}

	@Test
	public void level62() {
		open(new Games.Play_62(game));
		tap(2, 85);
		wins(Games.Play_63.class);
	}

	@Test
	public void level63() {
		open(new Games.Play_63(game));
		tap(200, -50);
		wins(Games.Play_64.class);
	}

	@Test
	public void level64() {
		open(new Games.Play_64(game));
		tap(40, 70);
		wins(Games.Play_65.class);
	}

	@Test
	public void level65() {
		open(new Games.Play_65(game));
		// tap renders ten frames after each of the six presses, unlike taps, which renders only
		// after the last one.
		for (int i = 0; i < 6; i++) tap(0, -150);
		wins(Games.Play_66.class);
	}

	@Test
	public void level66() {
		open(new Games.Play_66(game));
		tap(160, -30);
		tap(160, -30);
		tap(0, -30);
		tap(160, -30);
		wins(Games.Play_67.class);
	}

	@Test
	public void level67() {
		open(new Games.Play_67(game));
		tap(-160, -30);
		tap(-160, -30);
		tap(160, -30);
		tap(0, -30);
		wins(Games.Play_68.class);
	}

	@Test
	public void level68() {
		open(new Games.Play_68(game));
		tap(0, -40);
		tap(0, -40);
		tap(0, -40);
		wins(Games.Play_69.class);
	}

	@Test
	public void level69SavesCheckpointSeven() {
		open(new Games.Play_69(game));
		Game.playTime = 210000;
		// Pointers 0 to 2 stay down while pointer 3 is pressed and released, so four touches are
		// held at once.
		down(40, 30, 0);
		down(-210, -100, 1);
		down(-70, -100, 2);
		down(70, -100, 3);
		up(70, -100, 3);
		frames(10);
		assertEquals(7, game.db.getCheckpoint());
		assertEquals(210000, game.db.getLastTime());
		wins(Games.Play_70.class);
	}

	@Test
	public void level70() {
		open(new Games.Play_70(game));
		drag(300, -130, 230, 35);
		wins(Games.Play_71.class);
	}

	@Test
	public void level71() {
		open(new Games.Play_71(game));
		// The drag comes before the tilt; wrongInputsBreakAHeart expects the same tilt without the
		// drag to break a heart and keep level 71 open.
		drag(-130, -40, 190, -40);
		accelerometer(-9, 0, 0);
		frames(1);
		wins(Games.Play_72.class);
	}

	@Test
	public void level72() {
		open(new Games.Play_72(game));
		drag(0, 110, -250, 110);
		tap(0, 30);
		wins(Games.Play_73.class);
	}

	@Test
	public void level73() {
		open(new Games.Play_73(game));
		drag(240, 0, -200, -150);
		tap(240, 25);
		wins(Games.Play_74.class);
	}

	@Test
	public void level74() {
		open(new Games.Play_74(game));
		drag(230, -130, -100, -130);
		tap(237, -130);
		wins(Games.Play_75.class);
	}

	@Test
	public void level75() {
		open(new Games.Play_75(game));
		// Corner points are joined by straight steps of 5 px: 66, 34 and 76 steps for segments of
		// 330, 170 and 380 px, 176 drag events in all.
		drag(-350, 80, -20, 80, -20, -90, 360, -90);
		wins(Games.Play_76.class);
	}

	@Test
	public void level76() {
		open(new Games.Play_76(game));
		drag(-350, 60, -120, 60, -120, -80, 180, -80, 180, 70, 360, 70);
		wins(Games.Play_77.class);
	}

	@Test
	public void level77() {
		open(new Games.Play_77(game));
		drag(-320, -50, -220, -50, -220, 80, 120, 80, 120, -80, 360, -80);
		wins(Games.Play_78.class);
	}

	@Test
	public void level78() {
		open(new Games.Play_78(game));
		drag(-320, -10, -220, -10, -220, -90, 40, -90, 40, 90, 360, 90);
		wins(Games.Play_79.class);
	}

	@Test
	public void level79() {
		open(new Games.Play_79(game));
		drag(-320, -60, -215, -60, -215, 90, 65, 90, 65, -90, 360, -90);
		wins(Games.Play_80.class);
	}

	/**
	 * There is no wins call: the test reads the final state rather than a next screen, and Scores
	 * would show checkpoint 8 as level 80.
	 */
	@Test
	public void level80ClosesTheGameAndSavesCheckpointEight() throws Exception {
		open(new Games.Play_80(game));
		Game.playTime = 300000;
		drag(-207, 0, 230, 0);
		// Ten more frames, added to the ten the drag already rendered, before the end state is
		// read.
		frames(10);
		assertNull(((Actor) field("arrow")).getStage());
		assertEquals(1, ((Actor) field("firework2")).getColor().a, 0);
		assertEquals(game.stage, ((Actor) field("text")).getStage());
		assertEquals(8, game.db.getCheckpoint());
		assertEquals(300000, game.db.getLastTime());
	}

	/** Leaving the path breaks a heart and puts the rocket back where the drag began. */
	@Test
	public void rocketLeavingItsPathGoesBack() throws Exception {
		open(new Games.Play_75(game));
		Actor rocket = field("rocket");
		float x = rocket.getX(), y = rocket.getY();
		// A vertical drag up from the rocket's start, which the assertions below expect to count
		// as leaving the path.
		drag(-350, 80, -350, 160);
		assertEquals(1, brokenHearts());
		assertEquals(x, rocket.getX(), 0);
		assertEquals(y, rocket.getY(), 0);
		screenIs(Games.Play_75.class);
	}

	@Test
	public void level61WinsOnceWhileTurnedOver() {
		open(new Games.Play_61(game));
		accelerometer(-9, 0, 0);
		// Five frames with the phone turned still leave a single overlay.
		frames(5);
		assertEquals(1, overlays());
	}

	@Test
	public void wrongInputsBreakAHeart() throws Exception {
		open(new Games.Play_61(game));
		tap(5, -140);
		assertEquals(1, brokenHearts());
		open(new Games.Play_66(game));
		tap(-160, -30);
		assertEquals(2, brokenHearts());
		// The static hearts are reset after each pair of breaks.
		freshHearts();
		open(new Games.Play_69(game));
		tap(210, -100);
		assertEquals(1, brokenHearts());
		open(new Games.Play_70(game));
		drag(300, -130, 0, -130);
		assertEquals(2, brokenHearts());
		freshHearts();
		open(new Games.Play_71(game));
		accelerometer(-9, 0, 0);
		frames(1);
		assertEquals(1, brokenHearts());
		screenIs(Games.Play_71.class);
	}
}
