/*
 * Handles taps on a checkin's popup menu by comparing the tapped item by identity with the stored
 * items and running the matching action. Edit opens the editor. Delete, pin and unpin each ask for
 * confirmation and leave the work to a separate dialog listener. Download fetches the media
 * currently shown in the pager. Labels and collections open fragment dialogs, and report opens the
 * dislike dialog. The checkin and the activity are fixed at construction.
 */
package app.checkin.listeners2;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.common.dialog.LabelsDialog;

import java.util.ArrayList;

import listeners.DialogNoopListener;
import app.admin.presenter.SearchTextRunnable;
import app.checkin.listeners.ConfirmClickListener;
import app.checkin2.CheckinPresenter;
import app.collection.CollectionUtils;
import app.media2.ImageUtils;
import app.messaging.UiHelper;
import app.social.action.Utils;
import app.ui.listeners3.DialogDismissTargetListener;
import dialog.DismissClickListener;
import app.tour.detail.NoOpRunnable;
import formatting.DurationFormatter;

public final class CheckinMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CheckinActivity activity;
    public final CheckinEntity checkin;
    public final MenuItem editItem;
    public final MenuItem deleteItem;
    public final MenuItem pinItem;
    public final MenuItem downloadItem;
    public final MenuItem unpinItem;
    public final MenuItem labelsItem;
    public final MenuItem collectionsItem;
    public final MenuItem reportItem;

    public CheckinMenuListener(CheckinActivity activity, CheckinEntity checkin, MenuItem editItem, MenuItem deleteItem, MenuItem pinItem, MenuItem downloadItem, MenuItem unpinItem, MenuItem labelsItem, MenuItem collectionsItem, MenuItem reportItem) {
        this.activity = activity;
        this.checkin = checkin;
        this.editItem = editItem;
        this.deleteItem = deleteItem;
        this.pinItem = pinItem;
        this.downloadItem = downloadItem;
        this.unpinItem = unpinItem;
        this.labelsItem = labelsItem;
        this.collectionsItem = collectionsItem;
        this.reportItem = reportItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CheckinActivity activity = this.activity;
        CheckinEntity checkin = this.checkin;
        // Only the edit branch checks ownership; when the current user doesn't own the checkin, an
        // edit tap falls through to the later comparisons instead.
        if (app.access.OwnershipChecker.isOwner(checkin, activity.presenter.getCurrentUserId()) && menuItem == editItem) {
            activity.appComponent.openEditCheckin(activity, activity.checkin.getId(), 0);
        } else if (menuItem == deleteItem) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.delete_checkin_title);
            builder.setMessage(R.string.are_you_sure);
            builder.setNegativeButton(R.string.no, DismissClickListener.checkin);
            // Action 0 of ConfirmActionListener deletes the checkin, or first asks an admin for a
            // reason when the checkin belongs to another user.
            builder.setPositiveButton(R.string.yes, new ConfirmActionListener(activity, checkin, 0));
            builder.create().show();
        } else if (menuItem == pinItem) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.add_top_checkins);
            builder.setMessage(R.string.are_you_sure);
            builder.setNegativeButton(R.string.no, DialogDismissTargetListener.DISMISS_CHECKIN);
            // Pinning is left to ConfirmClickListener with action 1 once the user confirms.
            builder.setPositiveButton(R.string.yes, new ConfirmClickListener(activity, checkin, 1));
            builder.create().show();
        } else if (menuItem == downloadItem) {
            // The pager's current page indexes the checkin's media list, so pager positions must
            // line up with getMedias(); with the second page showing, get(1) is downloaded.
            MinimalMediaEntity media = checkin.getMedias().get(activity.pager.getCurrentItem());
            CheckinPresenter presenter = activity.presenter;
            boolean photo = media.isPhoto();
            String mediaName = media.getMediaName();
            String url;
            String extension;
            // Photos get the photo URL and a .jpg extension; anything else is treated as video
            // with .mp4.
            if (photo) {
                url = ImageUtils.photoUrl(mediaName);
                extension = ".jpg";
            } else {
                url = ImageUtils.videoUrl(mediaName);
                extension = ".mp4";
            }
            // Storage permission is requested only when external storage is mounted; the
            // SearchTextRunnable carries the URL and extension, and NoOpRunnable.INSTANCE is the
            // second runnable.
            if (presenter.connectivity.isExternalStorageMounted()) {
                presenter.connectivity.requestStoragePermission(new SearchTextRunnable(presenter, url, extension, 1), NoOpRunnable.INSTANCE);
            } else {
                Toast.makeText(activity, "SD Card not found", Toast.LENGTH_LONG).show();
            }
        } else if (menuItem == unpinItem) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.delete_top_title);
            builder.setMessage(R.string.are_you_sure);
            builder.setNegativeButton(R.string.no, DialogNoopListener.dismissCheckin);
            // UnpinCheckinListener with action 0 clears the top flag locally and asks the
            // repository to drop the pin.
            builder.setPositiveButton(R.string.yes, new UnpinCheckinListener(activity, checkin, 0));
            builder.create().show();
        } else if (menuItem == labelsItem) {
            EntityType type = EntityType.CHECK_IN;
            String id = activity.checkinId;
            ArrayList<Integer> labels = checkin.getLabels();
            LabelsDialog dialog = new LabelsDialog();
            // The dialog's arguments are the checkin id, the entity type and the checkin's current
            // label ids.
            Bundle bundle = DurationFormatter.bundleOf("id", id);
            bundle.putSerializable("entity-type", type);
            bundle.putIntegerArrayList("labels", labels);
            dialog.setArguments(bundle);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Any fragment already tagged "dialog" is removed in the same transaction, so a second
            // dialog doesn't stack on top of the first.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("dialog");
            if (fragment != null) {
                transaction.remove(fragment);
            }
            // Adding the transaction to the back stack lets Back pop it, which also removes the
            // dialog.
            transaction.addToBackStack(null);
            dialog.show(transaction, "dialog");
        } else if (menuItem == collectionsItem) {
            CollectionItemType type = CollectionItemType.POST;
            String id = activity.checkinId;
            CollectionsDialog dialog = new CollectionsDialog();
            Bundle bundle = DurationFormatter.bundleOf("id", id);
            // The POST item type is handed to Utils.showCollectionsDialog together with the
            // bundle, the "entity-type" key and the dialog.
            Utils.showCollectionsDialog(type, bundle, "entity-type", dialog, bundle);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The same single-dialog rule as in the labels branch applies here: an existing
            // "dialog" fragment is replaced.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("dialog");
            if (fragment != null) {
                transaction.remove(fragment);
            }
            transaction.addToBackStack(null);
            dialog.show(transaction, "dialog");
        } else if (menuItem == reportItem) {
            // The activity serves as both the dislike dialog's view and its context.
            new CheckinDislikeDialog(activity, activity, checkin).show();
        }
        // True is returned for every item, including ones no branch matched, so the popup treats
        // each tap as handled.
        return true;
    }
}
