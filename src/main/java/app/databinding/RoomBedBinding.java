/*
 * Binds an item layout with room and bed TextViews separated by a divider, on a ConstraintLayout
 * root. The constructors map the three ids into a 4-slot array, pass them to the superclass as
 * divider, bed, room, and then copy the superclass's tvRoom and tvBed into roomText and bedText.
 * inflate builds the binding from the item_rooms layout through DataBindingUtil, and mDirtyFlags,
 * under this object's lock, tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class RoomBedBinding extends RoomBedBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /** The room and bed texts under the names the tour room list uses. */
    public final TextView roomText;
    public final TextView bedText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_room, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tv_bed, 3);
    }

    public RoomBedBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        // 4 slots: the root at 0, tv_room at 1, divider at 2 and tv_bed at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private RoomBedBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                           final View view, final Object[] bindings) {
        // Slot 3 (tv_bed) is passed before slot 1 (tv_room) to match the superclass's parameter
        // order.
        super(bindingComponent, view, 0, (View) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Reads fields the superclass set during super(), so these assignments must come after
        // that call; each pair refers to the same TextView.
        this.roomText = tvRoom;
        this.bedText = tvBed;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flags at 1 and schedules a rebind.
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
            // Bit 1 marks the binding dirty. requestRebind() runs after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * The return type is inferred from the generic DataBindingUtil.inflate, so item_rooms must map
     * to this class or the return fails with ClassCastException. attachToRoot decides whether the
     * new view is added to root.
     */
    public static RoomBedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.item_rooms, root, attachToRoot);
    }
}
