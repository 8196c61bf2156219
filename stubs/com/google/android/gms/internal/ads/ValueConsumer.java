// Stand-in for the ads SDK's callback taking one value: accept(value).
package com.google.android.gms.internal.ads;

public interface ValueConsumer {
    void accept(Object value);
}
