/*
 * Binds a photo gallery card: a CardView root holding a title, a close button, the main photo,
 * forward and backward controls and a photo list. The id map assigns slots 1 to 8 and mapBindings
 * fills a nine-slot array. The constructor then reorders those slots to match
 * PhotoGalleryBaseBinding's parameter order. The dirty flag only records pending rebinds, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PhotoGalleryBinding extends PhotoGalleryBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(com.mivero.R.id.tv_title, 1);
    viewIdMap.put(com.mivero.R.id.iv_close, 2);
    viewIdMap.put(com.mivero.R.id.iv_photo, 3);
    viewIdMap.put(com.mivero.R.id.cl_forward, 4);
    viewIdMap.put(com.mivero.R.id.iv_forward, 5);
    viewIdMap.put(com.mivero.R.id.cl_backward, 6);
    viewIdMap.put(com.mivero.R.id.iv_backward, 7);
    viewIdMap.put(com.mivero.R.id.rv_photos, 8);
  }

  public long dirtyFlags = -1L;

  public PhotoGalleryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private PhotoGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here follows the base constructor, not the id map: slot 6 (cl_backward) comes
    // first and slot 1 (tv_title) comes last. Adding a view therefore means updating the map, the
    // array size and this list together.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[1]
        );
    ((CardView) bindings[0])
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
}
