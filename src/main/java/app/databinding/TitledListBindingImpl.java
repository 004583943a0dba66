/*
 * Binds a titled list layout in a ConstraintLayout to TitledListBinding without data variables.
 * mapBindings fills a 4-slot array: slot 0 the root, 1 iv_back, 2 tv_title, 3 rv_list. The private
 * constructor passes the back button, the list and the title to the superclass in that order.
 * dirtyFlags, under this object's lock, is the only state that changes afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

public class TitledListBindingImpl extends TitledListBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_back, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.rv_list, 3);
    }

    public long dirtyFlags = -1L;

    public TitledListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    // Receives the views found in the layout, indexed as in sViewIds
    private TitledListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rv_list (slot 3) comes before tv_title (slot 2) because the superclass takes the list
        // before the title.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3],
                (TextView) bindings[2]);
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
                // Any nonzero value counts as pending; executeBindings resets it to 0 the next
                // time it runs.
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
        // Returns false for every field id, since no observable fields are registered.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
