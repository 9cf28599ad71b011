/*
 * Builds a results screen from saved progress on the game's shared stage. The constructor reads
 * the checkpoint and the saved time from game.db once, so a later save only shows up in a new
 * Scores. show empties the stage and adds the three labels and the home button. render clears to
 * the white set in show, then acts and draws the stage each frame. Releasing the home button
 * replaces this screen with a new MainScreen.
 */
package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;

/**
 * Shows what the game saves: the level it resumes at and the play time saved with that checkpoint.
 */
public class Scores implements Screen {

    private final Game game;
    Label title, level, time;
    Game.Button home;

    /**
     * One centred line of text in the game's font; y is the text's top edge.
     */
    static class Label extends com.badlogic.gdx.scenes.scene2d.Actor {
        final String text;

        Label(String text, float y) {
            this.text = text;
            setY(y);
        }

        @Override
        public void draw(Batch batch, float alpha) {
            // Ignores the actor's x: the text box starts at -400 and is Game.WIDTH wide, so on the
            // 800-wide stage centred on 0 the line is centred on x = 0.
            Games.font.draw(batch, text, -400, getY(), Game.WIDTH, Align.center, false);
        }
    }

    public Scores(final Game game) {
        this.game = game;
        int checkpoint = game.db.getCheckpoint();

        title = new Label("HIGH SCORE", 180);
        // Checkpoint 0 resumes at level 1, checkpoint N at level N * 10.
        level = new Label("LEVEL " + (checkpoint == 0 ? 1 : checkpoint * 10) + " OF 80", 100);
        time = new Label("TIME " + Games.AbstractGameScreen.TimerActor.getTime(game.db.getLastTime()), 50);

        home = new Game.Button("default/game_over/home", "default/game_over/home_clicked", 0, 0);
        // Halving the texture width with integer division centres the button on x = 0; a 101 px
        // wide texture gives x = -50.
        home.setX(-home.getTexture().getWidth() / 2);
        home.setY(-home.getHeight() - 60.0f);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ((Game.Button) event.getTarget()).activate();
                // Returning true claims the touch, so scene2d sends the matching touchUp to this
                // listener even when the finger is released off the button.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ((Game.Button) event.getTarget()).deactivate();
                game.setScreen(new MainScreen(game));
            }
        });
    }

    @Override
    public void show() {
        game.stage.clear();
        Gdx.gl.glClearColor(1f, 1f, 1f, 1f);

        game.stage.addActor(title);
        game.stage.addActor(level);
        game.stage.addActor(time);
        game.stage.addActor(home);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.stage.act(delta);
        game.stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
    }
}
