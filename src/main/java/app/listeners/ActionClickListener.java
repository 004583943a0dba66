/*
 * Routes a click to one of ten actions, chosen by an integer kind fixed at construction. Each case
 * casts target and payload to the types that kind expects, then forwards the click to an adapter's
 * listener, a fragment, an activity's presenter or a conversation listener. Kinds 0 to 8 have
 * their own case, and any other value runs the default branch. Nothing checks that kind matches
 * the objects passed in, so a mismatch throws ClassCastException only when the view is clicked.
 */
package app.listeners;

import android.view.View;

import app.callbacks2.ActionRunnable;
import app.callbacks2.ViewRunnable;
import app.collection2.TourItemListener;
import app.data.profile.BlockUserCallback;
import app.data.profile.ProfileController;
import app.dispatch2.ActivityDismissListener;
import app.journey3.JourneyFragment;
import app.sheba.adapters.EditableShebaAdapter;
import app.tour.detail.ScreenCallbacks;

import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.events.upload.UploadFailureEvent;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.leader.fragment.FragmentFriendsLeader;
import com.mivero.ui.notification.adapter.NotificationAdapter;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.search_map.adapter.MapSuggestAdapter;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;
import com.mivero.ui.youtomail.conversation.holder.RightJourneyViewHolder;

import android.widget.PopupWindow;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick; any value outside 0 to 8 runs the conversation-attachment
     * branch.
     */
    public final int kind;
    /**
     * The object the click acts on: an adapter, fragment or activity, or the listener itself in
     * the default branch.
     */
    public final Object target;
    /**
     * The data for the action, whose type depends on kind: an entity, a list, a popup window or a
     * string.
     */
    public final Object payload;

    /**
     * Arguments come as target, payload, kind, which is not the order the fields are declared in.
     */
    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                RepliesAdapter repliesAdapter = (RepliesAdapter) target;
                CommentEntity commentEntity = (CommentEntity) payload;

                // The adapter may hold no listener, and then the like click does nothing.
                RepliesAdapter.MoreListener moreListener = repliesAdapter.likeListener;
                // The listener is cast to ActivityDismissListener, so a listener of any other type
                // fails here on click.
                if (moreListener != null)
                    ((ActivityDismissListener) moreListener).likeComment(commentEntity);
                break;
            } case 1: {
                // There is no null check in this case, so the adapter's listener must be a
                // non-null TourItemListener.
                CollectionToursAdapter2 collectionToursAdapter2 = (CollectionToursAdapter2) target;
                TourEntity tourEntity = (TourEntity) payload;

                ((TourItemListener) collectionToursAdapter2.listener).onTourClicked(tourEntity);
                break;
            } case 2: {
                ExplorerFragment explorerFragment = (ExplorerFragment) target;
                UploadFailureEvent uploadFailureEvent = (UploadFailureEvent) payload;

                int i = ExplorerFragment.INITIAL_OFFSET;

                // Hands the item of the failed upload to the fragment's add-checkin screen.
                explorerFragment.openAddCheckin(uploadFailureEvent.item);
                break;
            } case 3: {
                JourneyFragment journeyFragment = (JourneyFragment) target;
                JourneyStoryEntity storyEntity = (JourneyStoryEntity) payload;

                // The story's background URL is passed to the task run below.
                String url = storyEntity.getBackground();

                app.media2.DeviceUtils storage = new app.media2.DeviceUtils(journeyFragment.requireActivity());
                // The task runs only when the device reports external storage; otherwise the click
                // does nothing. runWithPermission receives the UiTaskRunnable (kind 6) carrying
                // the URL and a ViewRunnable (kind 10) on the same fragment.
                if (storage.hasExternalStorage())
                    storage.runWithPermission(new app.callbacks2.UiTaskRunnable(journeyFragment, url, 6), new ViewRunnable(journeyFragment, 10));
                break;
            } case 4: {
                FragmentFriendsLeader fragmentFriendsLeader = (FragmentFriendsLeader) target;
                ArrayList boardEntityArrayList = (ArrayList) payload;

                int i = FragmentFriendsLeader.INITIAL_OFFSET;

                // Only element 1 of the list is read, as the board entry whose profile opens, so
                // the list needs at least two elements or get throws IndexOutOfBoundsException.
                BoardEntity boardEntity = (BoardEntity) boardEntityArrayList.get(1);
                fragmentFriendsLeader.openUserProfile(boardEntity);
                break;
            } case 5: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) target;
                NotificationEntity notificationEntity = (NotificationEntity) payload;

                NotificationAdapter.DeleteListener deleteListener = notificationAdapter.actionListener;
                // A missing listener ignores the click. The notification's person must be
                // non-null, because its id is read for the profile click.
                if (deleteListener != null)
                    ((ActivityDismissListener) deleteListener).onProfileClick(notificationEntity.getPerson().getId());
                break;
            } case 6: {
                ProfileActivity profileActivity = (ProfileActivity) target;
                PopupWindow popupWindow = (PopupWindow) payload;

                ProfileController profileController = profileActivity.presenter;

                // The id comes from the profile shown in the activity, and the same id is used for
                // the block request and for its callback.
                String profileId = profileActivity.profile.getId();

                // The block call receives a BlockUserCallback built from the presenter, its
                // avatarCallback and the id. The popup is dismissed right after the call returns,
                // without waiting for the callback.
                profileController.profileRepository.block(profileId, new BlockUserCallback(profileController, profileController.avatarCallback, profileId));
                popupWindow.dismiss();
                break;
            } case 7: {
                MapSuggestAdapter mapSuggestAdapter = (MapSuggestAdapter) target;
                BusinessEntity businessEntity = (BusinessEntity) payload;

                MapSuggestAdapter.OnRateListener rateListener = mapSuggestAdapter.rateListener;
                // A missing rate listener ignores the click.
                if (rateListener != null)
                    rateListener.onRateSelected(businessEntity);
                break;
            } case 8: {
                EditableShebaAdapter editableShebaAdapter = (EditableShebaAdapter) target;
                String string = (String) payload;

                // The adapter's shebaAdapter field must be a ShebaSelectListener; the clicked string
                // goes straight to onShebaSelected.
                EditableShebaAdapter.ShebaSelectListener callback = editableShebaAdapter.shebaAdapter;
                callback.onShebaSelected(string);
                break;
            } default: {
                // In this branch the target is the listener itself rather than an adapter. It may
                // be null, and then nothing happens; otherwise it must also be a ScreenCallbacks
                // to open the message's attachment.
                ConversationAdapter.ActionListener actionListener = (ConversationAdapter.ActionListener) target;
                MessageEntity messageEntity = (MessageEntity) payload;

                int TYPE_RIGHT_JOURNEY = RightJourneyViewHolder.TYPE_RIGHT_JOURNEY;
                if (actionListener != null)
                    ((ScreenCallbacks) actionListener).openAttachment(messageEntity);
                break;
            }
        }

    }

}
