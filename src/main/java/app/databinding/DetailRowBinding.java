/*
 * Abstract binding base for a row layout that keeps final references to a divider and four text
 * views, assigned once when a subclass constructor passes in its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {
    /**
     * Because it is assigned in a static block and not inline, it is not a compile-time constant,
     * so other classes read it at run time instead of copying the 0.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView actionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The local field count goes straight to ViewDataBinding.
     */
    public DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout innerLayout, View divider, TextView titleText, TextView subtitleText, TextView textView3, TextView valueText, TextView textView5, TextView actionText, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
    }
}
