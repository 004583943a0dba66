package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The constructor takes 16 views but keeps only 9; appbar, toolbar, tvSubmit, tvStatus and divider
 * are dropped.
 */
public abstract class ToolbarFormBinding extends ViewDataBinding {
    public final com.mivero.views.LoadingTextButton primaryButton;
    public final com.mivero.views.LoadingTextButton secondaryButton;
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    public final android.widget.EditText inputField;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.Spinner statusSpinner;
    public final android.widget.TextView titleText;
    public final android.widget.TextView tvRemaining;
    /**
     * Always 0 and never read by the code in this class.
     */
    public final static int defaultFlag = 0;

    /**
     * divider is typed as a TextView here, while topDivider and bottomDivider are plain Views;
     * callers must pass views of matching classes.
     */
    public ToolbarFormBinding(Object bindingComponent, View root, int localFieldCount, com.mivero.views.LoadingTextButton primaryButton, com.mivero.views.LoadingTextButton secondaryButton, android.view.View topDivider, android.view.View bottomDivider, android.widget.EditText inputField, com.google.android.material.appbar.AppBarLayout appbar, android.widget.ProgressBar progressBar, android.widget.Spinner statusSpinner, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvSubmit, android.widget.TextView titleText, android.widget.TextView tvStatus, android.widget.TextView tvRemaining, android.widget.TextView divider) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.inputField = inputField;
        this.progressBar = progressBar;
        this.statusSpinner = statusSpinner;
        this.titleText = titleText;
        this.tvRemaining = tvRemaining;
    }
}
