/*
 * Serves as three unrelated callbacks that share four captured objects, and each method casts them
 * to its own types. As a LiveData Observer it shows a level's star score, as a DatabaseFunction it
 * runs a raw query, and as a Task Continuation it fetches remote config using an installation ID
 * and token. Constructor arguments must follow the order that the chosen role expects, and a
 * mismatch fails with ClassCastException only when the callback runs.
 */
package crossword.ui;

import calls.ConfigCall;

import android.database.sqlite.SQLiteDatabase;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.crosswords.educational.R;

import app.puzzle.PuzzleDao;

import app.ui.collection.LevelListObserver;

import configerrors.ClientException;
import configerrors.ConfigException;

import installations.AuthToken;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import persistence.DatabaseFunction;
import persistence.SqliteStore;

import readers.CursorReader;

import remoteconfig.CacheSuccessStep;
import remoteconfig.ConfigCache;
import remoteconfig.ConfigSnapshot;
import remoteconfig.FetchHandler;
import remoteconfig.FetchResult;

public final class CallbackHolder implements Observer, DatabaseFunction, Continuation {
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    public CallbackHolder(Object captured1, Object captured2, Object captured3, Object captured4) {
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * Colors the stars cumulatively by score: 1 colors the first star, 2 colors the first two and
     * pulses the second, and 3 colors all three and pulses the third. Stars are never set back to
     * an uncolored image here.
     */
    @Override
    public final void onChanged(Object value) {
        CrossWordFragment fragment = (CrossWordFragment) this.captured1;
        ImageView star1 = (ImageView) this.captured2;
        ImageView star2 = (ImageView) this.captured3;
        ImageView star3 = (ImageView) this.captured4;
        Integer score = (Integer) value;

        fragment.gridView.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.popup_enter_2));

        switch (score) {
            case 3:
                star1.setImageResource(R.drawable.star_colored);
                star2.setImageResource(R.drawable.star_colored);
                star3.setImageResource(R.drawable.star_colored);
                // Do an amplify animation
                star3.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.popup_enter));
                // Returning here skips clearAnimation below, so with three stars the grid keeps
                // the animation started above, while scores 1 and 2 clear it at once.
                return;
            case 2:
                star1.setImageResource(R.drawable.star_colored);
                star2.setImageResource(R.drawable.star_colored);
                star2.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.popup_enter));
                break;
            case 1:
                star1.setImageResource(R.drawable.star_colored);
                break;
            // Any other score, such as 0, colors nothing and also leaves the grid animation in
            // place.
            default:
                return;
        }

        fragment.gridView.clearAnimation();
    }

    /**
     * Runs the stored SQL with no bind arguments on the database it is given, and readCursor
     * builds the result from that cursor through a CursorReader made from the store, the map, the
     * DAO and the value 4.
     */
    @Override
    public final Object apply(Object database) {
        SqliteStore store = (SqliteStore) this.captured1;
        String sql = (String) this.captured2;
        Map map = (Map) this.captured3;
        PuzzleDao puzzleDao = (PuzzleDao) this.captured4;
        SQLiteDatabase db = (SQLiteDatabase) database;
        return SqliteStore.readCursor(db.rawQuery(sql, new String[0]), new CursorReader(store, map, puzzleDao, 4));
    }

    @Override
    public final Object then(Task result) {
        FetchHandler handler = (FetchHandler) this.captured1;
        Task idResult = (Task) this.captured2;
        Task tokenResult = (Task) this.captured3;
        Date date = (Date) this.captured4;
        ClientException error;
        // The ID task is checked first, so when both tasks failed the error reports the ID
        // failure; a task that has not completed also counts as unsuccessful here.
        if (!idResult.isSuccessful()) {
            error = new ClientException("Firebase Installations failed to get installation ID for fetch.", idResult.getException());
        } else if (!tokenResult.isSuccessful()) {
            error = new ClientException("Firebase Installations failed to get installation auth token for fetch.", tokenResult.getException());
        } else {
            String installationId = (String) idResult.getResult();
            String token = ((AuthToken) tokenResult.getResult()).token;
            try {
                FetchResult response = handler.fetch(installationId, token, date);
                // A nonzero status is passed back as it is, without touching the cache; only
                // status 0 goes on to store the fetched container.
                if (response.status != 0) {
                    return Tasks.forResult(response);
                }
                ConfigCache cache = handler.cache;
                ConfigSnapshot container = response.container;
                ConfigCall call = new ConfigCall(1, cache, container);
                Executor executor = cache.executor;
                // ConfigCall and CacheSuccessStep run on the cache's executor and the
                // LevelListObserver step runs on the handler's executor; onSuccessTask skips later
                // steps once one fails, so the returned task carries the first failure.
                return Tasks.call(executor, call).onSuccessTask(executor, new CacheSuccessStep(cache, container)).onSuccessTask(handler.executor, new LevelListObserver(18, response));
            } catch (ConfigException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forException(error);
    }
}
