/*
 * Click handler for the admin posts list. User, place and text-link clicks open screens through
 * the activity's appComponent, while media downloads and top-check-in marking go through the
 * activity's PostsPresenter.
 */
package app.listeners3;

import android.util.Log;
import android.widget.Toast;

import app.admin.presenter.PostsPresenter;
import app.admin.presenter.SearchTextRunnable;
import app.admin.presenter.SilentBaseCallback;
import app.base.BaseActivity;
import app.media2.ImageUtils;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import explorer.NoOpRunnable;

import java.util.Objects;

public final class AdminPostsListener
        implements ExplorerCheckinsAdapter.MediaClickListener,
        ExplorerCheckinsAdapter.PlaceClickListener,
        FriendsAdapter.OnUserClickListener,
        ExplorerCheckinsAdapter.CheckinMediaListener,
        ExplorerCheckinsAdapter.TextActionListener {
    public final AdminPostsActivity activity;

    public AdminPostsListener(AdminPostsActivity adminPostsActivity) {
        this.activity = adminPostsActivity;
    }

    @Override
    public void onUserClick(UserEntity userEntity) {
        BaseActivity adminPostsActivity = this.activity;
        adminPostsActivity.appComponent.openUserProfile(adminPostsActivity, userEntity.getId());
    }

    @Override
    public void onCheckinMedia(CheckinEntity checkinEntity, int i) {
        AdminPostsActivity adminPostsActivity = this.activity;
        PostsPresenter presenter = adminPostsActivity.presenter;
        String id = checkinEntity.getId();
        // The server call reports through SilentBaseCallback. The local row is marked top at once,
        // without waiting for that result, and i must be a valid index into the adapter's
        // check-ins.
        presenter.socialRepository.addTopCheckin(id, new SilentBaseCallback(presenter));
        adminPostsActivity.adapter.checkins.get(i).setTop(true);
    }

    @Override
    public void onTextAction(String url) {
        BaseActivity adminPostsActivity = this.activity;
        adminPostsActivity.appComponent.openTextLink(adminPostsActivity, url);
    }

    @Override
    public void onPlaceClick(CheckinEntity checkinEntity) {
        BaseActivity adminPostsActivity = this.activity;
        adminPostsActivity.appComponent
                .openBusiness(adminPostsActivity, checkinEntity.getBusiness().getId());
    }

    @Override
    public void onMediaClick(MinimalMediaEntity mediaEntity) {
        PostsPresenter presenter = this.activity.presenter;
        Objects.requireNonNull(presenter);
        boolean photo = mediaEntity.isPhoto();
        String mediaName = mediaEntity.getMediaName();
        // The photo flag decides both the file extension and the URL builder. A photo gives ".jpg"
        // and ImageUtils.getPhotoUrl(mediaName); anything else gives ".mp4" and getVideoUrl.
        String extension = photo ? ".jpg" : ".mp4";
        String url = photo ? ImageUtils.getPhotoUrl(mediaName) : ImageUtils.getVideoUrl(mediaName);
        // The download runnable runs only when external storage is mounted, and then it runs under
        // the store's permission wrapper with NoOpRunnable.FIRST as the second runnable. Otherwise
        // the method only writes a log line and shows a long toast.
        if (presenter.store.isExternalStorageMounted()) {
            presenter.store.runWithPermission(new SearchTextRunnable(presenter, url, extension, 0), NoOpRunnable.FIRST);
            return;
        }
        Log.d("download", "33333");
        Toast.makeText(presenter.activity, "SD Card not found", Toast.LENGTH_LONG).show();
    }
}
