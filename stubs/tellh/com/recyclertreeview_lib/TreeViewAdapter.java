// Stand-in for TellH RecyclerTreeView 1.2.0 TreeViewAdapter (JitPack, not served).
package tellh.com.recyclertreeview_lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the expanded part of a tree as a flat list; clicking an inner node expands or collapses
 * it, after the listener has had the click.
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnTreeNodeListener {
        /** Return true to consume the click (the node then neither expands nor collapses). */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }

    private static final int PADDING_DP = 30;

    private final List<? extends TreeViewBinder> viewBinders;
    public final List<TreeNode> displayNodes = new ArrayList<>();
    public OnTreeNodeListener onTreeNodeListener;

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        this.viewBinders = viewBinders;
        if (nodes != null) {
            for (TreeNode node : nodes) {
                displayNodes.add(node);
                if (node.isExpand()) {
                    addChildNodes(node, displayNodes.size());
                }
            }
        }
    }

    /** Shows treeNodes (and the expanded part below them) instead of the current rows. */
    public void refresh(List<TreeNode> treeNodes) {
        displayNodes.clear();
        if (treeNodes != null) {
            for (TreeNode node : treeNodes) {
                displayNodes.add(node);
                if (node.isExpand()) {
                    addChildNodes(node, displayNodes.size());
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    @Override
    public int getItemViewType(int position) {
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == viewType) {
                return binder.provideViewHolder(v);
            }
        }
        return viewBinders.get(0).provideViewHolder(v);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TreeNode node = displayNodes.get(position);
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        holder.itemView.setPaddingRelative((int) (node.getHeight() * PADDING_DP * density), 3, 3, 3);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (pos < 0 || pos >= displayNodes.size()) {
                return;
            }
            TreeNode selectedNode = displayNodes.get(pos);
            // A second click within 500 ms of the last one is ignored.
            Object lastClickTime = holder.itemView.getTag();
            if (lastClickTime instanceof Long && System.currentTimeMillis() - (Long) lastClickTime < 500) {
                return;
            }
            holder.itemView.setTag(System.currentTimeMillis());
            if (onTreeNodeListener != null && onTreeNodeListener.onClick(selectedNode, holder)) {
                return;
            }
            if (selectedNode.isLeaf()) {
                return;
            }
            boolean isExpand = selectedNode.isExpand();
            int positionStart = displayNodes.indexOf(selectedNode) + 1;
            if (!isExpand) {
                notifyItemRangeInserted(positionStart, addChildNodes(selectedNode, positionStart));
            } else {
                notifyItemRangeRemoved(positionStart, removeChildNodes(selectedNode, true));
            }
            if (onTreeNodeListener != null) {
                onTreeNodeListener.onToggle(!isExpand, holder);
            }
        });
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == node.getContent().getLayoutId()) {
                binder.bindView(holder, position, node);
                return;
            }
        }
    }

    public int addChildNodes(TreeNode<?> pNode, int startIndex) {
        List<TreeNode> childList = pNode.getChildList();
        int addChildCount = 0;
        for (TreeNode treeNode : childList) {
            displayNodes.add(startIndex + addChildCount++, treeNode);
            if (treeNode.isExpand()) {
                addChildCount += addChildNodes(treeNode, startIndex + addChildCount);
            }
        }
        if (!pNode.isExpand()) {
            pNode.toggle();
        }
        return addChildCount;
    }

    public int removeChildNodes(TreeNode<?> pNode, boolean shouldToggle) {
        if (pNode.isLeaf()) {
            return 0;
        }
        List<TreeNode> childList = pNode.getChildList();
        int removeChildCount = childList.size();
        displayNodes.removeAll(childList);
        for (TreeNode child : childList) {
            if (child.isExpand()) {
                removeChildCount += removeChildNodes(child, false);
            }
        }
        if (shouldToggle) {
            pNode.toggle();
        }
        return removeChildCount;
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }
}
