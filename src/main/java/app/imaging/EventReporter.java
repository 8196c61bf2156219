/*
 * Forwards every event string, with the stored context and placement, to AdUtil.report and always
 * returns true, whatever the report does.
 */
package app.imaging;

import android.content.Context;

import com.google.android.gms.internal.ads.EventCallback;

import adutil.AdUtil;

public final class EventReporter implements EventCallback {

    public final Context context;
    public final String placement;

    public EventReporter(Context context, String placement) {
        this.context = context;
        this.placement = placement;
    }

    @Override
    public final boolean handleEvent(String event) {
        AdUtil.report(context, placement, event);
        return true;
    }
}
