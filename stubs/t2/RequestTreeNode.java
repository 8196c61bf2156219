// Stand-in for the image loader's request-manager tree node: getDescendants() lists the descendants.
package t2;

public interface RequestTreeNode {
    Object getDescendants();
}
