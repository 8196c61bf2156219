// Stand-in for the ads SDK's CSI configuration: its context, version, endpoint and parameters.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class CsiConfiguration {
    public Context context;
    public String afmaVersion;
    public String endpoint;
    public Map<String, String> parameters = new LinkedHashMap<>();
}
