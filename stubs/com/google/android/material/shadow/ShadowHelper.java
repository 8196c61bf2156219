// Stand-in for a shape library's shadow helper, held by ShapeState.
package com.google.android.material.shadow;

public final class ShadowHelper {
}
