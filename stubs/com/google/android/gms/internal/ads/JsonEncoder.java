// Stand-in for the ads SDK's JSON writer: toJson turns a value into a JSONObject.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface JsonEncoder {
    JSONObject toJson(Object value);
}
