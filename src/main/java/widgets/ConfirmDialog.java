/*
 * Alert dialog built from a title and a message, with OK and cancel buttons. The dialog itself
 * handles the OK click.
 */
package widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import adrequest.RewardListener;

import com.crosswords.educational.R;

/**
 * Asks before a hint; the confirm button grants it through listener.
 */
public final class ConfirmDialog extends AlertDialog implements DialogInterface.OnClickListener {
    /**
     * Set after construction. While it is null, pressing OK only closes the dialog.
     */
    public RewardListener listener;

    public ConfirmDialog(Activity activity, String title, String message) {
        super(activity);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ok), this);
        // With no click handler, cancel only dismisses the dialog.
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.cancel), (OnClickListener) null);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the positive button is routed here, so which is not checked.
        if (listener != null) {
            listener.onRewardGranted();
        }
    }
}
