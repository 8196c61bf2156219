// Stand-in for the fragment library's pending animation effect: b() completes it.
package androidx.fragment.app;

public final class g_2 {
    public boolean completed;

    public void b() {
        completed = true;
    }
}
