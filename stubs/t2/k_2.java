// Stand-in for the image loader's request-manager tree node: m() lists the descendants.
package t2;

public interface k_2 {
    Object m();
}
