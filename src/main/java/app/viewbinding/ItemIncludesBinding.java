/*
 * Holds the views of one inflated item layout, all non-null, and exposes the outer RelativeLayout
 * as the root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View binding for item_includes: the include/exclude icon and its text.
 */
public final class ItemIncludesBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ImageView ivInclude;
    @NonNull
    public final TextView tvText;

    /**
     * Only stores the references; finding the views is left to the caller.
     */
    public ItemIncludesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
            @NonNull ImageView ivInclude, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivInclude = ivInclude;
        this.tvText = tvText;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as rootView, typed as View for generic binding code.
        return rootView;
    }
}
