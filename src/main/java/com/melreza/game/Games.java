package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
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
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

public class Games {
	/**
	 * This font is shared by StageCounter and all Text actors; a color change made on it is seen
	 * by every later draw.
	 */
	protected static BitmapFont font =  Game.komikaBitmap();

	/**
	 * Base for modal dialogs on a stage spanning -400..400 by -240..240. The dim layer covers the
	 * whole stage, the panel is centered on the origin, and subclasses place their content through
	 * work().
	 */
	private abstract static class Popup {

		protected final Game game;
		private Image transparentBg;
		private Image centerBg;

		/**
		 * work() is called from this constructor, before any subclass field initializers run.
		 * Fields that work() assigns must have no initializer in the subclass, or the default
		 * would overwrite the value set here.
		 */
		public Popup(Game game) {
			this.game = game;

			transparentBg = new Image("transparent", "default/popup");
			centerBg = new Image("bg", "default/popup");

			transparentBg.addAction(Actions.alpha(0));
			transparentBg.setX(-400);
			transparentBg.setY(-240);

			centerBg.addAction(Actions.fadeOut(0));
			// Texture sizes are ints, so halves round toward zero; a 501 px wide panel starts at x
			// = -250.
			centerBg.setX(-centerBg.getTexture().getWidth() / 2);
			centerBg.setY(-centerBg.getTexture().getHeight() / 2);

			work(centerBg.getX(), centerBg.getY(), centerBg.getTexture().getWidth(), centerBg.getTexture().getHeight());
		}

		public void show() {
			transparentBg.addAction(Actions.alpha(0.7f, 0.7f));
			centerBg.addAction(Actions.fadeIn(0.7f));

			game.stage.addActor(transparentBg);
			game.stage.addActor(centerBg);
		}

		public void hide() {
			// The dim layer's sequence removes both backgrounds once its 0.7 s fade ends. That
			// matches the panel's 0.7 s fade-out, so neither disappears before it is transparent.
			transparentBg.addAction(Actions.sequence(Actions.alpha(0, 0.7f), new Action() {
				@Override
				public boolean act(float delta) {
					transparentBg.remove();
					centerBg.remove();
					return true;
				}
			}));

			centerBg.addAction(Actions.fadeOut(0.7f));
		}

		protected abstract void work(final float x, final float y, final float width, final float height);

	}
	private static class Pause extends Popup {

		private Answer resume;
		private Answer new_game;
		private Answer last_checkpoint;

		private Image title;
		private Group buttonGroup;

		public Pause(Game game) {
			super(game);

		}

		@Override
		protected void work(final float x, final float y, final float width, final float height) {
			title = new Image("title", "default/pause");

			resume = new Answer("default/pause/resume", "default/pause/resume_clicked", false);
			new_game = new Answer("default/pause/new_game", "default/pause/new_game_clicked", false);
			last_checkpoint = new Answer("default/pause/checkpoint", "default/pause/checkpoint_clicked", false);

			title.setX(width / 2 + x - title.getTexture().getWidth() / 2);
			// The title's top edge sits 35 px below the panel's top edge.
			title.setY(y + height - title.getTexture().getHeight() - 35);

			buttonGroup= new Group();
			int tempX = 0;
			// The row width is the sum of the button widths plus two 20 px gaps, so the centering
			// below uses the real row width.
			buttonGroup.setWidth(resume.getTexture().getWidth()+new_game.getTexture().getWidth()+last_checkpoint.getTexture().getWidth()+40);

			resume.setX(tempX);
			resume.setY(0);
			resume.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					resume.activate();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					resume.deactivate();
					hide();
				}
			});

			new_game.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					new_game.activate();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					new_game.deactivate();
					hide();
					// Every route back into play starts with three full hearts.
					AbstractGameScreen.hearts = new AbstractGameScreen.Heart[]{new AbstractGameScreen.Heart(true), new AbstractGameScreen.Heart(true), new AbstractGameScreen.Heart(true)};
					game.setScreen(new Play_1(game));
				}
			});

			last_checkpoint.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					last_checkpoint.activate();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					last_checkpoint.deactivate();
					hide();
					AbstractGameScreen.hearts = new AbstractGameScreen.Heart[]{new AbstractGameScreen.Heart(true), new AbstractGameScreen.Heart(true), new AbstractGameScreen.Heart(true)};
					game.goToLastCheckpoint();
				}
			});
			buttonGroup.addActor(resume);

			tempX += resume.getTexture().getWidth() + 20;
			new_game.setX(tempX);
			new_game.setY(0);
			buttonGroup.addActor(new_game);

			tempX += new_game.getTexture().getWidth() + 20;
			last_checkpoint.setX(tempX);
			last_checkpoint.setY(0);
			buttonGroup.addActor(last_checkpoint);

			tempX += last_checkpoint.getTexture().getWidth() + 20;

			buttonGroup.setY(40+y);
			// This centers the row inside the panel and keeps it 40 px above the panel's bottom
			// edge.
			buttonGroup.setX(width / 2 + x - buttonGroup.getWidth() / 2);
		}

		@Override
		public void show() {
			super.show();

			game.stage.addActor(title);
			game.stage.addActor(buttonGroup);
		}

		@Override
		public void hide() {
			super.hide();
			title.remove();
			buttonGroup.remove();
		}

	}
	private static class GameOver extends Popup {
		private Answer home;
		private Answer tryAgain;

		private Image smile;
		private Image title;
		private Group buttonGroup;

		public GameOver(Game game) {
			super(game);
		}

		@Override
		protected void work(final float x, final float y, final float width, final float height) {
			title = new Image("title", "default/game_over");

			home = new Answer("default/game_over/home", "default/game_over/home_clicked", false);
			tryAgain = new Answer("default/game_over/try", "default/game_over/try_clicked", false);
			// Tracked once, when the popup is built, not on each show().
			game.analytics.trackScreen("Game Over");
			smile = new Image("smiley", "default/game_over");
			smile.setX(width / 2 + x - smile.getTexture().getWidth() / 2);
			smile.setY(y + height - smile.getTexture().getHeight() - 20);

			title.setX(width / 2 + x - title.getTexture().getWidth() / 2);
			// Content is stacked from the top: the smiley sits 20 px below the panel's top edge,
			// and the title 20 px below the smiley.
			title.setY(smile.getY() - title.getTexture().getHeight() - 20);

			buttonGroup= new Group();
			int tempX = 0;
			buttonGroup.setWidth(home.getTexture().getWidth() + tryAgain.getTexture().getWidth() + 40);

			home.setX(tempX);
			home.setY(0);
			home.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					home.activate();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					home.deactivate();
					hide();
					game.setScreen(new MainScreen(game));
				}
			});

			tryAgain.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					tryAgain.activate();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					tryAgain.deactivate();
					AbstractGameScreen.hearts = new AbstractGameScreen.Heart[]{new AbstractGameScreen.Heart(true), new AbstractGameScreen.Heart(true), new AbstractGameScreen.Heart(true)};
					hide();
					game.goToLastCheckpoint();
				}
			});

			buttonGroup.addActor(home);

			tempX += home.getTexture().getWidth() + 20;
			tryAgain.setX(tempX);
			tryAgain.setY(0);
			buttonGroup.addActor(tryAgain);

			buttonGroup.setY(40+y);
			buttonGroup.setX(width / 2 + x - buttonGroup.getWidth() / 2);

		}

		@Override
		public void show() {
			super.show();

			game.stage.addActor(title);
			game.stage.addActor(smile);
			game.stage.addActor(buttonGroup);
		}

		@Override
		public void hide() {
			super.hide();
			title.remove();
			buttonGroup.remove();
			smile.remove();
		}

	}
	private static class HintShow extends Popup {
        private Text text;
		private Answer resume;

		/**
		 * By the time this body runs, super(game) has already called work(), so text exists. The
		 * stored hint count picks the branch. With 0 the hint shows at once. With 1 or 2 a video
		 * must be watched to the end. With 3 or more the limit message shows. Every path except an
		 * unfinished video records one more use.
		 */
		public HintShow(final Game game, final String txt) {
			super(game);

            int hints = game.db.getHints();
            if (hints >= 3) {
                text.setText("You have exceeded the limit of daily hints!");
                game.db.usedHint();
            } else {
                if (hints == 0) {
                    text.setText(txt);
                    game.db.usedHint();
                } else {
                    text.setText("Watch Video to get the Hint. Note: If video is not starting automatically, please check your internet connection");
                    game.ads.displayChartboostInterstitial(new Ads.AdListener() {
                        @Override
                        public void onStarted() {

                        }

                        @Override
                        public void onEnded(boolean completed) {
                            if (completed) {
                                game.db.usedHint();
                                Gdx.app.log("Hints used", game.db.getHints()+"");

                                text.setText(txt);
                            } else {
                                text.setText("You must complete video to use hint!");
                            }
                        }
                    });
                }
            }
		}

		@Override
		protected void work(final float x, final float y, final float width, final float height) {
			resume = new Answer("default/pause/resume", "default/pause/resume_clicked", false);
			// Resume is centered 30 px above the panel bottom. The text starts 30 px below the
			// panel top and wraps to the panel width less 20 px margins.
			resume.setX(width / 2 + x - resume.getTexture().getWidth() / 2);
			resume.setY(y + 30);

			text = new Text();
			text.setX(20 + x);
			text.setWidth(width - 40);
			text.setY(y + height - 30);

			resume.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					resume.activate();
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					resume.deactivate();
					hide();
				}
			});

		}

		@Override
		public void show() {
			super.show();

			game.stage.addActor(resume);
			game.stage.addActor(text);
		}

		@Override
		public void hide() {
			super.hide();
			resume.remove();
			text.remove();
		}



        private class Text extends Actor {
            private float x, y, width;
            private String text;

            public Text(String text) {
                this.text = text;
            }

            public Text() {

            }

            public void setText(String txt) {
                this.text = txt;
            }

            @Override
            public void setX(float x) {
                this.x = x;
            }

            @Override
            public void setY(float y) {
                this.y = y;
            }

            @Override
            public void setWidth(float width) {
                this.width = width;
            }

            @Override
            public void draw(Batch batch, float delta) {
                // Each line is centred, and lines wrap at width.
                Games.font.draw(batch, text, x, y, width, Align.center, true);
            }
        }

	}

	private static class StageCounter extends com.badlogic.gdx.scenes.scene2d.Actor {

		private static final int STAGES_LENGTH = 80;
		public int stage = 0;
		GlyphLayout text;

		public StageCounter(int stage) {
			// The stage total shown is fixed at 80.
			text = new GlyphLayout(Games.font, stage + " OF " + STAGES_LENGTH);
			this.stage = stage;
		}

		public void setStage(int stage) {
			this.stage = stage;
			text.setText(Games.font, stage + " OF " + STAGES_LENGTH);
		}

		@Override
		public void draw(Batch batch, float alpha) {
			// BitmapFont draws downward from y, so adding the layout height puts the text's bottom
			// 20 px above the stage's bottom edge at -240. For example, a 30 px tall line is drawn
			// at y = -190.
			Games.font.draw(batch, text, -400 + 20f, -240 + 20f + text.height);
		}

	}

	/**
	 * Loads folder/image.png with linear filtering. The int overloads use the number as the
	 * folder, so ("bg", 80) reads "80/bg.png".
	 */
	public static class Image extends Actor {
		public int num;

		public Image(String image, String folder) {
			this.texture = new Texture(folder + "/" + image + ".png");
			this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			this.updateBounds();
		}

		public Image(String image, int question_id) {
			this(image, Integer.toString(question_id));
		}

		public void changeImage(String image, String folder) {
			this.texture.dispose();
			this.texture = new Texture(folder + "/" + image + ".png");
			this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			this.updateBounds();
		}

		public void changeImage(String image, int question_id) {
			this.changeImage(image, Integer.toString(question_id));
		}

	}

	/**
	 * A button whose texture swaps to the pressed image in activate() and back to the normal one
	 * in deactivate().
	 */
	private static class Answer extends Actor {
		public int num;
		private boolean right;
        private String URL_ACTIVED = null;
		private String URL_DEACTIVED = null;

		public Answer(String answer_url, boolean right) {
			URL_DEACTIVED = answer_url;
			this.right = right;

			this.texture =  new Texture(URL_DEACTIVED + ".png");
			this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}

        public void activate() {
            // Only the three-argument constructor sets a pressed image; otherwise the button keeps
            // its normal look while held.
            if (URL_ACTIVED != null) {
                this.texture.dispose();
                this.texture = new Texture(URL_ACTIVED + ".png");
                this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            }
		}

        public void deactivate() {
            this.texture.dispose();
            this.texture = new Texture(URL_DEACTIVED + ".png");
            this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }



        public Answer(String answer_url, String answer_url_actiated, boolean right) {
			this(answer_url, right);
			URL_ACTIVED = answer_url_actiated;
		}

		public boolean isRight() {
			return right;
		}
	}
	private static class Question extends Actor {
		public Question(int question_id) {
			// Each question image is read from "<id>/question.png".
			this.texture = new Texture(question_id+"/question.png");
			this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			this.updateBounds();
		}
	}

	public static class Play_80 extends AbstractGameScreen {

		private Question question;
		private Text text;

		private Image firework1;
		private Image firework2;
		private Image firework3;
		private Image slide;

		private Image arrow;

		public Play_80(Game game) {
			super(game);

			stageCounter.setStage(80);

			background = new Image("bg", 80);
			background.setX(-400);
			background.setY(-240);

			question = new Question(80);
			question.setX(-question.getTexture().getWidth() / 2);
			question.setY(240 - question.getHeight() - 110);

			text = new Text("Every Month there will be update of this game and you can update it via Play Store.\n\nSoon we will release The Impossible Quiz 2 as well");
			// The text stays hidden at first and is added to the stage only when the slider
			// finishes.
			text.addAction(Actions.fadeOut(0));
			text.setWidth(600);
			text.setX(-300);
			text.setY(130);

			firework1 = new Image("fireworks_1", 80);
			firework2 = new Image("fireworks_2", 80);
			firework3 = new Image("fireworks_3", 80);

			// The left and right fireworks sit 10 px from the side edges and the middle one is
			// centered; all three tops are 70 px below the stage top.
			firework1.setX(-400 + 10);
			firework1.setY(240 - firework1.getTexture().getHeight() - 70);

			firework3.setX(400 - 10 - firework3.getTexture().getWidth());
			firework3.setY(240 - firework3.getTexture().getHeight() - 70);

			firework2.setX(-firework2.getTexture().getWidth() / 2);
			firework2.setY(240 - firework2.getTexture().getHeight() - 70);

			firework1.addAction(Actions.fadeOut(0));
			firework2.addAction(Actions.fadeOut(0));
			firework3.addAction(Actions.fadeOut(0));

			slide = new Image("slide", 80);
			slide.setX(-slide.getTexture().getWidth() / 2);
			slide.setY(question.getY() - slide.getTexture().getHeight() - 50);

			arrow = new Image("arrow", 80);
			// The arrow starts 13 px inside the slide's lower-left corner.
			arrow.setX(slide.getX() + 13);
			arrow.setY(slide.getY() + 13);
			arrow.addListener(new HorizontalDropListener(new HorizontalDropListener.Callback() {
				float tempX;

				@Override
				public void dragStart(Actor actor, float x, float y) {
					tempX = actor.getX();
				}

				@Override
				public void dragStop(Actor actor, float x, float y, boolean dropped) {
					actor.setX(tempX);
				}

				@Override
				public void drag(Actor actor, float x, float y) {
					// The arrow may only move right. Dragging left of the start snaps it back, and
					// releasing anywhere short of the end returns it to the start.
					if (x < tempX) {
						actor.setX(tempX);

						Gdx.app.log("Slide", "Back");
					}

					// Completion fires when the arrow's right edge gets within 20 px of the
					// slide's right end. For example, a 500 px slide at x = -250 finishes once the
					// arrow's right edge passes 230.
					if (actor.getX() + actor.getTexture().getWidth() > slide.getX() + slide.getTexture().getWidth() - 20) {
						slide.remove();
						arrow.remove();
						question.remove();
						background.changeImage("bg2", 80);
						firework1.addAction(Actions.fadeIn(2));
						firework2.addAction(Actions.fadeIn(2));
						firework3.addAction(Actions.fadeIn(2));

						text.addAction(Actions.fadeIn(1));

						// The sound is delayed 1 s through a stage action, so it starts while the
						// 2 s firework fade-in is under way.
						game.stage.addAction(Actions.sequence(Actions.delay(1), new Action() {
							@Override
							public boolean act(float delta) {
								Sounds.fireworksSound();
								return true;
							}
						}));
						game.stage.addActor(text);

						game.db.saveCheckpoint(8);
                        game.db.saveTime(Game.playTime);

					}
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

		@Override
		public void show() {


			// This removes the previous screen's actors before this screen adds its own.
			game.stage.clear();
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			super.show();

			game.stage.addActor(question);
			game.stage.addActor(slide);
			game.stage.addActor(arrow);
			game.stage.addActor(firework1);
			game.stage.addActor(firework2);
			game.stage.addActor(firework3);
			// Animates the stage scale to 1 over 0.2 s.
			game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));

		}

 		private class Text extends Actor {
			private float x, y, width;
			private String text;

			public Text(String text) {
				this.text = text;
			}

			public Text() {

			}

			public void setText(String txt) {
				this.text = txt;
			}

			@Override
			public void setX(float x) {
				this.x = x;
			}

			@Override
			public void setY(float y) {
				this.y = y;
			}

			@Override
			public void setWidth(float width) {
				this.width = width;
			}

			@Override
			public float getWidth() {
				return width;
			}

			@Override
			public void draw(Batch batch, float delta) {
				Color color = getColor();

				// The second parameter is multiplied into the alpha, so fades on this actor dim
				// both batch and font. Games.font is shared, so its alpha is set back to 1
				// afterwards; otherwise later text drawn with it would stay faded.
				batch.setColor(color.r, color.g, color.b, color.a * delta);

				Color fc = Games.font.getColor();
				Games.font.setColor(fc.r, fc.g, fc.b, fc.a * color.a * delta);

				Games.font.draw(batch, text, x, y, width, Align.center, true);

				Games.font.setColor(fc.r, fc.g, fc.b, 1);
				batch.setColor(color.r, color.g, color.b, 1);

			}
		}
	}

	public static class Play_79 extends AbstractGameScreen {

		private PolygonActor rocket;
		private PolygonActor way;

		public Play_79(Game game) {
			super(game);
			stageCounter.setStage(79);

			background = new Image("bg", 79);
			background.setX(-400);
			background.setY(-240);

			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			rocket = new PolygonActor("default/rocket", "default/rocket");
			way = new PolygonActor("79/way", "79/way");
			way.setX(-400);
			way.setY(-way.getTexture().getHeight() / 2);
			way.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					Gdx.app.log("Touch Up", "" + way.getPolygon().contains(event.getStageX(), event.getStageY()));
				}
			});

			rocket.setX(way.getX() + 40);
			rocket.setY(way.getY() + 70);
			rocket.addListener(new DropListener(new DropListener.Callback() {

				private float tempX;
				private float tempY;

				@Override
				public void dragStart(Actor actor, float x, float y) {
					tempX = actor.getX();
					tempY = actor.getY();

					stopDragging = false;
					// The path fades out as soon as dragging starts, so it is only visible between
					// attempts.
					way.addAction(Actions.fadeOut(1));
				}

				@Override
				public void dragStop(Actor actor, float x, float y, boolean dropped) {

				}

				@Override
				public void drag(Actor actor, float x, float y) {
					// The move is valid only while all four corners of the rocket lie inside the
					// path polygon; the right-hand corners are tested 5 px inside vertically. Any
					// corner outside costs a heart, stops the drag, puts the rocket back where
					// this drag began and shows the path again.
					if (way.getPolygon().contains(rocket.getX(), rocket.getY()) && way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY()+5) && way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + rocket.getTexture().getHeight() - 5) && way.getPolygon().contains(rocket.getX(), rocket.getY() + rocket.getTexture().getHeight())) {
						// Success comes once the rocket's right edge passes x = 370, which is 30
						// px short of the stage's right edge at 400.
						if (rocket.getX() + rocket.getWidth() > 400 - 30) {
							stopDragging = true;

							switchScreen(new Play_80(game));
						}
					} else {
						Gdx.app.log("Ended", "Problems");
						Play_79.this.breakHeart();

						stopDragging = true;
						actor.setX(tempX);
						actor.setY(tempY);

						way.addAction(Actions.fadeIn(1));
					}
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

		@Override
		public void show() {

			game.stage.clear();

			super.show();
			game.stage.addActor(way);
			game.stage.addActor(rocket);
		}


	}

    /**
     * A question screen with seven answers. Tapping the right one moves on to Play_74, and a wrong
     * one costs a heart.
     */
    public static class Play_73 extends AbstractGameScreen {
        private Answer[] answers = new Answer[7];
        private Question question;
        public Play_73(final Game game) {
            super(game);
            stageCounter.setStage(73);
            background = new Image("bg", 73);
            background.setX(-400);
            background.setY(-240);

            // Question
            question = new Question(73);
            // The question is centred horizontally using its texture width. The top is taken as y
            // 240, so its top edge sits 90 below that.
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 90);

            // Answer
            for (int i = 0; i < answers.length; ++i) {
                // Only the last answer, index 6, is built with true, and touchUp uses isRight() to
                // choose between moving on and losing a heart.
                answers[i] = new Answer("73/answer_" + i, i == 6);
            }

            // answers[0] and answers[1] are placed relative to this first spot at (-50, -190) and
            // end at (-20, -170) and (50, -150). Moving answers[2] afterwards leaves them there,
            // so this order sets their positions.
            answers[2].setX(-50);
            answers[2].setY(-190);

            answers[0].setX(answers[2].getX() + 30);
            answers[0].setY(answers[2].getY() + 20);
            answers[1].setX(answers[2].getX() + 100);
            answers[1].setY(answers[2].getY() + 40);

            // answers[2] settles at (30, -190). answers[4] and, through it, answers[3] and
            // answers[6] are placed from this spot, so it must come before them.
            answers[2].setX(30);
            answers[2].setY(-190);


            // From answers[2] at (30, -190), this gives (160, -90). answers[3] is then at (190,
            // -70), and answers[6] at (190, -60), just 10 above it.
            answers[4].setX(answers[2].getX() + 130);
            answers[4].setY(answers[2].getY() + 100);
            answers[3].setX(answers[4].getX() + 30);
            answers[3].setY(answers[4].getY() + 20);

            answers[6].setX(answers[4].getX() + 30);
            answers[6].setY(answers[4].getY() + 30);

            // Centred on the origin by texture size. This one is added last in show(), so it draws
            // above all the other answers.
            answers[5].setX(-answers[5].getTexture().getWidth() / 2);
            answers[5].setY(-answers[5].getTexture().getHeight() / 2);

            // One listener instance is shared by every answer, so the dragging flag is also
            // shared. A drag that starts on one answer makes the next release on any answer count
            // as a drag, not as a pick.
            answers[0].addListener(new DropListener(new DropListener.Callback() {
                private boolean dragging;
                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    dragging = true;
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    // A release that ends a drag only clears the flag. Only a plain tap is judged
                    // as an answer.
                    if (this.dragging) {
                        this.dragging = false;
                    } else {
                        // This cast cannot fail here, because touchDown returned false for
                        // non-Answer targets, so this listener does not get the touchUp.
                        final Answer answer = (Answer) event.getTarget();
                        if (answer.isRight()) {
                            switchScreen(new Play_74(game));
                        } else {
                            breakHeart();
                            // Shakes the whole stage 20 right, 40 left and 20 right, over 0.6 s in
                            // total. The net offset is zero, so the layout ends where it began.
                            game.stage.addAction(Actions.sequence(
                                    Actions.moveBy(20.f, 0.f, 0.2f),
                                    Actions.moveBy(-40.f, 0.f, 0.2f),
                                    Actions.moveBy(20.f, 0.f, 0.2f)
                            ));
                        }
                    }
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    // The cast is only a type test. Returning false for any target that is not an
                    // Answer means this listener does not take that touch.
                    try {
                        final Answer target = (Answer) event.getTarget();
                    } catch (final ClassCastException cce) {
                        return false;
                    }
                    return true;
                }
            }));

            // Assign all listeners as answer 0 has it
            answers[1].addListener(answers[0].getListeners().get(0));
            // This relies on the DropListener being the first listener of answers[0]. If another
            // listener is added to answers[0] before it, a different one would be copied.
            answers[2].addListener(answers[0].getListeners().get(0));
            answers[3].addListener(answers[0].getListeners().get(0));
            answers[4].addListener(answers[0].getListeners().get(0));
            answers[5].addListener(answers[0].getListeners().get(0));
            answers[6].addListener(answers[0].getListeners().get(0));
        }

        @Override
        public void show() {
            // The stage is emptied first, so actors from the previous screen do not stay, and it
            // is then filled again in a set order.
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            // Actors added later draw on top. answers[6] goes in first and lies under the rest.
            game.stage.addActor(question);
            game.stage.addActor(answers[6]);
            game.stage.addActor(answers[2]);
            game.stage.addActor(answers[0]);
            game.stage.addActor(answers[1]);
            game.stage.addActor(answers[4]);
            game.stage.addActor(answers[3]);
            game.stage.addActor(answers[5]);
            // Animates the stage scale to 1 over 0.2 s.
            game.stage.addAction(Actions.scaleTo(1.0f, 1.0f, 0.2f));
        }
    }
    /**
     * A question screen with five answers that moves on to Play_75.
     */
    public static class Play_74 extends AbstractGameScreen {
        private Answer[] answers = new Answer[5];
        private Question question;
        public Play_74(final Game game) {
            super(game);
            stageCounter.setStage(74);
            background = new Image("bg", 74);
            background.setX(-400);
            background.setY(-240);

            // Question
            question = new Question(74);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 90);

            // Answer
            for (int i = 0; i < answers.length; ++i) {
                // Only answers[4] is built with true here, so it is the only answer that leads on
                // to Play_75.
                answers[i] = new Answer("74/answer_" + i, i == 4);
            }

            // answers[0] is pinned to the bottom-left corner, and answers[1] is right-aligned to x
            // 400 at the bottom.
            answers[0].setX(-400);
            answers[0].setY(-240);
            answers[1].setX(400 - answers[1].getTexture().getWidth());
            answers[1].setY(-240);

            // answers[3] sits on top of answers[1], 120 in from the right edge, and answers[2]
            // sits on top of answers[3], 80 in.
            answers[3].setX(400 - answers[3].getTexture().getWidth() - 120);
            answers[3].setY(answers[1].getY() + answers[1].getTexture().getHeight());
            answers[2].setX(400 - answers[2].getTexture().getWidth() - 80);
            answers[2].setY(answers[3].getY() + answers[3].getTexture().getHeight());

            // This is the same row as answers[3], 113 in from the right, so the two overlap.
            // answers[3] is added last in show() and covers it.
            answers[4].setX(400 - answers[4].getTexture().getWidth() - 113);
            answers[4].setY(answers[1].getY() + answers[1].getTexture().getHeight());

            answers[0].addListener(new DropListener(new DropListener.Callback() {
                private boolean dragging;
                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    dragging = true;
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    if (this.dragging) {
                        this.dragging = false;
                    } else {
                        final Answer answer = (Answer) event.getTarget();
                        if (answer.isRight()) {
                            switchScreen(new Play_75(game));
                        } else {
                            breakHeart();
                            game.stage.addAction(Actions.sequence(
                                    Actions.moveBy(20.f, 0.f, 0.2f),
                                    Actions.moveBy(-40.f, 0.f, 0.2f),
                                    Actions.moveBy(20.f, 0.f, 0.2f)
                            ));
                        }
                    }
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    try {
                        final Answer target = (Answer) event.getTarget();
                    } catch (final ClassCastException cce) {
                        return false;
                    }
                    return true;
                }
            }));

            // Assign all listeners as answer 0 has it
            answers[1].addListener(answers[0].getListeners().get(0));
            answers[2].addListener(answers[0].getListeners().get(0));
            answers[3].addListener(answers[0].getListeners().get(0));
            answers[4].addListener(answers[0].getListeners().get(0));
        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            game.stage.addActor(answers[4]);
            game.stage.addActor(answers[2]);
            game.stage.addActor(answers[1]);
            game.stage.addActor(answers[0]);
            game.stage.addActor(answers[3]);
            game.stage.addAction(Actions.scaleTo(1.0f, 1.0f, 0.2f));
        }
    }
    /**
     * A drag screen where the rocket must be moved along the path to its right end without leaving
     * it, and winning moves on to Play_76.
     */
    public static class Play_75 extends AbstractGameScreen {
        private PolygonActor way;

        private PolygonActor rocket;

        public Play_75(final Game game) {
            super(game);
            stageCounter.setStage(75);
            background = new Image("bg", 75);
            background.setX(-400);
            background.setY(-240);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            rocket = new PolygonActor("default/rocket", "default/rocket");

            // The first argument names the texture and the second the polygon, and they can
            // differ, as here with "75/way_1" and "75/first".
            way = new PolygonActor("75/way_1", "75/first");
            way.setX(-400);
            // The path is vertically centred on y 0 by its texture height, with its left edge at
            // -400.
            way.setY(-way.getTexture().getHeight() / 2);
            // This only logs whether the release point lies inside the path polygon. Returning
            // true from touchDown is what lets touchUp arrive.
            way.addListener(new InputListener() {
                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    Gdx.app.log("Touch Up", "" + way.getPolygon().contains(event.getStageX(), event.getStageY()));
                }
            });

            // The rocket starts at x -390, 10 into the path, with its top 50 below the top of the
            // path texture.
            rocket.setX(way.getX() + 10);
            rocket.setY(way.getY() + way.getTexture().getHeight() - rocket.getTexture().getHeight() - 50);
            rocket.addListener(new DropListener(new DropListener.Callback() {
                // These hold the rocket position at the start of the current drag and are
                // overwritten on each dragStart.
                private float tempX, tempY;

                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    this.tempX = actor.getX();
                    this.tempY = actor.getY();
                    // The flag is cleared on each drag start, because a failed or winning move
                    // leaves it true.
                    stopDragging = false; // dragging is not finished yet
                    // The path fades out over 1 s once a drag begins. It fades back in only after
                    // a failed attempt, not after a release.
                    way.addAction(Actions.fadeOut(1.f));
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                    // The rocket must keep four points inside the path polygon: the bottom-left
                    // corner, the right edge 5 above the bottom, the right edge 5 below the top,
                    // and the top-left corner. These are tested on every drag event, so touching
                    // the edge at any moment fails the attempt.
                    if(way.getPolygon().contains(rocket.getX(), rocket.getY()) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + 5) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + rocket.getTexture().getHeight() - 5) &&
                            way.getPolygon().contains(rocket.getX(), rocket.getY() + rocket.getTexture().getHeight())
                    ) {
                        // This is the win test, and it runs only while all four points are inside.
                        // The right edge has to pass x 370, within 30 of the 400 edge used
                        // elsewhere in this file.
                        if(rocket.getX() + rocket.getWidth() > 370) {
                            Gdx.app.log("Ended", "You Won");
                            // The drag is marked finished before leaving the screen.
                            stopDragging = true;
                            switchScreen(new Play_76(game));
                        }
                    } else {
                        // On failure the rocket goes back to where this drag started, not to its
                        // first placement. A drag released inside the path without winning becomes
                        // the new start.
                        Gdx.app.log("Ended", "Problems");
                        breakHeart();
                        stopDragging = true;
                        actor.setX(this.tempX);
                        actor.setY(this.tempY);
                        way.addAction(Actions.fadeIn(1.f));
                    }

                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }
            }));
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            // The path goes in before the rocket, so the rocket draws above it.
            game.stage.addActor(way);
            game.stage.addActor(rocket);
        }
    }
    /**
     * Same rules as Play_75, with its own path, and winning moves on to Play_77.
     */
    public static class Play_76 extends AbstractGameScreen {
        private PolygonActor way;

        private PolygonActor rocket;

        public Play_76(final Game game) {
            super(game);
            stageCounter.setStage(76);
            background = new Image("bg", 76);
            background.setX(-400);
            background.setY(-240);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            rocket = new PolygonActor("default/rocket", "default/rocket");

            way = new PolygonActor("76/way", "76/way");
            way.setX(-400);
            way.setY(-way.getTexture().getHeight() / 2);
            way.addListener(new InputListener() {
                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    Gdx.app.log("Touch Up", "" + way.getPolygon().contains(event.getStageX(), event.getStageY()));
                }
            });

            rocket.setX(way.getX() + 10);
            // As in Play_75, the rocket starts with its top below the top of the path texture, but
            // 70 below instead of 50.
            rocket.setY(way.getY() + way.getTexture().getHeight() - rocket.getTexture().getHeight() - 70);
            rocket.addListener(new DropListener(new DropListener.Callback() {
                private float tempX, tempY;

                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    this.tempX = actor.getX();
                    this.tempY = actor.getY();
                    stopDragging = false; // dragging is not finished yet
                    way.addAction(Actions.fadeOut(1.f));
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                    if(way.getPolygon().contains(rocket.getX(), rocket.getY()) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + 5) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + rocket.getTexture().getHeight() - 5) &&
                            way.getPolygon().contains(rocket.getX(), rocket.getY() + rocket.getTexture().getHeight())

                    ) {
                        if(rocket.getX() + rocket.getWidth() > 370) {
                            stopDragging = true;
                            switchScreen(new Play_77(game));
                        }
                    } else {
                        Gdx.app.log("Ended", "Problems");
                        breakHeart();
                        stopDragging = true;
                        actor.setX(this.tempX);
                        actor.setY(this.tempY);
                        way.addAction(Actions.fadeIn(1.f));
                    }

                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }
            }));
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            game.stage.addActor(way);
            game.stage.addActor(rocket);
        }
    }
    /**
     * Same rules as Play_75, with its own path, and winning moves on to Play_78.
     */
    public static class Play_77 extends AbstractGameScreen {
        private PolygonActor way;

        private PolygonActor rocket;

        public Play_77(final Game game) {
            super(game);
            stageCounter.setStage(77);
            background = new Image("bg", 77);
            background.setX(-400);
            background.setY(-240);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            rocket = new PolygonActor("default/rocket", "default/rocket");

            way = new PolygonActor("77/way", "77/way");
            way.setX(-400);
            way.setY(-way.getTexture().getHeight() / 2);
            way.addListener(new InputListener() {
                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    Gdx.app.log("Touch Up", "" + way.getPolygon().contains(event.getStageX(), event.getStageY()));
                }
            });

            // Unlike Play_75 and Play_76, the start is measured from the bottom of the path: 40
            // right and 80 up.
            rocket.setX(way.getX() + 40);
            rocket.setY(way.getY() + 80);
            rocket.addListener(new DropListener(new DropListener.Callback() {
                private float tempX, tempY;

                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    this.tempX = actor.getX();
                    this.tempY = actor.getY();
                    stopDragging = false; // dragging is not finished yet
                    way.addAction(Actions.fadeOut(1.f));
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                    if(way.getPolygon().contains(rocket.getX(), rocket.getY()) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + 5) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + rocket.getTexture().getHeight() - 5) &&
                            way.getPolygon().contains(rocket.getX(), rocket.getY() + rocket.getTexture().getHeight())

                    ) {
                        if(rocket.getX() + rocket.getWidth() > 370) {
                            stopDragging = true;
                            switchScreen(new Play_78(game));
                        }
                    } else {
                        Gdx.app.log("Ended", "Problems");
                        breakHeart();
                        stopDragging = true;
                        actor.setX(this.tempX);
                        actor.setY(this.tempY);
                        way.addAction(Actions.fadeIn(1.f));
                    }

                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }
            }));
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            game.stage.addActor(way);
            game.stage.addActor(rocket);
        }
    }
    /**
     * Same rules as Play_75, with its own path, and winning moves on to Play_79.
     */
    public static class Play_78 extends AbstractGameScreen {
        private PolygonActor way;

        private PolygonActor rocket;

        public Play_78(final Game game) {
            super(game);
            stageCounter.setStage(78);
            background = new Image("bg", 78);
            background.setX(-400);
            background.setY(-240);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            rocket = new PolygonActor("default/rocket", "default/rocket");

            way = new PolygonActor("78/way", "78/way");
            way.setX(-400);
            way.setY(-way.getTexture().getHeight() / 2);
            way.addListener(new InputListener() {
                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                    Gdx.app.log("Touch Up", "" + way.getPolygon().contains(event.getStageX(), event.getStageY()));
                }
            });

            // The start is 40 right of and 120 above the bottom of the path.
            rocket.setX(way.getX() + 40);
            rocket.setY(way.getY() + 120);
            rocket.addListener(new DropListener(new DropListener.Callback() {
                private float tempX, tempY;

                @Override
                public void dragStart(final Actor actor, final float x, final float y) {
                    this.tempX = actor.getX();
                    this.tempY = actor.getY();
                    stopDragging = false; // dragging is not finished yet
                    way.addAction(Actions.fadeOut(1.f));
                }

                @Override
                public void dragStop(final Actor actor, final float x, final float y, final boolean dropped) {
                }

                @Override
                public void drag(final Actor actor, final float x, final float y) {
                    if(way.getPolygon().contains(rocket.getX(), rocket.getY()) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + 5) &&
                            way.getPolygon().contains(rocket.getX() + rocket.getWidth(), rocket.getY() + rocket.getTexture().getHeight() - 5) &&
                            way.getPolygon().contains(rocket.getX(), rocket.getY() + rocket.getTexture().getHeight())

                    ) {
                        if(rocket.getX() + rocket.getWidth() > 370) {
                            stopDragging = true;
                            switchScreen(new Play_79(game));
                        }
                    } else {
                        Gdx.app.log("Ended", "Problems");
                        breakHeart();
                        stopDragging = true;
                        actor.setX(this.tempX);
                        actor.setY(this.tempY);
                        way.addAction(Actions.fadeIn(1.f));
                    }

                }

                @Override
                public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
                }

                @Override
                public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer,
                        final int button) {
                    return true;
                }
            }));
        }

        @Override
        public void show() {
            game.stage.clear();
            super.show();
            game.stage.addActor(way);
            game.stage.addActor(rocket);
        }
    }

	public static class Play_72 extends AbstractGameScreen {
		private Answer[] answers = new Answer[7];
		private Question question;

		public Play_72(Game game){
			super(game);
			stageCounter.setStage(72);

			// The background at (-400, -240) and the other offsets of 400 and 240 treat the
			// visible area as x from -400 to 400 and y from -240 to 240.
			background = new Image("bg", 72);
			background.setX( -400.0F);
			background.setY( -240.0F);

			question = new Question(72);
			question.setX( -question.getTexture().getWidth() / 2);
			question.setY(240.0F - question.getHeight() - 90);

			for (int i = 0; i < answers.length; i ++) {
				// Only answers[0] is the right answer.
				answers[i] = new Answer("72/answer_" + i, i == 0);
			}

			answers[0].setX( -answers[0].getTexture().getWidth() / 2);
			answers[0].setY( -answers[0].getTexture().getHeight() / 2);

			answers[6].setX( -answers[6].getTexture().getWidth() / 2);
			answers[6].setY( -answers[6].getTexture().getHeight() / 2);

			// answers[2] and answers[3] sit in the top-left and top-right corners of answers[6],
			// each inset by 20.
			answers[2].setX(answers[6].getX() + 20);
			answers[2].setY(answers[6].getY() + answers[6].getTexture().getHeight() - answers[2].getTexture().getHeight() - 20);

			answers[3].setX(answers[6].getX() + answers[6].getTexture().getWidth() - answers[3].getTexture().getWidth() - 20);
			answers[3].setY(answers[6].getY() + answers[6].getTexture().getHeight() - answers[3].getTexture().getHeight() - 20);

			answers[4].setX( -answers[4].getTexture().getWidth() / 2);
			answers[4].setY(answers[6].getY() + 50);

			answers[5].setX( -answers[5].getTexture().getWidth() / 2);
			answers[5].setY(answers[6].getY() + 40);

			answers[1].setX(-answers[1].getTexture().getWidth() / 2);
			answers[1].setY(answers[6].getY() + 20);


			// One callback instance is shared by every answer, so the dragging flag is shared as
			// well. A drag on any answer suppresses the next touchUp.
			answers[0].addListener(new DropListener(new DropListener.Callback() {

				private boolean dragging;

				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {

					// A release that ends a drag is not counted as a pick. Only a plain tap
					// chooses an answer.
					if (dragging) {
						dragging = false;
					} else {
						// This cast holds because touchDown accepts only touches whose target is
						// an Answer, so touchUp is never delivered for other targets.
						Answer answer = (Answer) event.getTarget();
						if (answer.isRight()) {
							switchScreen(new Play_73(game));
						} else {
							breakHeart();
							// The shake moves the stage +20, -40, +20 over 0.6 s, which returns it
							// to its starting x.
							game.stage.addAction(Actions.sequence(
									Actions.moveBy(20, 0, 0.2f),
									Actions.moveBy(-40, 0, 0.2f),
									Actions.moveBy(20, 0, 0.2f)
											));
						}
					}
				}

				@Override
				public void dragStart (Actor actor, float x, float y) {
					dragging = true;
				}

				@Override
				public void dragStop (Actor actor, float x, float y, boolean dropped) {
				}

				@Override
				public void drag (Actor actor, float x, float y) {
				}

				@Override
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					// Only touches on an answer are handled
					try {
						@SuppressWarnings("unused")
						Answer answer = (Answer) event.getTarget();
						return true;
					} catch (ClassCastException e) {
						return false;
					}

				}
			}));

			for (int i = 1; i < answers.length; i ++) {
				// This picks up the DropListener added just above. It must run after that
				// addListener, or get(0) would find no listener.
				answers[i].addListener(answers[0].getListeners().get(0));
			}

		}
		
		@Override
		public void show() {
			// Removes the previous screen's actors before this screen adds its own.
			game.stage.clear();
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			super.show();
			game.stage.addActor(question);
			// Actors added later are drawn above and hit first, so answers[0] lies beneath every
			// other answer.
			game.stage.addActor(answers[0]);
			game.stage.addActor(answers[6]);
			game.stage.addActor(answers[2]);
			game.stage.addActor(answers[3]);
			game.stage.addActor(answers[5]);
			game.stage.addActor(answers[1]);
			game.stage.addActor(answers[4]);
			// Animates the stage scale back to 1 over 0.2 s.
			game.stage.addAction(Actions.scaleTo(1f, 1f, 0.2f));
			
		}
	}

	public static class Play_71 extends AbstractGameScreen {
		Question question;
		Image cup;
		Image salt;
		Image sugar;
		Image sugari;

		boolean done = false;

		public Play_71(Game game){
			super(game);
			stageCounter.setStage(71);

			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			background = new Image("bg", 71);
			background.setX( -400.0F);
			background.setY( -240.0F);

			question = new Question(71);
			question.setY(240 - question.getTexture().getHeight() - 150);
			question.setX( -question.getTexture().getWidth() / 2);

			cup = new Image("cup", 71);
			salt = new Image("salt", 71);
			sugar = new Image("sugar", 71);
			sugari = new Image("sugari", 71);

			sugari.setX(question.getX() + question.getTexture().getWidth() - sugari.getTexture().getWidth() + 10);
			sugari.setY(question.getY() - 40);
			// sugari starts invisible and is faded in only when the puzzle is solved.
			sugari.addAction(Actions.fadeOut(0f));

			cup.setX( -cup.getWidth() / 2);
			cup.setY(question.getY() - cup.getTexture().getHeight() - 20);

			salt.setX(cup.getX()  + cup.getTexture().getWidth() + 40);
			salt.setY(cup.getY());

			sugar.setX(cup.getX()  - sugar.getTexture().getWidth() - 40);
			sugar.setY(cup.getY());

			cup.addListener(new HorizontalDropListener(new HorizontalDropListener.Callback() {

				@Override
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				}

				@Override
				public void dragStart (Actor actor, float x, float y) {
				}

				@Override
				public void dragStop (Actor actor, float x, float y, boolean dropped) {
				}

				@Override
				public void drag (Actor actor, float x, float y) {
				}
			}));
			// These reuse the listener added to cup just above, so that call has to come first.
			sugar.addListener(cup.getListeners().get(0));
			salt.addListener(cup.getListeners().get(0));

		}

		@Override
		public void show() {
			game.stage.clear();
			super.show();
			game.stage.addActor(question);
			game.stage.addActor(cup);
			game.stage.addActor(salt);
			game.stage.addActor(sugar);
			game.stage.addActor(sugari);
			game.stage.addAction(Actions.scaleTo(1f, 1f, 0.2f));
		}
		
		@Override
		public void render(float delta) {
			super.render(delta);
			// The check runs once each time the device is tilted into the range
			if (Gdx.input.getAccelerometerX() > -9.5 && Gdx.input.getAccelerometerX() < -8.5) {
				if (!done){
					Gdx.app.log("Coords", sugar.getX() + " - " + (question.getX() + question.getTexture().getWidth() - 50) + ", " + (sugar.getX() + sugar.getTexture().getWidth()) + " - " + (question.getY() + question.getTexture().getHeight()));
					// Won when sugar straddles the question's right edge. Its left side must be
					// more than 50 inside that edge and its right side must extend past it.
					if (sugar.getX() < question.getX() + question.getTexture().getWidth() - 50 && sugar.getX() + sugar.getTexture().getWidth() > question.getX() + question.getTexture().getWidth()) {
						sugari.addAction(Actions.fadeIn(0.5f));
						switchScreen(new Play_72(game));
						Gdx.app.log("Ended", "True");
					} else {
						game.stage.addAction(Actions.sequence(
								Actions.moveBy(20, 0, 0.2f),
								Actions.moveBy(-40, 0, 0.2f),
								Actions.moveBy(20, 0, 0.2f)
										));
						breakHeart();

					}
					// Set after either outcome, so one tilt yields exactly one win or one lost
					// heart.
					done = true;
				}
			} else if (Gdx.input.getAccelerometerX() < -10.5 || Gdx.input.getAccelerometerX() > -7.5) {
				if (done) {
					done = false;
				}
			}
		}
	}

	public static class Play_70 extends AbstractGameScreen {
		private Question question;
		private Answer key;
		private Image car;

		public Play_70(Game game){
			super(game);
			stageCounter.setStage(70);
			background = new Image("bg", 70);
			background.setX( -400.0F);
			background.setY( -240.0F);

			question = new Question(70);
			question.setX( -question.getTexture().getWidth() / 2);
			question.setY(240.0F - question.getHeight() - 170);

			// The key is a right Answer placed at the question's right end and is never dragged.
			// Only the car moves.
			key = new Answer("70/lot", true);
			key.setY(question.getY());
			key.setX(question.getX() + question.getWidth());

			car = new Image("car", 70);
			car.setX(400 - car.getTexture().getWidth() - 20);
			car.setY( -170);

			car.addListener(new DropListener(new DropListener.Callback() {
				@Override
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				}

				@Override
				public void dragStart (Actor actor, float x, float y) {

				}

				// Every bound check is strict, so a key touching the car's edge does not count.
				@Override
				public void dragStop (Actor actor, float x, float y, boolean dropped) {
					// Won when the key lies fully inside the dropped car
					if (
							key.getX() > actor.getX() &&
							key.getX() + key.getTexture().getWidth() < actor.getX() + actor.getTexture().getWidth() &&
							key.getY() > actor.getY() &&
							key.getY() + key.getTexture().getHeight()  < actor.getY() + actor.getTexture().getHeight()
							) {
						switchScreen(new Play_71(game));
					} else {
						game.stage.addAction(Actions.sequence(
								Actions.moveBy(20, 0, 0.2f),
								Actions.moveBy(-40, 0, 0.2f),
								Actions.moveBy(20, 0, 0.2f)
										));
						breakHeart();

					}
				}

				@Override
				public void drag (Actor actor, float x, float y) {
				}
			}));

		}

		@Override
		public void show() {
			game.stage.clear();
			// Clear the screen
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			super.show();
			game.stage.addActor(question);
			game.stage.addActor(key);
			game.stage.addActor(car);
			game.stage.addAction(Actions.scaleTo(1f, 1f, 0.2f));
		}
	}

	public static class Play_69 extends AbstractGameScreen {
		private Answer[] answers = new Answer[4];
		private Question question;
		private Answer key;
		private Group answersGroup;

		public Play_69(Game game){
			super(game);
			stageCounter.setStage(69);
			background = new Image("bg", 69);
			background.setX( -400.0F);
			background.setY( -240.0F);

			question = new Question(69);
			question.setX( -question.getTexture().getWidth() / 2);
			question.setY(240.0F - question.getHeight() - 170);

			key = new Answer("69/even", true);
			key.setY(question.getY());
			key.setX(question.getX() + 250);

			answersGroup = new Group();
			float tempX = 0;
			for (int i = 0; i < answers.length; i ++) {
				// Answers 0 to 2 are right and answer 3 is wrong. Together with key, four right
				// answers exist.
				answers[i] = new Answer("69/answer_" + i, "69/answer_" + i + "_clicked", i != 3);
				answers[i].setX(tempX);
				// With three answers each 100 wide, the x positions are 0, 120, 240 and 360, and
				// tempX ends at 480.
				tempX += answers[i].getTexture().getWidth() + 20;
				answersGroup.addActor(answers[i]);
			}
			// Subtracting 20 drops the trailing gap, giving a width of 460 in that example.
			answersGroup.setWidth(tempX - 20);
			answersGroup.setX( -answersGroup.getWidth() / 2);
			// The group's height is not set in this constructor, so this places the row 150 below
			// the question.
			answersGroup.setY(question.getY() - answersGroup.getHeight() - 150);
			answersGroup.addListener(new InputListener() {
				private ArrayList<Answer> corrects = new ArrayList<Answer>();
				boolean ended = false;
				@Override
				public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					Answer answer = (Answer) event.getTarget();
					answer.activate();
					if (answer.isRight()){
						corrects.add(answer);
					}
					return true;
				}
				
				@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
					Answer answer = (Answer) event.getTarget();
					answer.deactivate();

					if (!ended){
						boolean won = false;

						// All four right answers have to be held down at once
						if (corrects.size() == 4){
							won = true;
						}
						// Releasing a wrong answer is never a win, even with all four right
						// answers held.
						if (!answer.isRight()){
							won = false;
						}
						// The released answer stops counting, so every finger has to go down again
						// before the next attempt.
						corrects.remove(answer);
						if (!won) {
							game.stage.addAction(Actions.sequence(
									Actions.moveBy(20, 0, 0.2f),
									Actions.moveBy(-40, 0, 0.2f),
									Actions.moveBy(20, 0, 0.2f)
									));
							breakHeart();
						} else {
							// Once set, later releases neither lose hearts nor save or switch a
							// second time.
							ended = true;
							// The checkpoint and play time are saved before the screen switches.
							game.db.saveCheckpoint(7);
							game.db.saveTime(Game.playTime);
							switchScreen(new Play_70(game), true);
						}
					}
				}
			});

			// Shares the group's listener, so key's presses count toward the same corrects list.
			key.addListener(answersGroup.getListeners().get(0));

		}

		@Override
		public void show() {
			game.stage.clear();
			// Clear the screen
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			super.show();
			game.stage.addActor(question);
			game.stage.addActor(key);
			game.stage.addActor(answersGroup);
			game.stage.addAction(Actions.scaleTo(1f, 1f, 0.2f));
		}
	}
	
	public static class Play_68 extends AbstractGameScreen {
		Question question;
		Image daniel;
		Image boy_1;
		Image boy_2;
		
		public Play_68(Game game){
			super(game);
			stageCounter.setStage(68);

			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			background = new Image("bg", 68);
			background.setX( -400.0F);
			background.setY( -240.0F);

			question = new Question(68);
			question.setY(240 - question.getTexture().getHeight() - 60);
			question.setX( -question.getTexture().getWidth() / 2);

			daniel = new Image("daniel", 68);
			boy_1 = new Image("boy_0", 68);
			boy_2 = new Image("boy_1", 68);

			daniel.setX( -daniel.getWidth() / 2);
			daniel.setY(question.getY() - daniel.getTexture().getHeight() - 60);

			boy_1.setX(daniel.getX()  + daniel.getTexture().getWidth() + 40);
			boy_1.setY(daniel.getY());

			boy_2.setX(daniel.getX()  - boy_2.getTexture().getWidth() - 40);
			boy_2.setY(daniel.getY());

			// The right image has to be tapped three times
			InputListener winListener = new InputListener() {
				// This counter is never reset, so the third tap on daniel during this screen's
				// life advances, however the taps are spread out. Later taps do nothing.
				int len = 0;
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					len++;
					if (len == 3){
						switchScreen(new Play_69(game));
					}
					return true;
				}
			};

			InputListener loseListener = new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					breakHeart();

					Gdx.app.log("Tap", "break");
					game.stage.addAction(Actions.sequence(
							Actions.moveBy(20, 0, 0.2f),
							Actions.moveBy(-40, 0, 0.2f),
							Actions.moveBy(20, 0, 0.2f)
							));
					return true;
				}
			};
			
			daniel.addListener(winListener);

			// One listener serves both wrong images.
			boy_1.addListener(loseListener);

			boy_2.addListener(loseListener);
			
		}

		@Override
		public void show() {
			game.stage.clear();
			super.show();
			game.stage.addActor(question);
			game.stage.addActor(boy_1);
			game.stage.addActor(boy_2);
			// daniel is added last, so it is drawn over either boy where they overlap.
			game.stage.addActor(daniel);
			game.stage.addAction(Actions.scaleTo(1f, 1f, 0.2f));
		}
	}
	
	public static class Play_67 extends AbstractGameScreen {
		private Group answersGroup1 = new Group();
		private Group answersGroup2 = new Group();
		private Group answersGroup3 = new Group();
		private Group answersGroup4 = new Group();
		private Answer[] answers1 = new Answer[3];
		private Answer[] answers2 = new Answer[3];
		private Answer[] answers3 = new Answer[3];
		private Answer[] answers4 = new Answer[3];
		private Question question;

		public Play_67(Game game){
			super(game);
			stageCounter.setStage(67);

			background = new Image("bg", 67);
			background.setX( -400.0F);
			background.setY( -240.0F);

			question = new Question(67);
			question.setX( -question.getTexture().getWidth() / 2);
			question.setY(40);
			
			// Each right answer swaps the current group of answers for the next one
			InputListener winListener = new InputListener() {
				int length = 0;
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Returning true is what makes touchUp arrive for this touch.
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					try {
						Answer answer = (Answer) event.getTarget();
						if (answer.isRight()) {
							length++;
							// Counts 1 to 3 swap to the next row and 4 leaves the screen. Each
							// row's right answer must be picked in turn.
							switch (length){
							case 1: answersGroup1.remove(); game.stage.addActor(answersGroup2); break;
							case 2: answersGroup2.remove(); game.stage.addActor(answersGroup3); break;
							case 3: answersGroup3.remove(); game.stage.addActor(answersGroup4); break;
							case 4: switchScreen(new Play_68(game)); break;
							}
							
						} else {
							game.stage.addAction(Actions.sequence(
									Actions.moveBy(20, 0, 0.2f),
									Actions.moveBy(-40, 0, 0.2f),
									Actions.moveBy(20, 0, 0.2f)
									));
							// A false return from breakHeart is only logged, and this screen stays
							// in place.
							if (!breakHeart()) Gdx.app.log("Game", "Game Over");
						}
					} catch (ClassCastException e) {
						
					}
				}
			};
			
			background.addListener(winListener);
			question.addListener(winListener);

			float tempX = 0;

			for (int i = 0; i < answers1.length; i ++) {
				answers1[i] = new Answer("67/answer_" + i, i == 0);
				answers1[i].setY(0);
				answers1[i].setX(tempX);
				tempX += answers1[i].getTexture().getWidth() + 40;
				answersGroup1.addActor(answers1[i]);
			}
			answersGroup1.setWidth(tempX - 40);
			// The group's height is never set, so getHeight() is 0 and each row sits at y = -60.
			answersGroup1.setY(answersGroup1.getHeight() - 60);
			answersGroup1.setX( -answersGroup1.getWidth() / 2);
			answersGroup1.addListener(winListener);

			tempX = 0;
			for (int i = 0; i < answers2.length; i ++) {
				// The right answers are answer_0, answer_3, answer_8 and answer_10, one per row,
				// each at a different position.
				answers2[i] = new Answer("67/answer_" + (i + 3), i + 3 == 3);
				answers2[i].setY(0);
				answers2[i].setX(tempX);
				tempX += answers2[i].getTexture().getWidth() + 40;
				answersGroup2.addActor(answers2[i]);
			}
			answersGroup2.setWidth(tempX - 40);
			answersGroup2.setY(answersGroup2.getHeight() - 60);
			answersGroup2.setX( -answersGroup2.getWidth() / 2);
			answersGroup2.addListener(winListener);

			tempX = 0;
			for (int i = 0; i < answers3.length; i ++) {
				answers3[i] = new Answer("67/answer_" + (i + 6), i + 6 == 8);
				answers3[i].setY(0);
				answers3[i].setX(tempX);
				tempX += answers3[i].getTexture().getWidth() + 40;
				answersGroup3.addActor(answers3[i]);
			}
			answersGroup3.setWidth(tempX - 40);
			answersGroup3.setY(answersGroup3.getHeight() - 60);
			answersGroup3.setX( -answersGroup3.getWidth() / 2);
			answersGroup3.addListener(winListener);

			tempX = 0;
			for (int i = 0; i < answers4.length; i ++) {
				answers4[i] = new Answer("67/answer_" + (i + 9), i + 9 == 10);
				answers4[i].setY(0);
				answers4[i].setX(tempX);
				tempX += answers4[i].getTexture().getWidth() + 40;
				answersGroup4.addActor(answers4[i]);
			}
			answersGroup4.setWidth(tempX - 40);
			answersGroup4.setY(answersGroup4.getHeight() - 60);
			answersGroup4.setX( -answersGroup4.getWidth() / 2);
			answersGroup4.addListener(winListener);

		}
		
		@Override
		public void show() {
			game.stage.clear();
			super.show();
			game.stage.addActor(question);
			// Only the first row is shown at start. The listener adds the others one at a time.
			game.stage.addActor(answersGroup1);
			game.stage.addAction(Actions.scaleTo(1f, 1f, 0.2f));
			Gdx.app.log("Timer", "Scheduled");
		}
	}
	
	
	public static class Play_61 extends AbstractGameScreen{
        private Question question;
        private Image sleep1;
        private Image sleep2;
        private boolean done = false;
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
            if(!done && (Gdx.input.getAccelerometerX()>-9.5) && (Gdx.input.getAccelerometerX()<-8.5)){
                // Swaps this screen's background before moving to Play_62.
                done = true;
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
                    Answer answer;
                    // The target can be the group itself rather than an Answer when a touch lands
                    // inside the group's bounds but between answers; the touch is then left
                    // unhandled.
                    try{ answer = (Answer)event.getTarget();}catch(ClassCastException ce){return false;}
                    if(answer.isRight()){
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
                    Answer answer;
                    // Touches on the background or the question reach this listener too; they are
                    // not Answers and are ignored here.
                    try{ answer = (Answer) event.getTarget(); }catch(ClassCastException ce){return;}
                    if(answer.isRight()){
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
                    // resolves 2 s after release; taps are refused until a wrong verdict.
                    swapped = false;
                    answer.addAction(sequence(moveBy(0, 50, 1), moveBy(0, -50, 1), new Action() {
                        @Override
                        public boolean act(float delta) {
                            if (answer.isRight()) {
                                switchScreen(new Play_61(game));
                            } else {
                                swapped = true;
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

	public static class Play_54 extends AbstractGameScreen {
	    
		private Question question;
		private Image moto;
		private Image wheel_1;
		private Image wheel_2;
		private Image old_tire;
		private Image new_tire;

	    public Play_54 (Game game) {
	        super(game);
	        stageCounter.setStage(54);
	        
	        background = new Image("bg", 54);
	        background.setX(-400);
	        background.setY(-240);
	        
	        question = new Question(54);
	        InputListener loseListener = new InputListener() {
	        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        		return true;
	        	}
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		        	// Shake of +20, -40, +20 over 0.6 s in total, so the stage ends where it
		        	// started.
		        	game.stage.addAction(Actions.sequence(Actions.moveBy(20,0,.2f),Actions.moveBy(-40,0,.2f),Actions.moveBy(20,0,.2f)));
		        	breakHeart();
				}
	        };
	        moto = new Image("moto", 54);
	        wheel_1 = new Image("wheel", 54);
	        wheel_2 = new Image("wheel", 54);
	        moto.setY(-190);
	        moto.setX(-200);
	        wheel_1.addListener(loseListener);
	        moto.addListener(loseListener);
	        wheel_1.setX(200);
	        wheel_1.setY(-175);
	        // wheel_2 is placed left of wheel_1 with a 20-unit gap, so wheel_1's X must be set
	        // first. For example, wheel_1 at 200 with a 100-wide texture puts wheel_2 at 80.
	        wheel_2.setX(wheel_1.getX()-wheel_2.getTexture().getWidth()-20);
	        wheel_2.setY(-175);
	        wheel_1.addListener(loseListener);
	        wheel_2.addListener(loseListener);
	        question.setX(-question.getTexture().getWidth()/2);
	        question.setY(240-question.getHeight()-100);
	        
	        old_tire = new Image("old_tire", 54);
	        new_tire = new Image("new_tire", 54);
	        
	        old_tire.setX(question.getX()+160);
	        // Top-aligns old_tire with the question image; new_tire below shares the question's
	        // bottom edge.
	        old_tire.setY(question.getY()+question.getTexture().getHeight()-old_tire.getTexture().getHeight());
	        new_tire.setX(question.getX()+200);
	        new_tire.setY(question.getY());
	        
	        new_tire.addListener(new DropListener(new DropListener.Callback(){
	            
	            private float tempX;
	            private float tempY;
	            
                @Override
                public void dragStart(Actor actor, float startX, float startY) {
                    // Remembers where the drag began so a failed drop can send the tire back
                    // there.
                    tempX = actor.getX();
                    tempY = actor.getY();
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

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    // Dropped on old_tire: snap into its place, hide the old tire at once and move
                    // on. Otherwise glide back to the drag start over 0.5 s and apply the penalty.
                    if (dropped) {
                        actor.setX(old_tire.getX());
                        actor.setY(old_tire.getY());
                        old_tire.addAction(Actions.fadeOut(0));
                        switchScreen(new Play_55(game));
                    } else {
                        actor.addAction(Actions.moveTo(tempX, tempY, .5f));
                    	game.stage.addAction(Actions.sequence(Actions.moveBy(20,0,.2f),Actions.moveBy(-40,0,.2f),Actions.moveBy(20,0,.2f)));
                    	breakHeart();
                    }  
                }
	            
	        }, old_tire));
	    }


		@Override
		public void show() {
			// Clearing before super.show() drops the previous screen's actors without removing
			// anything super.show() puts on the stage.
			game.stage.clear();
			super.show();
	        // Actors are drawn in the order added, so moto, added last, is drawn over the wheels
	        // and tires.
	        game.stage.addActor(question);
	        game.stage.addActor(wheel_1);
	        game.stage.addActor(wheel_2);
	        game.stage.addActor(old_tire);
	        game.stage.addActor(new_tire);
	        game.stage.addActor(moto);
			game.stage.addAction(Actions.scaleTo(1f, 1f, .2f));
		}
		
	}

	public static class Play_53  extends AbstractGameScreen {
	    Question question;
	    Image watermelon, broccoli, strawberry;
	    
	    public Play_53 (Game game) {
	        super(game);
	        stageCounter.setStage(53);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	        background = new Image("bg", 53);
	        background.setX(-400);
	        background.setY(-240);
	        
	        question = new Question(53);
	        // Places the question's top edge 60 units below y=240; for example, a 100-tall texture
	        // sits at y=80.
	        question.setY(240-question.getTexture().getHeight()-60);
	        question.setX(-question.getTexture().getWidth()/2);
	        
	        watermelon = new Image("wtm", 53);
	        broccoli = new Image("brcl", 53);
	        strawberry = new Image("str", 53);
	        
	        // Watermelon is centred, with strawberry to its left and broccoli to its right, each
	        // 30 units away.
	        watermelon.setX(-watermelon.getWidth()/2);
	        watermelon.setY(question.getY()-watermelon.getTexture().getHeight()-30);
	        
	        broccoli.setX(watermelon.getX()+watermelon.getTexture().getWidth()+30);
	        broccoli.setY(watermelon.getY());
	        
	        strawberry.setX(watermelon.getX()-strawberry.getTexture().getWidth()-30);
	        strawberry.setY(watermelon.getY());

	        DropListener dropListener = new DropListener(new DropListener.Callback(){
	            
                @Override
                public void dragStart(Actor actor, float startX, float startY) {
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
                
                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
	                // Solved only when strawberry, broccoli and watermelon stand left to right in
	                // that order with strict gaps and no overlap. It is checked after every drag
	                // of any of the three. The starting layout (strawberry, watermelon, broccoli)
	                // does not satisfy it.
	                if (strawberry.getX()+strawberry.getTexture().getWidth()<broccoli.getX() && broccoli.getX()+broccoli.getTexture().getWidth()<watermelon.getX())
	                	switchScreen(new Play_54(game));
                }
               	            
	        });
	        
	        strawberry.addListener(dropListener);
	        watermelon.addListener(dropListener);
	        broccoli.addListener(dropListener);
	    }

	    @Override
	    public void show() {
	    	game.stage.clear();
	        super.show();
	        game.stage.addActor(question);
	        game.stage.addActor(strawberry);
	        game.stage.addActor(watermelon);
	        game.stage.addActor(broccoli);
	        game.stage.addAction(Actions.scaleTo(1f, 1f, .2f));
	    }

	}

	public static class Play_52 extends AbstractGameScreen {
		
		private Image fourth;
		private Image first;
	    private Image third;
	    
	    private Image input;
	    private Answer keyboard;
	    
	    // top question part
	    private Image questionPart;

	    public Play_52 (Game game) {
	        super(game);
	        stageCounter.setStage(52);
	        
	        background = new Image("bg", 52);
	        background.setX(-400);
	        background.setY(-240);
	        
	        fourth = new Image("fourth", 52);
	        first = new Image("first", 52);
	        third = new Image("third", 52);
	        input = new Image("input", 52);
	        keyboard = new Answer("52/keyboard", "52/keyboard_clicked", false);
	        
	        // The keyboard is never the answer. Pressing shows the clicked image; releasing
	        // restores it and costs a heart with a shake.
	        keyboard.addListener(new InputListener() {
	        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        		keyboard.activate();
	        		return true;
	        	}
	        	
	        	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	        		keyboard.deactivate();
	        		breakHeart();
		        	game.stage.addAction(Actions.sequence(Actions.moveBy(20,0,.2f),Actions.moveBy(-40,0,.2f),Actions.moveBy(20,0,.2f)));
		        }
	        });
	        
	        questionPart = new Image("second", 52);
	        questionPart.addListener(new DragListener() {
	            
	            private float alpha = 1.0f;
	            
	            // Every drag event lowers alpha by 0.009. Starting from 1, about 112 events fade
	            // the piece out, and the first drag event after that switches to Play_53.
	            @Override
	            public void drag (InputEvent event, float x, float y, int pointer) {
	                if (alpha>0) {
	                    alpha-=.009;
	                    questionPart.addAction(Actions.alpha(alpha));
	                } else if (questionPart.remove()) {
	                switchScreen(new Play_53(game));
	                }
	            }
	        });
	        
	        fourth.setY(240-fourth.getTexture().getHeight()-120);
	        // The row is laid out right to left from fourth, each piece touching the next with no
	        // gap: first, second, third, fourth. fourth's X comes from third's width, so a
	        // 100-wide third puts fourth at x=-70.
	        fourth.setX(-third.getTexture().getWidth()/2-20);
	        Gdx.app.log("Fourth width",""+fourth.getX());
	        third.setY(fourth.getY());
	        third.setX(fourth.getX()-third.getTexture().getWidth());
	        questionPart.setX(third.getX()-questionPart.getTexture().getWidth());
	        questionPart.setY(fourth.getY());
	        first.setY(fourth.getY());
	        first.setX(questionPart.getX()-first.getTexture().getWidth());
	        
	        input.setX(-input.getTexture().getWidth()/2);
	        // input sits 50 units below the row and keyboard 50 below input, both centred on x=0.
	        input.setY(fourth.getY()-input.getTexture().getHeight()-50);
	        
	        keyboard.setX(-keyboard.getTexture().getWidth()/2);
	        keyboard.setY(input.getY()-keyboard.getTexture().getHeight()-50);
	    }


		@Override
		public void show() {
			game.stage.clear();
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			super.show();
	        game.stage.addActor(first);
	        game.stage.addActor(fourth);
	        game.stage.addActor(third);
	        game.stage.addActor(questionPart);
	        game.stage.addActor(keyboard);
	        game.stage.addActor(input);
			game.stage.addAction(Actions.scaleTo(1f, 1f, .2f));
		}
		
		
	}

	public static class Play_51  extends AbstractGameScreen {
	    Question question;
	    Image card;
	    Image ok;
	    
	    public Play_51 (Game game) {
	        super(game);
	        stageCounter.setStage(51);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	        background = new Image("bg", 51);
	        background.setX(-400);
	        background.setY(-240);
	        
	        question = new Question(51);
	        question.setY(240-question.getTexture().getHeight()-60);
	        question.setX(-question.getTexture().getWidth()/2);
	        
	        card = new Image("card", 51);
	        
	        card.setX(-card.getTexture().getWidth()/2);
	        card.setY(question.getY()-card.getTexture().getHeight()-20);
	        
	        card.addListener(new InputListener() {
	        	private int length;
				
	        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        		return true;
	        	}
				
	        	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		        	// Counts releases on the card. The third one switches screens; later releases
		        	// do not switch again, since the count equals 3 only once.
		        	if (++length == 3) {
		        		switchScreen(new Play_52(game));
		        	}
		        }
			});
	        
	        ok = new Image("ok", 51);
	        ok.setX(-ok.getTexture().getWidth()/2);
	        ok.setY(card.getY()-ok.getTexture().getHeight()-20);
	        
	        ok.addListener(new InputListener() {
	        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        		breakHeart();
		        	game.stage.addAction(Actions.sequence(Actions.moveBy(20,0,.2f),Actions.moveBy(-40,0,.2f),Actions.moveBy(20,0,.2f)));
	        		// InputListener's default touchDown returns false, so this listener gets no
	        		// touchUp and the penalty is applied on press.
	        		return super.touchDown(event, x, y, pointer, button);
	        	}
	        });
	    }

	    @Override
	    public void show() {
	    	game.stage.clear();
	        super.show();
	        game.stage.addActor(question);
	        game.stage.addActor(card);
	        game.stage.addActor(ok);
	        game.stage.addAction(Actions.scaleTo(1f, 1f, .2f));
	    }

	}

	public static class Play_50  extends AbstractGameScreen {
	    Question question;
	    Image watermelon, broccoli, strawberry;
	    
	    public Play_50 (Game game) {
	        super(game);
	        stageCounter.setStage(50);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	        background = new Image("bg", 50);
	        background.setX(-400);
	        background.setY(-240);
	        
	        question = new Question(50);
	        question.setY(240-question.getTexture().getHeight()-60);
	        question.setX(-question.getTexture().getWidth()/2);
	        
	        watermelon = new Image("wtm", 50);
	        broccoli = new Image("brcl", 50);
	        strawberry = new Image("str", 50);
	        
	        watermelon.setX(-watermelon.getWidth()/2);
	        watermelon.setY(question.getY()-watermelon.getTexture().getHeight()-30);
	        
	        broccoli.setX(watermelon.getX()+watermelon.getTexture().getWidth()+30);
	        broccoli.setY(watermelon.getY());
	        
	        strawberry.setX(watermelon.getX()-strawberry.getTexture().getWidth()-30);
	        strawberry.setY(watermelon.getY());

	        DropListener dropListener = new DropListener(new DropListener.Callback(){
	            
                @Override
                public void dragStart(Actor actor, float startX, float startY) {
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
                
                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
	                // Same check as in Play_53 with a different order: broccoli, strawberry,
	                // watermelon, strictly apart.
	                if (broccoli.getX()+broccoli.getTexture().getWidth()<strawberry.getX() && strawberry.getX()+strawberry.getTexture().getWidth()<watermelon.getX())
	                	switchScreen(new Play_51(game));
                }
               	            
	        });
	        
	        strawberry.addListener(dropListener);
	        watermelon.addListener(dropListener);
	        broccoli.addListener(dropListener);
	    }

	    @Override
	    public void show() {
	    	game.stage.clear();
	        super.show();
	        game.stage.addActor(question);
	        game.stage.addActor(strawberry);
	        game.stage.addActor(watermelon);
	        game.stage.addActor(broccoli);
	        game.stage.addAction(Actions.scaleTo(1f, 1f, .2f));
	    }

	}

	public static class Play_49  extends AbstractGameScreen {
		private static String word = "wolf";
		/**
		 * Static, so the spelling progress is shared by every Play_49 instance; constructing a new
		 * screen starts it again.
		 */
		private static int position = 0;
		
	    Question question;
	    Image w, o, l, f, y, k;
		private Text text;
		
		/**
		 * One listener per letter tile. A tap compares its letter with the next expected letter of
		 * the word. 'y' and 'k' never match, so they only cost a heart.
		 */
		private class CharClickListener extends InputListener {
			private char c;
			
			public CharClickListener(char c) {
				this.c = c;
			}
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Word indexes run 0 to 3. Once the last letter is accepted, position becomes 4
				// and every later tap is ignored, so charAt is never read past the end of the
				// word.
				if (position <= 3)
				if (c != word.charAt(position)) {
					breakHeart();
			    	game.stage.addAction(Actions.sequence(Actions.moveBy(20,0,.2f),Actions.moveBy(-40,0,.2f),Actions.moveBy(20,0,.2f)));
				} else
				if (position == word.length()-1) {
					text.setText("wolf");
					game.db.saveCheckpoint(5);
					game.db.saveTime(Game.playTime);
					switchScreen(new Play_50(game), true);
					// Moves position to 4 so the guard above rejects any further tap.
					position++;
				} else {
					position++;
					// move the next expected letter to another place
					switch(position) {
					case 1: {
						float tempX = o.getX();
						float tempY = o.getY();
						o.setX(l.getX());
						o.setY(l.getY());
						l.setX(tempX);
						l.setY(tempY);
						text.setText("w");
						break;
					}
					case 2: {
						float tempX = l.getX();
						float tempY = l.getY();
						l.setX(f.getX());
						l.setY(f.getY());
						f.setX(tempX);
						f.setY(tempY);
						text.setText("wo");
						break;
					}
					case 3: {
						float tempX = f.getX();
						float tempY = f.getY();
						f.setX(k.getX());
						f.setY(k.getY());
						k.setX(tempX);
						k.setY(tempY);
						text.setText("wol");
						break;
					}
					}
					Gdx.app.log("Clicked", "shuffle");
				}
			}
		}
	    
	    private class Text extends Actor {
	    	private float x, y;
	    	private GlyphLayout text;
	    	
	    	public Text() {
	    		this.text =  new GlyphLayout(Games.font,"");
	    		setXY();
	    	}
	    	
	    	public void setText(String txt) {
	    		text.setText(Games.font, txt);
	    		setXY();
	    	}
	    	
	    	/**
	    	 * Centres the text horizontally on x=0 using the layout width, at a fixed y of -190.
	    	 * For example, a 120-wide layout is drawn from x=-60.
	    	 */
	    	private void setXY() {
	    		this.x = -text.width/2;
				this.y = -190;
	    	}
	    	
	    	@Override
	    	public void draw(Batch batch, float parentAlpha) {
	    		Games.font.draw(batch, text, x, y);
	    	}
	    }
	    
	    public Play_49 (Game game) {
	        super(game);
	        stageCounter.setStage(49);
	        position = 0;
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	        
	        text = new Text();
	        
	        background = new Image("bg", 49);
	        background.setX(-400);
	        background.setY(-240);
	        
	        question = new Question(49);
	        question.setY(180-question.getTexture().getHeight());
	        question.setX(-question.getTexture().getWidth()/2);
	        
	        w = new Image("w", 49);
	        w.addListener(new CharClickListener('w'));
	        o = new Image("o", 49);
	        o.addListener(new CharClickListener('o'));
	        l = new Image("l", 49);
	        l.addListener(new CharClickListener('l'));
	        f = new Image("f", 49);
	        f.addListener(new CharClickListener('f'));
	        y = new Image("y", 49);
	        y.addListener(new CharClickListener('y'));
	        k = new Image("k", 49);
	        k.addListener(new CharClickListener('k'));
	        
	        w.setX(300); w.setY(100);
	        o.setX(-300); o.setY(-180);
	        l.setX(0); l.setY(0);
	        f.setX(-100); f.setY(80);
	        y.setX(-300); y.setY(-30);
	        k.setX(200); k.setY(-100);
	    }

	    @Override
	    public void show() {
	    	game.stage.clear();
	        super.show();
	        game.stage.addActor(question);
	        game.stage.addActor(w);
	        game.stage.addActor(o);
	        game.stage.addActor(l);
	        game.stage.addActor(f);
	        game.stage.addActor(y);
	        game.stage.addActor(k);
	        game.stage.addActor(text);
	        game.stage.addAction(Actions.scaleTo(1f, 1f, .2f));
	    }

	}

	public static class Play_48 extends AbstractGameScreen {
		Question question;
		Image diamond1, diamond2, diamond3;
		
	    public Play_48 (Game game) {
	        super(game);
	        stageCounter.setStage(48);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	        
	        background = new Image("bg", 48);
	        background.setX(-400);
	        background.setY(-240);
	        
	        question = new Question(48);
	        question.setY(180-question.getTexture().getHeight());
	        question.setX(-question.getTexture().getWidth()/2);
	        
	        diamond1 = new Image("red", 48);
	        diamond2 = new Image("blue", 48);
	        diamond3 = new Image("green", 48);
	        
	        diamond1.setY(240-diamond1.getTexture().getHeight());
	        diamond1.setX(-diamond1.getTexture().getWidth()/2);
	        
	        diamond2.setY(-200);
	        diamond2.setX(-300);
	        
	        diamond3.setY(-100);
	        diamond3.setX(300);
	        
	        // fadeOut(0) makes the diamonds transparent at once; tapping one fades it in over one
	        // second.
	        diamond1.addAction(Actions.fadeOut(0));
	        diamond2.addAction(Actions.fadeOut(0));
	        diamond3.addAction(Actions.fadeOut(0));
	        
	        InputListener fadeinListener = new InputListener() {
	        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        		return true;
	        	}
	        	int length = 0;
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					event.getTarget().addAction(Actions.fadeIn(1));
					// Removing the listeners stops a found diamond from counting twice, so length
					// reaches 3 only after three different diamonds.
					event.getTarget().clearListeners();
					if (++length == 3)
						switchScreen(new Play_49(game));
				}
	        	
	        };
	        
	        diamond1.addListener(fadeinListener);
	        diamond2.addListener(fadeinListener);
	        diamond3.addListener(fadeinListener);
	        
	        // A touch that reaches the background instead of a diamond costs a heart and shakes
	        // the stage.
	        background.addListener(new InputListener() {
	        	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        		breakHeart();
		        	game.stage.addAction(Actions.sequence(Actions.moveBy(20,0,.2f),Actions.moveBy(-40,0,.2f),Actions.moveBy(20,0,.2f)));
	        		// The default touchDown returns false, so the penalty is applied on press and
	        		// no touchUp follows.
	        		return super.touchDown(event, x, y, pointer, button);
	        	}
	        });
	    }

	    @Override
	    public void show() {
	    	game.stage.clear();
	        super.show();
	        game.stage.addActor(question);
	        game.stage.addActor(diamond1);
	        game.stage.addActor(diamond2);
	        game.stage.addActor(diamond3);
	        game.stage.addAction(Actions.scaleTo(1f, 1f, .2f));
	    }
	}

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
            question.setX(0 - question.getTexture().getWidth() / 2);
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
            answersGroup.setHeight(answers[0].getTexture().getHeight() * 2 + 40);

            question = new Question(37);
            question.setX(0 - question.getTexture().getWidth() / 2);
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

            clock.setX(-clock.getTexture().getWidth() / 2);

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
                                        // The timer's thread ends here, and the reset is handed to
                                        // the render thread, where the taps change count.
                                        timer.cancel();
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!won) {
                                                    count = 0;
                                                    scheduled = false;
                                                }
                                            }
                                        });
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
                        timer.cancel();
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
            question.setX(0 - question.getTexture().getWidth() / 2);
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
            window.setX(0 - window.getTexture().getWidth() / 2);
            window.setY(question.getY() - window.getTexture().getHeight() - 30);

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
                                        // The timer's thread ends here, and the reset is handed to
                                        // the render thread, where the taps change count.
                                        timer.cancel();
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!won) {
                                                    Gdx.app.log("Timer Ended", "Lose");
                                                    count = 0;
                                                    scheduled = false;
                                                }
                                            }
                                        });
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
                        timer.cancel();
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
            bird.setY(-bird.getTexture().getHeight() - 20);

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

            question.setX(0 - question.getTexture().getWidth() / 2);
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
                    Answer answer = (Answer) event.getTarget();

                    if (answer == null) {
                        return false;
                    }

                    // The right answer pulses up by 0.3 and back over 0.4 seconds. The last action
                    // in the sequence switches screens only after that, and returns true so it
                    // runs once.
                    if (answer.isRight()) {
                        answer.addAction(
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
            question.setX(0 - question.getTexture().getWidth() / 2 - questionPart.getTexture().getWidth() / 2);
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
                    } else if (questionPart.remove()) {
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
            question.setX(-question.getTexture().getWidth() / 2);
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
            // The last row's y plus its height: with 80-high answers |-200| + 80 = 280. The rows
            // are then lifted by |tempY|, so they stand between 0 and that height.
            answersGroup.setHeight(Math.abs(tempY) + answers[answers.length - 1].getTexture().getHeight());
            for (Answer answer : answers) answer.moveBy(0, -tempY);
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
                    Answer answer;
                    try {
                        answer = (Answer) event.getTarget();
                    } catch (ClassCastException exception) {
                        return false;
                    }
                    if (answer.isRight()) {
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
                    Answer answer = (Answer)event.getTarget();
                    // A null target is rejected before isRight is called.
                    if(answer == null) return false;
                    if(answer.isRight()){
                        // Grows by 0.3 over 0.2 s, shrinks back to 1 over 0.2 s, and only then
                        // switches screen; the last action returns true so it runs once.
                        answer.addAction(Actions.sequence(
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


    /**
     * Screen 29: drag the sun off the screen to turn day into night. Stage coordinates run from
     * -400 to 400 in x and from -240 to 240 in y. Both the background offset and the off-screen
     * test rely on this.
     */
    public static class Play_29 extends AbstractGameScreen {
        private Question question;
        private Image moon;
        private Image sun;
        private Image star1;
        private Image star2;
        private Image star3;
        private Image tree_night;
        private Image tree_day;
        private Image bat_1;
        private Image bat_2;


        public Play_29(final Game game) {
            super(game);

            stageCounter.setStage(29);

            background = new Image("day/bg", 29);
            background.setX(-400);
            background.setY(-240);

            question = new Question(29);
            question.setX(-question.getTexture().getWidth() / 2 - 50);
            question.setY(240 - question.getHeight() - 100);


            // Night actors start fully transparent and fade in only when the sun leaves the
            // screen.
            moon = new Image("night/moon", 29);
            moon.setX(-350);
            moon.setY(240 - moon.getTexture().getHeight() - 110);
            moon.addAction(Actions.alpha(0));

            sun = new Image("day/sun", 29);
            sun.setX(-350);
            // Uses the moon's height, so the sun sits exactly where the moon will appear.
            sun.setY(240 - moon.getTexture().getHeight() - 110);

            star1 = new Image("night/star_1", 29);
            star2 = new Image("night/star_0", 29);
            star3 = new Image("night/star_0", 29);

            // Stars are placed relative to the question, so moving the question moves them too.
            star1.setX(question.getX() - 40);
            star1.setY(question.getY() - 30);
            star1.addAction(Actions.alpha(0));

            star2.setX(question.getX() + 10);
            star2.setY(question.getY() + question.getHeight() + 5);
            star2.addAction(Actions.alpha(0));

            star3.setX(question.getX() + 25);
            star3.setY(question.getY() - 40);
            star3.addAction(Actions.alpha(0));

            tree_night = new Image("night/tree", 29);
            tree_night.setX(400 - tree_night.getTexture().getWidth() - 20);
            tree_night.setY(-220);
            tree_night.addAction(Actions.alpha(0));

            tree_day = new Image("day/tree", 29);
            // Uses the night tree's width, so both trees occupy the same spot and the fade swaps
            // one for the other.
            tree_day.setX(400 - tree_night.getTexture().getWidth() - 20);
            tree_day.setY(-220);

            bat_1 = new Image("night/bat_1", 29);
            bat_2 = new Image("night/bat_2", 29);

            // Bats are positioned from the night tree's vertical midpoint, so they stay on it if
            // the tree moves.
            bat_1.setX(tree_night.getX() + 35);
            bat_1.setY(tree_night.getY() + tree_night.getTexture().getHeight() / 2 + 30);
            bat_1.addAction(Actions.alpha(0));

            bat_2.setX(tree_night.getX() + 80);
            bat_2.setY(tree_night.getY() + tree_night.getTexture().getHeight() / 2 + 60);
            bat_2.addAction(Actions.alpha(0));


            sun.addListener(new DropListener(new DropListener.Callback() {
                private float tempX, tempY;

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    tempX = actor.getX();
                    tempY = actor.getY();
                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    // Dragging the sun partly off the screen turns day into night
                    if (actor.getX() < -400
                            || actor.getX() + actor.getTexture().getWidth() > 400
                            || actor.getY() < -240
                            || actor.getY() + actor.getTexture().getHeight() > 240) {
                        // Removing the sun ends further drags. The night actors fade in over 1 s
                        // while the day tree fades out in 0.5 s.
                        sun.remove();
                        moon.addAction(Actions.fadeIn(1));
                        bat_1.addAction(Actions.fadeIn(1));
                        bat_2.addAction(Actions.fadeIn(1));
                        star1.addAction(Actions.fadeIn(1));
                        star2.addAction(Actions.fadeIn(1));
                        star3.addAction(Actions.fadeIn(1));
                        tree_night.addAction(Actions.fadeIn(1));
                        tree_day.addAction(Actions.fadeOut(0.5f));
                        background.changeImage("night/bg", 29);
                        game.db.saveCheckpoint(3);
                        game.db.saveTime(Game.playTime);
                        switchScreen(new Games.Play_30(game), true);
                    } else {
                        // The drop is still on screen, so the sun returns to its start, a heart is
                        // lost and the stage shakes.
                        actor.setX(tempX);
                        actor.setY(tempY);
                        breakHeart();
                        // Shakes by +20, -40 and +20 px over 0.6 s. The net offset is zero, so the
                        // stage ends where it started.
                        game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));
                    }
                }

                @Override
                public void drag(Actor actor, float x, float y) {

                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int
                        button) {
                    return true;
                }
            }));

            // Tapping the day tree costs a heart. The superclass result is returned, so the touch
            // is left unhandled.
            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int
                        button) {
                    breakHeart();
                    game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));
                    return super.touchDown(event, x, y, pointer, button);
                }
            };


            tree_day.addListener(loseListener);

        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            // Draw order follows add order. The stars, moon, night tree and bats lie under the day
            // tree until it fades out. The sun is added last, so it is drawn on top and gets
            // touches first.
            game.stage.addActor(star1);
            game.stage.addActor(star2);
            game.stage.addActor(star3);
            game.stage.addActor(moon);
            game.stage.addActor(question);
            game.stage.addActor(tree_night);
            game.stage.addActor(bat_1);
            game.stage.addActor(bat_2);
            game.stage.addActor(tree_day);
            game.stage.addActor(sun);
            // Animates the stage scale to 1 over 0.2 s.
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    /**
     * Screen 28: shake the device to pass.
     */
    public static class Play_28 extends AbstractGameScreen {
        final private float GRAVITY_EARTH = 9.8f;
        private boolean shaked = false;
        private Question question;
        private Image clouds;
        private Tornado tornado;

        public Play_28(final Game game) {
            super(game);
            stageCounter.setStage(28);

            background = new Image("bg", 28);
            background.setX(-400);
            background.setY(-240);
            question = new Question(28);
            clouds = new Image("clouds", 28);

            clouds.setX(-clouds.getTexture().getWidth() / 2);
            clouds.setY(240 - clouds.getTexture().getHeight() - 90);

            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            // The tornado starts transparent and fades in over 2 s once a shake is detected.
            tornado = new Tornado();
            tornado.setX(-tornado.getTexture().getWidth() / 2);
            tornado.setY(question.getY() - tornado.getTexture().getHeight() + 20);
            tornado.addAction(Actions.alpha(0));


            // Taps on the background or the clouds cost a heart.
            InputListener loseListener = new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int
                        button) {
                    breakHeart();
                    game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));
                    return super.touchDown(event, x, y, pointer, button);
                }
            };

            background.addListener(loseListener);
            clouds.addListener(loseListener);
        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(tornado);
            game.stage.addActor(clouds);
            game.stage.addActor(question);

            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

        @Override
        public void render(float delta) {
            super.render(delta);

            // Shake detection: total acceleration above three times gravity
            if (!shaked) {
                // Readings are divided by 9.8 m/s², so a device at rest gives a total of about 1.
                // The test needs a combined acceleration above 29.4 m/s².
                float xGrav = Gdx.input.getAccelerometerX() / GRAVITY_EARTH;
                float yGrav = Gdx.input.getAccelerometerY() / GRAVITY_EARTH;
                float zGrav = Gdx.input.getAccelerometerZ() / GRAVITY_EARTH;

                float totalGravity = (float) Math.sqrt((xGrav * xGrav) + (yGrav * yGrav) + (zGrav * zGrav));

                if (totalGravity > 3) {
                    // Set first so the switch is requested only once, even though render keeps
                    // running.
                    shaked = true;
                    tornado.addAction(Actions.alpha(1, 2f));
                    switchScreen(new Play_29(game));
                }
            }
        }

        /**
         * Animated tornado built from frames "28/tornado/bg_0.png" through "bg_14.png".
         */
        private class Tornado extends Actor {
            Texture textures[] = new Texture[15];
            final private String prefix = "28/tornado/bg_";
            private int frame = 0;

            public Tornado() {
                for (int i = 0; i < textures.length; i++) {
                    textures[i] = new Texture(prefix + i + ".png");
                    textures[i].setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                }
                texture = textures[0];
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                if (frame == textures.length) frame = 0;
                texture = textures[frame++];
                super.draw(batch, parentAlpha);
            }
        }
    }

    /**
     * Screen 27: rub the question part away by dragging on it. Tapping the ruler costs a heart.
     */
    public static class Play_27 extends AbstractGameScreen {
        private Question question;
        private Image questionPart;
        private Image ruller;


        public Play_27(final Game game) {
            super(game);
            stageCounter.setStage(27);

            background = new Image("bg", 27);
            background.setX(-400);
            background.setY(-240);

            question = new Question(27);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 200);

            questionPart = new Image("part", 27);
            questionPart.addListener(new DragListener() {
                // Each drag event lowers opacity instantly by 0.009. After 111 events it is about
                // 0.001, and the 112th makes it about -0.008. The next drag event then switches
                // screen, once: it takes the part away.
                private float alpha = 1;

                @Override
                public void drag(InputEvent event, float x, float y, int pointer) {
                    if (alpha > 0) {
                        questionPart.addAction(Actions.alpha(alpha -= 0.009));
                    } else if (questionPart.remove()) {
                        switchScreen(new Play_28(game));
                    }
                }
            });
            questionPart.setX(question.getX() + 128);
            questionPart.setY(question.getY());

            ruller = new Image("ruller", 27);
            ruller.setX(-ruller.getTexture().getWidth() / 2);
            ruller.setY(question.getY() - ruller.getTexture().getHeight() - 50);

            ruller.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int
                        button) {
                    breakHeart();
                    game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));
                    // Returning false means this listener gets no drag or touch-up events for this
                    // touch.
                    return false;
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
            game.stage.addActor(questionPart);
            game.stage.addActor(ruller);
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

    }

    /**
     * Screen 26: three answers rise and fall at different speeds, and a single drag must pass over
     * all three while they are level.
     */
    public static class Play_26 extends AbstractGameScreen {
        private Image[] answers = new Image[3];
        private Question question;

        public Play_26(final Game game) {
            super(game);
            stageCounter.setStage(26);

            background = new Image("bg", 26);
            background.setX(-400);
            background.setY(-240);

            question = new Question(26);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);

            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Image("answer_" + i, 26);
                answers[i].setY(-answers[i].getTexture().getHeight() / 2);
            }

            // The middle answer is centred on x = 0, and its neighbours sit 30 px to each side.
            answers[1].setX(-answers[1].getTexture().getWidth() / 2);
            answers[0].setX(answers[1].getX() - answers[0].getTexture().getWidth() - 30);
            answers[2].setX(answers[1].getX() + answers[1].getTexture().getWidth() + 30);

            // Each answer rises until its bottom edge reaches y = 240, jumps instantly below the
            // screen, then rises back to its row. The durations of 1.5, 2 and 3 s differ, so the
            // three are level only now and then.
            answers[0].addAction(Actions.forever(Actions.sequence(Actions.moveTo(answers[0].getX(), 240, 1.5f),
                    Actions.moveTo(answers[0].getX(), -240 - answers[0].getTexture().getHeight()),
                    Actions.moveTo(answers[0].getX(), -answers[0].getTexture().getHeight() / 2, 1.5f))));

            answers[1].addAction(Actions.forever(Actions.sequence(Actions.moveTo(answers[1].getX(), 240, 2f),
                    Actions.moveTo(answers[1].getX(), -240 - answers[1].getTexture().getHeight()),
                    Actions.moveTo(answers[1].getX(), -answers[1].getTexture().getHeight() / 2, 2f))));

            answers[2].addAction(Actions.forever(Actions.sequence(Actions.moveTo(answers[2].getX(), 240, 3f),
                    Actions.moveTo(answers[2].getX(), -240 - answers[2].getTexture().getHeight()),
                    Actions.moveTo(answers[2].getX(), -answers[2].getTexture().getHeight() / 2, 3f))));


            // One listener is shared by the background and all three answers, so a drag can start
            // anywhere. The list holds what the current drag has collected.
            final DragListener dragListener = new DragListener() {
                ArrayList<Image> list = new ArrayList<Image>();

                @Override
                public void dragStart(InputEvent event, float x, float y, int pointer) {
                    list.clear();
                    Gdx.app.log("Drag", "Start");
                }

                @Override
                public void drag(InputEvent event, float x, float y, int pointer) {
                    Gdx.app.log("Drag", "Dragging");
                    Gdx.app.log("Drag", list.size() + "");

                    // Answers are collected only while checkPositions holds. list.contains keeps
                    // each one from being counted twice.
                    if (checkPositions()) {
                        for (Image answer : answers) {
                            // Hit test in stage coordinates against the texture size, with the
                            // edges themselves excluded.
                            if (answer.getX() < event.getStageX() &&
                                    answer.getX() + answer.getTexture().getWidth() > event.getStageX() &&
                                    answer.getY() < event.getStageY() &&
                                    answer.getY() + answer.getTexture().getHeight() > event.getStageY()
                                    && !list.contains(answer)) {
                                list.add(answer);
                            }
                        }
                    }
                }

                @Override
                public void dragStop(InputEvent event, float x, float y, int pointer) {
                    // Passing needs all three distinct answers collected in one drag. Any other
                    // count resets the list and costs a heart.
                    if (list.size() == 3) {
                        for (Image i : answers) i.remove();
                        switchScreen(new Play_27(game));
                    } else {
                        list.clear();
                        breakHeart();
                        game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));
                    }
                }

                // True while all three answers are at about the same height
                private boolean checkPositions() {
                    // The tolerance is 20 px, measured from the middle answer to each neighbour.
                    return
                            Math.abs(answers[1].getY() - answers[0].getY()) < 20 &&
                            Math.abs(answers[1].getY() - answers[2].getY()) < 20;
                }
            };

            background.addListener(dragListener);
            answers[0].addListener(dragListener);
            answers[1].addListener(dragListener);
            answers[2].addListener(dragListener);

        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();
            game.stage.addActor(question);
            for (Image answer : answers) {
                game.stage.addActor(answer);
            }
            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }
    }

    /**
     * Screen 25: tilt the device to pass. Dragging the answers always fails.
     */
    public static class Play_25 extends AbstractGameScreen {

        private Answer[] answers = new Answer[3];
        private Question question;
        private Group answersGroup;
        private boolean done = false;

        public Play_25(Game game) {
            super(game);

            stageCounter.setStage(25);

            background = new Image("bg", 25);
            background.setX(-400);
            background.setY(-240);

            question = new Question(25);
            question.setX(-question.getTexture().getWidth() / 2);
            question.setY(240 - question.getHeight() - 100);


            answersGroup = new Group();

            // Running x that lays the answers out left to right with a 30 px gap.
            float tempX = 0;

            for (int i = 0; i < answers.length; i++) {
                answers[i] = new Answer("25/answer_" + i, false);
                answers[i].setY(0);
                answers[i].setX(tempX);
                tempX += answers[i].getTexture().getWidth() + 30;

                answersGroup.addActor(answers[i]);
            }


            // Subtracts the gap added after the last answer. Widths of 100, 120 and 100 give tempX
            // = 410 and a group width of 380.
            answersGroup.setWidth(tempX - 30);
            // The height is taken from the last answer alone.
            answersGroup.setHeight(answers[2].getTexture().getHeight());
            // Centres the group horizontally and puts it 20 px under the question.
            answersGroup.setX(-answersGroup.getWidth() / 2);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 20);
            answersGroup.setY(question.getY() - answersGroup.getHeight() - 20);
            answersGroup.addListener(new DropListener(new DropListener.Callback() {

                private float tempX, tempY;

                @Override
                public void dragStart(Actor actor, float x, float y) {
                    tempX = actor.getX();
                    tempY = actor.getY();
                }

                @Override
                public void dragStop(Actor actor, float x, float y, boolean dropped) {
                    // Every drop snaps the group back and costs a heart, so no drop here can pass
                    // the screen.
                    actor.setX(tempX);
                    actor.setY(tempY);

                        breakHeart();
                        game.stage.addAction(Actions.sequence(Actions.moveBy(20, 0, 0.2f), Actions.moveBy(-40, 0, 0.2f), Actions.moveBy(20, 0, 0.2f)));

                }

                @Override
                public void drag(Actor actor, float x, float y) {

                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int
                        button) {
                    return true;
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


            game.stage.addAction(Actions.scaleTo(1, 1, 0.2f));
        }

        @Override
        public void render(float delta) {
            super.render(delta);

            // Passes once the device is turned onto its side
            if (!done && Gdx.input.getAccelerometerX() > -9.5f && Gdx.input.getAccelerometerX() < -8.5f) {
                // Only X readings strictly between -9.5 and -8.5 pass, such as -9.0.
                done = true;
                switchScreen(new Play_26(game));
            }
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
                // Every cloud is centred in the group, so all nine sit centre on centre in one
                // stack.
                answer.setX(answersGroup.getWidth()/2 - answer.getTexture().getWidth()/2);
                answer.setY(answersGroup.getHeight()/2 - answer.getTexture().getHeight()/2);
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
                                // The timer's thread ends here, and the reset is handed to the
                                // render thread, where the taps change count.
                                timer.cancel();
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!won) {
                                            Gdx.app.log("Timer Ended", "Lose");
                                            // Time ran out, so the run restarts from zero and the
                                            // next press opens a new window.
                                            count = 0;
                                            scheduled = false;
                                        }
                                    }
                                });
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
                        timer.cancel();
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
                    // The second row reuses the x of the answer three places earlier and stays at
                    // y = 0; the answer above it is lifted by this one's height plus 20 units.
                    answers[i].setX(answers[i-3].getX());
                    answers[i-3].setY(answers[i].getTexture().getHeight() + 20);
                }
                answersGroup.addActor(answers[i]);
            }
            // After three answers tempX is the three widths plus 120. Widths of 100 give 420 and a
            // group width of 380.
            answersGroup.setWidth(tempX - 40);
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
            answers[1].setX(answersGroup.getWidth() / 2 - answers[1].getTexture().getWidth() / 2);
            answers[3].setY(0);
            answers[3].setX(answersGroup.getWidth() / 2 - answers[3].getTexture().getWidth() / 2);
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
                texture.dispose();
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
            Gdx.app.log("X", "" + (Game.WIDTH - fullWidth)/2);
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
                                && y > hexagon_outline.getY() && y <= hexagon_outline.getY()+hexagon_outline.getTexture().getHeight()){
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
                    texture.dispose();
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
                tempX = tempX +  answers[i].getTexture().getWidth() + 20;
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
                    if (!(event.getTarget() instanceof Answer)) return false;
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

        private Image moon;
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

            answersGroup.setWidth(answers[0].getTexture().getWidth() + answers[1].getTexture().getWidth() + answers[2].getTexture().getWidth() + 80);
            // This covers two rows plus the 40 px gap between them.
            answersGroup.setHeight(answers[0].getTexture().getHeight() * 2 + 40);
            answersGroup.setX(-answersGroup.getWidth() / 2);

            answersGroup.addListener(new InputListener(){
                @Override
                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    return event.getTarget() instanceof Answer;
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

            moon = new Image("moon", 12);
            earth = new Image("earth", 12);
            earth.setX(-earth.getTexture().getWidth() / 2); earth.setY(-240);
            earth.setZIndex(1);
            moon.setX(earth.getX());
            // The moon overlaps the top 50 px of the earth. The earth is added to the stage after
            // it, so the earth is drawn over that overlap.
            moon.setY(earth.getY() + earth.getTexture().getHeight() - 50);
        }

        @Override
        public void show() {
            game.stage.clear();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            super.show();


            game.stage.addActor(question);
            game.stage.addActor(moon);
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
            paper.setHeight(left.getTexture().getHeight());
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
                            event.getStageY() > paper.getY() + paper.getHeight()) {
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
            milksGroup.setWidth(tempX - 40);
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
                    if (!(event.getTarget() instanceof Answer)) return false;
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

    public static class Play_1 extends AbstractGameScreen{
        private Group answersGroup = new Group();
        /**
         * This is 1-based, so answers[1] ("1/answer_1") is the correct one.
         */
        private final int RIGHT_ANSWER = 2;
        private Answer[] answers = new Answer[5];
        private  Question question;
        private boolean done;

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
                    Answer answer = (Answer) event.getTarget();
                    if (answer != null) {
                        if (answer.isRight()) {
                            // Pulses the right answer up by 0.3 and back down, then shows the
                            // continue overlay, once: a second tap on it does nothing.
                            if (done) return true;
                            done = true;
                            answer.addAction(Actions.sequence(Actions.parallel(Actions.scaleBy(0.3f, 0.3f, 0.2f), Actions.moveBy(-0.15f, -0.15f, 0.2f)),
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
					((Answer) event.getTarget()).activate();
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
					((Answer) event.getTarget()).activate();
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
			// The subclass has set the counter by now, so level N shows hints[N - 1].
			hintText = Hints.hints[stageCounter.stage - 1];
			game.analytics.trackScreen("Tour "+stageCounter.stage);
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
				tapToContinue.addListener(this.getListeners().get(0));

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

        static class TimerActor extends com.badlogic.gdx.scenes.scene2d.Actor{

            private GlyphLayout text = new GlyphLayout(font, "Time");

            public TimerActor() {
            }


            static String getTime(int playTime){
                int seconds, minutes, hours;
                // playTime is in milliseconds. For example, 3725000 ms is 3725 s, which gives
                // seconds 5, minutes 2 and hours 1, so the text is "01:02:05".
                int time = playTime / 1000;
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
                // Hours are left out while zero, so 125 s shows as "02:05".
                return new StringBuilder()
                        .append(hours>0?String.format("%02d:",hours):"")
                        .append(String.format("%02d:",minutes>0?minutes:0))
                        .append(String.format("%02d", seconds)).toString();
            }

            @Override
            public void draw(Batch batch, float delta) {
                // The text is rebuilt every frame so it follows the running playTime.
                text.setText(font, getTime(Game.playTime));
                font.draw(batch,text, 400f - text.width - 20f, (-240f + text.height) + 20f);
            }
        }

        public static class HintWindow extends Actor{
            private Texture close;
            private Group group;

            public HintWindow(String hint){
                texture = new Texture("default/hingbg.png");
                setX(-texture.getWidth()/2);
                setY(-texture.getHeight()/2);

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
                    texture = new Texture("default/close.png");
                    setX(HintWindow.this.group.getWidth() - 10);
                    setY(10);
                    addListener(new InputListener(){
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            return true;
                        }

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
				texture.dispose();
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
