// Stand-in for a bundled provider interface: get() supplies an instance.
package u3;

public interface b_2 {
    Object get();
}
