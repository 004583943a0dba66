/*
 * Abstract binding base for an item layout that holds a background view, an icon and two text
 * views in final fields, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShortItemBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is read at run time, not inlined.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order must match every subclass call.
     */
    public ShortItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View backgroundView, ImageView iconImage, TextView titleText, TextView subtitleText, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
