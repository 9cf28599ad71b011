package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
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

public class Games{

    /**
     * Shared by every Text counter and loaded once when Games is initialised.
     */
    protected static BitmapFont font = Game.komikaBitmap();

    public static class Image extends Actor {
        public int num;

        public Image(String image, String folder) {
            // Loads "<folder>/<image>.png", e.g. ("bg", "35") reads 35/bg.png. Linear filtering
            // keeps the image smooth while the stage scale animates.
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        /**
         * The question number doubles as the folder name, so ("bg", 35) loads 35/bg.png.
         */
        public Image(String image, int question_id) {
            this(image, Integer.toString(question_id));
        }

        public void changeImage(String image, String folder){
            this.texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        public void changeImage(String image, int question_id) {
            changeImage(image, Integer.toString(question_id));
        }

    }

    private static class Question extends Actor{
        /**
         * Always loads "<id>/question.png", e.g. 35/question.png.
         */
        public Question(int question_id){
            String question_title = "question";
            texture = new Texture(question_id + "/" + question_title + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }
    /**
     * Four answers in a 2x2 grid; only answer_1 is built with a true flag, and a right answer
     * leads to Play_36.
     */
    public static class Play_35 extends AbstractGameScreen {
        private Answer[] answers = new Answer[4];
        private Group answersGroup;
        private Question question;

        public Play_35(final Game game) {
            super(game);

            stageCounter.setStage(35);

            // The background sits at (-400, -240), the lower-left corner of an 800x480 view
            // centred on the origin; Play_33 uses the same ±400/±240 bounds as the screen edge.
            background = new Image("bg", 35);
            background.setX(-400);
            background.setY(-240);

            answersGroup = new Group();
            int tempX = 0; int tempY = 0;
            // The row wraps after every second answer and tempY grows, so the second row sits
            // above the first. With 200x80 answers the positions are (0,0), (220,0), (0,100),
            // (220,100).
            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("35/answer_" + i, "35/answer_" + i + "_clicked", i == 1);
                answers[i].setX(tempX);
                answers[i].setY(tempY);
                tempX += answers[i].getTexture().getWidth() + 20;
                if((i+1) % 2 == 0){
                    Gdx.app.log("+", "" + answers[i].getTexture().getHeight());
                    tempY += answers[i].getTexture().getHeight() + 20;
                    tempX = 0;
                }
                answersGroup.addActor(answers[i]);
            }

            // The group size assumes all four answers share answer_0's size; 200x80 answers give
            // 420x180.
            answersGroup.setWidth(answers[0].getTexture().getWidth()*2 + 20);
            answersGroup.setHeight(answers[0].getTexture().getHeight()*2 + 20);

            question = new Question(35);

            // Centres the question horizontally on x = 0.
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(240 - question.getHeight() - 100);
            answersGroup.setX(-answersGroup.getWidth()/2);
            // Puts the grid 10 units below the question's bottom edge.
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 10);

            // Returning false from touchDown when the target is not an Answer means scene2d
            // delivers no touchUp for that touch, so the unchecked cast in touchUp only ever sees
            // an Answer.
            answersGroup.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer;
                    try{
                        answer = (Answer)event.getTarget();
                    }
                    catch(ClassCastException e){
                        return false;
                    }
                    answer.activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer)event.getTarget();
                    answer.deactivate();

                    if(answer.isRight()){
                        switchScreen(new Play_36(game));
                    }
                    else{
                        // Moving the whole stage by +20, -40, +20 over 0.6 s shakes it and leaves
                        // it back where it started.
                        game.stage.addAction(
                                Actions.sequence(
                                        Actions.moveBy(20, 0, .2f),
                                        Actions.moveBy(-40, 0, .2f),
                                        Actions.moveBy(20, 0, .2f)));
                        breakHeart();
                    }
                }
            });
        }

        @Override
        public void show() {
            // Clearing first drops the previous screen's actors and pending actions before this
            // screen adds its own.
            game.stage.clear();
            super.show();

            game.stage.addActor(answersGroup);
            game.stage.addActor(question);
            // Animates the stage scale back to 1 over 0.2 s.
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }
    }
    /**
     * Five answers in rows of two growing downward; only answer_4 is built with a true flag, and a
     * right answer leads to Play_35.
     */
    public static class Play_34 extends AbstractGameScreen {

        private Answer[] answers = new Answer[5];
        private Question question;
        private Group answersGroup;

        public Play_34(final Game game) {
            super(game);

            stageCounter.setStage(34);

            background = new Image("bg", 34);
            background.setX(-400);
            background.setY(-240);

            question = new Question(34);

            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            answersGroup = new Group();

            // Rows step downward by height + 20. After the loop tempY is -2 * (h + 20), e.g. -200
            // for 80-high answers, and answer_4 sits alone in the third row at that y.
            float tempX = 0; float tempY = 0;
            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("34/answer_" + i, i == 4);
                answers[i].setX(tempX);
                answers[i].setY(tempY);
                tempX += answers[i].getTexture().getWidth() + 40;
                if ((i + 1) % 2 == 0) {
                    tempX = 0;
                    tempY -= answers[i].getTexture().getHeight() + 20;
                }
                answersGroup.addActor(answers[i]);
            }

            // Width is the second row's two answers side by side, without the 40 gap between them.
            answersGroup.setWidth(answers[2].getTexture().getWidth()+answers[3].getTexture().getWidth());
            // Drops the trailing 20 gap: with 80-high answers |-200| - 20 = 180.
            answersGroup.setHeight(Math.abs(tempY)-20);
            answersGroup.setX(-answersGroup.getWidth() / 2);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 10);

            // touchDown accepts every touch so that touchUp always runs; the Answer check
            // therefore happens on release.
            answersGroup.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer;
                    try{
                        answer = (Answer)event.getTarget();
                    }
                    catch(ClassCastException e){
                        return;
                    }
                    if(!answer.isRight()){
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20, 0, .2f),
                                Actions.moveBy(-40, 0, .2f),
                                Actions.moveBy(20, 0, .2f)));
                        breakHeart();
                    }
                    else{
                        switchScreen(new Play_35(game));
                    }
                }
            });
        }

        @Override
        public void show(){
            game.stage.clear();
            // Clears the frame to opaque black before the new actors are added.
            Gdx. gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(answersGroup);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }
    }
    /**
     * Dragging the sun off the screen leads to Play_34; touching the dog or dropping the sun
     * inside the view costs a heart.
     */
    public static class Play_33 extends AbstractGameScreen {

        private Question question;
        private Image dog;
        private Image sun;

        public Play_33(final Game game){
            super(game);
            stageCounter.setStage(33);

            background = new Image("bg_day", 33);
            background.setX(-400);
            background.setY(-240);

            question = new Question(33);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(240 - question.getHeight() - 100);

            dog = new Image("dog", 33);
            dog.setX(-350);
            dog.setY(-160);

            sun = new Image("sun", 33);
            sun.setX(-350);
            // The sun's top edge sits 110 units below the top of the view.
            sun.setY(240 - sun.getTexture().getHeight() - 110);

            sun.addListener(new DropListener(new DropListener.Callback() {
                private float tempX;
                private float tempY;
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                }

                @Override
                public void drag(Actor actor, float x, float y) {
                }

                // Remembers where the drag began so a failed drop can put the sun back.
                @Override
                public void dragStart(Actor actor, float x, float y) {
                    tempX = actor.getX();
                    tempY = actor.getY();
                }

                // Any edge crossing the 800x480 view counts; the texture size gives the sun's
                // right and top edges.
                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    // The sun must be dragged out of the visible area
                    if(actor.getX() < -400 ||
                            actor.getX() + actor.getTexture().getWidth() > 400 ||
                            actor.getY() < -240 ||
                            actor.getY() + actor.getTexture().getHeight() > 240){
                        // On success the sun is removed, the dog fades over 0.1 s and the
                        // background switches to night before the next screen is requested.
                        sun.remove();
                        dog.addAction(Actions.fadeOut(.1f));
                        background.changeImage("bg_night", 33);
                        switchScreen(new Play_34(game));
                    }
                    else{
                        // Snaps back to the drag start, then loses a heart and shakes.
                        actor.setX(tempX);
                        actor.setY(tempY);
                        breakHeart();
                        game.stage.addAction(
                                Actions.sequence(
                                        Actions.moveBy(20, 0, .2f),
                                        Actions.moveBy(-40, 0, .2f),
                                        Actions.moveBy(20, 0, .2f)));
                    }
                }
            }));

            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    breakHeart();
                    game.stage.addAction(
                            Actions.sequence(
                                    Actions.moveBy(20, 0, .2f),
                                    Actions.moveBy(-40, 0, .2f),
                                    Actions.moveBy(20, 0, .2f)));
                    // InputListener's default touchDown returns false, so the dog never gets the
                    // matching touchUp; every touch on it just costs a heart.
                    return super.touchDown(event, x, y, pointer, button);
                }
            };

            dog.addListener(loseListener);
        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx. gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();

            // Later actors draw over earlier ones, so the dog is drawn above the sun.
            game.stage.addActor(question);
            game.stage.addActor(sun);
            game.stage.addActor(dog);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }
    }
    /**
     * The minus and plus buttons set a counter and submit passes to Play_33 only when it is 0; any
     * other value costs a heart.
     */
    public static class Play_32 extends AbstractGameScreen {

        private Question question;
        private Image shape;
        private Text text;
        private Answer plusButton;
        private Answer minusButton;
        private Answer button;

        public Play_32(final Game game){
            super(game);

            stageCounter.setStage(32);

            background = new Image("bg", 32);
            background.setX(-400);
            background.setY(-240);

            question = new Question(32);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(240 - question.getHeight() - 100);

            shape = new Image("shape", 24);
            shape.setX(-shape.getTexture().getWidth()/2);
            shape.setY(question.getY() - shape.getTexture().getHeight() - 40);

            text = new Text(shape);

            plusButton = new Answer("24/plus_button", "24/plus_button_clicked", false);
            // Both buttons are vertically centred on the shape, 10 units to either side of it.
            plusButton.setY(shape.getY() + shape.getTexture().getHeight()/2 - plusButton.getTexture().getHeight() / 2);
            plusButton.setX(shape.getX() + shape.getTexture().getWidth() + 10);

            plusButton.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer)event.getTarget();
                    answer.activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer)event.getTarget();
                        answer.deactivate();
                        text.plus();
                }
            });


            minusButton = new Answer("24/minus_button", "24/minus_button_clicked", false);
            minusButton.setY(shape.getY() + shape.getTexture().getHeight()/2 - minusButton.getTexture().getHeight() / 2);
            minusButton.setX(shape.getX() - minusButton.getTexture().getWidth() - 10);

            minusButton.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer)event.getTarget();
                    answer.activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer)event.getTarget();
                        answer.deactivate();
                        text.minus();
                }
            });

            button = new Answer("24/submit", "24/submit_clicked", false);

            button.setX(-button.getTexture().getWidth()/2);
            button.setY(shape.getY() - button.getTexture().getHeight() - 10);

            button.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer)event.getTarget();
                    answer.activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer = (Answer)event.getTarget();
                    answer.deactivate();
                    // The counter starts at 1, so at least one press of minus is needed to pass.
                    if(text.getValue() == 0){
                        switchScreen(new Play_33(game));
                    }
                    else{
                        breakHeart();
                        game.stage.addAction(
                                Actions.sequence(
                                        Actions.moveBy(20, 0, .2f),
                                        Actions.moveBy(-40, 0, .2f),
                                        Actions.moveBy(20, 0, .2f)));
                    }
                }
            });
        }

        /**
         * Draws the counter over the shape image, using its own x and y fields.
         */
        private class Text extends Actor{
            private float x;
            private float y;
            /**
             * Never goes below 0 because minus stops there; plus has no upper bound.
             */
            private int count = 1;
            private GlyphLayout text = new GlyphLayout(font, "");

            private Image image;

            public Text(Image image){
                this.image = image;
                text.setText(font, "" + count);
                setXY();
            }

            public void plus(){
                this.count++;
                text.setText(font, "" + count);
                setXY();
            }

            public void minus(){
                if(count > 0){
                    this.count--;
                    text.setText(font, "" + count);
                    setXY();
                }
            }

            public int getValue(){
                return count;
            }

            /**
             * Recomputed after each change because the layout width changes with the digit count,
             * e.g. "9" to "10". Centres the text on the image and puts it text.height below the
             * image's top edge.
             */
            private void setXY(){
                x = image.getX() + image.getTexture().getWidth()/2 - text.width/2;
                y = image.getY() + image.getTexture().getHeight() - text.height;
            }

            @Override
            public void draw(Batch batch, float delta) {
                font.draw(batch, text, x, y);
            }
        }

        @Override
        public void show(){
            game.stage.clear();
            Gdx. gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();

            game.stage.addActor(question);
            game.stage.addActor(button);
            game.stage.addActor(plusButton);
            game.stage.addActor(minusButton);
            game.stage.addActor(shape);
            // Added after the shape so the number is drawn on top of it.
            game.stage.addActor(text);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
        }
    }
    /**
     * Every answer counts as wrong until the device is shaken; the shake swaps listeners and the
     * tree image, after which a right answer leads to Play_32.
     */
    public static class Play_31 extends AbstractGameScreen {

        private boolean shaked = false;
        private final float GRAVITY_EARTH = 9.8f;

        private Group answersGroup;
        private Answer[] answers;

        private Question question;
        private Image tree;

        private InputListener fake;
        private InputListener real;

        public Play_31(final Game game) {
            super(game);

            this.answersGroup = new Group();
            this.answers = new Answer[4];

            stageCounter.setStage(31);

            background = new Image("bg", 31);
            background.setX(-400);
            background.setY(-240);

            question = new Question(31);
            question.setX(-40);
            question.setY(60);

            tree = new Image("tree", 31);
            tree.setY(-160);
            tree.setX(question.getX() - tree.getTexture().getWidth() - 20);

            float tempX = 0;
            // Answers 0 and 1 form the top row at y = 0; 2 and 3 sit below their column at
            // -(height + 20).
            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("31/answer_" + i, i == 1);
                if (i > 1) {
                    answers[i].setX(answers[i - 2].getX());
                    answers[i].setY(-answers[i - 2].getTexture().getHeight() - 20);
                } else {
                    answers[i].setX(tempX);
                    tempX += answers[i].getTexture().getWidth() + 50;
                }

                answersGroup.addActor(answers[i]);
            }

            // Removes the trailing 50 gap: widths 100 and 120 give tempX 320 and a width of 270.
            answersGroup.setWidth(tempX - 50);

            answersGroup.setY(answersGroup.getHeight() - 60);
            // Centres the answer block under the question's horizontal centre.
            answersGroup.setX(question.getX() + question.getTexture().getWidth() / 2 - answersGroup.getWidth() / 2);

            // Before the device is shaken every answer counts as wrong
            fake = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer answer;
                    try {
                        answer = (Answer) event.getTarget();
                    } catch (ClassCastException e) {
                        return false;
                    }
                    game.stage.addAction(
                            Actions.sequence(
                                    Actions.moveBy(20, 0, .2f),
                                    Actions.moveBy(-40, 0, .2f),
                                    Actions.moveBy(20, 0, .2f)));
                    if (!breakHeart()) {
                        Gdx.app.log("Game", "Game Over");
                    }
                    // Returning false means no touchUp follows for this touch, but the heart is
                    // already lost.
                    return false;
                }
            };

            real = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer e;
                    try {
                        e = (Answer) event.getTarget();
                    } catch (ClassCastException exception) {
                        return false;
                    }
                    if (e.isRight()) {
                        switchScreen(new Play_32(game));
                    } else {
                        game.stage.addAction(
                                Actions.sequence(
                                        Actions.moveBy(20, 0, .2f),
                                        Actions.moveBy(-40, 0, .2f),
                                        Actions.moveBy(20, 0, .2f)));
                        if (!breakHeart()) {
                            Gdx.app.log("Game", "Game Over");
                        }
                    }
                    return true;
                }
            };
            answersGroup.addListener(fake);
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();

            game.stage.addActor(question);
            game.stage.addActor(answersGroup);
            game.stage.addActor(tree);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
            Gdx.app.log("Timer", "Scheduled");
        }

        @Override
        public void render(float delta) {
            super.render(delta);
            if (!shaked) {
                // Accelerometer readings in m/s² divided by 9.8 give multiples of g; a device at
                // rest reads a magnitude of about 1.
                float xGrav = Gdx.input.getAccelerometerX() / GRAVITY_EARTH;
                float yGrav = Gdx.input.getAccelerometerY() / GRAVITY_EARTH;
                float zGrav = Gdx.input.getAccelerometerZ() / GRAVITY_EARTH;

                // For example (30, 0, 0) m/s² gives 3.06 g, enough to unlock, while (20, 15, 10)
                // gives about 2.75 g, not enough.
                float modulus = (float) Math.sqrt(xGrav * xGrav + yGrav * yGrav + zGrav * zGrav);

                // A shake stronger than 3 g unlocks the real answers
                if (modulus > 3) {
                    // shaked stops the check from running again, so the listeners are swapped only
                    // once; fake is removed first so the two never both handle one touch.
                    shaked = true;
                    answersGroup.removeListener(fake);
                    answersGroup.addListener(real);
                    tree.changeImage("tree2", 31);
                }
            }
        }
    }
    /**
     * Four answers in one row; only answer_2 is built with a true flag, and after a short pulse it
     * leads to Play_31.
     */
    public static class Play_30 extends AbstractGameScreen {

        private Group answersGroup = new Group();
        private Answer[] answers = new Answer[4];
        private Question question;

        public Play_30(final Game game){
            super(game);

            stageCounter.setStage(30);

            background = new Image("bg", 30);
            background.setX(-400);
            background.setY(-240);

            question = new Question(30);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(60);

            // Each answer adds its width plus a 40 gap, and 20 more pads the left edge: four
            // 100-wide answers give 4 * 140 + 20 = 580.
            float fullwidth = 0;
            for(int i = 0; i<answers.length; i++){
                answers[i] = new Answer("30/answer_" + i, i == 2);
                fullwidth += answers[i].getTexture().getWidth() + 40;
                answersGroup.addActor(answers[i]);
            }

            fullwidth += 20;
            answersGroup.setWidth(fullwidth);

            // Positions start after the 20 left pad, so 100-wide answers land at x = 20, 160, 300,
            // 440.
            float tempWidth = 20;
            for(Answer answer: answers){
                answer.setY(0);
                answer.setX(tempWidth);
                tempWidth += answer.getTexture().getWidth() + 40;
            }

            answersGroup.setY(answersGroup.getHeight() - 60);
            // Centres the row on x = 0; a 580 width gives x = -290.
            answersGroup.setX(-answersGroup.getWidth()/2);
            answersGroup.setBounds(answersGroup.getX(), answersGroup.getY(), answersGroup.getWidth(), answersGroup.getHeight());

            Gdx.app.log("Answers", "" + answersGroup.getX()+ " " + answersGroup.getY() + " " + answersGroup.getWidth() + " " + answersGroup.getHeight());
            answersGroup.setColor(Color.BLACK);

            answersGroup.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer e = (Answer)event.getTarget();
                    // A null target is rejected before isRight is called.
                    if(e == null) return false;
                    if(e.isRight()){
                        // Grows by 0.3 over 0.2 s, shrinks back to 1 over 0.2 s, and only then
                        // switches screen; the last action returns true so it runs once.
                        e.addAction(Actions.sequence(
                                Actions.parallel(Actions.scaleBy(.3f, .3f, .2f), Actions.moveBy(-.15f, -.15f, .2f)),
                                Actions.parallel(Actions.scaleTo(1, 1, .2f), Actions.moveBy(.15f, .15f, .2f)),
                                new Action() {
                                    @Override
                                    public boolean act(float delta) {
                                        switchScreen(new Play_31(game));
                                        return true;
                                    }
                                }
                        ));
                    }
                    else{
                            game.stage.addAction(Actions.sequence(
                                    Actions.moveBy(20, 0, .2f),
                                    Actions.moveBy(-40, 0, .2f),
                                    Actions.moveBy(20, 0, .2f)));
                            if(!breakHeart()){
                                Gdx.app.log("Game", "Game Over");
                            }
                        }
                    return true;
                }
            });
        }

        @Override
        public void show(){
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(answersGroup);
            game.stage.addAction(Actions.scaleTo(1, 1, .2f));
            Gdx.app.log("Timer", "Scheduled");
        }
    }
}
