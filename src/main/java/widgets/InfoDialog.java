/*
 * The title and message are set in the constructor, and the OK label comes from the app strings.
 * Its null handler means a press does nothing beyond the dialog's own dismissal.
 */
package widgets;

import android.app.Activity;
import android.app.AlertDialog;

import com.crosswords.educational.R;

/**
 * A message with one button that closes it.
 */
public class InfoDialog extends AlertDialog {
    public InfoDialog(Activity activity, String title, String message) {
        super(activity);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ok), (OnClickListener) null);
    }
}
