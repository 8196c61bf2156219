// Stand-in for the ads SDK's JSON reader: v turns a JSONObject into a value.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface nk {
    Object v(JSONObject json);
}
