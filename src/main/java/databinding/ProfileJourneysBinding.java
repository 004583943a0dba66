/*
 * Binds profile_journeys_view into LoadingListBinding: an image, the root ConstraintLayout, a
 * list, a shimmer container and two text views. The view lookups happen once at construction.
 * Afterwards only the dirty flag changes, moving between invalidateAll and executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout profile_journeys_view (generated using databinding).
 */
public class ProfileJourneysBinding extends app.databinding.LoadingListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids occupy slots 1 to 5, and slot 0 is the root, so the array length is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.image_view, 1);
        sViewsWithIds.put(com.mivero.R.id.item_list, 2);
        sViewsWithIds.put(com.mivero.R.id.shimmer_layout, 3);
        sViewsWithIds.put(com.mivero.R.id.title_text, 4);
        sViewsWithIds.put(com.mivero.R.id.subtitle_text, 5);
    }

    public ProfileJourneysBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfileJourneysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the second argument, between the image and the list. The order
        // follows the parent's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No bound variables, so one dirty bit is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The synchronized read pairs with the locked writes in invalidateAll and executeBindings,
        // so a flag change made on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this clears the flag, hasPendingBindings returns false until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
