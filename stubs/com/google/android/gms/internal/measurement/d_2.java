// Stand-in for the measurement library's list value: s() iterates its indices, q(i) gives an entry.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

public final class d_2 extends n_2 {
    public final List<n_2> entries;

    public d_2(n_2... entries) {
        this.entries = Arrays.asList(entries);
    }

    public Iterator<Integer> s() {
        return IntStream.range(0, entries.size()).iterator();
    }

    public n_2 q(int index) {
        return entries.get(index);
    }
}
