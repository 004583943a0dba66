// Stand-in for Android-Image-Cropper 2.8 CropImageView (not served): only the Guidelines option is used.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView, unlike the library's crop-window view.
 */
public class CropImageView extends ImageView {

    /** When to show the crop window's guidelines. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
