/*
 * Concrete binding for a transaction row layout with no variables: it finds the views through a
 * six-entry id table, hands them to IconTextBinding and keeps one dirty flag that only schedules
 * and clears an empty rebind.
 */
package app.databinding;

import android.view.View;

public class TransactionBinding extends IconTextBinding  {

  /**
   * Slot 0 of the seven-entry bindings array is the root, so ids are numbered 1 to 6.
   */
  public static final  android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.mivero.R.id.tv_amount, 1);
    sViewsWithIds.put(com.mivero.R.id.tv_toman, 2);
    sViewsWithIds.put(com.mivero.R.id.tv_sheba, 3);
    sViewsWithIds.put(com.mivero.R.id.tv_time, 4);
    sViewsWithIds.put(com.mivero.R.id.tv_status, 5);
    sViewsWithIds.put(com.mivero.R.id.iv_status, 6);
  }

  public TransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private TransactionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order: iv_status in slot 6 comes first, then
    // tv_amount in slot 1, tv_sheba, tv_status, tv_time and tv_toman in slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.mivero.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 before requestRebind means hasPendingBindings reports true until
        // the scheduled executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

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
