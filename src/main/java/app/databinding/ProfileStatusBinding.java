/*
 * Connects the profile status screen, a layout that declares no data variables, to its 58 views
 * that carry ids. The public constructor has mapBindings fill a 59-slot array from VIEW_IDS, with
 * slot 0 holding the top ConstraintLayout. The private constructor casts each slot to the type the
 * superclass constructor takes and passes them in that order. After setup, state lives only in
 * dirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Generated using databinding
 */
public class ProfileStatusBinding extends HomeBinding {

    /**
     * Values 1 to 58 are the array indices mapBindings writes into. A view id missing from this
     * table gets no slot, and so no constructor argument.
     */
    public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(com.mivero.R.id.appbar, 1);
		VIEW_IDS.put(com.mivero.R.id.toolbar, 2);
		VIEW_IDS.put(com.mivero.R.id.iv_back, 3);
		VIEW_IDS.put(com.mivero.R.id.tv_title, 4);
		VIEW_IDS.put(com.mivero.R.id.cl_refresh, 5);
		VIEW_IDS.put(com.mivero.R.id.iv_refresh, 6);
		VIEW_IDS.put(com.mivero.R.id.tv_refresh, 7);
		VIEW_IDS.put(com.mivero.R.id.nsl_main, 8);
		VIEW_IDS.put(com.mivero.R.id.cl_status, 9);
		VIEW_IDS.put(com.mivero.R.id.ll_request_pending, 10);
		VIEW_IDS.put(com.mivero.R.id.ll_request_accepted, 11);
		VIEW_IDS.put(com.mivero.R.id.cl_request_reject, 12);
		VIEW_IDS.put(com.mivero.R.id.tv_reject, 13);
		VIEW_IDS.put(com.mivero.R.id.cl_reason, 14);
		VIEW_IDS.put(com.mivero.R.id.iv_reason, 15);
		VIEW_IDS.put(com.mivero.R.id.tv_reason, 16);
		VIEW_IDS.put(com.mivero.R.id.cl_name, 17);
		VIEW_IDS.put(com.mivero.R.id.tv_name, 18);
		VIEW_IDS.put(com.mivero.R.id.iv_name_state, 19);
		VIEW_IDS.put(com.mivero.R.id.cl_code, 20);
		VIEW_IDS.put(com.mivero.R.id.tv_code, 21);
		VIEW_IDS.put(com.mivero.R.id.iv_code_state, 22);
		VIEW_IDS.put(com.mivero.R.id.cl_gender, 23);
		VIEW_IDS.put(com.mivero.R.id.tv_gender, 24);
		VIEW_IDS.put(com.mivero.R.id.iv_gender_state, 25);
		VIEW_IDS.put(com.mivero.R.id.cl_birthday, 26);
		VIEW_IDS.put(com.mivero.R.id.tv_birthday, 27);
		VIEW_IDS.put(com.mivero.R.id.iv_birthday_state, 28);
		VIEW_IDS.put(com.mivero.R.id.tv_edit_info, 29);
		VIEW_IDS.put(com.mivero.R.id.divider_profile, 30);
		VIEW_IDS.put(com.mivero.R.id.tv_sheba_title, 31);
		VIEW_IDS.put(com.mivero.R.id.cl_sheba, 32);
		VIEW_IDS.put(com.mivero.R.id.tv_sheba, 33);
		VIEW_IDS.put(com.mivero.R.id.rv_sheba, 34);
		VIEW_IDS.put(com.mivero.R.id.tv_edit_sheba, 35);
		VIEW_IDS.put(com.mivero.R.id.divider_sheba, 36);
		VIEW_IDS.put(com.mivero.R.id.tv_image, 37);
		VIEW_IDS.put(com.mivero.R.id.tv_image_star, 38);
		VIEW_IDS.put(com.mivero.R.id.cl_main_upload, 39);
		VIEW_IDS.put(com.mivero.R.id.cl_upload, 40);
		VIEW_IDS.put(com.mivero.R.id.tv_upload, 41);
		VIEW_IDS.put(com.mivero.R.id.iv_upload, 42);
		VIEW_IDS.put(com.mivero.R.id.cl_national, 43);
		VIEW_IDS.put(com.mivero.R.id.cl_national_image, 44);
		VIEW_IDS.put(com.mivero.R.id.iv_national, 45);
		VIEW_IDS.put(com.mivero.R.id.cl_national_pending, 46);
		VIEW_IDS.put(com.mivero.R.id.iv_national_pending, 47);
		VIEW_IDS.put(com.mivero.R.id.iv_national_accepted, 48);
		VIEW_IDS.put(com.mivero.R.id.cl_edit_upload, 49);
		VIEW_IDS.put(com.mivero.R.id.tv_edit_upload, 50);
		VIEW_IDS.put(com.mivero.R.id.iv_edit_upload, 51);
		VIEW_IDS.put(com.mivero.R.id.cl_actions, 52);
		VIEW_IDS.put(com.mivero.R.id.btn_submit, 53);
		VIEW_IDS.put(com.mivero.R.id.btn_cancel, 54);
		VIEW_IDS.put(com.mivero.R.id.cl_reject_actions, 55);
		VIEW_IDS.put(com.mivero.R.id.btn_reject_retry, 56);
		VIEW_IDS.put(com.mivero.R.id.btn_reject_cancel, 57);
		VIEW_IDS.put(com.mivero.R.id.cta_layout, 58);
	}

    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;
	
    public ProfileStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 59 is cta_layout's slot 58 plus one for slot 0. The array must be large enough for every
		// value in VIEW_IDS, or the indices below go out of range.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, VIEW_IDS));
    }

    private ProfileStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the superclass's, grouped by type: slot 1 (AppBarLayout) comes first,
        // then the four buttons 54, 57, 56, 53 (cancel, reject cancel, reject retry, submit). Slot
        // 54 is cast to LoadingTextDarkButton and slot 45 (iv_national) to ShapeableImageView.
        // Those views must have exactly those classes or subclasses, or a ClassCastException is
        // thrown during construction. The literal 0 is the observable field count.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout)bindings[1],
            (com.mivero.views.LoadingTextDarkButton)bindings[54],
            (com.mivero.views.LoadingTextButton)bindings[57],
            (com.mivero.views.LoadingTextButton)bindings[56],
            (com.mivero.views.LoadingTextButton)bindings[53],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[52],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[26],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[20],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[49],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[23],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[39],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[17],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[43],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[44],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[46],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[14],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[5],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[55],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[12],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[32],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[9],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[40],
            (com.mivero.views.CallToActionLayout)bindings[58],
            (android.view.View)bindings[30],
            (android.view.View)bindings[36],
            (android.widget.ImageView)bindings[3],
            (android.widget.ImageView)bindings[28],
            (android.widget.ImageView)bindings[22],
            (android.widget.ImageView)bindings[51],
            (android.widget.ImageView)bindings[25],
            (android.widget.ImageView)bindings[19],
            (com.google.android.material.imageview.ShapeableImageView)bindings[45],
            (android.widget.ImageView)bindings[48],
            (android.widget.ImageView)bindings[47],
            (android.widget.ImageView)bindings[15],
            (android.widget.ImageView)bindings[6],
            (android.widget.ImageView)bindings[42],
            (android.widget.LinearLayout)bindings[11],
            (android.widget.LinearLayout)bindings[10],
            (androidx.core.widget.NestedScrollView)bindings[8],
            (androidx.recyclerview.widget.RecyclerView)bindings[34],
            (androidx.appcompat.widget.Toolbar)bindings[2],
            (android.widget.TextView)bindings[27],
            (android.widget.TextView)bindings[21],
            (android.widget.TextView)bindings[29],
            (android.widget.TextView)bindings[35],
            (android.widget.TextView)bindings[50],
            (android.widget.TextView)bindings[24],
            (android.widget.TextView)bindings[37],
            (android.widget.TextView)bindings[38],
            (android.widget.TextView)bindings[18],
            (android.widget.TextView)bindings[16],
            (android.widget.TextView)bindings[7],
            (android.widget.TextView)bindings[13],
            (android.widget.TextView)bindings[33],
            (android.widget.TextView)bindings[31],
            (android.widget.TextView)bindings[4],
            (android.widget.TextView)bindings[41]);
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding tag key, so
        // DataBindingUtil.getBinding finds it. This happens before the binding is marked dirty.
        root.setTag(com.mivero.R.id.dataBinding, this);
        // Leaves the binding dirty, so the first scheduled pass has a flag to clear.
        invalidateAll();
    }
  
    /**
     * The write happens under synchronized(this), so hasPendingBindings on another thread sees it.
     * requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
	        dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is nonzero: from construction until the first executeBindings,
     * and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The only work is resetting the flag, since no view reads a bound value here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, so a caller setting a variable on this binding learns it was not
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Zero observable fields were passed to the superclass, so there is no change to handle; false
     * means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
