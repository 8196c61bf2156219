// Stand-in for a shape library's shadow helper, held by ShapeState.
package g6;

public final class ShadowHelper {
}
