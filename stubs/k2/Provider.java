// Stand-in for a bundled provider interface: get() supplies an instance.
package k2;

public interface Provider {
    Object get();
}
