/*
 * Completion listener attached to a MediaPlayer: the kind given at construction decides what
 * happens when playback ends, and only kind 4 releases the player, while every other kind leaves
 * it untouched.
 */
package app.sound;

import android.media.MediaPlayer;

/**
 * Kind 4 releases a one-shot player once its sound has ended.
 */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;

    public SoundCompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (kind) {
            case 4:
                player.release();
                return;
            default:
                return;
        }
    }
}
