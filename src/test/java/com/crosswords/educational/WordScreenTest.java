/*
 * Drives the single-word screen on the seed data that GameTest loads: each test opens a word
 * through openWord, taps offered letters and answer cells, and checks the grids, the hint buttons,
 * the dialogs and the rows the screen writes. Level 1 of collection 1 holds word 1, answer SUN
 * with the offered letters N, B, S, T, U, and word 2, answer SEA; word 1 of level 2 is a
 * seven-letter picture word. Database work and images finish on other threads, so results are
 * awaited rather than read at once.
 */
package com.crosswords.educational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import adrequest.LoadError;

import ads.InterstitialAd;

import app.crossword.ui.AdCallback;
import app.crossword.ui.AdInitListener;
import app.crossword.ui.InterstitialCallback;
import app.crossword.ui.WordGameFragment;

import com.crosswords.educational.database.GameTest;

import crossword.ui.CrossWordFragment;

import java.time.Duration;
import java.util.Collections;

import widgets.ConfirmDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WordScreenTest extends GameTest {
    /**
     * Starts the app, passes the collection and level ids as ints and the word id as a string,
     * shows the fragment, then waits until the answer grid has one child per letter; a letters
     * value that differs from the answer length fails after about 300 polls.
     */
    private WordGameFragment openWord(int collectionId, int levelId, int wordId, int letters) throws Exception {
        start();
        WordGameFragment fragment = new WordGameFragment();
        Bundle args = new Bundle();
        args.putInt("COLLECTION_ID", collectionId);
        args.putInt("LEVEL_ID", levelId);
        args.putString("WORD_ID", String.valueOf(wordId));
        fragment.setArguments(args);
        activity.showFragment(fragment);
        await(() -> fragment.answerGrid != null && fragment.answerGrid.getChildCount() == letters);
        return fragment;
    }

    /**
     * Reads the letter shown in the txtcaracter view of the grid child at that index.
     */
    private static String cell(GridView grid, int position) {
        return text(grid.getChildAt(position), R.id.txtcaracter);
    }

    /**
     * Clicks through the grid's item-click path, as a real tap does, then runs the main-thread
     * work the click posted.
     */
    private static void tap(GridView grid, int position) {
        grid.performItemClick(grid.getChildAt(position), position, 0);
        idle();
    }

    /** Taps the offered letters in order; SUN offers N, B, S, T, U. **/
    private static void place(WordGameFragment fragment, int... positions) {
        // Each tap idles before the next, so every letter fills the leftmost cell that is empty at
        // that moment.
        for (int position : positions) {
            tap(fragment.charGrid, position);
        }
    }

    @Test
    public void showsTheQuestionAnEmptyCellPerLetterAndTheLetters() throws Exception {
        WordGameFragment fragment = openWord(1, 1, 1, 3);
        assertEquals("The star at the centre of our solar system", fragment.binding.questionText.getText().toString());
        assertEquals("", cell(fragment.answerGrid, 0));
        assertEquals(5, fragment.charGrid.getChildCount());
        // Index 1 of the offered N, B, S, T, U is B.
        assertEquals("B", cell(fragment.charGrid, 1));
        // The word screen loads its own interstitial.
        assertNotNull(WordGameFragment.interstitialAd);
    }

    @Test
    public void anImageWordShowsItsPicture() throws Exception {
        WordGameFragment fragment = openWord(1, 2, 1, 7);
        // The text question is hidden but keeps its space (INVISIBLE, not GONE) while the picture
        // shows.
        assertEquals(View.INVISIBLE, fragment.binding.questionText.getVisibility());
        assertNotNull(fragment.binding.questionImage.getDrawable());
    }

    @Test
    public void aLetterGoesToTheLeftmostEmptyCellAndComesBack() throws Exception {
        WordGameFragment fragment = openWord(1, 1, 1, 3);
        // S then N fill cells 0 and 1; the used S button becomes invisible rather than gone, so
        // the other letters keep their indexes.
        place(fragment, 2, 0);
        assertEquals("S", cell(fragment.answerGrid, 0));
        assertEquals("N", cell(fragment.answerGrid, 1));
        assertEquals(View.INVISIBLE, fragment.charGrid.getChildAt(2).getVisibility());
        // Tapping filled cell 0 empties it and brings S back to its button, leaving a gap before
        // N.
        tap(fragment.answerGrid, 0);
        assertEquals("", cell(fragment.answerGrid, 0));
        assertEquals(View.VISIBLE, fragment.charGrid.getChildAt(2).getVisibility());
        // U, at index 4, goes into the gap at cell 0 rather than after N, because the leftmost
        // empty cell is chosen.
        place(fragment, 4);
        assertEquals("U", cell(fragment.answerGrid, 0));
    }

    @Test
    public void theRightAnswerSolvesTheWordAndLeadsOn() throws Exception {
        WordGameFragment fragment = openWord(1, 1, 1, 3);
        // S, U, N in order spells the answer.
        place(fragment, 2, 4, 0);
        await(() -> fragment.word.solved == 1);
        assertEquals("1", query("SELECT score FROM level WHERE collection_id = 1 AND id = 1"));
        // The gridsave keys are crossword grid positions: after moving on, grid child 13 shows
        // this N.
        assertEquals("{\"11\":\"S\",\"12\":\"U\",\"13\":\"N\"}", query("SELECT gridsave FROM level WHERE collection_id = 1 AND id = 1"));
        // Advances the looper clock two seconds so delayed main-thread work has run before the
        // next button is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, fragment.nextButton.getVisibility());
        fragment.nextButton.performClick();
        idle();
        assertTrue(shown() instanceof CrossWordFragment);
        GridView grid = view(R.id.grid);
        // The crossword fills its grid asynchronously, so the test waits for the saved N to appear
        // at position 13.
        await(() -> grid.getChildCount() > 13 && cell(grid, 13).equals("N"));
    }

    @Test
    public void aWrongAnswerChangesNothing() throws Exception {
        WordGameFragment fragment = openWord(1, 1, 1, 3);
        // N, U, S fills all three cells in the wrong order.
        place(fragment, 0, 4, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the same two seconds that showed the next button for the right answer, solved
        // stays 0 and gridsave stays NULL.
        assertEquals("0", query("SELECT solved FROM word WHERE collection_id = 1 AND level_id = 1 AND id = 1"));
        assertNull(query("SELECT gridsave FROM level WHERE collection_id = 1 AND id = 1"));
        // The wrong letters stay in their cells instead of being cleared.
        assertEquals("N", cell(fragment.answerGrid, 0));
        assertEquals(View.INVISIBLE, fragment.nextButton.getVisibility());
    }

    @Test
    public void hintsAfterConfirmingRemoveAnExtraLetterOrShowACell() throws Exception {
        WordGameFragment fragment = openWord(1, 1, 1, 3);
        // The hint asks first; the positive button of the latest dialog confirms it.
        fragment.hideCharButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The removal hint stores the offered letters with one entry replaced by "0" while N, S
        // and U remain, so B or T was removed.
        await(() -> {
            try {
                String chars = query("SELECT chars FROM word WHERE collection_id = 1 AND level_id = 1 AND id = 1");
                return chars.contains("\"0\"") && chars.contains("N") && chars.contains("S") && chars.contains("U");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The reveal hint saves exactly one cell of SUN: any key from 11 to 13 with any of S, U,
        // N, since the pattern does not tie a letter to its cell.
        fragment.showCharButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> {
            try {
                String saved = query("SELECT gridsave FROM level WHERE collection_id = 1 AND id = 1");
                return saved != null && saved.matches("\\{\"1[123]\":\"[SUN]\"\\}");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aGivenGoldLetterStaysWhenTappedAndCountsInTheAnswer() throws Exception {
        // Cell 11 is shared by SUN and SEA, so saving S there gives SEA its first letter before
        // the word opens.
        exec("UPDATE level SET gridsave = '{\"11\":\"S\"}' WHERE collection_id = 1 AND id = 1");
        WordGameFragment fragment = openWord(1, 1, 2, 3);
        // Tapping the given letter leaves it in place instead of sending it back.
        tap(fragment.answerGrid, 0);
        assertEquals("S", cell(fragment.answerGrid, 0));
        // The given S counts as part of the answer, so two more taps solve the word.
        place(fragment, 0, 3);
        await(() -> fragment.word.solved == 1);
    }

    @Test
    public void withoutANetworkHintsOnlyExplain() throws Exception {
        WordGameFragment fragment = openWord(1, 1, 1, 3);
        // Removing the active network makes the hint button explain instead of asking.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fragment.showCharButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_net_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The message is a plain AlertDialog with no_net_msg, not the ConfirmDialog that asks
        // before a hint.
        assertFalse(dialog instanceof ConfirmDialog);
    }

    @Test
    public void aSolvedWordOpensInGoldWithoutHints() throws Exception {
        // Marks SEA solved before the screen opens.
        exec("UPDATE word SET solved = 1 WHERE collection_id = 1 AND level_id = 1 AND id = 2");
        WordGameFragment fragment = openWord(1, 1, 2, 3);
        assertEquals("SEA", cell(fragment.answerGrid, 0) + cell(fragment.answerGrid, 1) + cell(fragment.answerGrid, 2));
        assertEquals(View.INVISIBLE, fragment.hideCharButton.getVisibility());
        assertEquals(View.INVISIBLE, fragment.showCharButton.getVisibility());
        // A solved word offers no letters.
        assertEquals(0, fragment.charGrid.getChildCount());
        // A recycled answer cell shows the letter of its new position.
        assertEquals("E", text(fragment.answerGrid.getAdapter().getView(1, fragment.answerGrid.getChildAt(0), fragment.answerGrid), R.id.txtcaracter));
    }

    @Test
    public void backReturnsToTheCrossword() throws Exception {
        openWord(1, 1, 1, 3);
        // The screen's own back button leads to the crossword.
        click(R.id.back_btn);
        assertTrue(shown() instanceof CrossWordFragment);
    }

    @Test
    public void theWordInterstitialIsClearedWhenItFailsOrIsDismissed() throws Exception {
        WordGameFragment fragment = openWord(1, 1, 1, 3);
        // A failed load leaves the static interstitial null.
        new InterstitialCallback().onAdLoadFailed(new LoadError("no fill"));
        assertNull(WordGameFragment.interstitialAd);
        // A loaded ad is stored; the stub's show reports it shown then dismissed, and after the
        // dismissal the field is null.
        new InterstitialCallback().onAdLoaded(new InterstitialAd());
        WordGameFragment.interstitialAd.show(activity);
        assertNull(WordGameFragment.interstitialAd);
        new InterstitialCallback().onAdLoaded(new InterstitialAd());
        // A failed show also clears the stored ad.
        new AdCallback(0, null).onShowFailed();
        assertNull(WordGameFragment.interstitialAd);
        // Ads that finish starting after the screen is left load no interstitial for it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Lets the back navigation finish before the late start-up callback arrives.
        idle();
        new AdInitListener(fragment, 0).onInitializationComplete(() -> Collections.emptyMap());
        assertNull(WordGameFragment.interstitialAd);
    }
}
