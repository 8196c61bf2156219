// Stand-in for the ads SDK's flags: c is the CSI-to-file flag, l() reads it.
package com.google.android.gms.internal.ads;

public class hf {
    public static final hf c = new hf(false);

    public volatile Object value;

    public hf(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
