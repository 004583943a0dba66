/*
 * Binds the tabbed screen layout, rooted in a RelativeLayout, to TabbedScreenBinding with no data
 * variables. mapBindings fills a 12-slot array, with the root at slot 0 and eleven views by id.
 * The private constructor casts each slot to its widget type and passes them in the superclass's
 * parameter order. dirtyFlags alone holds the rebinding state; invalidateAll sets it and
 * executeBindings clears it, both under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivero.R;
import com.mivero.views.fontIcon.FontTextView;
import com.google.android.material.appbar.AppBarLayout;

public class TabbedScreenBindingImpl extends TabbedScreenBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Eleven ids. The slot numbers here must match the casts in the private constructor, or a
        // view lands in the wrong parameter or fails its cast.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.materialup_appbar, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.iv_back, 3);
        sViewIds.put(R.id.ll_menu, 4);
        sViewIds.put(R.id.tv_menu, 5);
        sViewIds.put(R.id.tv_font, 6);
        sViewIds.put(R.id.tv_share, 7);
        sViewIds.put(R.id.tv_star, 8);
        sViewIds.put(R.id.tv_headphone, 9);
        sViewIds.put(R.id.pager, 10);
        sViewIds.put(R.id.tv_empty, 11);
    }

    public long dirtyFlags = -1L;

    public TabbedScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    // Receives the views found in the layout, indexed as in sViewIds
    private TabbedScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The font-icon views are passed as slot 6 (tv_font), 9 (tv_headphone), 5 (tv_menu), 7
        // (tv_share) and 8 (tv_star), following the superclass parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[4],
                (AppBarLayout) bindings[1], (ViewPager) bindings[10], (Toolbar) bindings[2],
                (TextView) bindings[11], (FontTextView) bindings[6], (FontTextView) bindings[9],
                (FontTextView) bindings[5], (FontTextView) bindings[7], (FontTextView) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
