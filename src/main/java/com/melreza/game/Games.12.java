package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screens for stages 14 to 18. Each one switches to the next stage's screen when solved. A wrong
 * move shakes the stage and calls breakHeart().
 */
public class Games {

    /**
     * Loads "<folder>/<image>.png" with linear filtering and sizes its bounds to that texture. The
     * num field has no meaning inside this class; screens use it as a tag.
     */
    public static class Image extends Actor {
        public Image(String image, String folder){
            texture = new Texture(folder + "/" + image + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            // updateBounds runs after the texture is set so the size comes from the new image.
            updateBounds();
        }
        /**
         * The number is used as the folder name, so Image("bg", 18) loads "18/bg.png".
         */
        public Image(String image, int question_id){
            this(image, Integer.toString(question_id));
        }
        public void changeImage(String image, String folder){
            texture = new Texture(folder+"/"+image+".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            // Bounds are refreshed because the replacement image may differ in size.
            updateBounds();
        }
        public void changeImage(String image, int question_id){
            changeImage(image, Integer.toString(question_id));
        }
        public int num;
    }

    /**
     * Loads "<id>/question.png", e.g. "17/question.png" for stage 17.
     */
    private static class Question extends Actor {
        public Question(int question_id){
            String question_title = "question";
            texture = new Texture(question_id + "/" + question_title + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }

	/**
	 * Stage 18: the ring must be released more than MIN times before the timer started by the
	 * first press of a run expires.
	 */
	public static class Play_18 extends AbstractGameScreen {

        private Question question;
        private Answer ring;

		public Play_18(Game game) {
			super(game);
            stageCounter.setStage(18);
            //background
            background = new Image("bg", 18);
            // Coordinates here treat y = 240 as the top edge and (-400, -240) as the bottom-left
            // corner.
            background.setX(-400f);
			background.setY(-240f);
            //question
            question = new Question(18);
            question.setX(80f);
            // The question's top edge sits 170 units below y = 240.
            question.setY(240f - question.getHeight() - 170);
            //answer
            ring = new Answer("18/answer_0", "18/answer_0_clicked", true);
            ring.setX(-10f);
            ring.setY(30f);
            ring.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    ((Answer)event.getTarget()).activate();
                    // Only the first press of a run starts a timer. Later presses inside the
                    // window just add to the count.
                    if(!scheduled){
                        timer = new Timer();
                        // java.util.Timer runs this task on its own background thread, not the
                        // render thread.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (!won) {
                                    Gdx.app.log("Timer Ended", "Lose");
                                    // Time ran out, so the run restarts from zero and the next
                                    // press opens a new window.
                                    count = 0;
                                    scheduled = false;
                                }
                            }
                        }, 1000 * SECONDS);
                        scheduled = true;
                    }
                    // Returning true makes this listener receive the matching touchUp.
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x,
                                    float y, int pointer, int button) {
                    Answer answer = (Answer)event.getTarget();
                    answer.deactivate();
                    count++;
                    // count > 7 first holds on the 8th release. That release must come within 1000
                    // * SECONDS = 2000 ms of the run's first press.
                    if(count > MIN){
                        switchScreen(new Play_19(game));
                    }
                }
                private Timer timer;
                private final int MIN = 7;
                private final int SECONDS = 2;
                private int count = 0;
                private boolean won = false;
                private boolean scheduled = false;
            });
		}

		@Override
		public void show() {
			// Empties the stage so actors from the previous screen don't carry over.
			game.stage.clear();

			// Clear screen to black
			Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();

			// Added after super.show() so these draw over anything it placed; later children
			// render on top.
			game.stage.addActor(question);
			game.stage.addActor(ring);

            // Tweens the stage root's scale to 1 over 0.2 seconds.
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
		}

	}

    /**
     * Stage 17: six answers in two rows of three. Only index 4 is built with true, and touchUp
     * asks isRight().
     */
    public static class Play_17 extends AbstractGameScreen {

        private Answer[] answers;
        private Question question;
        private Group answersGroup;

        public Play_17(Game game) {
            super(game);
            answers = new Answer[6];
            stageCounter.setStage(17);
            //background
            background = new Image("bg", 17);
            background.setX(-400f);
            background.setY(-240f);
            //question
            question = new Question(17);
            // Centred horizontally: the left edge is at minus half the texture width.
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(240f - question.getHeight() - 100);
            //answer
            answersGroup = new Group();
            float tempX = 0f;
            for(int i=0; i<answers.length; i++){
                answers[i] = new Answer("17/answer_"+i, i == 4);
                if(i<3){
                    answers[i].setX(tempX);
                    answers[i].setY(0);
                    // The next column starts 40 units past this answer's right edge.
                    tempX += answers[i].getTexture().getWidth() + 40;
                } else {
                    // The second row reuses the x of the answer three places earlier and sits 20
                    // units below y = 0.
                    answers[i].setX(answers[i-3].getX());
                    answers[i].setY(-answers[i].getHeight() - 20);
                }
                answersGroup.addActor(answers[i]);
            }
            // After three answers tempX is the three widths plus 120. Widths of 100 give 420 and a
            // group width of 400.
            answersGroup.setWidth(tempX - 20);
            answersGroup.setHeight(
                    answers[0].getTexture().getHeight() + 20 +
                    answers[answers.length - 1].getTexture().getHeight()
            );
            answersGroup.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    boolean result = false;
                    // Only presses that land on an Answer are accepted, so the unchecked cast in
                    // touchUp is reached only for Answer targets.
                    try{
                        Answer target = (Answer)event.getTarget();
                        result = true;
                    } catch(ClassCastException ignored) {}
                    return result;
                }
                @Override
                public void touchUp(InputEvent event, float x,
                                    float y, int pointer, int button) {
                    if(((Answer) event.getTarget()).isRight()){
                        switchScreen(new Play_18(game));
                    } else {
                        // Wrong answer: the stage shakes right 20, left 40, right 20 over 0.6 s
                        // and ends where it started.
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20f, 0f, 0.2f),
                                Actions.moveBy(-40f, 0f, 0.2f),
                                Actions.moveBy(20f, 0f, 0.2f)
                        ));
                        // When breakHeart() returns false, this screen only logs it.
                        if(!breakHeart()){
                            Gdx.app.log("Game", "Game Over");
                        }
                    }
                }
            });

            answersGroup.setX(-answersGroup.getWidth()/2);
            // The group sits 40 units below the question's bottom edge.
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 40);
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

    }

    /**
     * Stage 16: four questions shown in turn. Answer i is correct for question i, and the last
     * correct answer moves on to stage 17.
     */
    public static class Play_16 extends AbstractGameScreen {

        private Answer[] answers;
        private ChangableQuestion question;
        private Group answersGroup;

        public Play_16(Game game) {
            super(game);
            answers = new Answer[4];
            stageCounter.setStage(16);
            //background
            background = new Image("bg", 16);
            background.setX(-400f);
            background.setY(-240f);
            //question
            question = new ChangableQuestion();
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240f - question.getHeight() - 100);
            //answer
            answersGroup = new Group();
            for(int i=0; i<answers.length; i++){
                answers[i] = new Answer("16/answer_" + i, "16/answer_" + i + "_clicked", false);
                // touchUp compares this num with the current question index.
                answers[i].num = i;
                answersGroup.addActor(answers[i]);
            }
            // Diamond layout with 100-unit gaps: 0 left, 2 right, 1 top, 3 bottom. The width spans
            // 0 and 2, the height spans 1 and 3.
            answersGroup.setWidth(answers[0].getTexture().getWidth() + 100 + answers[2].getTexture().getWidth());
            answersGroup.setHeight(answers[1].getTexture().getHeight() + 100 + answers[3].getTexture().getHeight());
            answers[0].setX(0);
            answers[0].setY(answersGroup.getHeight() / 2 - answers[0].getTexture().getHeight() / 2);
            answers[2].setX(answers[0].getTexture().getWidth() + 100);
            answers[2].setY(answersGroup.getHeight() / 2 - answers[2].getTexture().getHeight() / 2);
            // Answer 1 is raised by its own height plus 100, while answer 3 stays at y = 0.
            answers[1].setY(answers[1].getTexture().getHeight() + 100);
            answers[1].setX(answersGroup.getWidth() / 2 - answers[1].getTexture().getHeight() / 2);
            answers[3].setY(0);
            answers[3].setX(answersGroup.getWidth() / 2 - answers[3].getTexture().getHeight() / 2);
            answersGroup.setX(-answersGroup.getWidth()/2);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 90);
            answersGroup.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    boolean result = false;
                    try{
                        ((Answer) event.getTarget()).activate();
                        result = true;
                    } catch(ClassCastException ignored) {}
                    return result;
                }
                @Override
                public void touchUp(InputEvent event, float x,
                                    float y, int pointer, int button) {
                    Answer answer = (Answer)event.getTarget();
                    answer.deactivate();
                    // Correct only when the pressed answer's num equals the current question
                    // index.
                    if(question.getQuestionId() == answer.num){
                        if(question.isLast()){
                            switchScreen(new Play_17(game));
                        } else {
                            // This is reached only while isLast() is false, so the index never
                            // passes 3.
                            question.nextQuestion();
                        }
                    } else {
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20f, 0f, 0.2f),
                                Actions.moveBy(-40f, 0f, 0.2f),
                                Actions.moveBy(20f, 0f, 0.2f)
                        ));
                        if(!breakHeart()){
                            Gdx.app.log("Game", "Game Over");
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

            game.stage.addActor(question);
            game.stage.addActor(answersGroup);

            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

        /**
         * Shows 16/question_0 to 16/question_3 in order. question is the index into questions.
         */
        private static class ChangableQuestion extends Actor{

            private String[] questions = new String[]{
                    "16/question_0.png",
                    "16/question_1.png",
                    "16/question_2.png",
                    "16/question_3.png"
            };
            private int question = 0;

            public ChangableQuestion(){
                texture = new Texture(questions[question]);
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            }

            public void nextQuestion(){
                question++;
                texture = new Texture(questions[question]);
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            }

            public int getQuestionId(){
                return question;
            }

            public boolean isLast(){
                // 3 must equal questions.length - 1, or nextQuestion() would index past the array.
                return question == 3;
            }
        }

    }

    /**
     * Stage 15: drag pieces onto outlines. Answers 0, 1 and 3 go to the hexagon (num 0) and answer
     * 2 goes to the circle (num 1). All four placed leads to stage 16.
     */
    public static class Play_15 extends AbstractGameScreen {

        private int placed = 0;
        private Answer[] answers;
        private Image hexagon_outline, circle_outline, rectangle_outline, trapezoid_outline;
        private Group answersGroup;

        public Play_15(Game game) {
            super(game);
            answers = new Answer[4];
            stageCounter.setStage(15);
            //background
            background = new Image("bg", 15);
            background.setX(-400f);
            background.setY(-240f);
            //shapes
            hexagon_outline = new Image("shape_0", 15);
            circle_outline = new Image("shape_1", 15);
            rectangle_outline = new Image("shape_2", 15);
            trapezoid_outline = new Image("shape_3", 15);
            // Four outlines with 50-unit gaps total their widths plus 150. Four 100-wide shapes
            // give 550, so the row starts at -275.
            float fullWidth = hexagon_outline.getTexture().getWidth() + 50 + circle_outline.getTexture().getWidth() +
                    50 + rectangle_outline.getTexture().getWidth() + 50 + trapezoid_outline.getTexture().getWidth();
            hexagon_outline.setX(-fullWidth/2);
            Gdx.app.log("X", "" + (800f - fullWidth)/2);
            circle_outline.setX(hexagon_outline.getX() + hexagon_outline.getTexture().getWidth() + 50);
            rectangle_outline.setX(circle_outline.getX() + circle_outline.getTexture().getWidth() + 50);
            trapezoid_outline.setX(rectangle_outline.getX() + rectangle_outline.getTexture().getWidth() + 50);
            // All outlines share one y, taken from the rectangle's height and set 120 below the
            // top.
            hexagon_outline.setY(240 - rectangle_outline.getTexture().getHeight() - 120);
            circle_outline.setY(hexagon_outline.getY());
            rectangle_outline.setY(hexagon_outline.getY());
            trapezoid_outline.setY(hexagon_outline.getY());
            //answers
            answersGroup = new Group();
            int tempX = 0;
            for(int i=0; i<answers.length; i++){
                answers[i] = new Answer("15/answer_"+i, false);
                answers[i].setY(0);
                answers[i].setX(tempX);
                tempX += answers[i].getTexture().getWidth() + 20;
                if(i == 0) answers[i].setZIndex(99);
                else if(i == 1) answers[i].setZIndex(20);
                else answers[i].setZIndex(50);

                // num routes each answer: 0 means hexagon, 1 means circle. Hexagon pieces are
                // retagged 15 once placed.
                switch (i){
                    case 0:
                    case 1:
                    case 3:
                        answers[i].num = 0;
                        break;
                    case 2:
                        answers[i].num = 1;
                        break;
                    default:
                        answers[i].num = -1;
                        break;
                }
                answersGroup.addActor(answers[i]);
            }
            // tempX ends with one trailing 20-unit gap, which is removed here.
            answersGroup.setWidth(tempX - 20);
            answersGroup.setHeight(answers[3].getTexture().getHeight());
            answersGroup.setX(-answersGroup.getWidth()/2);
            answersGroup.setY(rectangle_outline.getY() - answersGroup.getHeight() - 20);

            answersGroup.addListener(new DropListener(new DropListener.Callback() {
                private float tempX, tempY;
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    // The start position is kept so a missed drop can snap back to it.
                    tempX = actor.getX();
                    tempY = actor.getY();
                }

                @Override
                public void drag(Actor actor, float x, float y) {

                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    Answer answer = (Answer)actor;
                    boolean won = false;
                    if(answer.num == 0){
                        if(x >= hexagon_outline.getX() && x <= hexagon_outline.getX()+hexagon_outline.getTexture().getWidth()
                                && y > hexagon_outline.getY() && y <= hexagon_outline.getY()+hexagon_outline.getTexture().getWidth()){
                            Gdx.app.log("Drag", "Dropped");
                            // Moving the piece from the group to the stage also takes it out of
                            // reach of the group's DropListener. num 15 marks it as placed.
                            answer.remove();
                            answer.num = 15;
                            answer.clearListeners();
                            game.stage.addActor(answer);
                            answer.setX(hexagon_outline.getX() + hexagon_outline.getTexture().getWidth()/2 -
                                    answer.getTexture().getWidth()/2);
                            answer.setY(hexagon_outline.getY());
                            won = true;
                            placed++;
                            // Once answer 1 is in the hexagon, answers 0 and 3 are re-added if
                            // already placed so they draw over it. One placed later is added after
                            // 1 anyway.
                            if(answers[1].num == 15){
                                if(answers[0].num == 15){
                                    answers[0].remove();
                                    game.stage.addActor(answers[0]);
                                }
                                if(answers[3].num == 15){
                                    answers[3].remove();
                                    game.stage.addActor(answers[3]);
                                }
                            }
                        } else {
                            answer.setX(tempX);
                            answer.setY(tempY);
                        }
                    }else if(answer.num == 1){
                        if(x >= circle_outline.getX() && x <= circle_outline.getX()+circle_outline.getTexture().getWidth()
                                && y > circle_outline.getY() && y <= circle_outline.getY()+circle_outline.getTexture().getWidth()){
                            answer.remove();
                            game.stage.addActor(answer);
                            answer.setX(circle_outline.getX());
                            answer.setY(circle_outline.getY());
                            placed++;
                            won = true;
                        } else {
                            answer.setX(tempX);
                            answer.setY(tempY);
                        }
                    }
                    // 3 hexagon pieces plus 1 circle piece make the 4 needed.
                    if(won && placed == 4){
                        switchScreen(new Play_16(game));
                    } else if(!won){
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20f, 0f, 0.2f),
                                Actions.moveBy(-40f, 0f, 0.2f),
                                Actions.moveBy(20f, 0f, 0.2f)
                        ));
                        if(!breakHeart()){
                            Gdx.app.log("Game", "Game Over");
                        }
                    }
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                }
            }));

            Gdx.app.log("AnswersGroup Y", "" + answersGroup.getY());
            Gdx.app.log("AnswersGroup X", "" + answersGroup.getX());

        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();

            game.stage.addActor(circle_outline);
            game.stage.addActor(rectangle_outline);
            game.stage.addActor(hexagon_outline);
            game.stage.addActor(trapezoid_outline);
            game.stage.addActor(answersGroup);

            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

    }

    /**
     * Stage 14: drag both wood pieces onto the fire, then tap the fire at its largest size.
     */
    public static class Play_14 extends AbstractGameScreen {

        private Question question;
        private Fire fire;
        private Image wood1, wood2;

        public Play_14(Game game) {
            super(game);
            stageCounter.setStage(14);
            //background
            background = new Image("bg", 14);
            background.setX(-400f);
            background.setY(-240f);
            //question
            question = new Question(14);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(240f - question.getHeight() - 100);
            //fire
            fire = new Fire();
            // The fire's x is set in its constructor. The wood positions below read both fire
            // coordinates, so the fire must be placed first.
            fire.setY(question.getY() - fire.getTexture().getHeight() - 180);
            //wood
            wood1 = new Image("wood_1", 14);
            wood2 = new Image("wood_2", 14);
            // The wood pieces sit 100 units left and right of the fire at its height.
            wood1.setX(fire.getX() - wood1.getTexture().getWidth() - 100);
            wood1.setY(fire.getY());
            wood2.setX(fire.getX() + fire.getTexture().getWidth() + 100);
            wood2.setY(fire.getY());
            wood1.addListener(new DropListener(new DropListener.Callback() {

                private boolean dragging = false;

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    // Marks that this press became a drag, so touchUp doesn't count it as a tap.
                    dragging = true;
                }

                @Override
                public void drag(Actor actor, float x, float y) {
                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    // On a successful drop the wood is removed and the fire grows one step.
                    if(dropped){
                        wood1.remove();
                        fire.growUp();
                    } else {
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20f, 0f, 0.2f),
                                Actions.moveBy(-40f, 0f, 0.2f),
                                Actions.moveBy(20f, 0f, 0.2f)
                        ));
                        if(!breakHeart()){
                            Gdx.app.log("Game", "Game Over");
                        }
                    }
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // A press released without a drag counts as a wrong tap. The flag is cleared
                    // for the next press.
                    if(dragging){
                        dragging = false;
                    } else {
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20f, 0f, 0.2f),
                                Actions.moveBy(-40f, 0f, 0.2f),
                                Actions.moveBy(20f, 0f, 0.2f)
                        ));
                        if(!breakHeart()){
                            Gdx.app.log("Game", "Game Over");
                        }
                    }
                }

            }, fire));
            wood2.addListener(new DropListener(new DropListener.Callback() {

                private boolean dragging = false;

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    dragging = true;
                }

                @Override
                public void drag(Actor actor, float x, float y) {
                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    if(dropped){
                        wood2.remove();
                        fire.growUp();
                    } else {
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20f, 0f, 0.2f),
                                Actions.moveBy(-40f, 0f, 0.2f),
                                Actions.moveBy(20f, 0f, 0.2f)
                        ));
                        if(!breakHeart()){
                            Gdx.app.log("Game", "Game Over");
                        }
                    }
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Gdx.app.log("Dragging", "" + dragging);
                    if(dragging){
                        dragging = false;
                    } else {
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20f, 0f, 0.2f),
                                Actions.moveBy(-40f, 0f, 0.2f),
                                Actions.moveBy(20f, 0f, 0.2f)
                        ));
                        if(!breakHeart()){
                            Gdx.app.log("Game", "Game Over");
                        }
                    }
                }

            }, fire));
            fire.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x,
                                    float y, int pointer, int button) {
                    // Tapping the fire before both wood pieces are burnt counts as wrong.
                    if(fire.isBiggest()){
                        switchScreen(new Play_15(game));
                    } else {
                        game.stage.addAction(Actions.sequence(
                                Actions.moveBy(20f, 0f, 0.2f),
                                Actions.moveBy(-40f, 0f, 0.2f),
                                Actions.moveBy(20f, 0f, 0.2f)
                        ));
                        if(!breakHeart()){
                            Gdx.app.log("Game", "Game Over");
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

            game.stage.addActor(question);
            game.stage.addActor(fire);
            game.stage.addActor(wood1);
            game.stage.addActor(wood2);

            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

        /**
         * Three sizes. growUp() moves one step and stops at the last.
         */
        private static class Fire extends Actor{

            private String[] fires = {
                    "14/fire_0.png",
                    "14/fire_1.png",
                    "14/fire_2_answer.png"
            };
            /**
             * isBiggest() becomes true after two growUp() calls, i.e. once both wood pieces are
             * dropped.
             */
            private final int ANSWER = 2;
            private int size = 0;

            public Fire(){
                texture = new Texture(fires[0]);
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                // Centred on x = 0 using the current texture's width.
                setX(-texture.getWidth()/2);
            }

            public void growUp(){
                if(size < fires.length - 1){
                    size++;
                    texture = new Texture(fires[size]);
                    texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                    // Re-centred because each fire image may have a different width.
                    setX(-texture.getWidth()/2);
                }
            }

            public boolean isBiggest(){
                return size == ANSWER;
            }

        }

    }

}
