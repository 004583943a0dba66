/*
 * Binds the confirm dialog layout, which declares no variables or observed fields, to the typed
 * view fields of ShortItemBinding. The public constructor maps the view tree once into an array,
 * and the private one passes its slots to the superclass. After that, dirtyFlags tracks whether a
 * rebind is pending: invalidateAll sets it and schedules one, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class ConfirmDialogBinding
  extends ShortItemBinding
{
  /**
   * Keys each view id to its slot, 1 to 6. Slot 0 has no key, and the constructor reads it as the
   * root LinearLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.iv_close, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.cl_actions, 3);
    viewIdMap.put(R.id.tv_submit, 4);
    viewIdMap.put(R.id.divider_actions, 5);
    viewIdMap.put(R.id.tv_cancel, 6);
  }
  
  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root)
  {
    // Seven slots: six id slots plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  
  // Views are mapped once and then handed to the superclass
  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the superclass's parameter order, not slot order: cl_actions from slot 3
    // goes first, and each of slots 1 to 6 is passed once.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[3], (View)bindings[5], (ImageView)bindings[1], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[2]);
    ((LinearLayout)bindings[0]).setTag(null);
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
        return false;
    }
}
