// Stand-in for a bundled provider interface: get() supplies an instance.
package a3;

public interface a_2 {
    Object get();
}
