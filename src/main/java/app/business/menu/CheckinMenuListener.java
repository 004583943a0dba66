/*
 * Handles taps on a checkin's popup menu in the business feed by comparing the tapped item with
 * the nine items captured at construction and running the matching action. Most branches reach the
 * hosting activity or its presenter by casting one of the adapter's listener fields to a concrete
 * handler class, so each branch works only when the adapter was wired with that class. Presenter
 * calls go to the business or social repository with a callback built on the presenter, while
 * deletes and dislikes open dialogs instead. Every check is its own if, and true is returned for
 * any item, so each tap counts as consumed.
 */
package app.business.menu;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.business.adapter.CheckinDislikeDialog;

import app.media2.ImageUtils;
import app.ui.listener.DismissDialogListener;
import app.collection3.NoOpRunnable;
import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.TopCheckinCallback;
import app.business.callbacks.TopMediaCallback;
import business.actions.BusinessCheckinListener;
import business.actions.BusinessPartiesListener;
import business.actions.DeleteDialogClickListener;
import business.actions.JourneyShareListener;
import business.actions.MediaAdapterListener;
import app.listeners3.DeleteCheckinClickListener;
import app.ui.listeners3.DialogDismissListener;
import app.base.BaseActivity;

import download.MediaDownloadTask;

import androidx.appcompat.app.AlertDialog;

/**
 * The MenuItem fields are compared by reference, so they must be the very instances inflated into
 * the popup this listener is set on.
 */
public final class CheckinMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final BusinessFeedAdapter.CheckinViewHolder holder;
    public final MenuItem topMediaItem;
    public final CheckinEntity checkin;
    public final MenuItem reportItem;
    public final MenuItem topCheckinItem;
    public final MenuItem deleteItem;
    public final MenuItem pinItem;
    public final MenuItem saveMediaItem;
    public final MenuItem moreItem;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BusinessFeedAdapter adapter = holder.adapter;
        if (menuItem == topMediaItem) {
            BusinessFeedAdapter.OnFeedActionListener topMediaListener = adapter.feedActionListener;
            String businessId = checkin.getBusiness().getId();
            // The media is picked by the media holder's current item index, which must fall inside
            // getMedias(); for example, index 2 on a checkin with three medias picks the third
            // one.
            MinimalMediaEntity media = checkin.getMedias().get(holder.mediaHolder.getCurrentItem());
            // The listener is cast to its concrete handler to reach the hosting activity's
            // presenter, so the adapter must have been given a MediaAdapterListener.
            BusinessPresenter presenter = ((MediaAdapterListener) topMediaListener).activity.presenter;
            presenter.businessRepository.addTopMediaToBusiness(businessId, media, new TopMediaCallback(presenter));
        }
        if (menuItem == reportItem) {
            BusinessFeedAdapter.OnReportListener reportListener = adapter.reportListener;
            // The row position is read at tap time rather than bind time, so it reflects any moves
            // since the row was bound.
            int layoutPosition = holder.getLayoutPosition();
            BaseActivity activity = ((BusinessPartiesListener) reportListener).activity;
            activity.navigator.openCheckinReport(activity, checkin.getId(), layoutPosition);
        }
        if (menuItem == topCheckinItem) {
            // Here the adapter's activity is cast to BusinessActivity without a null check, so it
            // must be set and of that type.
            BusinessPresenter presenter = ((BusinessActivity) adapter.activity).presenter;
            String checkinId = checkin.getId();
            presenter.socialRepository.addTopCheckin(checkinId, new TopCheckinCallback(presenter));
        }
        if (menuItem == deleteItem) {
            // the author of the checkin and other users get different delete flows
            if (checkin.getUser().getId().equals(adapter.userId)) {
                BusinessFeedAdapter.OnEditListener deleteListener = adapter.deleteListener;
                int layoutPosition = holder.getLayoutPosition();
                BusinessActivity activity = ((BusinessCheckinListener) deleteListener).activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.delete_checkin_title);
                builder.setMessage(R.string.are_you_sure);
                // In the author flow, "no" only dismisses, and "yes" hands the activity, row
                // position and checkin to DeleteCheckinClickListener; the dialog itself deletes
                // nothing.
                builder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_BUSINESS);
                builder.setPositiveButton(R.string.yes, new DeleteCheckinClickListener(activity, layoutPosition, checkin));
                builder.create().show();
            } else {
                BusinessFeedAdapter.OnDeleteListener removeListener = adapter.actionListener;
                int layoutPosition = holder.getLayoutPosition();
                BusinessActivity activity = ((JourneyShareListener) removeListener).activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.delete_checkin_title);
                builder.setMessage(R.string.are_you_sure);
                builder.setNegativeButton(R.string.no, DialogDismissListener.DISMISS_BUSINESS);
                // The other-user flow uses a different dismiss constant and click listener, and
                // the trailing 0 is passed through unchanged.
                builder.setPositiveButton(R.string.yes, new DeleteDialogClickListener(activity, checkin, layoutPosition, 0));
                builder.create().show();
            }
        }
        if (menuItem == pinItem) {
            // Pin sends the same top-checkin request as the top checkin item, but only when the
            // adapter has an activity.
            if (adapter.activity != null) {
                BusinessPresenter presenter = ((BusinessActivity) adapter.activity).presenter;
                String checkinId = checkin.getId();
                presenter.socialRepository.addTopCheckin(checkinId, new TopCheckinCallback(presenter));
            }
        }
        if (menuItem == saveMediaItem) {
            BusinessFeedAdapter.OnFeedActionListener saveMediaListener = adapter.feedActionListener;
            // With no feed action listener set, this item does nothing.
            if (saveMediaListener != null) {
                MinimalMediaEntity media = checkin.getMedias().get(holder.mediaHolder.getCurrentItem());
                BusinessPresenter presenter = ((MediaAdapterListener) saveMediaListener).activity.presenter;
                boolean photo = media.isPhoto();
                String mediaName = media.getMediaName();
                String url;
                String extension;
                // Photos and videos differ only in URL builder and extension: a photo gets its
                // photo URL and ".jpg", anything else its video URL and ".mp4".
                if (photo) {
                    url = ImageUtils.getPhotoUrl(mediaName);
                    extension = ".jpg";
                } else {
                    url = ImageUtils.getVideoUrl(mediaName);
                    extension = ".mp4";
                }
                // The download starts only when the connectivity helper reports external storage,
                // and then goes through runWithPermission with a no-op runnable as the second
                // argument; otherwise a long toast is shown and nothing downloads.
                if (presenter.connectivity.hasExternalStorage()) {
                    presenter.connectivity.runWithPermission(new MediaDownloadTask(presenter, url, extension, 2), NoOpRunnable.INSTANCE);
                } else {
                    // The presenter's view must be a BusinessActivity for this cast to succeed.
                    Toast.makeText((BusinessActivity) presenter.view, "SD Card not found", Toast.LENGTH_LONG).show();
                }
            }
        }
        // The dislike dialog opens only when the adapter has a likeBarSecondCallback; otherwise
        // this item is ignored.
        if (menuItem == moreItem && adapter.likeBarSecondCallback != null) {
            new CheckinDislikeDialog(holder, adapter.activity, checkin).show();
        }
        return true;
    }

    /**
     * Arguments map to fields in a fixed order: top media, checkin, report, top checkin, delete,
     * pin, save media, more. Swapping two MenuItem arguments silently swaps their actions.
     */
    public CheckinMenuListener(
            BusinessFeedAdapter.CheckinViewHolder checkinViewHolder, MenuItem menuItem,
            CheckinEntity checkinEntity, MenuItem menuItem2,
            MenuItem menuItem3, MenuItem menuItem4, MenuItem menuItem5,
            MenuItem menuItem6, MenuItem menuItem7) {
        holder = checkinViewHolder;
        topMediaItem = menuItem;
        checkin = checkinEntity;
        reportItem = menuItem2;
        topCheckinItem = menuItem3;
        deleteItem = menuItem4;
        pinItem = menuItem5;
        saveMediaItem = menuItem6;
        moreItem = menuItem7;
    }
}
