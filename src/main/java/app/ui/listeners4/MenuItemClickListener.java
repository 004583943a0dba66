/*
 * Handles item taps in the popup menu of a post row on the admin collection screen. The item
 * stored as editItem asks the activity's app component to remove the post's check-in at the row's
 * layout position. The item stored as downloadItem saves the media currently shown in the row's
 * pager. It does this by passing a MediaSaver to requestStoragePermission when external storage is
 * mounted.
 */
package app.ui.listeners4;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;

import app.base.BaseActivity;
import app.callbacks2.MediaSaver;
import app.collection3.CollectionItemLoader;
import app.collection3.NoOpRunnable;
import app.media2.ImageUtils;
import app.ui.listeners3.CollectionEditListener;
import app.ui.listeners3.CollectionPostItemListener;

import java.util.Objects;

/**
 * Items are matched by reference against the MenuItem objects captured at construction.
 */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AdminCollectionPostAdapter.CheckinViewHolder holder;
    public final CheckinEntity post;
    public final MenuItem editItem;
    public final MenuItem downloadItem;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AdminCollectionPostAdapter.CheckinViewHolder holder = this.holder;
        CheckinEntity post = this.post;
        MenuItem editItem = this.editItem;
        MenuItem downloadItem = this.downloadItem;
        int i = AdminCollectionPostAdapter.CheckinViewHolder.DEFAULT_POSITION;
        Objects.requireNonNull(holder);
        if (item == null) {
            Objects.requireNonNull(holder.adapter);
            post.getBusiness().getId();
            MinimalMediaEntity media = post.getMedias().get(holder.mediaHolder.getCurrentItem());
            throw null;
        }
        // Despite its field name, this item removes the check-in, using the holder's current
        // layout position.
        if (item == editItem) {
            AdminCollectionPostAdapter.ItemRemoveListener removeListener = holder.adapter.itemRemoveListener;
            int layoutPosition = holder.getLayoutPosition();
            BaseActivity activity = ((CollectionPostItemListener) removeListener).activity;
            int defaultIndex = AdminEditCollectionActivity.DEFAULT_INDEX;
            activity.appComponent.removeCheckin(activity, post.getId(), layoutPosition);
        }
        if (item == null) {
            Objects.requireNonNull(holder.adapter);
            throw null;
        }
        if (item == downloadItem) {
            AdminCollectionPostAdapter.ItemClickListener listener = holder.adapter.itemClickListener;
            if (listener != null) {
                // The media is picked from the pager page showing at the moment the menu item is
                // tapped.
                MinimalMediaEntity media = post.getMedias().get(holder.mediaHolder.getCurrentItem());
                CollectionEditListener clickListener = (CollectionEditListener) listener;
                CollectionItemLoader loader = clickListener.activity.presenter;
                Objects.requireNonNull(loader);
                boolean isPhoto = media.isPhoto();
                String mediaName = media.getMediaName();
                // Photos and videos get different URLs, and fileName holds only the extension,
                // .jpg or .mp4.
                String url = isPhoto ? ImageUtils.photoUrl(mediaName) : ImageUtils.videoUrl(mediaName);
                String fileName = isPhoto ? ".jpg" : ".mp4";

                // saving needs external storage
                if (loader.settings.isExternalStorageMounted()) {
                    // When external storage is not mounted, the user only sees a long toast and
                    // nothing is saved.
                    loader.settings.requestStoragePermission(new MediaSaver(loader, url, fileName, 1),
                            NoOpRunnable.FIRST);
                } else {
                    Toast.makeText(loader.activity, "SD Card not found", Toast.LENGTH_LONG)
                            .show();
                }
            }
        }
        // Returns true for every item, which reports the click as handled to the popup menu.
        return true;
    }

    /**
     * The items passed in must be the same MenuItem instances the popup later hands to
     * onMenuItemClick, since matching is by reference.
     */
    public MenuItemClickListener(AdminCollectionPostAdapter.CheckinViewHolder holder, MenuItem firstItem, CheckinEntity post, MenuItem editItem, MenuItem shareItem, MenuItem downloadItem) {
        this.holder = holder;
        this.post = post;
        this.editItem = editItem;
        this.downloadItem = downloadItem;
    }
}
