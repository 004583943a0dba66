/*
 * Concrete binding for a request-list layout with no variables: it locates the layout's views by
 * id, passes them to DetailTextBinding and tracks a single dirty flag. Construction maps the
 * views, tags the root with this binding and calls invalidateAll, which schedules executeBindings;
 * that method only clears the flag.
 */
package app.databinding;

import android.view.View;

public class RequestListBinding extends DetailTextBinding  {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1 and
   * the array needs 13 entries.
   */
  public static final  android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.mivero.R.id.view_top, 1);
    sViewsWithIds.put(com.mivero.R.id.tv_title, 2);
    sViewsWithIds.put(com.mivero.R.id.cl_time, 3);
    sViewsWithIds.put(com.mivero.R.id.tv_time, 4);
    sViewsWithIds.put(com.mivero.R.id.tv_type, 5);
    sViewsWithIds.put(com.mivero.R.id.tv_all, 6);
    sViewsWithIds.put(com.mivero.R.id.tv_pending, 7);
    sViewsWithIds.put(com.mivero.R.id.tv_accepted, 8);
    sViewsWithIds.put(com.mivero.R.id.tv_cancel, 9);
    sViewsWithIds.put(com.mivero.R.id.tv_rejected, 10);
    sViewsWithIds.put(com.mivero.R.id.tv_clear, 11);
    sViewsWithIds.put(com.mivero.R.id.tv_submit, 12);
  }

  public RequestListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private RequestListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken from slots in the parent's parameter order, not id order: cl_time in
    // slot 3 goes first and view_top in slot 1 goes last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under the dataBinding tag lets the data-binding library return this
    // instance for the root view instead of binding it again.
    root.setTag(com.mivero.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag starts with all bits set and the constructor's invalidateAll narrows it to 1; any
      // non-zero value counts as pending until executeBindings sets it to 0, and every read and
      // write happens under this object's lock.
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
