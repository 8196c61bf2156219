/*
 * Animation listener that chains the question's entry animations on the word-game screen. Kind 0,
 * which GameBoardObserver attaches to the question text, clears that text view's animation as soon
 * as it starts and posts an ImagePopupTask 800 ms later on a new Handler. Any other kind waits for
 * its animation to end, then starts a fade_in on its view, which must be an ImageView, with an
 * AnimationCallback listening.
 */
package app.crossword.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.crosswords.educational.R;

import listeners.AnimationCallback;

public final class FadeListener implements Animation.AnimationListener {
    public final int kind;
    public final WordGameFragment fragment;
    public final View view;

    public FadeListener(WordGameFragment wordGameFragment, View view, int kind) {
        this.kind = kind;
        this.fragment = wordGameFragment;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                return;
            default:
                {
                    Animation fadeIn = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.fade_in);
                    ((ImageView) view).startAnimation(fadeIn);
                    fadeIn.setAnimationListener(new AnimationCallback(2, this));
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (kind) {
            case 0:
                {
                    ((TextView) view).clearAnimation();
                    new Handler().postDelayed(new ImagePopupTask(15, this), 800L);
                    return;
                }
            default:
                return;
        }
    }
}
