// Stand-in for the remote config library's client-side exception (a failed lookup before a fetch).
package configerrors;

public final class ClientException extends ConfigException {
    public ClientException(String message, Exception cause) {
        super(message, cause);
    }
}
