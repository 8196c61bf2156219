package app.ui.collection;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Writes each observed Integer into the TextView as text, alike in mode 0 and every other mode.
 */
public final class ScoreTextObserver implements Observer {
    public final int mode;
    public final TextView view;

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                // A non-Integer value throws ClassCastException here. A null value is printed as
                // the text "null".
                Integer score = (Integer) obj;
                view.setText(String.valueOf(score));
                return;
            default:
                Integer value = (Integer) obj;
                view.setText(String.valueOf(value));
                return;
        }
    }

    public ScoreTextObserver(TextView textView, int mode) {
        this.mode = mode;
        this.view = textView;
    }
}
