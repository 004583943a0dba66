package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

/**
 * This class is used to map resource file IDs to views
 * Fields of class are typed as specified resource file
 */
public class PlaceCheckinBinding extends DialogBinding {

    // region :: Properties

    /**
     * UI mapping sparse array
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads as set before the first rebind; invalidateAll() then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    // endregion

    // region :: Constructors

    /**
     * Constructor
     *
     * @param bindingComponent The data component which contain bindings
     * @param root             Parent view
     */
    public PlaceCheckinBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root card at index 0 plus the eleven ids registered in VIEW_ID_MAP
        // below, numbered 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_ID_MAP));
    }

    private PlaceCheckinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // The indices here must match VIEW_ID_MAP; for example, slot 2 is iv_location, which
        // becomes the first image.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[3]);


        // initialize component
        ((CardView) bindings[0]).setTag(null);

        // Tagging the root with this binding lets it be looked up again from the view instead of
        // being created a second time.
        root.setTag(R.id.dataBinding, this);

        // Runs last, once every field and tag is in place, so the first rebind request sees a
        // fully built binding.
        invalidateAll();
    }

    // endregion

    // region :: Overrides

    static {
        // Index 0 is left free for the root card; changing any number here means changing the
        // matching cast in the constructor.
        VIEW_ID_MAP.put(R.id.ll_place, 1);
        VIEW_ID_MAP.put(R.id.iv_location, 2);
        VIEW_ID_MAP.put(R.id.tv_status, 3);
        VIEW_ID_MAP.put(R.id.iv_standard_plus, 4);
        VIEW_ID_MAP.put(R.id.tv_name, 5);
        VIEW_ID_MAP.put(R.id.tv_duration, 6);
        VIEW_ID_MAP.put(R.id.tv_price, 7);
        VIEW_ID_MAP.put(R.id.tv_currency, 8);
        VIEW_ID_MAP.put(R.id.tv_begin_date, 9);
        VIEW_ID_MAP.put(R.id.tv_leader_code_title, 10);
        VIEW_ID_MAP.put(R.id.tv_leader_code, 11);
    }


    /**
     * Clears the dirty flags; this layout has no variables to bind
     */
    @Override
    public void executeBindings() {

        synchronized (this) {
            // Held under the same lock as hasPendingBindings() and invalidateAll(), so a pending check never sees a
            // half-written flag.
            dirtyFlags = 0;
        }

    }

    /**
     * Indicates whether bindings are still pending
     *
     * @return boolean
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }

        // Called outside the lock, so the rebind request never runs while this object's monitor is
        // held.
        requestRebind();
    }

    // endregion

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
