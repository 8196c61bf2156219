package app.request;

/**
 * A request code; AppRepository makes one when it is loaded.
 */
public final class RequestIds {
    public final int id;

    public RequestIds(int id) {
        this.id = id;
    }
}
