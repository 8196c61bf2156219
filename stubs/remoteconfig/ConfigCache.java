// Stand-in for the remote config library's container cache: keeps the container stored in it.
package remoteconfig;

import java.util.concurrent.Executor;

public final class ConfigCache {
    public final Executor executor;
    public volatile ConfigSnapshot stored;

    public ConfigCache(Executor executor) {
        this.executor = executor;
    }
}
