// Stand-in for the ads SDK's CSI reporter: the settings configureCsi writes into it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class CsiReporter {
    public Context context;
    public String afmaVersion;
    public String endpoint;
    public AtomicBoolean writesToFile;
    public File dataFile;
    public final LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
    public final Map<String, Object> commonParameters = new LinkedHashMap<>();
}
