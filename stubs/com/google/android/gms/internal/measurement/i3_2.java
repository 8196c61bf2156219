// Stand-in for the measurement SDK's null-safe equality helper.
package com.google.android.gms.internal.measurement;

public final class i3_2 {
    private i3_2() {
    }

    public static boolean a(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
