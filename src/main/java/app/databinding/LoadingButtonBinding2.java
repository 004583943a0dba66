/*
 * Holds typed references to a loading button and the two linear layouts beside it. The framework
 * passes these to the constructor, which stores each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mivero.views.LoadingTextButton;

public abstract class LoadingButtonBinding2 extends ViewDataBinding {

    public final LoadingTextButton loadingButton;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public LoadingButtonBinding2(Object bindingComponent, View root, int localFieldCount,
                                    final LoadingTextButton loadingButton, final LinearLayout leftLayout, final LinearLayout rightLayout1
    ) {
        // The framework base class keeps the root view and the observed-field count.
        super(bindingComponent, root, localFieldCount);
        this.loadingButton = loadingButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout1;
    }
}
