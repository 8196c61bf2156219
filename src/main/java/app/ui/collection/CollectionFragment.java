package app.ui.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.crossword.ui.ActionClickListener;
import app.databinding.CollectionBinding;
import app.puzzle.CollectionDao;
import app.puzzle.CollectionQueryCallable;
import app.selection.SelectionAdapter;
import app.view.ViewBinder;

import com.crosswords.educational.App;
import com.crosswords.educational.R;
import com.crosswords.educational.database.GameDB;

import app.puzzle.i_2;

import f1.c0_2;
import f1.y_2;

import java.util.ArrayList;

/**
 * Shows all collection entries in a list, plus the summed score of locked entries.
 */
public class CollectionFragment extends Fragment {
    public static final int LIST_MODE;
    public CollectionBinding binding;
    public SelectionAdapter adapter;
    public RecyclerView recyclerView;
    public Boolean enabled;
    public CollectionViewModel viewModel;

    static {
        LIST_MODE = 0;
    }

    /**
     * Drops the binding so the inflated views are no longer held. The binding stays null until y
     * runs again.
     */
    @Override
    public final void A() {
        this.T = true;
        this.binding = null;
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        this.enabled = App.getInstance().isEnabled();
        this.viewModel = (CollectionViewModel) new i_2(this).x(CollectionViewModel.class);
        View inflate = inflater.inflate(R.layout.fragment_collection, container, false);

        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing one.
        int id = R.id.back_btn;
        ImageView backButton = (ImageView) ViewBinder.findChildViewById(inflate, R.id.back_btn);
        if (backButton != null) {

            id = R.id.list_collection;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(inflate, R.id.list_collection);
            if (recyclerView != null) {

                id = R.id.score;
                TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.score);
                if (textView != null) {
                    id = R.id.score_panel;
                    ImageView scorePanel = (ImageView) ViewBinder.findChildViewById(inflate, R.id.score_panel);
                    if (scorePanel != null) {
                        id = R.id.star_img;
                        ImageView starImage = (ImageView) ViewBinder.findChildViewById(inflate, R.id.star_img);
                        if (starImage != null) {
                            // Only the root, back button, list and score view go into the binding.
                            // The score panel and star image are only checked to exist.
                            this.binding = new CollectionBinding((ConstraintLayout) inflate, backButton, recyclerView, textView, 0);
                            this.recyclerView = recyclerView;
                            l();
                            // 1 equals LinearLayoutManager.VERTICAL, so entries stack top to
                            // bottom.
                            this.recyclerView.setLayoutManager(new LinearLayoutManager(1));

                            Context context = l();
                            ArrayList arrayList = new ArrayList();
                            // The adapter starts with an empty list.
                            SelectionAdapter selectionAdapter = new SelectionAdapter(context, arrayList, 0);
                            this.adapter = selectionAdapter;
                            this.recyclerView.setAdapter(selectionAdapter);

                            // observe all collection entries
                            Context collectionContext = l();
                            this.viewModel.getClass();
                            CollectionDao collectionDao = GameDB.getInstance(collectionContext).collectionDao();
                            // Both queries are registered against the "collection" table name
                            // passed alongside them.
                            c0_2 collectionQuery = c0_2.j(0, "SELECT * FROM collection");
                            ((y_2) collectionDao.database).e.b(new String[]{"collection"}, new CollectionQueryCallable(collectionDao, collectionQuery, 0))
                                    .d(t(), new CollectionListObserver(0, this));

                            // observe the total score of locked entries
                            TextView scoreView = this.binding.score;
                            Context scoreContext = l();
                            this.viewModel.getClass();
                            CollectionDao scoreDao = GameDB.getInstance(scoreContext).collectionDao();
                            // In SQL, SUM over no matching rows yields NULL, not 0, so this
                            // returns NULL when no entry is locked.
                            c0_2 scoreQuery = c0_2.j(0, "SELECT SUM(score) FROM collection WHERE locked = 1");
                            ((y_2) scoreDao.database).e.b(new String[]{"collection"}, new CollectionQueryCallable(scoreDao, scoreQuery, 1))
                                    .d(t(), new ScoreTextObserver(scoreView, 0));

                            this.binding.backBtn.setOnClickListener(new ActionClickListener(2, this));
                            return inflate;
                        }
                    }
                }
            }
        }

        // Reached when any required view is missing. The message gives that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
