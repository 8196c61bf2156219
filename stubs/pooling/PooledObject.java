// Stand-in for the image library's pooled model key: evicted keys go back to the shared static pool.
package pooling;

import java.util.ArrayDeque;

public final class PooledObject {
    public static final ArrayDeque pool = new ArrayDeque();
}
