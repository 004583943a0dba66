/*
 * Binds the message dialog layout's title, text and submit views to TextPairBinding; the layout
 * has no variables or observed fields. Construction maps four slots, passes slots 3, 2 and 1 to
 * the superclass, clears the root LinearLayout's tag, tags root with this binding and marks it
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class MessageDialogBinding
  extends TextPairBinding
{
  /**
   * tv_title, tv_text and tv_submit take slots 1 to 3; slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.tv_text, 2);
    viewIdMap.put(R.id.tv_submit, 3);
  }
  
  public MessageDialogBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  
  // Views are mapped once and then handed to the superclass
  private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order is reversed here: tv_submit from slot 3 is the first view the superclass
    // receives.
    super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
    ((LinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flag is the whole binding step, since no variables exist to push into views.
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
