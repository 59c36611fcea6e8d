/*
 * Plays one short sound, given as a resource id or a Uri, through a single MediaPlayer that
 * start() creates lazily. playSound() starts it only once it is prepared, not playing and not
 * stopped; stop() stops an existing idle player at once or, while a sound plays, just sets
 * mIsStopped so the next playSound() stops instead of playing. A start() after a stop releases and
 * rebuilds the player, and release() frees it and clears both flags.
 */
package com.lanletra.electrode.scanner;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import lanletra.electrode.util.logging.ELog;

public class SimpleSoundPlayer {
    private static final String TAG = SimpleSoundPlayer.class.getSimpleName();

    /**
     * Holds either a resource id or a Uri; hasUri() picks which one init() uses, and toString()
     * gives only the kind, so logs don't show the value.
     */
    private static class SoundResource {

        private final int mResId;
        private final Uri mUri;

        public SoundResource(int resId) {
            this.mResId = resId;
            this.mUri = null;
        }

        public SoundResource(Uri uri) {
            this.mUri = uri;
            this.mResId = 0;
        }

        public Uri getUri() {
            return mUri;
        }

        public int getResId() {
            return mResId;
        }

        public boolean hasUri() {
            return (mUri != null);
        }

        @Override
        public String toString() {
            return hasUri() ? "Uri" : "ResId";
        }
    }

    private Context mContext;
    private MediaPlayer mMediaPlayer;
    /**
     * Set only by the OnPreparedListener that init() installs; playSound does nothing until then.
     */
    private boolean mIsPrepared;
    /**
     * Set when stop() is called. While a sound is playing the stop is deferred instead of
     * interrupting playback.
     */
    private boolean mIsStopped;
    private SoundResource mSoundResource;

    public SimpleSoundPlayer(Context context, int resId) {
        this.mContext = context.getApplicationContext();
        mSoundResource = new SoundResource(resId);
    }

    public SimpleSoundPlayer(Context context, Uri uri) {
        this.mContext = context.getApplicationContext();
        mSoundResource = new SoundResource(uri);
    }

    public void playSound() {
        ELog.d(TAG, "playSound()");
        if (mIsPrepared && mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            if (mIsStopped) {
                mMediaPlayer.stop();
            } else {
                mMediaPlayer.start();
            }
        }
    }

    public void start() {
        ELog.d(TAG, "start()");

        if (mMediaPlayer != null){
            // A stopped MediaPlayer cannot start again without being prepared, so a stopped player
            // is released here and a new one is built below.
            if (mIsStopped) {
                release();
            }
        }

        if (mMediaPlayer == null){
            mMediaPlayer = init();
        }
    }

    public void stop() {
        ELog.d(TAG, "stop()");
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mIsStopped = true;
            } else {
                mMediaPlayer.stop();
                mIsStopped = true;
            }
        }
    }

    public void release() {
        ELog.d(TAG, "release()");
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Clearing the flags lets the next player begin unprepared and unstopped.
            mIsPrepared = false;
            mIsStopped = false;
        }
    }

    private MediaPlayer init() {
        ELog.d(TAG, "init() with SoundResource=" + mSoundResource);

        MediaPlayer player;
        if (mSoundResource.hasUri()) {
            player = MediaPlayer.create(mContext, mSoundResource.getUri());
        } else {
            player = MediaPlayer.create(mContext, mSoundResource.getResId());
        }

        // MediaPlayer.create returns null when it fails; init then returns null, mMediaPlayer
        // stays null and each later start() tries again.
        if (player != null) {
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    ELog.d(TAG, "onPrepared()");
                    mIsPrepared = true;
                }
            });
        } else {
            ELog.e(TAG, "Could not instantiate sound player, check permissions for sound resource");
        }
        return player;
    }
}
