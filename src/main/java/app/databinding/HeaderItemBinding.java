/*
 * Abstract binding base for a header layout that keeps a background view and a title text view in
 * final fields, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The local field count goes straight to ViewDataBinding.
     */
    public HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View backgroundView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.titleText = titleText;
    }
}
