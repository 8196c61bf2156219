// Stand-in for an image-loader provider interface: get() supplies an instance.
package k2;

public interface a_2 {
    Object get();
}
