/*
 * Holds the views of an image-and-titles layout for binding subclasses, and exposes some of them
 * under a second set of names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View contentView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final TextView subtitle;
    // The same views under the names the screen's callbacks use.
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTitleBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                                 final View contentView,
                                 final ImageView imageView,
                                 final TextView mainTitle,
                                 final TextView subtitle,
                                 final TextView title) {
        // The superclass receives the root view and localFieldCount first; all the final view
        // fields are assigned after it returns.
        super(bindingComponent, view, localFieldCount);
        this.contentView = contentView;
        this.imageView = imageView;
        this.mainTitle = mainTitle;
        this.subtitle = subtitle;
        // iconImage refers to the same object as imageView, and subtitleText (below) to the same
        // object as subtitle.
        this.iconImage = imageView;
        // titleText takes the separate title argument, not mainTitle, so the two can refer to
        // different views.
        this.titleText = title;
        this.subtitleText = subtitle;
    }
}
