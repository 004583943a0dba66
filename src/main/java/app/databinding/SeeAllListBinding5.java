/*
 * Turns a small layout into a typed binding: the public constructor has the data binding library
 * walk the view tree once, then passes the root, the list and the more button into the parent
 * constructor. The layout binds no variables, so the only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.SeeAllButton;

public class SeeAllListBinding5 extends SeeAllRecyclerBinding
{
    // View id -> index of the view in the mapped bindings array
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll sets it to 1, and
     * executeBindings later sets it to 0.
     */
    public long dirtyFlags = -1;
    
    static
    {
        viewIdIndices.put(R.id.sab_more, 1);
        viewIdIndices.put(R.id.rv_list, 2);
    }

    public SeeAllListBinding5(DataBindingComponent component, View view)
    {
        // Three slots: slot 0 holds the root, and slots 1 and 2 come from the id table, so the
        // count must be one more than the highest index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdIndices));
    }
    private SeeAllListBinding5(DataBindingComponent component, View view, Object[] objects)
    {
        // The arguments follow the parent constructor's parameter order, so slot 2 (the list) is
        // passed before slot 1 (the button).
        super(component, view, 0, (LinearLayout)objects[0], (RecyclerView)objects[2], (SeeAllButton)objects[1]);
        this.linearContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings()
    {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 1;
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
