package app.ui.collection;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.levels.LevelFragment;

/**
 * Writes each observed Integer into the TextView as text. Mode 0 and every other mode differ only
 * in which fragment's static field is read first.
 */
public final class ScoreTextObserver implements Observer {
    public final int mode;
    public final TextView view;

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        TextView textView = this.view;
        switch (mode) {
            case 0:
                // A non-Integer value throws ClassCastException here. A null value is printed as
                // the text "null".
                Integer score = (Integer) obj;
                // reads the fragment's static field, which initializes its class
                int listMode = CollectionFragment.LIST_MODE;
                textView.setText(String.valueOf(score));
                return;
            default:
                Integer value = (Integer) obj;
                // reads the fragment's static field, which initializes its class
                int defaultValue = LevelFragment.DEFAULT_VALUE;
                textView.setText(String.valueOf(value));
                return;
        }
    }

    public ScoreTextObserver(TextView textView, int mode) {
        this.mode = mode;
        this.view = textView;
    }
}
