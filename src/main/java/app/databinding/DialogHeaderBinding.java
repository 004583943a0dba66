package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class DialogHeaderBinding extends ImageTitleBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each registered view id maps to its slot in the array built by the constructor; slot 0
        // is the root, so numbering starts at 1.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
    }


    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public DialogHeaderBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The 6 passed here must be one more than the highest slot registered above, or the array
        // is too short for index 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // viewArray holds the layout's views by the indices registered above; index 0 is the root.
    private DialogHeaderBinding(androidx.databinding.DataBindingComponent component, View view, Object[] viewArray) {
        // Casts depend on the slot numbers registered above; renumbering a view without updating
        // these casts fails at construction.
        super(component, view, 0, (View) viewArray[4], (ImageView) viewArray[1], (TextView) viewArray[5],
                (TextView) viewArray[3], (TextView) viewArray[2]);
        LinearLayout rootView = (LinearLayout) viewArray[0];

        // The root tag is cleared before this binding is stored under R.id.dataBinding on the
        // view.
        rootView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Guarded by this object's lock so executeBindings, hasPendingBindings and invalidateAll see a consistent dirtyFlags across threads.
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
