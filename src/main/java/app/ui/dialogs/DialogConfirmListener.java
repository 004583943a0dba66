/*
 * Runs one of two confirm-button actions, picked by kind, against the activity stored as host.
 * Kind 0 only finishes the add-journey screen and leaves the dialog itself alone. Any other kind
 * treats the host as a conversation screen: it shows loading on the delete button, asks the
 * presenter's message repository to delete the conversation by id with a LeaveConversationCallback
 * holding the presenter, its view and that id, and then dismisses the dialog.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import app.base.BaseActivity;
import conversations.ConversationPresenter;
import conversations.LeaveConversationCallback;

import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import com.mivero.ui.youtomail.conversation.ConversationActivity;

// Shared dialog button listener; kind selects which dialog action runs.
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;

    public DialogConfirmListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                AddJourneyActivity addJourneyActivity = (AddJourneyActivity) host;
                int defaultPosition = AddJourneyActivity.DEFAULT_POSITION;
                addJourneyActivity.finish();
                return;
            default:
                ConversationActivity conversationActivity = (ConversationActivity) host;
                conversationActivity.btnDelete.setLoading(true);
                ConversationPresenter conversationPresenter = conversationActivity.presenter;
                String id = conversationActivity.conversation.getId();
                conversationPresenter.messageRepository.deleteConversation(id, new LeaveConversationCallback(conversationPresenter, conversationPresenter.view, id));
                // Dismissal happens once deleteConversation returns; any result handling goes
                // through the callback passed above.
                dialogInterface.dismiss();
                return;
        }
    }
}
