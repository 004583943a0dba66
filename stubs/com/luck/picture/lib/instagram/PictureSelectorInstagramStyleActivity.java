// Stand-in for InsGallery's PictureSelectorInstagramStyleActivity (me.jessyan:insgallery, not served): the served PictureSelector picker; the Instagram-style skin is not reproduced. R8 member names as the tree uses them.
package com.luck.picture.lib.instagram;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

public class PictureSelectorInstagramStyleActivity extends PictureSelectorActivity {
    /** R8-named constant the tree reads. */
    public static final int s0 = 0;

    /** Set by the tree once the loading dialog is closed. */
    public boolean d0;

    /** The gallery / photo / video pages. */
    public final Pages h0 = new Pages();

    /** Takes the photo just captured at path as the selection. */
    public void q0(String path) {
        if (path == null) {
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        media.setMimeType(PictureMimeType.MIME_TYPE_IMAGE);
        handlerResult(Collections.singletonList(media));
    }

    /** Finishes with the given media as the selection. */
    public void handleSelection(List<LocalMedia> selection) {
        if (selection != null && !selection.isEmpty()) {
            handlerResult(selection);
        }
    }

    /** Page switcher: 0 is the gallery, 1 takes a photo, 2 records a video. */
    public class Pages {
        public void f(int page) {
            if (page == 1) {
                startOpenCameraImage();
            } else if (page == 2) {
                startOpenCameraVideo();
            }
        }
    }

    /** A selection handed back to the activity on the main thread. */
    public static class SelectionCallback {
        public final PictureSelectorInstagramStyleActivity this$0;
        public final List<LocalMedia> selection;

        public SelectionCallback(PictureSelectorInstagramStyleActivity activity, List<LocalMedia> selection) {
            this.this$0 = activity;
            this.selection = selection;
        }
    }
}
