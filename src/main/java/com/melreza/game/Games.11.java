package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class Games {

    /**
     * One font shared by every screen here, loaded once when this class is first used.
     */
    protected static BitmapFont font = Game.komikaBitmap();

    public static class Image extends Actor {
        public int num;

        public Image(String image, String folder) {
            // Loads "<folder>/<image>.png"; with an int id the id is the folder name, so ("bg",
            // 19) reads "19/bg.png".
            this.texture = new Texture(folder + "/" + image + ".png");
            // Linear filtering keeps images smooth while the stage is scaled.
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        public Image (String image, int question_id) {
            this(image, Integer.toString(question_id));
        }

        public void changeImage (String image, String folder) {
            this.texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        public void changeImage (String image, int question_id){
            changeImage(image, Integer.toString(question_id));
        }

    }

    private static class Question extends Actor {

        public Question (int question_id) {
            String question_title = "question";
            // Each question image is "<id>/question.png".
            this.texture = new Texture(question_id + "/" + question_title + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }

    public static class Play_19 extends AbstractGameScreen {
        private Answer[] answers = new Answer[9];
        private Question question;
        private Group answersGroup;

        public Play_19(Game game) {
            super(game);

            stageCounter.setStage(19);

            background = new Image("bg", 19);
            background.setX(-400f);
            background.setY(-240f);

            question = new Question(19);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(240f - question.getHeight() - 90f);

            answersGroup = new Group();
            int maxWidth = 0;
            int maxHeight = 0;
            // the last cloud is the right one; all clouds are stacked on top of each other
            for (int i = answers.length - 1; i >= 0; i--) {
                answers[i] = new Answer("19/cloud_" + i, i == answers.length - 1);
                if (answers[i].getTexture().getWidth() > maxWidth)
                    maxWidth = answers[i].getTexture().getWidth();
                if (answers[i].getTexture().getHeight() > maxHeight)
                    maxHeight = answers[i].getTexture().getHeight();
                answersGroup.addActor(answers[i]);
            }
            // The group takes the size of the largest cloud so it can be centred and placed 30 px
            // under the question.
            answersGroup.setHeight(maxHeight);
            answersGroup.setWidth(maxWidth);
            answersGroup.setX(-answersGroup.getWidth()/2);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 30f);

            for (Answer answer : answers) {
                // Every cloud is centred on the group's origin, so all nine sit centre on centre
                // in one stack.
                answer.setX(-answer.getWidth()/2);
                answer.setY(-answer.getHeight()/2);
            }

            answersGroup.addListener(new DropListener(new DropListener.Callback() {
                private boolean dragging;

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    dragging = true;
                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {}

                @Override
                public void drag(Actor actor, float x, float y) {}

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // A release that ends a drag only clears the flag; only a plain tap on a cloud
                    // counts as an answer.
                    if (dragging) {
                        dragging = false;
                    } else {
                        // The touchDown below declines any target that is not an Answer, so this
                        // cast only meets clouds that were tapped without a drag in between.
                        Answer answer = (Answer) event.getTarget();
                        if (answer.isRight()) {
                            // Progress and play time are stored before the switch so this answer
                            // is recorded even if the next screen is never finished.
                            game.db.saveCheckpoint(2);
                            game.db.saveTime(Game.playTime);
                            switchScreen(new Play_20(game), true);
                        } else {
                            breakHeart();
                            // Shake the whole stage by +20, -40 and +20 px over 0.6 s; the moves
                            // sum to zero, so the stage ends where it started.
                            game.stage.addAction(Actions.sequence(
                                    Actions.moveBy(20f, 0f, 0.2f),
                                    Actions.moveBy(-40f, 0, 0.2f),
                                    Actions.moveBy(20f, 0, 0.2f)
                            ));
                        }
                    }
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // only touches on the clouds themselves are handled
                    try {
                        // The cast is the test: a target that is not an Answer throws, and false
                        // then declines the touch.
                        Answer target = (Answer) event.getTarget();
                        return true;
                    } catch (ClassCastException e) {
                        return false;
                    }
                }
            }));
        }

        @Override
        public void show() {
            // Clearing first removes the previous screen's actors and actions; the scale action
            // below is added afterwards so the clear cannot drop it.
            game.stage.clear();

            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();

            game.stage.addActor(question);
            game.stage.addActor(answersGroup);
            // Brings the stage to scale 1 over 0.2 s.
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_20 extends AbstractGameScreen {
        private Answer[] answers = new Answer[4];
        private Question question;

        public Play_20(Game game) {
            super(game);

            stageCounter.setStage(20);

            background = new Image("bg", 20);
            background.setX(-400f);
            background.setY(-240f);

            question = new Question(20);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(240f - question.getHeight() - 100f);
            question.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // the right answer is a tap on the right part of the question
                    return event.getStageX() - question.getX() > question.getTexture().getWidth() * 0.7;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    switchScreen(new Play_21(game));
                }
            });

            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("20/answer_" + i, i == 1);
                switch (i) {
                    case 0:
                        // This action returns false, so it never finishes and runs every frame.
                        // Each frame queues one more 0.2 s moveBy, so about twelve overlap at 60
                        // frames a second and the answer drifts about 6 px per frame, roughly 360
                        // px per second along x.
                        answers[0].addAction(new Action() {
                            @Override
                            public boolean act(float delta) {
                                // Once x passes the texture width plus 400 (500 for a 100 px wide
                                // image) the answer jumps back to x = -400 on its own row; the y
                                // here matches its start position set below.
                                if (answers[0].getX() > answers[0].getTexture().getWidth() + 400)
                                    answers[0].addAction(Actions.moveTo(-400f, 0f, 0f));
                                else
                                    answers[0].addAction(Actions.moveBy(6f, 1f, 0.2f));
                                return false;
                            }
                        });
                        break;
                    case 1:
                        answers[1].addAction(new Action() {
                            @Override
                            public boolean act(float delta) {
                                if (answers[1].getX() > answers[1].getTexture().getWidth() + 400)
                                    answers[1].addAction(Actions.moveTo(-400f, 120f, 0f));
                                else
                                    answers[1].addAction(Actions.moveBy(6f, -0.3f, 0.2f));
                                return false;
                            }
                        });
                        break;
                    case 2:
                        answers[2].addAction(new Action() {
                            @Override
                            public boolean act(float delta) {
                                if (answers[2].getX() > answers[2].getTexture().getWidth() + 400)
                                    answers[2].addAction(Actions.moveTo(-400f, -100f, 0f));
                                else
                                    answers[2].addAction(Actions.moveBy(7f, -0.12f, 0.2f));
                                return false;
                            }
                        });
                        break;
                    case 3:
                        answers[3].addAction(new Action() {
                            @Override
                            public boolean act(float delta) {
                                if (answers[3].getX() > answers[3].getTexture().getWidth() + 400)
                                    answers[3].addAction(Actions.moveTo(-400f, -130f, 0f));
                                else
                                    answers[3].addAction(Actions.moveBy(8f, 6f, 0.2f));
                                return false;
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            // One shared listener: a tap on any of the four moving answers costs a heart, whatever
            // their right flag; the passing tap is on the question.
            InputListener inputListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    breakHeart();
                    game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20f, 0f, 0.2f),
                            Actions.moveBy(-40f, 0, 0.2f),
                            Actions.moveBy(20f, 0, 0.2f)
                    ));
                }
            };

            for (Answer answer : answers)
                answer.addListener(inputListener);

            // Start positions match the jump targets in the actions above, so each answer keeps
            // one row across wraps.
            answers[0].setX(-400f);
            answers[0].setY(0f);
            answers[1].setX(-400f);
            answers[1].setY(120f);
            answers[2].setX(-400f);
            answers[2].setY(-100f);
            answers[3].setX(-400f);
            answers[3].setY(-130f);
        }

        @Override
        public void show() {
            game.stage.clear();

            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();

            game.stage.addActor(question);
            for (Answer answer : answers) game.stage.addActor(answer);
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_21 extends AbstractGameScreen {
        private Question question;
        private Image moto1, moto2;

        public Play_21(final Game game) {
            super(game);

            stageCounter.setStage(21);

            background = new Image("bg", 21);
            background.setX(-400f);
            background.setY(-240f);

            question = new Question(21);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(240f - question.getHeight() - 100);

            moto1 = new Image("answer_0", 21);
            moto2 = new Image("answer_1", 21);

            //init moto1
            moto1.addAction(Actions.forever(Actions.sequence(Actions.moveTo(400f,
                    -190f, 2f), Actions.moveTo(-400 - moto1.getTexture().getWidth(),
                    -190f))));

            moto1.setY(-190f);
            // Start fully left of the view, one texture width beyond -400, the same spot the loop
            // jumps back to.
            moto1.setX(-400 - moto1.getTexture().getWidth());

            //init moto2
            moto2.addAction(Actions.forever(Actions.sequence(Actions
                    .moveTo(-400 - moto2.getTexture().getWidth(), -100f, 1.7f),
                    Actions.moveTo(400f, -100f))));

            moto2.setY(-100f);
            moto2.setX(400f);

            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    breakHeart();
                    Gdx.app.log("Tap", "break");
                    game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20f, 0f, 0.2f),
                            Actions.moveBy(-40f, 0, 0.2f),
                            Actions.moveBy(20f, 0, 0.2f)
                    ));

                    return true;
                }
            };

            InputListener winListener = new InputListener() {
                // The count is shared by both bikes, so any three taps on either bike in total
                // win; it equals 3 only once, so the switch happens once.
                int len = 0;
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    len++;
                    if (len==3)
                        switchScreen (new Play_22(game));

                    return true;
                }
            };

            moto1.addListener(winListener);
            moto2.addListener(winListener);
            // Taps on the background or the question each cost a heart; returning true keeps the
            // touch.
            background.addListener(loseListener);
            question.addListener(loseListener);

        }

        @Override
        public void show() {
            game.stage.clear();

            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();

            game.stage.addActor(question);
            game.stage.addActor(moto1);
            game.stage.addActor(moto2);
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_22 extends AbstractGameScreen {
        private Question question;
        private Image cam, star, ball, hexagon;
        private Answer submit;

        public Play_22(Game game) {
            super(game);

            stageCounter.setStage(22);

            background = new Image("bg", 22);
            background.setX(-400f);
            background.setY(-240f);

            question = new Question(22);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(240f - question.getHeight() - 100);

            cam = new Image ("cam", 22);
            cam.setX(-cam.getTexture().getWidth()/2);
            cam.setY(-110f);

            star = new Image("star", 22);
            star.setX(-300f);
            star.setY(80f);
            // Positions from cam are read now, when the sequence is built, so moving cam later
            // does not change these paths. One loop lasts 6.3 s, and only the first stop, 10 px
            // right of cam's left edge on its bottom, can leave the star inside cam.
            star.addAction(Actions.forever(Actions.sequence(
                    Actions.moveTo(cam.getX()+10, cam.getY(), 0.8f),
                    Actions.moveTo(300f, 120f, 1.7f),
                    Actions.moveTo(-300f, 80f, 1.0f),
                    Actions.moveTo(cam.getX() - star.getTexture().getWidth() , cam.getY() - star.getTexture().getHeight(), 1f),
                    Actions.moveTo(300f, 120f, 0.8f),
                    Actions.moveTo(-300f, 80f, 1.0f)
            )));

            ball = new Image ("ball", 22);
            ball.setX(-250f);
            ball.setY(-70f);
            // Ball and hexagon also pass over cam, but only the star is checked on submit.
            ball.addAction(Actions.forever(Actions.sequence(
                    Actions.moveTo(500f, 100f, 2f),
                    Actions.moveTo(cam.getX()+10, cam.getY(), 0.8f),
                    Actions.moveTo(-250f, -70f, 1.0f)
            )));

            hexagon = new Image("hexagon", 22);
            hexagon.setX(0f);
            hexagon.setY(0f);
            hexagon.addAction(Actions.forever(Actions.sequence(
                    Actions.moveTo(-200f, 300f, 2f),
                    Actions.moveTo(200f, -50f, 2f),
                    Actions.moveTo(cam.getX()+10, cam.getY(), 0.8f),
                    Actions.moveTo(0f, 0f, 1f)
            )));


            submit = new Answer ("22/submit", "22/submit_clicked", false);
            submit.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).deactivate();

                    // Pass only if the star's whole rectangle lies within cam's rectangle at the
                    // moment of release.
                    if (star.getX() >= cam.getX()
                            && star.getY() >= cam.getY()
                            && star.getX() + star.getTexture().getWidth() <= cam.getTexture().getWidth() + cam.getX()
                            && star.getY() + star.getTexture().getHeight() <= cam.getTexture().getHeight() + cam.getY())
                            switchScreen(new Play_23(game));

                    else{
                        breakHeart();
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20f, 0f, 0.2f),
                                Actions.moveBy(-40f, 0, 0.2f),
                                Actions.moveBy(20f, 0, 0.2f)
                        ));
                    }
                }
            });
            submit.setX(-submit.getTexture().getWidth()/2);
            // Submit sits 20 px under cam, centred.
            submit.setY(cam.getY() - submit.getTexture().getHeight() - 20f);

        }

        @Override
        public void show() {
            game.stage.clear();

            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();

            game.stage.addActor(question);
            game.stage.addActor(star);
            game.stage.addActor(hexagon);
            game.stage.addActor(ball);
            // Cam is added after the star, hexagon and ball, so it is drawn over them.
            game.stage.addActor(cam);
            game.stage.addActor(submit);
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_23 extends AbstractGameScreen {
        private Question question;
        private Image key, arrow;
        private Answer button;

        public Play_23(Game game) {
            super(game);

            stageCounter.setStage(23);

            background = new Image("bg", 23);
            background.setX(-400f);
            background.setY(-240f);

            question = new Question(23);
            key = new Image("answer_0", 23);
            // Shift the question left by half the key's width so the question and key together sit
            // near the centre.
            question.setX(-question.getTexture().getWidth()/2 - key.getTexture().getWidth()/2);
            question.setY(240f - question.getHeight() - 130);

            key.setY(question.getY());
            // The key sits 20 px to the right of the question, on the same row; tapping it opens
            // the next screen.
            key.setX(question.getX() + question.getTexture().getWidth() + 20f);

            key.addListener(new InputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    switchScreen(new Play_24(game));
                }
            });

            button = new Answer ("23/answer_1", "23/answer_1_clicked", false);
            button.setX(-button.getTexture().getWidth()/2);
            button.setY(-170f);

            arrow = new Image("arrow", 23);
            arrow.setX(-arrow.getTexture().getWidth()/2);
            arrow.setY(button.getY() + button.getTexture().getHeight() + 30f);

            // The big button always costs a heart on release.
            button.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).deactivate();
                    breakHeart();
                    game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20f, 0f, 0.2f),
                            Actions.moveBy(-40f, 0, 0.2f),
                            Actions.moveBy(20f, 0, 0.2f)
                    ));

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
            game.stage.addActor(key);
            game.stage.addActor(button);
            game.stage.addActor(arrow);
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_24 extends AbstractGameScreen {
        private Question question;
        private Image shape;
        private Answer plusButton, minusButton, button;
        private Text text;

        public Play_24(Game game) {
            super(game);

            stageCounter.setStage(24);

            background = new Image("bg", 24);
            background.setX(-400f);
            background.setY(-240f);

            question = new Question(24);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(240f - question.getHeight() - 100f);

            shape = new Image("shape", 24);
            shape.setX(-shape.getTexture().getWidth()/2);
            shape.setY(question.getY() - shape.getTexture().getHeight() - 40f);

            text = new Text(shape);

            plusButton = new Answer("24/plus_button", "24/plus_button_clicked", false);
            plusButton.setY(shape.getY() + shape.getTexture().getHeight()/2 - plusButton.getTexture().getHeight()/2);
            plusButton.setX(shape.getX() + shape.getTexture().getWidth() + 10f);
            plusButton.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).deactivate();
                    text.plus();
                }
            });

            minusButton = new Answer("24/minus_button", "24/minus_button_clicked", false);
            minusButton.setY(shape.getY() + shape.getTexture().getHeight()/2 - minusButton.getTexture().getHeight()/2);
            minusButton.setX(shape.getX() - minusButton.getTexture().getWidth() - 10f);
            minusButton.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).deactivate();
                    text.minus();
                }
            });

            button = new Answer("24/submit", "24/submit_clicked", false);
            button.setX(-button.getTexture().getWidth()/2);
            button.setY(shape.getY() - button.getTexture().getHeight() - 10f);

            button.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).deactivate();
                    // Steps of 0.5 are exact in float, so this equality holds after exactly five
                    // more plus taps than minus taps from 0.
                    if (text.getValue()==2.5) switchScreen(new Play_25(game));
                    else {
                        breakHeart();
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20f, 0f, 0.2f),
                                Actions.moveBy(-40f, 0, 0.2f),
                                Actions.moveBy(20f, 0, 0.2f)
                        ));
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
            game.stage.addActor(button);
            game.stage.addActor(plusButton);
            game.stage.addActor(minusButton);
            game.stage.addActor(shape);
            game.stage.addActor(text);
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

        private class Text extends Actor {
            private float x, y, count = 0;
            private GlyphLayout text;
            private Image image;
            public Text (Image image) {
                super();
                this.text = new GlyphLayout(font, "");
                this.image = image;
                // The label shows the float as text, so 0 reads "0.0" and 2.5 reads "2.5".
                text.setText(font, "" + count);
                setXY();
            }

            public void plus() {
                this.count+=0.5;
                this.text.setText(font, "" + count);
                setXY();
            }

            public void minus() {
                // The count never goes below 0; plus has no upper limit.
                if (count>0){
                    this.count-=0.5;
                    this.text.setText(font, "" + count);
                    setXY();
                }
            }

            public float getValue (){
                return this.count;
            }

            /**
             * Recomputed after every text change because the label's width changes, e.g. "2.5"
             * against "10.0", and it must stay centred on the shape.
             */
            private void setXY(){
                // Centre the label horizontally on the shape and place it by the shape's top edge.
                this.x = image.getX() + image.getTexture().getWidth()/2 - text.width/2;
                this.y = image.getY() + image.getTexture().getHeight() - text.height;
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                font.draw(batch, text, x, y);
            }
        }
    }

}
