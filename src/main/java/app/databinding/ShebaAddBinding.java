/*
 * Builds the binding for an add-entry form layout with a list, an input field, an error text and
 * two action buttons. It maps 17 views by ID plus a FrameLayout root, casts each one and passes
 * them to EditFormBinding. It then registers on the root and marks itself dirty. Binding passes
 * only clear the lock-guarded mDirtyFlags, because the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

public class ShebaAddBinding extends EditFormBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot 0 is the root; IDs take slots 1–17.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_top, 1);
        VIEWS_WITH_IDS.put(R.id.cl_add, 2);
        VIEWS_WITH_IDS.put(R.id.iv_add, 3);
        VIEWS_WITH_IDS.put(R.id.tv_add, 4);
        VIEWS_WITH_IDS.put(R.id.tv_title, 5);
        VIEWS_WITH_IDS.put(R.id.tv_attention, 6);
        VIEWS_WITH_IDS.put(R.id.tv_desc, 7);
        VIEWS_WITH_IDS.put(R.id.cl_add_sheba, 8);
        VIEWS_WITH_IDS.put(R.id.iv_trash, 9);
        VIEWS_WITH_IDS.put(R.id.tv_ir, 10);
        VIEWS_WITH_IDS.put(R.id.et_sheba, 11);
        VIEWS_WITH_IDS.put(R.id.tv_error, 12);
        VIEWS_WITH_IDS.put(R.id.rv_list, 13);
        VIEWS_WITH_IDS.put(R.id.cl_actions, 14);
        VIEWS_WITH_IDS.put(R.id.btn_submit, 15);
        VIEWS_WITH_IDS.put(R.id.divider_actions, 16);
        VIEWS_WITH_IDS.put(R.id.btn_cancel, 17);
    }
    /**
     * Starts at -1L after widening; invalidateAll sets it to 1 and executeBindings to 0.
     */
    public long mDirtyFlags = -1;


    public ShebaAddBinding(DataBindingComponent _bindingComponent, View root) {
        // Eighteen slots hold the root and seventeen mapped views.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 18, null, VIEWS_WITH_IDS));
    }

    // Receives the views already mapped from the layout, indexed as in VIEWS_WITH_IDS
    private ShebaAddBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Arguments follow EditFormBinding's order, not slot order. For example btn_cancel (slot
        // 17) is passed before btn_submit (slot 15), and both are LoadingTextButton, so swapping
        // them would compile without error.
        super(_bindingComponent, root, 0, (LoadingTextButton) bindings[17], (LoadingTextButton) bindings[15],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[8],
                (View) bindings[16], (EditText) bindings[11], (ImageView) bindings[3], (ImageView) bindings[9],
                (RecyclerView) bindings[13], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[5], (View) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);

        // Registers this binding on the root under R.id.dataBinding, then schedules the first
        // pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
