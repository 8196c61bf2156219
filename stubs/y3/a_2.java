// Stand-in for a bundled singleton holder: f is the shared instance, null until one is set.
package y3;

public class a_2 {
    public static a_2 f;
}
