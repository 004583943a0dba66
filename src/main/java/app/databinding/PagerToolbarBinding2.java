/*
 * Binds a ConstraintLayout layout with an app bar, a toolbar, a back ImageView, a title TextView
 * and a NonSwipeableViewPager. The views are mapped by id into a 6-slot array and passed to the
 * superclass. Rebind state is one long, mDirtyFlags, read and written under this object's lock:
 * invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings compares it
 * with 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;

public class PagerToolbarBinding2 extends PagerToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 5 hold these ids; slot 0 holds the root, which is cast to ConstraintLayout in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    public PagerToolbarBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private PagerToolbarBinding2(final androidx.databinding.DataBindingComponent bindingComponent,
                                 final View view, final Object[] bindings) {
        // The pager is read from slot 5 and passed third, between the back button and the toolbar.
        // A view of a mismatched type fails its cast here.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (ImageView) bindings[3], (NonSwipeableViewPager) bindings[5], (Toolbar) bindings[2], (TextView) bindings[4]);
        // All bits set until invalidateAll() sets the flags to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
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
        // Called after the synchronized block ends; it schedules a rebind rather than running
        // executeBindings immediately.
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
        // Returns false for every field, so no observed change causes a rebind.
        return false;
    }
}
