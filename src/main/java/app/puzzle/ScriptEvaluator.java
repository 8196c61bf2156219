// The scripting scope's evaluator (PuzzleDao's scope role): evaluates one value in a scope.
package app.puzzle;

import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.n_2;

public final class ScriptEvaluator {
    /**
     * A block runs its entries in a child scope of the given one and answers its last result (or
     * the control-flow result that stopped it); any other value is already evaluated.
     */
    public final n_2 evaluate(PuzzleDao scope, n_2 value) {
        if (value instanceof d_2) {
            return scope.createChild().evaluateAll((d_2) value);
        }
        return value;
    }
}
