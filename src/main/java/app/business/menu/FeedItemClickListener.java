/*
 * Handles taps on two kinds of row, chosen by the constructor used: check-in text in the business
 * feed and business filter chips. Each constructor fixes type and stores the adapter, holder and
 * payload as plain objects, which onClick casts back. The first tap on a check-in expands
 * truncated text, and later taps go to the comment listener. Tapping a new filter chip moves the
 * selection and has the profile activity reload its feeds for that business.
 */
package app.business.menu;

import android.view.View;

import app.callbacks.EntityQueryCallback;
import app.profile.feed.BusinessFilterAdapter;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.BusinessFilterEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.profile.ProfileActivity;
import inputs.JourneyCallbackListener;

import java.util.Objects;

public final class FeedItemClickListener implements View.OnClickListener {
    /**
     * 0 means a feed check-in and any other value a filter chip; the constructors set it, so the
     * casts in onClick always match.
     */
    public final int type;
    public final Object adapter;
    public final int position;
    public final Object holder;
    public final Object data;

    public FeedItemClickListener(BusinessFeedAdapter businessFeedAdapter, int i, BusinessFeedAdapter.CheckinViewHolder checkinViewHolder, CharSequence charSequence) {
        this.type = 0;
        this.adapter = businessFeedAdapter;
        this.position = i;
        this.holder = checkinViewHolder;
        this.data = charSequence;
    }

    public FeedItemClickListener(BusinessFilterAdapter businessFilterAdapter, BusinessFilterAdapter.BusinessFilterViewHolder businessFilterViewHolder, BusinessFilterEntity businessFilterEntity, int i) {
        this.type = 1;
        this.adapter = businessFilterAdapter;
        this.holder = businessFilterViewHolder;
        this.data = businessFilterEntity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BusinessFeedAdapter businessFeedAdapter = (BusinessFeedAdapter) this.adapter;
                int i = this.position;
                BusinessFeedAdapter.CheckinViewHolder checkinViewHolder = (BusinessFeedAdapter.CheckinViewHolder) this.holder;
                CharSequence charSequence = (CharSequence) this.data;
                // While showReadMore is set, the tap only expands the text and clears the flag, so
                // later taps on the row reach the comment listener instead.
                if (businessFeedAdapter.checkins.get(i).getShowReadMore()) {
                    // Unlimited lines and no ellipsis let the full text from data show; an
                    // IndexOutOfBoundsException from setEllipsize is swallowed so the expansion
                    // still completes.
                    checkinViewHolder.tvText.setMaxLines(Integer.MAX_VALUE);
                    try {
                        checkinViewHolder.tvText.setEllipsize(null);
                    } catch (IndexOutOfBoundsException unused) {
                    }
                    businessFeedAdapter.checkins.get(i).setShowReadMore(false);
                    checkinViewHolder.tvText.setLinkText(charSequence.toString());
                } else {
                    EntityQueryCallback entityQueryCallback = businessFeedAdapter.commentBarListener;
                    if (entityQueryCallback != null) {
                        entityQueryCallback.onEntityQueried(EntityType.CHECK_IN, businessFeedAdapter.checkins.get(i).getId(), i);
                    }
                }
                return;
            default:
                BusinessFilterAdapter businessFilterAdapter = (BusinessFilterAdapter) this.adapter;
                BusinessFilterAdapter.BusinessFilterViewHolder businessFilterViewHolder = (BusinessFilterAdapter.BusinessFilterViewHolder) this.holder;
                BusinessFilterEntity businessFilterEntity = (BusinessFilterEntity) this.data;
                int filterPosition = this.position;
                // Layout positions are compared, so tapping the chip that is already selected does
                // nothing and nothing reloads.
                if (businessFilterAdapter.selectedIndex != businessFilterViewHolder.getLayoutPosition()) {
                    int previousIndex = businessFilterAdapter.selectedIndex;
                    businessFilterAdapter.selectedIndex = businessFilterViewHolder.getLayoutPosition();
                    // The old and new rows both redraw so the highlight moves; for example, a
                    // selection change from 2 to 4 redraws rows 2 and 4.
                    businessFilterAdapter.notifyItemChanged(previousIndex);
                    businessFilterAdapter.notifyItemChanged(businessFilterAdapter.selectedIndex);
                    // The adapter's listener must be a JourneyCallbackListener, or this cast
                    // throws.
                    ProfileActivity activity = ((JourneyCallbackListener) businessFilterAdapter.listener).activity;
                    int zeroValue = ProfileActivity.ZERO_VALUE;
                    Objects.requireNonNull(activity);
                    BusinessEntity business = businessFilterEntity.getBusiness();
                    Objects.requireNonNull(business);
                    // currentFilter becomes the business id before the check-in feed and image
                    // posts reload.
                    activity.currentFilter = business.getId();
                    activity.feedFragment.reloadCheckins();
                    activity.imagePostsFragment.loadPosts();
                    // Scrolls to the position captured at bind time, while the selection above
                    // uses the holder's current layout position.
                    activity.binding.photoBinding.filtersRecyclerView.scrollToPosition(filterPosition);
                }
                return;
        }
    }
}
