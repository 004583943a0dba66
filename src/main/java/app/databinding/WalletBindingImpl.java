/*
 * Binds the wallet screen layout, which declares no variables. mapBindings fills a 20-slot array
 * with the root ConstraintLayout in slot 0 and nineteen id-bearing views, including a SearchView,
 * a SwipeRefreshLayout and a RecyclerView, in slots 1 to 19. The private constructor casts each
 * slot and hands the views to the superclass. From then on, the binding only tracks a one-bit
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.ui.wallet.SearchView;
import com.google.android.material.appbar.AppBarLayout;

public class WalletBindingImpl extends WalletSearchBinding {

    /**
     * Maps each R.id to its slot. The highest slot is 19, so mapBindings is given a size of 20,
     * and slot 0 is left for the root.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.search, 4);
        viewIds.put(R.id.swipeRefreshLayout, 5);
        viewIds.put(R.id.cl_roll, 6);
        viewIds.put(R.id.iv_roll_left, 7);
        viewIds.put(R.id.iv_roll, 8);
        viewIds.put(R.id.iv_roll_right, 9);
        viewIds.put(R.id.rv_list, 10);
        viewIds.put(R.id.cl_empty, 11);
        viewIds.put(R.id.cl_empty1, 12);
        viewIds.put(R.id.cl_empty2, 13);
        viewIds.put(R.id.tv_empty, 14);
        viewIds.put(R.id.iv_last_transaction, 15);
        viewIds.put(R.id.cv_filter, 16);
        viewIds.put(R.id.cl_filter, 17);
        viewIds.put(R.id.iv_filter, 18);
        viewIds.put(R.id.tv_filter, 19);
    }


    public WalletBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, viewIds));
    }

    private WalletBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 1 (appbar) comes first and
        // slot 19 (tv_filter) last. The root in slot 0 is not passed; only its tag is cleared
        // below.
        super(bindingComponent, view, 0
                , ((AppBarLayout) bindings[1])
                , ((ConstraintLayout) bindings[11])
                , ((ConstraintLayout) bindings[12])
                , ((ConstraintLayout) bindings[13])
                , ((ConstraintLayout) bindings[17])
                , ((ConstraintLayout) bindings[6])
                , ((CardView) bindings[16])
                , ((ImageView) bindings[3])
                , ((ImageView) bindings[18])
                , ((ImageView) bindings[15])
                , ((ImageView) bindings[8])
                , ((ImageView) bindings[7])
                , ((ImageView) bindings[9])
                , ((RecyclerView) bindings[10])
                , ((SearchView) bindings[4])
                , ((SwipeRefreshLayout) bindings[5])
                , ((Toolbar) bindings[2])
                , ((TextView) bindings[14])
                , ((TextView) bindings[19])
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this object under R.id.dataBinding so a binding lookup on the root view
        // returns it.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind as soon as the views are in
        // place.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag is all a pass does, and hasPendingBindings then
            // returns false.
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
            // 0x1 is the only bit used; any non-zero value makes hasPendingBindings true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false means no field change ever requests a rebind of this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
