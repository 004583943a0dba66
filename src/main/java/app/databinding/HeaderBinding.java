/*
 * Holds typed references to a header layout's headerView and three text views. A subclass
 * constructor sets them once and passes the binding component, root and field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public static final int NO_ID;
    public final View headerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    public HeaderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View headerView,
            TextView titleText,
            TextView subtitleText,
            TextView actionText) {
        // localFieldCount is passed through unchanged, so the subclass decides how many observable
        // fields ViewDataBinding tracks.
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    static {
        NO_ID = 0;
    }
}
