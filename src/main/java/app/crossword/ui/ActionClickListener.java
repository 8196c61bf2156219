/*
 * Handles taps on three kinds of buttons, chosen by kind. On the word-game screen, kinds 0 and 1
 * either warn that there is no network or ask for confirmation before a reward-driven hint. Any
 * other kind runs on the collection screen: it plays an optional click sound and replaces the
 * screen with a fresh StartFragment. The two hint branches differ only in their title text and in
 * the mode string, "hide" or "show", handed to RewardCallback, which decides what the reward does.
 */
package app.crossword.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.collection.CollectionFragment;

import com.crosswords.educational.App;
import com.crosswords.educational.MainActivity;
import com.crosswords.educational.R;

import app.ui.start.StartFragment;

import widgets.ConfirmDialog;
import widgets.InfoDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. fragment must be a WordGameFragment for 0 and 1 and a
     * CollectionFragment for any other value, because each branch casts it without checking.
     */
    public final int kind;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    WordGameFragment gameFragment = (WordGameFragment) fragment;
                    // The network check comes before any confirmation is offered, so without a
                    // network the user only sees the information dialog and no RewardCallback is
                    // attached.
                    if (!WordGameFragment.isNetworkAvailable(gameFragment.requireContext())) {
                        String title = gameFragment.getString(R.string.hide_char);
                        String message = gameFragment.getString(R.string.no_net_msg);
                        Dialog dialog = new InfoDialog(gameFragment.getActivity(), title, message);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    } else {
                        String title = gameFragment.getString(R.string.hide_char);
                        String message = gameFragment.getString(R.string.hide_char_msg);
                        ConfirmDialog dialog = new ConfirmDialog(gameFragment.getActivity(), title, message);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(true);
                        // RewardCallback with "hide" runs the branch that turns one letter absent
                        // from the answer into "0".
                        dialog.listener = new RewardCallback(gameFragment, "hide");
                        dialog.show();
                    }
                    return;
                }
            case 1:
                {
                    WordGameFragment gameFragment = (WordGameFragment) fragment;
                    if (!WordGameFragment.isNetworkAvailable(gameFragment.requireContext())) {
                        String title = gameFragment.getString(R.string.show_char);
                        String message = gameFragment.getString(R.string.no_net_msg);
                        Dialog dialog = new InfoDialog(gameFragment.getActivity(), title, message);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    } else {
                        String title = gameFragment.getString(R.string.show_char);
                        String message = gameFragment.getString(R.string.show_char_msg);
                        ConfirmDialog dialog = new ConfirmDialog(gameFragment.getActivity(), title, message);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(true);
                        // Same as case 0 but with "show", which reveals one answer cell that is
                        // still hidden.
                        dialog.listener = new RewardCallback(gameFragment, "show");
                        dialog.show();
                    }
                    return;
                }
            default:
                {
                    CollectionFragment collectionFragment = (CollectionFragment) fragment;
                    // With sound on, the click plays before navigating.
                    if (collectionFragment.soundOn) {
                        App.playClickSound(collectionFragment.getContext());
                    }
                    try {
                        Fragment startFragment = new StartFragment();
                        // The fragment gets an empty Bundle rather than none, so getArguments() on
                        // the new fragment returns a non-null bundle.
                        startFragment.setArguments(new Bundle());
                        ((MainActivity) collectionFragment.requireActivity()).showFragment(startFragment);
                    } catch (Exception e) {
                        // A failure while creating or showing the start screen is logged and not
                        // rethrown.
                        Log.e("ShareBtn", e.toString());
                    }
                    return;
                }
        }
    }

    public ActionClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
