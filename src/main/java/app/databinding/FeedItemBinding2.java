/*
 * Binds a CardView-rooted tree to the fields of ConstraintBinding. The tree holds a cover image, a
 * title, a place row and a profile block with name and time. The public constructor maps the tree
 * into an 11-slot array, and the private one casts the slots into the base fields, tags the root
 * and schedules the first rebind. With no variables and no observable fields, the binding only
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

public class FeedItemBinding2 extends ConstraintBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.mivero.R.id.iv_cover, 1);
        sViewsWithIds.put(com.mivero.R.id.tv_title, 2);
        sViewsWithIds.put(com.mivero.R.id.cl_place, 3);
        sViewsWithIds.put(com.mivero.R.id.iv_place, 4);
        sViewsWithIds.put(com.mivero.R.id.tv_place, 5);
        sViewsWithIds.put(com.mivero.R.id.rl_profile_image, 6);
        sViewsWithIds.put(com.mivero.R.id.iv_profile, 7);
        sViewsWithIds.put(com.mivero.R.id.iv_subscription_type, 8);
        sViewsWithIds.put(com.mivero.R.id.tv_username, 9);
        sViewsWithIds.put(com.mivero.R.id.tv_time, 10);
    }

    public FeedItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FeedItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots out of order because the base constructor takes its views in its
        // own parameter order; cl_place, the first argument, comes from slot 3. If a mapped id is
        // absent from the tree, its slot is null and so is the field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing to bind, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means mDirtyFlags is nonzero, which holds from the constructor's
            // invalidateAll until executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // mark everything dirty and schedule a rebind
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false reports that no observed field changed in a way that needs a rebind; with
     * zero local fields passed to super, none is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
