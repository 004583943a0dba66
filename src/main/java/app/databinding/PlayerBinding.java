/*
 * Concrete binding for a media player layout with no variables. The public constructor has
 * ViewDataBinding.mapBindings fill a 26-slot array from the view tree. The private constructor
 * then casts each slot to its view type, passes them to MediaPlayerBinding, clears the root's tag
 * and stores this binding on the root. mDirtyFlags is the only state: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.virtualiz.blurshadowimageview.BlurShadowImageView;

public class PlayerBinding extends MediaPlayerBinding {
  /**
   * Slot numbers for the id-matched views run from 1 to 25, so the array passed to mapBindings
   * needs at least 26 entries, with slot 0 kept for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.mivero.R.id.iv_bg, 1);
    sViewsWithIds.put(com.mivero.R.id.iv_bg2, 2);
    sViewsWithIds.put(com.mivero.R.id.toolbar, 3);
    sViewsWithIds.put(com.mivero.R.id.iv_back, 4);
    sViewsWithIds.put(com.mivero.R.id.iv_share, 5);
    sViewsWithIds.put(com.mivero.R.id.iv_bookmark, 6);
    sViewsWithIds.put(com.mivero.R.id.iv_gift, 7);
    sViewsWithIds.put(com.mivero.R.id.cl_controllers, 8);
    sViewsWithIds.put(com.mivero.R.id.iv_cover, 9);
    sViewsWithIds.put(com.mivero.R.id.iv_blur, 10);
    sViewsWithIds.put(com.mivero.R.id.tv_type, 11);
    sViewsWithIds.put(com.mivero.R.id.tv_title, 12);
    sViewsWithIds.put(com.mivero.R.id.iv_like, 13);
    sViewsWithIds.put(com.mivero.R.id.tv_duration, 14);
    sViewsWithIds.put(com.mivero.R.id.seekBar, 15);
    sViewsWithIds.put(com.mivero.R.id.tv_time, 16);
    sViewsWithIds.put(com.mivero.R.id.ll_controls, 17);
    sViewsWithIds.put(com.mivero.R.id.iv_previous, 18);
    sViewsWithIds.put(com.mivero.R.id.iv_backward, 19);
    sViewsWithIds.put(com.mivero.R.id.ic_backward_seconds, 20);
    sViewsWithIds.put(com.mivero.R.id.iv_play, 21);
    sViewsWithIds.put(com.mivero.R.id.iv_forward, 22);
    sViewsWithIds.put(com.mivero.R.id.ic_forward_seconds, 23);
    sViewsWithIds.put(com.mivero.R.id.iv_next, 24);
    sViewsWithIds.put(com.mivero.R.id.rv_pages, 25);
  }

  /**
   * Starts with every bit set, so the binding reads as pending even before invalidateAll runs;
   * each method that touches it holds this object's monitor.
   */
  public long mDirtyFlags = -1L;

  public PlayerBinding(DataBindingComponent bindingComponent, View root) {
    // The mapping has to happen inside the this(...) call, because Java allows no statement before
    // delegating to another constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow MediaPlayerBinding's parameter order, not slot order: cl_controllers in
    // slot 8 goes first, and rv_pages in slot 25 is the nineteenth. Each slot from 1 to 25 is
    // passed once, and a cast that does not match the inflated view throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[8]
        , (ImageView) bindings[20]
        , (ImageView) bindings[23]
        , (ImageView) bindings[4]
        , (ImageView) bindings[19]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[10]
        , (ImageView) bindings[6]
        , (BlurShadowImageView) bindings[9]
        , (ImageView) bindings[22]
        , (ImageView) bindings[7]
        , (ImageView) bindings[13]
        , (ImageView) bindings[24]
        , (ImageView) bindings[21]
        , (ImageView) bindings[18]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[17]
        , (RecyclerView) bindings[25]
        , (SeekBar) bindings[15]
        , (Toolbar) bindings[3]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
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
