/*
 * Builds the binding for a post card layout with profile, media, place and like-bar views. It maps
 * 15 views by ID plus the card root, casts each one and passes them to PostItemBinding2. It then
 * registers on the root and marks itself dirty. With no layout variables, a binding pass only
 * clears the lock-guarded mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivero.R;
import com.mivero.views.DynamicPostLikeBar;
import com.google.android.exoplayer2.ui.PlayerView;

public class PostItemBinding3 extends PostItemBinding2 {
    /**
     * Slot 0 is the card root; IDs map to slots 1–15. For example R.id.like_bar maps to 15, which
     * is cast to DynamicPostLikeBar.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cl_profile, 1);
        VIEWS_WITH_IDS.put(R.id.rl_profile_image, 2);
        VIEWS_WITH_IDS.put(R.id.iv_profile, 3);
        VIEWS_WITH_IDS.put(R.id.iv_subscription_type, 4);
        VIEWS_WITH_IDS.put(R.id.tv_username, 5);
        VIEWS_WITH_IDS.put(R.id.tv_time, 6);
        VIEWS_WITH_IDS.put(R.id.rl_media, 7);
        VIEWS_WITH_IDS.put(R.id.pv_post, 8);
        VIEWS_WITH_IDS.put(R.id.iv_post, 9);
        VIEWS_WITH_IDS.put(R.id.rl_play, 10);
        VIEWS_WITH_IDS.put(R.id.iv_play, 11);
        VIEWS_WITH_IDS.put(R.id.cl_place, 12);
        VIEWS_WITH_IDS.put(R.id.iv_place, 13);
        VIEWS_WITH_IDS.put(R.id.tv_place, 14);
        VIEWS_WITH_IDS.put(R.id.like_bar, 15);
    }

    /**
     * Set to 1 by the constructor's invalidateAll and to 0 by executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PostItemBinding3(DataBindingComponent _bindingComponent, View root) {
        // Sixteen slots hold the root plus the fifteen mapped views.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 16, null, VIEWS_WITH_IDS));
    }

    // Receives the views already mapped from the layout, indexed as in VIEWS_WITH_IDS
    private PostItemBinding3(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The card root comes from slot 0 and ends up in cardContainer; the player view is slot 8 and
        // the post image slot 9.
        super(_bindingComponent, root, 0, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[1],
                (CardView) bindings[0], (ImageView) bindings[13], (ImageView) bindings[11], (ImageView) bindings[9],
                (ImageView) bindings[3], (ImageView) bindings[4], (DynamicPostLikeBar) bindings[15],
                (PlayerView) bindings[8], (RelativeLayout) bindings[7], (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[2], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[5]);
        // cardContainer is only assigned inside the superclass, so this must follow the super call.
        cardContainer.setTag(null);

        // Lets the binding be found from the root view under the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings runs.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because 0 is passed up as the local field count.
        return false;
    }
}
