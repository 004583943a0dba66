/*
 * Implements several callback interfaces in one class keyed by an immutable mode. Only r() reads
 * that mode, while every other callback acts the same for all instances. Preset instances exist
 * for modes 0 to 4 and 6, with none for mode 5.
 */
package app.ui.support;

import android.util.Log;
import android.view.View;

import app.social.action.Utils;

import com.mivero.views.infiniteBanner.InfiniteBannerView;

public final class CancelClickListener implements n.a_2, ui.h_2, ui.g_2, InfiniteBannerView.PageTransformer, bf.c_2.b_2, og.h_2.a_2, hf.i_2 {

    public static final CancelClickListener INSTANCE_0 = new CancelClickListener(0);
    public static final CancelClickListener INSTANCE_1 = new CancelClickListener(1);
    public static final CancelClickListener INSTANCE_2 = new CancelClickListener(2);
    public static final CancelClickListener INSTANCE_3 = new CancelClickListener(3);
    public static final CancelClickListener INSTANCE_4 = new CancelClickListener(4);
    public static final CancelClickListener INSTANCE_6 = new CancelClickListener(6);

    public final int mode;

    public CancelClickListener(int mode) {
        this.mode = mode;
    }

    @Override public hf.g_2[] d() {
        return new hf.g_2[] { new mf.d_2(0) };
    }


    /**
     * Casts to z1.f_2, so any other argument type throws ClassCastException.
     */
    @Override public Object apply(Object o) {
        return ((z1.f_2) o).K();
    }

    @Override public void transformPage(View view, float percentage) {
        Utils.applyTransform(percentage, 0.2f, 0.8f, view, percentage, 0.5f, 0.5f);
    }

    /**
     * Mode 4 calls f(1) on the argument, and every other mode, including 0 and 6, calls m()
     * instead.
     */
    @Override public void r(bf.c0.b_2 v) {
        switch (mode) {
            case 4:
                v.f(1);
                return;
            default:
                v.m();
                return;
        }
    }

    @Override public void g(Object o) {
        ((gf.c_2) o).Q();
    }

    @Override public void onSuccess(Object o) {
        // Nothing to do on success.
    }

    /**
     * The exception is not inspected, so each failure logs the same empty debug entry.
     */
    @Override public void b(Exception exception) {
        Log.d("", "");
    }
}
