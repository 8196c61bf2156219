// Stand-in for a library's shared default value, read by PuzzleDao kind 9.
package s8;

public final class c_2 {
    public static final c_2 f = new c_2();
}
