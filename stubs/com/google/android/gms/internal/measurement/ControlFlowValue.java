// Stand-in for the measurement library's control-flow value (e.g. a return), which stops a block.
package com.google.android.gms.internal.measurement;

public final class ControlFlowValue extends ScriptValue {
}
