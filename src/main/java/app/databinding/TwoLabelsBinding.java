/*
 * Abstract holder for a title TextView, a subtitle TextView and a divider View. A subclass passes
 * them to the constructor in the order title, subtitle, divider, which differs from the order of
 * the fields, and each is stored in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelsBinding extends ViewDataBinding {

    public static final int NONE;
    public final View dividerView;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        NONE = 0;
    }

    public TwoLabelsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , TextView subtitleView
        , View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }
}
