/*
 * Data binding for a search-list layout with no variables. mapBindings fills a 16-slot view array
 * through the static id map. The constructor casts those slots into the SearchResultsBinding
 * constructor, clears tags and registers the binding on the root. dirtyFlags, guarded by the
 * instance lock, moves from set (invalidateAll) to cleared (executeBindings) and is reported by
 * hasPendingBindings.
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

public class SearchListBinding2 extends SearchResultsBinding {
    /**
     * Slots 0 to 2 are not reached through this map: 0 is the root, 1 is the shimmer layout and 2
     * is an optional LinearLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    
    public long dirtyFlags;

    public SearchListBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover the highest mapped index, 15 (cta_regions).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdToIndex));
    }

    private SearchListBinding2(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // Each index must match the superclass parameter type at that position. For example, slot
        // 1 must be a ShimmerFrameLayout and slot 9 a SwipeRefreshLayout.
        super(bindingComponent, view, 0, (ConstraintLayout) boundViews[5], (CallToActionLayout) boundViews[14], (CallToActionLayout) boundViews[15], (EditText) boundViews[7], (ImageView) boundViews[8], (ImageView) boundViews[12], (ImageView) boundViews[6], (AppBarLayout) boundViews[3], (ContentLoadingProgressBar) boundViews[13], (RelativeLayout) boundViews[11], (RecyclerView) boundViews[10], (ShimmerFrameLayout) boundViews[1], (SwipeRefreshLayout) boundViews[9], (Toolbar) boundViews[4]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) boundViews[0]).setTag(null);
        // Slot 2 may be empty. When it is filled, it must be a LinearLayout, or the cast throws
        // ClassCastException.
        if (boundViews[2] != null) {
            View rootView = (View) boundViews[2];
            LinearLayout layout = (LinearLayout) rootView;
            Objects.requireNonNull(rootView, "rootView");
        }
        // Resets the tag on the superclass's shimmer view after mapping, as is done for the root
        // above.
        this.shimmerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Indices start at 3 because slots 0 to 2 are filled outside this map.
        viewIdToIndex.put(R.id.materialup_appbar, 3);
        viewIdToIndex.put(R.id.toolbar, 4);
        viewIdToIndex.put(R.id.cl_search, 5);
        viewIdToIndex.put(R.id.iv_search, 6);
        viewIdToIndex.put(R.id.et_search, 7);
        viewIdToIndex.put(R.id.iv_clear_search, 8);
        viewIdToIndex.put(R.id.swipeRefreshLayout, 9);
        viewIdToIndex.put(R.id.rv_list, 10);
        viewIdToIndex.put(R.id.rl_no_content, 11);
        viewIdToIndex.put(R.id.iv_no_content, 12);
        viewIdToIndex.put(R.id.progress, 13);
        viewIdToIndex.put(R.id.cta_filter, 14);
        viewIdToIndex.put(R.id.cta_regions, 15);
    }

    /**
     * Returning false tells the caller that variableId was not handled.
     */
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
