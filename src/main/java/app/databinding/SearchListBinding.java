/*
 * Gives typed access to a search list screen with an app bar, a search field, a swipe-to-refresh
 * RecyclerView, a placeholder and a progress bar, and declares no data variables. mapBindings
 * fills a 10-slot array, with the root RelativeLayout in slot 0 and the VIEW_IDS views in slots 1
 * to 9. The private constructor casts each slot into the superclass's parameter order.
 * mDirtyFlags, written under the instance lock, marks a rebind as pending from invalidateAll until
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.views.ListPlaceHolderView;
import com.google.android.material.appbar.AppBarLayout;

public class SearchListBinding extends SwipeListBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.materialup_appbar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.iv_back, 3);
        VIEW_IDS.put(R.id.et_search, 4);
        VIEW_IDS.put(R.id.iv_search_title, 5);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 6);
        VIEW_IDS.put(R.id.rv_list, 7);
        VIEW_IDS.put(R.id.placeholder, 8);
        VIEW_IDS.put(R.id.progress, 9);
    }

    public long mDirtyFlags = -1;

    public SearchListBinding(DataBindingComponent component, View view) {
        // The size, 10, must exceed the highest slot in VIEW_IDS, which is 9 for progress.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, VIEW_IDS));
    }

    private SearchListBinding(DataBindingComponent component, View view, Object[] objectView) {
        // et_search from slot 4 goes first and the toolbar from slot 2 goes last, following the
        // superclass parameter order rather than slot order.
        super(component, view, 0, (EditText) objectView[4], (ImageView) objectView[3], (ImageView) objectView[5], (AppBarLayout) objectView[1], (ListPlaceHolderView) objectView[8], (ContentLoadingProgressBar) objectView[9], (RecyclerView) objectView[7], (SwipeRefreshLayout) objectView[6], (Toolbar) objectView[2]);
        ((RelativeLayout) objectView[0]).setTag(null);

        view.setTag(com.mivero.R.id.dataBinding, this);
        // Called last so that the rebind it requests starts only after every view field and the
        // view tag are set.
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
