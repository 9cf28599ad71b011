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
                // Alignment 1 centers each line, and lines wrap at width.
                Games.font.draw(batch, text, x, y, width, 1, true);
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
                this.texture = new Texture(URL_ACTIVED + ".png");
                this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            }
		}

        public void deactivate() {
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
			String question_title = "question";
			// Each question image is read from "<id>/question.png".
			this.texture = new Texture(question_id+"/"+question_title+".png");
			this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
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
				Games.font.setColor(fc.r, fc.g, fc.b, fc.a * delta);

				Games.font.draw(batch, text, x, y, width, 1, true);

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
}
