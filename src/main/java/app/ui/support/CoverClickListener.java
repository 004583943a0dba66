/*
 * Implements several callback interfaces with fixed behaviour. The constructor keeps no mode, so
 * all seven shared instances act identically. Each callback either returns a fixed result,
 * forwards to another call or does nothing.
 */
package app.ui.support;

import android.view.View;

import app.social.action.Utils;
import com.mivero.views.infiniteBanner.InfiniteBannerView;

public final class CoverClickListener implements n.a_2, io.reactivex.functions.Consumer, InfiniteBannerView.PageTransformer, com.google.android.gms.maps.GoogleMap.OnMarkerClickListener, hf.i_2, com.luck.picture.lib.a_2.a_3 {

    public static final CoverClickListener INSTANCE_0 = new CoverClickListener(0);
    public static final CoverClickListener INSTANCE_1 = new CoverClickListener(1);
    public static final CoverClickListener INSTANCE_2 = new CoverClickListener(2);
    public static final CoverClickListener INSTANCE_3 = new CoverClickListener(3);
    public static final CoverClickListener INSTANCE_4 = new CoverClickListener(4);
    public static final CoverClickListener INSTANCE_5 = new CoverClickListener(5);
    public static final CoverClickListener INSTANCE_6 = new CoverClickListener(6);

    public CoverClickListener(int mode) {
    }

    @Override public hf.g_2[] d() {
        return new hf.g_2[] { new of.c_2() };
    }


    @Override public Object apply(Object o) {
        return ((z1.b_2) o).m();
    }

    /**
     * Passes the same arguments as the page transformers in the other listeners of this package,
     * so banners paged with any of them move alike.
     */
    @Override public void transformPage(View view, float percentage) {
        Utils.applyTransform(percentage, 0.2f, 0.8f, view, percentage, 0.5f, 0.5f);
    }

    @Override public void accept(Object o) {
        // Errors are ignored.
    }

    /**
     * Returning false tells the map the click was not consumed, so its default marker handling
     * still runs.
     */
    @Override public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        return false;
    }
}
