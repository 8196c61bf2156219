// Stand-in for the ads SDK's javascript engine: p(name, handler) unregisters an event handler.
package com.google.android.gms.internal.ads;

public interface kk {
    void p(String name, pi handler);
}
