/*
 * Binds a layout that has no data variables to its views. The public constructor has mapBindings
 * walk root and fill a 22-slot array: slot 0 holds the root, and slots 1 to 21 come from the
 * id-to-slot table sViewsWithIds. The private constructor casts each slot and hands the views to
 * the superclass. After construction, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AddPostBindingImpl extends app.databinding.SearchListLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Every slot number must stay below the
     * array size passed to mapBindings, which is 22 here for slots 1 to 21.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivero.R.id.toolbar, 1);
        sViewsWithIds.put(com.mivero.R.id.ll_submit, 2);
        sViewsWithIds.put(com.mivero.R.id.btn_submit, 3);
        sViewsWithIds.put(com.mivero.R.id.ll_content, 4);
        sViewsWithIds.put(com.mivero.R.id.iv_user, 5);
        sViewsWithIds.put(com.mivero.R.id.tv_name, 6);
        sViewsWithIds.put(com.mivero.R.id.ll_type, 7);
        sViewsWithIds.put(com.mivero.R.id.iv_privacy, 8);
        sViewsWithIds.put(com.mivero.R.id.tv_type, 9);
        sViewsWithIds.put(com.mivero.R.id.rl_add_business, 10);
        sViewsWithIds.put(com.mivero.R.id.iv_place, 11);
        sViewsWithIds.put(com.mivero.R.id.tv_place_title, 12);
        sViewsWithIds.put(com.mivero.R.id.et_checkin, 13);
        sViewsWithIds.put(com.mivero.R.id.rl_add_photo, 14);
        sViewsWithIds.put(com.mivero.R.id.iv_take, 15);
        sViewsWithIds.put(com.mivero.R.id.rv_pictures, 16);
        sViewsWithIds.put(com.mivero.R.id.rl_add_journey, 17);
        sViewsWithIds.put(com.mivero.R.id.iv_journey, 18);
        sViewsWithIds.put(com.mivero.R.id.tv_journey, 19);
        sViewsWithIds.put(com.mivero.R.id.tv_remove_journey, 20);
        sViewsWithIds.put(com.mivero.R.id.ll_progress, 21);
    }

    public AddPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21 for ll_progress, plus one. A new id needs its slot number and
        // this size raised together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private AddPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its constructor's parameter order, not slot order.
        // For example, btn_submit is slot 3, so bindings[3] goes first as the LoadingTextButton. A
        // view whose real type differs from its cast throws ClassCastException here, while an
        // unfilled slot stays null and casts without error. The 0 is the count of observed local
        // fields, matching onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (com.mivero.views.LoadingTextButton) bindings[3]
            , (com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.mivero.views.fontIcon.FontTextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so the data-binding library
        // can find it from the view.
        root.setTag(com.mivero.R.id.dataBinding, this);
        // The field initializer set mDirtyFlags to all ones right after the super call returned.
        // This call replaces that value with 0x1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only value this class sets; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, and no child bindings were given to mapBindings, so there is
            // nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags: with no variables there are no view values to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, telling the caller the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Nothing is observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
