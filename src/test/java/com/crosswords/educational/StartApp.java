/*
 * Launches MainActivity under Robolectric, runs the work left on the main looper, then prints the
 * activity's fragments and an indented tree of the window's views.
 */
package com.crosswords.educational;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric and prints what the first screen shows (README: start command). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks that setup left queued on the main looper, so the printout shows their
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getSupportFragmentManager().getFragments());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Only positive ids are looked up; View.NO_ID is -1, so a view without an id gets an empty
        // name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Every TextView prints, even with empty text, because the added quotes make text
        // non-empty; other views print only when they have an id.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        // Recurses depth first and adds two spaces per level, even below a parent that was not
        // printed.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
