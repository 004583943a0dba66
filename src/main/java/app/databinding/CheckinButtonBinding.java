/*
 * Binds a layout whose root is a LinearLayout holding one view with id btn_add_checkin. The public
 * constructor maps the views into an array, and the private one passes them to the superclass and
 * registers the binding on the root. mDirtyFlags, guarded by this object's lock, records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

public class CheckinButtonBinding extends LoadingButtonBinding {
    /**
     * Maps btn_add_checkin to slot 1 of the bindings array; slot 0 holds the root, cast from
     * bindings[0] below.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_checkin, 1);
    }

    public CheckinButtonBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        // The count 2 sizes the array for the root plus one view, and null means there are no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private CheckinButtonBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                                 final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (LoadingTextButton) bindings[1], (LinearLayout) bindings[0]);
        // -1 sets every bit before invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;
        this.buttonContainer.setTag(null);
        // Registers under R.id.dataBinding so that DataBindingUtil.getBinding on the root returns
        // this object.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; the superclass was given
        // zero local fields.
        return false;
    }
}
