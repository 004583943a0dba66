/*
 * Binds the divider-text layout, which has no variables or observed fields, to the views held by
 * HeaderItemBinding. Construction maps the tree once, passes the slots on, tags root with this
 * binding and marks it dirty. From then on, dirtyFlags is 1 while a rebind is pending and 0 once
 * executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class DividerTextBinding
  extends HeaderItemBinding
{
  /**
   * cl_main, tv_text and divider take slots 1 to 3; the root ConstraintLayout fills slot 0.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.cl_main, 1);
    viewIdMap.put(R.id.tv_text, 2);
    viewIdMap.put(R.id.divider, 3);
  }
  
  public DividerTextBinding(DataBindingComponent bindingComponent, View root)
  {
    // Four slots: three id slots plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  
  // Views are mapped once and then handed to the superclass
  private DividerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (View)bindings[3], (TextView)bindings[2]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    // Called after the monitor is released, so the lock guards only the flag write.
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
