/*
 * Binds a RelativeLayout-rooted tree to the fields of SearchToolbarBinding. The tree holds an app
 * bar and toolbar, a title field, gallery and camera rows and a cover image. The public
 * constructor has mapBindings fill a 16-slot array from the view tree, and the private one casts
 * those slots into the base fields and tags the root. The layout declares no variables, so a
 * rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

public class CreatePostBinding extends SearchToolbarBinding  {

    /**
     * Gives each view id its slot in the bindings array; slot 0 is the layout root, so ids start
     * at 1 and the size passed to mapBindings is the top slot plus one, 15 + 1 = 16.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.mivero.R.id.appbar, 1);
        sViewsWithIds.put(com.mivero.R.id.toolbar, 2);
        sViewsWithIds.put(com.mivero.R.id.iv_back, 3);
        sViewsWithIds.put(com.mivero.R.id.btn_submit, 4);
        sViewsWithIds.put(com.mivero.R.id.tv_more, 5);
        sViewsWithIds.put(com.mivero.R.id.et_title, 6);
        sViewsWithIds.put(com.mivero.R.id.tx1, 7);
        sViewsWithIds.put(com.mivero.R.id.ll_gallery, 8);
        sViewsWithIds.put(com.mivero.R.id.tv_gallery, 9);
        sViewsWithIds.put(com.mivero.R.id.ll_camera, 10);
        sViewsWithIds.put(com.mivero.R.id.tv_camera, 11);
        sViewsWithIds.put(com.mivero.R.id.tv_cover, 12);
        sViewsWithIds.put(com.mivero.R.id.rl_cover, 13);
        sViewsWithIds.put(com.mivero.R.id.iv_cover, 14);
        sViewsWithIds.put(com.mivero.R.id.tv_cancel, 15);
    }

    public CreatePostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private CreatePostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so each one
        // is cast from the slot its id was given. For example, btn_submit sits in slot 4 and is
        // cast to LoadingTextButton; a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.mivero.views.LoadingTextButton) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.mivero.views.fontIcon.FontTextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        // This runs after the mDirtyFlags initializer, which executes as soon as super(...)
        // returns, so the all-ones start value is replaced by 0x1 and requestRebind schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing to bind, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // mark everything dirty and schedule a rebind
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
