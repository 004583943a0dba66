/*
 * Binds a profile media section: a LinearLayout root with a title, a shimmer placeholder and a
 * RecyclerView for media items, plus an inner LinearLayout and an included card. The constructor
 * maps six slots, passes four views to ShimmerListBinding, clears the tags on the root and the
 * inner layout, and stores this binding on the root. With no variables or observable fields, the
 * rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

import java.util.Objects;

public class ProfileMediaBinding extends ShimmerListBinding {
    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only slots 3 to 5 come from ids; slot 0 is the root, and slots 1 and 2 are read by index
        // in the constructor.
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(R.id.shimmer_profile_media, 4);
        VIEW_IDS.put(R.id.rv_medias, 5);
    }

    public ProfileMediaBinding(DataBindingComponent component, View root) {

        this(component, root, ViewDataBinding.mapBindings(component, root, 6,
                null, VIEW_IDS));
    }

    private ProfileMediaBinding(DataBindingComponent component, View root, Object[] objects) {
        // Views are passed as root (0), rv_medias (5), shimmer (4), tv_title (3).
        super(component, root,
                0, (android.widget.LinearLayout) objects[0], (androidx.recyclerview.widget.RecyclerView) objects[5], (com.facebook.shimmer.ShimmerFrameLayout) objects[4], (android.widget.TextView) objects[3]);
        this.listLayout.setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        // the included card is only checked through its root view
        if (objects[2] != null) {
            View cardRoot = (View) objects[2];
            Objects.requireNonNull(cardRoot, "rootView");
            // A non-null slot 2 that is not a CardView makes this cast throw ClassCastException.
            CardView cardView = (CardView) cardRoot;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
