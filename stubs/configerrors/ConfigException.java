// Stand-in for the remote config library's base exception.
package configerrors;

public class ConfigException extends Exception {
    public ConfigException(String message, Exception cause) {
        super(message, cause);
    }
}
