/*
 * Connects a five-view layout that declares no data variables. VIEW_IDS gives each view id a slot
 * from 1 to 5, and mapBindings fills a six-slot array in which slot 0 is the top LinearLayout. The
 * private constructor casts the slots into the superclass fields. After that, the only state is
 * dirtyFlags: it is set on invalidateAll and cleared on executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Generated using databinding
 */
public class CountdownBinding extends TwoTextBinding {

    public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(com.mivero.R.id.tv_text, 1);
		VIEW_IDS.put(com.mivero.R.id.cl_time, 2);
		VIEW_IDS.put(com.mivero.R.id.tv_time_title, 3);
		VIEW_IDS.put(com.mivero.R.id.tv_time, 4);
		VIEW_IDS.put(com.mivero.R.id.tv_submit, 5);
	}

    public long dirtyFlags = -1L;
	
    public CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The count 6 is the highest slot in VIEW_IDS (5, tv_submit) plus one for slot 0, so a new
		// id needs this count raised too.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in the superclass constructor's order, not in slot order: 2 (cl_time) comes
        // first, then 5, 1, 4 and 3. The literal 0 means there are no observable fields, and a
        // view of another class throws ClassCastException here.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout)bindings[2],
            (android.widget.TextView)bindings[5],
            (android.widget.TextView)bindings[1],
            (android.widget.TextView)bindings[4],
            (android.widget.TextView)bindings[3]);
        ((android.widget.LinearLayout)bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }
  
    @Override
    public void invalidateAll() {
        synchronized(this) {
	        dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
