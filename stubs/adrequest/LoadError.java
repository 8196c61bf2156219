// Stand-in for the ads SDK's load error: the message of a failed ad load.
package adrequest;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
