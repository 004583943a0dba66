/*
 * Abstract data-binding base for a dialog layout: it declares no fields or methods of its own, and
 * its constructor hands only the component, root view and processingIndex on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    public DialogBinding(java.lang.Object component, View root, int processingIndex, ImageView closeButton, ImageView imageView, RelativeLayout container, TextView titleText, TextView messageText, TextView leftText, TextView rightText, TextView topLeftText, TextView topRightText, TextView bottomLeftText, TextView bottomRightText) {
        super(component, root, processingIndex);
    }
}
