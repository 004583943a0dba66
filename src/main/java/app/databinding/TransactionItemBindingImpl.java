/*
 * Binds a transaction row layout in a ConstraintLayout to TransactionItemBinding without data
 * variables. mapBindings fills an 8-slot array, with slot 0 the root and slots 1 to 7 from
 * sViewIds. The private constructor casts each slot and passes it in the superclass's parameter
 * order. After construction only dirtyFlags changes, under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class TransactionItemBindingImpl extends TransactionItemBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cl_type, 1);
        sViewIds.put(R.id.tv_type, 2);
        sViewIds.put(R.id.tv_amount, 3);
        sViewIds.put(R.id.tv_toman, 4);
        sViewIds.put(R.id.iv_type, 5);
        sViewIds.put(R.id.tv_reason, 6);
        sViewIds.put(R.id.tv_time, 7);
    }

    public long dirtyFlags = -1L;

    public TransactionItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The 8 is the root plus the seven ids in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    // Receives the views found in the layout, indexed as in sViewIds
    private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: slot 5 (iv_type) is passed second, slot 3 (tv_amount) third, slot 6
        // (tv_reason) fourth and slot 7 (tv_time) fifth.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears dirtyFlags without updating any view.
        requestRebind();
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
