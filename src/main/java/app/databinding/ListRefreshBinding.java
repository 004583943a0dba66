/*
 * Binds a refreshable list screen whose root holds an included app bar, a swipe-refresh layout and
 * a RecyclerView. The constructor maps four slots, links the included toolbar binding as a child,
 * then tags the root. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own dirtyFlags first and then pass on to toolbarInclude, so the child is dirtied,
 * checked and run along with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class ListRefreshBinding extends RefreshListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes app_bar, and that included layout's binding lands in slot 1;
        // VIEW_IDS fills slots 2 and 3.
        INCLUDES.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
    }

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.swipeRefreshLayout, 2);
        VIEW_IDS.put(R.id.rv_list, 3);
    }

    public long dirtyFlags = -1;

    public ListRefreshBinding(DataBindingComponent component, View root) {

        this(component, root, ViewDataBinding.mapBindings(component, root, 4,
                INCLUDES, VIEW_IDS));
    }

    private ListRefreshBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root,
                1, (ToolbarBinding) objects[1], (androidx.recyclerview.widget.RecyclerView) objects[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objects[2]);
        // Links the included binding to this one as its container before the first invalidateAll
        // runs.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        ((RelativeLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, even when this
        // binding's own flags are 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then any pending bindings of the included toolbar are run.
        executeBindingsOn(toolbarInclude);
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
