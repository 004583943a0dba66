/*
 * Binds the check-ins list layout, which declares no variables and holds one included layout.
 * mapBindings fills a six-slot array: slot 0 is the root ConstraintLayout, slot 1 is the
 * LinearLayout hosting the include, slot 2 is the include's binding, and slots 3 to 5 come from
 * the id table. After construction the included binding is linked as a child. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own dirty flag first, then
 * forward to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

public class CheckinsBindingImpl extends ScrollableListBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 1 contains profile_checkin_empty_view2, whose binding
        // mapBindings stores in slot 2; the constructor then casts that slot to TitleBinding.
        includes.setIncludes(1, new String[]{"profile_checkin_empty_view2"}, new int[]{2}, new int[]{R.layout.profile_checkin_empty_view2});

        viewIds = new SparseIntArray();
        // Slots 3 to 5 start after the include's slot 2, so the id table and the include
        // declaration never share a slot.
        viewIds.put(R.id.rv_checkins, 3);
        viewIds.put(R.id.progress_Bar, 4);
        viewIds.put(R.id.nsv_empty, 5);
    }


    public CheckinsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private CheckinsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 counts one observed local field, matching the single included binding.
        super(bindingComponent, view, 1
                , ((TitleBinding) bindings[2])
                , ((NestedScrollView) bindings[5])
                , ((ContentLoadingProgressBar) bindings[4])
                , ((RecyclerView) bindings[3])
        );

        // The include is linked as a child only when its field is non-null, so an absent include
        // is skipped rather than linked.
        if (commentBinding != null)
            setContainedBinding(commentBinding);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this one's flag; it is called
        // without a null check. (executePendingBindings on a contained binding goes back to this
        // one, which is mid-execution, and reschedules itself every frame.)
        executeBindingsOn(commentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the included layout alone also makes this
        // return true.
        return commentBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, the position right after the one local field. Any non-zero value
            // makes hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the pass that runs this binding also
        // finds the child dirty.
        commentBinding.invalidateAll();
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
