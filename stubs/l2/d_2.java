// Stand-in for the image loader's executor policy for a throwable no task caught.
package l2;

public interface d_2 {
    void s(Throwable t);
}
