// Stand-in for the image loader's lifecycle: listeners are added (o) and removed (g).
package t2;

public interface f_2 {
    void o(g_2 listener);

    void g(g_2 listener);
}
