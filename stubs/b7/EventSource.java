// Stand-in for a library event source: addListener(listener) registers a listener.
package b7;

import java.util.ArrayList;
import java.util.List;

import x6.OwnerListener;

public final class EventSource {
    public final List<OwnerListener> listeners = new ArrayList<>();

    public void addListener(OwnerListener listener) {
        listeners.add(listener);
    }
}
