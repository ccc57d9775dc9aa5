/*
 * Stand-in for the phone maker's com.nokia.mid.sound.Sound, which no registry serves.
 * It hands the WAV bytes on to Java Sound. Only the members the game calls.
 */
package com.nokia.mid.sound;

import java.io.ByteArrayInputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class Sound
{
    public static final int FORMAT_WAV = 5;

    private byte[] data;
    private Clip clip;

    public Sound(byte[] data, int type)
    {
        this.data = data;
    }

    /**
     * Plays the sound loop times. Errors, such as no audio line, reach the caller.
     */
    public void play(int loop)
    {
        stop();
        try
        {
            clip = AudioSystem.getClip();
            clip.open(AudioSystem.getAudioInputStream(new ByteArrayInputStream(data)));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        clip.loop(loop - 1);
    }

    public void stop()
    {
        if (clip != null)
        {
            clip.stop();
            clip.close();
            clip = null;
        }
    }
}
