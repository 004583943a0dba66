/*
 * Binds a comment row layout to ReviewItemBinding in the same way: mapBindings fills an 11-slot
 * array by the indices in sViewsWithIds, and the private constructor casts the slots into the
 * superclass, tags the root and marks itself dirty. With no variables or observed fields, a rebind
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

public class CommentItemBinding extends ReviewItemBinding  {

    /**
     * Gives each view ID its slot from 1 to 10; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.iv_user, 1);
        sViewsWithIds.put(com.mivero.R.id.tv_user, 2);
        sViewsWithIds.put(com.mivero.R.id.rb_user, 3);
        sViewsWithIds.put(com.mivero.R.id.tv_date, 4);
        sViewsWithIds.put(com.mivero.R.id.tv_comment, 5);
        sViewsWithIds.put(com.mivero.R.id.rl_actions, 6);
        sViewsWithIds.put(com.mivero.R.id.rl_delete, 7);
        sViewsWithIds.put(com.mivero.R.id.tv_delete, 8);
        sViewsWithIds.put(com.mivero.R.id.rl_reply, 9);
        sViewsWithIds.put(com.mivero.R.id.tv_reply, 10);
    }

    public CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 covers the root plus ten views; raise it if an index above 10 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slot numbers: rb_user (slot 3) is
        // passed second and tv_user (slot 2) is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        // Sets bit 0 so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts as
            // all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
