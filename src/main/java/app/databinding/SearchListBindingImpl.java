/*
 * Binds a search-results layout that has no binding variables. The static table maps view ids to
 * indices 3 to 15 of the array mapBindings fills. The constructor casts those entries, plus index
 * 1 (the shimmer layout), and passes them to the superclass. It then checks the root of an
 * included layout at index 2, clears tags, tags the root with this binding and marks it dirty. A
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.views.CallToActionLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public class SearchListBindingImpl extends SearchResultsBinding   {

    /**
     * Indices 0, 1 and 2 are absent from this table; the constructor reads them as the root
     * RelativeLayout, the ShimmerFrameLayout and the included layout's root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, so a pending rebind is reported until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.materialup_appbar, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.cl_search, 5);
        viewIdMap.put(R.id.iv_search, 6);
        viewIdMap.put(R.id.et_search, 7);
        viewIdMap.put(R.id.iv_clear_search, 8);
        viewIdMap.put(R.id.swipeRefreshLayout, 9);
        viewIdMap.put(R.id.rv_list, 10);
        viewIdMap.put(R.id.rl_no_content, 11);
        viewIdMap.put(R.id.iv_no_content, 12);
        viewIdMap.put(R.id.progress, 13);
        viewIdMap.put(R.id.cta_filter, 14);
        viewIdMap.put(R.id.cta_regions, 15);
    }

    public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen entries hold indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }
     private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] t) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) t[5]
            , (CallToActionLayout) t[14]
            , (CallToActionLayout) t[15]
            , (EditText) t[7]
            , (ImageView) t[8]
            , (ImageView) t[12]
            , (ImageView) t[6]
            , (AppBarLayout) t[3]
            , (ContentLoadingProgressBar) t[13]
            , (RelativeLayout) t[11]
            , (RecyclerView) t[10]
            , (ShimmerFrameLayout) t[1]
            , (SwipeRefreshLayout) t[9]
            , (Toolbar) t[4]
            );
        ((RelativeLayout) t[0]).setTag(null);
        // root of the included layout
        if (t[2] != null) {
            // This only runs when index 2 was filled, so the null check below always passes here.
            View includedView = (View) t[2];
            Objects.requireNonNull(includedView, "rootView");
            // The cast throws ClassCastException if the included root is not a LinearLayout, so
            // that layout must keep a LinearLayout at its top.
            LinearLayout layout = (LinearLayout) includedView;
        }
        // shimmerLayout is the t[1] entry passed above, now stored by the superclass.
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the tags are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the only kind of change this binding knows about.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions exist.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, field changes never trigger a rebind.
        return false;
    }
}
