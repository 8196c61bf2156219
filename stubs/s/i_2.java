// Stand-in for the element type of PuzzleDao kind 2's 32-slot array.
package s;

public final class i_2 {
}
