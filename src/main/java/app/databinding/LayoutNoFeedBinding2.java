/*
 * Extends the loading-button binding with the two views of the empty-feed block: the add button
 * and its message text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivero.views.LoadingTextButton;

/**
 * Binding of the included layout_no_feed: the empty-feed block (its text and add button) with the
 * loading button of LoadingButtonBinding2.
 */
public abstract class LayoutNoFeedBinding2 extends LoadingButtonBinding2 {

    public final View addButton;

    public final TextView emptyText;

    protected LayoutNoFeedBinding2(Object bindingComponent, View root, int localFieldCount,
                                   LoadingTextButton loadingButton, LinearLayout leftLayout, LinearLayout rightLayout,
                                   View addButton, TextView emptyText) {
        // The loading button and both side layouts go to the parent constructor; only addButton
        // and emptyText are stored here.
        super(bindingComponent, root, localFieldCount, loadingButton, leftLayout, rightLayout);
        this.addButton = addButton;
        this.emptyText = emptyText;
    }
}
