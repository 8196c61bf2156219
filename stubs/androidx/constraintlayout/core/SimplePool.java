// Stand-in for the layout solver's object pool (ConstraintLayout's package-private Pools.SimplePool), made with a capacity and a start value (PuzzleDao kind 2).
package androidx.constraintlayout.core;

public final class SimplePool {
    public final int capacity;
    public final int start;

    public SimplePool(int capacity, int start) {
        this.capacity = capacity;
        this.start = start;
    }
}
