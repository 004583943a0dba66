/*
 * Concrete binding for a layout with an image and a border view. It maps both views from the
 * inflated tree by id, hands them to the ImageProfileBinding constructor, registers itself on the
 * root and marks itself dirty. With no variables, a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class ImageBorderBinding2 extends ImageProfileBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  // View ids mapped to their index in the bindings array.
  static {
    viewIds.put(R.id.iv_image, 1);
    viewIds.put(R.id.iv_border, 2);
  }

  public ImageBorderBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots: indices 1 and 2 come from viewIds, and index 0 holds the root, which is read as
    // a ConstraintLayout below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private ImageBorderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] (iv_border) is passed before bindings[1] (iv_image) to follow the superclass's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is only one thing to rebind. Right after construction
        // the flags read 1, so hasPendingBindings returns true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
