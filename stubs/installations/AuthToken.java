// Stand-in for the installations service's auth token result: only the token string.
package installations;

public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
