// Stand-in for the ads SDK's connection callback: keeps what it is given and its kind.
package com.google.android.gms.internal.ads;

public class tv {
    public final r5_2 a;
    public final jb b;
    public final lb c;
    public final int kind;

    public tv(r5_2 holder, jb request, lb collector, int kind, int unused) {
        this.a = holder;
        this.b = request;
        this.c = collector;
        this.kind = kind;
    }
}
