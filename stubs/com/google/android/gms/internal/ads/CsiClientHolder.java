// Stand-in for the ads SDK's CSI client holder: the client is set under its lock.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.common.internal.BaseClient;

public class CsiClientHolder {
    public final Context context;
    public final Object lock = new Object();
    public BaseClient client;

    public CsiClientHolder(Context context) {
        this.context = context;
    }
}
