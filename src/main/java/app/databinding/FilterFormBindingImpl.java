/*
 * Binds a filter form layout that has no binding variables and no expressions. The static table
 * gives each view id an index into the array that mapBindings fills by walking the view tree. The
 * private constructor casts each entry and hands it to the superclass, tags the root with this
 * binding, and then marks it dirty. Because there is nothing to bind, a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.mivero.R;
import com.mivero.views.crystalRangeSeekBar.widgets.CrystalRangeSeekbar;

public class FilterFormBindingImpl extends AbstractFilterBinding   {

    /**
     * Keys are view ids and values are indices 1 to 41. Index 0 is not listed here, and the
     * constructor reads it as the FrameLayout it passes first.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings returns true even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.rl_close, 1);
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.nsv_main, 3);
        viewIdMap.put(R.id.rl_price_buttons, 4);
        viewIdMap.put(R.id.tv_from_one_to_three, 5);
        viewIdMap.put(R.id.divider1, 6);
        viewIdMap.put(R.id.tv_lower_than_million, 7);
        viewIdMap.put(R.id.tv_from_three_to_five, 8);
        viewIdMap.put(R.id.tv_more_than_five_million, 9);
        viewIdMap.put(R.id.tv_from, 10);
        viewIdMap.put(R.id.tv_to, 11);
        viewIdMap.put(R.id.et_min_price, 12);
        viewIdMap.put(R.id.et_max_price, 13);
        viewIdMap.put(R.id.tv_max_price, 14);
        viewIdMap.put(R.id.tv_min_price, 15);
        viewIdMap.put(R.id.rsb_tours, 16);
        viewIdMap.put(R.id.tv_expensive, 17);
        viewIdMap.put(R.id.tv_inexpensive, 18);
        viewIdMap.put(R.id.divider4, 19);
        viewIdMap.put(R.id.tv_start_title, 20);
        viewIdMap.put(R.id.rl_start, 21);
        viewIdMap.put(R.id.tv_start_title2, 22);
        viewIdMap.put(R.id.tv_start, 23);
        viewIdMap.put(R.id.divider5, 24);
        viewIdMap.put(R.id.rg_type, 25);
        viewIdMap.put(R.id.rb_domestic, 26);
        viewIdMap.put(R.id.rb_foreign, 27);
        viewIdMap.put(R.id.rl_domestic, 28);
        viewIdMap.put(R.id.sp_terms, 29);
        viewIdMap.put(R.id.divider6, 30);
        viewIdMap.put(R.id.tv_difficulty_title, 31);
        viewIdMap.put(R.id.tv_difficulty_question, 32);
        viewIdMap.put(R.id.rl_difficulty, 33);
        viewIdMap.put(R.id.sp_difficulty, 34);
        viewIdMap.put(R.id.tv_leader, 35);
        viewIdMap.put(R.id.et_leader, 36);
        viewIdMap.put(R.id.rl_actions, 37);
        viewIdMap.put(R.id.divider9, 38);
        viewIdMap.put(R.id.tv_clear, 39);
        viewIdMap.put(R.id.divider8, 40);
        viewIdMap.put(R.id.tv_submit, 41);
    }

    public FilterFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 42 covers index 0 plus the 41 mapped indices, so index 41 (tv_submit)
        // is the last valid entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, viewIdMap));
    }
     private FilterFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] t) {
        // Arguments follow the superclass parameter order, not index order; for example t[6]
        // (divider1) comes second and t[11] (tv_to) comes last. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) t[0]
            , (View) t[6]
            , (View) t[19]
            , (View) t[24]
            , (View) t[30]
            , (View) t[40]
            , (View) t[38]
            , (EditText) t[36]
            , (EditText) t[13]
            , (EditText) t[12]
            , (ImageView) t[2]
            , (NestedScrollView) t[3]
            , (RadioButton) t[26]
            , (RadioButton) t[27]
            , (RadioGroup) t[25]
            , (RelativeLayout) t[37]
            , (RelativeLayout) t[1]
            , (RelativeLayout) t[33]
            , (RelativeLayout) t[28]
            , (RelativeLayout) t[4]
            , (RelativeLayout) t[21]
            , (CrystalRangeSeekbar) t[16]
            , (Spinner) t[34]
            , (Spinner) t[29]
            , (TextView) t[39]
            , (TextView) t[32]
            , (TextView) t[31]
            , (TextView) t[17]
            , (TextView) t[10]
            , (TextView) t[5]
            , (TextView) t[8]
            , (TextView) t[18]
            , (TextView) t[35]
            , (TextView) t[7]
            , (TextView) t[14]
            , (TextView) t[15]
            , (TextView) t[9]
            , (TextView) t[23]
            , (TextView) t[20]
            , (TextView) t[22]
            , (TextView) t[41]
            , (TextView) t[11]
            );
        // Clears the tag on the container after mapping has read it.
        this.filterContainer.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the rebind it requests only happens once every view field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write from racing with a rebind that clears it.
        synchronized(this) {
                // A single bit is enough, because nothing but a full refresh can be marked dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag finishes the rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Returning false tells the caller that no variable with this id was accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports that no rebind is needed.
        return false;
    }
}
