package s3;

import android.view.View;

import butterknife.internal.Utils;

/** Short-named view lookups of the *_ViewBinding classes (ButterKnife's Utils). */
public final class c_2 {

    private c_2() {
    }

    /** Finds the view with the given id under source, failing with the bound member's name. */
    public static View c(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** Casts a found view to the bound member's type. */
    public static <T> T b(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
