package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;

public class Games {

    protected static BitmapFont font;

    static {
        // Loaded once when Games is initialised and shared by every Text counter.
        font = Game.komikaBitmap();
    }

    public static class Image extends Actor {

        public int num;

        public Image(String image, String folder) {
            // Loads folder/image.png. The int overloads use the question id as the folder, e.g.
            // ("bg", 8) loads 8/bg.png.
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            // Bounds follow the size of the texture just loaded.
            this.updateBounds();
        }

        public Image(String image, int question_id) {
            this(image, Integer.toString(question_id));
        }

        public void changeImage(String image, String folder) {
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            this.updateBounds();
        }

        public void changeImage(String image, int question_id) {
            this.changeImage(image, Integer.toString(question_id));
        }
    }

    private static class Question extends Actor {

        public Question(int question_id) {
            String question_title = "question";
            // Every question image is question.png inside the folder named by its id.
            texture = new Texture(question_id + "/" + question_title + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

    }


    public static class Play_8 extends AbstractGameScreen {

        private Answer answers[] = new Answer[4];
        private Question question;
        private Group answersGroup;

        public Play_8(final Game game) {
            super(game);
            stageCounter.setStage(8);
            background = new Image("bg", 8);
            // The stage origin is the screen centre in these screens. The background starts at
            // (−400, −240), and 240 is used as the top edge.
            background.setX(-400.f);
            background.setY(-240.f);
            question = new Question(8);
            question.setX(-question.getTexture().getWidth() / 2);
            // Places the question's top edge 170 below the top of the screen.
            question.setY(240.f - question.getHeight() - 170.f);
            answersGroup = new Group();
            float tempX = 0.f;

            for (int i = 0; i < answers.length; i++) {
                // Answers 0, 1 and 2 are right and answer 3 is wrong, so three fingers are needed
                // to win.
                answers[i] = new Answer("8/answer_" + i, "8/answer_" + i + "_clicked", i != 3);
                answers[i].setX(tempX);
                tempX += answers[i].getTexture().getWidth() + 20;
                answersGroup.addActor(answers[i]);
            }
            // Each loop step adds the width plus a 20 gap, so the trailing gap is taken off. Four
            // 150-wide answers give 4 × 170 − 20 = 660, and the next line centres them at x =
            // −330.
            answersGroup.setWidth(tempX - 20.f);
            answersGroup.setX(-answersGroup.getWidth() / 2);
            // The group's height is never set, so it is 0 here. The answers' bottom edge therefore
            // sits 150 below the question's bottom edge.
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 150.f);
            answersGroup.addListener(new InputListener() {
                // right answers currently held down; all three must be held to win
                private ArrayList<Answer> corrects = new ArrayList<Answer>();
                // Stays true for the rest of this screen; once set, a release only deactivates its
                // answer.
                boolean ended = false;

                @Override
                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    // The group listener receives events aimed at its children. The cast holds
                    // only while answersGroup contains nothing but Answer actors.
                    Answer answer = (Answer) event.getTarget();
                    answer.activate();

                    if (answer.isRight())  {
                       // Each touchDown adds an entry, so one right answer pressed by two pointers
                       // counts twice. remove drops a single entry per release.
                       corrects.add(answer);
                    }
                    return true;
                }

                public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.deactivate();
                    if (!ended) {
                        boolean won = false;

                        // Winning needs three right-answer touches held at once, counted before
                        // this release is removed from the list. The finger lifted must also be on
                        // a right answer. Every other release costs a heart.
                        if (corrects.size() == 3) {
                            won = true;
                        }
                        if (!answer.isRight()) { won = false; }
                        corrects.remove(answer);
                        if (!won) {
                            // Net movement is 20 − 40 + 20 = 0, so the stage root shakes for 0.6 s
                            // and ends where it started.
                            game.stage.addAction(Actions.sequence(
                                    Actions.moveBy(20.f, 0, .2f),
                                    Actions.moveBy(-40.f, 0, .2f),
                                    Actions.moveBy(20.f, 0, .2f)
                            ));
                            breakHeart();
                        } else {
                            // Set before switching screens so that fingers still lifting after the
                            // win neither break a heart nor start a second Play_9.
                            ended = true;
                            switchScreen(new Play_9(game));
                        }

                    }
                }
            });
        }

        @Override
        public void show() {
            // Clearing first drops the previous screen's actors and pending actions. Actors added
            // later are drawn on top of earlier ones.
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();

            game.stage.addActor(question);
            game.stage.addActor(answersGroup);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }
    }

    public static class Play_7 extends AbstractGameScreen {

        private Answer answers[] = new Answer[4];
        private Question question;
        private Group answersGroup;

        public Play_7(final Game game) {
            super(game);
            stageCounter.setStage(7);
            background = new Image("bg", 7);
            background.setX(-400.f);
            background.setY(-240.f);
            question = new Question(7);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240.f - question.getHeight() - 170.f);
            answersGroup = new Group();
            float tempX = 0.f;

            for (int i = 0; i < answers.length; i++) {
                // Only answer 3 is right.
                answers[i] = new Answer("7/answer_" + i, "7/answer_" + i + "_clicked", i == 3);
                answers[i].setX(tempX);
                tempX += answers[i].getTexture().getWidth() + 20;
                answersGroup.addActor(answers[i]);
            }
            answersGroup.setWidth(tempX - 20.f);
            answersGroup.setX(-answersGroup.getWidth() / 2);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 150.f);
            answersGroup.addListener(new InputListener() {

                @Override
                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.activate();
                    return true;
                }

                public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.deactivate();
                    if (!answer.isRight()) {
                        game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20.f, 0, .2f),
                            Actions.moveBy(-40.f, 0, .2f),
                            Actions.moveBy(20.f, 0, .2f)
                        ));
                        breakHeart();
                    } else {
                        switchScreen(new Play_8(game));
                    }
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
            game.stage.addActor(answersGroup);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }
    }

    public static class Play_6 extends AbstractGameScreen {

        private Answer answers[] = new Answer[4];
        private Question question;
        private Group answersGroup;

        public Play_6(final Game game) {
            super(game);
            stageCounter.setStage(6);
            background = new Image("bg", 6);
            background.setX(-400.f);
            background.setY(-240.f);
            question = new Question(6);
            question.setX(-question.getTexture().getWidth() / 2);
            // This question sits 130 below the top, higher than on the neighbouring screens.
            question.setY(240.f - question.getHeight() - 130.f);
            answersGroup = new Group();
            float tempX = 0.f;

            for (int i = 0; i < answers.length; i++) {
                // Only answer 1 is right.
                answers[i] = new Answer("6/answer_" + i, "6/answer_" + i + "_clicked", i == 1);
                answers[i].setX(tempX);
                tempX += answers[i].getTexture().getWidth() + 20;
                answersGroup.addActor(answers[i]);
            }
            answersGroup.setWidth(tempX - 20.f);
            answersGroup.setX(-answersGroup.getWidth() / 2);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 150.f);
            answersGroup.addListener(new InputListener() {

                @Override
                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.activate();
                    return true;
                }

                public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.deactivate();
                    if (!answer.isRight()) {
                        game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20.f, 0, .2f),
                            Actions.moveBy(-40.f, 0, .2f),
                            Actions.moveBy(20.f, 0, .2f)
                        ));
                        breakHeart();
                    } else {
                        switchScreen(new Play_7(game));
                    }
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
            game.stage.addActor(answersGroup);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }
    }

    public static class Play_5 extends AbstractGameScreen {

        private Answer answers[] = new Answer[4];
        private Question question;
        private Group answersGroup;

        public Play_5(final Game game) {
            super(game);
            stageCounter.setStage(5);
            background = new Image("bg", 5);
            background.setX(-400.f);
            background.setY(-240.f);
            question = new Question(5);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240.f - question.getHeight() - 170.f);
            answersGroup = new Group();
            float tempX = 0.f;

            for (int i = 0; i < answers.length; i++) {
                // Only answer 2 (i + 1 == 3) is right. This constructor takes no clicked image,
                // and the listener below never activates or deactivates the answer.
                answers[i] = new Answer("5/answer_" + i, i + 1 == 3);
                answers[i].setX(tempX);
                tempX += answers[i].getTexture().getWidth() + 20;
                answersGroup.addActor(answers[i]);
            }
            answersGroup.setWidth(tempX - 20.f);
            answersGroup.setX(-answersGroup.getWidth() / 2);
            // Here the answers' bottom edge sits 100 below the question, not 150.
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 100.f);
            answersGroup.addListener(new InputListener() {

                @Override
                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    // Returning true is what makes scene2d send the matching touchUp here. The
                    // touchUp arrives even if the pointer was dragged off the answer before
                    // release.
                    return true;
                }

                public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                    final Answer answer = (Answer) event.getTarget();
                    if (!answer.isRight()) {
                        game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20.f, 0, .2f),
                            Actions.moveBy(-40.f, 0, .2f),
                            Actions.moveBy(20.f, 0, .2f)
                        ));
                        breakHeart();
                    } else {
                        switchScreen(new Play_6(game));
                    }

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
            game.stage.addActor(answersGroup);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }
    }

    public static class Play_4 extends AbstractGameScreen {

        private Question question;
        private Image flower_1;
        private Image flower_2;
        private Image enterText;
        private Text txt;
        private Answer plusButton;
        private Answer minusButton;
        private Answer submit;

        public Play_4(final Game game) {
            super(game);
            stageCounter.setStage(4);
            background = new Image("bg", 4);
            background.setX(-400.f);
            background.setY(-240.f);
            question = new Question(4);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240.f - question.getHeight() - 110.f);
            flower_1 = new Image("flower_1", 4);
            flower_2 = new Image("flower_2", 4);
            // flower_1's left edge sits 70 in from the left screen edge at x = −400, mirroring
            // flower_2.
            flower_1.setX(-330);
            flower_1.setY(question.getY() - flower_1.getTexture().getHeight() - 70);
            // flower_2's right edge sits 70 in from the right screen edge at x = 400.
            flower_2.setX(400 - flower_2.getTexture().getWidth() - 70);
            flower_2.setY(question.getY() - flower_2.getTexture().getHeight() - 70);

            enterText = new Image("shape", 4);
            enterText.setX(-enterText.getTexture().getWidth() / 2);
            enterText.setY(question.getY() - enterText.getTexture().getHeight() - 110);

            txt = new Text(enterText);

            // The plus, minus and submit buttons use Answer only as pressable images; their right
            // flag is never read here.
            plusButton = new Answer("4/plus_button", "4/plus_button_clicked", false);
            minusButton = new Answer("4/minus_button", "4/minus_button_clicked", false);
            minusButton.setX(enterText.getX() - minusButton.getTexture().getWidth() - 10.f);
            minusButton.setY(enterText.getY() + enterText.getTexture().getHeight() / 2 - minusButton.getTexture().getHeight() / 2);
            plusButton.setX(enterText.getX() + enterText.getTexture().getWidth() + 10.f);
            plusButton.setY(enterText.getY() + enterText.getTexture().getHeight() / 2 - plusButton.getTexture().getHeight() / 2);

            plusButton.addListener(new InputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.activate();
                    return true;
                }

                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.deactivate();
                    // Counting happens on release, one step per tap.
                    txt.plus();
                }
            });
            minusButton.addListener(new InputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.activate();
                    return true;
                }

                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.deactivate();
                    txt.minus();
                }
            });
            submit = new Answer("4/submit", "4/submit_clicked", false);
            submit.setX(-submit.getTexture().getWidth() / 2);
            submit.setY(enterText.getY() - submit.getHeight() - 20.f);
            submit.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.activate();
                    return true;
                }

                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.deactivate();
                    // Only a count of exactly 0 passes. The counter starts at 1, so at least one
                    // press of minus is needed.
                    if (txt.getValue() != 0) {
                        game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20.f, 0, .2f),
                            Actions.moveBy(-40.f, 0, .2f),
                            Actions.moveBy(20.f, 0, .2f)
                        ));
                        breakHeart();
                    } else {
                        switchScreen(new Play_5(game));
                    }

                }
            });
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();

            game.stage.addActor(question);
            game.stage.addActor(flower_1);
            game.stage.addActor(flower_2);
            game.stage.addActor(plusButton);
            game.stage.addActor(minusButton);
            game.stage.addActor(enterText);
            game.stage.addActor(txt);
            game.stage.addActor(submit);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }

        private class Text extends Actor {
            private float x, y;
            /**
             * Starts at 1; minus() stops at 0 and plus() has no upper bound.
             */
            private int count = 1;
            private GlyphLayout text = new GlyphLayout(font, "");

            private Image image;

            public Text(Image image) {
                this.image = image;
                text.setText(font, count + "");
                // Position is recomputed after every change because the text width changes with
                // the digit count, e.g. from "9" to "10".
                setXY();
            }

            public void plus() {
                count++;
                text.setText(font, count + "");
                setXY();
            }

            public void minus() {
                if (count > 0) {
                    count--;
                    text.setText(font, count + "");
                    setXY();
                }
            }

            public int getValue() {
                return count;
            }

            private void setXY() {
                // Centres the text horizontally on the shape image and sets y one text height
                // below the shape's top edge.
                this.x = image.getX() + image.getTexture().getWidth() / 2 - text.width / 2.f;
                this.y = image.getY() + image.getTexture().getHeight() - text.height;
            }

            @Override
            public void draw(Batch batch, float delta) {
                font.draw(batch, text, x, y);
            }
        }
    }

    public static class Play_3 extends AbstractGameScreen {

        private Answer[] answers = new Answer[4];
        private Group answersGroup;
        private Question question;
        private Image key;

        public Play_3(final Game game) {
            super(game);
            stageCounter.setStage(3);
            background = new Image("bg", 3);
            background.setX(-400.f);
            background.setY(-240.f);
            answersGroup = new Group();
            int tempX = 0;
            int tempY = 0;

            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("3/answer_" + i, "3/answer_" + i + "_clicked", false);
                answers[i].setX(tempX);
                answers[i].setY(tempY);
                tempX += answers[i].getTexture().getWidth() + 20;
                // After every second answer the column resets and the row moves up by one answer
                // height plus 20. This gives a 2 × 2 grid with answers 0 and 1 on the bottom row.
                if ((i + 1) % 2 == 0) {
                    Gdx.app.log("+", answers[i].getTexture().getHeight() + "");
                    tempY += answers[i].getTexture().getHeight() + 20;
                    tempX = 0;
                }
                answersGroup.addActor(answers[i]);
            }
            // Assumes all four answers share answers[0]'s size: two widths or heights plus the 20
            // gap between them.
            answersGroup.setWidth(answers[0].getTexture().getWidth() * 2 + 20);
            answersGroup.setHeight(answers[0].getTexture().getHeight() * 2 + 20);
            Gdx.app.log("Answer Width", answersGroup.getWidth() + "");
            Gdx.app.log("Answer Height", answersGroup.getHeight() + " - " + answers[0].getTexture().getHeight() * 2 + "20");

            question = new Question(3);
            key = new Image("key", 3);
            // Shifts the question left by half the key's width so the question and key together
            // sit roughly centred.
            question.setX(-question.getTexture().getWidth() / 2 - key.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);
            key.setX(question.getX() + question.getTexture().getWidth() + 10.f);
            key.setY(240 - key.getTexture().getHeight() - 100);

            key.addListener(new InputListener() {

                @Override
                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                    switchScreen(new Play_4(game));
                }
            });
            answersGroup.setX(-answersGroup.getWidth() / 2);
            // Puts the top of the grid at y = 0, so the grid fills the area just below the screen
            // centre.
            answersGroup.setY(-answersGroup.getHeight());
            answersGroup.addListener(new InputListener() {

                @Override
                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.activate();
                    return true;
                }

                public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    answer.deactivate();
                    Gdx.app.log("Answer", "Deactivate");
                    // All four answers are wrong; tapping the key is the only way on to Play_4.
                    game.stage.addAction(Actions.sequence(
                        Actions.moveBy(20.f, 0, .2f),
                        Actions.moveBy(-40.f, 0, .2f),
                        Actions.moveBy(20.f, 0, .2f)
                    ));
                    breakHeart();
                }
            });
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();

            game.stage.addActor(answersGroup);
            game.stage.addActor(question);
            game.stage.addActor(key);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }

    }

    public static class Play_2 extends AbstractGameScreen {

        Answer[] answers = new Answer[2];
        Image lock;
        Question question;
        Image key;

        public Play_2(final Game game) {
            super(game);
            stageCounter.setStage(2);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

            background = new Image("bg", 2);
            background.setX(-400.f);
            background.setY(-240.f);

            lock = new Image("lock", 2);
            question = new Question(2);

            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("2/answer_" + i, false);
                answers[i].addListener(new DropListener(new DropListener.Callback() {

                    private float x, y;

                    @Override
                    public void dragStart(Actor actor, float x, float y) {
                        this.x = actor.getX();
                        this.y = actor.getY();
                    }

                    @Override
                    public void dragStop(Actor actor, float x, float y, boolean dropped) {
                        actor.setX(this.x);
                        actor.setY(this.y);
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20.f, 0, .2f),
                                Actions.moveBy(-40.f, 0, .2f),
                                Actions.moveBy(20.f, 0, .2f)
                        ));
                        breakHeart();
                    }

                    @Override
                    public void drag(Actor actor, float x, float y) {

                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    }

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return true;
                    }

                }));
            }
            // The two decoys sit 70 beyond the lock's left and right edges, vertically centred on
            // y = 0.
            answers[0].setX(-lock.getTexture().getWidth() / 2 - answers[0].getTexture().getWidth() - 70);
            answers[0].setY(-answers[0].getHeight() / 2);
            answers[1].setX(lock.getTexture().getWidth() / 2 + 70);
            answers[1].setY(-answers[1].getHeight() / 2);
            key = new Image("key", 2);

            question.setY(180 - question.getTexture().getHeight());
            // The lock's top edge lands 30 below the question's bottom. With a 100-high question,
            // the question spans 80 to 180 and the lock's top is at 50.
            lock.setY(150 - question.getTexture().getHeight() - lock.getTexture().getHeight());
            lock.setX(-lock.getTexture().getWidth() / 2);
            question.setX(-question.getTexture().getWidth() / 2 - key.getTexture().getWidth() / 2);
            key.setY(180 - question.getTexture().getHeight());
            key.setX(question.getX() + question.getTexture().getWidth() + 10.f);
            key.addListener(new DropListener(new DropListener.Callback() {
                private float x, y;
                @Override
                public void dragStart(Actor actor, float x, float y) {
                    this.x = actor.getX();
                    this.y = actor.getY();
                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    // A key dropped outside the lock snaps back to where the drag began and costs
                    // a heart.
                    if (dropped == false) {
                        actor.setX(this.x);
                        actor.setY(this.y);
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20.f, 0, .2f),
                                Actions.moveBy(-40.f, 0, .2f),
                                Actions.moveBy(20.f, 0, .2f)
                        ));
                        breakHeart();
                    } else {
                        // The key leaves the stage once it reaches the lock, before the screen
                        // switches.
                        actor.remove();
                        switchScreen(new Play_3(game));
                    }
                }

                @Override
                public void drag(Actor actor, float x, float y) {

                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
            }, lock));
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();

            for (Answer answer : answers) {
                game.stage.addActor(answer);
            }
            game.stage.addActor(question);
            game.stage.addActor(key);
            // The lock is added last, so it is drawn above the decoys and the key.
            game.stage.addActor(lock);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }
    }

}
