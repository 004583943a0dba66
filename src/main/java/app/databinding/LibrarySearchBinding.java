/*
 * Binds a RelativeLayout-rooted list tree to the fields of LibrarySearchBaseBinding. The tree
 * holds an app bar, toolbar, back icon and search input, and a RecyclerView inside a
 * SwipeRefreshLayout. The public constructor maps the tree into a 10-slot array, the private one
 * casts the slots into the base fields, and the dirty flag records whether a rebind is still
 * queued.
 */
package app.databinding;

import android.view.View;

public class LibrarySearchBinding extends LibrarySearchBaseBinding  {

    /**
     * Nine ids take slots 1 to 9 and the root takes slot 0, which is why mapBindings is asked for
     * 10 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.mivero.R.id.materialup_appbar, 1);
        sViewsWithIds.put(com.mivero.R.id.toolbar, 2);
        sViewsWithIds.put(com.mivero.R.id.iv_back, 3);
        sViewsWithIds.put(com.mivero.R.id.ll_my_library, 4);
        sViewsWithIds.put(com.mivero.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(com.mivero.R.id.search_input, 6);
        sViewsWithIds.put(com.mivero.R.id.tv_search, 7);
        sViewsWithIds.put(com.mivero.R.id.iv_search_title, 8);
        sViewsWithIds.put(com.mivero.R.id.rv_list, 9);
    }

    public LibrarySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LibrarySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing to bind, only the dirty flags are cleared
        synchronized(this) {
            // Taking the lock makes this 64-bit write atomic and visible to the other synchronized
            // readers, which Java does not guarantee for a plain long field.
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

    /**
     * Returns false for every id, telling the caller the variable is not part of this layout;
     * nothing is stored.
     */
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
