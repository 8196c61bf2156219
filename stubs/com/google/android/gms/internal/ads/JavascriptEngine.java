// Stand-in for the ads SDK's javascript engine: unregisterEventHandler(name, handler) unregisters an event handler.
package com.google.android.gms.internal.ads;

public interface JavascriptEngine {
    void unregisterEventHandler(String name, JavascriptEventHandler handler);
}
