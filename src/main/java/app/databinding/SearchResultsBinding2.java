/*
 * Binds a search results screen whose RelativeLayout root holds an app bar, a toolbar, back and
 * title icons, a search field, a swipe-to-refresh list, a placeholder and a progress bar.
 * mapBindings collects the nine views that have ids into slots 1 to 9. The constructor passes them
 * to SearchResultsBaseBinding in that class's own order. setVariable rejects every id,
 * onFieldChange reports no change, and the dirty flag only tracks whether a rebind is pending.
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

import com.mivero.views.ListPlaceHolderView;
import com.google.android.material.appbar.AppBarLayout;

public class SearchResultsBinding2 extends SearchResultsBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(com.mivero.R.id.materialup_appbar, 1);
    viewIdMap.put(com.mivero.R.id.toolbar, 2);
    viewIdMap.put(com.mivero.R.id.iv_back, 3);
    viewIdMap.put(com.mivero.R.id.et_search, 4);
    viewIdMap.put(com.mivero.R.id.iv_search_title, 5);
    viewIdMap.put(com.mivero.R.id.swipeRefreshLayout, 6);
    viewIdMap.put(com.mivero.R.id.rv_list, 7);
    viewIdMap.put(com.mivero.R.id.placeholder, 8);
    viewIdMap.put(com.mivero.R.id.progress, 9);
  }

  public long dirtyFlags = -1L;

  public SearchResultsBinding2(DataBindingComponent bindingComponent, View root) {
    // Ten slots are needed: slot 0 for the root plus one for each id in viewIdMap. A smaller count
    // would leave no room for slot 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private SearchResultsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and argument order differ: et_search (4) comes first and toolbar (2) comes last.
    // Each cast must match the view type found under that id.
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (AppBarLayout) bindings[1]
        , (ListPlaceHolderView) bindings[8]
        , (ContentLoadingProgressBar) bindings[9]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[6]
        , (Toolbar) bindings[2]
        );
    ((RelativeLayout) bindings[0])
        .setTag(null);
    root.setTag(com.mivero.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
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
      dirtyFlags = 0x1L;
    }
    // The flag is set before requestRebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
