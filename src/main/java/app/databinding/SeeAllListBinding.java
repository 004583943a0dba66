/*
 * Gives typed access to a layout with a LinearLayout root, a RecyclerView and a see-all button,
 * with no data variables. mapBindings places the root in slot 0 and the two id-mapped views in
 * slots 1 and 2 of a 3-slot array. mDirtyFlags, written under the instance lock, records a pending
 * rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.SeeAllButton;

public class SeeAllListBinding extends SeeAllListBinding10 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sab_more, 1);
        VIEW_IDS.put(R.id.rv_list, 2);

    }

    /**
     * Non-zero from the start, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public SeeAllListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private SeeAllListBinding(DataBindingComponent component, View view, Object[] objectView) {
        super(component, view, 0, (LinearLayout) objectView[0], (RecyclerView) objectView[2], (SeeAllButton) objectView[1]);
        container.setTag(null);

        view.setTag(com.mivero.R.id.dataBinding, this);
        // Runs after the tag is stored, so the rebind it schedules finds a fully set-up binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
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
