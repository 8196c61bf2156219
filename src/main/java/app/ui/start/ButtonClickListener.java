/*
 * Handles taps on the start screen's buttons, with the action given at construction choosing what
 * a tap does. Action 0 plays the click sound when the owner's sound flag is on, then either shows
 * an interstitial through AdManager with an AdCallback or opens CollectionFragment directly.
 * Action 1 opens SoundToggleFragment, 2 opens the store listing and any other value opens a share
 * chooser. The owner fragment supplies the context, activity and strings, so a tap only works
 * while it is attached.
 */
package app.ui.start;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.crosswords.educational.App;
import com.crosswords.educational.MainActivity;
import com.crosswords.educational.R;

import app.crossword.ui.AdCallback;
import app.ui.base.AdManager;
import app.ui.collection.CollectionFragment;
import app.settings.SoundToggleFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final StartFragment owner;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // soundOn is the value the owner read when its view was created, not the current
                // setting.
                if(owner.soundOn) App.playClickSound(owner.getContext());
                App app = App.getInstance();
                AdManager adManager = app.adManager;
                // With no AdManager the collection screen opens straight away; with one, this
                // method only sets the callback and shows the ad.
                if (adManager != null) {
                    adManager.setCallback(new AdCallback(1, owner));
                    adManager.show(owner.getActivity());
                }else {
                    ((MainActivity)owner.requireActivity()).showFragment(new CollectionFragment());
                }
                break;
            }
            case 1: {
                ((MainActivity)owner.requireActivity()).showFragment(new SoundToggleFragment());
                break;
            }
            case 2: {
                Uri uri = Uri.parse("market://details?id=" + owner.getActivity().getPackageName());
                Intent rateIntent = new Intent("android.intent.action.VIEW", uri);

                // NO_HISTORY keeps the store activity out of the back stack once the user leaves
                // it.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    owner.startActivity(rateIntent);
                } catch (ActivityNotFoundException ex) {
                    owner.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + owner.getActivity().getPackageName())));
                }
                break;
            }
            // Covers action 3, which StartFragment uses for the share button, and every other
            // value not matched above.
            default: {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, owner.getString(R.string.app_name));
                    String shareMessage = owner.getString(R.string.text_share_button) + "\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + owner.getActivity().getPackageName();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    owner.startActivity(Intent.createChooser(sendIntent, owner.getString(R.string.title_share_button)));
                } catch (Exception e) {
                    Log.e("ShareBtn", e.toString());
                }
                break;
            }
        }
    }

    public ButtonClickListener(StartFragment start, int action) {
        this.action = action;
        owner = start;
    }
}
