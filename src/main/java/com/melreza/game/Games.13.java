package com.melreza.game;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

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
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

import java.util.ArrayList;

public class Games {

    /**
     * One font is shared by every Text actor on these screens. It is created from
     * Game.komikaBitmap() when Games is first loaded.
     */
    protected static BitmapFont font = Game.komikaBitmap();

    // ------------------------------------------------------
    // Image holder for simplifying texture management.
    // ------------------------------------------------------
    public static class Image extends Actor {
        public int num;

        public Image (String image, String folder) {
            // The texture path is "<folder>/<image>.png". The int overloads use the question id as
            // the folder name.
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            // Bounds are updated after the texture is set, so the actor's size matches the new
            // image.
            updateBounds();
        }

        public Image (String image, int question_id) {
            this(image, Integer.toString(question_id));
        }

        public void changeImage (String image, String folder) {
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        public void changeImage (String image, int question_id) {
            changeImage(image, Integer.toString(question_id));
        }

    }

    // ------------------------------------------------------
    // Question
    // ------------------------------------------------------
    private static class Question extends Actor {
        public Question(int question_id) {
            String question_title = "question";
            // The texture is loaded from "<question_id>/question.png".
            texture = new Texture(question_id + "/" + question_title + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }  // end class Question


    // ------------------------------------------------------
    // Stage 13: numbers are picked to fill in a form
    // ------------------------------------------------------
    public static class Play_13 extends AbstractGameScreen {

        private Answer[] answers = new Answer[3];
        private Question question;
        private Image form;
        private Text text;

        private Group answersGroup;

        public Play_13 (Game pGame) {
            super(pGame);

            stageCounter.setStage(13);
            background = new Image("bg", 13);
            // important: center the background
            background.setX(-400); background.setY(-240);

            question = new Question(13);
            // The view is 800x480 and centered on the origin, with x running from -400 to 400 and
            // y from -240 to 240. Minus half the width centers the actor, and 240 - height - 100
            // puts its top edge 100 px below the top of the view.
            question.setX(- question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            form = new Image("form", 13);
            form.setX(-form.getTexture().getWidth()/2);
            form.setY(question.getY() - form.getTexture().getHeight() - 20);

            // The Text actor reads the form's position once, when it is built. The form must
            // already be placed here, or the digits will not line up with its slots.
            text = new Text(form);

            answersGroup = new Group();
            int tempX = 0;
            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("13/answer_"+i, "13/answer_"+i+"_clicked", false);
                answers[i].setX(tempX);
                tempX = tempX +  answers[i].getTexture().getHeight() + 20;
                answersGroup.addActor(answers[i]);
            }
            answers[0].num = 7;
            answers[1].num = 8;
            answers[2].num = 3;

            // This drops the trailing 20 px gap added after the last answer.
            answersGroup.setWidth(tempX-20);
            answersGroup.setHeight(answers[0].getTexture().getHeight());
            answersGroup.setX(-answersGroup.getWidth()/2);
            answersGroup.setY(form.getY() - answersGroup.getHeight() - 20);

            answersGroup.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).activate();
                    Gdx.app.log("", "Clicked");

                    // Returning true claims the touch, so scene2d sends the matching touchUp to
                    // this listener.
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = ((Answer)event.getTarget());
                    answer.deactivate();
                    // The pick happens on release, so a press that never lifts leaves the form
                    // unchanged.
                    text.pick(answer.num);

                    if (text.isFilled()) {
                        if (text.checkAll()) {
                            switchScreen(new Play_14(game));
                        } else {
                            text.reset();
                            // The shake moves by +20, -40 and +20, which nets to zero. The stage
                            // ends where it started after 0.6 s.
                            game.stage.addAction(sequence(
                                    moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f),
                                    moveBy(20, 0, 0.2f)
                            ));
                            // Only a log line is written when breakHeart() returns false; this
                            // screen stays active.
                            if (!breakHeart()) {
                                Gdx.app.log("Game", "Game Over");
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void show() {
            // Clearing the stage removes every actor left by the previous screen before this
            // screen adds its own.
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();

            game.stage.addActor(question);
            game.stage.addActor(answersGroup);
            game.stage.addActor(form);
            // The text is added after the form, so the digits are drawn over it.
            game.stage.addActor(text);

            // This animates the stage root to full scale over 0.2 s.
            game.stage.addAction(scaleTo(1.0f, 1.0f, 0.2f));
        }

        // Draws the three picked numbers into the slots of the form
        private class Text extends Actor {

            private float x1, x2, x3, y1, y2, y3;
            private int nums[] = {-1, -1, -1};
            private GlyphLayout num1 = new GlyphLayout(font, "");
            private GlyphLayout num2 = new GlyphLayout(font, "");
            private GlyphLayout num3 = new GlyphLayout(font, "");
            private Image image;

            public Text (Image image) {
                this.image = image;
                setXY();

            }

            // Puts the number into the first empty slot
            public void pick(int num) {
                Gdx.app.log("Num", ""+num);
                // The first slot holding a negative value takes the number. Once all three are
                // set, further picks change nothing until reset() runs.
                for (int i = 0; i < nums.length; i++) {
                    if (nums[i] < 0) {
                        Gdx.app.log("Found empty", ""+i);
                        nums[i] = num;
                        switch (i) {
                            case 0:
                                num1.setText(font, ""+num);
                                break;
                            case 1:
                                num2.setText(font, ""+num);
                                break;
                            case 2:
                                num3.setText(font, ""+num);
                                break;
                        }
                        break;
                    }
                }
            }

            public boolean isFilled() {
                // A slot counts as empty while it holds a negative value. Every answer number is
                // positive, so this is true after exactly three picks.
                return nums[0] > 0 && nums[1] > 0 && nums[2] > 0;
            }

            public boolean checkAll() {
                // Only three picks of answers[1], whose num is 8, pass. Any other combination
                // resets the form and costs a heart.
                return nums[0] == 8 && nums[1] == 8 && nums[2] == 8;
            }

            public void reset() {
                nums[0] = -1;
                nums[1] = -1;
                nums[2] = -1;
                num1.setText(font, "");
                num2.setText(font, "");
                num3.setText(font, "");

            }


            private void setXY() {
                // These are offsets from the form's bottom-left corner for the three blanks
                // printed in its image. Moving or resizing the form art means changing these
                // numbers.
                x1 = image.getX() + 60;
                x2 = image.getX() + 190;
                x3 = image.getX() + 325;
                y1 = image.getY() + 60;
                y2 = image.getY() + 60;
                y3 = image.getY() + 60;
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                font.draw(batch, num1, x1, y1);
                font.draw(batch, num2, x2, y2);
                font.draw(batch, num3, x3, y3);
            }
        }
    }



    public static class Play_12 extends AbstractGameScreen {

        private Answer[] answers = new Answer[5];
        private Question question;
        private Group answersGroup;

        private Image sun;
        private Image earth;

        public Play_12 (Game pGame) {
            super(pGame);

            stageCounter.setStage(12);
            background = new Image("bg", 12);
            // important: center the background
            background.setX(-400);
            background.setY(-240);

            question = new Question(12);
            question.setX(- question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            answersGroup = new Group();

            int tempX = 0;
            int tempY = 0;
            for (int i = 0; i < answers.length; i++) {
                // Only the last answer, index 4, is right.
                answers[i] = new Answer("12/answer_"+i, i == 4);
                answers[i].setX(tempX);
                answers[i].setY(tempY);
                tempX += answers[i].getTexture().getWidth() + 40;
                // The grid wraps after every third answer: indices 0–2 form the first row and 3–4
                // the second. Each new row sits one texture height plus 40 px lower.
                if ((i + 1) % 3 == 0) {
                    tempX = 0;
                    tempY -= answers[i].getTexture().getHeight() + 40;
                }
                answersGroup.addActor(answers[i]);
            }

            answersGroup.setWidth(answers[0].getTexture().getWidth() + answers[1].getTexture().getWidth() + answers[2].getTexture().getWidth());
            // This covers two rows plus the 40 px gap between them.
            answersGroup.setHeight(answers[0].getTexture().getHeight() * 2 + 40);
            answersGroup.setX(-answersGroup.getWidth() / 2);

            answersGroup.addListener(new InputListener(){
                @Override
                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    if (answer.isRight()) {
                        switchScreen(new Play_13(game));
                    } else {
                        game.stage.addAction(sequence(
                                moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f),
                                moveBy(20, 0, 0.2f)
                        ));
                        if (!breakHeart()) {
                            Gdx.app.log("Game", "Game Over");
                        }
                    }
                }
            });

            sun = new Image("moon", 12);
            earth = new Image("earth", 12);
            earth.setX(-earth.getTexture().getWidth() / 2); earth.setY(-240);
            earth.setZIndex(1);
            sun.setX(earth.getX());
            // The moon overlaps the top 50 px of the earth. The earth is added to the stage after
            // it, so the earth is drawn over that overlap.
            sun.setY(earth.getY() + earth.getTexture().getHeight() - 50);
        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();


            game.stage.addActor(question);
            game.stage.addActor(sun);
            game.stage.addActor(earth);
            game.stage.addActor(answersGroup);

            // Removing and re-adding these moves them to the end of the stage's child list, so
            // they are drawn above this screen's actors.
            stageCounter.remove(); timerActor.remove();
            game.stage.addActor(stageCounter);
            game.stage.addActor(timerActor);

            game.stage.addAction(scaleTo(1.0f, 1.0f, 0.2f));
        }
    }





    public static class Play_11 extends AbstractGameScreen {

        private Answer[] answers = new Answer[4];
        private Question question;
        private Group answersGroup;

        private Image sun;
        private Image earth;

        public Play_11 (Game pGame) {
            super(pGame);

            stageCounter.setStage(11);
            background = new Image("bg", 11);
            // important: center the background
            background.setX(-400);
            background.setY(-240);

            question = new Question(11);
            question.setX(- question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            answersGroup = new Group();

            int tempX = 0;
            int tempY = 0;
            for (int i = 0; i < answers.length; i++) {
                // Every answer is built as wrong, so tapping any of them only shakes the screen
                // and costs a heart.
                answers[i] = new Answer("11/answer_"+i, false);
                answers[i].setX(tempX);
                answers[i].setY(tempY);
                tempX += answers[i].getTexture().getWidth() + 40;
                // This wraps every two answers, giving a 2x2 grid.
                if ((i + 1) % 2 == 0) {
                    tempX = 0;
                    tempY -= answers[i].getTexture().getHeight() + 40;
                }
                answersGroup.addActor(answers[i]);
            }

            answersGroup.setWidth(answers[0].getTexture().getWidth() + answers[1].getTexture().getWidth());
            answersGroup.setHeight(answers[0].getTexture().getHeight() * 2 + 40);
            answersGroup.setX(-answersGroup.getWidth() / 2);

            answersGroup.addListener(new InputListener(){
                @Override
                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    game.stage.addAction(sequence(
                            moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f),
                            moveBy(20, 0, 0.2f)
                    ));
                    if (!breakHeart()) {
                        Gdx.app.log("Game", "Game Over");
                    }
                }
            });

            sun = new Image("sun", 11);
            earth = new Image("earth", 11);
            earth.setX(-earth.getTexture().getWidth() / 2); earth.setY(-240);
            sun.setX(earth.getX());
            sun.setY(earth.getY() + earth.getTexture().getHeight() - 50);


            // Dragging the sun off the screen solves the stage
            sun.addListener(new DropListener( new DropListener.Callback() {
                float tempX = 0, tempY = 0;

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                }

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    tempX = actor.getX(); tempY = actor.getY();
                }

                @Override
                public void drag(Actor actor, float x, float y) {

                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean doesDrop) {
                    // The stage is solved when any edge of the sun passes the 800x480 view bounds.
                    // For example, a 100 px wide sun dropped at x = 350 reaches 450 > 400 and
                    // counts. A drop fully inside the view shakes the screen and costs a heart.
                    if (actor.getX() < -400 || actor.getX()+actor.getTexture().getWidth() > 400 ||
                            actor.getY() < -240 || actor.getY()+actor.getTexture().getHeight() > 240) {
                        switchScreen(new Play_12(game));
                    } else {
                        game.stage.addAction(sequence(
                                moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f),
                                moveBy(20, 0, 0.2f)
                        ));
                        if (!breakHeart()) {
                            Gdx.app.log("Game", "Game Over");
                        }
                    }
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
            // The earth is added after the sun, so it is drawn over the sun's lower 50 px.
            game.stage.addActor(sun);
            game.stage.addActor(earth);

            stageCounter.remove(); timerActor.remove();
            game.stage.addActor(stageCounter);
            game.stage.addActor(timerActor);

            game.stage.addAction(scaleTo(1.0f, 1.0f, 0.2f));
        }
    }

    public static class Play_10 extends AbstractGameScreen {

        private Question question;
        private Group paper;
        private Image left, right;

        public Play_10 (Game pGame) {
            super(pGame);

            stageCounter.setStage(10);
            background = new Image("bg", 10);
            // important: center the background
            background.setX(-400); background.setY(-240);

            question = new Question(10);
            question.setX(- question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 120);

            paper = new Group();
            left = new Image("paper_1", 10);
            left.setY(0);
            left.setX(0);
            right = new Image("paper_2", 10);
            right.setY(left.getY());
            // The right half overlaps the left one by 30 px. The group width subtracts the same 30
            // px.
            right.setX(left.getX() + left.getTexture().getWidth() - 30);
            paper.addActor(right);
            // The left half is added last, so it is drawn over the overlap.
            paper.addActor(left);
            paper.setWidth(right.getTexture().getWidth() + left.getTexture().getWidth() - 30);
            paper.setX(-paper.getWidth() / 2);
            paper.setY(question.getY() - left.getTexture().getHeight() - 30);
            // A vertical drag through the middle of the paper tears it
            paper.addListener(new DragListener() {

                private float startX, startY;
                private boolean won = true;
                @Override
                public void dragStart(InputEvent event, float x, float y, int pointer) {
                    // Every new drag starts as a win. Any drag event outside the checked bounds
                    // clears it for the rest of this gesture.
                    won = true;
                     startX = event.getStageX() - paper.getX();
                     // startY is measured downward from paper.getY() + getHeight(), while endY is
                     // measured upward from paper.getY(). Both must stay under 100 to count.
                     startY = paper.getY() + paper.getHeight() - event.getStageY();
                    super.dragStart(event, x, y, pointer);
                }

                @Override
                public void drag(InputEvent event, float x, float y, int pointer) {
                    if (event.getStageX() < paper.getX() ||
                            event.getStageX() > paper.getX() + paper.getWidth() ||
                            event.getStageY() < paper.getY() ||
                            event.getStageY() > paper.getY() + paper.getWidth()) {
                        won = false;
                        Gdx.app.log("Stage X", ""+event.getStageX());
                        Gdx.app.log("Stage Y", ""+event.getStageY());
                        Gdx.app.log("X", ""+ paper.getX());
                        Gdx.app.log("Y", ""+ paper.getY());
                    }
                    super.drag(event, x, y, pointer);
                }

                @Override
                public void dragStop(InputEvent event, float x, float y, int pointer) {
                    float endX = event.getStageX() - paper.getX();
                    float endY = event.getStageY() - paper.getY();
                    if (won) {
                        // Both ends of the drag must lie within 50 px of the paper's horizontal
                        // center. For a 500 px wide paper, startX and endX must both be strictly
                        // between 200 and 300.
                        won = startY < 100 && startX < (paper.getWidth() / 2 + 50) &&
                                startX > (paper.getWidth() / 2 - 50) &&
                                endX < (paper.getWidth() / 2 + 50) &&
                                endX > (paper.getWidth() / 2 - 50) && endY < 100;
                    }
                    Gdx.app.log("Drag", "startX=" + startX);
                    Gdx.app.log("Drag", "startY=" + startY);
                    Gdx.app.log("Drag", "endX=" + endX);
                    Gdx.app.log("Drag", "endY=" + endY);
                    if (won) {
                        game.stage.addAction(sequence(
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        left.addAction(rotateTo(20, 0.2f));
                                        left.addAction(moveBy(0, - 5, 0.2f));
                                        right.addAction(rotateTo(-20, 0.2f));
                                        right.addAction(moveBy(0, 5, 0.2f));
                                        return true;
                                    }
                                },
                                delay(0.2f),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        switchScreen(new Play_11(game));
                                        return true;
                                    }
                                }
                        ));

                    } else {
                        game.stage.addAction(sequence(
                                moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f),
                                moveBy(20, 0, 0.2f)
                        ));
                        if (!breakHeart()) {
                            Gdx.app.log("Game", "Game Over");
                        }
                    }
                    super.dragStop(event, x, y, pointer);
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
            game.stage.addActor(paper);

            game.stage.addAction(scaleTo(1.0f, 1.0f, 0.2f));
        }
    }


    public static class Play_9 extends AbstractGameScreen {

        private Answer milks[] = new Answer[4];
        private Answer answers[] = new Answer[4];

        private Group milksGroup;
        private Group answersGroup;

        public Play_9 (Game pGame) {
            super(pGame);

            stageCounter.setStage(9);
            background = new Image("bg", 8);
            // important: center the background
            background.setX(-400); background.setY(-240);

            milksGroup = new Group();
            answersGroup = new Group();

            float tempX = 0;
            int i;
            for (i = 0; i < answers.length; i++) {
                // The answers at indices 1 and 3 are the right ones.
                answers[i] = new Answer("9/quest_"+i, i == 1 || i == 3);
                answers[i].setX(tempX);
                tempX += answers[i].getTexture().getWidth() + 10;
                answersGroup.addActor(answers[i]);
            }
            answersGroup.setWidth(tempX - 10);
            tempX = 0;
            for (i = 0; i < milks.length; i++) {
                milks[i] = new Answer("9/answer", false);
                // The milks alternate in height: i = 0 and 2 sit 30 px up, i = 1 and 3 sit at 0.
                // The group height adds those 30 px.
                milks[i].setX(tempX); milks[i].setY((i+1) %2 * 30);
                tempX += milks[i].getTexture().getWidth() + 40;
                milksGroup.addActor(milks[i]);
            }
            answersGroup.setX(-answersGroup.getWidth()/2);
            answersGroup.setY(240 - answersGroup.getHeight() - 170);
            milksGroup.setWidth(tempX - 10);
            milksGroup.setHeight(milks[0].getTexture().getHeight() + 30);
            milksGroup.setX(-milksGroup.getWidth()/2);
            milksGroup.setY(answersGroup.getY() - milksGroup.getHeight() - 50);

            milksGroup.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Any tap on a milk costs a heart, and the return value is ignored. This
                    // screen stays active even when no hearts remain.
                    breakHeart();
                    game.stage.addAction(sequence(
                                                     moveBy(20, 0, 0.2f), moveBy(-40, 0, 0.2f),
                                                     moveBy(20, 0, 0.2f)
                    ));
                }
            });

            // Both right answers have to be held down at the same time
            answersGroup.addListener(new InputListener() {

                // This list holds the right answers currently pressed. It gains one on each press
                // and loses one on each release.
                private ArrayList<Answer> corrects = new ArrayList<Answer>();
                boolean ended = false;
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer)event.getTarget();
                    if (answer.isRight()) {
                        corrects.add(answer);
                    }
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer) event.getTarget();
                    if (!ended) {
                        boolean won = false;
                        // The size is checked before the release is removed from the list.
                        // Releasing a right answer while the other one is still held therefore
                        // wins.
                        if (corrects.size() == 2) won = true;
                        // Releasing a wrong answer never wins, even while both right answers are
                        // held.
                        if (!answer.isRight()) won = false;
                        corrects.remove(answer);

                        if (won) {
                            // ended makes a second release after the win a no-op, so the screen
                            // switch and the saves run only once.
                            ended = true;

                            // The checkpoint and play time are saved before the switch to Play_10.
                            game.db.saveCheckpoint(1);
                            game.db.saveTime(Game.playTime);

                            switchScreen(new Play_10(game), true);
                        }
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

            game.stage.addActor(answersGroup);
            game.stage.addActor(milksGroup);

            game.stage.addAction(scaleTo(1.0f, 1.0f, 0.2f));
        }
    }

}// end of Games class
