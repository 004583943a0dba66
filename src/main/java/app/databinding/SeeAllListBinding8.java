/*
 * Concrete binding for a layout with a SeeAllButton and a RecyclerView under a LinearLayout root,
 * and no variables. The constructor maps three slots, passes root, list and button to
 * TripleSeparatorBinding, clears a tag, tags the root with this binding and marks everything dirty
 * so that a rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.SeeAllButton;

public class SeeAllListBinding8 extends TripleSeparatorBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.mivero.R.id.sab_more, 1);
    sViewsWithIds.put(com.mivero.R.id.rv_list, 2);
  }

  public long mDirtyFlags = -1L;

  public SeeAllListBinding8(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SeeAllListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (rv_list) is passed before slot 1 (sab_more), matching the superclass parameter order
    // rather than the id table.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (SeeAllButton) bindings[1]
        );
    ((LinearLayout) topSeparator).setTag(null);
    // A keyed tag is separate from the plain tag cleared just above, so code holding only the root
    // view can fetch this binding with getTag and the dataBinding id.
    root.setTag(com.mivero.R.id.dataBinding, this);
    // Sets mDirtyFlags to 1 and requests a rebind; because executeBindings only clears the flags,
    // the first pass changes no view.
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
