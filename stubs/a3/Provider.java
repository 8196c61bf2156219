// Stand-in for a bundled provider interface: get() supplies an instance.
package a3;

public interface Provider {
    Object get();
}
