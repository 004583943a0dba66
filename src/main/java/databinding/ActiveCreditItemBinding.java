/*
 * Finds the ten identified views of a credit row once and hands them to the base binding in slot
 * order. It then runs a bind cycle with no data: invalidateAll marks the binding dirty and
 * schedules a pass, and executeBindings only clears the flag. Once that pass runs,
 * hasPendingBindings turns false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_youtopin_active_credit (generated using databinding).
 */
public class ActiveCreditItemBinding extends app.databinding.RoomDetailBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are slots in the array that mapBindings fills; slot 0 belongs to the root,
        // which this class does not pass on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.cl_bathroom, 1);
        sViewsWithIds.put(com.mivero.R.id.cl_room_size, 2);
        sViewsWithIds.put(com.mivero.R.id.divider, 3);
        sViewsWithIds.put(com.mivero.R.id.space, 4);
        sViewsWithIds.put(com.mivero.R.id.tv_bathroom, 5);
        sViewsWithIds.put(com.mivero.R.id.text_view, 6);
        sViewsWithIds.put(com.mivero.R.id.tv_equipments, 7);
        sViewsWithIds.put(com.mivero.R.id.tv_room_size, 8);
        sViewsWithIds.put(com.mivero.R.id.tv_service, 9);
        sViewsWithIds.put(com.mivero.R.id.text_view2, 10);
    }

    public ActiveCreditItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root and the ten ids; null means the layout has no include tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActiveCreditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched. Each cast must match the view type the
        // layout declares for that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Stores this binding as the root's tag so it can later be looked up from the view.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
