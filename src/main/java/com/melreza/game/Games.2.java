package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * These are the screens for stages 73 to 78, chained in order: a right answer or a finished route
 * switches to the next one.
 */
public class Games {

    /**
     * An actor whose texture is read from folder/image.png, with linear filtering for both
     * minification and magnification.
     */
    public static class Image extends Actor {
        public int num;

        public Image(final String image, final String folder) {
            super();
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        /**
         * The question id is used as the folder name, so ("bg", 73) loads "73/bg.png".
         */
        public Image(final String image, final int question_id) {
            this(image, Integer.toString(question_id));
        }

        public void changeImage(final String image, final String folder) {
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        public void changeImage(final String image, final int question_id) {
            changeImage(image, Integer.toString(question_id));
        }
    }

    /**
     * Loads "<id>/question.png" for the given question id.
     */
    private static class Question extends Actor {
        public Question(final int question_id) {
            super();
            final String question_title = "question";
            texture = new Texture(question_id + "/" + question_title + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }

    /**
     * A question screen with seven answers. Tapping the right one moves on to Play_74, and a wrong
     * one costs a heart.
     */
    public static class Play_73 extends AbstractGameScreen {
        private Answer[] answers = new Answer[7];
        private Question question;
        public Play_73(final Game game) {
            super(game);
            stageCounter.setStage(73);
            background = new Image("bg", 73);
            background.setX(-400);
            background.setY(-240);

            // Question
            question = new Question(73);
            // The question is centred horizontally using its texture width. The top is taken as y
            // 240, so its top edge sits 90 below that.
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 90);

            // Answer
            for (int i = 0; i < answers.length; ++i) {
                // Only the last answer, index 6, is built with true, and touchUp uses isRight() to
                // choose between moving on and losing a heart.
                answers[i] = new Answer("73/answer_" + i, i == 6);
            }

            // answers[0] and answers[1] are placed relative to this first spot at (-50, -190) and
            // end at (-20, -170) and (50, -150). Moving answers[2] afterwards leaves them there,
            // so this order sets their positions.
            answers[2].setX(-50);
            answers[2].setY(-190);

            answers[0].setX(answers[2].getX() + 30);
            answers[0].setY(answers[2].getY() + 20);
            answers[1].setX(answers[2].getX() + 100);
            answers[1].setY(answers[2].getY() + 40);

            // answers[2] settles at (30, -190). answers[4] and, through it, answers[3] and
            // answers[6] are placed from this spot, so it must come before them.
            answers[2].setX(30);
            answers[2].setY(-190);


            // From answers[2] at (30, -190), this gives (160, -90). answers[3] is then at (190,
            // -70), and answers[6] at (190, -60), just 10 above it.
            answers[4].setX(answers[2].getX() + 130);
            answers[4].setY(answers[2].getY() + 100);
            answers[3].setX(answers[4].getX() + 30);
            answers[3].setY(answers[4].getY() + 20);

            answers[6].setX(answers[4].getX() + 30);
            answers[6].setY(answers[4].getY() + 30);

            // Centred on the origin by texture size. This one is added last in show(), so it draws
            // above all the other answers.
            answers[5].setX(-answers[5].getTexture().getWidth() / 2);
            answers[5].setY(-answers[5].getTexture().getHeight() / 2);

            // One listener instance is shared by every answer, so the dragging flag is also
            // shared. A drag that starts on one answer makes the next release on any answer count
            // as a drag, not as a pick.
            answers[0].addListener(new DropListener(new DropListener.Callback() {
                private boolean dragging;
                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    dragging = true;
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    // A release that ends a drag only clears the flag. Only a plain tap is judged
                    // as an answer.
                    if (this.dragging) {
                        this.dragging = false;
                    } else {
                        // This cast cannot fail here, because touchDown returned false for
                        // non-Answer targets, so this listener does not get the touchUp.
                        final Answer answer = (Answer) event.getTarget();
                        if (answer.isRight()) {
                            switchScreen(new Play_74(game));
                        } else {
                            breakHeart();
                            // Shakes the whole stage 20 right, 40 left and 20 right, over 0.6 s in
                            // total. The net offset is zero, so the layout ends where it began.
                            game.stage.addAction(Actions.sequence(
                                    Actions.moveBy(20.f, 0.f, 0.2f),
                                    Actions.moveBy(-40.f, 0.f, 0.2f),
                                    Actions.moveBy(20.f, 0.f, 0.2f)
                            ));
                        }
                    }
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    // The cast is only a type test. Returning false for any target that is not an
                    // Answer means this listener does not take that touch.
                    try {
                        final Answer target = (Answer) event.getTarget();
                    } catch (final ClassCastException cce) {
                        return false;
                    }
                    return true;
                }
            }));

            // Assign all listeners as answer 0 has it
            answers[1].addListener(answers[0].getListeners().get(0));
            // This relies on the DropListener being the first listener of answers[0]. If another
            // listener is added to answers[0] before it, a different one would be copied.
            answers[2].addListener(answers[0].getListeners().get(0));
            answers[3].addListener(answers[0].getListeners().get(0));
            answers[4].addListener(answers[0].getListeners().get(0));
            answers[5].addListener(answers[0].getListeners().get(0));
            answers[6].addListener(answers[0].getListeners().get(0));
        }

        @Override
        public void show() {
            // The stage is emptied first, so actors from the previous screen do not stay, and it
            // is then filled again in a set order.
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(16384); // color buffer bit
            super.show();
            // Actors added later draw on top. answers[6] goes in first and lies under the rest.
            game.stage.addActor(question);
            game.stage.addActor(answers[6]);
            game.stage.addActor(answers[2]);
            game.stage.addActor(answers[0]);
            game.stage.addActor(answers[1]);
            game.stage.addActor(answers[4]);
            game.stage.addActor(answers[3]);
            game.stage.addActor(answers[5]);
            // Animates the stage scale to 1 over 0.2 s.
            game.stage.addAction(Actions.scaleTo(1.0f, 1.0f, 0.2f));
        }
    }
    /**
     * A question screen with five answers that moves on to Play_75.
     */
    public static class Play_74 extends AbstractGameScreen {
        private Answer[] answers = new Answer[5];
        private Question question;
        public Play_74(final Game game) {
            super(game);
            stageCounter.setStage(74);
            background = new Image("bg", 74);
            background.setX(-400);
            background.setY(-240);

            // Question
            question = new Question(74);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 90);

            // Answer
            for (int i = 0; i < answers.length; ++i) {
                // Only answers[4] is built with true here, so it is the only answer that leads on
                // to Play_75.
                answers[i] = new Answer("74/answer_" + i, i == 4);
            }

            // answers[0] is pinned to the bottom-left corner, and answers[1] is right-aligned to x
            // 400 at the bottom.
            answers[0].setX(-400);
            answers[0].setY(-240);
            answers[1].setX(400 - answers[1].getTexture().getWidth());
            answers[1].setY(-240);

            // answers[3] sits on top of answers[1], 120 in from the right edge, and answers[2]
            // sits on top of answers[3], 80 in.
            answers[3].setX(400 - answers[3].getTexture().getWidth() - 120);
            answers[3].setY(answers[1].getY() + answers[1].getTexture().getHeight());
            answers[2].setX(400 - answers[2].getTexture().getWidth() - 80);
            answers[2].setY(answers[3].getY() + answers[3].getTexture().getHeight());

            // This is the same row as answers[3], 113 in from the right, so the two overlap.
            // answers[3] is added last in show() and covers it.
            answers[4].setX(400 - answers[4].getTexture().getWidth() - 113);
            answers[4].setY(answers[1].getY() + answers[1].getTexture().getHeight());

            answers[0].addListener(new DropListener(new DropListener.Callback() {
                private boolean dragging;
                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    dragging = true;
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    if (this.dragging) {
                        this.dragging = false;
                    } else {
                        final Answer answer = (Answer) event.getTarget();
                        if (answer.isRight()) {
                            switchScreen(new Play_75(game));
                        } else {
                            breakHeart();
                            game.stage.addAction(Actions.sequence(
                                    Actions.moveBy(20.f, 0.f, 0.2f),
                                    Actions.moveBy(-40.f, 0.f, 0.2f),
                                    Actions.moveBy(20.f, 0.f, 0.2f)
                            ));
                        }
                    }
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    try {
                        final Answer target = (Answer) event.getTarget();
                    } catch (final ClassCastException cce) {
                        return false;
                    }
                    return true;
                }
            }));

            // Assign all listeners as answer 0 has it
            answers[1].addListener(answers[0].getListeners().get(0));
            answers[2].addListener(answers[0].getListeners().get(0));
            answers[3].addListener(answers[0].getListeners().get(0));
            answers[4].addListener(answers[0].getListeners().get(0));
        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(16384); // color buffer bit
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(answers[4]);
            game.stage.addActor(answers[2]);
            game.stage.addActor(answers[1]);
            game.stage.addActor(answers[0]);
            game.stage.addActor(answers[3]);
            game.stage.addAction(Actions.scaleTo(1.0f, 1.0f, 0.2f));
        }
    }
    /**
     * A drag screen where the rocket must be moved along the path to its right end without leaving
     * it, and winning moves on to Play_76.
     */
    public static class Play_75 extends AbstractGameScreen {
        private PolygonActor way;

        private PolygonActor rocket;

        public Play_75(final Game game) {
            super(game);
            stageCounter.setStage(75);
            background = new Image("bg", 75);
            background.setX(-400);
            background.setY(-240);
            Gdx.gl.glClear(16384); // color buffer bit
            rocket = new PolygonActor("default/rocket", "default/rocket");

            // The first argument names the texture and the second the polygon, and they can
            // differ, as here with "75/way_1" and "75/first".
            way = new PolygonActor("75/way_1", "75/first");
            way.setX(-400);
            // The path is vertically centred on y 0 by its texture height, with its left edge at
            // -400.
            way.setY(-way.getTexture().getHeight() / 2);
            // This only logs whether the release point lies inside the path polygon. Returning
            // true from touchDown is what lets touchUp arrive.
            way.addListener(new InputListener() {
                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    Gdx.app.log("Touch Up", "" + way.getPolygon().contains(event.getStageX(), event.getStageY()));
                }
            });

            // The rocket starts at x -390, 10 into the path, with its top 50 below the top of the
            // path texture.
            rocket.setX(way.getX() + 10);
            rocket.setY(way.getY() + way.getTexture().getHeight() - rocket.getTexture().getHeight() - 50);
            rocket.addListener(new DropListener(new DropListener.Callback() {
                // These hold the rocket position at the start of the current drag and are
                // overwritten on each dragStart.
                private float tempX, tempY;

                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    this.tempX = actor.getX();
                    this.tempY = actor.getY();
                    // The flag is cleared on each drag start, because a failed or winning move
                    // leaves it true.
                    stopDragging = false; // dragging is not finished yet
                    // The path fades out over 1 s once a drag begins. It fades back in only after
                    // a failed attempt, not after a release.
                    way.addAction(Actions.fadeOut(1.f));
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                    // The rocket must keep four points inside the path polygon: the bottom-left
                    // corner, the right edge 5 above the bottom, the right edge 5 below the top,
                    // and the top-left corner. These are tested on every drag event, so touching
                    // the edge at any moment fails the attempt.
                    if(way.getPolygon().contains(rocket.getX(), rocket.getY()) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + 5) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + rocket.getTexture().getHeight() - 5) &&
                            way.getPolygon().contains(rocket.getX(), rocket.getY() + rocket.getTexture().getHeight())
                    ) {
                        // This is the win test, and it runs only while all four points are inside.
                        // The right edge has to pass x 370, within 30 of the 400 edge used
                        // elsewhere in this file.
                        if(rocket.getX() + rocket.getWidth() > 370) {
                            Gdx.app.log("Ended", "You Won");
                            // The drag is marked finished before leaving the screen.
                            stopDragging = true;
                            switchScreen(new Play_76(game));
                        }
                    } else {
                        // On failure the rocket goes back to where this drag started, not to its
                        // first placement. A drag released inside the path without winning becomes
                        // the new start.
                        Gdx.app.log("Ended", "Problems");
                        breakHeart();
                        stopDragging = true;
                        actor.setX(this.tempX);
                        actor.setY(this.tempY);
                        way.addAction(Actions.fadeIn(1.f));
                    }

                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }
            }));
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            // The path goes in before the rocket, so the rocket draws above it.
            game.stage.addActor(way);
            game.stage.addActor(rocket);
        }
    }
    /**
     * Same rules as Play_75, with its own path, and winning moves on to Play_77.
     */
    public static class Play_76 extends AbstractGameScreen {
        private PolygonActor way;

        private PolygonActor rocket;

        public Play_76(final Game game) {
            super(game);
            stageCounter.setStage(76);
            background = new Image("bg", 76);
            background.setX(-400);
            background.setY(-240);
            Gdx.gl.glClear(16384); // color buffer bit
            rocket = new PolygonActor("default/rocket", "default/rocket");

            way = new PolygonActor("76/way", "76/way");
            way.setX(-400);
            way.setY(-way.getTexture().getHeight() / 2);
            way.addListener(new InputListener() {
                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    Gdx.app.log("Touch Up", "" + way.getPolygon().contains(event.getStageX(), event.getStageY()));
                }
            });

            rocket.setX(way.getX() + 10);
            // As in Play_75, the rocket starts with its top below the top of the path texture, but
            // 70 below instead of 50.
            rocket.setY(way.getY() + way.getTexture().getHeight() - rocket.getTexture().getHeight() - 70);
            rocket.addListener(new DropListener(new DropListener.Callback() {
                private float tempX, tempY;

                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    this.tempX = actor.getX();
                    this.tempY = actor.getY();
                    stopDragging = false; // dragging is not finished yet
                    way.addAction(Actions.fadeOut(1.f));
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                    if(way.getPolygon().contains(rocket.getX(), rocket.getY()) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + 5) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + rocket.getTexture().getHeight() - 5) &&
                            way.getPolygon().contains(rocket.getX(), rocket.getY() + rocket.getTexture().getHeight())

                    ) {
                        if(rocket.getX() + rocket.getWidth() > 370) {
                            stopDragging = true;
                            switchScreen(new Play_77(game));
                        }
                    } else {
                        Gdx.app.log("Ended", "Problems");
                        breakHeart();
                        stopDragging = true;
                        actor.setX(this.tempX);
                        actor.setY(this.tempY);
                        way.addAction(Actions.fadeIn(1.f));
                    }

                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }
            }));
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            game.stage.addActor(way);
            game.stage.addActor(rocket);
        }
    }
    /**
     * Same rules as Play_75, with its own path, and winning moves on to Play_78.
     */
    public static class Play_77 extends AbstractGameScreen {
        private PolygonActor way;

        private PolygonActor rocket;

        public Play_77(final Game game) {
            super(game);
            stageCounter.setStage(77);
            background = new Image("bg", 77);
            background.setX(-400);
            background.setY(-240);
            Gdx.gl.glClear(16384); // color buffer bit
            rocket = new PolygonActor("default/rocket", "default/rocket");

            way = new PolygonActor("77/way", "77/way");
            way.setX(-400);
            way.setY(-way.getTexture().getHeight() / 2);
            way.addListener(new InputListener() {
                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    Gdx.app.log("Touch Up", "" + way.getPolygon().contains(event.getStageX(), event.getStageY()));
                }
            });

            // Unlike Play_75 and Play_76, the start is measured from the bottom of the path: 40
            // right and 80 up.
            rocket.setX(way.getX() + 40);
            rocket.setY(way.getY() + 80);
            rocket.addListener(new DropListener(new DropListener.Callback() {
                private float tempX, tempY;

                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    this.tempX = actor.getX();
                    this.tempY = actor.getY();
                    stopDragging = false; // dragging is not finished yet
                    way.addAction(Actions.fadeOut(1.f));
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                    if(way.getPolygon().contains(rocket.getX(), rocket.getY()) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + 5) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + rocket.getTexture().getHeight() - 5) &&
                            way.getPolygon().contains(rocket.getX(), rocket.getY() + rocket.getTexture().getHeight())

                    ) {
                        if(rocket.getX() + rocket.getWidth() > 370) {
                            stopDragging = true;
                            switchScreen(new Play_78(game));
                        }
                    } else {
                        Gdx.app.log("Ended", "Problems");
                        breakHeart();
                        stopDragging = true;
                        actor.setX(this.tempX);
                        actor.setY(this.tempY);
                        way.addAction(Actions.fadeIn(1.f));
                    }

                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }
            }));
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            game.stage.addActor(way);
            game.stage.addActor(rocket);
        }
    }
    /**
     * Same rules as Play_75, with its own path, and winning moves on to Play_79.
     */
    public static class Play_78 extends AbstractGameScreen {
        private PolygonActor way;

        private PolygonActor rocket;

        public Play_78(final Game game) {
            super(game);
            stageCounter.setStage(78);
            background = new Image("bg", 78);
            background.setX(-400);
            background.setY(-240);
            Gdx.gl.glClear(16384); // color buffer bit
            rocket = new PolygonActor("default/rocket", "default/rocket");

            way = new PolygonActor("78/way", "78/way");
            way.setX(-400);
            way.setY(-way.getTexture().getHeight() / 2);
            way.addListener(new InputListener() {
                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    Gdx.app.log("Touch Up", "" + way.getPolygon().contains(event.getStageX(), event.getStageY()));
                }
            });

            // The start is 40 right of and 120 above the bottom of the path.
            rocket.setX(way.getX() + 40);
            rocket.setY(way.getY() + 120);
            rocket.addListener(new DropListener(new DropListener.Callback() {
                private float tempX, tempY;

                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    this.tempX = actor.getX();
                    this.tempY = actor.getY();
                    stopDragging = false; // dragging is not finished yet
                    way.addAction(Actions.fadeOut(1.f));
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                    if(way.getPolygon().contains(rocket.getX(), rocket.getY()) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + 5) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + rocket.getTexture().getHeight() - 5) &&
                            way.getPolygon().contains(rocket.getX(), rocket.getY() + rocket.getTexture().getHeight())

                    ) {
                        if(rocket.getX() + rocket.getWidth() > 370) {
                            stopDragging = true;
                            switchScreen(new Play_79(game));
                        }
                    } else {
                        Gdx.app.log("Ended", "Problems");
                        breakHeart();
                        stopDragging = true;
                        actor.setX(this.tempX);
                        actor.setY(this.tempY);
                        way.addAction(Actions.fadeIn(1.f));
                    }

                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }
            }));
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            game.stage.addActor(way);
            game.stage.addActor(rocket);
        }
    }

}
