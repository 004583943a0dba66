/*
 * Binds a list layout with a see-all button and a RecyclerView inside a LinearLayout top view; no
 * variables are declared, so only a dirty flag is tracked. The public constructor maps three views
 * and passes them to SeeAllListBinding6 in that constructor's parameter order. It then clears a
 * tag, registers itself on the root and invalidates. requestRebind() later leads to
 * executeBindings(), which clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.views.SeeAllButton;

public class SeeAllListBinding7 extends SeeAllListBinding6  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 0 belongs to the top view; 1 and 2 must match the casts in the private
        // constructor.
        viewsWithIds.put(com.mivero.R.id.sab_more, 1);
        viewsWithIds.put(com.mivero.R.id.rv_list, 2);
    }

    /**
     * -1 makes the binding dirty from construction, before invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;

    public SeeAllListBinding7(DataBindingComponent bindingComponent, View root) {
        // Size 3 must exceed the highest mapped index, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private SeeAllListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The top view from index 0 comes first, then the RecyclerView from index 2 before the
        // button from index 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[2],
                (SeeAllButton) bindings[1]);
        firstLayout.setTag(null);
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Clearing to zero makes hasPendingBindings() false until the next invalidateAll().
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
        // The local field count is 0, so no observable field can mark this binding dirty.
        return false;
    }
}
