/*
 * Implements several unrelated callback interfaces in one class whose only state is an immutable
 * mode chosen at construction. Only d() reads mode, and every other callback behaves the same for
 * all instances. Eight shared instances cover modes 0 to 7, so callers can reuse them instead of
 * allocating new ones.
 */
package app.ui.support;

import android.view.View;

import app.social.action.Utils;
import app.ui.clicks.YesNoSheetDialog;
import com.mivero.views.infiniteBanner.InfiniteBannerView;

import of.b0_2;

public final class ApiClickListener implements n.a_2, YesNoSheetDialog.YesNoListener, InfiniteBannerView.PageTransformer, og.h_2.a_2, hf.i_2, vf.g_2.a_2 {

    public static final ApiClickListener INSTANCE_0 = new ApiClickListener(0);
    public static final ApiClickListener INSTANCE_1 = new ApiClickListener(1);
    public static final ApiClickListener INSTANCE_2 = new ApiClickListener(2);
    public static final ApiClickListener INSTANCE_3 = new ApiClickListener(3);
    public static final ApiClickListener INSTANCE_4 = new ApiClickListener(4);
    public static final ApiClickListener INSTANCE_5 = new ApiClickListener(5);
    public static final ApiClickListener INSTANCE_6 = new ApiClickListener(6);
    public static final ApiClickListener INSTANCE_7 = new ApiClickListener(7);

    public final int mode;

    public ApiClickListener(int mode) {
        this.mode = mode;
    }

    /**
     * Builds a new one-element array on each call. Mode 4 yields if_.a_2, mode 5 yields nf.c_2,
     * and any other mode, such as 0 or 7, falls through to b0_2(1, 0).
     */
    @Override public hf.g_2[] d() {
        switch (mode) {
            case 4:
                return new hf.g_2[] { new if_.a_2() };
            case 5:
                return new hf.g_2[] { new nf.c_2() };
            default:
                return new hf.g_2[] { new b0_2(1, 0) };
        }
    }

    @Override public boolean a(int ord, int id0, int id1, int id2, int id3) {
        return false;
    }

    @Override public void onConfirm() {
        // Nothing to do on confirm.
    }

    /**
     * Throws ClassCastException if the argument is not a z1.b_2; otherwise the result of its P0()
     * is returned unchanged.
     */
    @Override public Object apply(Object o) {
        return ((z1.b_2) o).P0();
    }

    @Override public void transformPage(View view, float percentage) {
        Utils.applyTransform(percentage, 0.2f, 0.8f, view, percentage, 0.5f, 0.5f);
    }

    @Override public void g(Object o) {
        ((gf.c_2) o).x();
    }
}
