// Stand-in for the ads SDK's javascript session: wraps engine r and lists registered (name, handler) pairs in s.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class lk implements kk {
    public final kk r;
    public final ArrayList<Object> s = new ArrayList<>();

    public lk(kk engine) {
        this.r = engine;
    }

    @Override
    public void p(String name, pi handler) {
        r.p(name, handler);
    }
}
