/*
 * Runs one delayed step of the word-game screen, chosen by kind. Kind 0 fades in the next button,
 * attaches an AnimationCallback to the animation and plays a sound when sound is enabled. Any
 * other kind opens a CrossWordFragment for the same collection, level and word. Both kinds first
 * check that the fragment still has an activity, because a Runnable can run after the fragment has
 * been detached.
 */
package app.crossword.ui;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.crosswords.educational.MainActivity;
import com.crosswords.educational.R;

import crossword.ui.CrossWordFragment;

import listeners.AnimationCallback;

import widgets.SoundPlayer;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final WordGameFragment fragment;

    public DelayedTask(WordGameFragment wordGameFragment, int kind) {
        this.kind = kind;
        this.fragment = wordGameFragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (fragment.getActivity() != null) {
                    Animation animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.fade_in);
                    fragment.nextButton.startAnimation(animation);
                    animation.setAnimationListener(new AnimationCallback(4, this));
                    if (fragment.soundEnabled) {
                        SoundPlayer.getInstance().play(11);
                    }
                }
                return;
            default:
                if (fragment.getActivity() != null) {
                    Fragment crossWordFragment = new CrossWordFragment();
                    Bundle bundle = new Bundle();
                    // These keys carry the current puzzle to CrossWordFragment. WORD_ID is passed
                    // as a String because fragment.wordId holds it that way.
                    bundle.putInt("COLLECTION_ID", fragment.collectionId);
                    bundle.putInt("LEVEL_ID", fragment.levelId);
                    bundle.putString("WORD_ID", fragment.wordId);
                    crossWordFragment.setArguments(bundle);
                    ((MainActivity) fragment.requireActivity()).showFragment(crossWordFragment);
                }
                return;
        }
    }
}
