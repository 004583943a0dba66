/*
 * Binds a layout whose only view is a TextView root, with no data variables and no id map.
 * mapBindings fills a one-slot array with the root, which the superclass receives and which is
 * also exposed here as text. inflate creates the binding through DataBindingUtil using the
 * caller's parent and attach choice. mDirtyFlags, written under the instance lock, tracks a
 * pending rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends SingleTextBinding3 {


    public long mDirtyFlags = -1;
    /** The text under the name the room description list uses. */
    public final android.widget.TextView text;

    public SingleTextBinding(DataBindingComponent component, View view) {
        // A null id map is enough because the only view needed is the root in slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SingleTextBinding(DataBindingComponent component, View view, Object[] objectView) {
        super(component, view, 0, (TextView) objectView[0]);
        titleText.setTag(null);
        // text refers to the same object the superclass holds as titleText, so both names reach
        // one view.
        this.text = titleText;

        view.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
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

    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // parameters and the caller attaches the view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.item_amenities, root, attachToRoot);
    }
}
