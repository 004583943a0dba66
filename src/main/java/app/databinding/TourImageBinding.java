/*
 * Binding for a layout whose root is itself a ShapeableImageView. With no id table, mapBindings
 * fills a single slot, the root, which becomes the superclass's image. There are no variables, so
 * rebinding only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.google.android.material.imageview.ShapeableImageView;

public class TourImageBinding extends ShapeableImageBinding {
  public long dirtyFlags = -1;

  public TourImageBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    // This clears the tag on the image, which is the root itself, before the binding registers
    // itself on that same view.
    this.shapeableImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which zeroes the flag so hasPendingBindings turns
    // false.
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
