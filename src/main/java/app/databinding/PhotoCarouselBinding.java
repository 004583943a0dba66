/*
 * Binds a photo carousel screen: an app bar, a toolbar with back image and title, a banner view,
 * forward and backward controls, a photo and a RecyclerView. It declares no variables, so apart
 * from wiring views it only keeps a dirty flag. The public constructor maps twelve views by id and
 * casts each to the type BannerListBinding expects, in that constructor's order. It then clears
 * the top view's tag, registers itself and invalidates; executeBindings() later clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.infiniteBanner.InfiniteBannerView;
import com.google.android.material.appbar.AppBarLayout;

public class PhotoCarouselBinding extends BannerListBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 11 are read back by position in the private constructor, so renumbering one
        // here means changing its cast there too.
        viewsWithIds.put(com.mivero.R.id.appbar, 1);
        viewsWithIds.put(com.mivero.R.id.toolbar, 2);
        viewsWithIds.put(com.mivero.R.id.iv_back, 3);
        viewsWithIds.put(com.mivero.R.id.tv_title, 4);
        viewsWithIds.put(com.mivero.R.id.carousel, 5);
        viewsWithIds.put(com.mivero.R.id.iv_photo, 6);
        viewsWithIds.put(com.mivero.R.id.cl_forward, 7);
        viewsWithIds.put(com.mivero.R.id.iv_forward, 8);
        viewsWithIds.put(com.mivero.R.id.cl_backward, 9);
        viewsWithIds.put(com.mivero.R.id.iv_backward, 10);
        viewsWithIds.put(com.mivero.R.id.rv_photos, 11);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() is true until the first executeBindings().
     */
    public long dirtyFlags = -1;

    public PhotoCarouselBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover the top view at index 0 plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private PhotoCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow index order. After the app bar (1) come the banner (5),
        // backward layout (9), forward layout (7), back image (3), backward image (10), forward
        // image (8), photo (6), list (11), toolbar (2) and title (4).
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (InfiniteBannerView) bindings[5],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (ImageView) bindings[3],
                (ImageView) bindings[10], (ImageView) bindings[8], (ImageView) bindings[6],
                (RecyclerView) bindings[11], (Toolbar) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers in invalidateAll() and executeBindings().
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }
}
