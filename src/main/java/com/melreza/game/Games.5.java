package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class Games {
    protected static BitmapFont font;
    static {
        // One font shared by every Text actor in these screens.
        font = Game.komikaBitmap();
    }

    public static class Image extends Actor {
        public int num;
        public Image(String image, String folder) {
            // Loads folder/image.png; the int constructor uses the id as the folder, so ("bg", 55)
            // loads 55/bg.png.
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }
        public Image(String image, int question_id) {
            this(image, Integer.toString(question_id));
        }
        public void changeImage(String image, String folder) {
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }
        public void changeImage(String image, int question_id)
        {
            changeImage(image, Integer.toString(question_id));
        }
    }

    private static class Question extends Actor {
        public Question(int question_id) {
            String question_title = "question";
            // Loads <id>/question.png, so Question(55) reads 55/question.png.
            texture = new Texture(question_id + "/" + question_title + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }

    public static class Play_55 extends AbstractGameScreen {
        private Question question;
        private Image key;
        private Image circle;

        public Play_55(Game game) {
            super(game);
            stageCounter.setStage(55);
            background = new Image("bg", 55);
            background.setX(-400);
            background.setY(-240);

            question = new Question(55);
            question.setX(-question.getTexture().getWidth() / 2);
            // Places the question's top edge 100 px below y = 240.
            question.setY(240 - question.getHeight() - 100);

            key = new Image("stop", 55);
            key.setX(question.getX() + 110);
            key.setY(question.getY());


            circle = new Image("shape", 55);
            circle.setX(-circle.getTexture().getWidth() / 2);
            circle.setY(question.getY() - circle.getTexture().getHeight() - 50);

            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Returning true is needed for touchUp to be delivered to this listener.
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Shakes the stage 20 px right, 40 left and 20 right over 0.6 s; the moves sum
                    // to zero, so the stage ends where it began.
                    game.stage.addAction(sequence(moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f), moveBy(20, 0, 0.2f)));
                    breakHeart();
                }
            };

            key.addListener(new DropListener(new DropListener.Callback() {
                private float tempX;
                private float tempY;

                @Override
                public void dragStart(Actor originActor, float x, float y) {
                    tempX = originActor.getX();
                    tempY = originActor.getY();
                }

                @Override
                public void dragStop(Actor originActor, float x, float y, boolean insideTarget) {
                    if (insideTarget) {
                        // Puts the key's centre on the circle's centre: a 200 px circle at x =
                        // -100 and a 60 px key give x = -100 + 100 - 30 = -30.
                        originActor.setX(circle.getX() + circle.getTexture().getWidth() / 2 - originActor.getTexture().getWidth() / 2);
                        originActor.setY(circle.getY() + circle.getTexture().getHeight() / 2 - originActor.getTexture().getHeight() / 2);
                        switchScreen(new Play_56(game));
                    } else {
                        originActor.addAction(moveTo(tempX, tempY, 0.5f));
                        game.stage.addAction(sequence(moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f), moveBy(20, 0, 0.2f)));
                        breakHeart();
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
            }, circle));

            // Tapping the circle itself costs a heart.
            circle.addListener(loseListener);
        }

        @Override
        public void show() {
            // Cleared before super.show() so anything that call adds stays on the stage.
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(key);
            game.stage.addActor(circle);
            // Brings the stage to scale 1 over 0.2 s from whatever scale it has.
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_56 extends AbstractGameScreen {
        private Question question;
        private Image rectangle;
        private Image y;
        private Image shape;

        public Play_56(Game game) {
            super(game);
            stageCounter.setStage(56);
            background = new Image("bg", 56);
            background.setX(-400);
            background.setY(-240);

            question = new Question(56);
            question.setX(200 - question.getTexture().getWidth() / 2 - 15);
            question.setY(240 - question.getHeight() - 200);

            rectangle = new Image("rectangle", 56);
            rectangle.setX(-200 - rectangle.getTexture().getWidth() / 2 + 15);
            rectangle.setY(-rectangle.getTexture().getHeight() / 2 + 30);

            y = new Image("y", 56);
            // Puts y inside the rectangle's top-right corner, 5 px from the right and 10 px from
            // the top.
            y.setX(rectangle.getX() + rectangle.getTexture().getWidth() - y.getTexture().getWidth() - 5);
            y.setY(rectangle.getY() + rectangle.getTexture().getHeight() - y.getTexture().getHeight() - 10);

            shape = new Image("shape", 56);
            shape.setY(-170);
            shape.setX(-shape.getTexture().getWidth() / 2);

            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    game.stage.addAction(sequence(moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f), moveBy(20, 0, 0.2f)));
                    breakHeart();
                }
            };
            // Taps on the shape or question cost a heart; the rectangle has no listener, so taps
            // on it do nothing.
            shape.addListener(loseListener);
            question.addListener(loseListener);
            y.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    switchScreen(new Play_57(game));
                }
            });
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(shape);
            game.stage.addActor(rectangle);
            // Added after rectangle so y draws on top and is hit first where they overlap.
            game.stage.addActor(y);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_57 extends AbstractGameScreen {
        private Question question;
        private Image input;
        private Text text;

        public Play_57(Game game) {
            super(game);
            stageCounter.setStage(57);
            background = new Image("bg", 57);
            background.setX(-400);
            background.setY(-240);

            question = new Question(57);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 130);

            input = new Image("input", 57);
            input.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Gdx.input.getTextInput(new Input.TextInputListener() {
                        @Override
                        public void input(String txt) {
                            // The match is exact and case-sensitive; any other text, including an
                            // empty one, costs a heart.
                            if (txt.equals("accommodate")) {
                                switchScreen(new Play_58(game));
                            } else {
                                game.stage.addAction(sequence(moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f), moveBy(20, 0, 0.2f)));
                                breakHeart();
                            }
                            // Runs after either branch, so the typed word is shown even when the
                            // screen switches.
                            text.setText(txt);
                        }

                        @Override
                        public void canceled() {
                            game.stage.addAction(sequence(moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f), moveBy(20, 0, 0.2f)));
                            breakHeart();
                        }
                    }, "Input Word", "", "Enter word");
                }

            });
            input.setX(-input.getTexture().getWidth() / 2);
            input.setY(question.getY() - input.getTexture().getHeight() - 80);
            // Built after input is placed, because Text reads input's position only when created
            // or given new text.
            text = new Text(input);
        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(input);
            game.stage.addActor(text);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }

        private class Text extends Actor {
            private GlyphLayout text;
            private Image image;
            private float x;
            private float y;

            public Text(Image image) {
                text = new GlyphLayout(font, "");
                this.image = image;
                setXY();
            }

            public void setText(String txt) {
                text.setText(font, txt);
                setXY();
            }

            // Centres the text on the image
            private void setXY() {
                // BitmapFont draws from the top of the text, so half the height is added to centre
                // it vertically: a 200x60 image at (0, 0) and 80x20 text give x = 100 - 40 = 60
                // and y = 30 + 10 = 40.
                x = image.getX() + image.getTexture().getWidth() / 2 - text.width / 2;
                y = image.getY() + image.getTexture().getHeight() / 2 + text.height / 2;
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                font.draw(batch, text, x, y);
            }
        }
    }

    public static class Play_58 extends AbstractGameScreen {
        private Question question;
        private Image key;
        private Image tictac;

        public Play_58(Game game) {
            super(game);
            stageCounter.setStage(58);
            background = new Image("bg", 58);
            background.setX(-400);
            background.setY(-240);

            question = new Question(58);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 80);

            key = new Image("zero", 58);
            key.setX(-390);
            key.setY(-230);
            // Moves key to (-400, -240) and makes it 10 px wider and taller than its texture, so
            // its touch area grows to the left and below while its right and top edges stay where
            // the texture ends.
            key.setBounds(key.getX() - 10, key.getY() - 10, key.getTexture().getWidth() + 10, key.getTexture().getHeight() + 10);
            tictac = new Image("shape", 58);
            tictac.setX(-tictac.getTexture().getWidth() / 2);
            tictac.setY(question.getY() - tictac.getTexture().getHeight() - 30);

            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    game.stage.addAction(sequence(moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f), moveBy(20, 0, 0.2f)));
                    breakHeart();
                }
            };

            key.addListener(new DropListener(new DropListener.Callback() {
                private float tempX;
                private float tempY;

                @Override
                public void dragStart(Actor originActor, float x, float y) {
                    tempX = originActor.getX();
                    tempY = originActor.getY();
                }

                @Override
                public void dragStop(Actor originActor, float x, float y, boolean insideTarget) {
                    // The drop counts only inside the upper right area of the shape
                    if (x > tictac.getX() + 200
                            && x < tictac.getX() + tictac.getTexture().getWidth()
                            && y < tictac.getY() + tictac.getTexture().getHeight()
                            && y > tictac.getY() + tictac.getTexture().getHeight() - 100) {
                        // Snaps the key 35 px in from the shape's right edge and 70 px below its
                        // top.
                        originActor.setX(tictac.getX() + tictac.getTexture().getWidth() - originActor.getTexture().getWidth() - 35);
                        originActor.setY(tictac.getY() + tictac.getTexture().getHeight() - 70);
                        switchScreen(new Play_59(game));
                    } else {
                        // A miss slides the key back over 0.5 s to where the drag began and costs
                        // a heart.
                        originActor.addAction(moveTo(tempX, tempY, 0.5f));
                        game.stage.addAction(sequence(moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f), moveBy(20, 0, 0.2f)));
                        breakHeart();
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
            }));

            tictac.addListener(loseListener);
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(key);
            game.stage.addActor(tictac);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_59 extends AbstractGameScreen {
        private Answer[] answers = new Answer[4];
        private Question question;
        private Group answersGroup;

        public Play_59(Game game) {
            super(game);
            stageCounter.setStage(59);
            background = new Image("bg", 59);
            background.setX(-400);
            background.setY(-240);

            question = new Question(59);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 90);

            answersGroup = new Group();
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i = 0; i < answers.length; i++) {
                // Item 0 is the only one built with true.
                answers[i] = new Answer("59/item_" + i, i == 0);
                if (answers[i].getTexture().getWidth() > maxWidth)
                    maxWidth = answers[i].getTexture().getWidth();
                if (answers[i].getTexture().getHeight() > maxHeight)
                    maxHeight = answers[i].getTexture().getHeight();
                answersGroup.addActor(answers[i]);
            }

            // The group takes the largest item size so it can be centred under the question.
            answersGroup.setHeight(maxHeight);
            answersGroup.setWidth(maxWidth);
            answersGroup.setX(-answersGroup.getWidth() / 2);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 30);

            // All four sit on nearly one spot, offsets 160, 150, 150 and 140, so they overlap and
            // later items draw over earlier ones.
            for (int i = 0; i < answers.length; i++) {
                Answer answer = answers[i];
                if (i == 0) {
                    answer.setX(-answer.getWidth() / 2 + 160);
                } else if (i == answers.length - 1) {
                    answer.setX(-answer.getWidth() / 2 +140);
                } else {
                    answer.setX(-answer.getWidth() / 2 + 150);
                }
                answer.setY(-answer.getHeight() / 2 + 20);
            }

            answersGroup.addListener(new DropListener(new DropListener.Callback() {
                private boolean dragging;

                @Override
                public void dragStart(Actor originActor, float x, float y) {
                    dragging = true;
                }

                @Override
                public void dragStop(Actor originActor, float x, float y, boolean insideTarget) {

                }

                @Override
                public void drag(Actor actor, float x, float y) {

                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // A release that ends a drag is not a choice
                    if (dragging)
                        dragging = false;
                    else {
                        // The cast relies on touchDown having refused every target that is not an
                        // Answer.
                        Answer answer = (Answer) event.getTarget();
                        if (answer.isRight()) {
                            // Checkpoint and play time are saved before the screen switches.
                            game.db.saveCheckpoint(6);
                            game.db.saveTime(Game.playTime);
                            switchScreen(new Play_60(game), true);
                        } else {
                            breakHeart();
                            game.stage.addAction(sequence(moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f), moveBy(20, 0, 0.2f)));
                        }
                    }
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Only touches that start on an Answer are accepted; a touch on the group
                    // itself fails the cast and is refused, so touchUp runs only for those
                    // accepted touches.
                    boolean can = true;
                    try {
                        Answer target = (Answer) event.getTarget();
                    } catch (ClassCastException e) {
                        can = false;
                    }
                    return can;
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
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }


    }


    public static class Play_60 extends AbstractGameScreen {
        private Answer[] items = new Answer[4];
        private Question question;
        private Group itemsGroup;
        private boolean swapped = false;
        private Image dice;

        public Play_60(Game game) {
            super(game);
            stageCounter.setStage(60);
            background = new Image("bg", 60);
            background.setX(-400);
            background.setY(-240);
            question = new Question(60);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 90);

            itemsGroup = new Group();
            float tempX = 0;
            for (int i = 0; i < items.length; i++) {
                items[i] = new Answer("60/shape", i == 0);
                items[i].setX(tempX);
                items[i].setZIndex(i + 10);
                tempX += items[i].getTexture().getWidth() + 10;
            }
            dice = new Image("dice", 60);
            // Centres the dice on the first item, 5 px above that item's bottom edge.
            dice.setY(items[0].getY() + 5);
            dice.setX(items[0].getX() + items[0].getTexture().getWidth() / 2 - dice.getTexture().getWidth() / 2);
            dice.setZIndex(1);
            // Added before the items so they draw over it and hide it while they rest.
            itemsGroup.addActor(dice);
            for (Answer item : items) {
                itemsGroup.addActor(item);
            }
            // Drops the gap added after the last item: four 100 px items give tempX 440 and a
            // width of 430.
            itemsGroup.setWidth(tempX - 10);
            itemsGroup.setHeight(items[0].getTexture().getHeight());
            itemsGroup.setX(-itemsGroup.getWidth() / 2);
            itemsGroup.setY(question.getY() - itemsGroup.getHeight() - 30);

            // Lift the first item to show the dice under it, then shuffle the items
            items[0].addAction(sequence(delay(2), moveBy(0, 50, 1), moveBy(0, -50, 1), delay(1), new Action() {
                @Override
                public boolean act(float delta) {
                    // Hides the dice only after the first item has dropped back over it, before
                    // any item moves.
                    dice.addAction(fadeOut(0));
                    // Each delay after a swap equals that swap's move time, so the next swap
                    // always reads resting positions.
                    swap(items[0], items[1], 1);
                    return true;
                }
            }, delay(1), new Action() {
                @Override
                public boolean act(float delta) {
                    swap(items[0], items[3], 1);
                    return true;
                }
            }, delay(1), new Action() {
                @Override
                public boolean act(float delta) {
                    swap(items[0], items[2], 0.4f);
                    return true;
                }
            }, delay(0.4f), new Action() {
                @Override
                public boolean act(float delta) {
                    swap(items[0], items[3], 0.2f);
                    return true;
                }
            }, delay(0.2f), new Action() {
                @Override
                public boolean act(float delta) {
                    swap(items[0], items[3], 0.2f);
                    return true;
                }
            }, delay(0.2f), new Action() {
                @Override
                public boolean act(float delta) {
                    swap(items[0], items[2], 0.2f);
                    // Set as the last swap starts, so taps are accepted during its final 0.2 s
                    // move.
                    swapped = true;
                    return true;
                }
            }, delay(0.2f), new Action() {
                @Override
                public boolean act(float delta) {
                    // The dice is moved to items[0]'s new spot before it reappears, so it marks
                    // that item again.
                    dice.setY(items[0].getY() + 5);
                    dice.setX(items[0].getX() + items[0].getTexture().getWidth() / 2 - dice.getTexture().getWidth() / 2);
                    dice.addAction(fadeIn(0));
                    return true;
                }
            }, delay(0.3f)));

            itemsGroup.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Until swapped is set, returning false drops the touch and touchUp never
                    // fires for it.
                    return swapped;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer;
                    // The dice is an Image, not an Answer, so a tap on it ends here without a
                    // choice.
                    try {
                        answer = (Answer) event.getTarget();
                    } catch (ClassCastException e) {
                        return;
                    }
                    // The chosen item is lifted and lowered before the verdict, so a choice
                    // resolves 2 s after release; every accepted tap starts its own sequence.
                    answer.addAction(sequence(moveBy(0, 50, 1), moveBy(0, -50, 1), new Action() {
                        @Override
                        public boolean act(float delta) {
                            if (answer.isRight()) {
                                switchScreen(new Play_61(game));
                            } else {
                                breakHeart();
                                game.stage.addAction(sequence(moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f), moveBy(20, 0, 0.2f)));
                            }
                            return true;
                        }
                    }));
                }
            });


        }

        /**
         * Reads both positions when called, not when the moves end, so a swap must wait until
         * earlier moves finish or it swaps positions taken mid-flight. The array itself never
         * changes order, so items[0] stays the item built with true wherever it moves.
         */
        private void swap(Actor actor1, Actor actor2, float time) {
            float tempX = actor1.getX();
            float tempY = actor1.getY();
            actor1.addAction(moveTo(actor2.getX(), actor2.getY(), time));
            actor2.addAction(moveTo(tempX, tempY, time));
        }


        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(itemsGroup);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }
    }

}
