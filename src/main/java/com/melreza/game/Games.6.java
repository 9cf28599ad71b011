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
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

public class Games {
	/**
	 * This file contains "mini games" for logic encouraging
	 */

	protected static BitmapFont font = Game.komikaBitmap();
	
	public static class Image extends Actor {
		public int num;
		public Image(String image, String folder) {
			texture = new Texture(folder+"/"+image+".png");
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			updateBounds();
		}

		/**
		 * The question id doubles as the asset folder; for example, ("bg", 54) loads "54/bg.png".
		 */
		public Image(String image, int question_id) {
			this(image, Integer.toString(question_id));
		}

		public void changeImage(String image, String folder) {
			texture = new Texture(folder+"/"+image+".png");
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			updateBounds();
		}

		public void changeImage(String image, int question_id) {
			changeImage(image, Integer.toString(question_id));
		}

	}

	/**
	 * Loads "<id>/question.png". Unlike Image it does not call updateBounds, so layout code reads
	 * the texture's size.
	 */
	private static class Question extends Actor {
		public Question(int question_id) {
			String question_title = "question";
			texture = new Texture(question_id+"/"+question_title+".png");
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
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
	                } else {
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
		 * Static, so the spelling progress is shared by every Play_49 instance, and constructing a
		 * new screen does not reset it.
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
}
