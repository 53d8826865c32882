/*
 * Keeps a singleton map from key to prepared MediaPlayer: preload fills or replaces an entry, play
 * starts it and stop pauses and rewinds it. All three synchronize on the instance, so a key is
 * never swapped while another thread starts or stops it. play and stop do nothing for keys that
 * were never preloaded.
 */
package com.telnono.arch.utils;

import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays short raw-resource sounds by key, one MediaPlayer per key.
 */
public final class SoundUtils {

    private static SoundUtils sInstance;

    private final Map<String, MediaPlayer> mPlayers = new HashMap<>();

    private SoundUtils() {
    }

    public static synchronized SoundUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SoundUtils();
        }
        return sInstance;
    }

    /**
     * Prepares the raw resource under key, releasing any player the key had. When the resource
     * cannot be prepared (MediaPlayer.create returns null) the key stays without a sound.
     */
    public synchronized void preload(String key, int rawRes) {
        // The old player is removed before the new one is created, so a failed create leaves the
        // key empty instead of pointing at a released player.
        MediaPlayer old = mPlayers.remove(key);
        if (old != null) {
            old.release();
        }
        MediaPlayer player = MediaPlayer.create(Utils.getApp(), rawRes);
        if (player != null) {
            mPlayers.put(key, player);
        }
    }

    /**
     * Starts the key's sound from the beginning, looping when loop is true. Does nothing for a key
     * without a sound or one that is already playing.
     */
    public synchronized void play(String key, boolean loop) {
        MediaPlayer player = mPlayers.get(key);
        if (player == null || player.isPlaying()) return;
        player.setLooping(loop);
        // Rewinding before start makes a sound that finished earlier play again from the
        // beginning.
        player.seekTo(0);
        player.start();
    }

    /**
     * Stops the key's sound and rewinds it, so that play starts it again from the beginning.
     */
    public synchronized void stop(String key) {
        MediaPlayer player = mPlayers.get(key);
        if (player == null) return;
        if (player.isPlaying()) {
            player.pause();
        }
        player.seekTo(0);
    }
}
