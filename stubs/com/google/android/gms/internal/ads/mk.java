// Stand-in for the ads SDK's JSON writer: d_3 turns a value into a JSONObject.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface mk {
    JSONObject d_3(Object value);
}
