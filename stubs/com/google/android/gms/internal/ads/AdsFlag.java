// Stand-in for the ads SDK's flags: CSI_TO_FILE is the CSI-to-file flag, get() reads it.
package com.google.android.gms.internal.ads;

public class AdsFlag {
    public static final AdsFlag CSI_TO_FILE = new AdsFlag(false);

    public volatile Object value;

    public AdsFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
