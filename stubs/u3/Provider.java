// Stand-in for a bundled provider interface: get() supplies an instance.
package u3;

public interface Provider {
    Object get();
}
