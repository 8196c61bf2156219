// Stand-in for the layout solver's variable (ConstraintLayout's core SolverVariable, not on the compile class path), the element type of PuzzleDao kind 2's 32-slot array.
package s;

public final class SolverVariable {
}
