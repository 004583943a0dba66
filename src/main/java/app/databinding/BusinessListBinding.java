/*
 * Gives typed access to a business list layout with a shimmer placeholder, a RecyclerView and an
 * included layout, and declares no data variables. mapBindings fills a 7-slot array: slot 0 is the
 * root ConstraintLayout, slots 1 and 2 are not in VIEW_IDS, and VIEW_IDS places the remaining four
 * views in slots 3 to 6. mDirtyFlags holds the pending-rebind state and is written under the
 * instance lock. invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

public class BusinessListBinding extends ShimmerListBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Starts at slot 3 because slots 0 to 2 are taken by the root, the LinearLayout and the
        // included layout's root.
        VIEW_IDS.put(R.id.tv_title_attraction, 3);
        VIEW_IDS.put(R.id.shimmer_profile_business, 4);
        VIEW_IDS.put(R.id.rv_businesses, 5);
        VIEW_IDS.put(R.id.tv_desc, 6);
    }

    public long mDirtyFlags = -1;

    public BusinessListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_IDS));
    }

    private BusinessListBinding(DataBindingComponent component, View view, Object[] objectView) {
        super(component, view, 0, (ConstraintLayout) objectView[0], (RecyclerView) objectView[5], (ShimmerFrameLayout) objectView[4], (TextView) objectView[6], (TextView) objectView[3]);
        root.setTag(null);
        ((LinearLayout) objectView[1]).setTag("binding_1");
        // Included layout: its root view must be a CardView
        if (objectView[2] != null) {
            View includedView = (View) objectView[2];
            Objects.requireNonNull(includedView, "rootView");
            // The cast throws ClassCastException when the included layout's root is not a
            // CardView. When slot 2 is null the whole check is skipped.
            CardView cardView = (CardView) includedView;
        }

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
