package app.levels;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.collection.CollectionFragment;

import com.crosswords.educational.App;
import com.crosswords.educational.MainActivity;

/**
 * Click handler for the back button: plays the click when sound is on, then opens the collection screen
 * for the captured id. Any exception is logged, not thrown.
 */
public final class BackClickListener implements View.OnClickListener {
    public final LevelFragment fragment;
    public final Bundle bundle;
    public final int collectionId;

    @Override
    public final void onClick(View view) {
        // soundOn is set in LevelFragment.onCreateView before this listener is attached, so unboxing it
        // here does not meet null.
        if (fragment.soundOn) App.playClickSound(fragment.getContext());
        try {
            Fragment collectionFragment = new CollectionFragment();
            // This writes into the same bundle the listener was built with, reusing it for the new
            // fragment.
            bundle.putInt("COLLECTION_ID", collectionId);
            collectionFragment.setArguments(bundle);

            ((MainActivity) fragment.requireActivity()).showFragment(collectionFragment);
        } catch (Exception e) {
            Log.e("ShareBtn", e.toString());
        }
    }

    public BackClickListener(LevelFragment levelFragment, Bundle bundle, int collectionId) {
        this.fragment = levelFragment;
        this.bundle = bundle;
        this.collectionId = collectionId;
    }
}
