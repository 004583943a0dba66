package app.business;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.add_business.AddBusinessActivity;

import app.category.CategoryItem;
import app.tree.ItemNode;
import app.tree.NodeAdapter;

/**
 * Node listener for the category tree on the add-business screen.
 */
public class BusinessItemCallback implements NodeAdapter.NodeListener {

  public final AddBusinessActivity activity;

  public BusinessItemCallback(AddBusinessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelectedChanged(boolean changed, RecyclerView.b0_2 tag) {

  }

  @Override
  public boolean onItemLongClick(ItemNode parent, RecyclerView.b0_2 profileUpdated) {
    CategoryItem item = (CategoryItem) parent.content;
    if (!activity.hasPendingRequest && item.category.getHasParent()) {
      activity.showCategory(item.category);
    }
    activity.hasPendingRequest = false;
    // Returning false leaves the long click unconsumed.
    return false;
  }
}
