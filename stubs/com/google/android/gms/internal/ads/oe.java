// Stand-in for the ads SDK's CSI defaults: b for action and ad format, c for the experiment ids.
package com.google.android.gms.internal.ads;

public final class oe {
    public static String b = "";
    public static String c = "";

    private oe() {
    }
}
