/*
 * Abstract holder of typed references to an icon and four text views. They are assigned once in
 * the constructor from views a concrete subclass has already looked up and cast.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;

    public IconTextBinding(Object component, View view, int localFieldCount, ImageView iconImage, TextView titleText, TextView subtitleText, TextView detailText, TextView footerText, TextView tenthText) {
        // localFieldCount sizes the observable-field tracking in ViewDataBinding.
        super(component, view, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
