/*
 * Abstract binding that keeps an included toolbar's own binding, a RecyclerView and the
 * SwipeRefreshLayout around it as final fields. They are set once, after ViewDataBinding is
 * initialized.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding
  extends ViewDataBinding
{
  /**
   * A nested binding for the included toolbar layout, not a View; the toolbar's views are reached
   * through it.
   */
  public final ToolbarBinding toolbarInclude;
  
  public final RecyclerView itemsList;
  
  public final SwipeRefreshLayout refreshLayout;
  
  public static final int stateFlag;
  
  static
  {
    stateFlag = 0;
  }
  
  public RefreshListBinding(Object bindingComponent, View view, int localFieldCount, ToolbarBinding toolbarInclude, RecyclerView itemsList, SwipeRefreshLayout refreshLayout)
  {
    super(bindingComponent, view, localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.itemsList = itemsList;
    this.refreshLayout = refreshLayout;
  }
}
