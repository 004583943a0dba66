/*
 * Binds the accommodation layout, which declares no variables. The public constructor has
 * mapBindings walk the view tree into a 13-slot array, using the static table to place twelve
 * id-bearing views in slots 1 to 12 with the root in slot 0. The private constructor casts those
 * views and hands them to the superclass. After that the binding only keeps a dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;

public class AccommodationBindingImpl extends MultiListBinding {

    /**
     * Maps each R.id to its slot in the bindings array; the highest slot, 12, is why mapBindings
     * is given a size of 13.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_accommodation, 1);
        viewIds.put(R.id.tv_accommodation_title, 2);
        viewIds.put(R.id.tv_accommodation_type, 3);
        viewIds.put(R.id.tv_accommodation_type_desc, 4);
        viewIds.put(R.id.cl_rooms, 5);
        viewIds.put(R.id.tv_rooms_title, 6);
        viewIds.put(R.id.ll_rooms, 7);
        viewIds.put(R.id.rv_rooms, 8);
        viewIds.put(R.id.rv_rooms_desc, 9);
        viewIds.put(R.id.tv_accommodation_images, 10);
        viewIds.put(R.id.tv_accommodation_images_desc, 11);
        viewIds.put(R.id.rv_accommodation_images, 12);
    }


    public AccommodationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private AccommodationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the superclass parameter order,
        // not slot order, so slot 5 (cl_rooms) comes first and slot 6 (tv_rooms_title) last.
        super(bindingComponent, view, 0
                , ((ConstraintLayout) bindings[5])
                , ((ImageView) bindings[1])
                , ((LinearLayout) bindings[7])
                , ((RecyclerView) bindings[12])
                , ((RecyclerView) bindings[8])
                , ((RecyclerView) bindings[9])
                , ((TextView) bindings[10])
                , ((TextView) bindings[11])
                , ((TextView) bindings[2])
                , ((TextView) bindings[3])
                , ((TextView) bindings[4])
                , ((TextView) bindings[6])
        );


        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this object under R.id.dataBinding so that a binding lookup on the root view
        // returns it.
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
            dirtyFlags = 0x1L;
        }
        // The flag is set before requestRebind, so hasPendingBindings is already true when the
        // rebind is scheduled.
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
