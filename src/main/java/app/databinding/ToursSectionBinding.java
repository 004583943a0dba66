/*
 * Builds the binding for a section layout with a list, two header rows and several labels. It maps
 * 13 views by ID plus a ConstraintLayout root, casts each one and passes them to
 * ListScreenBinding2. It then registers itself and marks itself dirty. With no layout variables, a
 * binding pass only clears the lock-guarded mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

public class ToursSectionBinding extends ListScreenBinding2{

    /**
     * Slot 0 is the root; IDs fill slots 1–13, for example R.id.rv_list maps to 7.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_see_all, 1);
        VIEWS_WITH_IDS.put(R.id.tv_tours, 2);
        VIEWS_WITH_IDS.put(R.id.tv_standard, 3);
        VIEWS_WITH_IDS.put(R.id.iv_plus, 4);
        VIEWS_WITH_IDS.put(R.id.tv_plus, 5);
        VIEWS_WITH_IDS.put(R.id.tv_see_all, 6);
        VIEWS_WITH_IDS.put(R.id.rv_list, 7);
        VIEWS_WITH_IDS.put(R.id.rl_about, 8);
        VIEWS_WITH_IDS.put(R.id.tv_about, 9);
        VIEWS_WITH_IDS.put(R.id.tv_standard2, 10);
        VIEWS_WITH_IDS.put(R.id.iv_plus2, 11);
        VIEWS_WITH_IDS.put(R.id.tv_more, 12);
        VIEWS_WITH_IDS.put(R.id.iv_arrow, 13);
    }

    /**
     * The int -1 widens to -1L; it is 1 after the constructor and 0 after a pass.
     */
    public long mDirtyFlags = -1;


    public ToursSectionBinding(DataBindingComponent _bindingComponent, View root) {
        // Fourteen slots hold the root and thirteen mapped views.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 14, null, VIEWS_WITH_IDS));
    }

    // Receives the views already mapped from the layout, indexed as in VIEWS_WITH_IDS
    private ToursSectionBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // For example bindings[13] (iv_arrow) goes first as an ImageView. A cast that does not
        // match the layout throws during construction.
        super(_bindingComponent, root, 0, (ImageView) bindings[13], (ImageView) bindings[4], (ImageView) bindings[11],
                (ConstraintLayout) bindings[0], (RelativeLayout) bindings[8], (RelativeLayout) bindings[1],
                (RecyclerView) bindings[7], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[2]);
        // rootLayout is set by the superclass, so this has to follow the super call.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules a later executeBindings outside the lock.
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
