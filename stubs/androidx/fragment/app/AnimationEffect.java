// Stand-in for the fragment library's pending animation effect (its AnimationInfo is internal there): completeSpecialEffect() completes it.
package androidx.fragment.app;

public final class AnimationEffect {
    public boolean completed;

    public void completeSpecialEffect() {
        completed = true;
    }
}
