package app.crossword.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.crosswords.educational.R;

/**
 * Kind 15 is FadeListener kind 0's follow-up: the question image pops up, and FadeListener kind 1
 * fades it in when that ends. Nothing runs once the screen has no activity.
 */
public final class ImagePopupTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ImagePopupTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15: {
                FadeListener listener = (FadeListener) owner;
                if (listener.fragment.getActivity() == null) {
                    return;
                }
                View image = listener.fragment.binding.questionImage;
                Animation animation = AnimationUtils.loadAnimation(listener.fragment.getContext(), R.anim.popup_enter);
                image.startAnimation(animation);
                animation.setAnimationListener(new FadeListener(listener.fragment, image, 1));
                return;
            }
            default:
                return;
        }
    }
}
