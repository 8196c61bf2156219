/*
 * Provides one click listener for several screens. The mode decides how target and param are cast
 * and what the click does. Modes 0 and 1 come from SelectionAdapter rows: an open collection or
 * level goes to the next fragment through MainActivity.showFragment, with its ids in a new Bundle.
 * A locked one shows an InfoDialog and, when sound is on, a lock sound. Modes 2 and 3 fill a
 * bundle passed in by the caller with the current ids and navigate. Mode 4 and the default flip
 * the stored sound setting and update a button. target and param must match the mode, otherwise
 * the cast throws ClassCastException.
 */
package app.selection;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.crosswords.educational.App;
import com.crosswords.educational.MainActivity;
import com.crosswords.educational.R;

import app.model.CollectionItem;
import app.model.LevelItem;
import app.levels.LevelFragment;
import app.crossword.ui.WordGameFragment;
import app.settings.SoundToggleFragment;
import app.ui.start.StartFragment;
import app.sound.SoundCompletionListener;
import widgets.InfoDialog;
import crossword.ui.CrossWordFragment;

public final class ClickHandler implements View.OnClickListener {

    /**
     * target is the object whose state the click reads: a SelectionAdapter or a fragment. param is
     * the clicked item, an argument bundle or a button.
     */
    public final Object target;
    public final Object param;
    // selects which screen and which element this listener was made for
    public final int mode;

    public ClickHandler(int mode, Object target, Object param) {
        this.mode = mode;
        this.target = target;
        this.param = param;
    }

    @Override
    public void onClick(View v) {

        switch (this.mode) {
            case 0: {
                SelectionAdapter adapter = (SelectionAdapter)target;
                CollectionItem item = (CollectionItem)param;
                // Only the lock state chooses the branch; a locked collection shows the dialog
                // instead of opening.
                boolean active = !item.isLocked();
                // This context is cast to MainActivity in both branches, so the adapter must be
                // built with that activity.
                Context context = adapter.context;

                if (active) {
                    Fragment fragment = new LevelFragment();
                    Bundle args = new Bundle();
                    args.putInt("COLLECTION_ID", item.id);
                    fragment.setArguments(args);

                    ((MainActivity) context).showFragment(fragment);

                    // soundOn is unboxed here. It is filled when the adapter creates a view
                    // holder, which happens before any row exists to be clicked.
                    if (adapter.soundOn) App.playClickSound(context);
                }
                else {
                    MainActivity activity = (MainActivity)context;

                    // This branch runs only for locked items, so the number shown is
                    // requiredStars. For example, 12 gives the locked message, then " 12 ", then
                    // the stars string.
                    int limit = item.isLocked() ? item.requiredStars : item.stars;
                    String details = String.valueOf(limit);

                    Dialog dialog = new InfoDialog(activity, activity.getString(R.string.collection_locked),
                            activity.getString(R.string.collection_locked_dialog) + " " + details + " "
                                    + activity.getString(R.string.stars));
                    // The back key cannot close the dialog, but a touch outside it can.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();

                    if (adapter.soundOn){
                        // A new player is created on every locked click and given a completion
                        // listener.
                        MediaPlayer player = MediaPlayer.create(context, R.raw.dialog_lock_click);
                        player.setOnCompletionListener(new SoundCompletionListener(4));
                        player.start();
                    }
                }
                break;
            }

            case 1: {
                SelectionAdapter adapter = (SelectionAdapter)target;
                LevelItem item = (LevelItem)param;
                // Any nonzero unlockState counts as open; this is the same test SelectionAdapter
                // uses to choose the level background.
                boolean active = (item.unlockState != 0);
                Context context = adapter.context;

                if (active) {
                    Fragment fragment = new CrossWordFragment();
                    Bundle args = new Bundle();
                    args.putInt("COLLECTION_ID", item.collectionId);
                    args.putInt("LEVEL_ID", item.levelId);
                    fragment.setArguments(args);

                    ((MainActivity) context).showFragment(fragment);

                    if (adapter.soundOn) App.playClickSound(context);
                }
                else {
                    MainActivity activity = (MainActivity)context;
                    Dialog dialog = new InfoDialog(activity, activity.getString(R.string.level_locked), activity.getString(R.string.level_locked_msg));
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();

                    if (adapter.soundOn){
                        MediaPlayer player = MediaPlayer.create(context, R.raw.dialog_lock_click);
                        player.setOnCompletionListener(new SoundCompletionListener(4));
                        player.start();
                    }
                }
                break;
            }

            case 2: {
                CrossWordFragment fragment = (CrossWordFragment) target;
                // The caller's bundle is filled in place; these keys overwrite any values already
                // stored under them.
                Bundle args = (Bundle) param;

                // soundOn holds the sound setting as it was when the grid was shown.
                if (fragment.soundOn) App.playClickSound(fragment.getContext());

                // Any exception while building or showing the fragment is logged and the click
                // does nothing else. One example is requireActivity throwing once the fragment is
                // detached.
                try{
                    Fragment levelFragment = new LevelFragment();
                    args.putInt("COLLECTION_ID", fragment.collectionId);
                    args.putInt("LEVEL_ID", fragment.levelId);
                    args.putString("WORD_ID", fragment.selectedWord);
                    levelFragment.setArguments(args);

                    ((MainActivity) fragment.requireActivity()).showFragment(levelFragment);

                } catch (Exception e) {
                    Log.e("ShareBtn", e.toString());
                }
                break;
            }

            case 3: {
                WordGameFragment fragment = (WordGameFragment) target;
                Bundle args = (Bundle) param;

                // Works like mode 2, but reads the word game fragment's fields and opens the
                // crossword screen.
                if (fragment.soundEnabled) App.playClickSound(fragment.getContext());

                try{
                    Fragment crosswordFragment = new CrossWordFragment();
                    args.putInt("COLLECTION_ID", fragment.collectionId);
                    args.putInt("LEVEL_ID", fragment.levelId);
                    args.putString("WORD_ID", fragment.wordId);
                    crosswordFragment.setArguments(args);

                    ((MainActivity) fragment.requireActivity()).showFragment(crosswordFragment);

                } catch (Exception e) {
                    Log.e("ShareBtn", e.toString());
                }
                break;
            }

            case 4: {
                SoundToggleFragment fragment = (SoundToggleFragment)target;
                Button button = (Button)param;
                // The fragment's own soundOn field decides the direction of the toggle. It is
                // flipped only after the setting and the label are changed, so the three stay in
                // step.
                boolean sound = fragment.soundOn;

                if (sound) {
                    App.getSettings().setSoundOn(false);
                    // The label shows the new state: when sound was on, it now reads as off.
                    button.setText(fragment.getResources().getString(R.string.sound_off));
                }
                else {
                    App.getSettings().setSoundOn(true);
                    button.setText(fragment.getResources().getString(R.string.sound_on));
                }

                fragment.soundOn = !sound;
                break;
            }

            default: {
                StartFragment fragment = (StartFragment)target;
                Button audioBtn = (Button)param;

                boolean sound = fragment.soundOn;
                if (sound) {
                    // The click sound plays only when turning sound off, and it plays before the
                    // setting changes; turning sound on is silent.
                    App.playClickSound(fragment.getContext());
                    App.getSettings().setSoundOn(false);
                    audioBtn.setBackground(fragment.getResources().getDrawable(R.drawable.sound_off));
                }
                else {
                    App.getSettings().setSoundOn(true);
                    audioBtn.setBackground(fragment.getResources().getDrawable(R.drawable.sound_on));
                }

                fragment.soundOn = !sound;
                break;
            }
        }
    }
}
