/*
 * Wins levels 21 to 40 one at a time. Some levels are won by waiting with until for a moving actor
 * to reach a spot, others by faking the accelerometer or by rubbing. The wins on 29 and 39 must
 * save checkpoints 3 and 4 with playTime. Other tests check that a held win adds only one overlay
 * and which wrong inputs break hearts.
 */
package com.melreza.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;

/** Each level opened as the game opens it, won by its own input, and the next level seen open. */
public class Levels21To40Test extends GameTest {

	/** Taps an actor's middle. */
	void tapOn(Actor actor) {
		// Uses the actor's own x and y as stage coordinates, with no localToStageCoordinates as in
		// GameTest.press, and halves the texture size with integer division.
		com.melreza.game.Actor a = (com.melreza.game.Actor) actor;
		tap(a.getX() + a.getTexture().getWidth() / 2, a.getY() + a.getTexture().getHeight() / 2);
	}

	@Test
	public void level21() throws Exception {
		open(new Games.Play_21(game));
		Actor moto = field("moto1");
		for (int i = 0; i < 3; i++) {
			// Before each of the three taps, renders up to 1000 frames until moto1's x lies
			// between -300 and 100.
			until(() -> moto.getX() > -300 && moto.getX() < 100);
			tapOn(moto);
		}
		wins(Games.Play_22.class);
	}

	@Test
	public void level22() throws Exception {
		open(new Games.Play_22(game));
		Actor star = field("star"), cam = field("cam");
		// Waits until the star's 40 by 40 box lies wholly inside the camera's 300 by 200 box, both
		// measured from the actors' x and y.
		until(() -> star.getX() >= cam.getX() && star.getY() >= cam.getY() && star.getX() + 40 <= cam.getX() + 300 && star.getY() + 40 <= cam.getY() + 200);
		down(0, -150, 0);
		up(0, -150, 0);
		frames(10);
		wins(Games.Play_23.class);
	}

	@Test
	public void level23() {
		open(new Games.Play_23(game));
		tap(220, 90);
		wins(Games.Play_24.class);
	}

	@Test
	public void level24() {
		open(new Games.Play_24(game));
		for (int i = 0; i < 5; i++) tap(140, -15);
		tap(0, -120);
		wins(Games.Play_25.class);
	}

	@Test
	public void level25() {
		open(new Games.Play_25(game));
		// The mock replaces Gdx.input for the rest of the test; the level reads it within a single
		// frame.
		accelerometer(-9, 0, 0);
		frames(1);
		wins(Games.Play_26.class);
	}

	@Test
	public void level26() throws Exception {
		open(new Games.Play_26(game));
		Actor[] answers = field("answers");
		until(() -> Math.abs(answers[1].getY() - answers[0].getY()) < 20 && Math.abs(answers[1].getY() - answers[2].getY()) < 20);
		float y = answers[1].getY() + 40;
		down(-300, y, 0);
		// Sixty drag events, from x = -290 to 300 in 10 px steps, come between the press at -300
		// and the release at 300.
		for (int x = -290; x <= 300; x += 10) {
			com.badlogic.gdx.math.Vector2 s = screen(x, y);
			game.stage.touchDragged((int) s.x, (int) s.y, 0);
		}
		up(300, y, 0);
		frames(10);
		wins(Games.Play_27.class);
	}

	@Test
	public void level27() {
		open(new Games.Play_27(game));
		// rub switches x between -42 and -72 on each of its 113 drag events; since 113 is odd, the
		// last one lands on -42.
		rub(-72, 20, 113);
		wins(Games.Play_28.class);
	}

	@Test
	public void level28() {
		open(new Games.Play_28(game));
		accelerometer(30, 0, 0);
		frames(1);
		wins(Games.Play_29.class);
	}

	@Test
	public void level29SavesCheckpointThree() {
		open(new Games.Play_29(game));
		Game.playTime = 93000;
		// An 80 px drag to the left, made in 16 steps of 5 px.
		drag(-310, 90, -390, 90);
		assertEquals(3, game.db.getCheckpoint());
		assertEquals(93000, game.db.getLastTime());
		wins(Games.Play_30.class);
	}

	@Test
	public void level30() {
		open(new Games.Play_30(game));
		tap(60, -20);
		wins(Games.Play_31.class);
	}

	@Test
	public void level31() {
		open(new Games.Play_31(game));
		accelerometer(30, 0, 0);
		frames(1);
		tap(185, -35);
		wins(Games.Play_32.class);
	}

	@Test
	public void level32() {
		open(new Games.Play_32(game));
		tap(-140, -15);
		tap(0, -120);
		wins(Games.Play_33.class);
	}

	@Test
	public void level33() {
		open(new Games.Play_33(game));
		drag(-310, 90, -390, 90);
		wins(Games.Play_34.class);
	}

	@Test
	public void level34() {
		open(new Games.Play_34(game));
		tap(-75, -100);
		wins(Games.Play_35.class);
	}

	@Test
	public void level35() {
		open(new Games.Play_35(game));
		tap(110, -20);
		wins(Games.Play_36.class);
	}

	@Test
	public void level36() {
		open(new Games.Play_36(game));
		drag(160, -150, -160, -160);
		wins(Games.Play_37.class);
	}

	@Test
	public void level37() {
		open(new Games.Play_37(game));
		// Four presses with no frames between them; level 38 below takes eleven.
		taps(0, -140, 4);
		wins(Games.Play_38.class);
	}

	@Test
	public void level38() {
		open(new Games.Play_38(game));
		taps(0, 10, 11);
		wins(Games.Play_39.class);
	}

	@Test
	public void level39SavesCheckpointFour() {
		open(new Games.Play_39(game));
		Game.playTime = 120000;
		tap(200, -60);
		assertEquals(4, game.db.getCheckpoint());
		assertEquals(120000, game.db.getLastTime());
		wins(Games.Play_40.class);
	}

	@Test
	public void level40() {
		open(new Games.Play_40(game));
		tap(105, -10);
		wins(Games.Play_41.class);
	}

	/** A win that the phone's pose or a long rub brings about switches once, however long it lasts. */
	@Test
	public void heldWinsSwitchOnce() {
		open(new Games.Play_25(game));
		accelerometer(-9, 0, 0);
		// Both cases must leave one overlay: five frames with the tilt held, and 150 rub events,
		// more than the 113 that win.
		frames(5);
		assertEquals(1, overlays());
		open(new Games.Play_27(game));
		rub(-72, 20, 150);
		assertEquals(1, overlays());
	}

	@Test
	public void wrongInputsBreakAHeart() throws Exception {
		open(new Games.Play_21(game));
		tap(0, 50);
		assertEquals(1, brokenHearts());
		open(new Games.Play_24(game));
		tap(0, -120);
		assertEquals(2, brokenHearts());
		freshHearts();
		open(new Games.Play_25(game));
		drag(0, 50, 0, -40);
		drag(-90, 50, 0, -40);
		assertEquals(1, brokenHearts());
		open(new Games.Play_29(game));
		drag(-310, 90, 0, 90);
		assertEquals(2, brokenHearts());
		freshHearts();
		open(new Games.Play_31(game));
		tap(35, -35);
		assertEquals(1, brokenHearts());
		open(new Games.Play_37(game));
		tap(-125, -50);
		assertEquals(2, brokenHearts());
	}
}
