/*
 * Connects the tour_content layout's 33 ID-bearing views to the view fields of its superclass and
 * tracks only whether a rebind is pending, since the layout binds no data. The public constructor
 * has mapBindings walk the view tree once into an Object array indexed by the slots in
 * sViewsWithIds, and the private one casts each slot and passes it up. After that, invalidateAll
 * sets mDirtyFlags, hasPendingBindings reads it and executeBindings clears it, all under
 * synchronized(this).
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout tour_content (generated using databinding).
 */
public class TourContentBinding extends app.databinding.TourContentBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast at the same index in the private constructor:
        // bindings[1] is cast to TextView, so this ID must name a TextView or building the binding
        // throws ClassCastException.
        sViewsWithIds.put(com.mivero.R.id.discount_button, 1);
        sViewsWithIds.put(com.mivero.R.id.image_layout, 2);
        sViewsWithIds.put(com.mivero.R.id.indicator, 3);
        sViewsWithIds.put(com.mivero.R.id.iv_calendar, 4);
        sViewsWithIds.put(com.mivero.R.id.iv_capacity, 5);
        sViewsWithIds.put(com.mivero.R.id.iv_car, 6);
        sViewsWithIds.put(com.mivero.R.id.iv_hiking, 7);
        sViewsWithIds.put(com.mivero.R.id.edit_layout, 8);
        sViewsWithIds.put(com.mivero.R.id.leader_layout, 9);
        sViewsWithIds.put(com.mivero.R.id.pager, 10);
        sViewsWithIds.put(com.mivero.R.id.begin_date_layout, 11);
        sViewsWithIds.put(com.mivero.R.id.capacity_layout, 12);
        sViewsWithIds.put(com.mivero.R.id.car_layout, 13);
        sViewsWithIds.put(com.mivero.R.id.hiking_layout, 14);
        sViewsWithIds.put(com.mivero.R.id.not_buy_layout, 15);
        sViewsWithIds.put(com.mivero.R.id.secondary_list, 16);
        sViewsWithIds.put(com.mivero.R.id.includes_list, 17);
        sViewsWithIds.put(com.mivero.R.id.begin_date_text, 18);
        sViewsWithIds.put(com.mivero.R.id.begin_date_title, 19);
        sViewsWithIds.put(com.mivero.R.id.capacity_text, 20);
        sViewsWithIds.put(com.mivero.R.id.capacity_title, 21);
        sViewsWithIds.put(com.mivero.R.id.car_text, 22);
        sViewsWithIds.put(com.mivero.R.id.car_title, 23);
        sViewsWithIds.put(com.mivero.R.id.description_text, 24);
        sViewsWithIds.put(com.mivero.R.id.duration_text, 25);
        sViewsWithIds.put(com.mivero.R.id.edit_text, 26);
        sViewsWithIds.put(com.mivero.R.id.edit_icon, 27);
        sViewsWithIds.put(com.mivero.R.id.hiking_text, 28);
        sViewsWithIds.put(com.mivero.R.id.hiking_title, 29);
        sViewsWithIds.put(com.mivero.R.id.leader_code_text, 30);
        sViewsWithIds.put(com.mivero.R.id.leader_title, 31);
        sViewsWithIds.put(com.mivero.R.id.name_text, 32);
        sViewsWithIds.put(com.mivero.R.id.not_buy_text, 33);
    }

    public TourContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the length of the array mapBindings fills, one more than the highest slot (33); a
        // view added at slot 34 would need this raised to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private TourContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the count of observed local fields, which is why onFieldChange has
        // nothing to react to; the casts follow the superclass parameter order, which here matches
        // slots 1 to 33.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.mivero.views.socialTextView.SocialTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.mivero.views.fontIcon.FontTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        setRootTag(root);
        // Instance field initializers run after super returns, so mDirtyFlags starts at all ones
        // and is set to 0x1 here; either way it is non-zero, and the binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No bound variables, so one dirty bit is enough.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; ViewDataBinding then schedules the pending bindings, which end
        // in executeBindings clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; with no included bindings this flag is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all there is to do: no view here takes a value from a binding
            // expression, so nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
