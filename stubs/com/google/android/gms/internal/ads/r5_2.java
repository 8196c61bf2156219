// Stand-in for the ads SDK's CSI client holder: b is its lock, c the client set under it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import a5.f_2;

public class r5_2 {
    public final Context a;
    public final Object b = new Object();
    public f_2 c;

    public r5_2(Context context) {
        this.a = context;
    }
}
