package app.ui.collection;

import androidx.lifecycle.Observer;

import app.levels.LevelFragment;
import app.model.CharacterItem;
import app.model.LevelItem;

import com.crosswords.educational.R;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import crossword.ui.CrossWordFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Kind 0 gives the collections to CollectionFragment's adapter and kind 2 the levels to
 * LevelFragment's. Kind 1 builds CrossWordFragment's grid from its level. Kind 18 is the last step
 * of a config fetch and answers with the fetch result it holds.
 */
public final class LevelListObserver implements Observer, SuccessContinuation {
    public final int kind;
    public final Object owner;

    public LevelListObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((CollectionFragment) owner).adapter.setItems((List) value);
                return;
            case 1: {
                CrossWordFragment fragment = (CrossWordFragment) owner;
                LevelItem level = (LevelItem) value;
                // grid maps each used position (9 columns, from 0) to the ids of the words there.
                HashMap<String, ArrayList<String>> grid = new Gson().fromJson(level.grid,
                        new TypeToken<HashMap<String, ArrayList<String>>>() { }.getType());
                HashMap solvedCells = level.getSolvedCells();
                fragment.validCells = new ArrayList<>();
                fragment.wordsByPosition = new HashMap<>();
                int last = 0;
                for (Map.Entry<String, ArrayList<String>> entry : grid.entrySet()) {
                    int position = Integer.parseInt(entry.getKey());
                    fragment.validCells.add(position);
                    fragment.wordsByPosition.put(entry.getKey(), entry.getValue());
                    last = Math.max(last, position);
                }
                // Whole rows up to the last used one; unused positions are locked and hidden. An
                // open cell is labelled "", which GridTouchListener reads as empty, until its
                // letter is solved.
                fragment.adapter.items.clear();
                for (int position = 0; position < (last / 9 + 1) * 9; position++) {
                    String letter = (String) solvedCells.get(String.valueOf(position));
                    if (!grid.containsKey(String.valueOf(position))) {
                        fragment.adapter.items.add(new CharacterItem(R.drawable.ic_grid_character, "", false));
                    } else if (letter != null) {
                        fragment.adapter.items.add(new CharacterItem(R.drawable.ic_gold_character, letter, true));
                    } else {
                        fragment.adapter.items.add(new CharacterItem(R.drawable.ic_grid_character, "", true));
                    }
                }
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            default:
                ((LevelFragment) owner).adapter.setItems((List) value);
                return;
        }
    }

    @Override
    public final Task then(Object result) {
        return Tasks.forResult(owner);
    }
}
