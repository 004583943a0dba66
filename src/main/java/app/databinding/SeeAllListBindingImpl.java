/*
 * Binds a list with a see-all button, rooted in a LinearLayout, to SeeAllListBinding9. mapBindings
 * fills a 3-slot array (slot 0 the root, slot 1 sab_more, slot 2 rv_list), which the private
 * constructor passes to the superclass. No variables are bound; dirtyFlags only tracks a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.SeeAllButton;

public class SeeAllListBindingImpl extends SeeAllListBinding9 {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.sab_more, 1);
        sViewIds.put(R.id.rv_list, 2);
    }

    public long dirtyFlags = -1L;

    public SeeAllListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // Receives the views found in the layout, indexed as in sViewIds
    private SeeAllListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other Impl classes, this one also hands the root from slot 0 to the
        // superclass, as the first view argument.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[2],
                (SeeAllButton) bindings[1]);
        // Clears the plain tag through the superclass field containerLayout, not through the
        // bindings array.
        this.containerLayout.setTag(null);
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
        // Nothing is stored; the call reports true for any variableId.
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
