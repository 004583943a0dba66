/*
 * Turns taps on feed, collection, leaderboard, tour and media views into navigation or listener
 * calls, chosen by the integer action set at construction. target and data are cast per case, so
 * each action code only works with its matching adapter, view holder, binder or activity. Several
 * branches reach an activity through a listener's fields and open screens with its navigator.
 * Codes 0 to 14 have their own branches; any other code falls to the default branch.
 */
package app.listeners4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserDayDateEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.tour.TourNewEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.ui.admin.AdminUsersDateActivity;
import com.mivero.ui.admin.adapter.AdminUserDateAdapter;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.collection.adapter.CollectionToursAdapter;
import com.mivero.ui.findFriends.adapter.ListFollowFriendAdapter;
import com.mivero.ui.gallery.CheckinMediaActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.leader.adapter.FriendsBoardAdapter;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;
import com.mivero.ui.tour.adapter.HomeTourAdapter;
import com.luck.picture.lib.PictureExternalPreviewActivity;

import app.collection3.UiEventRouter;
import app.base.BaseActivity;
import app.collection2.EntityListener;
import app.collection2.TourCheckinListener;
import app.dialogs.LoadingDialog;
import app.dispatch2.MultiCallbackHandler;
import app.media.pager.MediaPagerAdapter;
import app.media2.ImageUtils;
import app.tour.TourAdapter;
import app.tour.detail.TourDetailBinder;
import app.tour.detail.TourDetailsBinder;

import java.util.ArrayList;

public final class FeedItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;

    public FeedItemClickListener(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                UserDayDateEntity date = (UserDayDateEntity) data;
                // The activity is reached through two casts: the adapter's listener must be a
                // UiEventRouter whose target is an AdminUsersDateActivity, otherwise the click
                // throws ClassCastException.
                BaseActivity activity = (AdminUsersDateActivity) ((UiEventRouter) ((AdminUserDateAdapter) target).listener).target;
                // Opens the users of that day with the day's count, a fixed 0L, and the day's
                // end-of-day date.
                activity.navigator.openUsersOfDay(activity, date.getCount(), 0L, date.getEndOfDayDate());
                break;
            }

            case 1:
                ((ClipboardAdapter) target).actionListener.onJourney(
                        (JourneyEntity) data
                );
                break;

            case 2: {
                // The likes listener is taken from the holder's adapter, and the tap is skipped
                // when none is set.
                BusinessFeedAdapter.OnLikesClickListener listener = ((BusinessFeedAdapter.CheckinViewHolder) target).adapter.likesListener;
                if (listener != null) {
                    listener.onLikesClick2((CheckinEntity) data);
                }
                break;
            }

            case 3: {
                CollectionPostAdapter.ProfileClickListener listener = ((CollectionPostAdapter.CheckinViewHolder) target).adapter.profileListener;
                if (listener != null) {
                    MinimalUserEntity user = ((CheckinEntity) data).getUser();
                    // Only an EntityListener is accepted here, even though the field is typed as
                    // the wider ProfileClickListener.
                    BaseActivity activity = ((EntityListener) listener).activity;
                    // Opens the checkin author's profile through the navigator of the activity
                    // held by the listener.
                    activity.navigator.openProfile(activity, user.getId());
                }
                break;
            }

            // The collection adapter's listener must be a TourCheckinListener.
            case 4:
                ((TourCheckinListener) ((CollectionToursAdapter) target).listener).onTourClicked(
                        (TourEntity) data
                );
                break;

            case 5: {
                MinimalMediaEntity media = (MinimalMediaEntity) data;
                Context context = ((MediaPagerAdapter) target).context;
                // ImageUtils turns the media name into a full URL, which opens in
                // CheckinMediaActivity with isPhoto false; the pager adapter's stored context
                // starts the activity, not the tapped view.
                String url = ImageUtils.getMediaUrl(media.getMediaName());
                context.startActivity(new Intent(context, CheckinMediaActivity.class).putExtra("url", url)
                        .putExtra("isPhoto", false));
                break;
            }

            case 6: {
                ListFollowFriendAdapter.ProfileClickListener listener = ((ListFollowFriendAdapter) target).profileListener;
                if (listener != null) {
                    listener.onUserSelected((UserEntity) data);
                }
                break;
            }

            case 7: {
                // The profile listener belongs to the adapter the view holder points to; with none
                // set, the tap is ignored.
                MainFeedAdapter.ProfileClickListener listener = ((MainFeedAdapter.CheckinViewHolder) target).adapter.profileListener;
                if (listener != null) {
                    listener.onProfileClick(((CheckinEntity) data).getUser());
                }
                break;
            }

            case 8:
                ((FriendsBoardAdapter) target).clickListener.onEntryClick(
                        (BoardEntity) data
                );
                break;

            // data must be a list with at least three entries whose third is a BoardEntity, or
            // get(2) or the cast throws.
            case 9:
                // Opens the third entry of the board list
                ((FragmentCompetitionLeader) target).openUserProfile(
                        (BoardEntity) ((ArrayList) data).get(2)
                );
                break;

            case 10:
                // This item has no click action
                break;

            case 11: {
                TourDetailsBinder binder = (TourDetailsBinder) target;
                TourNewEntity tour = (TourNewEntity) data;
                // Only instant-booking tours react: the booking option is compared with INSTANT's
                // weight, and on a match the tour's order URL opens through the binder activity's
                // navigator. Any other option leaves the tap without effect.
                if (tour.getTourDetails().getTourDateCapacityDetailsTarget().getBookingOption()
                        == BookingOption.INSTANT.getWeight()) {
                    BaseActivity activity = binder.activity;
                    activity.navigator.openUrl(activity, tour.getTourUrlInfo().getOrderUrl());
                }
                break;
            }

            case 12: {
                TourDetailBinder binder = (TourDetailBinder) target;
                ArrayList media = (ArrayList) data;
                // Works like the tour media tap in ActivityActionClickListener, but on photoPager
                // and listSix. Auto-scroll stops, the wrapped current page becomes the selected
                // thumbnail, all thumbnails redraw and listSix scrolls to that index.
                binder.binding.photoPager.setAutoScroll(false);
                binder.photoAdapter.selectedPosition = binder.wrapIndex(media.size(), binder.binding.photoPager.getCurrentPosition());
                binder.photoAdapter.notifyDataSetChanged();
                binder.binding.listSix.smoothScrollToPosition(binder.wrapIndex(media.size(), binder.binding.photoPager.getCurrentPosition()));
                break;
            }

            case 13:
                ((HomeTourAdapter) target).searchCallback.onTourSelected(
                        (TourEntity) data
                );
                break;

            case 14: {
                TourAdapter adapter = (TourAdapter) target;
                TourEntity tour = (TourEntity) data;
                // The tour goes to adapter.listener with no null check, so the adapter must have
                // one set.
                adapter.listener.onTourSelected(tour);
                String query = adapter.query;
                if (query != null && query.contains("terms=170")) {
                    tour.getStrWpPostId();
                }
                break;
            }

            // Any code outside 0 to 14 comes here. It only dismisses the loading dialog when the
            // preview activity is not finishing, and unlike the camera branch in
            // ActivityActionClickListener it does not press back afterwards.
            default: {
                PictureExternalPreviewActivity activity = (PictureExternalPreviewActivity) target;
                Dialog dialog = (LoadingDialog) data;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
