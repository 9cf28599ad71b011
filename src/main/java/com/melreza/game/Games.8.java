package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import java.util.Timer;
import java.util.TimerTask;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class Games {

    public static class Image extends Actor {
        public int num;
        public Image (String textureFileName, String folder) {
            // Loads "<folder>/<name>.png" with linear filtering and sizes the actor's bounds from
            // the new texture.
            texture = new Texture(Gdx.files.internal(folder + "/" + textureFileName + ".png"));
            this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

            this.updateBounds();
        }

        public Image (String textureFileName, int question_id) {
            this(textureFileName, Integer.toString(question_id));
        }

        public void changeImage (String textureFileName, String folder) {
            texture = new Texture(Gdx.files.internal(folder + "/" + textureFileName + ".png"));
            this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

            this.updateBounds();
        }

        public void changeImage (String textureFileName, int folder) {
            this.changeImage(textureFileName, Integer.toString(folder));
        }
    }

    private static class Question extends Actor {

        public Question(int question_id) {
            final String question_title = "question";
            // Loads "<id>/question.png". Bounds are not updated here, so callers size and place it
            // from the texture.
            texture = new Texture(Gdx.files.internal(question_id + "/" + question_title + ".png"));
            this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }

    public static class Play_36 extends AbstractGameScreen {

        private Question question;
        private Image moto;
        private Image key;
        private Image wheel_1;
        private Image wheel_2;

        public Play_36(Game game) {
            super(game);
            stageCounter.setStage(36);

            this.background = new Image("bg", 36);

            // Coordinates on these screens are centered on the origin. Content is placed within x
            // from -400 to 400 and y from -240 to 240, and the background's lower-left corner goes
            // at (-400, -240).
            this.background.setX(-400);
            this.background.setY(-240);

            this.question = new Question(36);

            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Right 20, left 40, right 20 adds up to zero, so the stage ends where it
                    // began after 0.6 seconds.
                    game.stage.addAction(
                            sequence(
                                    moveBy(20, 0, 0.2f),
                                    moveBy(-40, 0, 0.2f),
                                    moveBy(20, 0, 0.2f)
                            )
                    );
                    breakHeart();
                }
            };

            moto = new Image("moto", 36);
            key = new Image("key", 36);
            wheel_1 = new Image("wheel", 36);
            wheel_2 = new Image("wheel", 36);

            moto.setY(-140);
            moto.setX(-200);

            wheel_1.addListener(loseListener);
            moto.addListener(loseListener);
            key.addListener(loseListener);

            wheel_1.setX(-200);
            wheel_1.setY(-175);

            // wheel_2 starts 20 units right of moto's right edge, and key is then placed 20 right
            // of wheel_2.
            wheel_2.setX(moto.getX() + moto.getTexture().getWidth() + 20);
            wheel_2.setY(-190);

            wheel_2.addListener(new DropListener(
                    new DropListener.Callback() {
                        private float tempX;
                        private float tempY;

                        @Override
                        public void dragStart(Actor actor, float x, float y) {
                            // The start position is kept so a missed drop can slide the wheel back
                            // there in 0.5 seconds.
                            tempX = actor.getX();
                            tempY = actor.getY();
                        }

                        @Override
                        public void drag(Actor actor, float x, float y) {

                        }

                        @Override
                        public void dragStop(Actor actor, float x, float y, boolean dropped) {
                            // Passes when the callback reports a drop on wheel_1, or when the
                            // release point lies strictly inside a 40 by 30 box at moto's
                            // lower-left corner. With moto at (-200, -140) that box is x in (-200,
                            // -160) and y in (-140, -110).
                            if (dropped || (x < moto.getX() + 40 && y < moto.getY() + 30 && x > moto.getX() && y > moto.getY())) {
                                // Snaps the dragged wheel onto wheel_1's spot before sliding it
                                // away toward (-700, -400) over 2 seconds.
                                actor.setX(wheel_1.getX());
                                actor.setY(wheel_1.getY());
                                actor.addAction(moveTo(-700, -400, 2f));
                                switchScreen(new Play_37(game));
                            } else {
                                actor.addAction(moveTo(tempX, tempY, 0.5f));
                                game.stage.addAction(
                                        sequence(
                                                moveBy(20, 0, 0.2f),
                                                moveBy(-40, 0, 0.2f),
                                                moveBy(20, 0, 0.2f)
                                        )
                                );
                                breakHeart();
                            }
                        }

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                        }

                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            return true;
                        }
                    }, this.wheel_1)
            );

            key.setX(wheel_2.getX() + wheel_2.getTexture().getWidth() + 20);
            key.setY(-180);

            // Centers the question horizontally. The integer division truncates, so a width of 301
            // gives x = -150.
            question.setX(0 - (int) question.getTexture().getWidth() / 2);
            // Puts the question's top edge 100 below the top of the area at y = 240.
            question.setY(240 - question.getHeight() - 100);

        }

        @Override
        public void show () {
            // Clearing first removes the previous screen's actors and actions before this screen
            // adds its own. Actors added later are drawn on top, so moto covers the wheels and
            // key.
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(wheel_1);
            game.stage.addActor(wheel_2);
            game.stage.addActor(key);
            game.stage.addActor(moto);
            // Brings the stage's scale back to 1 over 0.2 seconds.
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_37 extends AbstractGameScreen {
        private Question question;
        private Image clock;

        private Answer[] answers = new Answer[4];
        private Group answersGroup;

        public Play_37(Game game) {
            super(game);

            stageCounter.setStage(37);
            this.background = new Image("bg", 37);

            this.background.setX(-400);
            this.background.setY(-240);

            answersGroup = new Group();

            int tempX = 0;
            int tempY = 0;

            // Lays the answers out in a 2 by 2 grid that grows upward. Each answer moves x right
            // by its width plus 100. After every second answer, y rises by that answer's height
            // plus 40 and x returns to 0. With 200-wide answers of height h: (0,0), (300,0),
            // (0,h+40), (300,h+40).
            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("37/answer_" + i, false);
                answers[i].setX(tempX);
                answers[i].setY(tempY);

                tempX += answers[i].getTexture().getWidth() + 100;

                if ((i + 1) % 2 == 0) {
                    Gdx.app.log("+", "" + answers[i].getTexture().getHeight());

                    tempY += answers[i].getTexture().getHeight() + 40;
                    tempX = 0;
                }

                answersGroup.addActor(answers[i]);
            }

            // Width is the first row's span: w0 + 100 + w1.
            answersGroup.setWidth(answers[0].getTexture().getWidth() + 100 + answers[1].getTexture().getWidth());
            answersGroup.setHeight(answers[0].getTexture().getHeight() * 2 + 20);

            question = new Question(37);
            question.setX(0 - (int) question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 90);

            answersGroup.setX(-answersGroup.getWidth() / 2);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 70);

            answersGroup.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer;
                    // A press whose target is not an Answer, such as the group itself, returns
                    // false, so no touchUp follows for it.
                    try {
                        answer = (Answer) event.getTarget();
                    } catch (java.lang.ClassCastException e) {
                        return false;
                    }

                    // Every answer on this screen is built as not right, so each release below
                    // shakes the stage and costs a heart.
                    answer.activate();


                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();

                    answer.deactivate();

                    game.stage.addAction(
                            sequence(
                                    moveBy(20, 0, 0.2f),
                                    moveBy(-40, 0, 0.2f),
                                    moveBy(20, 0, 0.2f)
                            )
                    );
                    breakHeart();
                }
            });

            clock = new Image("clock", 37);

            clock.setY(-190);

            clock.setX(-(int) clock.getTexture().getHeight() / 2);

            clock.addListener(new InputListener() {
                private final int MIN = 3;
                private final int SECONDS = 2;
                private Timer timer;
                private int count = 0;
                private boolean won = false;
                private boolean scheduled = false;

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Only the first press of a run starts the 2 second window. If it ends without
                    // a win, count returns to 0 and the next press starts a fresh one.
                    if (!scheduled) {
                        timer = new Timer();
                        timer.schedule(
                                new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (!won) {
                                            count = 0;
                                            scheduled = false;
                                        }
                                    }
                                },
                                SECONDS * 1000);
                        scheduled = true;
                    }

                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Gdx.app.log("Count", "" + count);
                    // count is raised before the check, so the fourth release inside one window
                    // gives 4 > MIN (3) and moves on.
                    count++;

                    if (count > MIN) {
                        switchScreen(new Play_38(game));
                    }
                }
            });
        }

        @Override
        public void show () {
            game.stage.clear();
            super.show();
            game.stage.addActor(answersGroup);
            game.stage.addActor(question);
            game.stage.addActor(clock);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_38 extends AbstractGameScreen {

        private Question question;

        private Image window;

        private Image ax;
        private Image ball;
        private Image baseball;
        private Image stone;

        public Play_38(Game game) {
            super(game);

            stageCounter.setStage(38);

            this.background = new Image("bg", 38);

            this.background.setX(-400);
            this.background.setY(-240);

            question = new Question(38);
            question.setX(0 - (int) question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            ax = new Image("ax", 38);
            ball = new Image("ball", 38);
            baseball = new Image("baseball", 38);
            stone = new Image("stone", 38);

            ax.setX(-370);
            ax.setY(-190);

            stone.setX(-350);
            stone.setY(ax.getY() + ax.getTexture().getHeight() + 60);

            ball.setX(400 - ball.getTexture().getWidth() - 30);
            ball.setY(-190);

            baseball.setX(400 - baseball.getTexture().getWidth() - 50);
            baseball.setY(ball.getY() + ball.getTexture().getHeight() + 70);

            ax.addListener(new DropListener(new DropListener.Callback() {
                float tempX;
                float tempY;

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    tempX = actor.getX();
                    tempY = actor.getY();
                }

                @Override
                public void drag(Actor actor, float x, float y) {

                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    actor.addAction(moveTo(tempX, tempY, 0.5f));
                    game.stage.addAction(
                            sequence(
                                    moveBy(20, 0, 0.2f),
                                    moveBy(-40, 0, 0.2f),
                                    moveBy(20, 0, 0.2f)
                            )
                    );
                    breakHeart();
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
            }));

            // The same listener instance is shared by all four objects, so any of them snaps back
            // and costs a heart however it is dropped. get(0) depends on the DropListener being
            // the first listener added to ax.
            ball.addListener(ax.getListeners().get(0));
            baseball.addListener(ax.getListeners().get(0));
            stone.addListener(ax.getListeners().get(0));

            window = new Image("img_0", 38);
            window.setX(0 - (int) window.getTexture().getWidth() / 2);
            window.setY(question.getY() - (int) window.getTexture().getHeight() - 30);

            window.addListener(new InputListener() {
                private final int SECONDS = 2;
                private final int first = 3;
                private final int last = 4;

                private Timer timer;
                private int count = 0;
                private boolean scheduled = false;
                private boolean won = false;
                private boolean firstStage = false;

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Only the first press of a run schedules the 2 second window. If it expires
                    // before a win, count and scheduled are cleared, and the next press opens a
                    // new window.
                    if (!scheduled) {
                        timer = new Timer();
                        timer.schedule(
                                new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (!won) {
                                            Gdx.app.log("Timer Ended", "Lose");
                                            count = 0;
                                            scheduled = false;
                                        }
                                    }
                                },
                                SECONDS * 1000);
                        scheduled = true;
                    }
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Taps count on release, and the tap that crosses a threshold is not itself
                    // counted. From 0, taps 1–4 raise count to 4, tap 5 swaps in img_1 and resets
                    // count, taps 6–10 raise it to 5, and tap 11 wins. A timer expiry resets count
                    // but never firstStage, so the first stage is kept after a timeout.
                    if (count > first && !firstStage) {
                        firstStage = true;
                        window.changeImage("img_1", 38);
                        count = 0;
                    } else if (firstStage && count > last) {
                        window.changeImage("img_2", 38);
                        won = true;
                        switchScreen(new Play_39(game));
                    } else {

                        count++;
                    }
                }
            });
        }

        @Override
        public void show () {
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(window);
            game.stage.addActor(ax);
            game.stage.addActor(ball);
            game.stage.addActor(baseball);
            game.stage.addActor(stone);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_39 extends AbstractGameScreen {
        private Question question;
        private Image bird;
        private Image cage;

        public Play_39(Game game) {
            super(game);

            stageCounter.setStage(39);
            this.background = new Image("bg", 39);

            this.background.setX(-400);
            this.background.setY(-240);

            question = new Question(39);

            // Right-aligns the question 50 in from x = 400, and the bird is centered below it.
            question.setX(400 - question.getTexture().getWidth() - 50);
            question.setY(240 - question.getHeight() - 100);

            bird = new Image("bird", 39);

            bird.setX(question.getX() + question.getTexture().getWidth() / 2 - bird.getTexture().getWidth() / 2);
            bird.setY(-(int)bird.getTexture().getHeight() - 20);

            cage = new Image("cage", 39);
            cage.setY(-190);
            cage.setX(-120);

            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    game.stage.addAction(
                            sequence(
                                    moveBy(20, 0, 0.2f),
                                    moveBy(-40, 0, 0.2f),
                                    moveBy(20, 0, 0.2f)
                            )
                    );
                    breakHeart();
                }
            };

            cage.addListener(loseListener);

            bird.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Saves checkpoint 4 and the play time before leaving, so both are stored
                    // ahead of the switch.
                    game.db.saveCheckpoint(4);
                    game.db.saveTime(Game.playTime);
                    switchScreen(new Play_40(game), true);
                }
            });
        }

        @Override
        public void show () {
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(cage);
            game.stage.addActor(bird);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_40 extends AbstractGameScreen {
        private Question question;
        private Group answersGroup;
        private Answer[] answers;

        public Play_40(Game game) {
            super(game);

            stageCounter.setStage(40);
            this.background = new Image("bg", 40);

            this.background.setX(-400);
            this.background.setY(-240);

            this.question = new Question(40);

            question.setX(0 - (int) question.getTexture().getWidth() / 2);
            question.setY(120 - 60);

            answersGroup = new Group();

            this.answers = new Answer[4];

            int fullwidth = 0;

            // Only answer index 2 is marked right.
            for (int i = 0; i < answers.length; i++) {
                this.answers[i] = new Answer("40/answer_" + i, (i == 2));
                fullwidth += this.answers[i].getTexture().getWidth() + 20;

                answersGroup.addActor(this.answers[i]);
            }

            // Each answer adds its width plus 20, so the trailing 20 is taken off. Four 100-wide
            // answers give 480 - 20 = 460.
            answersGroup.setWidth(fullwidth - 20);

            // Children start 20 in from the group's origin: 20, 140, 260, 380 for 100-wide
            // answers.
            int tempWidth = 20;
            for (Answer answer: this.answers) {
                answer.setY(0);
                answer.setX(tempWidth);
                tempWidth += answer.getTexture().getWidth() + 20;
            }

            // The group's height is never set here, so with Actor's default of 0 this puts it at y
            // = -60.
            answersGroup.setY(answersGroup.getHeight() - 60);
            answersGroup.setX(- answersGroup.getWidth() / 2);

            answersGroup.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer e = (Answer) event.getTarget();

                    if (e == null) {
                        return false;
                    }

                    // The right answer pulses up by 0.3 and back over 0.4 seconds. The last action
                    // in the sequence switches screens only after that, and returns true so it
                    // runs once.
                    if (e.isRight()) {
                        e.addAction(
                                sequence(
                                        parallel(
                                                scaleBy(0.3f, 0.3f, 0.2f),
                                                moveBy(-0.15f, -0.15f, 0.2f)
                                        ),
                                        parallel(
                                                scaleTo(1, 1, 0.2f),
                                                moveBy(0.15f, 0.15f, .2f)
                                        ),
                                        new Action() {
                                            @Override
                                            public boolean act(float delta) {
                                                switchScreen(new Play_41(game));
                                                return true;
                                            }
                                        }
                                )
                        );
                    } else {
                        game.stage.addAction(
                                sequence(
                                        moveBy(20, 0, 0.2f),
                                        moveBy(-40, 0, 0.2f),
                                        moveBy(20, 0, 0.2f)
                                )
                        );
                        // breakHeart reports whether any hearts are left. Here a false result is
                        // only logged.
                        boolean alive = breakHeart();
                        if (!alive) {
                            Gdx.app.log("Game", "Game Over");
                        }

                    }
                    return true;
                }
            });
        }

        @Override
        public void show () {
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(answersGroup);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
            Gdx.app.log("Timer", "Scheduled");
        }
    }

    public static class Play_41 extends AbstractGameScreen {
        private Question question;
        private Image questionPart;

        public Play_41 (Game game) {
            super(game);
            stageCounter.setStage(41);

            this.background = new Image("bg", 41);

            this.background.setX(-400);
            this.background.setY(-240);

            this.question = new Question(41);
            questionPart = new Image("answer", 41);

            // Shifts the question left by half of questionPart's width, so the two pieces together
            // sit about centered on x = 0.
            question.setX(0 - (int) question.getTexture().getWidth() / 2 - (int) questionPart.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 200);

            questionPart.addListener(new DragListener() {
                private float alpha = 1;

                @Override
                public void drag(InputEvent event, float x, float y, int pointer) {
                    if (alpha > 0) {
                        // Each drag event lowers alpha by 0.009. After 112 events alpha is -0.008,
                        // and the next event switches screens, so roughly 112 drag events are
                        // needed.
                        questionPart.addAction(alpha(alpha -= 0.009));
                    } else {
                        switchScreen(new Play_42(game));
                    }
                }
            });

            // questionPart starts at the question's right edge minus 7, so the two images overlap
            // by 7 units.
            questionPart.setX(question.getX() + question.getTexture().getWidth() - 7);
            questionPart.setY(question.getY());

            background.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    breakHeart();

                    game.stage.addAction(
                            sequence(
                                    moveBy(20, 0, 0.2f),
                                    moveBy(-40, 0, 0.2f),
                                    moveBy(20, 0, 0.2f)
                            )
                    );
                    return false;
                }
            });
        }

        @Override
        public void show () {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(questionPart);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_42 extends AbstractGameScreen {
        private Question question;
        private Image angel1;
        private Image angel2;
        private final float GRAVITY_EARTH = 9.8f;

        private boolean shaked = false;

        public Play_42 (Game game) {
            super(game);

            stageCounter.setStage(42);
            this.background = new Image("bg", 42);

            this.background.setX(-400);
            this.background.setY(-240);

            question = new Question(42);
            question.setX(-(int) question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            angel1 = new Image("angel_1", 42);
            angel2 = new Image("angel_0", 42);

            // fadeOut(0) sets the angels fully transparent at once; they appear only when the
            // shake fades them in.
            angel1.addAction(fadeOut(0));
            angel2.addAction(fadeOut(0));

            angel2.setX(question.getX() + question.getWidth());
            // The angel's top lines up with the question's top: its bottom is the question's
            // bottom, minus the angel's height, plus the question's height.
            angel2.setY(question.getY() - angel2.getTexture().getHeight() + question.getTexture().getHeight());

            angel1.setX(question.getX() - angel1.getTexture().getWidth());
            angel1.setY(question.getY() - angel1.getTexture().getHeight() + question.getTexture().getHeight());

            background.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    breakHeart();

                    game.stage.addAction(
                            sequence(
                                    moveBy(20, 0, 0.2f),
                                    moveBy(-40, 0, 0.2f),
                                    moveBy(20, 0, 0.2f)
                            )
                    );
                    return false;
                }
            });


        }

        @Override
        public void show () {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(angel1);
            game.stage.addActor(angel2);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }

        @Override
        public void render (float delta) {
            super.render(delta);

            if (!shaked) {
                // Dividing by 9.8 expresses each axis in multiples of Earth gravity. A device at
                // rest reads a magnitude near 1, and only a shake above 3 g passes. For example
                // (29.4, 0, 0) gives exactly 3.0, which does not pass.
                float xGrav = Gdx.input.getAccelerometerX() / GRAVITY_EARTH;
                float yGrav = Gdx.input.getAccelerometerY() / GRAVITY_EARTH;
                float zGrav = Gdx.input.getAccelerometerZ() / GRAVITY_EARTH;

                float gravity = (float)Math.sqrt(xGrav * xGrav + yGrav * yGrav + zGrav * zGrav);

                if (gravity > 3) {
                    // Set before anything else so the shake is acted on once, even though render
                    // keeps running on later frames.
                    shaked = true;

                    angel1.addAction(fadeIn(1f));
                    angel2.addAction(fadeIn(1f));

                    switchScreen(new Play_43(game));
                }
            }
        }
    }

}
