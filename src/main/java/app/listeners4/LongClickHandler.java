/*
 * Handles long presses of two kinds. Kind 0 shows a journey row's popup menu to its owner or an
 * admin. Any other kind, in the picture library's external preview, starts saving the pressed
 * image. The preview branch reads and writes the library activity's members through
 * PreviewMembers, setting the download path and mime type before it calls showDownLoadDialog.
 */
package app.listeners4;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    @Override
    public final boolean onLongClick(View view) {
        int i = this.$r8$classId;
        switch (i) {
            case 0: {
                AdminJourneysAdapter adapter = (AdminJourneysAdapter) this.f$0;
                JourneyEntity journey = (JourneyEntity) this.f$1;
                PopupMenu popupMenu = (PopupMenu) this.f$2;
                // Only the journey's owner or an admin gets the menu
                if (!journey.getOwner().getId().equals(adapter.prefsRepository.getMyUserId()) && !adapter.prefsRepository.isAdmin()) {
                    // Returning false leaves the long press unconsumed, so no menu appears for
                    // other users.
                    return false;
                }
                popupMenu.show();
                return true;
            }
            default: {
                PictureExternalPreviewActivity.SimpleFragmentAdapter pagerAdapter = (PictureExternalPreviewActivity.SimpleFragmentAdapter) this.f$0;
                String path = (String) this.f$1;
                LocalMedia media = (LocalMedia) this.f$2;
                // The adapter's screen and its config, path, mime type and dialog are the library's own.
                PictureExternalPreviewActivity activity = (PictureExternalPreviewActivity) PreviewMembers.get(pagerAdapter, PictureExternalPreviewActivity.SimpleFragmentAdapter.class, "this$0");
                // Nothing is offered unless the selection config's isNotPreviewDownload is true;
                // the press is still reported as handled.
                if (((PictureSelectionConfig) PreviewMembers.get(activity, PictureBaseActivity.class, "config")).isNotPreviewDownload) {
                    if (PermissionChecker.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // The path and mime type are stored on the activity before showDownLoadDialog runs, so
                        // they must be set first.
                        PreviewMembers.set(activity, PictureExternalPreviewActivity.class, "downloadPath", path);
                        String mimeType;
                        // For a path that isHasHttp accepts, the mime type is worked out from the
                        // media's path; otherwise the type stored on the media is used.
                        if (PictureMimeType.isHasHttp(path)) {
                            mimeType = PictureMimeType.getImageMimeType(media.getPath());
                        } else {
                            mimeType = media.getMimeType();
                        }
                        // "image/jpg" is stored as the standard "image/jpeg"
                        PreviewMembers.set(activity, PictureExternalPreviewActivity.class, "mMimeType", (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/jpg")) ? "image/jpeg" : mimeType);
                        PreviewMembers.run(activity, PictureExternalPreviewActivity.class, "showDownLoadDialog");
                    } else {
                        // Without write permission, the permission is requested with request code
                        // 1, and no dialog is shown on this press.
                        PermissionChecker.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                }
                return true;
            }
        }
    }

    /**
     * Arguments are stored as given, with the kind last; kind 0 expects an AdminJourneysAdapter, a
     * JourneyEntity and a PopupMenu.
     */
    public LongClickHandler(Object first, Object second, Object third, int kind) {
        this.$r8$classId = kind;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }
}
