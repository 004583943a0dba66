/*
 * Routes clicks from many list rows, dialogs and screens through one View.OnClickListener: the
 * kind passed to the constructor picks a branch of onClick, which casts the two captured objects
 * to the types that branch expects and acts on them. Most branches hand the captured entity, such
 * as a tour, check-in, comment or user, to a listener held by the captured adapter or view holder.
 * Others show a credit or charge dialog, advance a photo slider, or cancel a date picker. Nothing
 * checks that kind and objects match, so a wrong pairing shows up only as a ClassCastException at
 * click time.
 */
package app.listeners4;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.BusinessDetailsEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.CompetitionEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.ReviewEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserCreditEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.admin.adapter.AdminToursAdapter;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.common.dialog.ChargeUserDialog;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.leader.adapter.CompetitionsAdapter;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;
import com.mivero.ui.tour.adapter.HomeTourAdapter;
import com.mivero.views.dialog.CreditDialog;
import com.mivero.views.hamsaaPersianDatePicker.PersianDatePicker2;

import java.util.ArrayList;

import app.callback.ResultCallback;
import app.dispatch2.ClickRouter;
import app.dispatch2.NotificationCallbackListener;
import app.listeners3.AppCallbacks;
import app.tour.AllToursAdapter;
import app.tour.TourAdapter;
import app.tour.detail.ForeignTourDetailsBinder;
import app.ui.adapter.ReviewAdapter;
import business.actions.BusinessUserJourneyListener;
import androidx.appcompat.app.AlertDialog;
import inputs.JourneyCallbackListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 16 have their own cases, and every other value,
     * negatives included, takes the date-picker cancel branch.
     */
    public final int $r8$classId;
    /**
     * First captured object, usually the adapter, view holder, activity or fragment that owns the
     * listener being called.
     */
    public final Object f$0;
    /**
     * Second captured object, usually the item the click is about; branches 8 and 13 hold an
     * ArrayList, 11 a PopupWindow and the default an AlertDialog.
     */
    public final Object f$1;

    /**
     * Arguments are stored as given, with kind last; no check is made, so the caller must pass
     * objects whose types fit the branch that kind selects.
     */
    public ActionClickListener(Object first, Object second, int kind) {
        this.$r8$classId = kind;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                AdminToursAdapter adapter = (AdminToursAdapter) this.f$0;
                TourEntity tour = (TourEntity) this.f$1;
                // The adapter's listener must be a ClickRouter whose target is the
                // AdminBroadcastActivity; the tour is written to that activity rather than to the
                // adapter.
                AdminBroadcastActivity activity = (AdminBroadcastActivity) ((ClickRouter) adapter.listener).target;
                activity.selectedTour = tour;
                activity.etTourTitle.setText(tour.getTitle());
                activity.etTourTitle.setTextColor(activity.getResources().getColor(R.color.main_blue));
                // onBackTourClick runs only after the selected tour and its title are set on the
                // activity, so they are already in place when it runs.
                activity.onBackTourClick();
                return;
            }
            case 1: {
                ClipboardAdapter adapter = (ClipboardAdapter) this.f$0;
                ProfileEntity profile = (ProfileEntity) this.f$1;
                // actionListener is called without a null check, so it must be set before any row
                // can be clicked.
                adapter.actionListener.onProfile(profile);
                return;
            }
            case 2: {
                BusinessFeedAdapter adapter = (BusinessFeedAdapter) this.f$0;
                BusinessDetailsEntity business = (BusinessDetailsEntity) this.f$1;
                BusinessFeedAdapter.OnProfileClickListener listener = adapter.profileClickListener;
                // The profile opened is the user returned by getAdder on the business, not the
                // business itself; the listener must be a BusinessUserJourneyListener.
                UserEntity adder = business.getAdder();
                ((BusinessUserJourneyListener) listener).openUserProfile(adder);
                return;
            }
            case 3: {
                RepliesAdapter adapter = (RepliesAdapter) this.f$0;
                CommentEntity comment = (CommentEntity) this.f$1;
                RepliesAdapter.ReplyClickListener listener = adapter.replyClickListener;
                // With no reply listener set, the click is ignored.
                if (listener != null) {
                    ((NotificationCallbackListener) listener).replyToComment(comment);
                }
                return;
            }
            case 4: {
                CollectionPostAdapter.CheckinViewHolder holder = (CollectionPostAdapter.CheckinViewHolder) this.f$0;
                CheckinEntity checkin = (CheckinEntity) this.f$1;
                // The listener is read from the holder's adapter at click time, so one set or
                // replaced after binding still receives the click; a null listener makes the click
                // do nothing.
                CollectionPostAdapter.LikesClickListener listener = holder.adapter.likesListener;
                if (listener != null) {
                    listener.onPostLiked(checkin);
                }
                return;
            }
            case 5: {
                ExplorerCheckinsAdapter.CheckinViewHolder holder = (ExplorerCheckinsAdapter.CheckinViewHolder) this.f$0;
                CheckinEntity checkin = (CheckinEntity) this.f$1;
                ExplorerCheckinsAdapter.UserClickListener listener = holder.adapter.userClickListener;
                if (listener != null) {
                    listener.onUserClick(checkin.getUser());
                }
                return;
            }
            case 6: {
                MainFeedAdapter.CheckinViewHolder holder = (MainFeedAdapter.CheckinViewHolder) this.f$0;
                CheckinEntity checkin = (CheckinEntity) this.f$1;
                MainFeedAdapter.LikesListener listener = holder.adapter.likesListener;
                if (listener != null) {
                    listener.onLikesClick(checkin);
                }
                return;
            }
            case 7: {
                CompetitionsAdapter adapter = (CompetitionsAdapter) this.f$0;
                CompetitionEntity competition = (CompetitionEntity) this.f$1;
                CompetitionsAdapter.CompetitionClickListener listener = adapter.clickListener;
                // Opens the user at index 1 of the competition's tops list, which must hold at
                // least two entries or get throws IndexOutOfBoundsException; the adapter's
                // listener must be an AppCallbacks.
                UserEntity user = competition.getTops().get(1).getUser();
                ((AppCallbacks) listener).onUserClick(user);
                return;
            }
            case 8: {
                FragmentCompetitionLeader fragment = (FragmentCompetitionLeader) this.f$0;
                ArrayList boards = (ArrayList) this.f$1;
                // The list is the one captured when the listener was made, so later changes to it
                // show up here; it must be non-empty and its first element a BoardEntity.
                fragment.openUserProfile((BoardEntity) boards.get(0));
                return;
            }
            case 9: {
                ReviewAdapter adapter = (ReviewAdapter) this.f$0;
                ReviewEntity review = (ReviewEntity) this.f$1;
                adapter.shareHandler.onUserSelected(review.getUser());
                return;
            }
            case 10: {
                ProfileActivity activity = (ProfileActivity) this.f$0;
                UserCreditEntity credit = (UserCreditEntity) this.f$1;
                // A new CreditDialog is built on each click and can be dismissed by the back key
                // or by a touch outside it.
                Dialog dialog = new CreditDialog(activity, credit);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            case 11: {
                ProfileActivity activity = (ProfileActivity) this.f$0;
                PopupWindow popupWindow = (PopupWindow) this.f$1;
                ChargeUserDialog dialog = new ChargeUserDialog();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Any fragment already under the "dialog" tag is removed in the same transaction
                // that adds the new one, so the charge dialog replaces it rather than sitting
                // beside it.
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (fragment != null) {
                    transaction.remove(fragment);
                }
                // With the transaction on the back stack, pressing back reverses it, removing the
                // charge dialog and restoring any fragment removed above.
                transaction.addToBackStack(null);
                dialog.show(transaction, "dialog");
                // show only schedules the transaction's commit, so the callback set right after it
                // is in place before the dialog fragment is created.
                dialog.callback = new inputs.JourneyCallbackListener(activity);
                // The captured popup window is closed after the dialog is queued.
                popupWindow.dismiss();
                return;
            }
            case 12: {
                ProfileFeedAdapter.CheckinViewHolder holder = (ProfileFeedAdapter.CheckinViewHolder) this.f$0;
                CheckinEntity checkin = (CheckinEntity) this.f$1;
                ProfileFeedAdapter.LikesClickListener listener = holder.adapter.likesClickListener;
                if (listener != null) {
                    listener.onLikesRequested(checkin);
                }
                return;
            }
            case 13: {
                ForeignTourDetailsBinder binder = (ForeignTourDetailsBinder) this.f$0;
                ArrayList images = (ArrayList) this.f$1;
                // Moves the slider one step forward with animation; the position read on the next
                // lines is therefore the advanced one.
                binder.binding.slider.setCurrentPosition(binder.binding.slider.getCurrentPosition() + 1, true);
                // wrapIndex maps the slider position against the image count, and the result
                // becomes the highlighted thumbnail; notifyDataSetChanged redraws all thumbnails,
                // so the old and new highlighted ones are both refreshed.
                binder.photoAdapter.selectedPosition = binder.wrapIndex(images.size(), binder.binding.slider.getCurrentPosition());
                binder.photoAdapter.notifyDataSetChanged();
                // The thumbnail strip scrolls to the same wrapped index, so the highlighted
                // thumbnail comes into view.
                binder.binding.thumbnails.smoothScrollToPosition(binder.wrapIndex(images.size(), binder.binding.slider.getCurrentPosition()));
                return;
            }
            case 14: {
                HomeTourAdapter adapter = (HomeTourAdapter) this.f$0;
                TourEntity tour = (TourEntity) this.f$1;
                // Branches 14 to 16 call the adapter's tour listener without a null check, so it
                // must be set before a row is clicked.
                adapter.searchCallback.onTourSelected(tour);
                return;
            }
            case 15: {
                AllToursAdapter adapter = (AllToursAdapter) this.f$0;
                TourEntity tour = (TourEntity) this.f$1;
                adapter.tourListener.onTourClick(tour);
                return;
            }
            case 16: {
                TourAdapter adapter = (TourAdapter) this.f$0;
                TourEntity tour = (TourEntity) this.f$1;
                adapter.listener.onTourSelected(tour);
                String query = adapter.query;
                if (query != null && query.contains("terms=170")) {
                    tour.getStrWpPostId();
                }
                return;
            }
            default: {
                // Reached by every kind not matched above; f$0 must be a PersianDatePicker2 and
                // f$1 an AlertDialog.
                PersianDatePicker2 picker = (PersianDatePicker2) this.f$0;
                AlertDialog dialog = (AlertDialog) this.f$1;
                app.callback.ResultCallback listener = picker.listener;
                // The picker's cancel callback runs before the dialog itself is dismissed.
                if (listener != null) {
                    listener.onCancel();
                }
                // The dialog is dismissed whether or not a listener was set.
                dialog.dismiss();
                return;
            }
        }
    }
}
