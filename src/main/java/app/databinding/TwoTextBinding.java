/*
 * Abstract holder of references to a title and a subtitle TextView, assigned once in the
 * constructor from views a concrete subclass has already cast.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final TextView titleText;
    public final TextView subtitleText;

    public TwoTextBinding(Object component, View view, int localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView extraTextOne, TextView subtitleText, TextView extraTextTwo) {
        // localFieldCount sizes ViewDataBinding's observable-field tracking.
        super(component, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
