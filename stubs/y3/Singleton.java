// Stand-in for a bundled singleton holder: instance is the shared one, null until one is set.
package y3;

public class Singleton {
    public static Singleton instance;
}
