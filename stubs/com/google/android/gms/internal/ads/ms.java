// Stand-in for the ads SDK's callback taking one value: e(value).
package com.google.android.gms.internal.ads;

public interface ms {
    void e(Object value);
}
