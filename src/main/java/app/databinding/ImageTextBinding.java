/*
 * Abstract holder for an icon ImageView and a TextView; a subclass passes both views to the
 * constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int NONE;
    public final ImageView iconView;
    public final TextView textView;

    static {
        NONE = 0;
    }

    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }
}
