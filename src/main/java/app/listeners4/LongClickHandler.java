package app.listeners4;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;
import com.luck.picture.lib.PictureExternalPreviewActivity;

/**
 * One listener class serving two long-click sites, chosen by the kind passed to the constructor: 0
 * for the admin journey list, anything else for the external picture preview.
 */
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
                if (!journey.getOwner().getId().equals(adapter.currentUserId) && !adapter.currentUser.isAdmin()) {
                    return false;
                }
                popupMenu.show();
                return true;
            }
            default: {
                PictureExternalPreviewActivity.b_2 pagerAdapter = (PictureExternalPreviewActivity.b_2) this.f$0;
                String path = (String) this.f$1;
                wn.a_2 media = (wn.a_2) this.f$2;
                jn.b_2 activity = pagerAdapter.this$0;
                // When the flag is off the long click does nothing but is still reported as
                // consumed.
                if (activity.a.G0) {
                    // Saving needs write access to external storage; without it a permission
                    // request with request code 1 is made and nothing is saved on this click.
                    if (ph.a_2.t(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // The path and mime type are stored on the activity before k0 runs, so
                        // they must be set first.
                        pagerAdapter.this$0.L = path;
                        String mimeType;
                        if (o4.b_2.U(path)) {
                            mimeType = o4.b_2.C(media.b);
                        } else {
                            mimeType = media.a();
                        }
                        // "image/jpg" is stored as the standard "image/jpeg"
                        pagerAdapter.this$0.M = (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/jpg")) ? "image/jpeg" : mimeType;
                        pagerAdapter.this$0.k0();
                    } else {
                        p0.a_2.e(pagerAdapter.this$0, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                }
                return true;
            }
        }
    }

    /**
     * The kind value picks the switch branch, and the three objects must match the casts made in
     * that branch.
     */
    public LongClickHandler(Object first, Object second, Object third, int kind) {
        this.$r8$classId = kind;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }
}
