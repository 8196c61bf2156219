// Stand-in for a library event source: m(listener) registers a listener.
package b7;

import java.util.ArrayList;
import java.util.List;

import x6.b_2;

public final class c_2 {
    public final List<b_2> listeners = new ArrayList<>();

    public void m(b_2 listener) {
        listeners.add(listener);
    }
}
