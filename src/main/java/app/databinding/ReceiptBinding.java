/*
 * Binds the receipt row layout to the ten views held by DetailRowBinding: amount, date and title
 * texts, two ConstraintLayouts and a divider. mapBindings fills eleven slots, every id slot from 1
 * to 10 reaches the superclass once, and the root's tag is replaced by this binding. dirtyFlags is
 * the only state: 1 after construction and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class ReceiptBinding
  extends DetailRowBinding
{
  /**
   * Keys cl_main through divider to slots 1 to 10; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.cl_main, 1);
    viewIdMap.put(R.id.tv_row, 2);
    viewIdMap.put(R.id.tv_amount, 3);
    viewIdMap.put(R.id.tv_toman, 4);
    viewIdMap.put(R.id.cl_dates, 5);
    viewIdMap.put(R.id.tv_date_receive, 6);
    viewIdMap.put(R.id.tv_date_expire, 7);
    viewIdMap.put(R.id.tv_date_receive_title, 8);
    viewIdMap.put(R.id.tv_date_expire_title, 9);
    viewIdMap.put(R.id.divider, 10);
  }
  
  public ReceiptBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }
  
  // Views are mapped once and then handed to the superclass
  private ReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passed in the superclass's parameter order: cl_dates from slot 5 comes before cl_main from
    // slot 1, and divider from slot 10 is third.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[1], (View)bindings[10], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[2], (TextView)bindings[4]);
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
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }
}
