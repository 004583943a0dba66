/*
 * Binds a layout of three matching blocks and passes their views to the DetailFilterBinding
 * constructor; each block has two containers, a title, a price row with three text views, one more
 * text view and a radio button. The public constructor maps the root's view tree once into a
 * 28-slot array through BLOCK_VIEW_IDS, and the private constructor casts each slot to its view
 * type. The layout declares no variables or observable fields, so dirtyFlags is the only binding
 * state: it starts at -1, invalidateAll sets it to 1 and requests a rebind, executeBindings resets
 * it to 0 without touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BlockItemsBinding extends DetailFilterBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take 1 to 27. Each block uses nine consecutive slots starting at 9k+1 for block k: for block
     * 1, rl_bl1 is 10 and rb_bl_1 is 9*1+9 = 18.
     */
    public static final SparseIntArray BLOCK_VIEW_IDS = new SparseIntArray();

    /**
     * -1 has every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rl_bl0, 1);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_famous_0, 2);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rl_bl0_inside, 3);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_title_0, 4);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rl_bl_price_0, 5);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_pre_0, 6);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_price_0, 7);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_percent_0, 8);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rb_bl_0, 9);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rl_bl1, 10);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_famous_1, 11);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rl_bl1_inside, 12);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_title_1, 13);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rl_bl_price_1, 14);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_pre_1, 15);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_price_1, 16);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_percent_1, 17);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rb_bl_1, 18);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rl_bl2, 19);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_famous_2, 20);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rl_bl2_inside, 21);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_title_2, 22);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rl_bl_price_2, 23);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_pre_2, 24);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_price_2, 25);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.tv_bl_percent_2, 26);
        BLOCK_VIEW_IDS.put(com.mivero.R.id.rb_bl_2, 27);
    }

    public BlockItemsBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is one slot for the root plus the 27 mapped ids; a smaller count would leave the
        // higher indexes outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, BLOCK_VIEW_IDS));
    }

    // Receives the views mapped once from the root, indexed as in BLOCK_VIEW_IDS.
    private BlockItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or a ClassCastException is thrown
        // here. Slot 0, the root, becomes the ConstraintLayout argument, and the three radio
        // buttons come from slots 9, 18 and 27.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RadioButton) bindings[9],
                (RadioButton) bindings[18], (RadioButton) bindings[27], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[10], (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[19], (RelativeLayout) bindings[21], (LinearLayout) bindings[5],
                (LinearLayout) bindings[14], (LinearLayout) bindings[23], (TextView) bindings[2],
                (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[8], (TextView) bindings[17],
                (TextView) bindings[26], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[24],
                (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[25], (TextView) bindings[4],
                (TextView) bindings[13], (TextView) bindings[22]);
        // Clears the root layout's view tag after mapping; the binding itself is stored on the
        // next line under the dataBinding key, where DataBindingUtil.getBinding looks it up.
        this.rootLayout.setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        // Runs last, once every view is stored, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps writes to dirtyFlags consistent with the reads in hasPendingBindings and invalidateAll.
        synchronized (this) {
            // Only clears the pending state; no view is written because the layout binds no
            // expressions.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, which covers both the initial -1 and the 1
            // written by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag before calling requestRebind, so the request it starts sees the binding as
            // pending.
            dirtyFlags = 1L;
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
        // The super call registers 0 local fields, so no observed field exists and there is never
        // a change to report.
        return false;
    }
}
