// Stand-in for the image loader's request-manager tree node: getDescendants() lists the descendants.
package com.bumptech.glide.manager;

public interface RequestTreeNode {
    Object getDescendants();
}
