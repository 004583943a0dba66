/*
 * Serves as the confirm button of several delete dialogs, with kind choosing which screen acts.
 * Kind 0 removes a journey from the business feed, and 2 deletes a journey story on the edit
 * screen. Kind 1 opens a delete-reason dialog for a check-in on the explorer screen, and any other
 * kind does the same on the posts screen. target and record are plain Objects cast per kind, so
 * the constructor's arguments must match kind or the cast throws ClassCastException.
 */
package business.actions;

import android.app.Dialog;
import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.journey.add_journey.adapter.JourneyStoriesFinishAdapter;
import com.mivero.ui.journey.edit.JourneyEditActivity;
import com.mivero.views.dialog.CheckinDeleteReasonDialog;

import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.NoOpCallbackD;
import app.journey2.DeleteStoryCallback;
import app.journey2.JourneyPresenter;
import explorer.listeners.AdminDeleteCheckinListener;
import inputs.AdminDeleteListener;
import inputs.PostsFragment;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the posts branch.
     */
    public final int kind;
    /**
     * Adapter position of the record, used to remove its row or handed to the follow-up delete
     * listener.
     */
    public final int pos;
    public final Object record;
    public final Object target;

    public DeleteConfirmListener(Object target, Object record, int pos, int kind) {
        this.kind = kind;
        this.target = target;
        this.record = record;
        this.pos = pos;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                BusinessActivity businessActivity = (BusinessActivity) this.target;
                JourneyEntity journeyEntity = (JourneyEntity) this.record;
                int journeyPosition = this.pos;
                BusinessPresenter businessPresenter = businessActivity.presenter;
                businessPresenter.journeyRepository.deleteJourneyByAdmin(journeyEntity.getId(), new NoOpCallbackD(businessPresenter));
                // The row is removed right after the request is sent, without waiting for the
                // reply, so the list changes even if the server call later fails.
                businessActivity.feedAdapter.journeysAdapter.removeJourney(journeyPosition);
                return;
            case 1:
                ExplorerFragment explorerFragment = (ExplorerFragment) this.target;
                CheckinEntity checkinEntity = (CheckinEntity) this.record;
                int checkinPosition = this.pos;
                int initialOffset = ExplorerFragment.INITIAL_OFFSET;
                explorerFragment.getClass();
                dialog.dismiss();
                // An open floating action menu is closed by simulating a tap on its main button
                // before the reason dialog appears.
                if (explorerFragment.fabMenuOpen) explorerFragment.fabMain.callOnClick();
                // The reason dialog is given an AdminDeleteCheckinListener holding the fragment,
                // position and check-in; this branch itself sends no delete request.
                Dialog checkinDeleteReasonDialog = new CheckinDeleteReasonDialog(explorerFragment.getActivity(), new AdminDeleteCheckinListener(explorerFragment, checkinPosition, checkinEntity));
                // Both settings let the user back out of the reason dialog by tapping outside it
                // or pressing back.
                checkinDeleteReasonDialog.setCanceledOnTouchOutside(true);
                checkinDeleteReasonDialog.setCancelable(true);
                checkinDeleteReasonDialog.show();
                return;
            case 2:
                JourneyEditActivity journeyEditActivity = (JourneyEditActivity) this.target;
                JourneyStoryEntity journeyStoryEntity = (JourneyStoryEntity) this.record;
                int storyPosition = this.pos;
                int editDefault = JourneyEditActivity.DEFAULT_CODE;
                journeyEditActivity.getClass();
                dialog.dismiss();
                JourneyPresenter journeyPresenter = journeyEditActivity.presenter;
                String id = journeyStoryEntity.getId();
                // The story id is read once and passed both to the request and to its
                // DeleteStoryCallback.
                journeyPresenter.repository.deleteStory(id, new DeleteStoryCallback(journeyPresenter, id));
                JourneyStoriesFinishAdapter journeyStoriesFinishAdapter = journeyEditActivity.storiesAdapter;
                // Removing from the backing list and then calling notifyItemRemoved with the same
                // index keeps the adapter in step with its data. storyPosition must still be a
                // valid index into stories, or remove throws.
                journeyStoriesFinishAdapter.stories.remove(storyPosition);
                journeyStoriesFinishAdapter.notifyItemRemoved(storyPosition);
                return;
            default:
                PostsFragment postsFragment = (PostsFragment) this.target;
                CheckinEntity checkin = (CheckinEntity) this.record;
                int postPosition = this.pos;
                int initialIndex = PostsFragment.initialIndex;
                postsFragment.getClass();
                dialog.dismiss();
                // Media in the posts list is paused before the reason dialog opens.
                postsFragment.adapter.pauseAllMedia();
                Dialog reasonDialog = new CheckinDeleteReasonDialog(postsFragment.activity, new AdminDeleteListener(postsFragment, postPosition, checkin));
                reasonDialog.setCanceledOnTouchOutside(true);
                reasonDialog.setCancelable(true);
                reasonDialog.show();
                return;
        }
    }
}
