/*
 * Binds a list screen with a title, a RecyclerView, an empty label, a totals row and an expired
 * notice, each group inside its own ConstraintLayout. The views are mapped by id into a 14-slot
 * array, passed to the superclass, and the root LinearLayout is tagged with this binding. The
 * layout has no variables, so executeBindings only clears the dirty flag.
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

public class TotalListBindingImpl extends ListScreenBinding3  {

    /**
     * Slot numbers follow the order of this map, from view_top at 1 to tv_expired at 13, with slot
     * 0 reserved for the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_top, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.cl_content, 3);
        VIEW_IDS.put(R.id.rv_list, 4);
        VIEW_IDS.put(R.id.tv_empty, 5);
        VIEW_IDS.put(R.id.divider, 6);
        VIEW_IDS.put(R.id.cl_total, 7);
        VIEW_IDS.put(R.id.tv_total_title, 8);
        VIEW_IDS.put(R.id.tv_total, 9);
        VIEW_IDS.put(R.id.tv_toman, 10);
        VIEW_IDS.put(R.id.cl_expired, 11);
        VIEW_IDS.put(R.id.iv_expired, 12);
        VIEW_IDS.put(R.id.tv_expired, 13);
    }

    public long dirtyFlags = -1L;

    public TotalListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }
    private TotalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by id name, not by slot: cl_content (3), cl_expired (11), cl_total
        // (7), divider (6) and so on, up to view_top (1). The superclass assigns them by position,
        // so a new view must go where its constructor expects it.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules a binding pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
