/*
 * Binds a small dialog layout (a top view, a text and a submit button) to TwoLabelsBinding; no
 * data variables are involved. The public constructor finds the views with mapBindings and
 * sViewIds. The private constructor casts them, passes them to the superclass, attaches this
 * binding to the root and marks it dirty. After that, dirtyFlags is the only state that changes,
 * and executeBindings just clears it under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class ConfirmDialogBindingImpl extends TwoLabelsBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so three ids
        // need an array of 4.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view_top, 1);
        sViewIds.put(R.id.tv_text, 2);
        sViewIds.put(R.id.btn_submit, 3);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings walks the tree under root and fills the 4-slot array; for example, the view
        // with id tv_text lands in bindings[2].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    // Receives the views found in the layout, indexed as in sViewIds
    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3 (btn_submit) comes first, then slot 2
        // (tv_text), then slot 1 (view_top).
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
