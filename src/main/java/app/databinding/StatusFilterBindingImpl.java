/*
 * Binds a status filter screen with an app bar and toolbar, a back icon and title, a radio group
 * with complete and active choices, a capacity input with remaining text, and a submit button. The
 * constructor maps these into a 14-slot array with a ConstraintLayout root and passes them to the
 * superclass. The dirty-flag methods only track the initial rebind, because the layout declares no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class StatusFilterBindingImpl extends FilterToolbarBinding  {

    /**
     * Slots 1 to 13, one per id; rb_complete is slot 7 and rb_active slot 8, but they are passed
     * to the superclass with active first.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.rg_status, 6);
        sViewsWithIds.put(R.id.rb_complete, 7);
        sViewsWithIds.put(R.id.rb_active, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.tv_capacity, 10);
        sViewsWithIds.put(R.id.tv_remaining, 11);
        sViewsWithIds.put(R.id.et_capacity, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }

    public StatusFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 covers the root in slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private StatusFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type; for example slot 12 (R.id.et_capacity) must
        // be an EditText or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.mivero.views.LoadingTextButton) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Records one pending pass and schedules it, so hasPendingBindings is true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
