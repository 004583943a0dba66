/*
 * Handles the yes button of delete dialogs in three screens, picked by id, with first and second
 * holding the screen and the item. For a business checkin it opens a reason dialog whose choice
 * drives CheckinDeleteCallback. For an explorer journey it deletes the journey as admin and
 * removes its row at once. For a posts checkin it pauses media and deletes the checkin, passing
 * the position to ProfilePageCallback for the list update.
 */
package business.actions;

import android.app.Dialog;
import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.journey.adapter.JourneysAdapter;
import com.mivero.views.dialog.CheckinDeleteReasonDialog;

import java.util.Objects;

import explorer.ExplorerPresenter;
import explorer.IgnoreResponseCallbackSecond;
import inputs.PostsFragment;
import app.data.profile.ProfileFeedLoader;
import app.data.profile.ProfilePageCallback;

public final class DeleteDialogClickListener implements DialogInterface.OnClickListener {

    // 0: business checkin, 1: explorer journey, otherwise: posts checkin
    public final int id;

    /**
     * The host screen: a BusinessActivity for id 0, an ExplorerFragment for 1, and a PostsFragment
     * otherwise.
     */
    public final Object first;

    /**
     * The item to delete: a CheckinEntity or a JourneyEntity, matching first.
     */
    public final Object second;

    /**
     * The item's row index in its adapter, passed on so the matching row is removed.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.id) {
            case 0: {
                BusinessActivity businessActivity = (BusinessActivity)this.first;
                CheckinEntity checkinEntity = (CheckinEntity)this.second;
                int position = this.position;
                int defaultValue = BusinessActivity.defaultValue;
                Objects.requireNonNull(businessActivity);
                dialogInterface.dismiss();
                // The delete itself runs only from CheckinDeleteCallback once a reason is selected
                // in this dialog.
                Dialog dialog = new CheckinDeleteReasonDialog(businessActivity, new CheckinDeleteCallback(businessActivity, position, checkinEntity));
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                // Feed media resumes while the reason dialog is open.
                businessActivity.feedAdapter.resumeAllMedia();
                return;
            }
            case 1: {
                ExplorerFragment explorerFragment = (ExplorerFragment)this.first;
                JourneyEntity journeyEntity = (JourneyEntity)this.second;
                int position = this.position;
                ExplorerPresenter presenter = explorerFragment.presenter;
                String journeyId = journeyEntity.getId();
                presenter.journeyRepository.deleteJourneyByAdmin(journeyId, new IgnoreResponseCallbackSecond(presenter));
                JourneysAdapter adapter = explorerFragment.checkinsAdapter.journeysAdapter;
                // The row is removed right after the request is sent, without waiting for the
                // reply.
                adapter.journeys.remove(position);
                adapter.notifyItemRemoved(position);
                return;
            }
        }
        PostsFragment postsFragment = (PostsFragment)this.first;
        CheckinEntity checkinEntity = (CheckinEntity)this.second;
        int position = this.position;
        int initialIndex = PostsFragment.initialIndex;
        Objects.requireNonNull(postsFragment);
        dialogInterface.dismiss();
        postsFragment.adapter.pauseAllMedia();
        ProfileFeedLoader profileFeedLoader = postsFragment.presenter;
        String checkinId = checkinEntity.getId();
        profileFeedLoader.socialRepository.deleteCheckin(checkinId, new ProfilePageCallback(profileFeedLoader, profileFeedLoader.view, position));
    }

    /**
     * The argument order differs from the field order: the position comes third and the id last.
     */
    public DeleteDialogClickListener(Object object, Object object2, int n, int n2) {
        this.id = n2;
        this.first = object;
        this.second = object2;
        this.position = n;
    }
}
