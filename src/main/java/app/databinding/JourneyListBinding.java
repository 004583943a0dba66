/*
 * Builds the binding for a list layout by mapping five identified views plus three tagged slots,
 * passing them to LoadingListBinding, and checking the root of an included layout. The layout has
 * no variables, so a binding pass only clears mDirtyFlags, which the lock-guarded methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

public class JourneyListBinding extends LoadingListBinding {

    /**
     * Indices start at 3 because slots 0–2 are the root and two tagged views that are not looked
     * up by ID.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_journey_title, 3);
        VIEWS_WITH_IDS.put(R.id.shimmer_journey, 4);
        VIEWS_WITH_IDS.put(R.id.rv_journey, 5);
        VIEWS_WITH_IDS.put(R.id.iv_add_story, 6);
        VIEWS_WITH_IDS.put(R.id.tv_add_story, 7);
    }

    public long mDirtyFlags = -1L;

    public JourneyListBinding(DataBindingComponent _bindingComponent, View root) {
        // Eight slots cover indices 0–7; null means no include mapping is supplied.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    // Receives the views already mapped from the layout, indexed as in VIEWS_WITH_IDS
    private JourneyListBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 have no entry in VIEWS_WITH_IDS, so mapBindings fills them from the views'
        // layout tags.
        super(_bindingComponent, root, 0, (ImageView) bindings[6], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[5], (ShimmerFrameLayout) bindings[4], (TextView) bindings[7],
                (TextView) bindings[3]);
        // rootLayout is a superclass field, so it can only be used after the super call.
        rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The included layout's root is validated and cast, but not kept
        if (bindings[2] != null) {
            // The cast to LinearLayout throws ClassCastException if the included root is another
            // view type.
            View includedView = (View) bindings[2];
            Objects.requireNonNull(includedView, "rootView");
            LinearLayout layout = (LinearLayout) includedView;
        }

        // Stores this binding under R.id.dataBinding so it can be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        // Schedules a pass that ends in executeBindings.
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
