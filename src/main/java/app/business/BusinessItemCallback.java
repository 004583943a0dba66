/*
 * Reacts to taps on category nodes in an add-business tree list. A tap opens the tapped category
 * through the activity only when the category has a parent and no request is pending.
 */
package app.business;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.add_business.AddBusinessActivity;

import app.business.callbacks.CategoryTreeLoader.CategoryItem;
import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;

public class BusinessItemCallback implements TreeViewAdapter.OnTreeNodeListener {

  public final AddBusinessActivity activity;

  public BusinessItemCallback(AddBusinessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onToggle(boolean changed, RecyclerView.ViewHolder tag) {

  }

  @Override
  public boolean onClick(TreeNode parent, RecyclerView.ViewHolder profileUpdated) {
    CategoryItem item = (CategoryItem) parent.content;
    if (!activity.hasPendingRequest && item.category.getHasParent()) {
      activity.showCategory(item.category);
    }
    // Cleared after every click, whether or not a category was shown, so a set flag skips exactly
    // the one tap it is seen on.
    activity.hasPendingRequest = false;
    return false;
  }
}
