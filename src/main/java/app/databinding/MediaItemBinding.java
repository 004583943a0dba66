/*
 * Binds a square media tile holding a picture view and two more image views, mapping the root and
 * three tagged views into a 4-slot array through MEDIA_VIEW_IDS and passing them to the
 * AvatarBinding constructor. No variables or observable fields exist, so dirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.SquareLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class MediaItemBinding extends AvatarBinding {
    public static final SparseIntArray MEDIA_VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        MEDIA_VIEW_IDS.put(com.mivero.R.id.iv_picture, 1);
        MEDIA_VIEW_IDS.put(com.mivero.R.id.iv_multi, 2);
        MEDIA_VIEW_IDS.put(com.mivero.R.id.iv_video, 3);
    }

    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: index 0 for the SquareLayout root and 1 to 3 for iv_picture, iv_multi and
        // iv_video.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, MEDIA_VIEW_IDS));
    }

    // Receives the views mapped once from the root, indexed as in MEDIA_VIEW_IDS.
    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is iv_multi (slot 2), iv_picture (slot 1), then iv_video (slot 3), matching
        // the superclass parameters rather than the slots; the view under iv_picture must be a
        // SimpleDraweeView or the cast fails.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (SimpleDraweeView) bindings[1], (ImageView) bindings[3]);
        ((SquareLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True both for the initial -1 and for the 1 that invalidateAll writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
