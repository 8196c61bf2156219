// Stand-in for the ads SDK's HTTP header pair: keeps its name and value.
package com.google.android.gms.internal.ads;

public class i5_2 {
    public final String name;
    public final String value;

    public i5_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
