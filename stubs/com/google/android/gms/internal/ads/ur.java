// Stand-in for the ads SDK's event callback: b(event) handles one event and answers whether it was taken.
package com.google.android.gms.internal.ads;

public interface ur {
    boolean b(String event);
}
