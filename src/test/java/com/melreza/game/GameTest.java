package com.melreza.game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import org.junit.Before;

/**
 * Boots the game as DesktopLauncher joins it, on the headless backend with a mocked GL, and plays
 * it through the stage at stage coordinates.
 */
public abstract class GameTest {

	static HeadlessApplication app;
	Game game;

	static void boot() {
		if (app != null) return;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".prefs-test/";
		app = new HeadlessApplication(new ApplicationAdapter() {}, config);

		GL20 gl = mock(GL20.class, i -> i.getMethod().getReturnType() == String.class ? "" : RETURNS_DEFAULTS.answer(i));
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// A texture with a handle can be disposed.
		when(gl.glGenTexture()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;

		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(Game.WIDTH);
		when(graphics.getHeight()).thenReturn(Game.HEIGHT);
		when(graphics.getBackBufferWidth()).thenReturn(Game.WIDTH);
		when(graphics.getBackBufferHeight()).thenReturn(Game.HEIGHT);
		when(graphics.getDeltaTime()).thenReturn(0.1f);
		Gdx.graphics = graphics;
	}

	@Before
	public void startGame() throws Exception {
		boot();
		Gdx.input = app.getInput();
		Gdx.app.getPreferences(PreferencesDatabase.NAME).clear();
		Gdx.app.getPreferences(PreferencesDatabase.NAME).flush();
		Sounds.sound = true;
		Game.screenviews = 0;
		freshHearts();
		// The play timer ticks on its own thread; it stays paused so a test sets Game.playTime.
		Game.task.pause();
		game = new Game(new PreferencesDatabase(), new DesktopAds(), new DesktopAnalytics(), new DesktopFacebook());
		game.create();
		frames(1);
	}

	static void freshHearts() throws Exception {
		Field hearts = Games.AbstractGameScreen.class.getDeclaredField("hearts");
		hearts.setAccessible(true);
		hearts.set(null, new Games.AbstractGameScreen.Heart[]{new Games.AbstractGameScreen.Heart(true), new Games.AbstractGameScreen.Heart(true), new Games.AbstractGameScreen.Heart(true)});
	}

	static int brokenHearts() throws Exception {
		Field hearts = Games.AbstractGameScreen.class.getDeclaredField("hearts");
		hearts.setAccessible(true);
		int broken = 0;
		for (Games.AbstractGameScreen.Heart heart : (Games.AbstractGameScreen.Heart[]) hearts.get(null)) {
			if (heart.isBroken()) broken++;
		}
		return broken;
	}

	/** The level number that "N OF 80" shows. */
	static int counter() throws Exception {
		Field field = Games.AbstractGameScreen.class.getDeclaredField("stageCounter");
		field.setAccessible(true);
		Object stageCounter = field.get(null);
		Field stage = stageCounter.getClass().getField("stage");
		stage.setAccessible(true);
		return stage.getInt(stageCounter);
	}

	/** Renders n frames of 0.1 s. */
	void frames(int n) {
		for (int i = 0; i < n; i++) game.render();
	}

	Vector2 screen(float x, float y) {
		return game.stage.stageToScreenCoordinates(new Vector2(x, y));
	}

	void down(float x, float y, int pointer) {
		Vector2 s = screen(x, y);
		game.stage.touchDown((int) s.x, (int) s.y, pointer, 0);
	}

	void up(float x, float y, int pointer) {
		Vector2 s = screen(x, y);
		game.stage.touchUp((int) s.x, (int) s.y, pointer, 0);
	}

	/** Taps at a stage point, then lets the actions it starts run. */
	void tap(float x, float y) {
		down(x, y, 0);
		up(x, y, 0);
		frames(10);
	}

	/** Taps a point several times in quick succession, then lets the actions they start run. */
	void taps(float x, float y, int times) {
		for (int i = 0; i < times; i++) {
			down(x, y, 0);
			up(x, y, 0);
		}
		frames(10);
	}

	/** Presses at the first point, drags through the others in 5 px steps, releases at the last. */
	void drag(float... points) {
		Stage stage = game.stage;
		down(points[0], points[1], 0);
		float x = points[0], y = points[1];
		for (int p = 2; p < points.length; p += 2) {
			float tx = points[p], ty = points[p + 1];
			int steps = (int) Math.max(1, Math.max(Math.abs(tx - x), Math.abs(ty - y)) / 5);
			for (int s = 1; s <= steps; s++) {
				Vector2 v = screen(x + (tx - x) * s / steps, y + (ty - y) * s / steps);
				stage.touchDragged((int) v.x, (int) v.y, 0);
			}
			x = tx;
			y = ty;
		}
		up(x, y, 0);
		frames(10);
	}

	/** Taps the blinking tap-to-continue label that a win shows, opening the next screen. */
	void tapToContinue() {
		tap(0, 0);
	}

	/** After a win: the tap to continue opens the next level. */
	void wins(Class<?> next) {
		tapToContinue();
		screenIs(next);
	}

	/** Presses at a point and rubs back and forth by 30 px for the given number of drag events. */
	void rub(float x, float y, int events) {
		down(x, y, 0);
		for (int i = 1; i <= events; i++) {
			Vector2 s = screen(x + (i % 2) * 30, y);
			game.stage.touchDragged((int) s.x, (int) s.y, 0);
		}
		up(x, y, 0);
		frames(10);
	}

	<T> T screenIs(Class<T> type) {
		org.junit.Assert.assertEquals(type, game.getScreen().getClass());
		return type.cast(game.getScreen());
	}

	/** The phone's accelerometer reading, in m/s², from now on. */
	void accelerometer(float x, float y, float z) {
		Input input = mock(Input.class);
		when(input.getAccelerometerX()).thenReturn(x);
		when(input.getAccelerometerY()).thenReturn(y);
		when(input.getAccelerometerZ()).thenReturn(z);
		Gdx.input = input;
	}

	/** The phone's keyboard: every text dialog is answered with this text, or cancelled if it is null. */
	void keyboard(String text) {
		Input input = mock(Input.class);
		doAnswer(i -> {
			Input.TextInputListener listener = i.getArgument(0);
			if (text == null) listener.canceled(); else listener.input(text);
			return null;
		}).when(input).getTextInput(any(Input.TextInputListener.class), anyString(), anyString(), anyString());
		Gdx.input = input;
	}

	/** What the current screen keeps in a field, such as an actor that moves. */
	@SuppressWarnings("unchecked")
	<T> T field(String name) throws Exception {
		Field f = game.getScreen().getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(game.getScreen());
	}

	/** Renders frames until the condition holds, at most 100 s of play. */
	void until(java.util.function.BooleanSupplier condition) {
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) frames(1);
		org.junit.Assert.assertTrue(condition.getAsBoolean());
	}

	/** How many tap-to-continue overlays, one per win, lie on the stage. */
	int overlays() {
		int n = 0;
		for (com.badlogic.gdx.scenes.scene2d.Actor a : game.stage.getActors()) {
			if (a.getClass().getSimpleName().equals("TapToContinue")) n++;
		}
		return n;
	}

	/** The actor on the stage that shows the given picture, such as "default/pause", or null. */
	static com.melreza.game.Actor find(com.badlogic.gdx.scenes.scene2d.Group group, String picture) {
		for (com.badlogic.gdx.scenes.scene2d.Actor a : group.getChildren()) {
			if (a instanceof com.melreza.game.Actor && ((com.melreza.game.Actor) a).getTexture() != null
					&& ((com.melreza.game.Actor) a).getTexture().toString().equals(picture + ".png")) return (com.melreza.game.Actor) a;
			if (a instanceof com.badlogic.gdx.scenes.scene2d.Group) {
				com.melreza.game.Actor found = find((com.badlogic.gdx.scenes.scene2d.Group) a, picture);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Taps the middle of the actor that shows the given picture. */
	void press(String picture) {
		com.melreza.game.Actor actor = find(game.stage.getRoot(), picture);
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getTexture().getWidth() / 2f, actor.getTexture().getHeight() / 2f));
		tap(p.x, p.y);
	}

	/** Opens a level as the game does: builds its screen and sets it. */
	void open(Games.AbstractGameScreen screen) {
		game.setScreen(screen);
		frames(3);
	}
}
