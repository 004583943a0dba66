/*
 * Binds a dialog layout holding a close image and two text views. The layout declares no data
 * variables, so the binding only tracks one dirty flag. The public constructor maps views by id
 * into an array and passes the typed views to TextBinding. It then tags the root with this binding
 * and calls invalidateAll(), whose requestRebind() leads to executeBindings(), which only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogBinding2 extends TextBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 3 must match the casts in the private constructor; index 0 is left for the
        // top view, cast to LinearLayout there.
        viewsWithIds.put(com.mivero.R.id.iv_close_cover, 1);
        viewsWithIds.put(com.mivero.R.id.tv_title, 2);
        viewsWithIds.put(com.mivero.R.id.tv_submit, 3);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings() is already true before the
     * constructor's invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    public DialogBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 4 must exceed the highest mapped index, 3, or that view has no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows TextBinding's constructor: the close image from index 1, then the
        // submit text from index 3 before the title from index 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit before scheduling work in requestRebind().
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the flags so hasPendingBindings() reports no pending changes.
        synchronized (this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so no observable field can
        // trigger a rebind here.
        return false;
    }
}
