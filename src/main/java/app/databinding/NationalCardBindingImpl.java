/*
 * Binds the national card dialog layout, rooted in a SquareLayout, to NationalCardBinding with no
 * data variables. mapBindings fills a 3-slot array: slot 0 holds the root, slot 1 iv_national and
 * slot 2 tv_submit. The constructor passes these on, tags the root and requests a first rebind;
 * after that, dirtyFlags under this object's lock is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.SquareLayout;
import com.google.android.material.imageview.ShapeableImageView;

public class NationalCardBindingImpl extends NationalCardBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_national, 1);
        sViewIds.put(R.id.tv_submit, 2);
    }

    public long dirtyFlags = -1L;

    public NationalCardBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The count of 3 is the root plus the two ids in sViewIds; adding an id to the table
        // requires a matching increase here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // Receives the views found in the layout, indexed as in sViewIds
    private NationalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        ((SquareLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 and schedules the first executeBindings pass.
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
