/*
 * Concrete binding for a list screen with an included app bar, a list, a placeholder and a
 * progress indicator. The static tables tell mapBindings which slot each view lands in, and the
 * constructor hands those slots to the parent type. Rebinding work is forwarded only to the
 * included app-bar binding, since the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

public class ListProgressBinding extends ListBinding3 {
	public ListProgressBinding(DataBindingComponent component, View view) {
		this(component, view, mapBindings(component, view, 5, includedLayouts, viewIdMap));
	}
	// bindings: [0] root, [1] included app bar, [2] list, [3] placeholder, [4] progress
	private ListProgressBinding(DataBindingComponent component, View view, Object[] bindings) {
		// Slot order differs from argument order: the parent receives the app bar, then the
		// placeholder, then the progress bar, and finally the list.
		super(component, view, 1, ((ToolbarBinding) bindings[1]),
			((LinearLayout) bindings[3]),
			((ContentLoadingProgressBar) bindings[4]),
			((RecyclerView) bindings[2]));
		if(toolbarBinding != null) {
			setContainedBinding(toolbarBinding);
		}
		((LinearLayout) bindings[0]).setTag(null);
		// Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
		view.setTag(R.id.dataBinding, this);
		// Field initializers have already set dirtyFlags to all ones; this call lowers it to 0x2
		// and schedules the first rebind.
		this.invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
		executeBindingsOn(toolbarBinding);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0)
				return true;
		}
		if(toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
		}
		toolbarBinding.invalidateAll();
		this.requestRebind();
	}
	public long dirtyFlags = 0xffffffffffffffffL;
	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;
	static {
		includedLayouts = new IncludedLayouts(5);
		// The include sits directly under the root (index 0), and its binding fills slot 1.
		includedLayouts.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.rv_list, 2);
		viewIdMap.put(R.id.placeholder, 3);
		viewIdMap.put(R.id.progress, 4);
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
