/*
 * Binds a post card with a CardView root. It holds a profile image, a name and a time, a place
 * row, a media pager with a page indicator, a like bar, a journey row, social text and a comment
 * bar. Seventeen ids are mapped into an 18-slot array and passed to the superclass in its own
 * argument order. The binding has no variables or observed fields; its only state is mDirtyFlags,
 * guarded by this object's lock, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mivero.R;
import com.mivero.views.CommentBar;
import com.mivero.views.LikeBar;
import com.mivero.views.socialTextView.SocialTextView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public class PostItemBinding extends FeedItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot numbers run from 1 (iv_profile) to 17 (comment_bar); slot 0 is the CardView root
        // cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 1);
        sViewsWithIds.put(R.id.name_holder, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_place, 5);
        sViewsWithIds.put(R.id.place_holder, 6);
        sViewsWithIds.put(R.id.tv_place, 7);
        sViewsWithIds.put(R.id.cv_image, 8);
        sViewsWithIds.put(R.id.media_holder, 9);
        sViewsWithIds.put(R.id.likebar, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.rl_journey, 12);
        sViewsWithIds.put(R.id.iv_journey, 13);
        sViewsWithIds.put(R.id.tv_the_journey, 14);
        sViewsWithIds.put(R.id.tv_journey, 15);
        sViewsWithIds.put(R.id.tv_text, 16);
        sViewsWithIds.put(R.id.comment_bar, 17);
    }

    public PostItemBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        // 18 is the root plus 17 ids; there are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private PostItemBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                            final View view, final Object[] bindings) {
        // The arguments are not in slot order: comment_bar from slot 17 comes first and tv_time
        // from slot 4 comes last, so adding a view means updating both sViewsWithIds and this
        // list. For example, tv_text is slot 16 and is cast to SocialTextView; if the layout holds
        // another type there, construction fails with ClassCastException.
        super(bindingComponent, view, 0, (CommentBar) bindings[17], (RelativeLayout) bindings[8],
                (IndefinitePagerIndicator) bindings[11], (ImageView) bindings[13], (ImageView) bindings[5],
                (ImageView) bindings[1], (LikeBar) bindings[10], (ViewPager) bindings[9],
                (LinearLayout) bindings[2], (LinearLayout) bindings[6], (RelativeLayout) bindings[12],
                (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[7],
                (SocialTextView) bindings[16], (TextView) bindings[14], (TextView) bindings[4]);
        // All bits set, so everything counts as dirty until invalidateAll() sets the flags to 1.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Registered under R.id.dataBinding so DataBindingUtil.getBinding(view) finds this object.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and calls requestRebind() once the fields are set.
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings runs, because construction ends with the flags at
            // 1.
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
}
