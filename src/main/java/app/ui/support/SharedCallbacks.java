/*
 * Groups a fixed set of callbacks in a class with no fields, so the nine shared instances are
 * interchangeable. a() is the only method whose return value depends on its arguments.
 */
package app.ui.support;

import android.util.Log;
import android.view.View;

import app.social.action.Utils;
import com.mivero.views.infiniteBanner.InfiniteBannerView;

public final class SharedCallbacks implements io.reactivex.functions.Consumer, InfiniteBannerView.PageTransformer, com.google.android.gms.maps.GoogleMap.OnMarkerClickListener {

    public static final SharedCallbacks INSTANCE_0 = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_1 = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_2 = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_3 = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_4 = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_5 = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_6 = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_7 = new SharedCallbacks();
    public static final SharedCallbacks INSTANCE_8 = new SharedCallbacks();

    public SharedCallbacks() {
    }

    /**
     * Returns true when id0 to id2 match one of the two fixed triples and either id3 matches that
     * triple's fourth value or ord is 2. Example: ord 2 with ids 67, 79, 77, 0 gives true, while
     * ord 1 with the same ids gives false.
     */
    public boolean a(int ord, int id0, int id1, int id2, int id3) {
        return id0 == 67 && id1 == 79 && id2 == 77 && ((id3 == 77) || ord == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && ((id3 == 84) || ord == 2);
    }

    public void m(boolean enabled) {
    }

    @Override public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        return false;
    }

    @Override public void transformPage(View view, float percentage) {
        Utils.applyTransform(percentage, 0.2f, 0.8f, view, percentage, 0.5f, 0.5f);
    }

    /**
     * Every value passed in is dropped.
     */
    @Override public void accept(Object o) {
        // Errors are ignored.
    }

    public void b(Exception exception) {
        Log.d("", "");
    }
}
