/*
 * Popup-menu handler for a check-in card in CollectionPostAdapter. It compares the chosen item by
 * identity against the MenuItem references captured at construction and runs the matching action.
 * Share asks the app component to share the check-in, remove reports a POST collection-item
 * change, and download fetches the media shown in the card's pager after a storage check. The
 * checks are separate ifs, not else-ifs, and the method returns true whenever it completes.
 */
package app.ui.listeners;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;

import app.base.BaseActivity;
import app.collection.CollectionPresenter;
import app.collection2.CheckinListener;
import app.collection2.JourneyItemListener;
import app.collection3.NoOpRunnable;
import app.media2.DownloadTask;
import app.media2.ImageUtils;

import java.util.Objects;

final public class CheckinMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final CollectionPostAdapter.CheckinViewHolder holder;
    public final MenuItem mediaItem;
    public final CheckinEntity checkin;
    public final MenuItem shareItem;
    public final MenuItem removeItem;
    public final MenuItem downloadItem;
    public final MenuItem moreItem;

    public CheckinMenuItemListener(CollectionPostAdapter.CheckinViewHolder holder, MenuItem mediaItem, CheckinEntity checkin, MenuItem shareItem, MenuItem menuItem, MenuItem removeItem, MenuItem downloadItem, MenuItem moreItem) {
        this.holder = holder;
        this.mediaItem = mediaItem;
        this.checkin = checkin;
        this.shareItem = shareItem;
        this.removeItem = removeItem;
        this.downloadItem = downloadItem;
        this.moreItem = moreItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Fields are copied into locals once. The comparisons below use ==, so each MenuItem must
        // be the same instance the popup passes back.
        CollectionPostAdapter.CheckinViewHolder holder = this.holder;
        MenuItem mediaItem = this.mediaItem;
        CheckinEntity checkin = this.checkin;
        MenuItem shareItem = this.shareItem;
        MenuItem removeItem = this.removeItem;
        MenuItem downloadItem = this.downloadItem;
        MenuItem moreItem = this.moreItem;

        if (item == mediaItem) {
            Objects.requireNonNull(holder.adapter);
            checkin.getBusiness().getId();
            MinimalMediaEntity currentMediaEntity = checkin.getMedias().get(holder.mediaHolder.getCurrentItem());
            throw null;
        }
        if (item == shareItem) {
            CollectionPostAdapter.SelectionListener selectionListener = holder.adapter.selectionListener;
            // The layout position is read at click time and sent with the share request.
            int layoutPosition = holder.getLayoutPosition();
            // Assumes the selection listener is a JourneyItemListener; sharing uses that
            // listener's activity.
            BaseActivity activity = ((JourneyItemListener) selectionListener).activity;
            activity.appComponent.shareCheckin(
                    activity,
                    checkin.getId(),
                    layoutPosition
            );
        }
        if (item == null) {
            Objects.requireNonNull(holder.adapter);
            throw null;
        }
        // Remove goes through the adapter's commentListener, tagged as a POST, with the holder's
        // current layout position.
        if (item == removeItem) {
            holder.adapter.commentListener.onCollectionItemChanged(
                    checkin.getId(),
                    holder.getLayoutPosition(),
                    CollectionItemType.POST
            );
        }
        // Download does nothing when the adapter has no collection listener.
        if (item == downloadItem) {
            CollectionPostAdapter.CollectionListener listener = holder.adapter.collectionListener;
            if (listener != null) {
                // The media picked is the one on the pager's current page, so the download matches
                // what the card shows. get throws if that index is past the end of the media list.
                MinimalMediaEntity currentMediaEntity = checkin.getMedias().get(holder.mediaHolder.getCurrentItem());
                // Assumes the listener is a CheckinListener. The presenter comes from that
                // listener's activity and must be non-null.
                CollectionPresenter presenter = ((CheckinListener) listener).activity.presenter;
                Objects.requireNonNull(presenter);
                boolean photo = currentMediaEntity.isPhoto();
                String mediaName = currentMediaEntity.getMediaName();
                String mediaUrl;
                String extension;
                // A photo yields the photo URL with a .jpg extension; any other media yields the
                // video URL with .mp4.
                if (photo) {
                    mediaUrl = ImageUtils.getPhotoUrl(mediaName);
                    extension = ".jpg";
                } else {
                    mediaUrl = ImageUtils.getVideoUrl(mediaName);
                    extension = ".mp4";
                }
                // Without external storage, no permission is requested and a long toast is shown
                // instead.
                if (presenter.dataService.hasExternalStorage()) {
                    // The download starts only from the permission-granted callback, and the other
                    // callback is a no-op. mediaUrl and extension are assigned exactly once, which
                    // lets the lambda capture them.
                    presenter.dataService.requestStoragePermission(() -> new DownloadTask(presenter.activity).execute(mediaUrl, extension), NoOpRunnable.INSTANCE);
                } else {
                    Toast.makeText(presenter.activity, "SD Card not found", Toast.LENGTH_LONG).show();
                }
            }
        }
        if (item == moreItem) {
            // The more item only checks that the holder has an adapter.
            Objects.requireNonNull(holder.adapter);
        }
        // Returning true tells the popup that the click was handled.
        return true;
    }
}
