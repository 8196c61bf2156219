// Stand-in for a library listener made over its owner; kind tells its role.
package x6;

public final class OwnerListener {
    public final int kind;
    public final Object owner;

    public OwnerListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
