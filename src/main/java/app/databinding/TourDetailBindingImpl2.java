/*
 * Binds a layout of 33 id-bearing views under a NestedScrollView root to typed references. The
 * public constructor has mapBindings fill a 34-slot array, with slot 0 the root and slots 1 to 33
 * found by id through sViewsWithIds. The private constructor casts each slot and passes the views
 * to the superclass. A pending rebind is then tracked in mDirtyFlags under this object's lock:
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TourDetailBindingImpl2 extends app.databinding.TourDetailBaseBinding {

    /**
     * rl_begin_date, rl_car, rl_capacity and rl_hiking each open a group of four consecutive
     * slots, starting at 12, 16, 20 and 24. Each group is a RelativeLayout, an ImageView, a title
     * TextView and a value TextView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.cv_image, 1);
        sViewsWithIds.put(com.mivero.R.id.pager, 2);
        sViewsWithIds.put(com.mivero.R.id.indicator, 3);
        sViewsWithIds.put(com.mivero.R.id.tv_name, 4);
        sViewsWithIds.put(com.mivero.R.id.tv_duration, 5);
        sViewsWithIds.put(com.mivero.R.id.ll_leader, 6);
        sViewsWithIds.put(com.mivero.R.id.tv_leader_code, 7);
        sViewsWithIds.put(com.mivero.R.id.tv_leader_title, 8);
        sViewsWithIds.put(com.mivero.R.id.ll_edit, 9);
        sViewsWithIds.put(com.mivero.R.id.tv_edit_icon, 10);
        sViewsWithIds.put(com.mivero.R.id.tv_edit, 11);
        sViewsWithIds.put(com.mivero.R.id.rl_begin_date, 12);
        sViewsWithIds.put(com.mivero.R.id.iv_calendar, 13);
        sViewsWithIds.put(com.mivero.R.id.tv_begin_title, 14);
        sViewsWithIds.put(com.mivero.R.id.tv_begin_date, 15);
        sViewsWithIds.put(com.mivero.R.id.rl_car, 16);
        sViewsWithIds.put(com.mivero.R.id.iv_car, 17);
        sViewsWithIds.put(com.mivero.R.id.tv_car_title, 18);
        sViewsWithIds.put(com.mivero.R.id.tv_car, 19);
        sViewsWithIds.put(com.mivero.R.id.rl_capacity, 20);
        sViewsWithIds.put(com.mivero.R.id.iv_capacity, 21);
        sViewsWithIds.put(com.mivero.R.id.tv_capacity_title, 22);
        sViewsWithIds.put(com.mivero.R.id.tv_capacity, 23);
        sViewsWithIds.put(com.mivero.R.id.rl_hiking, 24);
        sViewsWithIds.put(com.mivero.R.id.iv_hiking, 25);
        sViewsWithIds.put(com.mivero.R.id.tv_hiking_title, 26);
        sViewsWithIds.put(com.mivero.R.id.tv_hiking, 27);
        sViewsWithIds.put(com.mivero.R.id.tv_desc, 28);
        sViewsWithIds.put(com.mivero.R.id.rv_includes, 29);
        sViewsWithIds.put(com.mivero.R.id.rv_excludes, 30);
        sViewsWithIds.put(com.mivero.R.id.btn_discount, 31);
        sViewsWithIds.put(com.mivero.R.id.rl_not_buy, 32);
        sViewsWithIds.put(com.mivero.R.id.tv_not_buy, 33);
    }

    public TourDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the highest slot, 33 for tv_not_buy, plus one. A new id needs its slot number and
        // this size raised together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private TourDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: bindings[31] (btn_discount,
        // cast to TextView) is first and bindings[33] (tv_not_buy) last. The four group ImageViews
        // come as 13, 21, 17, 25, which is calendar, capacity, car, hiking. Their RelativeLayouts
        // come as 12, 20, 16, 24, the same order. A slot whose view has another type throws
        // ClassCastException, while an unfilled slot passes null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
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
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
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
            , (android.widget.TextView) bindings[33]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding tag so the library can return
        // it for that view.
        root.setTag(com.mivero.R.id.dataBinding, this);
        // Overwrites the all-ones value that the field initializer set once super returned with
        // 0x1, and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only value set; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Running a rebind only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
