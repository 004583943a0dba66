/*
 * Binds a section layout made of a root LinearLayout, a SeeAllButton and a RecyclerView. It has no
 * variables, so after mapBindings fills the three slots and the constructor hands them on, only a
 * one-bit dirty flag is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.views.SeeAllButton;

public class SeeAllListBindingImpl2 extends SeeAllSectionBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sab_more, 1);
        viewIds.put(R.id.rv_list, 2);
    }


    public SeeAllListBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // Size 3 covers the root at slot 0 and the two table entries at slots 1 and 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private SeeAllListBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 is passed first, and the list in slot 2 is passed before the button
        // in slot 1.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SeeAllButton) bindings[1]
        );

        // Clears the tag that mapBindings used to find a bound view, since the array is already
        // built.
        itemsContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work; 1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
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
