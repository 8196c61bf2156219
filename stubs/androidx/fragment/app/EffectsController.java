// Stand-in for the fragment library's special-effects controller that owns the animation effect (its DefaultSpecialEffectsController is internal there).
package androidx.fragment.app;

public final class EffectsController {
}
