/*
 * Binds item_user_suggest_list: a see-all button and a RecyclerView found by ID, plus a
 * layout_no_feed child binding that comes through the include table and is exposed as header.
 * Every pending-state call is passed on to that child: invalidateAll invalidates it too,
 * hasPendingBindings asks it when this binding is clean, and executeBindings runs it after
 * clearing the parent flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_user_suggest_list (generated using databinding); layout_no_feed is
 * included as the header.
 */
public class UserSuggestListBinding extends ItemUserSuggestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Registers layout_no_feed as included under the view at index 0, with its binding stored
        // in slot 1; the size 4 matches the array length given to mapBindings.
        sIncludes.setIncludes(0, new String[] {"layout_no_feed"}, new int[] {1},
                new int[] {com.mivero.R.layout.layout_no_feed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.see_all_button, 2);
        sViewsWithIds.put(com.mivero.R.id.item_list, 3);
    }

    public UserSuggestListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserSuggestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 3 (the list) comes before
        // slot 2 (the see-all button), and 1 is the single observed field, the header.
        super(bindingComponent, root, 1
            , (app.databinding.LayoutNoFeedBinding2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.mivero.views.SeeAllButton) bindings[2]
            );
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is set rather than 0x1; any non-zero value makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the header has any.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The included header is the only observed field; its changes need no rebinding here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
