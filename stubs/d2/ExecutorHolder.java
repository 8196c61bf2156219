// Stand-in for a bundled executor holder: keeps its kind and the Executor it runs on.
package d2;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public final int kind;
    public final Executor executor;

    public ExecutorHolder(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }
}
