// Stand-in for the phone's own input in the desktop window: the accelerometer comes from keys (T
// held: the phone turned over; S held: a shake; otherwise a phone at rest), the on-screen keyboard
// is a plain dialog, and a right click leaves a finger down there until the left button is released.
package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import java.awt.EventQueue;
import javax.swing.JOptionPane;

public class DesktopInput extends DefaultLwjgl3Input {

	static final float GRAVITY = 9.81f;

	public DesktopInput(Lwjgl3Window window) {
		super(window);
	}

	@Override
	public float getAccelerometerX() {
		if (isKeyPressed(Input.Keys.T)) return -9f;
		return isKeyPressed(Input.Keys.S) ? 4 * GRAVITY : 0;
	}

	@Override
	public float getAccelerometerY() {
		return 0;
	}

	@Override
	public float getAccelerometerZ() {
		return isKeyPressed(Input.Keys.T) || isKeyPressed(Input.Keys.S) ? 0 : GRAVITY;
	}

	@Override
	public void getTextInput(TextInputListener listener, String title, String text, String hint) {
		EventQueue.invokeLater(() -> {
			String answer = (String) JOptionPane.showInputDialog(null, hint, title, JOptionPane.QUESTION_MESSAGE, null, null, text);
			Gdx.app.postRunnable(() -> {
				if (answer == null) listener.canceled(); else listener.input(answer);
			});
		});
	}

	@Override
	public void setInputProcessor(InputProcessor processor) {
		super.setInputProcessor(new Fingers(processor));
	}

	/** The mouse is pointer 0; each right click puts down one more finger, lifted with the left button. */
	static class Fingers implements InputProcessor {
		final InputProcessor processor;
		final int[] x = new int[20], y = new int[20];
		int fingers = 0;

		Fingers(InputProcessor processor) {
			this.processor = processor;
		}

		@Override
		public boolean touchDown(int screenX, int screenY, int pointer, int button) {
			if (button != Input.Buttons.RIGHT) return processor.touchDown(screenX, screenY, pointer, button);
			if (fingers == x.length) return false;
			x[fingers] = screenX;
			y[fingers] = screenY;
			fingers++;
			return processor.touchDown(screenX, screenY, fingers, Input.Buttons.LEFT);
		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			if (button == Input.Buttons.RIGHT) return false;
			boolean handled = processor.touchUp(screenX, screenY, pointer, button);
			if (button == Input.Buttons.LEFT) {
				for (; fingers > 0; fingers--) processor.touchUp(x[fingers - 1], y[fingers - 1], fingers, Input.Buttons.LEFT);
			}
			return handled;
		}

		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer) {
			return processor.touchDragged(screenX, screenY, pointer);
		}

		@Override
		public boolean keyDown(int keycode) {
			return processor.keyDown(keycode);
		}

		@Override
		public boolean keyUp(int keycode) {
			return processor.keyUp(keycode);
		}

		@Override
		public boolean keyTyped(char character) {
			return processor.keyTyped(character);
		}

		@Override
		public boolean mouseMoved(int screenX, int screenY) {
			return processor.mouseMoved(screenX, screenY);
		}

		@Override
		public boolean scrolled(float amountX, float amountY) {
			return processor.scrolled(amountX, amountY);
		}
	}
}
