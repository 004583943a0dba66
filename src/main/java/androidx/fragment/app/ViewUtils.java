/*
 * Stateless helpers for feed adapters: layout inflation using the parent view's context, and
 * applying a font resource to a text view.
 */
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Small view helpers the feed adapters call: inflating an item layout from its parent's context
 * and applying a font resource to a text view.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The parent only supplies the context. Passing the parent as root with attachToRoot false
        // gives the item the parent's layout params without adding it.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static void setFont(TextView view, int fontId) {
        // ResourcesCompat.getFont throws Resources.NotFoundException for an unknown font id.
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), fontId));
    }
}
