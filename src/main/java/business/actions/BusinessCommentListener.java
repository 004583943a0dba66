/*
 * One class serves two roles, chosen by what the two Object fields hold. As an expansion listener
 * it expects a TourTimingAdapter2 and its EnquireViewHolder and turns the arrow when the panel
 * expands. As a comment submit listener it expects a BusinessActivity and an AddCommentEvent. It
 * posts the comment for the event's checkin, hides the keyboard and raises that checkin's comment
 * count in the feed. Each method casts the fields, so calling one with the other pair throws a
 * ClassCastException.
 */
package business.actions;

import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.views.AddCommentBar;
import com.mivero.views.expansionpanel.ExpansionLayout;

import java.util.Objects;

import app.databinding.EnquireTimingBinding;
import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.BusinessRefreshCallback2;
import app.tour.TourTimingAdapter2;

public final class BusinessCommentListener
implements AddCommentBar.OnCommentSubmitListener,
ExpansionLayout.OnExpansionListener {

    /**
     * Either the tour adapter or the business activity, depending on which callback this instance
     * serves.
     */
    public final Object first;

    /**
     * Either the enquire view holder or the comment event, matching first.
     */
    public final Object second;

    public BusinessCommentListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onExpanded() {
        TourTimingAdapter2 tourTimingAdapter2 = (TourTimingAdapter2)this.first;
        TourTimingAdapter2.EnquireViewHolder enquireViewHolder = (TourTimingAdapter2.EnquireViewHolder)this.second;
        Objects.requireNonNull(tourTimingAdapter2);
        EnquireTimingBinding enquireTimingBinding = enquireViewHolder.binding;
        // The arrow direction comes from the negated expanded flag of the panel's layout.
        tourTimingAdapter2.animateArrow(enquireTimingBinding.ivArrow, !enquireTimingBinding.expansionLayout.expanded);
    }

    @Override
    public void onCollapsed() {}

    @Override
    public void submitComment(String comment, String string3) {
        BusinessActivity businessActivity = (BusinessActivity)this.first;
        AddCommentEvent addCommentEvent = (AddCommentEvent)this.second;
        int n = BusinessActivity.defaultValue;
        Objects.requireNonNull(businessActivity);
        addCommentEvent.getEntity();
        BusinessPresenter businessPresenter = businessActivity.presenter;
        String checkinId = addCommentEvent.getEntity().getId();
        // The count below is raised locally right after the request is sent, without waiting for
        // the server's reply.
        businessPresenter.socialRepository.addComment(comment, checkinId, EntityType.CHECK_IN, null, new BusinessRefreshCallback2(businessPresenter));
        businessActivity.taAddComment.hideKeyboard();
        BusinessFeedAdapter businessFeedAdapter = businessActivity.feedAdapter;
        int position = addCommentEvent.getPosition();
        // Bump the comment counter of the checkin shown at that position
        if (businessFeedAdapter.checkins.get(position) != null) {
            businessFeedAdapter.checkins.get(position).setCommentsCount(businessFeedAdapter.checkins.get(position).getCommentsCount() + 1);
            // Rebinding the comment bar at the same position shows the new count, along with the
            // image stored in shared preferences.
            businessFeedAdapter.commentBars.get(position).bind(businessFeedAdapter.activity, null, businessFeedAdapter.checkins.get(position), position, businessFeedAdapter.commentBarListener, businessFeedAdapter.sharedPrefs.getImage());
        }
    }
}
