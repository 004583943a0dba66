/*
 * Binds a topic detail layout to DetailContentBinding: mapBindings fills an 18-slot array by
 * view-ID index, and the private constructor casts each slot into the superclass, tags the root
 * RelativeLayout with this binding and marks it dirty. The layout binds no variables, so
 * executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

public class TopicDetailBinding extends DetailContentBinding  {

    /**
     * Maps view IDs to slots 1 to 17; slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.tv_topic, 1);
        sViewsWithIds.put(com.mivero.R.id.mv_text, 2);
        sViewsWithIds.put(com.mivero.R.id.tv_details, 3);
        sViewsWithIds.put(com.mivero.R.id.tv_details1, 4);
        sViewsWithIds.put(com.mivero.R.id.view_details, 5);
        sViewsWithIds.put(com.mivero.R.id.ll_media, 6);
        sViewsWithIds.put(com.mivero.R.id.rv_medias, 7);
        sViewsWithIds.put(com.mivero.R.id.ll_map, 8);
        sViewsWithIds.put(com.mivero.R.id.rv_maps, 9);
        sViewsWithIds.put(com.mivero.R.id.ll_place, 10);
        sViewsWithIds.put(com.mivero.R.id.rv_places, 11);
        // Insertion order does not matter because slots are chosen by value: ll_tour and rv_tours
        // take 14 and 15 even though they are put before ll_user and rv_users at 12 and 13.
        sViewsWithIds.put(com.mivero.R.id.ll_tour, 14);
        sViewsWithIds.put(com.mivero.R.id.rv_tours, 15);
        sViewsWithIds.put(com.mivero.R.id.ll_user, 12);
        sViewsWithIds.put(com.mivero.R.id.rv_users, 13);
        sViewsWithIds.put(com.mivero.R.id.ll_actions, 16);
        sViewsWithIds.put(com.mivero.R.id.ll_listen, 17);
    }

    public TopicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the root plus seventeen views; it must exceed the highest index used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private TopicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects its own parameter order, not slot order: it first takes
        // bindings[16], ll_actions as a CardView, then bindings[17], ll_listen. Keep each cast in
        // line with the type of the layout element at that ID, or the cast fails when the binding
        // is built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (br.tiagohm.markdownview.MarkdownView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from the root view alone.
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, and requestRebind then schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass, because the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
