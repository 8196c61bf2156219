/*
 * Builds the level-selection screen for one collection. onCreateView inflates the layout, checks
 * that each required child view exists, then sets up a three-column grid of levels and a
 * total-score label. Both are fed by Room LiveData queries on the level table, filtered by the
 * COLLECTION_ID argument, so changes to that table refresh the screen. The back button gets the
 * same arguments bundle through BackClickListener.
 */
package app.levels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CollectionBinding;

import app.puzzle.GridQuery;
import app.puzzle.PuzzleDao;

import app.selection.SelectionAdapter;

import app.ui.collection.LevelListObserver;
import app.ui.collection.ScoreTextObserver;

import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.viewbinding.ViewBindings;

import com.crosswords.educational.App;
import com.crosswords.educational.R;
import com.crosswords.educational.database.GameDB;

import java.util.ArrayList;

public class LevelFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public Boolean soundOn;
    public CollectionBinding binding;
    public LevelViewModel viewModel;
    public RecyclerView sceneList;
    public SelectionAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read once per view creation; BackClickListener checks this value on each click.
        soundOn = App.getSettings().isSoundOn();
        viewModel = new ViewModelProvider(this).get(LevelViewModel.class);
        View view = inflater.inflate(R.layout.fragment_level, container, false);

        // i holds the id of the view being looked up, so a failed lookup reports that view by
        // name.
        int i = R.id.back_btn;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_btn);
        if (backButton != null) {
            i = R.id.list_scenes;
            RecyclerView listScenes = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_scenes);
            if (listScenes != null) {
                i = R.id.score;
                TextView score = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                if (score != null) {
                    i = R.id.score_panel;
                    // score_panel and star_img are checked only for presence; the binding does not
                    // keep them.
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.score_panel)) != null) {
                        i = R.id.star_img;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.star_img)) != null) {
                            ConstraintLayout root = (ConstraintLayout)view;
                            binding = new CollectionBinding(root, backButton, listScenes, score, 1);

                            Bundle bundle = getArguments();
                            // getArguments must be non-null here; a missing COLLECTION_ID key
                            // reads as 0.
                            int collectionId = bundle.getInt("COLLECTION_ID");

                            sceneList = binding.sceneList;
                            sceneList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                            // The adapter starts empty; query results reach the grid through the
                            // observer attached below.
                            adapter = new SelectionAdapter(getContext(), new ArrayList<>(), 1);
                            sceneList.setAdapter(adapter);

                            // Observe the levels of this collection
                            PuzzleDao levelDao = GameDB.getInstance(getContext()).puzzleDao();
                            // acquire with 1 reserves one bind argument for the single
                            // placeholder; bindLong then fills index 1, which is 1-based, with the
                            // collection id.
                            RoomSQLiteQuery levelQuery = RoomSQLiteQuery.acquire("SELECT * FROM level WHERE collection_id = ?", 1);
                            long id = collectionId;
                            // createLiveData reruns the query whenever the level table is
                            // invalidated; getViewLifecycleOwner ties delivery to the view, not
                            // the fragment.
                            levelQuery.bindLong(1, id);
                            ((RoomDatabase) levelDao.database).getInvalidationTracker().createLiveData(new String[]{"level"}, new GridQuery(levelDao, levelQuery, 0)).observe(getViewLifecycleOwner(), new LevelListObserver(2, this));

                            // Observe the total score of this collection
                            TextView scoreText = binding.scoreText;
                            PuzzleDao scoreDao = GameDB.getInstance(getContext()).puzzleDao();
                            // SUM gives NULL, not 0, when no level row matches the collection.
                            RoomSQLiteQuery scoreQuery = RoomSQLiteQuery.acquire("SELECT SUM(score) FROM level WHERE collection_id = ?", 1);
                            scoreQuery.bindLong(1, id);
                            ((RoomDatabase) scoreDao.database).getInvalidationTracker().createLiveData(new String[]{"level"}, new GridQuery(scoreDao, scoreQuery, 2)).observe(getViewLifecycleOwner(), new ScoreTextObserver(scoreText, 1));

                            // BackClickListener writes COLLECTION_ID into this same bundle before
                            // handing it to the next fragment.
                            binding.backButton.setOnClickListener(new BackClickListener(this, bundle, collectionId));

                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the failed id into
        // its resource name for the message.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
