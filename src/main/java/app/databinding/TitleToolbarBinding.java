/*
 * Gives typed access to an app bar layout with a toolbar, a back image and a title text, with no
 * data variables. mapBindings places the AppBarLayout root in slot 0 and the three VIEW_IDS views
 * in slots 1 to 3 of a 4-slot array, which the private constructor casts and passes to the
 * superclass. mDirtyFlags, written under the instance lock, marks a rebind as pending between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.google.android.material.appbar.AppBarLayout;

public class TitleToolbarBinding extends ToolbarBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.iv_back, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
    }

    public long mDirtyFlags = -1;

    public TitleToolbarBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private TitleToolbarBinding(DataBindingComponent component, View view, Object[] objectView) {
        // The back image from slot 2 comes first, matching the superclass parameter order rather
        // than slot order.
        super(component, view, 0, (ImageView) objectView[2], (AppBarLayout) objectView[0], (Toolbar) objectView[1], (TextView) objectView[3]);
        appBar.setTag(null);

        view.setTag(R.id.dataBinding, this);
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
}
