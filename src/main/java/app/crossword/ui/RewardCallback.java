/*
 * Applies the reward for a confirmed hint on the word-game screen and saves it. It first calls
 * MobileAds.a with a kind 1 AdInitListener. Mode "show" then reveals one random hidden answer cell
 * by adding its letter to the level's solved cells. Any other mode replaces one random letter
 * absent from the answer with "0" in the word's letter list. Each change is written as JSON
 * through a task on GameDB's executor.
 */
package app.crossword.ui;

import android.content.Context;

import adrequest.RewardListener;

import com.crosswords.educational.database.GameDB;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import com.google.gson.Gson;

import app.model.Word;

public final class RewardCallback implements RewardListener {
    public final WordGameFragment fragment;
    public final String mode;

    public RewardCallback(WordGameFragment wordGameFragment, String mode) {
        this.fragment = wordGameFragment;
        this.mode = mode;
    }

    @Override
    public final void onRewardGranted() {
        MobileAds.a(fragment.requireContext(), new AdInitListener(fragment, 1));
        boolean reveal = this.mode.equals("show");
        // i is shared by the search loops below and ends at the index of the matching cell or
        // letter.
        int i = 0;
        if (reveal) {
            // reveal one random cell that is still hidden
            ArrayList hiddenKeys = new ArrayList<>();
            for (int j = 0; j < fragment.word.getCellKeys().size(); j++) {
                if (!fragment.level.getSolvedCells().containsKey(fragment.word.getCellKeys().get(j))) {
                    hiddenKeys.add((String) fragment.word.getCellKeys().get(j));
                }
            }
            // A reveal needs at least two hidden cells; with one left, nothing is revealed.
            // Example: keys [k0, k1, k2] with k1 solved give hidden [k0, k2]; picking k2 stores
            // answer.charAt(2) under k2.
            if (hiddenKeys.size() > 1) {
                String key = (String) hiddenKeys.get(new Random().nextInt(hiddenKeys.size()));
                for (; i < fragment.word.getCellKeys().size(); i++) {
                    if (((String) fragment.word.getCellKeys().get(i)).equals(key)) {
                        String letter = String.valueOf(fragment.word.answer.charAt(i));
                        HashMap solvedCells = fragment.level.getSolvedCells();
                        // This updates the map returned by getSolvedCells() before serializing it,
                        // so the JSON includes the new letter.
                        solvedCells.put(key, letter);
                        String json = new Gson().toJson(solvedCells);
                        Context context = fragment.getContext();
                        int collectionId = fragment.collectionId;
                        int levelId = fragment.levelId;
                        GameDB db = GameDB.getInstance(context);
                        db.executor.execute(new LevelUpdateTask(collectionId, levelId, 1, db, json));
                        return;
                    }
                }
                return;
            }
        } else {
            // remove one random letter that is not part of the answer
            ArrayList extraLetters = new ArrayList<>();
            for (int j = 0; j < fragment.word.getLetters().size(); j++) {
                Word word = fragment.word;
                // contains is a substring test. "0" entries are skipped because they mark letters
                // already removed.
                if (!word.answer.contains((CharSequence) word.getLetters().get(j))
                        && !((String) fragment.word.getLetters().get(j)).equals("0")) {
                    extraLetters.add((String) fragment.word.getLetters().get(j));
                }
            }
            // With no extra letters left, nothing changes.
            if (extraLetters.size() > 0) {
                String letter = (String) extraLetters.get(new Random().nextInt(extraLetters.size()));
                ArrayList letters = fragment.word.getLetters();
                for (; i < letters.size(); i++) {
                    if (((String) letters.get(i)).equals(letter)) {
                        // Only the first occurrence is replaced, so a letter listed twice remains
                        // once.
                        letters.set(i, "0");
                        break;
                    }
                }
                String json = new Gson().toJson(letters);
                Context context = fragment.getContext();
                int collectionId = fragment.collectionId;
                int levelId = fragment.levelId;
                int wordId = fragment.word.id;
                GameDB db = GameDB.getInstance(context);
                db.executor.execute(new WordUpdateTask(collectionId, levelId, wordId, db, json));
                return;
            }
        }
    }
}
