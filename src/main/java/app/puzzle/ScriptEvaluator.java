// The scripting scope's evaluator (PuzzleDao's scope role): evaluates one value in a scope.
package app.puzzle;

import com.google.android.gms.internal.measurement.ListValue;
import com.google.android.gms.internal.measurement.ScriptValue;

public final class ScriptEvaluator {
    /**
     * A block runs its entries in a child scope of the given one and answers its last result (or
     * the control-flow result that stopped it); any other value is already evaluated.
     */
    public final ScriptValue evaluate(PuzzleDao scope, ScriptValue value) {
        if (value instanceof ListValue) {
            return scope.createChild().evaluateAll((ListValue) value);
        }
        return value;
    }
}
