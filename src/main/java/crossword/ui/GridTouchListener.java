/*
 * Turns a finger drag over the crossword grid into a word selection. A down on a playable cell
 * starts a new selection, and each move may add a neighbouring playable cell if it shares the
 * drag's word. On lift, a one-cell selection is undone, and a selection of two or more cells opens
 * WordGameFragment for the chosen word. The selection and the word live in the fragment's public
 * fields, and word membership comes from its helpers, so wordsByPosition and validCells must be
 * filled before touches arrive.
 */
package crossword.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.crosswords.educational.MainActivity;
import com.crosswords.educational.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.crossword.ui.WordGameFragment;

public final class GridTouchListener implements View.OnTouchListener {

    public final CrossWordFragment fragment;

    public GridTouchListener(CrossWordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        // pointToPosition gives -1 (AdapterView.INVALID_POSITION) for a point that lies on no
        // cell, so such touches fail the validCells checks below.
        int position = fragment.gridView.pointToPosition((int) x, (int) y);
        View cell;
        TextView cellText;
        FragmentActivity activity;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A down outside the playable cells leaves any earlier selection as it is.
                if (fragment.validCells.contains(position)) {
                    fragment.selectedCells = new ArrayList<>();
                    fragment.selectedCells.add(position);
                    // paint character purple
                    cell = fragment.gridView.getChildAt(position);
                    if (cell != null) {
                        cellText = cell.findViewById(R.id.txtcaracter);
                        // Only cells with no letter yet get the purple image, though cells that
                        // show a letter still join the selection.
                        if (cellText != null && cellText.length() == 0) {
                            ImageView cellImage = cell.findViewById(R.id.imgcaracter);
                            if (cellImage != null) {
                                activity = fragment.getActivity();
                                if (activity == null) {
                                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                                }
                                Glide.get(activity).getRequestManagerRetriever().get(activity)
                                        .load(fragment.getResources().getDrawable(R.drawable.purple_square)).into(cellImage);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                boolean sameWord = false;
                boolean adjacent = false;
                if (fragment.validCells.contains(position)) {
                    if (fragment.selectedCells != null && fragment.selectedCells.size() > 0) {
                        // Neighbours are one apart in a row or nine apart in a column of the
                        // nine-wide grid. With the last cell at 20, positions 19, 21, 11 and 29
                        // qualify and 30 does not.
                        int difference = Math.abs(position - (Integer) fragment.selectedCells.get(fragment.selectedCells.size() - 1));
                        adjacent = difference == 9 || difference == 1;
                    }
                    // A cell already in the selection is skipped, so dragging back over the path
                    // adds nothing.
                    if (adjacent && !fragment.selectedCells.contains(position)) {
                        if (fragment.selectedCells != null && fragment.selectedCells.size() > 0) {
                            // Four cases follow, depending on whether the start cell and the new
                            // cell each hold one word or two. In every case the new cell joins
                            // only if it shares the word the drag follows.
                            if (!fragment.hasWordPair((Integer) fragment.selectedCells.get(0))) {
                                // With a single-word start cell, the followed word is reset to
                                // that word on every move.
                                fragment.selectedWord = fragment.getFirstWord((Integer) fragment.selectedCells.get(0));
                                if (!fragment.hasWordPair(position)) {
                                    if (fragment.selectedWord.equals(fragment.getFirstWord(position))) {
                                        sameWord = true;
                                    }
                                } else {
                                    String[] otherWords = fragment.getWordPair(position);
                                    for (String otherWord : otherWords) {
                                        if (otherWord.equals(fragment.selectedWord)) {
                                            sameWord = true;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // A crossing start cell settles on whichever of its two words the
                                // new cell holds. For a start holding CAT and CUP and a new cell
                                // holding only CUP, the drag follows CUP.
                                String[] words = fragment.getWordPair((Integer) fragment.selectedCells.get(0));
                                if (!fragment.hasWordPair(position)) {
                                    String otherWord = fragment.getFirstWord(position);
                                    for (String word : words) {
                                        if (word.equals(otherWord)) {
                                            fragment.selectedWord = word;
                                            sameWord = true;
                                            break;
                                        }
                                    }
                                } else {
                                    // Both cells are crossings, so the comparison uses
                                    // the word they share on the drag's first step, and later
                                    // selectedWord as set by an earlier step of this drag.
                                    String[] otherWords = fragment.getWordPair(position);
                                    for (String otherWord : otherWords) {
                                        if (fragment.selectedCells.size() == 1
                                                ? Arrays.asList(words).contains(otherWord) : otherWord.equals(fragment.selectedWord)) {
                                            fragment.selectedWord = otherWord;
                                            sameWord = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (sameWord) {

                            // The position is added before the cell is painted, so it stays
                            // selected even when no child view or image is found below.
                            fragment.selectedCells.add(position);
                            // paint character purple
                            cell = fragment.gridView.getChildAt(position);

                            // getChildAt indexes the grid's child views and returns null when no
                            // child exists at that index.
                            if (cell == null) {
                                return true;
                            }
                            ImageView cellImage = cell.findViewById(R.id.imgcaracter);
                            if (cellImage == null) {
                                return true;
                            }
                            activity = fragment.getActivity();
                            if (activity == null) {
                                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                            }
                            Glide.get(activity).getRequestManagerRetriever().get(activity)
                                    .load(fragment.getResources().getDrawable(R.drawable.purple_square)).into(cellImage);
                        }
                    }
                    // a move over a playable cell is reported as not consumed
                    return false;
                }
                // A move over a cell that is not playable is reported as consumed and changes
                // nothing.
                break;
            case MotionEvent.ACTION_UP:
                if (fragment.selectedCells != null && fragment.selectedCells.size() > 0) {
                    // A one-cell selection opens nothing; its cell, if it still has no text, gets
                    // the plain grid image back.
                    if (fragment.selectedCells.size() < 2) {
                        cell = fragment.gridView.getChildAt((Integer) fragment.selectedCells.get(0));
                        if (cell == null) {
                            // These early returns skip the reset at the end of this case, so the
                            // single cell stays in selectedCells until the next down on a playable
                            // cell.
                            return true;
                        }
                        cellText = cell.findViewById(R.id.txtcaracter);
                        if (cellText == null || cellText.length() != 0) {
                            return true;
                        }
                        ImageView cellImage = cell.findViewById(R.id.imgcaracter);
                        if (cellImage == null) {
                            return true;
                        }
                        activity = fragment.getActivity();
                        if (activity == null) {
                            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                        }
                        Glide.get(activity).getRequestManagerRetriever().get(activity)
                                .load(fragment.getResources().getDrawable(R.drawable.ic_grid_character)).into(cellImage);
                    } else {
                        // Two or more cells open WordGameFragment for selectedWord with the same
                        // collection and level; the context must be a MainActivity for the cast to
                        // succeed.
                        fragment.selectedCells = new ArrayList<>();
                        WordGameFragment nextFragment = new WordGameFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("COLLECTION_ID", fragment.collectionId);
                        bundle.putInt("LEVEL_ID", fragment.levelId);
                        bundle.putString("WORD_ID", fragment.selectedWord);
                        nextFragment.setArguments(bundle);
                        ((MainActivity) fragment.getContext()).showFragment(nextFragment);
                    }
                }
                // Every up that reaches this point clears the selection, including one where there
                // was no selection at all.
                fragment.selectedCells = new ArrayList<>();
        }

        // Other actions, such as ACTION_CANCEL, fall through the switch with no default and keep
        // the current selection.
        return true;
    }
}
