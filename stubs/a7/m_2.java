// Stand-in for a library string helper: s(a, b) concatenates.
package a7;

public final class m_2 {
    public static String s(String a, String b) {
        return a + b;
    }
}
