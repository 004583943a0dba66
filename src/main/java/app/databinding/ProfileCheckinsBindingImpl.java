/*
 * Binds the check-ins layout, which includes a separate empty-view layout, to
 * ProfileCheckinsBinding. mapBindings fills a 6-slot array from both INCLUDES and sViewIds: slot 2
 * holds the included layout's binding, and slots 3 to 5 hold the views. The constructor registers
 * that binding as a child. After handling this binding's own dirtyFlags, invalidateAll,
 * hasPendingBindings and executeBindings each forward to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.PlayableRecyclerView;

public class ProfileCheckinsBindingImpl extends ProfileCheckinsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slot 1, the LinearLayout, contains one include whose binding goes into slot 2 and uses
        // layout profile_checkin_empty_view2. With the three ids below and the root at slot 0,
        // that fills 6 slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, 
            new String[] {"profile_checkin_empty_view2"},
            new int[] {2},
            new int[] {R.layout.profile_checkin_empty_view2});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rv_checkins, 3);
        sViewIds.put(R.id.progress_Bar, 4);
        sViewIds.put(R.id.nsv_empty, 5);
    }

    public long dirtyFlags = -1L;

    public ProfileCheckinsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewIds));
    }

    // Receives the views and the included binding found in the layout, indexed as in INCLUDES and sViewIds
    private ProfileCheckinsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TitleBinding) bindings[2], (NestedScrollView) bindings[5],
                (ContentLoadingProgressBar) bindings[4], (PlayableRecyclerView) bindings[3]);
        // Makes this binding the container of emptyView, so rebinding of the included layout is
        // driven from here.
        setContainedBinding(this.emptyView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, where the single-layout classes use 0x1; hasPendingBindings only
                // tests for a nonzero value.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated before this binding requests a rebind, so both are
        // dirty when executeBindings runs.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; a clean parent still reports pending work if
        // the included binding has some.
        if (emptyView.hasPendingBindings()) {
            return true;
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
        // Runs after this binding's flags are cleared, so the included layout is rebound in the
        // same pass.
        executeBindingsOn(emptyView);
    }
}
