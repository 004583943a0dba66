package app.business.listener;

import androidx.recyclerview.widget.RecyclerView;

import app.business.callbacks.CategoryTreeLoader;
import com.mivero.ui.business.edit.EditBusinessActivity;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;

/**
 * Node listener of the category search results on the edit screen: a tapped leaf becomes the
 * business's category.
 */
public class BusinessEditCallback implements TreeViewAdapter.OnTreeNodeListener {
    public final EditBusinessActivity activity;

    public BusinessEditCallback(EditBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
        if (node.isLeaf() && node.getContent() instanceof CategoryTreeLoader.CategoryItem) {
            activity.setCategory(((CategoryTreeLoader.CategoryItem) node.getContent()).category);
        }
        // Not consumed, so an inner node still expands or collapses.
        return false;
    }

    @Override
    public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
    }
}
