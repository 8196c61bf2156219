// Stand-in for the ads SDK's CSI configuration: context t, version u, endpoint r, parameters s.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class ao0 {
    public Context t;
    public String u;
    public String r;
    public Map<String, String> s = new LinkedHashMap<>();
}
