/*
 * Binds an accommodation layout to the MultiListBinding superclass: it finds each view once, hands
 * the views to the superclass constructor, and then tracks one dirty flag. The public constructor
 * has mapBindings walk the root and fill a 13-slot array, placing each view at the index
 * sViewsWithIds gives its ID, with slot 0 being the root ConstraintLayout. The private constructor
 * casts each slot to the type the superclass expects, tags the root with this binding and calls
 * invalidateAll. The layout binds no variables, so executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

public class AccommodationBinding extends MultiListBinding  {

    /**
     * Maps each view ID to its slot in the bindings array; slots 1 to 12 are used and slot 0 is
     * left for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.iv_accommodation, 1);
        sViewsWithIds.put(com.mivero.R.id.tv_accommodation_title, 2);
        sViewsWithIds.put(com.mivero.R.id.tv_accommodation_type, 3);
        sViewsWithIds.put(com.mivero.R.id.tv_accommodation_type_desc, 4);
        sViewsWithIds.put(com.mivero.R.id.cl_rooms, 5);
        sViewsWithIds.put(com.mivero.R.id.tv_rooms_title, 6);
        sViewsWithIds.put(com.mivero.R.id.ll_rooms, 7);
        sViewsWithIds.put(com.mivero.R.id.rv_rooms, 8);
        sViewsWithIds.put(com.mivero.R.id.rv_rooms_desc, 9);
        sViewsWithIds.put(com.mivero.R.id.tv_accommodation_images, 10);
        sViewsWithIds.put(com.mivero.R.id.tv_accommodation_images_desc, 11);
        sViewsWithIds.put(com.mivero.R.id.rv_accommodation_images, 12);
    }

    public AccommodationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array length: the root plus twelve views with IDs. It must stay above the
        // highest index in sViewsWithIds, 12, or mapBindings has no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private AccommodationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position, not by index: the first view passed is bindings[5] (cl_rooms)
        // and the second is bindings[1] (iv_accommodation). Swapping two same-typed entries, such
        // as the RecyclerViews at 12, 8 and 9, still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag, so code holding only the root
        // view can look the binding up later.
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so assigning it instead of OR-ing loses nothing;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and invalidateAll sets bit 0, so this stays true until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, under the same lock that
            // invalidateAll writes them with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
