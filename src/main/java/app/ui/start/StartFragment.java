/*
 * Builds the start screen by reading the sound setting, inflating the layout and then looking up
 * each required child view in a fixed order. Once all are found it builds a StartBinding, attaches
 * a click listener to each button and starts the logo's pop-in animation. If any lookup returns
 * null, the remaining lookups are skipped and a NullPointerException naming the first missing view
 * is thrown instead of returning a view.
 */
package app.ui.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.crosswords.educational.App;
import com.crosswords.educational.R;

import app.selection.ClickHandler;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

public class StartFragment extends Fragment {
    public boolean soundOn;
    public StartBinding binding;
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Read once per view creation; ButtonClickListener and the sound button's background use
        // this copy, so a later change to the setting is not seen until the view is created again.
        soundOn = App.getSettings().isSoundOn();
        View view = inflater.inflate(R.layout.fragment_start, container, false);
        // i always holds the ID being looked up, so when a lookup fails the throw below names that
        // view; for example, a missing rateBtn leaves i at R.id.rateBtn.
        int i = R.id.btn_start;
        Button btnStart = (Button) ViewBindings.findChildViewById(view, i);
        if (btnStart != null) {
            i = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (layout != null) {
                    i = R.id.rateBtn;
                    Button rateBtn = (Button) ViewBindings.findChildViewById(view, i);
                    if (rateBtn != null) {
                        i = R.id.setting_btn;
                        Button settingBtn = (Button) ViewBindings.findChildViewById(view, i);
                        if (settingBtn != null) {
                            i = R.id.share_btn;
                            Button shareBtn = (Button) ViewBindings.findChildViewById(view, i);
                            if (shareBtn != null) {
                                i = R.id.sound_btn;
                                Button soundButton = (Button) ViewBindings.findChildViewById(view, i);
                                if (soundButton != null) {
                                    // The inflated root must be a ConstraintLayout or this cast
                                    // throws ClassCastException; the same object is passed to
                                    // StartBinding twice, as root and as the last layout argument.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    i = R.id.viewchar;
                                    View characterView = ViewBindings.findChildViewById(view, i);
                                    if (characterView != null) {
                                        binding = new StartBinding(root, btnStart, imageView,
                                                layout, rateBtn, settingBtn, shareBtn, soundButton,
                                                root, characterView);
                                        StartViewModel viewModel = new ViewModelProvider(this).get(StartViewModel.class);

                                        // The numbers match ButtonClickListener's cases: 0 start,
                                        // 1 settings, 2 rate, and 3 falls to its default branch,
                                        // the share chooser.
                                        btnStart.setOnClickListener(new ButtonClickListener(this, 0));
                                        settingBtn.setOnClickListener(new ButtonClickListener(this, 1));
                                        rateBtn.setOnClickListener(new ButtonClickListener(this, 2));
                                        shareBtn.setOnClickListener(new ButtonClickListener(this, 3));
                                        // The icon reflects the setting as read at the top of this
                                        // method.
                                        soundButton.setBackground(soundOn ? getResources().getDrawable(R.drawable.sound_on)
                                                : getResources().getDrawable(R.drawable.sound_off));

                                        soundButton.setOnClickListener(new ClickHandler(5, this, soundButton));

                                        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.popup_enter);
                                        imageView.startAnimation(anim);
                                        // binding.root is the view inflated above.
                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing ID into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
