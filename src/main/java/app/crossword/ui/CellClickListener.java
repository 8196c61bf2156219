/*
 * Moves letters between the letter grid and the answer grid of a WordGameFragment and keeps
 * fragment.cellMap in step with both. cellMap maps each answer-cell position to a state: -1 when
 * empty, the charGrid index of the letter it holds, or 100 plus the cell index for a revealed
 * cell. Tapping a letter fills the first empty cell, hides the letter and calls checkAnswer.
 * Tapping a filled cell empties it and makes its letter visible again. Errors in either path are
 * caught and logged.
 */
package app.crossword.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.crosswords.educational.R;

import java.util.Iterator;
import java.util.Map;

import widgets.SoundPlayer;

// kind 0 handles taps on the answer cells, kind 1 taps on the letters
public final class CellClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final WordGameFragment fragment;

    public CellClickListener(WordGameFragment wordGameFragment, int kind) {
        this.kind = kind;
        this.fragment = wordGameFragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                {
                    try {
                        if (fragment.cellMap.get(position) != null) {
                            // Example: with cellMap {0: 5, 1: -1}, tapping cell 0 reads 5, sets
                            // cell 0 back to -1 and makes charGrid child 5 visible again.
                            int letterIndex = (Integer) fragment.cellMap.get(position);
                            // Empty cells (-1), -2 and revealed cells (i+100) are left untouched.
                            if (letterIndex != -1 && letterIndex != -2 && letterIndex < 100) {
                                // empty the cell and give its letter back
                                fragment.cellMap.put(position, -1);
                                if (fragment.soundEnabled) {
                                    SoundPlayer.getInstance().play(12);
                                }
                                fragment.charGrid.getChildAt(letterIndex).setVisibility(View.VISIBLE);
                                View cell = fragment.answerGrid.getChildAt(position);
                                ImageView image = (ImageView) cell.findViewById(R.id.imgcaracter);
                                Context context = fragment.getContext();
                                if (context == null) {
                                    // The exception is thrown inside the try, so on a detached
                                    // fragment the catch below logs it. By then the map entry and
                                    // the letter's visibility have already changed.
                                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                                }
                                Glide.get(context).getRequestManagerRetriever().get(context)
                                        .load(fragment.getResources().getDrawable(R.drawable.ic_grid_character)).into(image);
                                ((TextView) cell.findViewById(R.id.txtcaracter)).setText("");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("repListClick", e.getMessage());
                    }
                    return;
                }
            default:
                {
                    try {
                        // cellMap is a LinkedHashMap filled in position order by
                        // GameBoardObserver, so this walk visits answer cells from position 0
                        // upward and stops at the first empty one.
                        Iterator iterator = fragment.cellMap.entrySet().iterator();
                        // This is the 1-based count of the cell being examined, passed to
                        // SoundPlayer.play. Example: with cellMap {0: 5, 1: -1, 2: 102}, entry 0
                        // is skipped, entry 1 is filled, play(2) is called and key 1 now maps to
                        // the tapped index.
                        int cellNumber = 1;
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            int cellPosition = (Integer) entry.getKey();
                            // the first empty cell takes the tapped letter
                            if (((Integer) entry.getValue()).intValue() == -1) {
                                if (fragment.soundEnabled) {
                                    SoundPlayer.getInstance().play(cellNumber);
                                }
                                View cell = fragment.answerGrid.getChildAt(cellPosition);
                                ImageView image = (ImageView) cell.findViewById(R.id.imgcaracter);
                                Context context = fragment.getContext();
                                if (context == null) {
                                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                                }
                                Glide.get(context).getRequestManagerRetriever().get(context)
                                        .load(fragment.getResources().getDrawable(R.drawable.ic_grid_character_solved)).into(image);
                                TextView cellText = (TextView) cell.findViewById(R.id.txtcaracter);
                                cellText.setText("A");
                                // Here position is the tapped index in charGrid, which becomes the
                                // value stored for the filled cell.
                                View letterView = fragment.charGrid.getChildAt(position);
                                TextView letterText = (TextView) letterView.findViewById(R.id.txtcaracter);
                                // INVISIBLE keeps the letter's slot in the grid, so the other
                                // letters keep their indices and kind 0 can restore this one by
                                // the stored index.
                                letterView.setVisibility(View.INVISIBLE);
                                cellText.setText(letterText.getText());
                                fragment.cellMap.put(cellPosition, position);
                                // checkAnswer runs only after the cell, the letter and cellMap are
                                // updated.
                                fragment.checkAnswer();
                                return;
                            }
                            cellNumber++;
                        }
                        // With no empty cell, the tap changes nothing and the letter stays
                        // visible.
                        return;
                    } catch (Exception e) {
                        Log.e("charListClick", e.getMessage());
                    }
                    return;
                }
        }
    }
}
