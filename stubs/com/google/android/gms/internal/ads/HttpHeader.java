// Stand-in for the ads SDK's HTTP header pair: keeps its name and value.
package com.google.android.gms.internal.ads;

public class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
