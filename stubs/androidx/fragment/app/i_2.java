// Stand-in for the fragment library's special-effects controller that owns the animation effect.
package androidx.fragment.app;

public final class i_2 {
}
