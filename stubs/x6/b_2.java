// Stand-in for a library listener made over its owner; kind tells its role.
package x6;

public final class b_2 {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
