// Stand-in for a library's shared default value, the start value PuzzleDao kind 9 takes.
package s8;

public final class SharedDefault {
    public static final SharedDefault INSTANCE = new SharedDefault();
}
