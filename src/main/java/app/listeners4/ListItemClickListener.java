/*
 * Turns taps on clipboard, business, reply, tour, journey, leaderboard, profile and conversation
 * views into listener calls or dialogs, chosen by the integer action set at construction. target
 * and data are cast per case, so each code must be paired with its matching owner and payload.
 * Codes 0 to 8 have their own branches; any other code handles the picture selector's loading
 * dialog and sends the user to the app settings screen.
 */
package app.listeners4;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.business.adapter.BusinessSuggestAdapter;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;
import com.mivero.ui.common.dialog.JourneyPostDialog;
import com.mivero.ui.leader.fragment.FragmentFriendsLeader;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;
import com.mivero.ui.youtomail.conversation.holder.RightPostViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectorActivity;

import app.collection2.TourItemListener;
import app.data.profile.ProfileController;
import app.dialogs.LoadingDialog;
import app.dispatch2.ActivityDismissListener;
import app.dispatch2.NotificationCallbackListener;
import app.journey3.JourneyFragment;
import app.tour.AllToursAdapter;
import app.tour.detail.ScreenCallbacks;
import com.luck.picture.lib.permissions.PermissionChecker;

import java.util.ArrayList;

public final class ListItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;

    public ListItemClickListener(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Passes the collection to the clipboard adapter's actionListener, which is called
            // without a null check.
            case 0:
                ((ClipboardAdapter) target).actionListener.onCollection(
                        (CollectionEntity) data
                );
                break;

            case 1: {
                BusinessSuggestAdapter.OnEntityClickListener listener = ((BusinessSuggestAdapter) target).listener;
                if (listener != null) {
                    listener.onEntityClick((BusinessEntity) data);
                }
                break;
            }

            case 2: {
                RepliesAdapter.ReplyClickListener listener = ((RepliesAdapter) target).replyClickListener;
                // When it is non-null, the reply listener must be a NotificationCallbackListener,
                // since replyToComment is reached through that cast.
                if (listener != null) {
                    ((NotificationCallbackListener) listener).replyToComment((CommentEntity) data);
                }
                break;
            }

            // The adapter's listener must be a TourItemListener.
            case 3:
                ((TourItemListener) ((CollectionToursAdapter2) target).listener).onTourClicked(
                        (TourEntity) data
                );
                break;

            case 4: {
                JourneyFragment fragment = (JourneyFragment) target;
                JourneyStoryEntity story = (JourneyStoryEntity) data;
                // Update code 4 is posted to the fragment before the post dialog is built. The
                // dialog gets only the checkin id under "id", plus an ActivityDismissListener with
                // code 16.
                fragment.postUiUpdate(4);
                JourneyPostDialog dialog = new JourneyPostDialog();
                Bundle bundle = new Bundle();
                bundle.putString("id", story.getCheckIn().getId());
                dialog.setArguments(bundle);
                dialog.callback = new ActivityDismissListener(fragment, 16);
                FragmentManager supportFragmentManager = fragment.activity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Any fragment already tagged "dialog" is removed in the same transaction that
                // shows the new one, so this path leaves at most one such dialog. addToBackStack
                // lets back undo the transaction, and show(transaction, tag) commits it.
                Fragment previous = fragment.activity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                transaction.addToBackStack(null);
                dialog.show(transaction, "dialog");
                break;
            }

            // The list needs at least three entries, and its third must be a BoardEntity.
            case 5:
                // Opens the third entry of the board list
                ((FragmentFriendsLeader) target).openUserProfile(
                        (BoardEntity) ((ArrayList) data).get(2)
                );
                break;

            case 6: {
                ProfileActivity activity = (ProfileActivity) target;
                PopupWindow popup = (PopupWindow) data;
                ProfileController presenter = activity.presenter;
                ProfileEntity profile = activity.profile;
                // Stores the shown profile in the clipboard repository as a USER entry keyed by
                // its id, titled with the full name, and carrying the whole profile as Gson JSON.
                presenter.clipboardRepository.addClipboard(new ClipboardEntity(profile.getId(), EntityType.USER, profile.getFullName(), new Gson().toJson(profile)));
                ((ProfileActivity) presenter.view).onRequestFinish();
                // The presenter's view must be a ProfileActivity for onRequestFinish to be
                // reached; the popup menu is closed only after that call.
                popup.dismiss();
                break;
            }

            // Calls the adapter's tourListener without a null check.
            case 7:
                ((AllToursAdapter) target).tourListener.onTourClick(
                        (TourEntity) data
                );
                break;

            case 8: {
                // When it is non-null, the right post holder's adapterListener must be a
                // ScreenCallbacks for onMessageClick to be reached.
                ConversationAdapter.ActionListener listener = ((RightPostViewHolder) target).adapterListener;
                if (listener != null) {
                    ((ScreenCallbacks) listener).onMessageClick((MessageEntity) data);
                }
                break;
            }

            default: {
                // Any code outside 0 to 8 lands here. The loading dialog is dismissed unless the
                // selector is finishing, then the app details settings screen opens, and
                // isEnterSetting is set only after that launch.
                PictureSelectorActivity activity = (PictureSelectorActivity) target;
                Dialog dialog = (LoadingDialog) data;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                PermissionChecker.launchAppDetailsSettings(activity);
                // isEnterSetting is the library screen's own protected flag.
                PreviewMembers.set(activity, PictureSelectorActivity.class, "isEnterSetting", true);
                break;
            }
        }
    }

}
