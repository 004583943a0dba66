/*
 * A concrete binding for a layout with no variables: it finds the layout's views, hands them to
 * ScreenBinding and keeps only a trivial dirty flag. A static table maps each view id to a slot
 * number. The public constructor has ViewDataBinding.mapBindings walk the inflated view tree into
 * a 60-slot array, and a private constructor casts each slot to its view type and passes it up in
 * the order ScreenBinding expects. The constructor then tags the root with this binding and calls
 * invalidateAll. The flag methods all lock on this, and executeBindings only clears the flag,
 * since there are no values to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;

public class ProfileBinding2 extends ScreenBinding {

    /**
     * Keys are R.id values and values are slots 1 to 59. The slot count passed to mapBindings is
     * 60, so the largest slot, 59, fits; a new view needs its own unique slot and a higher count.
     */
    public static final SparseIntArray                          PROFILE_VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
     * clears it. It is read and written under the lock on this.
     */
    public long mProfileDirtyFlags = -1L;
    static{
        // Filled once, when the class is initialised, so the table is complete before any
        // constructor hands it to mapBindings.
        PROFILE_VIEW_IDS.put(R.id.sv_main,1);
        PROFILE_VIEW_IDS.put(R.id.cl_profile,2);
        PROFILE_VIEW_IDS.put(R.id.rl_profile_image,3);
        PROFILE_VIEW_IDS.put(R.id.iv_profile,4);
        PROFILE_VIEW_IDS.put(R.id.iv_subscription_type,5);
        PROFILE_VIEW_IDS.put(R.id.cl_profile_text,6);
        PROFILE_VIEW_IDS.put(R.id.tv_name,7);
        PROFILE_VIEW_IDS.put(R.id.tv_user,8);
        PROFILE_VIEW_IDS.put(R.id.cl_wallet,9);
        PROFILE_VIEW_IDS.put(R.id.cl_wallet1,10);
        PROFILE_VIEW_IDS.put(R.id.iv_wallet,11);
        PROFILE_VIEW_IDS.put(R.id.cl_amount,12);
        PROFILE_VIEW_IDS.put(R.id.tv_amount_title,13);
        PROFILE_VIEW_IDS.put(R.id.tv_amount,14);
        PROFILE_VIEW_IDS.put(R.id.tv_amount_toman,15);
        PROFILE_VIEW_IDS.put(R.id.tv_charge,16);
        PROFILE_VIEW_IDS.put(R.id.cl_subscription,17);
        PROFILE_VIEW_IDS.put(R.id.cl_subscription1,18);
        PROFILE_VIEW_IDS.put(R.id.iv_subscription,19);
        PROFILE_VIEW_IDS.put(R.id.ll_subscriptions,20);
        PROFILE_VIEW_IDS.put(R.id.cl_booklet,21);
        PROFILE_VIEW_IDS.put(R.id.tv_booklet_title,22);
        PROFILE_VIEW_IDS.put(R.id.cl_booklet_remain,23);
        PROFILE_VIEW_IDS.put(R.id.tv_booklet_remain_title,24);
        PROFILE_VIEW_IDS.put(R.id.tv_booklet_remain,25);
        PROFILE_VIEW_IDS.put(R.id.progress_booklet,26);
        PROFILE_VIEW_IDS.put(R.id.divider_subscriptions,27);
        PROFILE_VIEW_IDS.put(R.id.cl_prime,28);
        PROFILE_VIEW_IDS.put(R.id.tv_prime_title,29);
        PROFILE_VIEW_IDS.put(R.id.cl_prime_remain,30);
        PROFILE_VIEW_IDS.put(R.id.tv_prime_remain_title,31);
        PROFILE_VIEW_IDS.put(R.id.tv_prime_remain,32);
        PROFILE_VIEW_IDS.put(R.id.progress_prime,33);
        PROFILE_VIEW_IDS.put(R.id.ll_actions,34);
        PROFILE_VIEW_IDS.put(R.id.tv_prime_upgrade,35);
        PROFILE_VIEW_IDS.put(R.id.tv_prime_action,36);
        PROFILE_VIEW_IDS.put(R.id.divider,37);
        PROFILE_VIEW_IDS.put(R.id.cl_receipt,38);
        PROFILE_VIEW_IDS.put(R.id.iv_transition,39);
        PROFILE_VIEW_IDS.put(R.id.cl_add_new_location,40);
        PROFILE_VIEW_IDS.put(R.id.iv_add_new_location,41);
        PROFILE_VIEW_IDS.put(R.id.cl_drafts,42);
        PROFILE_VIEW_IDS.put(R.id.iv_drafts,43);
        PROFILE_VIEW_IDS.put(R.id.cl_leader,44);
        PROFILE_VIEW_IDS.put(R.id.iv_leader,45);
        PROFILE_VIEW_IDS.put(R.id.cl_search,46);
        PROFILE_VIEW_IDS.put(R.id.iv_search,47);
        PROFILE_VIEW_IDS.put(R.id.cl_search_friend,48);
        PROFILE_VIEW_IDS.put(R.id.iv_search_friend,49);
        PROFILE_VIEW_IDS.put(R.id.cl_terms,50);
        PROFILE_VIEW_IDS.put(R.id.iv_terms,51);
        PROFILE_VIEW_IDS.put(R.id.cl_blocks,52);
        PROFILE_VIEW_IDS.put(R.id.iv_blocks,53);
        PROFILE_VIEW_IDS.put(R.id.cl_support,54);
        PROFILE_VIEW_IDS.put(R.id.iv_support,55);
        PROFILE_VIEW_IDS.put(R.id.cl_admin,56);
        PROFILE_VIEW_IDS.put(R.id.iv_admin,57);
        PROFILE_VIEW_IDS.put(R.id.cl_setting,58);
        PROFILE_VIEW_IDS.put(R.id.iv_setting,59);
    }

    public ProfileBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings has to run before the object exists, so its array is built as an argument of
        // the delegating this(...) call, which Java allows only as the first statement.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 60, null, PROFILE_VIEW_IDS));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow ScreenBinding's parameter order, not slot order; for example, the first
        // argument is slot 40 and the fourth is slot 52. A slot holding a view of another type
        // throws ClassCastException here, and a slot mapBindings left empty passes null.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[56], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[52], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[28],
                (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[46], (ConstraintLayout) bindings[48],
                (ConstraintLayout) bindings[58], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[54], (ConstraintLayout) bindings[50], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10], (View) bindings[37], (View) bindings[27], (ImageView) bindings[41], (ImageView) bindings[57],
                (ImageView) bindings[53], (ImageView) bindings[43], (ImageView) bindings[45], (ImageView) bindings[4], (ImageView) bindings[47],
                (ImageView) bindings[49], (ImageView) bindings[59], (ImageView) bindings[19], (ImageView) bindings[5], (ImageView) bindings[55],
                (ImageView) bindings[51], (ImageView) bindings[39], (ImageView) bindings[11], (LinearLayout) bindings[34],
                (LinearLayout) bindings[20], (ProgressBar) bindings[26], (ProgressBar) bindings[33], (RelativeLayout) bindings[3],
                (ScrollView) bindings[1], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[25],
                (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[36],
                (TextView) bindings[32], (TextView) bindings[31], (TextView) bindings[29], (TextView) bindings[35], (TextView) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks for it.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind. The rebind only clears the flag, so no
        // view changes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Shares the lock with hasPendingBindings and invalidateAll, so a flag write on another
        // thread is neither lost nor seen half-written.
        synchronized (this) {
            mProfileDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (mProfileDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit outright instead of OR-ing, since no other bit is ever set
            // here.
            mProfileDirtyFlags = 1L;
        }
        // Called after the lock is released; ViewDataBinding then schedules
        // executePendingBindings.
        requestRebind();
    }

    /**
     * Returning false tells the caller that the variable id was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
