/*
 * Owns the shared stage with an 800 by 480 fit viewport and the platform services passed in, and
 * shows the main menu on create. Nested actors provide image buttons that swap textures while
 * pressed and a sound icon bound to Sounds.sound. One static timer task, scheduled at most once,
 * ticks each second on a background thread and writes elapsed milliseconds into playTime.
 * goToLastCheckpoint restores that time from the database before opening the saved level.
 */
package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Game core class
 */
public class Game extends com.badlogic.gdx.Game {

  public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	public static int screenviews = 0;
	/**
	 * Elapsed play time in milliseconds, written by the timer thread and by the task's resume and
	 * reset calls.
	 */
	public static int playTime = 0;
	/**
	 * Stays null until goToLastCheckpoint first needs it, which tells that method the task is not
	 * yet scheduled.
	 */
	public static Timer timer = null;
	public static GameTimerTask task = new GameTimerTask();


	public Stage stage;
    /** Screen viewport */
    private Viewport viewport;

    /** Database helper functions */
    public Database db;
    /** Ads helper functions */
    public Ads ads;
    public Analytics analytics;
    public Facebook fb;





    /**
     * Image actor whose texture switches between two files, given as base names without .png.
     * activate also plays the click sound, and the old texture is disposed on each swap.
     */
    public static class Button extends Actor{
        private final String NORMAL;
        private final String ACTIVED;
        public Button(String button, String activated , int x , int y, int width, int height){
            NORMAL = button;
            ACTIVED = activated;

            texture = new Texture( button + ".png" );
            texture.setFilter( Texture.TextureFilter.Linear , Texture.TextureFilter.Linear );
            this.setX(x);
            this.setY(y);
            this.setWidth( width );
            this.setHeight(height);
            updateBounds();
        }

        public void activate(){
            Sounds.clickSound();
            this.texture.dispose();
            this.texture = new Texture( this.ACTIVED+".png" );
            texture.setFilter( Texture.TextureFilter.Linear , Texture.TextureFilter.Linear );
        }

        public void deactivate(){
            this.texture.dispose();
            this.texture = new Texture( this.NORMAL + ".png" );
            this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        public Button(String button, String activated , int x , int y){
            this( button,  activated ,  x ,  y ,-1 ,-1 );
        }

        public Button(String button, String activated ){
            this( button,  activated ,  0 ,  0 ,-1 ,-1 );
        }
    }
    
    
    public static class Sound extends Actor {
        private static final String SOUND_ON = "sound_on.png";
        private static final String SOUND_OFF = "sound_off.png";
        private static final String SOUND_ON_ACTIVE = "sound_on_clicked.png";
        private static final String SOUND_OFF_ACTIVE = "sound_off_clicked.png";

        public Sound(){
            String sound = Sounds.sound ? Sound.SOUND_ON : Sound.SOUND_OFF;
            this.texture = new Texture( sound  );
            this.texture.setFilter( Texture.TextureFilter.Linear , Texture.TextureFilter.Linear );
            // Listeners run in the order they were added, so on release this touchUp restores the
            // icon before the ClickListener's clicked call flips the flag and swaps the icon
            // again.
            this.addListener( new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                    String sound = Sounds.sound ? Sound.SOUND_ON_ACTIVE : Sound.SOUND_OFF_ACTIVE;
                    Sound.this.texture.dispose();
                    Sound.this.texture = new Texture( sound );
                    return true;
                }
                @Override
                public void touchUp (InputEvent event, float x, float y, int pointer, int button){
                    Gdx.app.log("Sound", "TouchDown");
                    // Back to the icon of the current state, also when released outside it.
                    Sound.this.texture.dispose();
                    Sound.this.texture = new Texture( Sounds.sound ? Sound.SOUND_ON : Sound.SOUND_OFF );
                }
            });
            this.addListener( new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    change();
                }
            });
        }

        /**
         * Sounds checks this flag before every playback; returns the new state, e.g. false right
         * after muting.
         */
        public boolean change(){
            Sounds.sound = !Sounds.sound;
            String sound = Sounds.sound ? Sound.SOUND_ON : Sound.SOUND_OFF;
            texture.dispose();
            texture = new Texture( sound );
            return Sounds.sound;
        }

        public boolean isOn(){
            return Sounds.sound;
        }
    }

    public Game(Database db, Ads ads, Analytics analytics, Facebook fb) {
        super();
        this.db = db;
        this.ads = ads;

        this.analytics = analytics;

        this.fb = fb;
    }

    /**
     * Play time accumulates across pauses: tempTime holds earlier stretches and startTime marks
     * the current one, so playTime = tempTime + (now - startTime). The methods are synchronized
     * because run executes on the Timer thread while the others are called from the game.
     */
    static class GameTimerTask extends TimerTask {
    	private long startTime = 0;
    	private long tempTime = 0;
    	private boolean started = false;
    	private boolean paused = false;
    	
    	public GameTimerTask(){}
    	
    	public GameTimerTask( boolean started ){
    		super();
    		this.started = started;
    	} 
    	
		@Override
		public synchronized void run() {			
			if ( paused ){
				return;
			}
			
			Gdx.app.log("Timer", "Tick");
			
			// The first tick after a pause or reset opens a new stretch; e.g. with tempTime 5000
			// this tick sets playTime to 5000, then to about 6000 a second later.
			if ( !started ){
				this.startTime = System.currentTimeMillis();
				this.started = true;
			}
			
			Game.playTime = (int) (this.tempTime + ( System.currentTimeMillis() - this.startTime ));
		} 
		
		/**
		 * The argument is subtracted straight from the millisecond clock and tempTime is cleared,
		 * so the next tick reports it plus the milliseconds since this call.
		 */
		public synchronized void resumeFromTime( int seconds ){
			Gdx.app.log("Resuming", seconds + "" ); 
			startTime = System.currentTimeMillis() - seconds; 
			tempTime = 0;
			Game.playTime = seconds;
			this.started = true;
		} 
		
		public synchronized void pause(){
			// Keeps the total so far; clearing started makes the first tick after resume begin a
			// fresh stretch on top of it.
			this.tempTime = Game.playTime;
			started = false;
			this.paused = true;
		}
		
		public synchronized void resetTime(){
			//First set started to false and startTime to zero  
			started = false;
			startTime = 0;
			tempTime = 0;
			Game.playTime = 0;
		}
		
		public synchronized void resume(){
			this.paused = false;
		}
		
	}
    
    /**
     * Checkpoint 0 opens level 1, and 1 to 8 open levels 10 to 80. Any other value leaves the
     * screen and timer untouched.
     */
    public void goToLastCheckpoint(){
        Games.AbstractGameScreen screen = null;
        switch ( db.getCheckpoint() ){
            case 0: screen = new Games.Play_1( this );break;
            case 1: screen = new Games.Play_10( this );break;
            case 2: screen = new Games.Play_20( this );break;
            case 3: screen = new Games.Play_30( this );break;
            case 4: screen = new Games.Play_40( this );break;
            case 5: screen = new Games.Play_50( this );break;
            case 6: screen = new Games.Play_60( this );break;
            case 7: screen = new Games.Play_70( this );break;
            case 8: screen = new Games.Play_80( this );break;
        }
        if ( screen != null ){
            // A TimerTask can be scheduled only once, so the timer is made on the first call and
            // later calls only reset the shared task's time.
            if ( Game.timer == null ){
                Game.task.resumeFromTime( db.getLastTime() );
                Game.timer = new Timer();
                Game.timer.scheduleAtFixedRate( Game.task, 0 , 1000);
            }else{
                Game.task.resumeFromTime( db.getLastTime() );
            }
            this.setScreen( screen );
        }
    }

	@Override
	public void create () {
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA,GL20.GL_ONE_MINUS_SRC_ALPHA);


        // Setup viewport
        viewport = new FitViewport(WIDTH, HEIGHT);
        viewport.apply();

        // Create stage
        stage = new Stage(viewport);
        // With the camera at the origin, world x runs from -400 to 400 and y from -240 to 240; the
        // screens place actors in these coordinates.
        stage.getCamera().position.set(0f, 0f, 0f);

        // Gdx related
        Gdx.input.setInputProcessor(stage);

        // Game screens
        setScreen(new MainScreen( this ) );
	}

	@Override
	public void render () {
		super.render();
		stage.act( Gdx.graphics.getDeltaTime() );
		
	}

	@Override
	public void pause () {
		super.pause();
	}

	@Override
	public void resume () {
		super.resume();
	}

	@Override
	public void dispose () {
        super.dispose();
	}

	@Override
	public void resize (int width, int height) {
		super.resize(width, height);
	}
	
	/**
	 * Generates a new font on each call, so the caller owns it and must dispose it. The generator
	 * is not needed afterwards and is disposed at once.
	 */
	public static BitmapFont komikaBitmap(){
       
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/komika.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 26;
        parameter.color = new Color( 209.0f/255.0f,87.0f/255.0f,39.0f/255.0f,1.0f);
        parameter.borderWidth = 2;
        parameter.borderColor = new Color( 82.0f/255.0f,33.0f/255.0f,16.0f/255.0f,1.0f );
        
        BitmapFont bmpFont = generator.generateFont(parameter);
        generator.dispose();
        
        bmpFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        return bmpFont; 
	}
}
