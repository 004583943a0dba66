/*
 * Wires the views of a layout with no binding variables into its ExpansionBinding superclass,
 * including an ExpansionHeader and an ExpansionLayout. The public constructor has mapBindings fill
 * a 14-slot array through viewIndexes. The private constructor casts each slot into the super
 * call, tags the root with this binding and calls invalidateAll. After that, dirtyFlags tracks
 * whether a pass is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.expansionpanel.ExpansionHeader;
import com.mivero.views.expansionpanel.ExpansionLayout;

public class ExpansionItemBinding extends ExpansionBinding {
    /**
     * IDs map to slots 1 through 13; slot 0 is the root ConstraintLayout, which has no ID entry.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * -1 sets every bit, so a pass counts as pending from construction; invalidateAll writes 1 and
     * executeBindings writes 0, both under the lock on this.
     */
    public long dirtyFlags = -1L;
    private ExpansionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingData) {
        // Each slot is cast to its view type; for example R.id.eh_header maps to 3, so
        // bindingData[3] becomes the ExpansionHeader argument. A null slot is passed on as null.
        super(bindingComponent, root, 0, (View) bindingData[12], (TextView) bindingData[8], (TextView) bindingData[13], (TextView) bindingData[11], (ExpansionHeader) bindingData[3], (ExpansionLayout) bindingData[6], (ConstraintLayout) bindingData[7], (ImageView) bindingData[4], (ImageView) bindingData[2], (LinearLayout) bindingData[9], (RelativeLayout) bindingData[1], (TextView) bindingData[10], (TextView) bindingData[5]);

        ((ConstraintLayout) bindingData[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding, then marks it dirty so that a
        // first pass is requested.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        // Called after the lock is released, so the synchronized block covers only the flag write.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so a pass only resets the flags.
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes.put(R.id.rl_main, 1);
        viewIndexes.put(R.id.iv_routing, 2);
        viewIndexes.put(R.id.eh_header, 3);
        viewIndexes.put(R.id.headerIndicator, 4);
        viewIndexes.put(R.id.tv_title, 5);
        viewIndexes.put(R.id.expansionLayout, 6);
        viewIndexes.put(R.id.expansionLayout1, 7);
        viewIndexes.put(R.id.dotView, 8);
        viewIndexes.put(R.id.ll_content, 9);
        viewIndexes.put(R.id.tv_desc, 10);
        viewIndexes.put(R.id.dotView_top, 11);
        viewIndexes.put(R.id.divider, 12);
        viewIndexes.put(R.id.dotView_bottom, 13);
    }

    public ExpansionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots cover the indexes 0 through 13 used by the super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observables are tracked, so nothing is reported as
        // changed.
        return false;
    }
}
