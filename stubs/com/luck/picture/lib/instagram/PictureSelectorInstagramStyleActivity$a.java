// Stand-in for InsGallery's R8 listener PictureSelectorInstagramStyleActivity$a (not served): the activity's listener held by the preview container.
package com.luck.picture.lib.instagram;

public class PictureSelectorInstagramStyleActivity$a {
    public final PictureSelectorInstagramStyleActivity this$0;

    public PictureSelectorInstagramStyleActivity$a(PictureSelectorInstagramStyleActivity activity) {
        this.this$0 = activity;
    }
}
