// Stand-in for the measurement library's list value: indices() iterates its indices, get(i) gives an entry.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

public final class ListValue extends ScriptValue {
    public final List<ScriptValue> entries;

    public ListValue(ScriptValue... entries) {
        this.entries = Arrays.asList(entries);
    }

    public Iterator<Integer> indices() {
        return IntStream.range(0, entries.size()).iterator();
    }

    public ScriptValue get(int index) {
        return entries.get(index);
    }
}
