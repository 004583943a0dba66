/*
 * Binds a ConstraintLayout list layout that includes layout_no_feed as a nested binding, alongside
 * a SeeAllButton and a RecyclerView of users. Each of its lifecycle calls also reaches the
 * included header: invalidateAll marks both dirty, executeBindings runs the header's bindings
 * after clearing its own flags, and hasPendingBindings reports true if either has work. Its own
 * state is mDirtyFlags, under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.SeeAllButton;

public class UsersListBinding2 extends SeeAllListBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The 4 matches the 4-slot bindings array. setIncludes says the view in slot 0, the root,
        // includes layout_no_feed, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "layout_no_feed" }, new int[] { 1 },
                new int[] { R.layout.layout_no_feed });
        sViewsWithIds = new SparseIntArray();
        // sab_more and rv_users take slots 2 and 3, after the included layout's slot 1.
        sViewsWithIds.put(R.id.sab_more, 2);
        sViewsWithIds.put(R.id.rv_users, 3);
    }

    public UsersListBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        // Both the include table and the id table are passed, so mapBindings creates the nested
        // binding for slot 1 as well as finding the views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private UsersListBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View view, final Object[] bindings) {
        // localFieldCount is 1 here, where the other layouts pass 0, and slot 1 is cast to
        // LayoutNoFeedBinding2.
        super(bindingComponent, view, 1, (LayoutNoFeedBinding2) bindings[1], (RecyclerView) bindings[3], (SeeAllButton) bindings[2]);
        this.mDirtyFlags = -1L;
        // Links the included header back to this binding through mContainingBinding, but only when the header
        // exists.
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears own flags first, then calls executeBindingsOn() on the header outside the lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1; any non-zero value counts as pending in hasPendingBindings.
            this.mDirtyFlags = 2L;
        }
        // Marks the included binding dirty as well, before this binding's rebind is scheduled.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Called after the synchronized block ends, so this binding's lock is not held while the
        // header is queried.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, including the one local field, so no field change
        // requests a rebind.
        return false;
    }
}
