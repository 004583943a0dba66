/*
 * Connects the profile-editing form layout, which declares no data variables, to 35 views that
 * carry ids plus the root. VIEW_IDS gives each id a slot from 1 to 35, and mapBindings fills a
 * 36-slot array from the inflated root. The private constructor casts every slot into the
 * superclass constructor, including slot 0 as a RelativeLayout. Binding state is a single dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Generated using databinding
 */
public class ProfileEditBinding extends RegisterFormBinding {

    /**
     * Each id gets its own slot; for example, tl_name takes slot 9 and et_name takes slot 10. A
     * repeated slot value would make two views compete for one array entry.
     */
    public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(com.mivero.R.id.ll_root, 1);
		VIEW_IDS.put(com.mivero.R.id.appbar, 2);
		VIEW_IDS.put(com.mivero.R.id.toolbar, 3);
		VIEW_IDS.put(com.mivero.R.id.iv_back, 4);
		VIEW_IDS.put(com.mivero.R.id.sv_root, 5);
		VIEW_IDS.put(com.mivero.R.id.cl_root, 6);
		VIEW_IDS.put(com.mivero.R.id.tl_username, 7);
		VIEW_IDS.put(com.mivero.R.id.et_username, 8);
		VIEW_IDS.put(com.mivero.R.id.tl_name, 9);
		VIEW_IDS.put(com.mivero.R.id.et_name, 10);
		VIEW_IDS.put(com.mivero.R.id.cl_name_error, 11);
		VIEW_IDS.put(com.mivero.R.id.iv_name_error, 12);
		VIEW_IDS.put(com.mivero.R.id.cl_gender_full, 13);
		VIEW_IDS.put(com.mivero.R.id.cl_gender, 14);
		VIEW_IDS.put(com.mivero.R.id.tv_gender, 15);
		VIEW_IDS.put(com.mivero.R.id.iv_gender, 16);
		VIEW_IDS.put(com.mivero.R.id.tv_gender_hint, 17);
		VIEW_IDS.put(com.mivero.R.id.tl_national, 18);
		VIEW_IDS.put(com.mivero.R.id.et_national, 19);
		VIEW_IDS.put(com.mivero.R.id.cl_national_error, 20);
		VIEW_IDS.put(com.mivero.R.id.iv_national_error, 21);
		VIEW_IDS.put(com.mivero.R.id.cl_birthday, 22);
		VIEW_IDS.put(com.mivero.R.id.tl_birthday, 23);
		VIEW_IDS.put(com.mivero.R.id.et_birthday, 24);
		VIEW_IDS.put(com.mivero.R.id.cl_birthday_arrow, 25);
		VIEW_IDS.put(com.mivero.R.id.tl_email, 26);
		VIEW_IDS.put(com.mivero.R.id.et_email, 27);
		VIEW_IDS.put(com.mivero.R.id.cl_email_error, 28);
		VIEW_IDS.put(com.mivero.R.id.iv_email_error, 29);
		VIEW_IDS.put(com.mivero.R.id.tl_bio, 30);
		VIEW_IDS.put(com.mivero.R.id.et_bio, 31);
		VIEW_IDS.put(com.mivero.R.id.cl_bio_error, 32);
		VIEW_IDS.put(com.mivero.R.id.iv_bio_error, 33);
		VIEW_IDS.put(com.mivero.R.id.btn_submit, 34);
		VIEW_IDS.put(com.mivero.R.id.cta_layout, 35);
	}

    /**
     * Read and written under synchronized(this) by the methods below. A nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;
	
    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 36 covers slots 0 through 35. cta_layout at 35 is the highest slot, so a new id needs
		// this count raised.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, VIEW_IDS));
    }

    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bindings, slot 0 is passed up as a RelativeLayout argument instead of
        // only having its tag cleared. The order is the superclass's, not slot order: slot 2
        // (AppBarLayout) comes first, then 34 (btn_submit as LoadingTextButton). The six edit
        // texts run 31, 24, 27, 10, 19, 8 (bio, birthday, email, name, national, username), and a
        // wrong cast throws ClassCastException.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout)bindings[2],
            (com.mivero.views.LoadingTextButton)bindings[34],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[32],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[22],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[25],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[28],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[14],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[13],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[11],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[20],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[6],
            (com.mivero.views.CallToActionLayout)bindings[35],
            (com.google.android.material.textfield.TextInputEditText)bindings[31],
            (com.google.android.material.textfield.TextInputEditText)bindings[24],
            (com.google.android.material.textfield.TextInputEditText)bindings[27],
            (com.google.android.material.textfield.TextInputEditText)bindings[10],
            (com.google.android.material.textfield.TextInputEditText)bindings[19],
            (com.google.android.material.textfield.TextInputEditText)bindings[8],
            (android.widget.ImageView)bindings[4],
            (android.widget.ImageView)bindings[33],
            (android.widget.ImageView)bindings[29],
            (android.widget.ImageView)bindings[16],
            (android.widget.ImageView)bindings[12],
            (android.widget.ImageView)bindings[21],
            (android.widget.LinearLayout)bindings[1],
            (android.widget.RelativeLayout)bindings[0],
            (android.widget.ScrollView)bindings[5],
            (com.google.android.material.textfield.TextInputLayout)bindings[30],
            (com.google.android.material.textfield.TextInputLayout)bindings[23],
            (com.google.android.material.textfield.TextInputLayout)bindings[26],
            (com.google.android.material.textfield.TextInputLayout)bindings[9],
            (com.google.android.material.textfield.TextInputLayout)bindings[18],
            (com.google.android.material.textfield.TextInputLayout)bindings[7],
            (androidx.appcompat.widget.Toolbar)bindings[3],
            (android.widget.TextView)bindings[15],
            (android.widget.TextView)bindings[17]);
        // Clears the plain tag on the superclass's headerLayout view; the sibling bindings clear
        // it on slot 0 directly.
        headerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(com.mivero.R.id.dataBinding, this);
        invalidateAll();
    }
  
    /**
     * Overwrites the flag with 1, discarding any earlier value, then schedules a rebind outside
     * the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
	        dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Takes the same lock as the writers, so a flag set on another thread is seen here.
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
     * There are no expressions to evaluate, so executing the bindings only marks them clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variable id, because none is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Always false: with zero observed fields, nothing can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
