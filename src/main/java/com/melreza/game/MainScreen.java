/*
 * Main menu: shows the logo, new game, an optional resume button, high scores, the sound toggle
 * and a page link, all on the shared stage of the Game passed in. Buttons swap to their pressed
 * image on touch down and act on release: new game opens level 1, resume restores the saved
 * checkpoint and time, and high scores opens the scores screen. The resume button exists only when
 * the stored checkpoint is non-zero. Positions assume the stage camera is centred on the origin.
 */
package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class MainScreen implements Screen {

    /**
     * Static so show and render can reach the game; each new MainScreen overwrites it.
     */
    public static Game game;
    Game.Button resume = null;
    Logo logo;

    Game.Button new_game, high_score;


    Facebook fb;
    Game.Sound sound;
    
    class Logo extends Actor{
        public Logo(){
            this.texture = new Texture("logo.png" );
            this.texture.setFilter( Texture.TextureFilter.Linear , Texture.TextureFilter.Linear );
        }
    }

    /**
     * Inside this class the name Facebook means this nested actor, so the fb field holds it rather
     * than the package interface.
     */
    class Facebook extends Actor{
        public Facebook(){
            this.texture = new Texture("facebook.png" );
            this.texture.setFilter( Texture.TextureFilter.Linear , Texture.TextureFilter.Linear );
        }
    }


    public MainScreen (Game game) {
        MainScreen.game = game;
        int checkpoint = game.db.getCheckpoint();

        this.logo = new Logo();
        // Shifting left by half the texture width centres the logo on x 0; its top edge sits at y
        // 240, the top of the view.
        this.logo.setX( -this.logo.getTexture().getWidth() / 2 );
        this.logo.setY( 240 - this.logo.getTexture().getHeight() );

        new_game = new Game.Button("newgame", "newgame_clicked",0,-75);
        new_game.setX( -new_game.getTexture().getWidth() / 2  );
        new_game.addListener(new InputListener(){
           @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                   ((Game.Button)event.getTarget()).activate();
                   return true;
           }
           @Override
           public void touchUp (InputEvent event, float x, float y, int pointer, int button){
               ((Game.Button)event.getTarget()).deactivate();
               // touchUp follows any release of the press, so the level starts even if the finger
               // moved off the button.
               game.setScreen( new Games.Play_1( game ) );
           }
        });

        // Checkpoint 0 is the same level a new game starts, so resume is offered only beyond it.
        if ( checkpoint != 0 ) {
            resume = new Game.Button("resume", "resume_clicked", 0, 0);
            resume.setX(-resume.getTexture().getWidth() / 2);
            resume.setY(-resume.getHeight() - 25.0f);
            resume.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    ((Game.Button) event.getTarget()).activate();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    ((Game.Button) event.getTarget()).deactivate();
                    game.goToLastCheckpoint();
                }
            });
        }

        // Buttons stack downward 10 units apart; e.g. with height 60, resume sits at -85, new game
        // at -155 and high score at -225, and these positions hold even when resume is absent.
        new_game.setY(  -(new_game.getHeight() * 2.0f) - 35.0f );

        high_score = new Game.Button("highscore", "highscore_clicked",0,0);
        high_score.setX( -high_score.getTexture().getWidth() / 2  );
        high_score.setY(  -(high_score.getHeight() * 3.0f) - 45.0f );
        high_score.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                ((Game.Button)event.getTarget()).activate();
                return true;
            }
            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button){
                ((Game.Button)event.getTarget()).deactivate();
                game.setScreen( new Scores( game ) );
            }
        });






        sound = new Game.Sound();
        sound.setX(-380);
        sound.setY(-220);


        fb = new Facebook();
        // Right edge 20 units in from the view's right border at x 400.
        fb.setX( 400 - fb.getTexture().getWidth() - 20 );
        fb.setY( -220 );
        fb.addListener( new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                Gdx.net.openURI( "https://page.example/000000000000000" );
            }
        });
    }

	@Override
	public void show() {
        // Removes the previous screen's actors before adding this menu's; showing the screen again
        // reuses the actors built in the constructor.
        game.stage.clear();
        Gdx.gl.glClearColor( 1f , 1f, 1f , 1f );

        Sounds.startSound();

        game.stage.addActor( logo );
        game.stage.addActor( new_game );
        if ( resume != null ) game.stage.addActor( resume );
        game.stage.addActor( high_score );
        game.stage.addActor(sound);
        game.stage.addActor( fb );
	}

	@Override
	public void render( float delta ) {
        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
		game.stage.act(delta);
        game.stage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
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
}
