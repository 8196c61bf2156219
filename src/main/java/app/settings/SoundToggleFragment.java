package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.selection.ClickHandler;

import com.crosswords.educational.App;
import com.crosswords.educational.R;

/**
 * The settings screen: one button turns the sound on and off.
 */
public class SoundToggleFragment extends Fragment {
    /** The setting as the button last showed it; ClickHandler mode 4 flips it. **/
    public boolean soundOn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        soundOn = App.getSettings().isSoundOn();
        View root = inflater.inflate(R.layout.fragment_sound, container, false);
        Button button = root.findViewById(R.id.sound_toggle_btn);
        button.setText(soundOn ? R.string.sound_on : R.string.sound_off);
        button.setOnClickListener(new ClickHandler(4, this, button));
        return root;
    }
}
