/*
 * Concrete binding for the subscription screen. The static viewIds table gives each of 42 child
 * ids a slot, mapBindings fills a 43-slot array from the inflated tree, and the constructor casts
 * each slot and passes it to ProfileBinding3. It then clears the mapping tag, registers itself on
 * the root and marks itself dirty. The layout has no variables, so the dirty flag is the only
 * state, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class SubscriptionBinding extends ProfileBinding3 {
  /**
   * The table is shared by all instances and filled once by the static block. It uses indices 1 to
   * 42, which leaves 0 for the root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * -1 has every bit set, so the binding counts as pending even before invalidateAll runs.
   */
  public long dirtyFlags = -1;

  // View ids mapped to their index in the bindings array.
  static {
    viewIds.put(R.id.ll_root, 1);
    viewIds.put(R.id.appbar, 2);
    viewIds.put(R.id.toolbar, 3);
    viewIds.put(R.id.iv_back, 4);
    viewIds.put(R.id.sv_root, 5);
    viewIds.put(R.id.cl_root, 6);
    viewIds.put(R.id.iv_subscription, 7);
    viewIds.put(R.id.tv_subscription_title, 8);
    viewIds.put(R.id.tv_subscription_no, 9);
    viewIds.put(R.id.tv_subscription_type, 10);
    viewIds.put(R.id.tv_subscription_once_remain, 11);
    viewIds.put(R.id.tv_subscription_plus, 12);
    viewIds.put(R.id.tv_subscription_plus_remain, 13);
    viewIds.put(R.id.iv_circle, 14);
    viewIds.put(R.id.tv_subscription_booklet, 15);
    viewIds.put(R.id.tv_subscription_booklet_remain, 16);
    viewIds.put(R.id.divider_center, 17);
    viewIds.put(R.id.ll_tabs, 18);
    viewIds.put(R.id.tab_prime_plus, 19);
    viewIds.put(R.id.bg_plus, 20);
    viewIds.put(R.id.tab_booklet, 21);
    viewIds.put(R.id.bg_booklet, 22);
    viewIds.put(R.id.ll_plans, 23);
    viewIds.put(R.id.pager, 24);
    viewIds.put(R.id.line_0, 25);
    viewIds.put(R.id.tv_warning, 26);
    viewIds.put(R.id.line_2, 27);
    viewIds.put(R.id.tv_compare, 28);
    viewIds.put(R.id.tv_booklet, 29);
    viewIds.put(R.id.tv_prime_plus, 30);
    viewIds.put(R.id.tv_compare0, 31);
    viewIds.put(R.id.iv_yes0, 32);
    viewIds.put(R.id.iv_no0, 33);
    viewIds.put(R.id.tv_compare1, 34);
    viewIds.put(R.id.iv_yes1, 35);
    viewIds.put(R.id.iv_no1, 36);
    viewIds.put(R.id.tv_compare2, 37);
    viewIds.put(R.id.iv_yes2, 38);
    viewIds.put(R.id.iv_no2, 39);
    viewIds.put(R.id.line_1, 40);
    viewIds.put(R.id.cv_buy, 41);
    viewIds.put(R.id.btn_pay, 42);
  }

  public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 43 is one more than the highest index in viewIds (42), so slot 0 stays
    // free for the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, viewIds));
  }

  private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the alphabetical order of their ids, not in slot order: appbar (slot 2)
    // comes first, bg_booklet (22) second and btn_pay (42) fourth, and the root in slot 0 sits
    // between pager and sv_root. To add a view, give it a new viewIds slot, grow the array size
    // and pass it at the matching superclass position.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[20]
        , (com.mivero.views.LoadingTextButton) bindings[42]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[41]
        , (android.view.View) bindings[17]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[38]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[27]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.viewpager.widget.ViewPager) bindings[24]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[19]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[26]
        );
    // The tag is cleared through the superclass field headerLayout, so the view it reaches depends
    // on which argument ProfileBinding3 stores there.
    this.headerLayout.setTag(null);
    // Storing this binding under the dataBinding key lets it be recovered from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag and then calling requestRebind schedules executeBindings; until that
        // runs, hasPendingBindings returns true.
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
  public void executeBindings() {
    synchronized(this) {
      // The flags are zeroed under the same lock that invalidateAll uses, so hasPendingBindings
      // stays false until the next invalidation.
      this.dirtyFlags = 0;
    }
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
