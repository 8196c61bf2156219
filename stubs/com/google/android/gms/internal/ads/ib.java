// Stand-in for the ads SDK's CSI service client: keeps its context, looper and listeners.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

import a5.f_2;

public class ib extends f_2 {
    public final Context context;
    public final Looper looper;
    public final tv callback;
    public final d60 failedListener;

    public ib(Context context, Looper looper, tv callback, d60 failedListener, int unused) {
        this.context = context;
        this.looper = looper;
        this.callback = callback;
        this.failedListener = failedListener;
    }
}
