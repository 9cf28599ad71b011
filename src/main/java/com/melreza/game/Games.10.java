package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

import java.util.ArrayList;

public class Games {

    /**
     * Actor whose texture is loaded from "<folder>/<image>.png", so ("day/bg", 29) reads
     * "29/day/bg.png". Linear filtering keeps the image smooth when the stage is scaled.
     */
    public static class Image extends Actor {
        public int num;

        public Image(String image, String folder) {
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        /**
         * The question id doubles as the asset folder name.
         */
        public Image(String image, int question_id) {
            this(image, Integer.toString(question_id));
        }

        /**
         * Swaps the texture in place. The actor keeps its position and listeners, and updateBounds
         * runs again as in the constructor.
         */
        public void changeImage(String image, String folder) {
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        public void changeImage(String image, int question_id) {
            changeImage(image, Integer.toString(question_id));
        }
    }

    /**
     * Question art is always read from "<id>/question.png".
     */
    private static class Question extends Actor {
        public Question(int question_id) {
            String question_title = "question";

            texture = new Texture(question_id + "/" + question_title + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }


    /**
     * Screen 29: drag the sun off the screen to turn day into night. Stage coordinates run from
     * -400 to 400 in x and from -240 to 240 in y. Both the background offset and the off-screen
     * test rely on this.
     */
    public static class Play_29 extends AbstractGameScreen {
        private Question question;
        private Image moon;
        private Image sun;
        private Image star1;
        private Image star2;
        private Image star3;
        private Image tree_night;
        private Image tree_day;
        private Image bat_1;
        private Image bat_2;


        public Play_29(final Game game) {
            super(game);

            stageCounter.setStage(29);

            background = new Image("day/bg", 29);
            background.setX(-400);
            background.setY(-240);

            question = new Question(29);
            question.setX(-question.getTexture().getWidth() / 2 - 50);
            question.setY(240 - question.getHeight() - 100);


            // Night actors start fully transparent and fade in only when the sun leaves the
            // screen.
            moon = new Image("night/moon", 29);
            moon.setX(-350);
            moon.setY(240 - moon.getTexture().getHeight() - 110);
            moon.addAction(Actions.alpha(0));

            sun = new Image("day/sun", 29);
            sun.setX(-350);
            // Uses the moon's height, so the sun sits exactly where the moon will appear.
            sun.setY(240 - moon.getTexture().getHeight() - 110);

            star1 = new Image("night/star_1", 29);
            star2 = new Image("night/star_0", 29);
            star3 = new Image("night/star_0", 29);

            // Stars are placed relative to the question, so moving the question moves them too.
            star1.setX(question.getX() - 40);
            star1.setY(question.getY() - 30);
            star1.addAction(Actions.alpha(0));

            star2.setX(question.getX() + 10);
            star2.setY(question.getY() + question.getHeight() + 5);
            star2.addAction(Actions.alpha(0));

            star3.setX(question.getX() + 25);
            star3.setY(question.getY() - 40);
            star3.addAction(Actions.alpha(0));

            tree_night = new Image("night/tree", 29);
            tree_night.setX(400 - tree_night.getTexture().getWidth() - 20);
            tree_night.setY(-220);
            tree_night.addAction(Actions.alpha(0));

            tree_day = new Image("day/tree", 29);
            // Uses the night tree's width, so both trees occupy the same spot and the fade swaps
            // one for the other.
            tree_day.setX(400 - tree_night.getTexture().getWidth() - 20);
            tree_day.setY(-220);

            bat_1 = new Image("night/bat_1", 29);
            bat_2 = new Image("night/bat_2", 29);

            // Bats are positioned from the night tree's vertical midpoint, so they stay on it if
            // the tree moves.
            bat_1.setX(tree_night.getX() + 35);
            bat_1.setY(tree_night.getY() + tree_night.getTexture().getHeight() / 2 + 30);
            bat_1.addAction(Actions.alpha(0));

            bat_2.setX(tree_night.getX() + 80);
            bat_2.setY(tree_night.getY() + tree_night.getTexture().getHeight() / 2 + 60);
            bat_2.addAction(Actions.alpha(0));


            sun.addListener(new DropListener(new DropListener.Callback() {
                private float tempX, tempY;

                @Override
                public void dragStart(Actor actor, float v, float v1) {
                    tempX = actor.getX();
                    tempY = actor.getY();
                }

                @Override
                public void dragStop(Actor actor, float v, float v1, boolean dropped) {
                    // Dragging the sun partly off the screen turns day into night
                    if (actor.getX() < -400
                            || actor.getX() + actor.getTexture().getWidth() > 400
                            || actor.getY() < -240
                            || actor.getY() + actor.getTexture().getHeight() > 240) {
                        // Removing the sun ends further drags. The night actors fade in over 1 s
                        // while the day tree fades out in 0.5 s.
                        sun.remove();
                        moon.addAction(Actions.fadeIn(1));
                        bat_1.addAction(Actions.fadeIn(1));
                        bat_2.addAction(Actions.fadeIn(1));
                        star1.addAction(Actions.fadeIn(1));
                        star2.addAction(Actions.fadeIn(1));
                        star3.addAction(Actions.fadeIn(1));
                        tree_night.addAction(Actions.fadeIn(1));
                        tree_day.addAction(Actions.fadeOut(0.5f));
                        background.changeImage("night/bg", 29);
                        game.db.saveCheckpoint(3);
                        game.db.saveTime(Game.playTime);
                        switchScreen(new Games.Play_30(game), true);
                    } else {
                        // The drop is still on screen, so the sun returns to its start, a heart is
                        // lost and the stage shakes.
                        actor.setX(tempX);
                        actor.setY(tempY);
                        breakHeart();
                        // Shakes by +20, -40 and +20 px over 0.6 s. The net offset is zero, so the
                        // stage ends where it started.
                        game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));
                    }
                }

                @Override
                public void drag(Actor actor, float v, float v1) {

                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int
                        button) {
                    return true;
                }
            }));

            // Tapping the day tree costs a heart. The superclass result is returned, so the touch
            // is left unhandled.
            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int
                        button) {
                    breakHeart();
                    game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));
                    return super.touchDown(event, x, y, pointer, button);
                }
            };


            tree_day.addListener(loseListener);

        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            // Draw order follows add order. The stars, moon, night tree and bats lie under the day
            // tree until it fades out. The sun is added last, so it is drawn on top and gets
            // touches first.
            game.stage.addActor(star1);
            game.stage.addActor(star2);
            game.stage.addActor(star3);
            game.stage.addActor(moon);
            game.stage.addActor(question);
            game.stage.addActor(tree_night);
            game.stage.addActor(bat_1);
            game.stage.addActor(bat_2);
            game.stage.addActor(tree_day);
            game.stage.addActor(sun);
            // Animates the stage scale to 1 over 0.2 s.
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    /**
     * Screen 28: shake the device to pass.
     */
    public static class Play_28 extends AbstractGameScreen {
        final private float GRAVITY_EARTH = 9.8f;
        private boolean shaked = false;
        private Question question;
        private Image clouds;
        private Tornado tornado;

        public Play_28(final Game game) {
            super(game);
            stageCounter.setStage(28);

            background = new Image("bg", 28);
            background.setX(-400);
            background.setY(-240);
            question = new Question(28);
            clouds = new Image("clouds", 28);

            clouds.setX(-clouds.getTexture().getWidth() / 2);
            clouds.setY(240 - clouds.getTexture().getHeight() - 90);

            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            // The tornado starts transparent and fades in over 2 s once a shake is detected.
            tornado = new Tornado();
            tornado.setX(-tornado.getTexture().getWidth() / 2);
            tornado.setY(question.getY() - tornado.getTexture().getHeight() + 20);
            tornado.addAction(Actions.alpha(0));


            // Taps on the background or the clouds cost a heart.
            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int
                        button) {
                    breakHeart();
                    game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));
                    return super.touchDown(event, x, y, pointer, button);
                }
            };

            background.addListener(loseListener);
            clouds.addListener(loseListener);
        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(tornado);
            game.stage.addActor(clouds);
            game.stage.addActor(question);

            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

        @Override
        public void render(float delta) {
            super.render(delta);

            // Shake detection: total acceleration above three times gravity
            if (!shaked) {
                // Readings are divided by 9.8 m/s², so a device at rest gives a total of about 1.
                // The test needs a combined acceleration above 29.4 m/s².
                float xGrav = Gdx.input.getAccelerometerX() / GRAVITY_EARTH;
                float yGrav = Gdx.input.getAccelerometerY() / GRAVITY_EARTH;
                float zGrav = Gdx.input.getAccelerometerZ() / GRAVITY_EARTH;

                float totalGravity = (float) Math.sqrt((xGrav * xGrav) + (yGrav * yGrav) + (zGrav * zGrav));

                if (totalGravity > 3) {
                    // Set first so the switch is requested only once, even though render keeps
                    // running.
                    shaked = true;
                    tornado.addAction(Actions.alpha(1, 2f));
                    switchScreen(new Play_29(game));
                }
            }
        }

        /**
         * Animated tornado built from frames "28/tornado/bg_0.png" through "bg_14.png".
         */
        private class Tornado extends Actor {
            Texture textures[] = new Texture[15];
            final private String first = "28/tornado/bg_";
            private int i = 0;

            public Tornado() {
                // This loop's i shadows the frame index field, which stays 0 after construction.
                for (int i = 0; i < textures.length; i++) {
                    textures[i] = new Texture(first + i + ".png");
                    textures[i].setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                }
                texture = textures[0];
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                if (i == textures.length - 1 - 0) i = 0;
                texture = textures[i++];
                super.draw(batch, parentAlpha);
            }
        }
    }

    /**
     * Screen 27: rub the question part away by dragging on it. Tapping the ruler costs a heart.
     */
    public static class Play_27 extends AbstractGameScreen {
        private Question question;
        private Image questionPart;
        private Image ruller;


        public Play_27(final Game game) {
            super(game);
            stageCounter.setStage(27);

            background = new Image("bg", 27);
            background.setX(-400);
            background.setY(-240);

            question = new Question(27);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 200);

            questionPart = new Image("part", 27);
            questionPart.addListener(new DragListener() {
                // Each drag event lowers opacity instantly by 0.009. After 111 events it is about
                // 0.001, and the 112th makes it about -0.008. The next drag event then switches
                // screen.
                private float alpha = 1;

                @Override
                public void drag(InputEvent event, float x, float y, int pointer) {
                    if (alpha > 0) {
                        questionPart.addAction(Actions.alpha(alpha -= 0.009));
                    } else {
                        switchScreen(new Play_28(game));
                    }
                }
            });
            questionPart.setX(question.getX() + 128);
            questionPart.setY(question.getY());

            ruller = new Image("ruller", 27);
            ruller.setX(-ruller.getTexture().getWidth() / 2);
            ruller.setY(question.getY() - ruller.getTexture().getHeight() - 50);

            ruller.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int
                        button) {
                    breakHeart();
                    game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));
                    // Returning false means this listener gets no drag or touch-up events for this
                    // touch.
                    return false;
                }
            });

        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(questionPart);
            game.stage.addActor(ruller);
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

    }

    /**
     * Screen 26: three answers rise and fall at different speeds, and a single drag must pass over
     * all three while they are level.
     */
    public static class Play_26 extends AbstractGameScreen {
        private Image[] answers = new Image[3];
        private Question question;

        public Play_26(final Game game) {
            super(game);
            stageCounter.setStage(26);

            background = new Image("bg", 26);
            background.setX(-400);
            background.setY(-240);

            question = new Question(26);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Image("answer_" + i, 26);
                answers[i].setY(-answers[i].getTexture().getHeight() / 2);
            }

            // The middle answer is centred on x = 0, and its neighbours sit 30 px to each side.
            answers[1].setX(-answers[1].getTexture().getWidth() / 2);
            answers[0].setX(answers[1].getX() - answers[0].getTexture().getWidth() - 30);
            answers[2].setX(answers[1].getX() + answers[1].getTexture().getWidth() + 30);

            // Each answer rises until its bottom edge reaches y = 240, jumps instantly below the
            // screen, then rises back to its row. The durations of 1.5, 2 and 3 s differ, so the
            // three are level only now and then.
            answers[0].addAction(Actions.forever(Actions.sequence(Actions.moveTo(answers[0].getX(), 240, 1.5f),
                    Actions.moveTo(answers[0].getX(), -240 - answers[0].getTexture().getHeight()),
                    Actions.moveTo(answers[0].getX(), -answers[0].getTexture().getHeight() / 2, 1.5f))));

            answers[1].addAction(Actions.forever(Actions.sequence(Actions.moveTo(answers[1].getX(), 240, 2f),
                    Actions.moveTo(answers[1].getX(), -240 - answers[0].getTexture().getHeight()),
                    Actions.moveTo(answers[1].getX(), -answers[1].getTexture().getHeight() / 2, 2f))));

            answers[2].addAction(Actions.forever(Actions.sequence(Actions.moveTo(answers[2].getX(), 240, 3f),
                    Actions.moveTo(answers[2].getX(), -240 - answers[0].getTexture().getHeight()),
                    Actions.moveTo(answers[2].getX(), -answers[2].getTexture().getHeight() / 2, 3f))));


            // One listener is shared by the background and all three answers, so a drag can start
            // anywhere. The list holds what the current drag has collected.
            final DragListener dragListener = new DragListener() {
                ArrayList<Image> list = new ArrayList<Image>();

                @Override
                public void dragStart(InputEvent event, float x, float y, int pointer) {
                    list.clear();
                    Gdx.app.log("Drag", "Start");
                }

                @Override
                public void drag(InputEvent event, float x, float y, int pointer) {
                    Gdx.app.log("Drag", "Dragging");
                    Gdx.app.log("Drag", list.size() + "");

                    // Answers are collected only while checkPositions holds. list.contains keeps
                    // each one from being counted twice.
                    if (checkPositions()) {
                        for (Image answer : answers) {
                            // Hit test in stage coordinates against the texture size, with the
                            // edges themselves excluded.
                            if (answer.getX() < event.getStageX() &&
                                    answer.getX() + answer.getTexture().getWidth() > event.getStageX() &&
                                    answer.getY() < event.getStageY() &&
                                    answer.getY() + answer.getTexture().getHeight() > event.getStageY()
                                    && !list.contains(answer)) {
                                list.add(answer);
                            }
                        }
                    }
                }

                @Override
                public void dragStop(InputEvent event, float x, float y, int pointer) {
                    // Passing needs all three distinct answers collected in one drag. Any other
                    // count resets the list and costs a heart.
                    if (list.size() == 3) {
                        for (Image i : answers) i.remove();
                        switchScreen(new Play_27(game));
                    } else {
                        list.clear();
                        breakHeart();
                        game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));
                    }
                }

                // True while all three answers are at about the same height
                private boolean checkPositions() {
                    // The tolerance is 20 px, measured from the middle answer to each neighbour.
                    return
                            Math.abs(answers[1].getY() - answers[0].getY()) < 20 &&
                            Math.abs(answers[1].getY() - answers[2].getY()) < 20;
                }
            };

            background.addListener(dragListener);
            answers[0].addListener(dragListener);
            answers[1].addListener(dragListener);
            answers[2].addListener(dragListener);

        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            for (Image answer : answers) {
                game.stage.addActor(answer);
            }
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    /**
     * Screen 25: tilt the device to pass. Dragging the answers always fails.
     */
    public static class Play_25 extends AbstractGameScreen {

        private Answer[] answers = new Answer[3];
        private Question question;
        private Group answersGroup;

        public Play_25(Game game) {
            super(game);

            stageCounter.setStage(25);

            background = new Image("bg", 25);
            background.setX(-400);
            background.setY(-240);

            question = new Question(25);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);


            answersGroup = new Group();

            // Running x that lays the answers out left to right with a 30 px gap.
            float tempX = 0;

            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("25/answer_" + i, false);
                answers[i].setY(0);
                answers[i].setX(tempX);
                tempX += (float) (answers[i].getTexture().getWidth() + 30);

                answersGroup.addActor(answers[i]);
            }


            // Subtracts the gap added after the last answer. Widths of 100, 120 and 100 give tempX
            // = 410 and a group width of 380.
            answersGroup.setWidth(tempX - 30);
            // The height is taken from the last answer alone.
            answersGroup.setHeight(answers[2].getTexture().getHeight());
            // Centres the group horizontally and puts it 20 px under the question.
            answersGroup.setX(-answersGroup.getWidth() / 2);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 20);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 20);
            answersGroup.addListener(new DropListener(new DropListener.Callback() {

                private float tempX, tempY;

                @Override
                public void dragStart(Actor actor, float v, float v1) {
                    tempX = actor.getX();
                    tempY = actor.getY();
                }

                @Override
                public void dragStop(Actor actor, float v, float v1, boolean dropped) {
                    // Every drop snaps the group back and costs a heart, so no drop here can pass
                    // the screen.
                    actor.setX(tempX);
                    actor.setY(tempY);

                        breakHeart();
                        game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));

                }

                @Override
                public void drag(Actor actor, float v, float v1) {

                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int
                        button) {
                    return true;
                }
            }));
        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(answersGroup);


            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

        @Override
        public void render(float delta) {
            super.render(delta);

            // Passes once the device is turned onto its side
            if (Gdx.input.getAccelerometerX() > -9.5f && Gdx.input.getAccelerometerX() < -8.5f) {
                // Only X readings strictly between -9.5 and -8.5 pass, such as -9.0.
                switchScreen(new Play_26(game));
            }
        }
    }

}
