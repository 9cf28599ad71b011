package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class Games {

    public static class Image extends Actor {
        /**
         * Free tag for the screens. Play_44 stores 1 for the left half and 2 for the right.
         */
        public int num;

        /**
         * Loads "<folder>/<image>.png" with linear filtering so scaled textures draw smoothly,
         * then sets the bounds from the new texture.
         */
        public Image(String image, String folder) {
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        /**
         * The question id doubles as the folder name: ("bg", 43) loads "43/bg.png".
         */
        public Image(String image, int question_id) {
            this(image, Integer.toString(question_id));
        }

        /**
         * Replaces the texture and refreshes the bounds so the size follows the new image.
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

    private static class Question extends Actor {
        /**
         * Loads "<question_id>/question.png" with linear filtering.
         */
        public Question(int question_id) {
            String question_title = "question";
            texture = new Texture(question_id + "/" + question_title + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }

    /**
     * One font is shared by every screen in this file; the Text actors measure and draw with it.
     */
    protected static BitmapFont font = Game.komikaBitmap();

    public static class Play_43 extends AbstractGameScreen {
        private DropListener figureListener = new DropListener(new DropListener.Callback() {
            private boolean dragging = false;

            @Override
            public void dragStart(Actor actor, float x, float y) {
                dragging = true;
            }

            @Override
            public void dragStop(Actor actor, float x, float y, boolean dropped) {
            }

            @Override
            public void drag(Actor actor, float x, float y) {
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // One dragging flag is shared by all three figures. A touchUp that ends a drag
                // only clears it. A plain tap on a figure shakes the stage and costs a heart.
                if (dragging)
                    dragging = false;
                else {
                    // The three moves sum to zero (+20, -40, +20, 0.2 s each), so after 0.6 s the
                    // stage is back where it started.
                    game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f),
                            Actions.moveBy(20, 0, 0.2f))
                    );
                    // When breakHeart() returns false, this handler only logs; it does not leave
                    // the screen.
                    if (!breakHeart())
                        Gdx.app.log("Game", "Game Over");
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        private Question question;
        private Image figure1;
        private Image figure2;
        private Image figure3;
        private Image square;

        public Play_43(Game game) {
            super(game);
            stageCounter.setStage(43);
            background = new Image("bg", 43);
            // The background's lower-left corner goes to (-400, -240). Layouts in this file treat
            // 240 as the top edge.
            background.setX(-400);
            background.setY(-240);
            question = new Question(43);
            question.setX(-question.getTexture().getWidth() / 2);
            // Places the question 100 units below the top edge at 240.
            question.setY(240 - question.getHeight() - 100);
            figure1 = new Image("figure_0", 43);
            figure2 = new Image("figure_1", 43);
            figure3 = new Image("figure_2", 43);
            figure1.setY(-210);
            figure1.setX(-120);
            figure2.setY(question.getY() - figure2.getTexture().getHeight());
            figure2.setX(-100);
            figure3.setY(figure2.getY() - 50);
            figure3.setX(200);
            square = new Image("answer", 43);
            square.setY(figure1.getY() + 30);
            square.setX(figure1.getX() + 55);

            figure1.addListener(figureListener);
            figure2.addListener(figureListener);
            figure3.addListener(figureListener);
            // Tapping the square without dragging it is the correct answer
            square.addListener(new DropListener(new DropListener.Callback() {
                private boolean dragging = false;

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    dragging = true;
                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                }

                @Override
                public void drag(Actor actor, float x, float y) {
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // A touchUp that ends a drag only resets the flag; only a plain tap advances
                    // to Play_44.
                    if (dragging)
                        dragging = false;
                    else
                        switchScreen(new Play_44(game));
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
            }));
            background.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    breakHeart();
                    game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f),
                            Actions.moveBy(20, 0, 0.2f))
                    );
                    // Returning false leaves the touch unhandled, so this listener gets no touchUp
                    // for it. The heart is taken on touchDown.
                    return false;
                }
            });

        }

        @Override
        public void show() {
            // Clears the previous screen's actors first; otherwise they would stay on the stage
            // beside this screen's.
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            // Actors are added in draw order. The square goes first so the figures are drawn over
            // it.
            game.stage.addActor(square);
            game.stage.addActor(figure1);
            game.stage.addActor(figure2);
            game.stage.addActor(figure3);
            game.stage.addActor(question);
            // Animates the stage's scale to 1 over 0.2 s.
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_44 extends AbstractGameScreen {

        private int dragged = 0;
        private Question question;
        private Image diamond;
        private Image left;
        private Image right;

        public Play_44(Game game) {
            super(game);
            stageCounter.setStage(44);
            background = new Image("bg", 44);
            background.setX(-400);
            background.setY(-240);

            question = new Question(44);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            diamond = new Image("circle", 44);
            left = new Image("left", 44);
            right = new Image("right", 44);

            diamond.setX(-diamond.getTexture().getWidth() / 2);
            diamond.setY(question.getY() - diamond.getTexture().getHeight() - 70);

            diamond.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Tapping the circle itself is wrong. touchDown returns true so the touch
                    // counts as handled.
                    breakHeart();
                    Gdx.app.log("Tap", "break");
                    game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f),
                            Actions.moveBy(20, 0, 0.2f))
                    );
                    return true;
                }
            });

            left.setX(diamond.getX() - left.getTexture().getWidth() - 80);
            left.setY(diamond.getY() + 20);
            left.num = 1;

            right.setX(diamond.getX() + diamond.getTexture().getWidth() + 80);
            right.setY(diamond.getY() + 20);
            right.num = 2;

            DropListener dropListener = new DropListener(new DropListener.Callback() {
                // One flag is shared by both halves and cleared by the touchUp that ends a drag. A
                // plain tap on a half shakes the stage and costs a heart.
                private boolean dragging = false;

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    dragging = true;
                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    if (dropped) {
                        dragged += 1;
                        // Only a piece still holding this listener can be dropped, and the first
                        // dropped piece loses its listeners below, so the count reaches 2 only
                        // after both halves have been dropped, never by dropping one half twice.
                        if (dragged == 2) {
                            right.remove();
                            left.remove();
                            // Both halves are removed and the circle texture is swapped for the
                            // whole diamond, so the finished shape is what shows while the screen
                            // switches.
                            diamond.changeImage("diamond", 44);
                            switchScreen(new Play_45(game));
                        } else {
                            // Snap the first dropped half onto the circle
                            Image i = (Image) actor;
                            // Clearing the listeners locks the snapped half in place. Without it,
                            // dropping the same half again would also raise the count to 2.
                            i.clearListeners();
                            Gdx.app.log("Num", "" + i.num);
                            // num is the tag set in the constructor. A 1 (the left half) goes to
                            // the diamond's bottom edge, 10 units in. Anything else (the right
                            // half, 2) aligns its top edge with the diamond's top edge.
                            if (i.num == 1) {
                                i.setY(diamond.getY());
                                i.setX(diamond.getX() + 10);
                            } else {
                                i.setY(diamond.getY() + diamond.getTexture().getHeight() - i.getTexture().getHeight());
                                i.setX(diamond.getX());
                            }
                        }
                    }
                }

                @Override
                public void drag(Actor actor, float x, float y) {
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (dragging) {
                        dragging = false;
                    } else {
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f),
                                Actions.moveBy(20, 0, 0.2f))
                        );
                        if (!breakHeart())
                            Gdx.app.log("Game", "Game Over");
                    }
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
            }, diamond);
            left.addListener(dropListener);
            right.addListener(dropListener);
        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(diamond);
            game.stage.addActor(left);
            game.stage.addActor(right);
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_45 extends AbstractGameScreen {

        Question question;
        Image key;
        Image frame;
        Image pic;

        public Play_45(Game game) {
            super(game);
            stageCounter.setStage(45);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            background = new Image("bg", 15);
            background.setX(-400);
            background.setY(-240);

            question = new Question(45);
            key = new Image("answer", 45);
            question.setY(180 - question.getTexture().getHeight());
            question.setX(-question.getTexture().getWidth() / 2);
            frame = new Image("frame", 45);
            frame.setX(-frame.getTexture().getWidth() - 20);
            frame.setY(question.getY() - frame.getTexture().getHeight() - 60);
            pic = new Image("pic", 45);
            pic.setX(20);
            pic.setY(frame.getY());
            pic.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                // The heart is taken on touchUp, which this listener receives because touchDown
                // returned true.
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    breakHeart();
                    game.stage.addAction(Actions.sequence(
                            Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f),
                            Actions.moveBy(20, 0, 0.2f))
                    );
                }
            });

            key.setY(question.getY());
            key.setX(question.getX() + 110);
            key.addListener(new DropListener(new DropListener.Callback() {
                private float x;
                private float y;

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    this.x = actor.getX();
                    this.y = actor.getY();
                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    // A drop outside the frame puts the key back at the position stored in
                    // dragStart, then shakes the stage and takes a heart.
                    if (!dropped) {
                        actor.setX(this.x);
                        actor.setY(this.y);
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f),
                                Actions.moveBy(20, 0, 0.2f))
                        );
                        breakHeart();
                    } else {
                        // Centres the key in the frame. Texture sizes are ints, so /2 rounds down:
                        // for a frame 201 wide at x -221, the centre x is -221 + 100 = -121.
                        actor.setX(frame.getX() + frame.getTexture().getWidth() / 2 - actor.getTexture().getWidth() / 2);
                        actor.setY(frame.getY() + frame.getTexture().getHeight() / 2 - actor.getTexture().getHeight() / 2);
                        switchScreen(new Play_46(game));
                    }
                }

                @Override
                public void drag(Actor actor, float x, float y) {
                }

                // Taps on the key do nothing; only dragStop decides the outcome.
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
            }, frame));
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(frame);
            game.stage.addActor(pic);
            game.stage.addActor(key);
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    public static class Play_46 extends AbstractGameScreen {

        private Question question;
        private Image shape;
        private Text text;
        private Answer plusButton;
        private Answer minusButton;
        private Answer button;

        public Play_46(Game game) {
            super(game);
            stageCounter.setStage(46);
            background = new Image("bg", 46);
            background.setX(-400);
            background.setY(-240);
            question = new Question(46);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 80);
            shape = new Image("shape", 46);
            shape.setX(-shape.getTexture().getWidth() / 2);
            shape.setY(question.getY() - shape.getTexture().getHeight() - 15);
            text = new Text(shape);
            // Each button swaps to its clicked texture on touchDown and back on touchUp, and the
            // value changes on release.
            plusButton = new Answer("46/plus_button", "46/plus_button_clicked", false);
            plusButton.setY((shape.getY() + shape.getTexture().getHeight() / 2) - plusButton.getTexture().getHeight() / 2);
            plusButton.setX(shape.getX() + shape.getTexture().getWidth() + 10);
            plusButton.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer) event.getTarget()).activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer) event.getTarget()).deactivate();
                    text.plus();
                }
            });
            minusButton = new Answer("46/minus_button", "46/minus_button_clicked", false);
            minusButton.setY((shape.getY() + shape.getTexture().getHeight() / 2) - minusButton.getTexture().getHeight() / 2);
            minusButton.setX(shape.getX() - minusButton.getTexture().getWidth() - 10);
            minusButton.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer) event.getTarget()).activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer) event.getTarget()).deactivate();
                    text.minus();
                }
            });
            // The submit textures are loaded from folder 24.
            button = new Answer("24/submit", "24/submit_clicked", false);
            button.setX(-button.getTexture().getWidth() / 2);
            button.setY(shape.getY() - button.getTexture().getHeight() - 10);
            button.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer) event.getTarget()).activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer) event.getTarget()).deactivate();
                    // 42 is the only accepted count. Any other value costs a heart and shakes the
                    // stage.
                    if (text.getValue() == 42)
                        switchScreen(new Play_47(game));
                    else {
                        breakHeart();
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f),
                                Actions.moveBy(20, 0, 0.2f))
                        );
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

            private float x;
            private float y;
            private int count = 0;
            private GlyphLayout text = new GlyphLayout(font, "");
            private Image image;

            public Text(Image image) {
                this.image = image;
                text.setText(Games.font, "" + count);
                setXY();
            }

            public void plus() {
                count += 1;
                text.setText(font, "" + count);
                setXY();
            }

            public void minus() {
                // The count never goes below 0. On this screen plus() has no upper limit.
                if (count > 0) {
                    count -= 1;
                    text.setText(font, "" + count);
                    setXY();
                }
            }

            public int getValue() {
                return count;
            }

            /**
             * Centres the text horizontally over the image and hangs it from the image's top edge.
             * For an image at x -100 that is 200 wide, with text 30 wide, x = -100 + 100 - 15 =
             * -15. It runs after every setText so the centring follows the new width.
             */
            private void setXY() {
                x = image.getX() + image.getTexture().getWidth() / 2 - text.width / 2;
                y = image.getY() + image.getTexture().getHeight() - text.height;
            }

            @Override
            public void draw(Batch batch, float delta) {
                font.draw(batch, text, x, y);
            }
        }
    }

    public static class Play_47 extends AbstractGameScreen {
        /**
         * The same index in text, shape, plusButton and minusButton belongs to the same column.
         */
        private Text[] text = new Text[3];
        private Image[] shape = new Image[3];
        private Answer[] plusButton = new Answer[3];
        private Answer[] minusButton = new Answer[3];
        private InputListener plusListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ((Answer) event.getTarget()).activate();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Answer answer = (Answer) event.getTarget();
                answer.deactivate();
                // num holds the column index set in the constructor, so one shared listener serves
                // all three plus buttons. It has to stay in 0..2 to index text.
                text[answer.num].plus();
            }
        };
        private InputListener minusListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ((Answer) event.getTarget()).activate();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Answer answer = (Answer) event.getTarget();
                answer.deactivate();
                text[answer.num].minus();
            }
        };
        private Question question;
        private Answer button;

        public Play_47(Game game) {
            super(game);
            stageCounter.setStage(47);
            background = new Image("bg", 47);
            background.setX(-400);
            background.setY(-240);
            question = new Question(47);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 90);
            int tempX = 0;
            for (int i = 0; i < shape.length; i++) {
                shape[i] = new Image("shape", 47);
                if (i == 0) {
                    // tempX carries the left edge from one shape to the next. With a shape 100
                    // wide, the first goes to -148, the second to -48 and the third to 52. The row
                    // is laid edge to edge, and the middle shape starts 48 left of centre.
                    shape[i].setX(tempX = -shape[i].getTexture().getWidth() - 48);
                } else {
                    shape[i].setX(tempX += shape[i].getTexture().getWidth());
                }
                shape[i].setX(tempX);
                shape[i].setY(-70);

                text[i] = new Text(shape[i]);

                plusButton[i] = new Answer("47/plus", "47/plus_clicked", false);
                plusButton[i].setY(shape[i].getY() + shape[i].getTexture().getHeight());
                // The plus button is centred above its shape and the minus button below it, so all
                // three columns line up.
                plusButton[i].setX(shape[i].getX() + shape[i].getTexture().getWidth() / 2 - (plusButton[i].getTexture().getWidth() / 2));
                plusButton[i].addListener(plusListener);
                plusButton[i].num = i;

                minusButton[i] = new Answer("47/minus", "47/minus_clicked", false);
                minusButton[i].setY(shape[i].getY() - minusButton[i].getTexture().getHeight());
                minusButton[i].setX(shape[i].getX() + shape[i].getTexture().getWidth() / 2 - (plusButton[i].getTexture().getWidth() / 2));
                minusButton[i].addListener(minusListener);
                minusButton[i].num = i;
            }
            button = new Answer("47/submit", "47/submit_clicked", false);
            button.setX(-button.getTexture().getWidth() / 2);
            // The submit button sits 60 below the middle minus button; every minus button shares
            // the same y.
            button.setY(minusButton[1].getY() - button.getTexture().getHeight() - 60);

            button.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer) event.getTarget()).activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer) event.getTarget()).deactivate();
                    // All three counters must read 7 to advance; any other combination costs a
                    // heart.
                    if (text[0].getValue() == 7 && text[2].getValue() == 7 && text[1].getValue() == 7)
                        switchScreen(new Play_48(game));
                    else {
                        breakHeart();
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f),
                                Actions.moveBy(20, 0, 0.2f))
                        );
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
            for (Image _shape : shape) {
                game.stage.addActor(_shape);
            }
            for (Answer _button : minusButton)
                game.stage.addActor(_button);
            for (Answer _button : plusButton)
                game.stage.addActor(_button);
            for (Text _text : text) {
                game.stage.addActor(_text);
            }
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

        private class Text extends Actor {

            private float x;
            private float y;
            private int count = 0;
            private GlyphLayout text = new GlyphLayout(font, "");
            private Image image;

            public Text(Image image) {
                this.image = image;
                text.setText(font, "" + count);
                setXY();
            }

            public void plus() {
                // The check runs before the increment, so the count tops out at 10: at 9 a tap
                // gives 10, and at 10 it stays. With minus() stopping at 0, each counter stays in
                // 0..10.
                if (count <= 9) {
                    count += 1;
                    text.setText(font, "" + count);
                    setXY();
                }

            }

            public void minus() {
                if (count > 0) {
                    count -= 1;
                    text.setText(font, "" + count);
                    setXY();
                }


            }

            public int getValue() {
                return count;
            }

            private void setXY() {
                x = image.getX() + image.getTexture().getWidth() / 2 - text.width / 2;
                // Same horizontal centring as on Play_46, but the text sits half its height below
                // the top edge, plus 2.
                y = image.getY() + image.getTexture().getHeight() - text.height / 2 + 2;
            }

            @Override
            public void draw(Batch batch, float delta) {
                font.draw(batch, text, x, y);
            }
        }
    }
}
