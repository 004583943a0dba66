/*
 * Binds a screen made of an app bar, a toolbar with a back image and title, and a pager. The
 * static table maps each view id to a slot, mapBindings fills an array of views by those slots,
 * and the private constructor casts the slots and passes them to ToolbarPagerBindingBase. The
 * binding then tags itself onto the root and marks itself dirty with a rebind request. The layout
 * has no variables or observed fields, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;

public class PagerScreenBinding extends ToolbarPagerBindingBase {

    /**
     * Each slot number must agree with the cast in the private constructor; for example,
     * R.id.pager is slot 5 and object[5] is cast to NonSwipeableViewPager.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }


    /**
     * All bits set at start, so hasPendingBindings() reports pending changes until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public PagerScreenBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 6 is the array size: slot 0 for the root plus the registered slots 1 to 5, so it must be
        // one more than the highest slot in the table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // object holds the layout's views by the indices registered above; index 0 is the root.
    private PagerScreenBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        // The casts are passed in the order the base constructor declares, which differs from slot
        // order: slot 3, the back image, comes before slot 5, the pager.
        super(component, view, 0, (AppBarLayout) object[1], (ImageView) object[3],
                (NonSwipeableViewPager) object[5], (Toolbar) object[2], (TextView) object[4]);
        ConstraintLayout rootView = (ConstraintLayout) object[0];

        // Clears any tag left on the inflated root, so later code reading the root's tag sees
        // null.
        rootView.setTag(null);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(view) return
        // this instance for the root.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so a scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps flag writes consistent with reads in hasPendingBindings().
        synchronized(this) {
            // Writes 1 rather than -1; either value is non-zero, which is all hasPendingBindings
            // checks.
            dirtyFlags = 1L;
        }
        // Called outside the lock, so the rebind is scheduled without holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }
}
