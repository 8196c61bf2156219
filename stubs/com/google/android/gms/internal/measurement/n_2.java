// Stand-in for the measurement library's script value; f is the empty value.
package com.google.android.gms.internal.measurement;

public class n_2 {
    public static final n_2 f = new n_2();
}
