package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.fontIcon.FontTextView;

/**
 * This class is used to map resource file IDs to views
 * Fields of class are typed as specified resource file
 */
public class CheckinCommentBinding extends IconInputBinding {

    // region :: Properties

    /**
     * UI mapping sparse array
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1 so the binding reads as pending until the first rebind clears it.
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
    public CheckinCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root container at index 0 plus the three mapped ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private CheckinCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {


        // The casts must match the VIEW_ID_MAP indices: et_comment is 2, ll_go_checkin is 1 and
        // tv_share is 3.
        super(bindingComponent, root, 0,
                (EditText) bindings[2],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[0],
                (FontTextView) bindings[3]);

        // initialize component
        container.setTag(null);
        // This tag is how an existing binding is found again from its root view.
        root.setTag(R.id.dataBinding, this);

        // Invoked only after the fields and tags are set, so the requested rebind works on a
        // complete object.
        invalidateAll();
    }

    // endregion

    // region :: Overrides

    /**
     * Clears the dirty flags; this layout has no variables to bind
     */
    @Override
    public void executeBindings() {

        synchronized (this) {
            // Cleared under the lock that hasPendingBindings() and invalidateAll() also take.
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

        // Runs outside the synchronized block so the rebind never happens while the lock is held.
        requestRebind();
    }

    static {
        // Index 0 is kept for the root; these numbers are the array slots read in the constructor.
        VIEW_ID_MAP.put(R.id.ll_go_checkin, 1);
        VIEW_ID_MAP.put(R.id.et_comment, 2);
        VIEW_ID_MAP.put(R.id.tv_share, 3);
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
