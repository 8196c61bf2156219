// Stand-in for the ads SDK's event callback: handleEvent(event) handles one event and answers whether it was taken.
package com.google.android.gms.internal.ads;

public interface EventCallback {
    boolean handleEvent(String event);
}
