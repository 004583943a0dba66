/*
 * Connects the privacy settings layout, which declares no data variables, to its 46 views that
 * carry ids. VIEW_IDS gives each id a slot from 1 to 46, and the public constructor has
 * mapBindings fill a 47-slot array. The private constructor casts each slot to its widget type and
 * passes them all to the superclass constructor. After construction, invalidateAll marks the
 * binding dirty and requests a rebind. executeBindings then only clears dirtyFlags, because no
 * expression updates any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Generated using databinding
 */
public class PrivacySettingsBinding extends SettingsBinding {

    /**
     * This table is static and shared by every instance. Keys are resource ids and values are
     * indices into the array that mapBindings returns, so each value must be unique and below 47.
     */
    public static final SparseIntArray VIEW_IDS;
	static {
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(com.mivero.R.id.appbar, 1);
		VIEW_IDS.put(com.mivero.R.id.toolbar, 2);
		VIEW_IDS.put(com.mivero.R.id.iv_back, 3);
		VIEW_IDS.put(com.mivero.R.id.tv_privacy, 4);
		VIEW_IDS.put(com.mivero.R.id.sw_privacy, 5);
		VIEW_IDS.put(com.mivero.R.id.divider_searchable, 6);
		VIEW_IDS.put(com.mivero.R.id.tv_protection, 7);
		VIEW_IDS.put(com.mivero.R.id.tv_protection_text, 8);
		VIEW_IDS.put(com.mivero.R.id.rg_protection, 9);
		VIEW_IDS.put(com.mivero.R.id.rb_public, 10);
		VIEW_IDS.put(com.mivero.R.id.rb_only_friends, 11);
		VIEW_IDS.put(com.mivero.R.id.rb_mine, 12);
		VIEW_IDS.put(com.mivero.R.id.iv_public, 13);
		VIEW_IDS.put(com.mivero.R.id.iv_only_friends, 14);
		VIEW_IDS.put(com.mivero.R.id.iv_mine, 15);
		VIEW_IDS.put(com.mivero.R.id.divider_protection, 16);
		VIEW_IDS.put(com.mivero.R.id.tv_notification_sound, 17);
		VIEW_IDS.put(com.mivero.R.id.rg_notification_sound, 18);
		VIEW_IDS.put(com.mivero.R.id.rb_sound, 19);
		VIEW_IDS.put(com.mivero.R.id.rb_vibration, 20);
		VIEW_IDS.put(com.mivero.R.id.rb_silent, 21);
		VIEW_IDS.put(com.mivero.R.id.iv_sound, 22);
		VIEW_IDS.put(com.mivero.R.id.iv_vibration, 23);
		VIEW_IDS.put(com.mivero.R.id.iv_silent, 24);
		VIEW_IDS.put(com.mivero.R.id.divider_notification_sound, 25);
		VIEW_IDS.put(com.mivero.R.id.tv_notification, 26);
		VIEW_IDS.put(com.mivero.R.id.tv_notification_text, 27);
		VIEW_IDS.put(com.mivero.R.id.iv_likes, 28);
		VIEW_IDS.put(com.mivero.R.id.cb_likes, 29);
		VIEW_IDS.put(com.mivero.R.id.iv_comments, 30);
		VIEW_IDS.put(com.mivero.R.id.cb_comments, 31);
		VIEW_IDS.put(com.mivero.R.id.iv_mentions, 32);
		VIEW_IDS.put(com.mivero.R.id.cb_mentions, 33);
		VIEW_IDS.put(com.mivero.R.id.iv_followings, 34);
		VIEW_IDS.put(com.mivero.R.id.cb_followings, 35);
		VIEW_IDS.put(com.mivero.R.id.divider_notifications, 36);
		VIEW_IDS.put(com.mivero.R.id.tv_play, 37);
		VIEW_IDS.put(com.mivero.R.id.sw_play, 38);
		VIEW_IDS.put(com.mivero.R.id.tv_tutorial, 39);
		VIEW_IDS.put(com.mivero.R.id.sw_tutorial, 40);
		VIEW_IDS.put(com.mivero.R.id.divider_tutorial, 41);
		VIEW_IDS.put(com.mivero.R.id.cl_logout, 42);
		VIEW_IDS.put(com.mivero.R.id.iv_logout, 43);
		VIEW_IDS.put(com.mivero.R.id.tv_logout, 44);
		VIEW_IDS.put(com.mivero.R.id.divider_logout, 45);
		VIEW_IDS.put(com.mivero.R.id.tv_version, 46);
	}

    /**
     * A nonzero value means a rebind is pending. The -1 start value is replaced by 1 when the
     * constructor calls invalidateAll, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
	
    public PrivacySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 47 is the highest slot (46, tv_version) plus one, because slot 0 holds the top
		// LinearLayout that mapBindings also records.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, VIEW_IDS));
    }

    private PrivacySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, grouped by widget type rather than
        // by slot. For example, the first CheckBox is slot 31 (cb_comments), and the three
        // switches are slots 38, 5 and 40 (play, privacy, tutorial). The literal 0 tells
        // ViewDataBinding there are no observable fields. A view whose real class differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout)bindings[1],
            (android.widget.CheckBox)bindings[31],
            (android.widget.CheckBox)bindings[35],
            (android.widget.CheckBox)bindings[29],
            (android.widget.CheckBox)bindings[33],
            (androidx.constraintlayout.widget.ConstraintLayout)bindings[42],
            (android.view.View)bindings[45],
            (android.view.View)bindings[25],
            (android.view.View)bindings[36],
            (android.view.View)bindings[16],
            (android.view.View)bindings[6],
            (android.view.View)bindings[41],
            (android.widget.ImageView)bindings[3],
            (android.widget.ImageView)bindings[30],
            (android.widget.ImageView)bindings[34],
            (android.widget.ImageView)bindings[28],
            (android.widget.ImageView)bindings[43],
            (android.widget.ImageView)bindings[32],
            (android.widget.ImageView)bindings[15],
            (android.widget.ImageView)bindings[14],
            (android.widget.ImageView)bindings[13],
            (android.widget.ImageView)bindings[24],
            (android.widget.ImageView)bindings[22],
            (android.widget.ImageView)bindings[23],
            (android.widget.RadioButton)bindings[12],
            (android.widget.RadioButton)bindings[11],
            (android.widget.RadioButton)bindings[10],
            (android.widget.RadioButton)bindings[21],
            (android.widget.RadioButton)bindings[19],
            (android.widget.RadioButton)bindings[20],
            (android.widget.RadioGroup)bindings[18],
            (android.widget.RadioGroup)bindings[9],
            (android.widget.Switch)bindings[38],
            (android.widget.Switch)bindings[5],
            (android.widget.Switch)bindings[40],
            (androidx.appcompat.widget.Toolbar)bindings[2],
            (android.widget.TextView)bindings[44],
            (android.widget.TextView)bindings[26],
            (android.widget.TextView)bindings[17],
            (android.widget.TextView)bindings[27],
            (android.widget.TextView)bindings[37],
            (android.widget.TextView)bindings[4],
            (android.widget.TextView)bindings[7],
            (android.widget.TextView)bindings[8],
            (android.widget.TextView)bindings[39],
            (android.widget.TextView)bindings[46]);
        ((android.widget.LinearLayout)bindings[0]).setTag(null);
        // Stores this instance on the root under the dataBinding key, so
        // DataBindingUtil.getBinding on that root returns it.
        root.setTag(com.mivero.R.id.dataBinding, this);
        // Marks the new binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }
  
    @Override
    public void invalidateAll() {
        synchronized(this) {
	        // Sets the single flag to 1 under the lock. requestRebind is called only after the
	        // lock is released, so the flag is already set when the scheduled pass runs.
	        dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor the writers use, so a value set on another thread
        // is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view reads a bound value.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, because there is no variable to accept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable fields were registered (count 0), so no change can ever trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
