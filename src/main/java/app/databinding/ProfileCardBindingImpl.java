/*
 * Binds a profile card layout that declares no variables. mapBindings places the root CardView in
 * slot 0 and seven id-bearing views in slots 1 to 7 of an eight-slot array, and the private
 * constructor hands those views to the superclass. After that, only a one-bit dirty flag is
 * tracked: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.mivero.R;

public class ProfileCardBindingImpl extends UserDynamicItemBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starts with all bits set, so the binding reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_profile_image, 1);
        viewIds.put(R.id.iv_profile, 2);
        viewIds.put(R.id.iv_subscription_type, 3);
        viewIds.put(R.id.tv_name, 4);
        viewIds.put(R.id.tv_username, 5);
        viewIds.put(R.id.rl_follow, 6);
        viewIds.put(R.id.tv_follow, 7);
    }


    public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size 8 is one more than the highest slot, 7, in the id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 2 (iv_profile) is passed
        // first and slot 1 (rl_profile_image) fourth.
        super(bindingComponent, view, 0
                , ((ImageView) bindings[2])
                , ((ImageView) bindings[3])
                , ((RelativeLayout) bindings[6])
                , ((RelativeLayout) bindings[1])
                , ((TextView) bindings[7])
                , ((TextView) bindings[4])
                , ((TextView) bindings[5])
        );

        ((CardView) bindings[0]).setTag(null);
        // Registers this object under R.id.dataBinding so a binding lookup on the root view
        // returns it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind, so hasPendingBindings is already true when the
        // rebind is scheduled.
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
