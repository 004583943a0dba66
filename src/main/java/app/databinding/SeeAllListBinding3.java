/*
 * Abstract binding for a list section holding a LinearLayout, a RecyclerView and a SeeAllButton. A
 * static inflate method builds the concrete binding for dynamic_migration_list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.SeeAllButton;

public abstract class SeeAllListBinding3
  extends ViewDataBinding
{
  public static final int layoutState;
  
  public final LinearLayout listLayout;
  
  public final RecyclerView itemsList;
  
  public final SeeAllButton seeAllButton;
  
  static
  {
    layoutState = 0;
  }
  
  public SeeAllListBinding3(Object bindingComponent, View view, int localFieldCount, LinearLayout listLayout, RecyclerView itemsList, SeeAllButton seeAllButton)
  {
    super(bindingComponent, view, localFieldCount);
    this.listLayout = listLayout;
    this.itemsList = itemsList;
    this.seeAllButton = seeAllButton;
  }

    /** Inflates R.layout.dynamic_migration_list through the app's data-binding mapper. */
    public static SeeAllListBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to SeeAllListBinding3, so a layout bound to another class
        // throws ClassCastException. With attachToParent true, the root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.dynamic_migration_list, parent, attachToParent);
    }
}
