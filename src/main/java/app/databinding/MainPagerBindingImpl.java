/*
 * Binds a screen with an app bar, a toolbar, a back icon, a ViewPager and an empty-state label.
 * The views are collected by id into a six-slot array, passed to the superclass, and the root is
 * tagged with this binding. No layout variables exist, so a binding pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivero.R;
import com.google.android.material.appbar.AppBarLayout;

public class MainPagerBindingImpl extends ViewPagerScreenBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.materialup_appbar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.iv_back, 3);
        VIEW_IDS.put(R.id.pager, 4);
        VIEW_IDS.put(R.id.tv_empty, 5);
    }

    public long dirtyFlags = -1L;

    public MainPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private MainPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not the slot numbers: slot 3 (iv_back) goes
        // first, then 1, 4, 2 and 5. A cast that does not match the view's type in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (AppBarLayout) bindings[1]
            , (ViewPager) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        // Posts the pass instead of running it, so hasPendingBindings returns true, because the
        // flag was just set to 1, until executeBindings runs.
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
