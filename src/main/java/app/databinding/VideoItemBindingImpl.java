/*
 * Binds a video item layout in a ConstraintLayout, with a name text and a play icon, to
 * ImageTextBinding without data variables. mapBindings fills a 3-slot array (slot 0 the root, slot
 * 1 tv_name, slot 2 iv_play), and the private constructor passes these on. dirtyFlags, under this
 * object's lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class VideoItemBindingImpl extends ImageTextBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_name, 1);
        sViewIds.put(R.id.iv_play, 2);
    }

    public long dirtyFlags = -1L;

    public VideoItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // Receives the views found in the layout, indexed as in sViewIds
    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 2 is passed before the text from slot 1, following the superclass
        // parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Scheduled rather than immediate; executeBindings later clears dirtyFlags without
        // touching any view.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; views keep whatever the caller last set on
            // them.
            this.dirtyFlags = 0;
        }
    }
}
