/*
 * Concrete binding for the tour detail layout, whose NestedScrollView root holds 32 mapped
 * children. The static viewIds table gives each child id a slot, mapBindings fills a 33-slot
 * array, and the constructor casts the slots into TourContentBinding2's parameter order. It then
 * tags the root with this binding and marks itself dirty. With no binding variables,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class TourDetailBinding7 extends TourContentBinding2 {
  /**
   * The table is filled once for all instances; slots 1 to 32 come from here, and slot 0 is the
   * NestedScrollView root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * -1 sets every bit, so the object reports pending work from the moment it exists.
   */
  public long dirtyFlags = -1;

  // View ids mapped to their index in the bindings array.
  static {
    viewIds.put(R.id.cv_image, 1);
    viewIds.put(R.id.pager, 2);
    viewIds.put(R.id.indicator, 3);
    viewIds.put(R.id.tv_name, 4);
    viewIds.put(R.id.tv_duration, 5);
    viewIds.put(R.id.ll_leader, 6);
    viewIds.put(R.id.tv_leader_code, 7);
    viewIds.put(R.id.tv_leader_title, 8);
    viewIds.put(R.id.ll_edit, 9);
    viewIds.put(R.id.tv_edit_icon, 10);
    viewIds.put(R.id.tv_edit, 11);
    viewIds.put(R.id.rl_begin_date, 12);
    viewIds.put(R.id.iv_calendar, 13);
    viewIds.put(R.id.tv_begin_title, 14);
    viewIds.put(R.id.tv_begin_date, 15);
    viewIds.put(R.id.rl_car, 16);
    viewIds.put(R.id.iv_car, 17);
    viewIds.put(R.id.tv_car_title, 18);
    viewIds.put(R.id.tv_car, 19);
    viewIds.put(R.id.rl_capacity, 20);
    viewIds.put(R.id.iv_capacity, 21);
    viewIds.put(R.id.tv_capacity_title, 22);
    viewIds.put(R.id.tv_capacity, 23);
    viewIds.put(R.id.rl_hiking, 24);
    viewIds.put(R.id.iv_hiking, 25);
    viewIds.put(R.id.tv_hiking_title, 26);
    viewIds.put(R.id.tv_hiking, 27);
    viewIds.put(R.id.tv_desc, 28);
    viewIds.put(R.id.rv_includes, 29);
    viewIds.put(R.id.btn_discount, 30);
    viewIds.put(R.id.rl_not_buy, 31);
    viewIds.put(R.id.tv_not_buy, 32);
  }

  public TourDetailBinding7(DataBindingComponent bindingComponent, View root) {
    // The array has 33 slots: the 32 mapped ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIds));
  }

  private TourDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the alphabetical order of the ids rather than the slot numbers:
    // btn_discount (slot 30) is first and cv_image (slot 1) second. The null sits in the
    // secondaryList position, so secondaryList is null on every instance of this class.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[30]
        , (android.widget.RelativeLayout) bindings[1]
        , (me.relex.circleindicator.CircleIndicator) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[31]
        , null
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (com.mivero.views.socialTextView.SocialTextView) bindings[28]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (com.mivero.views.fontIcon.FontTextView) bindings[10]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[32]
        );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    // Registering the binding on the root lets DataBindingUtil.getBinding(root) return it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A flag of 1 plus requestRebind schedules executeBindings, and hasPendingBindings returns
        // true until it runs.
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
      // After this, hasPendingBindings returns false until invalidateAll sets the flag again.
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
