/*
 * Holds one TextView from its layout as a final field, set once by the constructor after
 * ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SingleTextBinding3 extends ViewDataBinding {

    public final android.widget.TextView titleText;

        public SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
