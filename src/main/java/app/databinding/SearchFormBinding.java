/*
 * Binds a form screen under a RelativeLayout root. It holds an app bar with a toolbar, a code
 * label, a mobile EditText, a plans Spinner, search and submit LoadingTextButtons, two dividers,
 * name and mobile result rows and a ProgressBar. The public constructor maps 14 ids into a 15-slot
 * array; the private one casts each slot to its widget type, passes the views to the superclass
 * and registers the binding on the root. mDirtyFlags, read and written under this object's lock,
 * is the only state, since the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;
import com.google.android.material.appbar.AppBarLayout;

public class SearchFormBinding extends ToolbarFormBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Each id gets a fixed slot; for example, et_mobile goes to slot 4, which the constructor
        // casts to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialup_appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.sp_plans, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.tv_name_title, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_mobile_title, 10);
        sViewsWithIds.put(R.id.tv_mobile, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }

    public SearchFormBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        // 15 is the root in slot 0 plus the 14 ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private SearchFormBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View view, final Object[] bindings) {
        // Argument order follows the superclass's parameters: the two buttons (slots 6 and 13)
        // come first, then the dividers (7 and 12). Each value TextView is passed before its title
        // TextView, slot 11 before 10 and 9 before 8. A view of another type in the layout fails
        // its cast with ClassCastException.
        super(bindingComponent, view, 0, (LoadingTextButton) bindings[6], (LoadingTextButton) bindings[13],
                (View) bindings[7], (View) bindings[12], (EditText) bindings[4], (AppBarLayout) bindings[1],
                (ProgressBar) bindings[14], (Spinner) bindings[5], (Toolbar) bindings[2], (TextView) bindings[3],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8]);
        // All bits set until invalidateAll() sets the flags to 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this object.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released; it schedules executeBindings rather than calling it.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs.
            return this.mDirtyFlags != 0L;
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
