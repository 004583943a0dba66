/*
 * Binds a layout of 24 id-bearing views to typed references. The views are three groups, each a
 * ConstraintLayout, RadioButton, two TextViews and a cover View, plus a NestedScrollView, a
 * TextInputLayout with its TextInputEditText, a LinearLayout, loose TextViews and a submit button.
 * mapBindings fills a 25-slot array, with slot 0 the root LinearLayout and slots 1 to 24 found by
 * id through sViewsWithIds. The private constructor casts each slot and passes it to the
 * superclass. mDirtyFlags, guarded by this object's lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ChargeBindingImpl extends app.databinding.ContactFormBinding {

    /**
     * Each group of five ids (cl, rb, tv, tv_toman, cover) takes consecutive slots: 5 to 9, 10 to
     * 14 and 15 to 19.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.nsl_main, 1);
        sViewsWithIds.put(com.mivero.R.id.view_top, 2);
        sViewsWithIds.put(com.mivero.R.id.tv_charge, 3);
        sViewsWithIds.put(com.mivero.R.id.tv_charge_desc, 4);
        sViewsWithIds.put(com.mivero.R.id.cl_200, 5);
        sViewsWithIds.put(com.mivero.R.id.rb_200, 6);
        sViewsWithIds.put(com.mivero.R.id.tv_200, 7);
        sViewsWithIds.put(com.mivero.R.id.tv_200_toman, 8);
        sViewsWithIds.put(com.mivero.R.id.cover_200, 9);
        sViewsWithIds.put(com.mivero.R.id.cl_500, 10);
        sViewsWithIds.put(com.mivero.R.id.rb_500, 11);
        sViewsWithIds.put(com.mivero.R.id.tv_500, 12);
        sViewsWithIds.put(com.mivero.R.id.tv_500_toman, 13);
        sViewsWithIds.put(com.mivero.R.id.cover_500, 14);
        sViewsWithIds.put(com.mivero.R.id.cl_1000, 15);
        sViewsWithIds.put(com.mivero.R.id.rb_1000, 16);
        sViewsWithIds.put(com.mivero.R.id.tv_1000, 17);
        sViewsWithIds.put(com.mivero.R.id.tv_1000_toman, 18);
        sViewsWithIds.put(com.mivero.R.id.cover_1000, 19);
        sViewsWithIds.put(com.mivero.R.id.tl_desired, 20);
        sViewsWithIds.put(com.mivero.R.id.et_desired, 21);
        sViewsWithIds.put(com.mivero.R.id.tv_charge_code_title, 22);
        sViewsWithIds.put(com.mivero.R.id.ll_charge_code, 23);
        sViewsWithIds.put(com.mivero.R.id.btn_submit, 24);
    }

    public ChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24 for btn_submit, plus one; adding an id means raising this
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: bindings[24] (btn_submit) comes first
        // and bindings[2] (view_top) last. The ConstraintLayouts go 15, 5, 10, so cl_1000 precedes
        // cl_200 and cl_500. The covers, radio buttons and tv pairs use the same 1000, 200, 500
        // order. A cast to the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.mivero.views.LoadingTextButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the data-binding library find this binding from the root view later.
        root.setTag(com.mivero.R.id.dataBinding, this);
        // Replaces the all-ones value from the field initializer with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variable id is accepted, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * With a local field count of 0 no field is watched, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
