/*
 * Handles a click in a check-in's popup menu by comparing the clicked MenuItem with the items it
 * was built with, then running the matching action on the check-in. Each action reaches its
 * collaborator through the ProfileFeedAdapter held by the view holder. Some actions cast one of
 * the adapter's listener fields to a concrete listener class to get the hosting PostsFragment or
 * its presenter. Others call an adapter callback only when it is non-null. Actions on a single
 * media use the page currently shown in the holder's media pager. Every click is reported as
 * handled.
 */
package app.profile.feed;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.profile.adapter.CheckinDislikeDialog;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

import app.media2.ImageUtils;
import app.callbacks.CollectionItemCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.NameCountCallback;
import app.ui.listeners3.DialogDismissListener;
import app.data.profile.FeedRefreshCallback;
import app.data.profile.FeedReloadCallback;
import app.data.profile.ProfileFeedLoader;
import app.data.profile.ProfileController;
import business.actions.DeleteDialogClickListener;
import explorer.NoOpRunnable;
import inputs.CheckinListener;
import inputs.CheckinOpenListener;
import inputs.FeedUserListener;
import inputs.PlaceholderFeedListener;
import inputs.PlaceholderFeedListenerAlt;
import inputs.PostsFragment;

public final class CheckinMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ProfileFeedAdapter.CheckinViewHolder viewHolder;
    /**
     * Each MenuItem field is compared by identity with the clicked item. The checks are separate
     * ifs rather than else-ifs, so two fields holding the same item would run both actions.
     */
    public final MenuItem topMediaItem;
    public final CheckinEntity checkin;
    public final MenuItem moveItem;
    public final MenuItem addTopItem;
    public final MenuItem deleteItem;
    public final MenuItem pinItem;
    public final MenuItem downloadItem;
    public final MenuItem collectionItem;
    public final MenuItem labelItem;
    public final MenuItem reportItem;
    public final MenuItem moreItem;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem == topMediaItem) {
            String businessId = checkin.getBusiness().getId();
            // The pager's current page indexes into the check-in's media list, so the two must
            // stay in step or get throws. The repository call receives a FeedReloadCallback
            // wrapping the presenter.
            MinimalMediaEntity minimalMediaEntity = checkin.getMedias().get(viewHolder.mediaHolder.getCurrentItem());
            ProfileFeedLoader profileController = ((FeedUserListener) viewHolder.adapter.labelListener).fragment.presenter;
            profileController.businessRepository.addTopMediaToBusiness(businessId, minimalMediaEntity, new FeedReloadCallback(profileController));
        }
        if (menuItem == moveItem) {
            // The layout position is captured now and passed to the navigator together with the
            // check-in id.
            int layoutPosition = viewHolder.getLayoutPosition();
            PostsFragment postsFragment = ((PlaceholderFeedListenerAlt) viewHolder.adapter.downloadListener).fragment;
            postsFragment.navigator.moveCheckin(postsFragment.activity, checkin.getId(), layoutPosition);
        }
        if (menuItem == addTopItem) {
            ProfileFeedLoader profileController = ((PlaceholderFeedListener) viewHolder.adapter.topCheckinListener).fragment.presenter;
            profileController.socialRepository.addTopCheckin(checkin.getId(), new FeedRefreshCallback(profileController));
        }
        if (menuItem == deleteItem) {
            // The check-in's author gets a confirmation dialog whose delete listener is built with
            // mode 2, taking the fragment from mediaClickListener. Anyone else gets mode 3, with
            // the fragment from bestMediaListener. The two dialogs are otherwise identical.
            if (checkin.getUser().getId().equals(viewHolder.adapter.currentUserId)) {
                int layoutPosition = viewHolder.getLayoutPosition();
                PostsFragment postsFragment = ((CheckinListener) viewHolder.adapter.mediaClickListener).fragment;
                AlertDialog.Builder builder = new AlertDialog.Builder(postsFragment.activity);
                builder.setTitle(R.string.delete_checkin_title);
                builder.setMessage(R.string.are_you_sure);
                builder.setNegativeButton(R.string.no, DialogDismissListener.DISMISS_MEDIA);
                // The delete listener keeps the fragment, the check-in and the layout position
                // captured at menu-click time, not at confirmation time.
                builder.setPositiveButton(R.string.yes, new DeleteDialogClickListener(postsFragment, checkin, layoutPosition, 2));
                builder.create().show();
            } else {
                int layoutPosition = viewHolder.getLayoutPosition();
                PostsFragment postsFragment = ((FeedUserListener) viewHolder.adapter.bestMediaListener).fragment;
                AlertDialog.Builder builder = new AlertDialog.Builder(postsFragment.activity);
                builder.setTitle(R.string.delete_checkin_title);
                builder.setMessage(R.string.are_you_sure);
                builder.setNegativeButton(R.string.no, DialogDismissListener.DISMISS_MEDIA);
                builder.setPositiveButton(R.string.yes, new DeleteDialogClickListener(postsFragment, checkin, layoutPosition, 3));
                builder.create().show();
            }
        }
        if (menuItem == pinItem) {
            ProfileFeedAdapter.FeedListener feedListener = viewHolder.adapter.feedListener;
            if (feedListener != null) {
                PostsFragment postsFragment = ((CheckinListener) feedListener).fragment;
                postsFragment.navigator.pinCheckin(postsFragment.activity, checkin);
            }
        }
        if (menuItem == downloadItem) {
            ProfileFeedAdapter.MenuListener menuListener = viewHolder.adapter.menuListener;
            if (menuListener != null) {
                MinimalMediaEntity minimalMediaEntity = checkin.getMedias().get(viewHolder.mediaHolder.getCurrentItem());
                ProfileController downloadController = ((CheckinOpenListener) menuListener).fragment.activity.presenter;
                boolean photo = minimalMediaEntity.isPhoto();
                String mediaName = minimalMediaEntity.getMediaName();
                String url;
                String extension;
                // The URL and file extension depend on the media type: a photo gives its photo URL
                // with ".jpg", and any other media gives the video URL with ".mp4".
                if (photo) {
                    url = ImageUtils.getPhotoUrl(mediaName);
                    extension = ".jpg";
                } else {
                    url = ImageUtils.getVideoUrl(mediaName);
                    extension = ".mp4";
                }
                // The download is started through the router's permission request only when
                // external storage is present. Otherwise a long toast is shown and nothing is
                // downloaded.
                if (downloadController.router.hasExternalStorage()) {
                    downloadController.router.runWithPermission(new androidx.camera.view.q_2(downloadController, url, extension, 4), NoOpRunnable.FIRST);
                } else {
                    Toast.makeText(downloadController.activity, "SD Card not found", Toast.LENGTH_LONG).show();
                }
            }
        }
        if (menuItem == collectionItem) {
            ProfileFeedAdapter ProfileFeedAdapter = viewHolder.adapter;
            CollectionItemCallback collectionItemCallback = ProfileFeedAdapter.addJourneyListener;
            // Collection, label and report each forward the check-in id to the matching adapter
            // callback, and do nothing when that callback is null. The label callback also
            // receives the check-in's labels, and the label and report callbacks also receive the
            // layout position.
            if (collectionItemCallback != null) {
                collectionItemCallback.onCollectionItemSelected(CollectionItemType.POST, checkin.getId());
            }
        }
        if (menuItem == labelItem) {
            ProfileFeedAdapter ProfileFeedAdapter2 = viewHolder.adapter;
            EntitySelectCallback entitySelectCallback = ProfileFeedAdapter2.reportHandler;
            if (entitySelectCallback != null) {
                entitySelectCallback.onEntitySelected(EntityType.CHECK_IN, checkin.getId(), checkin.getLabels(), viewHolder.getLayoutPosition());
            }
        }
        if (menuItem == reportItem) {
            ProfileFeedAdapter ProfileFeedAdapter3 = viewHolder.adapter;
            NameCountCallback nameCountCallback = ProfileFeedAdapter3.collectionListener;
            if (nameCountCallback != null) {
                nameCountCallback.onNameCounted(checkin.getId(), viewHolder.getLayoutPosition());
            }
        }
        // The more item opens CheckinDislikeDialog only while the adapter's commentHandler is set,
        // although the handler itself is not passed to the dialog.
        if (menuItem == moreItem && viewHolder.adapter.commentHandler != null) {
            new CheckinDislikeDialog(viewHolder, viewHolder.adapter.activity, checkin).show();
        }
        // Returning true marks the click as consumed, including for items that match none of the
        // fields.
        return true;
    }

    /**
     * The argument order differs from the field order: the first MenuItem is the top-media item
     * and the check-in comes next. The remaining items follow as move, add top, delete, pin,
     * download, collection, label, report, more.
     */
    public CheckinMenuListener(ProfileFeedAdapter.CheckinViewHolder checkinViewHolder, MenuItem menuItem, CheckinEntity checkinEntity, MenuItem menuItem2, MenuItem menuItem3, MenuItem menuItem4, MenuItem menuItem5, MenuItem menuItem6, MenuItem menuItem7, MenuItem menuItem8, MenuItem menuItem9, MenuItem menuItem10) {
        viewHolder = checkinViewHolder;
        topMediaItem = menuItem;
        checkin = checkinEntity;
        moveItem = menuItem2;
        addTopItem = menuItem3;
        deleteItem = menuItem4;
        pinItem = menuItem5;
        downloadItem = menuItem6;
        collectionItem = menuItem7;
        labelItem = menuItem8;
        reportItem = menuItem9;
        moreItem = menuItem10;
    }
}
