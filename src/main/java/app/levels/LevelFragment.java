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
import app.puzzle.ViewModelResolver;

import app.selection.SelectionAdapter;

import app.ui.collection.LevelListObserver;
import app.ui.collection.ScoreTextObserver;

import app.util.ViewBinder;

import com.crosswords.educational.App;
import com.crosswords.educational.R;
import com.crosswords.educational.database.GameDB;

import f1.c0_2;
import f1.y_2;

import java.util.ArrayList;

/**
 * Grid of the levels in one collection, plus that collection's total score. Both come from queries
 * filtered by COLLECTION_ID.
 */
public class LevelFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public Boolean adsEnabled;
    public CollectionBinding binding;
    public LevelViewModel viewModel;
    public RecyclerView sceneList;
    public SelectionAdapter adapter;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        adsEnabled = App.getInstance().isAdsEnabled();
        viewModel = (LevelViewModel) new ViewModelResolver(this).resolve(LevelViewModel.class);
        View inflate = inflater.inflate(R.layout.fragment_level, container, false);

        // i always holds the id of the view being checked, so the exception at the end names the
        // first required view that was missing.
        int i = R.id.back_btn;
        ImageView backButton = (ImageView) ViewBinder.findChild(inflate, R.id.back_btn);
        if (backButton != null) {
            i = R.id.list_scenes;
            RecyclerView listScenes = (RecyclerView) ViewBinder.findChild(inflate, R.id.list_scenes);
            if (listScenes != null) {
                i = R.id.score;
                TextView score = (TextView) ViewBinder.findChild(inflate, R.id.score);
                if (score != null) {
                    i = R.id.score_panel;
                    // score_panel and star_img only have to exist. The binding does not keep them.
                    if (((ImageView) ViewBinder.findChild(inflate, R.id.score_panel)) != null) {
                        i = R.id.star_img;
                        if (((ImageView) ViewBinder.findChild(inflate, R.id.star_img)) != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout baseFragmentBinding = (ConstraintLayout)inflate;
                            binding = new CollectionBinding(baseFragmentBinding, backButton, listScenes, score, 1);

                            Bundle bundle = w;
                            // getInt returns 0 when COLLECTION_ID is absent, so both queries then
                            // filter on collection_id = 0.
                            int collectionId = bundle.getInt("COLLECTION_ID");

                            sceneList = binding.sceneList;
                            l();
                            sceneList.setLayoutManager(new GridLayoutManager());
                            // The adapter starts with an empty list.
                            adapter = new SelectionAdapter(l(), new ArrayList<>(), 1);
                            sceneList.setAdapter(adapter);

                            // Observe the levels of this collection
                            PuzzleDao levelDao = GameDB.getInstance(l()).puzzleDao();
                            c0_2 levelQuery = c0_2.j(1, "SELECT * FROM level WHERE collection_id = ?");
                            // The id is widened to long before it is bound to both queries.
                            long id = collectionId;
                            levelQuery.p(1, id);
                            ((y_2) levelDao.db).e.b(new String[]{"level"}, new GridQuery(levelDao, levelQuery, 0)).d(t(), new LevelListObserver(2, this));

                            // Observe the total score of this collection
                            TextView scoreText = binding.scoreText;
                            PuzzleDao scoreDao = GameDB.getInstance(l()).puzzleDao();
                            // SUM returns NULL, not 0, when the collection has no level rows, so
                            // the score observer can receive an empty result.
                            c0_2 scoreQuery = c0_2.j(1, "SELECT SUM(score) FROM level WHERE collection_id = ?");
                            scoreQuery.p(1, id);
                            ((y_2) scoreDao.db).e.b(new String[]{"level"}, new GridQuery(scoreDao, scoreQuery, 2)).d(t(), new ScoreTextObserver(scoreText, 1));

                            // The listener gets the same bundle and id this screen was opened
                            // with.
                            binding.backButton.setOnClickListener(new ShareClickListener(this, bundle, collectionId));

                            return baseFragmentBinding;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
