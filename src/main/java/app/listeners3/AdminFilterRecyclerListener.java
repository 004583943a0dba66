/*
 * Tree-node click handler for the category tree on the check-in filter screen. It applies a
 * clicked child category as the filter unless the activity's flag says a category was just
 * selected.
 */
package app.listeners3;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.admin.AdminFilterCheckInActivity;

import tellh.com.recyclertreeview_lib.TreeViewAdapter;
import tellh.com.recyclertreeview_lib.TreeNode;

import app.business.callbacks.CategoryTreeLoader.CategoryItem;

public class AdminFilterRecyclerListener implements TreeViewAdapter.OnTreeNodeListener {
    public final AdminFilterCheckInActivity activity;

    public AdminFilterRecyclerListener(AdminFilterCheckInActivity adminFilterCheckInActivity) {
        this.activity = adminFilterCheckInActivity;
    }

    @Override
    public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
        CategoryItem categoryItem = (CategoryItem) node.content;
        // AppCallbacks.onCategorySelected sets hasCategoryFilter to true, and while it is set this
        // click is skipped. A category without a parent is never applied.
        if (!this.activity.hasCategoryFilter && categoryItem.category.getHasParent()) {
            this.activity.setCategory(categoryItem.category);
        }
        // The flag is cleared on every click, so a skip lasts for one click only.
        this.activity.hasCategoryFilter = false;
        return false;
    }

    @Override
    public void onToggle(boolean selected, RecyclerView.ViewHolder holder) {
    }
}
