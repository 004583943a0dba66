/*
 * Concrete binding for a CardView layout with two TextViews, tv_text and btn_submit, and no
 * variables. After mapping three slots it passes both views to HeaderTextBinding, clears the
 * CardView's tag, stores this binding on the root and triggers the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubmitCardBinding extends HeaderTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.mivero.R.id.tv_text, 1);
    sViewsWithIds.put(com.mivero.R.id.btn_submit, 2);
  }

  public long mDirtyFlags = -1L;

  public SubmitCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SubmitCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (btn_submit) is the first view argument and slot 1 (tv_text) the second, so
    // HeaderTextBinding's first TextView parameter receives the btn_submit view.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    final CardView _binding_0 = (CardView) bindings[0];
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
      // Nonzero means dirty. The value is -1 from the field initializer and 1 after invalidateAll,
      // until executeBindings resets it to 0.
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
