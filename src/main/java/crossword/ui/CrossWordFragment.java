/*
 * Builds the crossword screen for one level: it inflates the layout, looks up each required view,
 * reads the collection and level IDs from the arguments, sizes the grid cells from the screen
 * width, and wires a CharacterAdapter and a GridTouchListener to the grid. Level data arrives
 * through a LevelListObserver, and the stored score arrives through a Room LiveData that feeds
 * CallbackHolder. The public word and selection fields are shared state that GridTouchListener
 * reads and writes, and the lookup helpers tell it which words pass through a grid position.
 */
package crossword.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.crosswords.educational.App;
import com.crosswords.educational.R;
import com.crosswords.educational.database.GameDB;

import app.puzzle.GridQuery;
import app.puzzle.PuzzleDao;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.selection.CharacterAdapter;
import app.selection.ClickHandler;

import app.ui.collection.LevelListObserver;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.viewbinding.ViewBindings;

public class CrossWordFragment extends Fragment {

    public static final int NO_SELECTION = 0x0;
    public Boolean soundOn;
    public CharacterAdapter adapter;
    public CrossWordViewModel viewModel;
    public int collectionId;
    public int levelId;
    public ArrayList validCells;
    /**
     * Keys are grid positions written as decimal strings, so position 12 is stored under "12".
     * Each value is a list of words, and a list of two marks a cell where two words cross.
     */
    public HashMap wordsByPosition;
    /**
     * Positions of the current drag in the order they were touched; the first one decides which
     * words the drag can follow.
     */
    public ArrayList selectedCells;
    public ArrayList pendingCells;
    /**
     * The word the current drag follows, passed on as WORD_ID when a drag of two or more cells
     * ends.
     */
    public String selectedWord;
    public GridView gridView;
    public CrossWordBinding binding;

    public CrossWordFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        soundOn = App.getSettings().isSoundOn();
        viewModel = new ViewModelProvider(this).get(CrossWordViewModel.class);
        View root = inflater.inflate(R.layout.fragment_cross_word, container, false);
        // id always holds the ID last looked up, so when a lookup returns null the exception at
        // the end names the first missing view.
        int id = R.id.back_btn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(root, id);
        if (backBtn != null) {
            id = R.id.grid;
            GridView grid = (GridView) ViewBindings.findChildViewById(root, id);
            if (grid != null) {
                id = R.id.score_panel;
                ImageView scorePanel = (ImageView) ViewBindings.findChildViewById(root, id);
                if (scorePanel != null) {
                    id = R.id.star_img_1;
                    ImageView star1 = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (star1 != null) {
                        id = R.id.star_img_2;
                        ImageView star2 = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (star2 != null) {
                            id = R.id.star_img_3;
                            ImageView star3 = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (star3 != null) {
                                this.binding = new CrossWordBinding((ConstraintLayout) root, backBtn, grid, scorePanel, star1, star2, star3, 2);

                                // The fragment must be created with arguments; Bundle.getInt
                                // yields 0 for a missing key.
                                final Bundle args = getArguments();
                                collectionId = args.getInt("COLLECTION_ID");
                                levelId = args.getInt("LEVEL_ID");

                                gridView = binding.grid;
                                // Cells are a ninth of the screen wide and a tenth of it high, so
                                // on a 1080 pixel wide screen each cell is 120 by 108 pixels.
                                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                                int horizontalSpacing = screenWidth / 9;
                                int verticalSpacing = screenWidth / 10;
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(horizontalSpacing, verticalSpacing);
                                adapter = new CharacterAdapter(getContext(), new ArrayList<>(), params, 1);
                                gridView.setAdapter(adapter);
                                gridView.setOnTouchListener(new GridTouchListener(this));
                                final Context context = getContext();

                                PuzzleDao puzzleDao = GameDB
                                        .getInstance(context)
                                        .puzzleDao();
                                puzzleDao.observeLevel(collectionId, levelId).observe(getViewLifecycleOwner(), new LevelListObserver(1, this));
                                binding.backButton.setOnClickListener(new ClickHandler(2, this, args));
                                PuzzleDao scoreDao = GameDB
                                        .getInstance(getContext())
                                        .puzzleDao();
                                // Room reruns this score query whenever the level table changes
                                // and hands the score to CallbackHolder, which updates the three
                                // stars. Bind indexes start at 1, matching the two placeholders.
                                RoomSQLiteQuery scoreQuery = RoomSQLiteQuery.acquire("SELECT score FROM level WHERE collection_id = ? AND id = ?", 2);
                                scoreQuery.bindLong(1, collectionId);
                                scoreQuery.bindLong(2, levelId);
                                ((RoomDatabase) scoreDao.database).getInvalidationTracker().createLiveData(new String[]{"level"}, new GridQuery(scoreDao, scoreQuery, 3))
                                        .observe(getViewLifecycleOwner(), new CallbackHolder(this, binding.star1, binding.star2, binding.star3));
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the first word stored for the position, or the string "0" when the position has no
     * entry.
     */
    public final String getFirstWord(int key) {
        if (wordsByPosition.containsKey(String.valueOf(key))) {

            return (String) ((ArrayList) wordsByPosition.get(String.valueOf(key))).get(0);
        }

        return "0";
    }

    /**
     * Both slots stay null when the position has no entry; an entry with fewer than two words
     * throws IndexOutOfBoundsException.
     */
    public final String[] getWordPair(int key) {
        String[] words = new String[2];
        if (wordsByPosition.containsKey(String.valueOf(key))) {
            words[0] = (String) ((ArrayList) wordsByPosition.get(String.valueOf(key))).get(0);
            words[1] = (String) ((ArrayList) wordsByPosition.get(String.valueOf(key))).get(1);
        }

        return words;
    }

    /**
     * True only for exactly two words, so a position with one word or none counts as a single-word
     * cell.
     */
    public final boolean hasWordPair(int key) {

        return wordsByPosition.containsKey(String.valueOf(key)) && ((ArrayList) wordsByPosition.get(String.valueOf(key))).size() == 2;
    }
}
