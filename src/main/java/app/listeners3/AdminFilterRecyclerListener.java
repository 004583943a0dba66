package app.listeners3;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.admin.AdminFilterCheckInActivity;

import treeview.TreeAdapter;
import treeview.TreeItem;

import widgets.CategoryItem;

/**
 * Long-click handler for the category tree on the admin filter screen.
 */
public class AdminFilterRecyclerListener implements TreeAdapter.NodeListener {
    public final AdminFilterCheckInActivity activity;

    public AdminFilterRecyclerListener(AdminFilterCheckInActivity adminFilterCheckInActivity) {
        this.activity = adminFilterCheckInActivity;
    }

    @Override
    public boolean onItemLongClick(TreeItem node, RecyclerView.ViewHolder holder) {
        CategoryItem categoryItem = (CategoryItem) node.data;
        // hasCategoryFilter is set by onCategorySelected. When it is set, this long click only
        // clears it. Otherwise, only a category that has a parent becomes the filter.
        if (!this.activity.hasCategoryFilter && categoryItem.category.getHasParent()) {
            this.activity.setCategory(categoryItem.category);
        }
        this.activity.hasCategoryFilter = false;
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public void onSelectionChanged(boolean selected, RecyclerView.ViewHolder holder) {
    }
}
