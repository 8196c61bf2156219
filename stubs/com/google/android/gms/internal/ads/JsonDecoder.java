// Stand-in for the ads SDK's JSON reader: fromJson turns a JSONObject into a value.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface JsonDecoder {
    Object fromJson(JSONObject json);
}
