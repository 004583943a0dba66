package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.mivero.views.LoadingTextButton;

/**
 * Binding of the included layout_no_feed (the empty-feed block with its loading button); the
 * views are those of LoadingButtonBinding2.
 */
public abstract class LayoutNoFeedBinding2 extends LoadingButtonBinding2 {

    protected LayoutNoFeedBinding2(Object bindingComponent, View root, int localFieldCount,
                                   LoadingTextButton loadingButton, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount, loadingButton, leftLayout, rightLayout);
    }
}
