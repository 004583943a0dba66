/*
 * Binds a layout with three price-plan blocks, numbered 0 to 2. Each block is an outer and an
 * inner RelativeLayout, a price row, five labels and a radio button. The views are collected by id
 * into a 28-slot array, handed to the superclass grouped by view type, and the root is tagged with
 * this binding. With no layout variables, the other methods only manage the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class PricePlansBindingImpl extends FilterDialogBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots follow a fixed stride of 9: plan k uses slots 1 + 9k to 9 + 9k, always in the same
        // order. So the radio button of plan 1 sits at 1 + 9 + 8 = 18 and that of plan 2 at 27.
        // Slot 0 is the root, which gives 28 slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rl_pp0, 1);
        VIEW_IDS.put(R.id.tv_pp_famous_0, 2);
        VIEW_IDS.put(R.id.rl_pp0_inside, 3);
        VIEW_IDS.put(R.id.tv_pp_title_0, 4);
        VIEW_IDS.put(R.id.rl_pp_price_0, 5);
        VIEW_IDS.put(R.id.tv_pp_pre_0, 6);
        VIEW_IDS.put(R.id.tv_pp_price_0, 7);
        VIEW_IDS.put(R.id.tv_pp_percent_0, 8);
        VIEW_IDS.put(R.id.rb_pp_0, 9);
        VIEW_IDS.put(R.id.rl_pp1, 10);
        VIEW_IDS.put(R.id.tv_pp_famous_1, 11);
        VIEW_IDS.put(R.id.rl_pp1_inside, 12);
        VIEW_IDS.put(R.id.tv_pp_title_1, 13);
        VIEW_IDS.put(R.id.rl_pp_price_1, 14);
        VIEW_IDS.put(R.id.tv_pp_pre_1, 15);
        VIEW_IDS.put(R.id.tv_pp_price_1, 16);
        VIEW_IDS.put(R.id.tv_pp_percent_1, 17);
        VIEW_IDS.put(R.id.rb_pp_1, 18);
        VIEW_IDS.put(R.id.rl_pp2, 19);
        VIEW_IDS.put(R.id.tv_pp_famous_2, 20);
        VIEW_IDS.put(R.id.rl_pp2_inside, 21);
        VIEW_IDS.put(R.id.tv_pp_title_2, 22);
        VIEW_IDS.put(R.id.rl_pp_price_2, 23);
        VIEW_IDS.put(R.id.tv_pp_pre_2, 24);
        VIEW_IDS.put(R.id.tv_pp_price_2, 25);
        VIEW_IDS.put(R.id.tv_pp_percent_2, 26);
        VIEW_IDS.put(R.id.rb_pp_2, 27);
    }

    public long dirtyFlags = -1L;

    public PricePlansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 28 must cover the highest slot in VIEW_IDS, or mapBindings has no room for the
        // last views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, VIEW_IDS));
    }
    private PricePlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the root, views are passed sorted by id name: rb ids, then rl ids, then tv ids,
        // each in ascending order, with plans 0, 1 and 2 next to each other. The superclass takes
        // them by position, so adding a view means changing VIEW_IDS, the array size and this list
        // together. The rl_pp_price_* views are cast to LinearLayout and must be that type in the
        // layout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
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
                dirtyFlags = 1L;
        }
        // The pass is posted, not run, so the flag stays at 1 until executeBindings sets it back
        // to 0.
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
