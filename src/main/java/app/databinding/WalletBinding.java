/*
 * Concrete binding for a screen layout with a PieChart and no variables.
 * ViewDataBinding.mapBindings fills a 36-slot array, and the private constructor casts all 36
 * slots and passes them to ChartDashboardBinding. It then clears the refresh layout's tag, stores
 * this binding on the root and marks it dirty. The dirty flag is the only state after
 * construction, and a rebind just resets it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.views.charting.charts.PieChart;

public class WalletBinding extends ChartDashboardBinding {
  /**
   * Ids map to slots 1 to 35; slot 0 is the root SwipeRefreshLayout, which has no entry in this
   * table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.mivero.R.id.cl_main, 1);
    sViewsWithIds.put(com.mivero.R.id.cl_top, 2);
    sViewsWithIds.put(com.mivero.R.id.appbar, 3);
    sViewsWithIds.put(com.mivero.R.id.iv_back, 4);
    sViewsWithIds.put(com.mivero.R.id.tv_title, 5);
    sViewsWithIds.put(com.mivero.R.id.pc_amount, 6);
    sViewsWithIds.put(com.mivero.R.id.cl_amount, 7);
    sViewsWithIds.put(com.mivero.R.id.tv_toman, 8);
    sViewsWithIds.put(com.mivero.R.id.tv_amount_title, 9);
    sViewsWithIds.put(com.mivero.R.id.tv_amount, 10);
    sViewsWithIds.put(com.mivero.R.id.ll1, 11);
    sViewsWithIds.put(com.mivero.R.id.ll_credit, 12);
    sViewsWithIds.put(com.mivero.R.id.iv_credit, 13);
    sViewsWithIds.put(com.mivero.R.id.tv_credit_toman, 14);
    sViewsWithIds.put(com.mivero.R.id.ll_cash, 15);
    sViewsWithIds.put(com.mivero.R.id.iv_cash, 16);
    sViewsWithIds.put(com.mivero.R.id.tv_cash_toman, 17);
    sViewsWithIds.put(com.mivero.R.id.tv_credit, 18);
    sViewsWithIds.put(com.mivero.R.id.tv_cash, 19);
    sViewsWithIds.put(com.mivero.R.id.ll_credit_title, 20);
    sViewsWithIds.put(com.mivero.R.id.tv_credit_title, 21);
    sViewsWithIds.put(com.mivero.R.id.view_credit, 22);
    sViewsWithIds.put(com.mivero.R.id.ll_cash_title, 23);
    sViewsWithIds.put(com.mivero.R.id.tv_cash_title, 24);
    sViewsWithIds.put(com.mivero.R.id.view_cash, 25);
    sViewsWithIds.put(com.mivero.R.id.view_center, 26);
    sViewsWithIds.put(com.mivero.R.id.ll_withdrawal, 27);
    sViewsWithIds.put(com.mivero.R.id.cl_withdrawal, 28);
    sViewsWithIds.put(com.mivero.R.id.tv_withdrawal, 29);
    sViewsWithIds.put(com.mivero.R.id.ll_recharge, 30);
    sViewsWithIds.put(com.mivero.R.id.cl_recharge, 31);
    sViewsWithIds.put(com.mivero.R.id.ll_info, 32);
    sViewsWithIds.put(com.mivero.R.id.cl_info, 33);
    sViewsWithIds.put(com.mivero.R.id.ll_transaction, 34);
    sViewsWithIds.put(com.mivero.R.id.cl_transaction, 35);
  }

  /**
   * Read and written only inside synchronized(this) blocks, so hasPendingBindings sees the value
   * set by the latest invalidateAll or executeBindings.
   */
  public long mDirtyFlags = -1L;

  public WalletBinding(DataBindingComponent bindingComponent, View root) {
    // 36 is the array size: slots 0 to 35, one for each view the private constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }

  private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 3 goes first as a
    // RelativeLayout, the root in slot 0 is the twenty-second argument as a SwipeRefreshLayout,
    // and the plain Views from slots 25, 26 and 22 come last. Every slot from 0 to 35 is passed
    // once, and a cast that disagrees with the inflated layout throws ClassCastException before
    // the superclass constructor runs.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (ConstraintLayout) bindings[33]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[31]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[35]
        , (ConstraintLayout) bindings[28]
        , (ImageView) bindings[4]
        , (ImageView) bindings[16]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[27]
        , (PieChart) bindings[6]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[19]
        , (TextView) bindings[24]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[21]
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[29]
        , (View) bindings[25]
        , (View) bindings[26]
        , (View) bindings[22]
        );
    // refreshLayout is only set by the superclass constructor, so this call has to come after super.
    refreshLayout.setTag(null);
    // A keyed tag is separate from the plain tag cleared above, so code holding only the root view
    // can fetch this binding with getTag and the dataBinding id.
    root.setTag(com.mivero.R.id.dataBinding, this);
    // Sets the flags to 1 and schedules a rebind; once that pass zeroes the flags,
    // hasPendingBindings returns false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
      mDirtyFlags = 0L;
    }
  }

    /**
     * Returning false tells ViewDataBinding that the variable id was not handled.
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
