// Stand-in for the ads SDK's connection-failed listener: keeps what it is given and its kind.
package com.google.android.gms.internal.ads;

public class d60 {
    public final r5_2 a;
    public final lb b;
    public final int kind;

    public d60(r5_2 holder, lb collector, int kind, int unused) {
        this.a = holder;
        this.b = collector;
        this.kind = kind;
    }
}
