package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

/**
 * Maps the floating-action menu layout; the root itself is passed to the base as root.
 */
public class FabMenuBinding extends MediaCardBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must agree with the casts in the private constructor; 0 is the root.
        sViewsWithIds.put(R.id.view_bg_fab, 1);
        sViewsWithIds.put(R.id.tv_add_journey, 2);
        sViewsWithIds.put(R.id.fab_add_journey, 3);
        sViewsWithIds.put(R.id.tv_add_checkin, 4);
        sViewsWithIds.put(R.id.fab_add_checkin, 5);
        sViewsWithIds.put(R.id.rl_fab_main, 6);
        sViewsWithIds.put(R.id.fab_main, 7);
        sViewsWithIds.put(R.id.pb_main, 8);
    }


    /**
     * All bits set initially; executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1L;

    public FabMenuBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 9 is one past the highest registered slot, 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    // viewArray holds the layout's views by the indices registered above; index 0 is the root.
    private FabMenuBinding(androidx.databinding.DataBindingComponent component, View view, Object[] viewArray) {
        // Slot 0, the root, is handed to the base rather than read locally, which is why
        // root is used below.
        super(component, view, 0, (ConstraintLayout) viewArray[0], (ImageView) viewArray[5],
                (ImageView) viewArray[3], (ImageView) viewArray[7], (ProgressBar) viewArray[8],
                (RelativeLayout) viewArray[6], (TextView) viewArray[4], (TextView) viewArray[2],
                (View) viewArray[1]);

        // Uses the field set by the base constructor, so the super call must come first.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Forces an initial rebind with dirtyFlags set to 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            dirtyFlags = 1L;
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
