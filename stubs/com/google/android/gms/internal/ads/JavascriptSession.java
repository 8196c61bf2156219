// Stand-in for the ads SDK's javascript session: wraps an engine and lists the registered (name, handler) pairs.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class JavascriptSession implements JavascriptEngine {
    public final JavascriptEngine engine;
    public final ArrayList<Object> registeredHandlers = new ArrayList<>();

    public JavascriptSession(JavascriptEngine engine) {
        this.engine = engine;
    }

    @Override
    public void unregisterEventHandler(String name, JavascriptEventHandler handler) {
        engine.unregisterEventHandler(name, handler);
    }
}
