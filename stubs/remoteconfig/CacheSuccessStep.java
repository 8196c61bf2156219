// Stand-in for the remote config library's step after a cache write: answers with the container just stored.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CacheSuccessStep implements SuccessContinuation {
    public final ConfigCache cache;
    public final ConfigSnapshot container;

    public CacheSuccessStep(ConfigCache cache, ConfigSnapshot container) {
        this.cache = cache;
        this.container = container;
    }

    @Override
    public Task then(Object written) {
        return Tasks.forResult(container);
    }
}
