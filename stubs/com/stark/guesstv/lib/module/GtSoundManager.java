// Stand-in for the maker's guess-word library: plays the short click sound of the game.
package com.stark.guesstv.lib.module;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class GtSoundManager {
    private static GtSoundManager instance;
    private ToneGenerator tone;

    public static synchronized GtSoundManager getInstance() {
        if (instance == null) {
            instance = new GtSoundManager();
        }
        return instance;
    }

    /** Plays a 50 ms beep; does nothing if the device cannot create a tone generator. */
    public void playClick() {
        if (tone == null) {
            try {
                tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 50);
            } catch (RuntimeException e) {
                return;
            }
        }
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 50);
    }
}
