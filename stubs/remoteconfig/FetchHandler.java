// Stand-in for the remote config library's fetch handler. The config backend is a server that is not here,
// so fetch answers with the status and values given at construction, stamped with the fetch date.
package remoteconfig;

import configerrors.ConfigException;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchHandler {
    public final ConfigCache cache;
    public final Executor executor;
    public final int status;
    public final Map<String, String> values;

    public FetchHandler(ConfigCache cache, Executor executor, int status, Map<String, String> values) {
        this.cache = cache;
        this.executor = executor;
        this.status = status;
        this.values = values;
    }

    // Only status 0 carries fetched values; a real backend call can fail with a ConfigException.
    public FetchResult fetch(String installationId, String token, Date date) throws ConfigException {
        return new FetchResult(status, status == 0 ? new ConfigSnapshot(values, date) : null);
    }
}
