/*
 * Binding base that keeps a single TextView from the views the framework passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding  extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBinding(Object bindingComponent, View root, int localFieldCount, final ImageView imageView, final TextView textView1, final TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        // Of the image view and two text views received, only the first text view is stored.
        this.textView = textView1;
    }
}
