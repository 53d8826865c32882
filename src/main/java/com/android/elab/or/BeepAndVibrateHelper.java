/*
 * Plays a looping alert sound and a repeating vibration pattern, and stops them again. getInstance
 * keeps one shared helper, so its single MediaPlayer field is the one that later stop calls
 * release. playBeep(true) builds and starts a player only when none exists and the ringer mode is
 * normal; playBeep(false) or close stops and releases it. Vibration runs separately through the
 * system Vibrator and repeats until playVibrator(false) cancels it.
 */
package com.android.elab.or;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;

import com.android.elab.etouch.R;

import java.io.Closeable;
import java.io.IOException;

public class BeepAndVibrateHelper implements MediaPlayer.OnErrorListener, Closeable {

    /**
     * Created on the first getInstance call with that call's context; later calls return it and
     * ignore their argument.
     */
    private static BeepAndVibrateHelper instance;
    private Context mContext;

    private boolean mPlayBeep;
    /**
     * 定义滴滴播放器
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * Volume set when the player is built; playBeep raises it to full volume once it starts.
     */
    private static final float BEEP_VOLUME = 0.10f;

    public BeepAndVibrateHelper(Context context) {
        this.mContext = context;
    }

    public static BeepAndVibrateHelper getInstance(Context context) {
        if (null == instance) {
            instance = new BeepAndVibrateHelper(context);
        }
        return instance;
    }

    /**
     * 播放提示音 震动
     */
    public void playBeepSoundAndVibrate(boolean playSound, boolean shouldVibrate) {
        if (playSound) {
            playBeep(playSound, R.raw.ring);
        }
        if (shouldVibrate) {
            playVibrator(shouldVibrate);
        }
    }

    /**
     * 播放音频
     */
    public void playBeep(boolean playBeep, int beepid) {
        if (playBeep) {
            // Silent and vibrate ringer modes skip the sound entirely; vibration is decided
            // separately.
            if (shouldBeep(mContext)) {
                // Creating only when null means repeated calls while the sound plays neither
                // restart it nor add a second player.
                if (mediaPlayer == null) {
                    mediaPlayer = buildMediaPlayer(mContext, beepid);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // buildMediaPlayer returns the player already prepared, so it starts here.
                    mediaPlayer.start();
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
            }
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * 震动
     */
    public void playVibrator(boolean shouldVibrate) {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);

        if (!vibrator.hasVibrator()) {
            return;
        }
        if (shouldVibrate) {
            // Waits 500 ms, vibrates 10 ms, pauses 400 ms, then vibrates 600 ms; repeat index 0
            // loops this 1510 ms cycle until cancel.
            long[] pattern = {500, 10, 400, 600};
            // 第二个参数，-1代表不重复，0代表一直震
            vibrator.vibrate(pattern, 0);
        } else {
            vibrator.cancel();
        }


    }

    /**
     * 震动
     */
    public void playVibrator(int milliseconds) {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (!vibrator.hasVibrator()) {
            return;
        }
        vibrator.vibrate(milliseconds);
    }

    /**
     * Same release steps as playBeep(false), so a later playBeep(true) builds a fresh player;
     * vibration is not cancelled here.
     */
    @Override
    public void close() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private MediaPlayer buildMediaPlayer(Context context, int beepid) {
        MediaPlayer mediaPlayer = null;
        try {
            // N is API 24, so only API 25 and up take this branch, which loops the sound at
            // BEEP_VOLUME. Older devices use MediaPlayer.create, whose player comes back prepared
            // but is neither set to loop nor given a volume here.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                mediaPlayer = new MediaPlayer();
                // MediaPlayer allows the descriptor to be closed once setDataSource returns.
                try (AssetFileDescriptor file = context.getResources().openRawResourceFd(beepid)) {
                    mediaPlayer.setDataSource(file);
                }
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } else {
                mediaPlayer = MediaPlayer.create(context, beepid);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return mediaPlayer;
    }

    private boolean shouldBeep(Context context) {
        AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * Returning false marks the error as unhandled, so MediaPlayer goes on to its completion
     * listener, and none is set here.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        return false;
    }
}
