/*
 * Gives typed access to a password form: an app bar with a back image, two password inputs with
 * their layouts, and a submit button, with no data variables. mapBindings fills a 12-slot array
 * from VIEW_IDS, with the root in slot 0, and the private constructor casts each slot and passes
 * it to the superclass. mDirtyFlags, written under the instance lock, marks a rebind as pending
 * between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordBinding extends ProfileFormBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each id's value is its slot. rl_root1 takes 1 because 0 is the root, and the largest
        // value, 11 for btn_submit, fixes the array size at 12 in the public constructor.
        VIEW_IDS.put(R.id.rl_root1, 1);
        VIEW_IDS.put(R.id.appbar, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.iv_back, 4);
        VIEW_IDS.put(R.id.rl_root2, 5);
        VIEW_IDS.put(R.id.cl_inputs, 6);
        VIEW_IDS.put(R.id.tl_new_password, 7);
        VIEW_IDS.put(R.id.et_new_password, 8);
        VIEW_IDS.put(R.id.tl_repeat_password, 9);
        VIEW_IDS.put(R.id.et_repeat_password, 10);
        VIEW_IDS.put(R.id.btn_submit, 11);
    }

    public long mDirtyFlags = -1;

    public ChangePasswordBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, VIEW_IDS));
    }

    private ChangePasswordBinding(DataBindingComponent component, View view, Object[] objectView) {
        // The root RelativeLayout from slot 0 is passed seventh and the submit button from slot 11
        // second, following the superclass parameter order rather than slot order.
        super(component, view, 0, (AppBarLayout) objectView[2], (LoadingTextButton) objectView[11], (ConstraintLayout) objectView[6], (TextInputEditText) objectView[8], (TextInputEditText) objectView[10], (ImageView) objectView[4], (RelativeLayout) objectView[0], (LinearLayout) objectView[1], (ScrollView) objectView[5], (TextInputLayout) objectView[7], (TextInputLayout) objectView[9], (Toolbar) objectView[3]);
        headerLayout.setTag(null);

        view.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used here; any non-zero value means a rebind is pending.
            mDirtyFlags = 0x1;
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
        return false;
    }
}
