/*
 * Shows the collection list with a score. onCreateView inflates the layout, checks each required
 * child view, builds the binding, and attaches a vertical list whose adapter starts empty. It then
 * ties two Room LiveData queries to the view lifecycle: every collection row goes to a
 * LevelListObserver, and the summed score of locked rows goes to a ScoreTextObserver that writes
 * it into the score text. Both queries run again whenever the collection table is invalidated.
 * onDestroyView clears the binding, so code that uses it must run between these two callbacks.
 */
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
import app.binding.CollectionBinding;
import app.puzzle.CollectionDao;
import app.puzzle.CollectionQueryCallable;
import app.selection.SelectionAdapter;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;
import androidx.viewbinding.ViewBindings;

import com.crosswords.educational.App;
import com.crosswords.educational.R;
import com.crosswords.educational.database.GameDB;

import java.util.ArrayList;

public class CollectionFragment extends Fragment {
    public static final int LIST_MODE;
    public CollectionBinding binding;
    public SelectionAdapter adapter;
    public RecyclerView recyclerView;
    public Boolean soundOn;
    public CollectionViewModel viewModel;

    static {
        LIST_MODE = 0;
    }

    /**
     * Drops the binding so the inflated views are no longer held. The binding stays null until
     * onCreateView runs again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The sound setting is read once per view creation, so a change made while this view is
        // shown is seen only when the view is created again.
        this.soundOn = App.getSettings().isSoundOn();
        // Scoped to the fragment rather than its view, so the same ViewModel instance outlives
        // view recreation.
        this.viewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_collection, container, false);

        // id always holds the view being looked up, so the exception at the end names the first
        // one missing; if the score text is absent, id is R.id.score when the checks fall through.
        int id = R.id.back_btn;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_btn);
        if (backButton != null) {

            id = R.id.list_collection;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_collection);
            if (recyclerView != null) {

                id = R.id.score;
                TextView scoreText = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                if (scoreText != null) {
                    id = R.id.score_panel;
                    // The score panel and the star image are checked only for presence and are not
                    // kept in the binding.
                    ImageView scorePanel = (ImageView) ViewBindings.findChildViewById(view, R.id.score_panel);
                    if (scorePanel != null) {
                        id = R.id.star_img;
                        ImageView starImage = (ImageView) ViewBindings.findChildViewById(view, R.id.star_img);
                        if (starImage != null) {
                            // The root is cast to ConstraintLayout, so a layout with any other
                            // root type fails here with ClassCastException.
                            this.binding = new CollectionBinding((ConstraintLayout) view, backButton, recyclerView, scoreText, 0);
                            this.recyclerView = recyclerView;
                            this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                            Context context = getContext();
                            // The list starts empty; rows arrive through the collection observer
                            // registered below.
                            ArrayList items = new ArrayList();
                            SelectionAdapter selectionAdapter = new SelectionAdapter(context, items, 0);
                            this.adapter = selectionAdapter;
                            this.recyclerView.setAdapter(selectionAdapter);

                            // observe all collection entries
                            Context collectionContext = getContext();
                            CollectionDao collectionDao = GameDB.getInstance(collectionContext).collectionDao();
                            // The query takes no bind arguments, which is why the argument count
                            // is 0.
                            RoomSQLiteQuery collectionQuery = RoomSQLiteQuery.acquire("SELECT * FROM collection", 0);
                            // Watching the collection table means any write to it reruns the
                            // callable, and observing with the view lifecycle owner removes the
                            // observer when the view is destroyed.
                            collectionDao.database.getInvalidationTracker().createLiveData(new String[]{"collection"}, new CollectionQueryCallable(collectionDao, collectionQuery, 0))
                                    .observe(getViewLifecycleOwner(), new LevelListObserver(0, this));

                            // observe the total score of locked entries
                            TextView scoreView = this.binding.scoreText;
                            Context scoreContext = getContext();
                            CollectionDao scoreDao = GameDB.getInstance(scoreContext).collectionDao();
                            // SUM returns NULL rather than 0 when no row has locked = 1.
                            RoomSQLiteQuery scoreQuery = RoomSQLiteQuery.acquire("SELECT SUM(score) FROM collection WHERE locked = 1", 0);
                            scoreDao.database.getInvalidationTracker().createLiveData(new String[]{"collection"}, new CollectionQueryCallable(scoreDao, scoreQuery, 1))
                                    .observe(getViewLifecycleOwner(), new ScoreTextObserver(scoreView, 0));

                            this.binding.backButton.setOnClickListener(new ActionClickListener(2, this));
                            return view;
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
