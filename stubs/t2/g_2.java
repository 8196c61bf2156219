// Stand-in for the image loader's lifecycle listener.
package t2;

public interface g_2 {
    void onStart();
}
