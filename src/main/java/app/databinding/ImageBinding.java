/*
 * Binds a layout whose top view is a single ImageView and which has no id-mapped children and no
 * variables. The constructor maps that one view, clears its tag, registers itself on the root and
 * invalidates. After that, executeBindings() only resets the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends PlaceholderBinding  {

    /**
     * Starts at -1 so the binding counts as dirty even before invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With null for the id map, only the view at index 0 is found, and the size 1 fits exactly
        // that.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((ImageView) bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // 1 is the only dirty bit this binding uses; any nonzero value makes
                // hasPendingBindings() true.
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
        return false;
    }
}
