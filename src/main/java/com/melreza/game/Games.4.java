package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class Games{
	//Actor showing a PNG loaded from a question's folder
    public static class Image extends Actor{
        public Image(String image, String folder){
            super();
            // Loads folder/image.png, so ("bg", 62) reads "62/bg.png"; the linear filter smooths
            // the image when the stage is scaled.
            texture = new Texture(folder+'/'+image+".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        public Image(String image, int question_id){
           this(image, Integer.toString(question_id));
        }

        /**
         * Replaces the texture and refits the bounds to the new image's size.
         */
        public void changeImage(String image, String folder){
            texture = new Texture(folder+'/'+image+".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        public void changeImage(String image, int question_id){
            changeImage(image, Integer.toString(question_id));
        }
        public int num;
    }


    private static class Question extends Actor{
        public Question(int question_id){
            super();
            String question_title = "question";
            // Loads "<question_id>/question.png", for example "61/question.png".
            texture = new Texture(question_id+"/"+question_title+".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }
	
	
	public static class Play_61 extends AbstractGameScreen{
        private Question question;
        private Image sleep1;
        private Image sleep2;
        public Play_61(Game game){
            super(game);
            this.stageCounter.setStage(61);
            this.background = new Image("bg_1", 61);
            background.setX(-400);
            background.setY(-240);
            question = new Question(61);
            // Centres the question horizontally on x = 0.
            question.setX(-question.getTexture().getWidth()/2);
            // Puts the question's top edge 100 units below y = 240.
            question.setY(240-question.getHeight()-100);

            sleep1 = new Image("sleep1",61);
            sleep1.setY(-180);
            sleep1.setX(-35);
            sleep2 = new Image("sleep2",61);
            sleep2.setY(-165);
            // Places sleep2 10 units to the right of sleep1's right edge.
            sleep2.setX(sleep1.getX()+sleep1.getTexture().getWidth()+10);

            InputListener loseListener = new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The three moves of 20, -40 and 20 over 0.6 s add up to zero, so the stage
                    // shakes and ends where it started.
                    game.stage.addAction(sequence(moveBy(20,0,0.2f), moveBy(-40,0,0.2f), moveBy(20,0,0.2f)));
                    Play_61.this.breakHeart();
                }
            };
            sleep1.addListener(loseListener);
            sleep2.addListener(loseListener);
        }
        @Override
        public void show(){
            // Clearing first drops the previous screen's actors; actors added after super.show()
            // draw on top of anything it adds.
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(sleep1);
            game.stage.addActor(sleep2);
            // Animates the stage root's scale back to 1 over 0.2 s.
            game.stage.addAction(scaleTo(1, 1, 0.2f));
        }

        @Override
        public void render(float delta){
            super.render(delta);
            // device tilted on its side
            if((Gdx.input.getAccelerometerX()>-9.5) && (Gdx.input.getAccelerometerX()<-8.5)){
                // Swaps this screen's background before moving to Play_62.
                background.changeImage("bg_2",61);
                this.switchScreen(new Play_62(game));
            }
        }
	}
    public static class Play_62 extends AbstractGameScreen{
        private Group answersGroup = new Group();
        private Answer[] answers = new Answer[4];
        private Question question;
        private Image t;
        public Play_62(Game game){
            super(game);
            this.stageCounter.setStage(62);
            this.background = new Image("bg", 62);
            background.setX(-400);
            background.setY(-240);
            question = new Question(62);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(60);

            t = new Image("t", 62);
            // Sits 237 units right of the question's left edge, on the same baseline.
            t.setX(question.getX()+237);
            t.setY(question.getY());
            t.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Play_62.this.switchScreen(new Play_63(game));
                }
            });

            float fullwidth = 0;
            // fullwidth counts a 40 gap after each answer, and the last one is then taken off; for
            // four answers 100 wide this gives 4*140-40 = 520.
            for(int i =0; i<answers.length; i++){
                // Every answer is built as not right, so any tap on the group costs a heart; only
                // tapping t leads to the next screen.
                answers[i] = new Answer("62/answer_"+i,false);
                fullwidth+= answers[i].getTexture().getWidth()+40;
                answersGroup.addActor(answers[i]);
            }
            answersGroup.setWidth(fullwidth-40);
            // Placement starts at 20 with gaps of 30, so four answers 100 wide sit at x = 20, 150,
            // 280 and 410.
            float tempWidth = 20;
            for(Answer answer:answers){
                answer.setY(0);
                answer.setX(tempWidth);
                tempWidth += answer.getTexture().getWidth()+30;
            }
            // The group's height is never set here, so it stays 0 and this puts the group at y =
            // -60.
            this.answersGroup.setY(answersGroup.getHeight()-60);
            this.answersGroup.setX(-answersGroup.getWidth()/2);

            this.answersGroup.setBounds(answersGroup.getX(),answersGroup.getY(),answersGroup.getWidth(),answersGroup.getHeight());
            this.answersGroup.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer target = (Answer)event.getTarget();
                    game.stage.addAction(sequence(moveBy(20,0,0.2f), moveBy(-40,0,0.2f), moveBy(20,0,0.2f)));
                    // A false result from breakHeart is only logged as game over.
                    if(!breakHeart())
                        Gdx.app.log("Game","Game Over");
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
            game.stage.addActor(t);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
            Gdx.app.log("Timer","Scheduled");

        }

    }
    public static class Play_63 extends AbstractGameScreen{
        private boolean shaked = false;
        private final float GRAVITY_EARTH = 9.8f;
        private Group answersGroup = new Group();
        private Answer[] answers = new Answer[4];
        private Question question;
        private InputListener real;
        public Play_63(Game game){
            super(game);
            this.stageCounter.setStage(63);
            this.background = new Image("bg", 63);
            background.setX(-400);
            background.setY(-240);
            question = new Question(63);
            question.setX(0);
            question.setY(80);

            // Answers stack downward, each centred on x = 0 of the group; with heights of 60 they
            // sit at y = 0, -100, -200 and -300, and tempY ends at -400.
            float tempY = 0;
            for(int i =0; i<answers.length; i++){
                // Only the second answer (index 1) is right and leads on to the next screen.
                answers[i] = new Answer("63/answer_"+i,(i==1));
                answers[i].setX(-answers[i].getTexture().getWidth()/2);
                answers[i].setY(tempY);
                tempY -= (answers[i].getTexture().getHeight()+40);
                answersGroup.addActor(answers[i]);
            }

            answersGroup.setWidth(answers[3].getTexture().getWidth());
            // tempY ends negative, so its absolute value gives the stack's total height including
            // the trailing 40.
            answersGroup.setHeight(Math.abs(tempY));
            answersGroup.setY(question.getY()-answers[0].getTexture().getHeight()-30);
            // The group's x = 0 line, and so each answer's centre, lines up with the middle of the
            // question.
            answersGroup.setX(question.getX()+question.getTexture().getWidth()/2);

            real = new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer e;
                    // The target can be the group itself rather than an Answer when a touch lands
                    // inside the group's bounds but between answers; the touch is then left
                    // unhandled.
                    try{ e = (Answer)event.getTarget();}catch(ClassCastException ce){return false;}
                    if(e.isRight()){
                        Play_63.this.switchScreen(new Play_64(game));
                    }
                    else {
                        game.stage.addAction(sequence(moveBy(20,0,0.2f), moveBy(-40,0,0.2f), moveBy(20,0,0.2f)));
                        if(!breakHeart())
                        Gdx.app.log("Game","Game Over");
                    }
                    return true;
                }
            };
            answersGroup.addListener(real);


        }
        @Override
        public void show(){
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(answersGroup);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
            Gdx.app.log("Timer","Scheduled");

        }
    }
    public static class Play_64 extends AbstractGameScreen{
        private Group answersGroup = new Group();
        private Answer[] answers = new Answer[2];
        private Question question;
        private Image key;
        public Play_64(Game game){
            super(game);
            this.stageCounter.setStage(64);
            this.background = new Image("bg", 64);
            background.setX(-400);
            background.setY(-240);
            question = new Question(64);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(55);

            key = new Image("key",64);
            // Sits 282 units right of the question's left edge, on the same baseline.
            key.setX(question.getX()+282);
            key.setY(question.getY());
            key.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Play_64.this.switchScreen(new Play_65(game));
                }
            });

            // Answers sit in a row with gaps of 50; the trailing gap is taken off below, so two
            // answers 100 wide give a width of 200.
            float tempX = 0;
            for(int i =0; i<answers.length; i++){
                // With only two answers, index 2 is never reached, so no answer here is right;
                // tapping key is the way on.
                answers[i] = new Answer("64/answer_"+i,(i==2));
                answers[i].setX(tempX);
                tempX += answers[i].getTexture().getWidth()+50;
                answersGroup.addActor(answers[i]);
            }
            answersGroup.setWidth(tempX-50);
            answersGroup.setY(answersGroup.getHeight()-75);
            answersGroup.setX(-answersGroup.getWidth()/2);
            answersGroup.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Answer target = (Answer)event.getTarget();
                    game.stage.addAction(sequence(moveBy(20,0,0.2f), moveBy(-40,0,0.2f), moveBy(20,0,0.2f)));
                    if(!breakHeart())
                    Gdx.app.log("Game","Game Over");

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
            game.stage.addActor(key);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
            Gdx.app.log("Timer","Scheduled");
        }

    }
    public static class Play_65 extends AbstractGameScreen{
        private Group answersGroup = new Group();
        private Answer[] answers = new Answer[5];
        private Question question;

        public Play_65(Game game){
            super(game);
            this.stageCounter.setStage(65);
            this.background = new Image("bg", 65);
            background.setX(-400);
            background.setY(-240);
            question = new Question(65);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(40);

            InputListener loseListener = new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    game.stage.addAction(sequence(moveBy(20,0,0.2f), moveBy(-40,0,0.2f), moveBy(20,0,0.2f)));
                    if(!breakHeart())
                    Gdx.app.log("Game","Game Over");
                    return true;
                }
            };
            InputListener winListener = new InputListener(){
               // One counter is shared by the background and the question, so touches on either
               // add up.
               int length = 0;
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The pre-increment makes only the sixth touch on the background or question
                    // switch screens; later touches never match again.
                    if(++length == 6) Play_65.this.switchScreen(new Play_66(game));
                    return true;
                }
            };
            background.addListener(winListener);
            question.addListener(winListener);

            float tempX = 0;
            for(int i =0; i<answers.length; i++){
                // The right flag is set on index 2, but loseListener does not check it, so every
                // answer costs a heart.
                answers[i] = new Answer("65/answer_"+i,(i==2));
                answers[i].setX(tempX);
                answers[i].setY(0);
                tempX += answers[i].getTexture().getWidth()+40;
                answersGroup.addActor(answers[i]);
            }
            // Five answers 100 wide give tempX = 700, and the width after removing the trailing
            // gap is 660.
            answersGroup.setWidth(tempX-40);
            answersGroup.setY(answersGroup.getHeight()-60);
            answersGroup.setX(-answersGroup.getWidth()/2);
            answersGroup.setBounds(answersGroup.getX(),answersGroup.getY(),answersGroup.getWidth(),answersGroup.getHeight());
            answersGroup.addListener(loseListener);
        }
        @Override
        public void show(){
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(answersGroup);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
            Gdx.app.log("Timer","Scheduled");
        }

    }
    public static class Play_66 extends AbstractGameScreen{
        private Group answersGroup1 = new Group();
        private Group answersGroup2 = new Group();
        private Group answersGroup3 = new Group();
        private Group answersGroup4 = new Group();
        private Answer[] answers1 = new Answer[3];
        private Answer[] answers2 = new Answer[3];
        private Answer[] answers3 = new Answer[3];
        private Answer[] answers4 = new Answer[3];
        private Question question;

        /**
         * Only group 1 is shown at first; the winListener adds each next group to the stage after
         * a right answer.
         */
        public Play_66(final Game game){
            super(game);
            this.stageCounter.setStage(66);
            this.background = new Image("bg", 66);
            background.setX(-400);
            background.setY(-240);
            question = new Question(66);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(40);
            InputListener winListener = new InputListener(){
                int length = 0;
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Answer e;
                    // Touches on the background or the question reach this listener too; they are
                    // not Answers and are ignored here.
                    try{ e = (Answer) event.getTarget(); }catch(ClassCastException ce){return;}
                    if(e.isRight()){
                        length++;
                        // each right answer shows the next group of answers
                        switch (length){
                            case 1: answersGroup1.remove(); game.stage.addActor(answersGroup2); break;
                            case 2: answersGroup2.remove(); game.stage.addActor(answersGroup3); break;
                            case 3: answersGroup3.remove(); game.stage.addActor(answersGroup4); break;
                            case 4: Play_66.this.switchScreen(new Play_67(game)); break;
                        }
                    }else{

                        game.stage.addAction(sequence(moveBy(20,0,0.2f), moveBy(-40,0,0.2f), moveBy(20,0,0.2f)));
                        if(!breakHeart())
                        Gdx.app.log("Game","Game Over");
                    }
                }
            };
            background.addListener(winListener);
            question.addListener(winListener);

            float tempX = 0;
            int i;
            for(i=0; i<answers1.length; i++){
                answers1[i]= new Answer("66/answer_"+i,i==2);
                answers1[i].setY(0);
                answers1[i].setX(tempX);
                tempX+= answers1[i].getTexture().getWidth()+40;
                answersGroup1.addActor(answers1[i]);
            }
            answersGroup1.setWidth(tempX-40);
            answersGroup1.setY(answersGroup1.getHeight()-60);
            answersGroup1.setX(-answersGroup1.getWidth()/2);
            answersGroup1.addListener(winListener);

            tempX = 0;
            for(int j=0; j<answers2.length; j++){
                // The index i carries on from the first loop, so this group loads answer_3 to
                // answer_5 and answer_5 is the right one; later groups use 6 to 8 (7 right) and 9
                // to 11 (11 right).
                answers2[j] = new Answer("66/answer_"+i,i==5);
                answers2[j].setY(0);
                answers2[j].setX(tempX);
                tempX += answers2[j].getTexture().getWidth()+40;
                answersGroup2.addActor(answers2[j]);
                i++;
            }
            answersGroup2.setWidth(tempX-40);
            answersGroup2.setY(answersGroup2.getHeight()-60);
            answersGroup2.setX(-answersGroup2.getWidth()/2);
            answersGroup2.addListener(winListener);

            tempX = 0;
            for(int j=0; j<answers3.length; j++){
                answers3[j] = new Answer("66/answer_"+i,i==7);
                answers3[j].setY(0);
                answers3[j].setX(tempX);
                tempX += answers3[j].getTexture().getWidth()+40;
                answersGroup3.addActor(answers3[j]);
                i++;
            }
            answersGroup3.setWidth(tempX-40);
            answersGroup3.setY(answersGroup3.getHeight()-60);
            answersGroup3.setX(-answersGroup3.getWidth()/2);
            answersGroup3.addListener(winListener);

            tempX = 0;
            for(int j=0; j<answers4.length; j++){
                answers4[j] = new Answer("66/answer_"+i,i==11);
                answers4[j].setY(0);
                answers4[j].setX(tempX);
                tempX += answers4[j].getTexture().getWidth()+40;
                answersGroup4.addActor(answers4[j]);
                i++;
            }
            answersGroup4.setWidth(tempX-40);
            answersGroup4.setY(answersGroup4.getHeight()-60);
            answersGroup4.setX(-answersGroup4.getWidth()/2);
            answersGroup4.addListener(winListener);
        }
        @Override
        public void show(){
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(answersGroup1);
            game.stage.addAction(scaleTo(1, 1, 0.2f));
            Gdx.app.log("Timer","Scheduled");
        }

    }
}
