/*
 * Loads the background music and click sound from the mfx asset folder; a missing file throws
 * IOException out of the constructor.
 */
package com.dortario.upos.game.roulette.roulette.casino.manager;

import com.dortario.upos.game.roulette.roulette.casino.roulette.Roulette;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;

import java.io.IOException;

public class AudioManager
{
    public Music gameBgMusic;
    public Sound buttonClickSound;

    public AudioManager(Roulette roulette) throws IOException
    {
        gameBgMusic = new Music(roulette, "mfx/game_bg_music.wav");
        buttonClickSound = new Sound(roulette, "mfx/button_click.wav");
    }
}
