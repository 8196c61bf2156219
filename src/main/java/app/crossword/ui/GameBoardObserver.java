/*
 * Builds the word-game board in two observer stages. Kind 0 receives the LevelItem and stores it
 * on the fragment. It then starts a Room LiveData query for the word matching the fragment's
 * collection, level and word ids, observed on the view lifecycle by a kind 1 observer. Kind 1
 * stores the Word, shows its title and either its text or its asset image with entry animations,
 * then fills both grids: answer cells with their cellMap entries, and the letter choices. A solved
 * word gets gold cells only, no letters, hidden hint and next buttons, and no answer-cell click
 * listener.
 */
package app.crossword.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import binding.LayoutBinding;

import com.crosswords.educational.R;
import com.crosswords.educational.database.GameDB;

import app.puzzle.WordDao;
import app.puzzle.WordQuery;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import listeners.AnimationCallback;

import app.model.CharacterItem;
import app.model.LevelItem;
import app.model.Word;

import androidx.room.RoomSQLiteQuery;

import app.selection.CharacterAdapter;

// kind 0: the level arrived, load its word; kind 1: the word arrived, build the board
public final class GameBoardObserver implements Observer {
    public final int kind;
    public final WordGameFragment fragment;

    public GameBoardObserver(WordGameFragment wordGameFragment, int kind) {
        this.kind = kind;
        this.fragment = wordGameFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    // The level is stored before the word query starts, because the kind 1 branch
                    // reads fragment.level.getSolvedCells() for every answer cell.
                    fragment.level = (LevelItem) value;
                    Context context = fragment.getContext();
                    int collectionId = fragment.collectionId;
                    int levelId = fragment.levelId;
                    // wordId is held as a String; a non-numeric value throws NumberFormatException
                    // here.
                    int wordId = Integer.parseInt(fragment.wordId);
                    WordDao dao = GameDB.getInstance(context).wordDao();
                    // The query has three placeholders, bound by 1-based index in the same order
                    // as the WHERE clause.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE collection_id = ? AND level_id = ? AND id = ?", 3);
                    query.bindLong(1, collectionId);
                    query.bindLong(2, levelId);
                    query.bindLong(3, wordId);
                    // Room's invalidation tracker re-runs WordQuery whenever the word table is
                    // invalidated, so kind 1 can run again and rebuild the board. The observer
                    // stops with the fragment's view lifecycle.
                    dao.database.getInvalidationTracker().createLiveData(new String[]{"word"}, new WordQuery(dao, query, 0))
                            .observe(fragment.getViewLifecycleOwner(), new GameBoardObserver(fragment, 1));
                    return;
                }
            default:
                {
                    Word word = (Word) value;
                    fragment.word = word;
                    fragment.binding.titleText.setText(word.title);
                    LayoutBinding binding = fragment.binding;
                    ImageView questionImage = binding.questionImage;
                    TextView questionText = binding.questionText;
                    Animation animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.popup_enter);
                    questionImage.startAnimation(animation);
                    // Only the "text" type shows text. Every other type is loaded as an image from
                    // the assets path in word.image.
                    if (word.type.equals("text")) {
                        questionImage.setVisibility(View.INVISIBLE);
                        questionText.setText(word.text);
                        // For text questions the listener goes on the image animation, the only
                        // animation started in this branch.
                        animation.setAnimationListener(new AnimationCallback(1, fragment));
                    } else {
                        try {
                            questionText.setVisibility(View.INVISIBLE);
                            InputStream stream = fragment.getContext().getAssets().open(word.image);
                            questionImage.setImageDrawable(Drawable.createFromStream(stream, null));
                            stream.close();
                            Animation textAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.popup_enter);
                            questionText.startAnimation(textAnimation);
                            textAnimation.setAnimationListener(new FadeListener(fragment, questionText, 0));
                        } catch (IOException e) {
                            Log.e("quize", "InputStream exception", e);
                        }
                    }
                    ArrayList cells = new ArrayList<>();
                    fragment.cellMap = new LinkedHashMap<>();
                    // Any non-zero value of word.solved counts as solved.
                    boolean isSolved = word.solved != 0;
                    String answer = word.answer;
                    if (isSolved) {
                        for (int i = 0; i < answer.length(); i++) {
                            CharacterItem item = new CharacterItem();
                            item.imageRes = R.drawable.ic_gold_character;
                            // Every answer character becomes a locked gold cell. cellMap stays
                            // empty, so letter taps find no cell to change.
                            item.label = String.format("%s", Character.valueOf(answer.charAt(i)));
                            item.unlocked = false;
                            cells.add(item);
                        }
                        fragment.nextButton.setVisibility(View.INVISIBLE);
                        fragment.hideCharButton.setVisibility(View.INVISIBLE);
                        fragment.showCharButton.setVisibility(View.INVISIBLE);
                        questionImage.clearAnimation();
                        questionText.clearAnimation();
                    } else {
                        for (int i = 0; i < answer.length(); i++) {
                            AbstractMap cellMap;
                            Integer position;
                            int state;
                            // Example: for answer "CAT" whose second cell key is in the level's
                            // solved cells, cellMap becomes {0: -1, 1: 101, 2: -1}, and the stored
                            // letter is shown in gold.
                            if (fragment.level.getSolvedCells().containsKey(word.getCellKeys().get(i))) {
                                cells.add(new CharacterItem(R.drawable.ic_gold_character,
                                        (String) fragment.level.getSolvedCells().get(word.getCellKeys().get(i)), true));
                                cellMap = fragment.cellMap;
                                // One cell is added per iteration, so position always equals i.
                                position = cells.size() - 1;
                                // revealed cells are marked with an offset of 100
                                state = i + 100;
                            } else {
                                cells.add(new CharacterItem(R.drawable.ic_grid_character, "", false));
                                cellMap = fragment.cellMap;
                                position = cells.size() - 1;
                                state = -1;
                            }
                            cellMap.put(position, state);
                        }
                    }
                    ViewGroup.LayoutParams layoutParams = (fragment.answerGrid = fragment.binding.answerGrid).getLayoutParams();
                    Resources resources = fragment.getResources();
                    // This is 50 dp in pixels. Example: at density 2.0 a cell is 100 px, so a
                    // 5-letter answer makes the grid 500 px wide, one row of 5 columns.
                    int cellSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0F, resources.getDisplayMetrics());
                    int length = answer.length();
                    layoutParams.width = cellSize * length;
                    layoutParams.height = cellSize;
                    fragment.answerGrid.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellSize, cellSize);
                    CharacterAdapter adapter = new CharacterAdapter(fragment.getContext(), cells, params, 0);
                    fragment.answerGrid.setNumColumns(length);
                    fragment.answerGrid.setAdapter(adapter);
                    // Only unsolved words take taps on answer cells.
                    if (!isSolved) {
                        fragment.answerGrid.setOnItemClickListener(new CellClickListener(fragment, 0));
                    }
                    ArrayList letters = new ArrayList<>();
                    if (!isSolved) {
                        for (int i = 0; i < word.getLetters().size(); i++) {
                            // "0" marks a letter that RewardCallback removed. It keeps its slot as
                            // an empty, locked square, so letter indices stay stable.
                            letters.add(((String) word.getLetters().get(i)).equals("0")
                                    ? new CharacterItem(R.drawable.empty_square_small, "", false)
                                    : new CharacterItem(R.drawable.box_square, (String) word.getLetters().get(i), true));
                        }
                    }
                    // Integer division of the screen width less 60 px by 6. Example: a 1080 px
                    // screen gives 170 px per letter.
                    int letterSize = (resources.getDisplayMetrics().widthPixels - 60) / 6;
                    RelativeLayout.LayoutParams letterParams = new RelativeLayout.LayoutParams(letterSize, letterSize);
                    CharacterAdapter letterAdapter = new CharacterAdapter(fragment.getContext(), letters, letterParams, 1);
                    (fragment.charGrid = fragment.binding.charGrid).setAdapter(letterAdapter);
                    // The listener is attached for solved words too, where the letter list is
                    // empty.
                    fragment.charGrid.setOnItemClickListener(new CellClickListener(fragment, 1));
                    Animation slideIn = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.slide_in_bottom);
                    fragment.charGrid.startAnimation(slideIn);
                    return;
                }
        }
    }
}
