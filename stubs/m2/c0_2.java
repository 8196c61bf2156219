// Stand-in for the image loader's wrapping model loader: keeps the loader it wraps and its kind.
package m2;

public class c0_2 implements u_2 {
    public final u_2 loader;
    public final int kind;

    public c0_2(u_2 loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
