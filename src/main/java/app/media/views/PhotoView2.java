/*
 * Adds only a host activity reference to the library's PhotoView; host stays null until attach is
 * called.
 */
package app.media.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.photoview.PhotoView;

/**
 * Zoomable photo of the media editor; attach() ties it to the editor screen that shows it.
 */
public class PhotoView2 extends PhotoView {
    public Activity host;

    public PhotoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attach(Activity activity) {
        host = activity;
    }
}
