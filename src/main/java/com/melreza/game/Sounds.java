/*
 * Global sound switch and six effects, each loaded once into a static field when the class is
 * first used, which must happen after libGDX has set up Gdx.audio. Every play method does nothing
 * while the switch is off.
 */
package com.melreza.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class Sounds {

	/**
	 * Toggled by the menu's sound icon and read before every playback.
	 */
	public static boolean sound = true;

    private static Sound clickSound = Gdx.audio.newSound(Gdx.files.internal("sounds/Click.mp3"));
	private static Sound errorSound = Gdx.audio.newSound(Gdx.files.internal("sounds/Error.mp3"));
	private static Sound startSound = Gdx.audio.newSound(Gdx.files.internal("sounds/Start.mp3"));
    private static Sound hintSound = Gdx.audio.newSound(Gdx.files.internal("sounds/Hint.mp3"));
    private static Sound winSound = Gdx.audio.newSound(Gdx.files.internal("sounds/Win.mp3"));
    private static Sound fireworksSound = Gdx.audio.newSound(Gdx.files.internal("sounds/Fireworks.mp3"));
	
    public static void clickSound(){
		if ( !Sounds.sound ) return;
        // Stopping first restarts the effect instead of overlapping copies when it is called in
        // quick succession.
        clickSound.stop();
        clickSound.play();
	}

	public static void errorSound(){
		if ( !Sounds.sound ) return;
        errorSound.stop();
        errorSound.play();
	}

	public static void startSound() {
		if ( !Sounds.sound ) return;
        startSound.stop();
        startSound.play();
	}

    public static void hintSound(){
        if ( !Sounds.sound ) return;
        hintSound.stop();
        hintSound.play();
    }

    public static void winSound(){
        if ( !Sounds.sound ) return;
        winSound.stop();
        winSound.play();
    }

    public static void fireworksSound(){
        if ( !Sounds.sound ) return;
        fireworksSound.stop();
        fireworksSound.play();
    }

}
