// Stand-in for CameraX camera-view's R8-named preview view (camera-view 1.0 is not served): an inert view.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
