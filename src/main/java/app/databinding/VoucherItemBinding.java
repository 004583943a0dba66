/*
 * Binds a voucher row showing an amount, a row text, a currency text and receive and expire dates
 * with titles. The static table maps each view id to a slot, mapBindings fills an array of 11
 * views, and the private constructor casts them into RoomDetailBindingBase. It then tags the root
 * with the binding and requests the first rebind. With no variables or observed fields, a rebind
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class VoucherItemBinding extends RoomDetailBindingBase {

    /**
     * The slots 1 to 10 must agree with the casts below; for example, R.id.divider is slot 10 and
     * is cast to View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.tv_row, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_toman, 4);
        sViewsWithIds.put(R.id.cl_dates, 5);
        sViewsWithIds.put(R.id.tv_date_receive, 6);
        sViewsWithIds.put(R.id.tv_date_expire, 7);
        sViewsWithIds.put(R.id.tv_date_receive_title, 8);
        sViewsWithIds.put(R.id.tv_date_expire_title, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }


    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public VoucherItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 11 covers slot 0 for the root plus registered slots 1 to 10; adding an id at slot 11
        // would need 12.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    // viewArray holds the layout's views by the indices registered above; index 0 is the root.
    private VoucherItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] viewArray) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 5, the
        // dates layout, precedes slot 1, the main layout.
        super(component, view, 0, (ConstraintLayout) viewArray[5], (ConstraintLayout) viewArray[1],
                (View) viewArray[10], (TextView) viewArray[3], (TextView) viewArray[7], (TextView) viewArray[9],
                (TextView) viewArray[6], (TextView) viewArray[8], (TextView) viewArray[2], (TextView) viewArray[4]);
        ConstraintLayout rootView = (ConstraintLayout) viewArray[0];

        // Clears the tag on the root so later tag reads on it return null.
        rootView.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(view) find this
        // binding from the root.
        view.setTag(R.id.dataBinding, this);
        // Called after all views are assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running bindings only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is enough, because hasPendingBindings only tests for non-zero.
            dirtyFlags = 1L;
        }
        // Done after the lock is released, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }
}
