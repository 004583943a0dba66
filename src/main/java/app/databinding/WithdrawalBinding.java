/*
 * A concrete binding with no variables. It maps the layout's views by id into a 27-slot array,
 * hands them to FormBinding2 in that constructor's order, and tracks a single dirty flag. The
 * static table gives each id a slot from 1 to 26, while slot 0 is cast to LinearLayout and its tag
 * cleared. After tagging the root with itself, the constructor calls invalidateAll, whose rebind
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WithdrawalBinding extends FormBinding2 {

    /**
     * Slots run from 1 to 26, so mapBindings is told 27; a new view needs a fresh slot and a
     * larger count.
     */
    public static final SparseIntArray     WITHDRAWAL_VIEW_IDS = new SparseIntArray();
    /**
     * -1 leaves every bit set, so the binding counts as pending until the first executeBindings.
     */
    public long mWithdrawalDirtyFlags  = -1L;
    static{
        WITHDRAWAL_VIEW_IDS.put(R.id.nsl_main,1);
        WITHDRAWAL_VIEW_IDS.put(R.id.view_top,2);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_requests,3);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_charge,4);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_charge_desc,5);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_available,6);
        WITHDRAWAL_VIEW_IDS.put(R.id.cl_withdrawal,7);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_withdrawal_toman,8);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_withdrawal,9);
        WITHDRAWAL_VIEW_IDS.put(R.id.iv_withdrawal,10);
        WITHDRAWAL_VIEW_IDS.put(R.id.tl_withdrawal,11);
        WITHDRAWAL_VIEW_IDS.put(R.id.et_withdrawal,12);
        WITHDRAWAL_VIEW_IDS.put(R.id.cl_error,13);
        WITHDRAWAL_VIEW_IDS.put(R.id.iv_error,14);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_sheba_title,15);
        WITHDRAWAL_VIEW_IDS.put(R.id.cl_list_sheba,16);
        WITHDRAWAL_VIEW_IDS.put(R.id.iv_list_sheba,17);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_list_sheba,18);
        WITHDRAWAL_VIEW_IDS.put(R.id.cl_add_sheba,19);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_add_sheba_before,20);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_add_sheba,21);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_add_sheba_after,22);
        WITHDRAWAL_VIEW_IDS.put(R.id.cl_sheba,23);
        WITHDRAWAL_VIEW_IDS.put(R.id.tv_sheba,24);
        WITHDRAWAL_VIEW_IDS.put(R.id.cl_actions,25);
        WITHDRAWAL_VIEW_IDS.put(R.id.btn_submit,26);
    }

    public WithdrawalBinding(DataBindingComponent bindingComponent, View view) {
        // The mapped array is passed as an argument of this(...), the only way to compute it
        // before the private constructor runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, WITHDRAWAL_VIEW_IDS));
    }

    private WithdrawalBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows FormBinding2's parameters: slot 26 comes first, cast to LoadingTextButton,
        // and slot 2 comes last as a plain View. A mistyped slot fails here with
        // ClassCastException.
        super(bindingComponent, view, 0, (LoadingTextButton) bindings[26], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[7], (TextInputEditText) bindings[12], (ImageView) bindings[14], (ImageView) bindings[17],
                (ImageView) bindings[10], (NestedScrollView) bindings[1], (TextInputLayout) bindings[11], (TextView) bindings[21],
                (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[18], (TextView) bindings[3], (TextView) bindings[24], (TextView) bindings[15], (TextView) bindings[9],
                (TextView) bindings[8], (View) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mWithdrawalDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for 1 and for the starting -1 alike.
            if (mWithdrawalDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mWithdrawalDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers exist, so nothing ever asks for a rebind.
        return false;
    }
}
