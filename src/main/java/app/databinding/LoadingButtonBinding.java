/*
 * Holds the typed reference to a button's container layout; a subclass supplies it through the
 * constructor, and the final field stays fixed for the binding's life.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingButtonBinding extends ViewDataBinding {
    public final android.widget.LinearLayout buttonContainer;

    public LoadingButtonBinding(Object bindingComponent, View root, int localFieldCount, com.mivero.views.LoadingTextButton button, android.widget.LinearLayout buttonContainer) {
        super(bindingComponent, root, localFieldCount);
        this.buttonContainer = buttonContainer;
    }
}
