// Stand-in for the remote config library's fetch response: a status and, for status 0, the fetched container.
package remoteconfig;

public final class FetchResult {
    public final int status;
    public final ConfigSnapshot container;

    public FetchResult(int status, ConfigSnapshot container) {
        this.status = status;
        this.container = container;
    }
}
