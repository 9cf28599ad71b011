package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import java.util.Timer;

public class Games {
    /**
     * One font shared by every label in the game, including the static stage counter and timer.
     */
    protected static BitmapFont font = Game.komikaBitmap();

    /**
     * Draws "N OF 80" in the bottom-left corner, about 20 px from the left and bottom edges of the
     * 800x480 stage space.
     */
    private static class StageCounter extends com.badlogic.gdx.scenes.scene2d.Actor{
        private static final int STAGES_LENGTH = 80;
        public int stage = 0;
        GlyphLayout text;

        public StageCounter(int stage){
            text = new GlyphLayout(font, stage + " OF " + STAGES_LENGTH);
            this.stage = stage;
        }

        public void setStage(int stage){
            this.stage = stage;
            text.setText(font, stage + " OF " + STAGES_LENGTH);
        }

        @Override
        public void draw(Batch batch, float alpha) {
            Games.font.draw(batch, text, -380f, (-240f + 20f) + text.height);
        }
    }

    public static class Image extends Actor{

        public int num;

        /**
         * Loads "<folder>/<image>.png". For example, ("bg", 1) loads "1/bg.png".
         */
        public Image(String image, String folder){
            texture = new Texture(folder + "/" +image+".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }

        public Image(String image, int question_id) {
            this(image, Integer.toString(question_id));
        }

        public void changeImage(String image, String folder){
            texture = new Texture(folder + "/" +image+".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            updateBounds();
        }
        public void changeImage(String image, int question_id){
            changeImage(image, Integer.toString(question_id));
        }
    }

    private static class Question extends  Actor{
        public Question(int question_id) {
            String question_title = "question";
            // Question 1 reads "1/question.png".
            texture = new Texture(question_id+ "/" + question_title + ".png");
            texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }

    public static class Play_1 extends AbstractGameScreen{
        private Group answersGroup = new Group();
        /**
         * This is 1-based, so answers[1] ("1/answer_1") is the correct one.
         */
        private final int RIGHT_ANSWER = 2;
        private Answer[] answers = new Answer[5];
        private  Question question;

        public Play_1(Game game){
            super(game);
            // The first stage resets the saved checkpoint and time to zero.
            game.db.saveCheckpoint(0);
            game.db.saveTime(0);
            stageCounter.setStage(1);


            background = new Image("bg", 1);
            background.setX(-400);
            background.setY(-240);
            background.setZIndex(1);

            question = new Question(1);
            question.setX(-question.getTexture().getWidth()/2);
            question.setY(60f);


            // There is a 20 px gap before each answer and one more after the last. For example,
            // five 100 px answers give 5 * 120 + 20 = 620, with X positions 20, 140, 260, 380 and
            // 500.
            float fullwidth = 0f;
            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("1/answer_"+i, (i+1) == RIGHT_ANSWER);
                fullwidth += answers[i].getTexture().getWidth() + 20;
                answersGroup.addActor(answers[i]);
            }
            fullwidth+=20;
            answersGroup.setWidth(fullwidth);
            float tempWidth = 20;
            for (Answer answer : answers){
                answer.setY(0);
                answer.setX(tempWidth);
                tempWidth += (answer.getTexture().getWidth() + 20);
            }

            // The group's height is never set here, so it stays 0 and the row sits at Y = -60.
            answersGroup.setY(answersGroup.getHeight() - 60f);
            // Centres the row horizontally around X = 0.
            answersGroup.setX(-answersGroup.getWidth()/2);
            answersGroup.setBounds(answersGroup.getX(),answersGroup.getY(), answersGroup.getWidth(), answersGroup.getHeight());
            Gdx.app.log("Answers", answersGroup.getX() + " " + answersGroup.getY() + " " + answersGroup.getWidth() + " " + answersGroup.getHeight());
            answersGroup.setColor(Color.BLACK);
            answersGroup.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The hit target is one of the Answer children.
                    Answer e = (Answer) (event.getTarget());
                    if (e != null) {
                        if (e.isRight()) {
                            // Pulses the right answer up by 0.3 and back down, then shows the
                            // continue overlay. The custom action returns true, so it runs only
                            // once.
                            e.addAction(Actions.sequence(Actions.parallel(Actions.scaleBy(0.3f, 0.3f, 0.2f), Actions.moveBy(-0.15f, -0.15f, 0.2f)),
                                    Actions.parallel(Actions.scaleTo(1f, 1f, 0.2f), Actions.moveBy(0.15f, 0.15f, 0.2f)), new Action() {
                                        @Override
                                        public boolean act(float delta) {
                                            switchScreen(new Play_2(game));
                                            return true;
                                        }
                                    }));
                        } else {
                            // Shakes the stage 20, -40 and 20 px, so the net movement is zero.
                            game.stage.addAction(Actions.sequence(Actions.moveBy(20f, 0f, 0.2f),Actions.moveBy(-40f, 0f, 0.2f),Actions.moveBy(20f, 0f, 0.2f)));
                            if (!breakHeart()){
                                Gdx.app.log("Game", "Game Over");
                            }
                        }
                        return true;
                    }
                    return false;
                }
            });
        }


        @Override
        public void show() {
            // Clears the previous screen's actors before the shared ones are added again.
            // super.show() comes first, so the question and answers are drawn above the
            // background.
            game.stage.clear();
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(answersGroup);
            // Undoes the 0.3 scale-up left on the stage by the continue overlay.
            game.stage.addAction(Actions.scaleTo(1f,1f,0.2f));
            // Only one timer is ever created. Later screens reset the running task instead of
            // scheduling a second one.
            if (Game.timer == null){
                Game.timer = new Timer();
                Game.timer.scheduleAtFixedRate(Game.task, 0, 1000);
                Gdx.app.log("Timer_0", "Scheduled");
            }else{
                Game.task.resetTime();
            }

            Gdx.app.log("Timer", "Scheduled");
        }
    }

	public static abstract class AbstractGameScreen implements Screen {
		/**
		 * These are static, so the remaining lives carry over from one screen to the next.
		 */
		private static Heart[] hearts = {new Heart(true), new Heart(true), new Heart(true)};
		private static Image miniLogo = new Image("mini_logo", "default");

        /**
         * This is static, so the stage number persists across screens.
         */
        protected static StageCounter stageCounter = new StageCounter(0);
        public static String hintText;

		private Game.Sound sound;

		protected Image background = null;

		public Game game;

		private Group heartGroup;
        private Pause pausePopup;
		private Answer hint;
		private Answer pause;

        protected TimerActor timerActor;

		public AbstractGameScreen(Game game){
			this.game = game;
            // Every tenth screen construction (10th, 20th and so on) shows an interstitial ad.
            Game.screenviews++;
            if (Game.screenviews%10 == 0 ) {
                Gdx.app.log("ScreebView", "new ad");
                game.ads.displayAdmobInterstitial();
            }
            // This runs before the subclass updates the counter. For example, building Play_1
            // while the stage is 0 picks hints[0] and tracks "Tour 1", and only then is the
            // counter set to 1.
            hintText = Hints.hints[stageCounter.stage];
            game.analytics.trackScreen("Tour "+(stageCounter.stage+1));
			int tempWidth = 0;
			heartGroup =new Group();
			// Hearts extend leftward from the group's origin. With 40 px hearts they sit at -50,
			// -100 and -150, and the width becomes 150.
			for (Heart heart: hearts){
				tempWidth += heart.getTexture().getWidth() + 10;
				heart.setX(-tempWidth);
				heartGroup.addActor(heart);
			}
			heartGroup.setWidth(tempWidth);
			heartGroup.setHeight(hearts[0].getTexture().getHeight());
			// The group's origin is 20 px inside the right edge, so the hearts end there.
			heartGroup.setX(380);
			heartGroup.setY(240 - heartGroup.getHeight() - 20);
            heartGroup.setZIndex(1002);

            pausePopup = new Pause(game);

			hint = new Answer("default/hint", "default/hint_clicked", false);
			hint.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					Answer that = (Answer) event.getTarget();
					that.activate();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    ((Answer) event.getTarget()).deactivate();
                    new HintShow(game, hintText).show();
                    Sounds.hintSound();
				}
			});
			// Places the hint button 50 px to the left of the heart row.
			hint.setX(heartGroup.getX() - heartGroup.getWidth() - 50);
			hint.setY(240 - hint.getTexture().getHeight() - 15);
            hint.setBounds(hint.getX(), hint.getY(), hint.getTexture().getWidth(), hint.getTexture().getHeight());


			pause = new Answer("default/pause", "default/pause_clicked", false);
			pause.setX(hint.getX() - pause.getTexture().getWidth() - 15);
			pause.setY(hint.getY());
			pause.addListener(new InputListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					Answer that = (Answer) event.getTarget();
					that.activate();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Answer)event.getTarget()).deactivate();
                    pausePopup.show();
				}
			});

			miniLogo.setX(-380);
			miniLogo.setY(240 - miniLogo.getTexture().getHeight() - 20);
            miniLogo.setZIndex(1001);

            stageCounter.setZIndex(1003);

            timerActor = new TimerActor();
            timerActor.setZIndex(1004);

		}

		@Override
		public void show() {
			Gdx.gl.glClearColor( 0f, 0f, 0f, 1f );
			if (background!=null)
				game.stage.addActor(background);
			game.stage.addActor(hint);
            game.stage.addActor(stageCounter);
            game.stage.addActor(timerActor);
			game.stage.addActor(heartGroup);
			game.stage.addActor(miniLogo);
			game.stage.addActor(pause);

			game.stage.addAction(Actions.scaleTo(1f,1f,0.2f));
		}

		@Override
		public void resize(int width, int height) {
			game.stage.getViewport().update(width, height);
		}

		@Override
		public void pause() {
			new Pause(game).show();
		}

		@Override
		public void resume() {

		}

		@Override
		public void hide() {

		}

		@Override
		public void dispose() {

		}

		@Override
		public void render(float delta) {
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			game.stage.act(Gdx.graphics.getDeltaTime());
			game.stage.draw();
		}


		/**
		 * Breaks the first heart that is not already broken and always returns true. length ends
		 * at the position of the broken heart, or at 3 if every heart was already broken.
		 */
		protected boolean breakHeart() {
			Sounds.errorSound();
			int length = 0;
			for (Heart heart : hearts){
				length++;
				if (heart != null) {
					if (!heart.isBroken()) {
						heart.breakHeart();
						break;
					}
				}
			}
			// On the third loss, the hearts are replaced with a fresh set, which screens
			// constructed afterwards use for their row, and then the game-over popup is shown.
			if (length == 3){
				hearts = new Heart[]{new Heart(true), new Heart(true), new Heart(true)};
				new GameOver(game).show();
			}
			return true;
		}

		protected void switchScreen(AbstractGameScreen screen){
            Sounds.winSound();
            TapToContinue ttc = new TapToContinue(screen);
            ttc.setX(-ttc.getTexture().getWidth()/2);
            ttc.setY(-ttc.getTexture().getHeight()/2);
            game.stage.addActor(ttc);
            game.stage.addActor(ttc.tapToContinue);
		}
		protected void switchScreen(AbstractGameScreen screen, boolean levelUp){
			TapToContinue ttc;
			if (levelUp)
				ttc = new TapToContinue(screen, levelUp);
			else
				ttc = new TapToContinue(screen);
			ttc.setX(-ttc.getTexture().getWidth()/2);
			ttc.setY(-ttc.getTexture().getHeight()/2);
			game.stage.addActor(ttc);
			game.stage.addActor(ttc.tapToContinue);
			if (ttc.levelUp!=null)
				game.stage.addActor(ttc.levelUp);
		}

		private class TapToContinue extends  Actor{
			public Image levelUp = null;
			public Image tapToContinue;
			public TapToContinue(AbstractGameScreen screen){
				texture = new Texture("default/popup/transparent.png");
				tapToContinue = new Image("tap_to_continue","default");
				tapToContinue.setX(-tapToContinue.getTexture().getWidth()/2);
				tapToContinue.setY(-tapToContinue.getTexture().getHeight()/2);
				tapToContinue.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(0.5f), Actions.delay(0.5f), Actions.fadeIn(0.5f),Actions.delay(0.5f))));
				addListener( new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						// Returning true is required for this listener to receive touchUp.
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						// Scales the stage up by 0.3, then removes the overlay and switches to the
						// next screen.
						AbstractGameScreen.this.game.stage.addAction(Actions.sequence(Actions.scaleBy(0.3f, 0.3f, 0.2f), new Action(){
							@Override
							public boolean act(float delta) {
								TapToContinue.this.remove();
								tapToContinue.remove();
								AbstractGameScreen.this.game.setScreen(screen);
								return false;
							}
						}));
					}
				});
				// Dims the overlay to 80% alpha at once.
				addAction(Actions.alpha(0.8f, 0.0f));
				// the blinking label reacts to taps like the overlay itself
				tapToContinue.addListener((EventListener)this.getListeners().get(0));

			}

			public TapToContinue(AbstractGameScreen screen, boolean levelUp){
				this(screen);
				// Moves the label up to make room for the level-up image just below the centre.
				tapToContinue.setY(60f);
				this.levelUp = new Image("level_up","default");
				this.levelUp.setX(-this.levelUp.getTexture().getWidth()/2);
				this.levelUp.setY(-this.levelUp.getTexture().getHeight() - 10);
			}

			@Override
			public void draw(Batch batch, float alpha) {
				super.draw(batch, alpha);
			}
		}

        private static class TimerActor extends com.badlogic.gdx.scenes.scene2d.Actor{

            private GlyphLayout text = new GlyphLayout(font, "Time");

            public TimerActor() {
            }


            private String getTime(){
                int seconds, minutes, hours;
                // Game.playTime is in milliseconds. For example, 3725000 ms is 3725 s, which gives
                // seconds 5, minutes 2 and hours 1, so the text is "01:02:05".
                int time = Game.playTime / 1000;
                if (time >= 60){
                    seconds = time % 60;
                }else{
                    seconds = time ;
                }
                time = time / 60;
                if (time >= 60){
                    minutes = time % 60;
                }else{
                    minutes = time;
                }
                time = time / 60;
                hours = time % 60;
                StringBuilder builder = new StringBuilder();
                // Hours are left out while zero, so 125 s shows as "02:05".
                return builder
                        .append(hours>0?String.format("%02d:",hours):"")
                        .append(String.format("%02d:",minutes>0?minutes:0))
                        .append(String.format("%02d", seconds)).toString();
            }

            @Override
            public void draw(Batch batch, float delta) {
                // The text is rebuilt every frame so it follows the running playTime.
                text.setText(font, getTime());
                font.draw(batch,text, 400f - text.width - 20f, (-240f + text.height) + 20f);
            }
        }

        public static class HintWindow extends Actor{
            private Texture close;
            private Group group;

            public HintWindow(String hint){
                texture = new Texture("default/hingbg.png");
                setX(-texture.getHeight()/2);
                setY(-texture.getWidth()/2);

                group =  new Group();
                group.setColor(new Color(0f,0f,0f,0.7f));
                group.setSize(texture.getWidth(), texture.getHeight());
                group.setX(group.getWidth()/2);
                group.setY(group.getHeight()/2);

                group.addActor(new HintCloseIcon());


            }

            @Override
            public void draw(Batch batch, float alpha) {
                group.draw(batch, alpha);
            }

            private class HintCloseIcon extends Actor{
                public HintCloseIcon() {
                    texture = new Texture("defaut/close.png");
                    setX(HintWindow.this.group.getWidth() - 10);
                    setY(10);
                    addListener(new InputListener(){
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            HintWindow.this.remove();
                        }
                    });
                }
            }
        }

		public static class Hint extends Actor{

			private int hints;
			public Hint(int length){
				hints = length;
				texture = new Texture("default/hint.png");
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				addListener(new InputListener(){

				});

			}


		}

		public static class Heart extends Actor{

			private boolean broken;

			public Heart(boolean notbroken){
				// The constructor flag means "not broken", so it is inverted here.
				broken = !notbroken;
				texture = new Texture("default/"+(notbroken?"heart":"heart_broken")+".png");
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

			}

			public void breakHeart(){
				texture = new Texture("default/heart_broken.png");
				texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				broken = true;
			}

			public boolean isBroken(){
				return broken;
			}

		}

	}

}
