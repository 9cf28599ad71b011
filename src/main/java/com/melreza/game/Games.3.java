package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;

/**
 * Each nested Play_N screen loads its images from a folder named after its stage number, lays them
 * out around the origin, and moves on to another screen through switchScreen.
 */
public class Games {

	/**
	 * An image actor whose texture is loaded from "<folder>/<image>.png".
	 */
	public static class Image extends Actor{
		
		public int num;
		
		public Image(String image, String folder){
			texture = new Texture(folder + "/" + image + ".png");
			// Add linear filter to make it fuzzy
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			
			updateBounds();
		}
		
		/**
		 * The question id is used as the folder name, so new Image("bg", 72) loads "72/bg.png".
		 */
		public Image(String image, int question_id){
			this(image, Integer.toString(question_id));
		}
		
		public void changeImage(String image, String folder){
			texture = new Texture(folder + "/" + image + ".png");
			
			// Add linear filter to make it fuzzy
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			updateBounds();
		}
		
		public void changeImage(String image, int question_id){
			this.changeImage(image, Integer.toString(question_id));
		}
	}
	
	/**
	 * Loads "<question_id>/question.png"; for example, Question(70) reads "70/question.png".
	 */
	private static class Question extends Actor {
		public Question(int question_id){
			String question_title = "question";
			texture = new Texture(question_id + "/" + question_title + ".png");
			// Add linear filter to make it fuzzy
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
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
					Gdx.app.log("Coords", sugar.getX() + " - " + (question.getX() + question.getTexture().getWidth() - 50) + ", " + sugar.getX() + sugar.getTexture().getWidth() + " - " + question.getY() + question.getTexture().getWidth());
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
}
