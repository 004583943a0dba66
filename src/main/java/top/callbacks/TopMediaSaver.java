/*
 * Shows which users a checkin was shared with in the parties list, and saves a tapped photo or
 * video. onMediaClick picks the URL and file extension from the media type, checks that external
 * storage is mounted, then requests storage permission with a SaveMediaCallback that holds the
 * URL.
 */
package top.callbacks;

import android.widget.Toast;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.top.TopFragment;

import downloads.SaveMediaCallback;
import app.media2.ImageUtils;
import app.top.TopPresenter;
import app.social.action.Utils;

import java.util.ArrayList;

public final class TopMediaSaver implements ExplorerCheckinsAdapter.MediaClickListener, ExplorerCheckinsAdapter.LikesClickListener {
    public final TopFragment fragment;

    public TopMediaSaver(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikesClick(CheckinEntity checkin) {
        // The list starts from Utils.createEmptyList(fragment.ctaParties), and each shared user's
        // getUser() is then appended in order.
        ArrayList sharedWith = Utils.createEmptyList(fragment.ctaParties);
        for (MinimalUserEntity user : checkin.getSharedWithUsers()) {
            sharedWith.add(user.getUser());
        }
        // Each call replaces the adapter, sending clicks to TopFriendCallbacks with index 2;
        // clearing scroll listeners stops an earlier likes pager from loading pages into this
        // list.
        fragment.friendsAdapter = new FriendsAdapter();
        fragment.friendsAdapter.listener = new TopFriendCallbacks(fragment, 2);
        fragment.rvParties.setAdapter(fragment.friendsAdapter);
        fragment.rvParties.clearOnScrollListeners();
        fragment.friendsAdapter.addUsers(sharedWith);
    }

    @Override
    public void onMediaClick(MinimalMediaEntity mediaEntity) {
        TopPresenter presenter = fragment.presenter;
        boolean photo = mediaEntity.isPhoto();
        String mediaName = mediaEntity.getMediaName();
        String url;
        String extension;
        // Photos get a photo URL with ".jpg"; any other media is treated as video with ".mp4".
        if (photo) {
            url = ImageUtils.getPhotoUrl(mediaName);
            extension = ".jpg";
        } else {
            url = ImageUtils.getVideoUrl(mediaName);
            extension = ".mp4";
        }
        // Without mounted storage no permission is requested and a long toast appears instead; the
        // empty lambda is passed as the second callback.
        if (presenter.apiService.isExternalStorageMounted()) {
            presenter.apiService.requestStoragePermission(new SaveMediaCallback(presenter, url, extension, 2), () -> { });
        } else {
            Toast.makeText(presenter.activity, "SD Card not found", Toast.LENGTH_LONG).show();
        }
    }
}
