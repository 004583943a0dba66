/*
 * Holds one text view, stored as passed in, for a subclass that binds a one-text layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public static final int ZERO;
    
    public final TextView text;

    static {
        ZERO = 0;
    }
    
    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
