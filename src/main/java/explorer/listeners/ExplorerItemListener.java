/*
 * Gathers the explorer's item callbacks for journeys, check-ins, friends and media. Most open a
 * screen through the fragment's navigator. Journey item clicks and top check-in removal first ask
 * for confirmation. A media tap works out a file name and extension, then hands them on behind a
 * storage permission request.
 */
package explorer.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.view.q_2;

import app.callbacks.NameCountCallback;
import app.checkin.listeners2.UnpinCheckinListener;
import app.media2.ImageUtils;
import app.ui.listeners3.DialogDismissListener;
import listeners.DialogNoopListener;
import business.actions.DeleteDialogClickListener;
import explorer.ExplorerPresenter;
import explorer.NoOpRunnable;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.journey.adapter.JourneysAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

public final class ExplorerItemListener implements NameCountCallback, JourneysAdapter.OnItemClickListener, ExplorerCheckinsAdapter.TextClickListener, FriendsAdapter.OnUserClickListener, ExplorerCheckinsAdapter.MediaClickListener, JourneysAdapter.OnItemLongClickListener, ExplorerCheckinsAdapter.PlaceClickListener {

    public final ExplorerFragment fragment;

    public ExplorerItemListener(ExplorerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(JourneyEntity journeyEntity, int i) {
        ExplorerFragment fragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.delete_journey);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DialogDismissListener.DISMISS_EXPLORER);
        // The positive button builds DeleteDialogClickListener with the fragment, the journey, its
        // position i and a final argument of 1. The negative button only dismisses.
        builder.setPositiveButton(R.string.yes, new DeleteDialogClickListener(fragment, journeyEntity, i, 1));
        builder.create().show();
    }

    @Override
    public void onUserClick(UserEntity userEntity) {
        this.fragment.navigator.openProfile(this.fragment.getActivity(), userEntity.getId());
    }

    @Override
    public void onPlaceClick(CheckinEntity checkinEntity) {
        // The check-in is expected to carry a business, since the business id is what gets opened.
        this.fragment.navigator.openBusiness(this.fragment.getActivity(), checkinEntity.getBusiness().getId());
    }

    @Override
    public void onMediaClick(MinimalMediaEntity minimalMediaEntity) {
        ExplorerPresenter explorerPresenter = this.fragment.presenter;
        // Photos and videos differ in both the file name helper and the extension. A photo gets
        // ImageUtils.photoFileName and ".jpg"; anything else gets videoFileName and ".mp4".
        boolean isPhoto = minimalMediaEntity.isPhoto();
        String mediaName = minimalMediaEntity.getMediaName();
        String extension;
        if (isPhoto) {
            mediaName = ImageUtils.photoFileName(mediaName);
            extension = ".jpg";
        } else {
            mediaName = ImageUtils.videoFileName(mediaName);
            extension = ".mp4";
        }
        // Without mounted external storage the user sees a long toast and no permission is
        // requested.
        if (!explorerPresenter.scheduler.isExternalStorageMounted()) {
            Toast.makeText(explorerPresenter.mainActivity, "SD Card not found", Toast.LENGTH_LONG).show();
            return;
        }
        // The q_2 callback receives the presenter, the derived name and extension, and 3.
        // NoOpRunnable.FIRST is the second runnable given to the permission request.
        explorerPresenter.scheduler.requestStoragePermission(new q_2(explorerPresenter, mediaName, extension, 3), NoOpRunnable.FIRST);
    }

    @Override
    public void onTextClick(String topicId) {
        this.fragment.navigator.openTopic(this.fragment.getActivity(), topicId);
    }

    /**
     * Despite its name this callback asks to unpin a top check-in identified by checkinId.
     */
    @Override
    public void onNameCounted(String checkinId, int i) {
        ExplorerFragment fragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.delete_top_title);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DialogNoopListener.dismissExplorer);
        // UnpinCheckinListener receives the check-in id and 1 and runs only on yes. The no button
        // does nothing but dismiss.
        builder.setPositiveButton(R.string.yes, new UnpinCheckinListener(fragment, checkinId, 1));
        builder.create().show();
    }

    @Override
    public void onItemLongClick(JourneyEntity journeyEntity, int i) {
        // A long press on a journey opens it through the fragment, passing the position on.
        this.fragment.openJourney(journeyEntity, i);
    }
}
