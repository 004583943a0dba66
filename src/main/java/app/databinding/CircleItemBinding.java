/*
 * Binds a circle item layout whose ConstraintLayout root holds a cover image, a circle image and a
 * title. The static id map tells mapBindings which slot each view with an id lands in, and the
 * constructor casts those slots into CircleItemBaseBinding's parameters. There are no variables,
 * so the dirty flag only tracks whether a rebind is pending, and executeBindings clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CircleItemBinding extends CircleItemBaseBinding {
  /**
   * Slot 0 is the root, so the ids start at 1; the array passed to mapBindings needs room for the
   * highest slot, hence a size of 4.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(com.mivero.R.id.iv_cover, 1);
    viewIdMap.put(com.mivero.R.id.iv_circle, 2);
    viewIdMap.put(com.mivero.R.id.tv_title, 3);
  }

  public long dirtyFlags = -1L;

  public CircleItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private CircleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0])
        .setTag(null);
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
