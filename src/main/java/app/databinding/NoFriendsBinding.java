/*
 * Binds a layout with a loading button and two LinearLayouts; it declares no variables, so it
 * keeps only a dirty flag. The public constructor maps three views and hands them to
 * LoadingButtonBinding2. It then clears a tag, registers this binding on the root and invalidates.
 * requestRebind() later runs executeBindings(), which just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.LoadingTextButton;

public class NoFriendsBinding extends LoadingButtonBinding2  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the top view; indices 1 and 2 here must match the casts in the private
        // constructor.
        viewsWithIds.put(com.mivero.R.id.ll_no_friends, 1);
        viewsWithIds.put(com.mivero.R.id.btn_show_suggest, 2);
    }

    /**
     * Starts at -1 so the binding counts as dirty from the moment it exists.
     */
    public long dirtyFlags = -1;

    public NoFriendsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 must exceed the highest mapped index, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private NoFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from index 2 comes first, then the top LinearLayout from index 0, then
        // ll_no_friends from index 1.
        super(bindingComponent, root, 0, (LoadingTextButton) bindings[2], (LinearLayout) bindings[0],
                (LinearLayout) bindings[1]);
        leftLayout.setTag(null);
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
        // Sets the dirty flag inside the lock so hasPendingBindings() on another thread sees a consistent value.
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
        // A local field count of 0 was passed to the super constructor, so no observable changes
        // arrive here.
        return false;
    }
}
