package q0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** R8 name of AndroidX ContextCompat: a is its lock, b(context, id) reads a colour. */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Drawable lookups (ContextCompat.getDrawable). */
    public static final class c_2 {
        private c_2() {
        }

        public static Drawable b(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
