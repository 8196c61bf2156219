// Stand-in for the ads SDK's provider interface: get() supplies an instance.
package com.google.android.gms.internal.ads;

public interface Provider {
    Object get();
}
