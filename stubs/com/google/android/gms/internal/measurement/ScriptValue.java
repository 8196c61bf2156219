// Stand-in for the measurement library's script value; EMPTY is the empty value.
package com.google.android.gms.internal.measurement;

public class ScriptValue {
    public static final ScriptValue EMPTY = new ScriptValue();
}
