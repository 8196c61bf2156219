/*
 * Base for the Robolectric tests: start() launches MainActivity on the seed data, idle() and
 * await() pump the main looper while other threads finish, and background() runs database work on
 * a fresh thread, since Room refuses the main thread. After each test the GameDB singleton is
 * closed and dropped and the static interstitial cleared, so the next test opens its own database.
 * Subclasses call start() before they use activity, db(), query() or exec().
 */
package com.crosswords.educational.database;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.crossword.ui.WordGameFragment;

import com.crosswords.educational.MainActivity;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app on the seed data; Room and Glide answer on their own threads, so tests await. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected MainActivity activity;

    @Before
    public void playSounds() {
        // Robolectric's player plays only sources it is told of.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void closeDatabase() {
        // Robolectric keeps static fields between tests, but each test has its own files.
        if (GameDB.instance != null) {
            GameDB.instance.close();
            // Dropping the instance makes the next getInstance open the next test's database
            // files.
            GameDB.instance = null;
        }
        WordGameFragment.interstitialAd = null;
    }

    protected void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected static void idle() {
        // Advances the looper clock 10 ms and runs whatever falls due, including short delayed
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 300 times, each an idle plus a 10 ms sleep, about three seconds in all,
        // then checks once more so a timeout fails the test.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected Fragment shown() {
        // The fragment in the content container, or null when none is there, in which case view()
        // throws.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    protected <T extends View> T view(int id) {
        return shown().requireView().findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected GameDB db() {
        return GameDB.getInstance(activity);
    }

    /** Room refuses the main thread. **/
    protected static <T> T background(Callable<T> callable) throws Exception {
        FutureTask<T> task = new FutureTask<>(callable);
        new Thread(task).start();
        // Blocks until the callable returns; an exception it throws comes back wrapped in an
        // ExecutionException.
        return task.get();
    }

    protected String query(String sql, Object... args) throws Exception {
        return background(() -> {
            // Raw SQL on Room's open helper, with no DAO in between: the first column of the first
            // row as a string, null when there is no row and also when the value is SQL NULL.
            try (Cursor cursor = db().getOpenHelper().getWritableDatabase().query(sql, args)) {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        });
    }

    protected void exec(String sql, Object... args) throws Exception {
        background(() -> {
            // Runs the write inside a Room transaction on the background thread.
            db().runInTransaction(() -> db().getOpenHelper().getWritableDatabase().execSQL(sql, args));
            return null;
        });
    }
}
