// Stand-in for the ads SDK's utility class: report keeps every report it is given, in order.
package adutil;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdUtil {
    public static final List<Object[]> reports = new ArrayList<>();

    public static void report(Context context, String placement, String event) {
        synchronized (reports) {
            reports.add(new Object[]{context, placement, event});
        }
    }
}
