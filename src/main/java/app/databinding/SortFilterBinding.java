/*
 * Binds a sort and filter bar whose RelativeLayout root has two sections. The filter section holds
 * a level image and text plus a filter list. The sort section holds an image, a text and a
 * horizontal scroller of newest, date, cheapest and expensive options. The id map gives these
 * thirteen views slots 1 to 13, mapBindings fills a fourteen-slot array, and the constructor hands
 * them to SortFilterBaseBinding in that class's order. Nothing is bound dynamically, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SortFilterBinding extends SortFilterBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(com.mivero.R.id.rl_filter, 1);
    viewIdMap.put(com.mivero.R.id.cl_level, 2);
    viewIdMap.put(com.mivero.R.id.iv_level, 3);
    viewIdMap.put(com.mivero.R.id.tv_level, 4);
    viewIdMap.put(com.mivero.R.id.rv_filters, 5);
    viewIdMap.put(com.mivero.R.id.rl_sort, 6);
    viewIdMap.put(com.mivero.R.id.iv_sort, 7);
    viewIdMap.put(com.mivero.R.id.tv_sort, 8);
    viewIdMap.put(com.mivero.R.id.sv_sort, 9);
    viewIdMap.put(com.mivero.R.id.tv_newest, 10);
    viewIdMap.put(com.mivero.R.id.tv_date, 11);
    viewIdMap.put(com.mivero.R.id.tv_cheapest, 12);
    viewIdMap.put(com.mivero.R.id.tv_expensive, 13);
  }

  public long dirtyFlags = -1L;

  public SortFilterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private SortFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order differs from the slot order: cl_level (2) comes before rl_filter (1), and the
    // text views run cheapest (12), date (11), expensive (13), level (4), newest (10), sort (8).
    // Check the base signature when editing.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (RelativeLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (HorizontalScrollView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        );
    ((RelativeLayout) bindings[0])
        .setTag(null);
    root.setTag(com.mivero.R.id.dataBinding, this);

    // invalidateAll runs last, after the root tag is set, so the first rebind is queued only for a
    // fully built binding.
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
