/*
 * Holds an image with title, subtitle and action text views, each stored exactly as passed in, for
 * a subclass that binds the layout; the constructor does nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {

    public static final int ZERO;
    
    public final ImageView image;
    
    public final TextView titleText;
    
    public final TextView subtitleText;
    
    public final TextView actionText;

    static {
        ZERO = 0;
    }
    
    public ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
