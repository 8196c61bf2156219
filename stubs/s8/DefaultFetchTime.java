// Stand-in for the remote config library's default fetch time, the shared start value PuzzleDao kind 9 takes.
package s8;

public final class DefaultFetchTime {
    public static final DefaultFetchTime INSTANCE = new DefaultFetchTime();
}
