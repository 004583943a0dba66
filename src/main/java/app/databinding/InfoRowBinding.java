/*
 * Concrete binding for a row layout with two TextViews and no variables. The public constructor
 * maps the view tree into a three-slot array, hands both TextViews to TextPairBinding2 and tags
 * the root with this binding. mDirtyFlags drives the rebind cycle: invalidateAll marks it dirty
 * and schedules a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoRowBinding extends TextPairBinding2 {
  /**
   * Maps each view id to its slot in the mapped array; slot 0 is left for the root, so tv_title
   * lands in slot 1 and tv_value in slot 2, the order in which they reach the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.mivero.R.id.tv_title, 1);
    sViewsWithIds.put(com.mivero.R.id.tv_value, 2);
  }

  public long mDirtyFlags = -1L;

  public InfoRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    final ConstraintLayout _binding_0 = (ConstraintLayout) bindings[0];
    _binding_0.setTag(null);
    root.setTag(com.mivero.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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
