/*
 * Runs the confirming action of a dialog for one of five screens, chosen by type. context is cast
 * to the screen class for that type, so a mismatched pair throws ClassCastException. The actions
 * cover cancelling a running check-in upload, closing the journey editor, marking a profile as
 * top, and deleting a conversation with the result handed to BlockConversationCallback.
 */
package explorer.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import app.data.profile.AddTopUserCallback;
import app.data.profile.ProfileController;
import util.Toasts;
import conversations.BlockConversationCallback;
import conversations.ConversationPresenter;

import com.mivero.R;
import com.mivero.services.Checkin2Service;
import com.mivero.services.Upload2Service;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import com.mivero.ui.journey.add_journey.fragment.Fragment4JourneyType;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.youtomail.conversation.ConversationActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    // Selects which screen's action this listener runs
    public final int type;
    public final Object context;

    public DialogActionListener(Object context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            // Type 0 cancels a check-in in progress. It clears the static running flag and pending
            // request of Checkin2Service, stops both the upload and check-in services, then shows
            // a cancel toast.
            case 0:
                ExplorerFragment explorerFragment = (ExplorerFragment) this.context;
                dialogInterface.dismiss();
                Checkin2Service.isRunning = false;
                if (Checkin2Service.currentRequest != null) {
                    Checkin2Service.currentRequest = null;
                }
                explorerFragment.getActivity().stopService(new Intent(explorerFragment.getActivity(), Upload2Service.class));
                explorerFragment.getActivity().stopService(new Intent(explorerFragment.getActivity(), Checkin2Service.class));
                Toasts.showToast(explorerFragment.getActivity(), explorerFragment.getString(R.string.cancel));
                break;
            // Type 1 closes the add-journey activity. Type 2 closes the activity hosting the
            // journey type step.
            case 1:
                ((AddJourneyActivity) this.context).finish();
                break;
            case 2:
                ((Fragment4JourneyType) this.context).getActivity().finish();
                break;
            // Type 3 sends the add-top-user request and marks the local profile as top at once,
            // without waiting for AddTopUserCallback.
            case 3:
                ProfileActivity profileActivity = (ProfileActivity) this.context;
                ProfileController profileController = profileActivity.presenter;
                String id = profileActivity.profile.getId();
                profileController.profileRepository.addTopUser(id, new AddTopUserCallback(profileController));
                profileActivity.profile.setTop(true);
                break;
            // Any other type: the block button shows loading while the conversation is deleted.
            // The other user's id and the conversation id go to BlockConversationCallback, and the
            // dialog is dismissed only after the request is sent.
            default:
                ConversationActivity conversationActivity = (ConversationActivity) this.context;
                conversationActivity.btnBlock.setLoading(true);
                ConversationPresenter conversationPresenter = conversationActivity.presenter;
                String conversationId = conversationActivity.conversation.getId();
                String otherUserId = conversationActivity.otherUser.getId();
                conversationPresenter.messageRepository.deleteConversation(conversationId, new BlockConversationCallback(conversationPresenter, conversationPresenter.view, otherUserId, conversationId));
                dialogInterface.dismiss();
                break;
        }
    }
}
