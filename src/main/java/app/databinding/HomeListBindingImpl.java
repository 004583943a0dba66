/*
 * Binds a home list screen with a top action bar, a progress bar, a pull-to-refresh container, a
 * recycler view and a call-to-action view, and nests the binding of an included floating-button
 * layout. Binding state flows downward: invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding and then on the included one. As a result, a rebind of the parent also
 * refreshes the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

import java.util.Objects;

public class HomeListBindingImpl extends RecyclerLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; the view in slot 2 holds the include content_fab_home, whose binding
        // is placed in slot 4 of the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[] {"content_fab_home"},
            new int[] {4}, new int[] {R.layout.content_fab_home});
        // Ids take slots 5 to 9, above the slots 0 to 4 used by the root, the containers and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ta_layout, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.cta_parties, 9);
    }
    public final MediaCardBindingBase mboundView2;

    public HomeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivero.views.CallToActionLayout) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.mivero.views.TopActionLayout) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // checks that the included layout's root is a LinearLayout
        if (bindings[3] != null) {
            View includedRoot = (View) bindings[3];
            Objects.requireNonNull(includedRoot, "rootView");
            android.widget.LinearLayout includedLayout = (android.widget.LinearLayout) includedRoot;
        }
        ((android.widget.RelativeLayout) bindings[2]).setTag(null);
        // Slot 4 holds a binding object rather than a view, because sIncludes routes the included
        // layout there.
        this.mboundView2 = (MediaCardBindingBase) bindings[4];
        // links the included binding back to this one
        if (this.mboundView2 != null) {
            // mContainingBinding is set on the included binding to point back to this one.
            setContainedBinding(this.mboundView2);
        }
        root.setTag(R.id.dataBinding, this);
        // Must come after mboundView2 is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding too, so its views are refreshed on the same pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include alone is enough to report pending bindings, even when
        // this binding's flags are 0.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right after clearing this binding's flags,
        // instead of waiting for its own scheduled rebind.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
