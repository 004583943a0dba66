/*
 * Keeps the divider, icon and two text views of an image-and-text list item for a subclass to
 * supply after mapping its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public static final int ZERO;
    
    public final View divider;
    
    public final ImageView icon;
    
    public final TextView titleText;
    
    public final TextView subtitleText;

    static {
        ZERO = 0;
    }
    
    /**
     * actionText is accepted but not stored in any field, so only the root view can reach it.
     */
    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView icon, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
