package listeners;

import android.view.View;
import android.view.animation.Animation;

import app.crossword.ui.DelayedTask;

/**
 * Follows the word screen's animations. Kind 4 is the next button's fade-in: the button is
 * invisible until then, so it is shown as the fade starts. Other kinds need nothing more.
 */
public final class AnimationCallback implements Animation.AnimationListener {
    public final int kind;
    public final Object owner;

    public AnimationCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (kind) {
            case 4:
                ((DelayedTask) owner).fragment.nextButton.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
