package resources;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Font lookup through ResourcesCompat, plus the per-thread TypedValue that resource reads reuse.
 */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> sharedValue = new ThreadLocal<>();

    private TypedValueCache() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
