// Stand-in for the remote config library's storage call: kind 1 stores the container in the cache.
package calls;

import java.util.concurrent.Callable;

import remoteconfig.ConfigCache;
import remoteconfig.ConfigSnapshot;

public final class ConfigCall implements Callable {
    public final int kind;
    public final ConfigCache cache;
    public final ConfigSnapshot container;

    public ConfigCall(int kind, ConfigCache cache, ConfigSnapshot container) {
        this.kind = kind;
        this.cache = cache;
        this.container = container;
    }

    @Override
    public Object call() {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        cache.stored = container;
        return null;
    }
}
