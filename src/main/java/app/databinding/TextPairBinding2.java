/*
 * An abstract two-text binding. The constructor stores its first and second TextView as titleView
 * and subtitleView, and inflate has DataBindingUtil inflate the item_meals layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    public TextPairBinding2(Object component, View view, int bindingIndex,
                               TextView tv1, TextView tv2){
        super(component, view, bindingIndex);

        this.titleView = tv1;
        this.subtitleView = tv2;
    }
    public static final int                             DEFAULT_FLAGS_TEXT = 0;

    public final TextView                               titleView;
    public final TextView                               subtitleView;

    public static TextPairBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to TextPairBinding2, so this works only while that layout's
        // generated binding extends this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.item_meals, root, attachToRoot);
    }
}
