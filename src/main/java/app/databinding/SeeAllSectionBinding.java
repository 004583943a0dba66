/*
 * Holds the views of a ranked list section: a container, the list and a see-all button, all stored
 * as given. inflate builds the dynamic_item_rank_list layout and passes the caller's parent and
 * attach choice straight through, which suits use inside adapters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.SeeAllButton;

public abstract class SeeAllSectionBinding extends ViewDataBinding {

  public static final int INIT_MARKER;

  public final LinearLayout itemsContainer;

  public final RecyclerView itemsList;

  public final SeeAllButton seeAllButton;

  static {
    INIT_MARKER = 0;
  }

  /**
   * The three views are matched by position after the root and field count.
   */
  public SeeAllSectionBinding( Object _bindingComponent,  View _root,  int _localFieldCount,  LinearLayout itemsContainer,  RecyclerView itemsList,  SeeAllButton seeAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsContainer = itemsContainer;
    this.itemsList = itemsList;
    this.seeAllButton = seeAllButton;
  }

    /** Inflates R.layout.dynamic_item_rank_list through the app's data-binding mapper. */
    public static SeeAllSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout params, as a RecyclerView
        // adapter needs; when it is true, the view is added to parent here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.dynamic_item_rank_list, parent, attachToParent);
    }
}
