// Stand-in for the ads SDK's CSI defaults: one for action and ad format, one for the experiment ids.
package com.google.android.gms.internal.ads;

public final class CsiDefaults {
    public static String actionAndFormat = "";
    public static String experimentIds = "";

    private CsiDefaults() {
    }
}
