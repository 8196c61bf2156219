// Stand-in for a library's sized table made with a capacity and a start value (PuzzleDao kind 2).
package s;

public final class e_2 {
    public final int capacity;
    public final int start;

    public e_2(int capacity, int start) {
        this.capacity = capacity;
        this.start = start;
    }
}
