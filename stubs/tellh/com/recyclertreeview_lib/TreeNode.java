// Stand-in for TellH RecyclerTreeView 1.2.0 TreeNode (JitPack, not served).
package tellh.com.recyclertreeview_lib;

import java.util.ArrayList;
import java.util.List;

/** A node of the tree shown by {@link TreeViewAdapter}; its content names the row layout. */
public class TreeNode<T extends LayoutItemType> {
    private static final int UNDEFINE = -1;

    // Public as the callers' inlined copies of addChild and getContent use them directly.
    public T content;
    public TreeNode parent;
    public List<TreeNode> childList = new ArrayList<>();
    private boolean isExpand;
    private int height = UNDEFINE;

    public TreeNode(T content) {
        this.content = content;
    }

    /** Depth of the node: 0 for a root. */
    public int getHeight() {
        if (isRoot()) {
            height = 0;
        } else if (height == UNDEFINE) {
            height = parent.getHeight() + 1;
        }
        return height;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return childList == null || childList.isEmpty();
    }

    public T getContent() {
        return content;
    }

    public List<TreeNode> getChildList() {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }

    public TreeNode addChild(TreeNode node) {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        childList.add(node);
        node.parent = this;
        node.height = UNDEFINE;
        return this;
    }

    /** Flips the expanded state and returns the new one. */
    public boolean toggle() {
        isExpand = !isExpand;
        return isExpand;
    }

    public void collapse() {
        isExpand = false;
    }

    public void expand() {
        isExpand = true;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public TreeNode getParent() {
        return parent;
    }
}
