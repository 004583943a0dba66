/*
 * Binds a layout that is a single ShapeableImageView, passes it to AvatarBaseBinding and registers
 * itself as that view's binding. The layout has no variables or observed fields, so the dirty flag
 * only records whether a rebind has been requested. The constructor sets the flag through
 * invalidateAll, and executeBindings clears it without touching the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class AvatarBinding2 extends AvatarBaseBinding {
  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;

  public AvatarBinding2(DataBindingComponent bindingComponent, View root) {
    // One slot is requested and no id map is given, so slot 0 holds the root image itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private AvatarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[0]
        );
    this.shapeableImage.setTag(null);
    root.setTag(com.mivero.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
