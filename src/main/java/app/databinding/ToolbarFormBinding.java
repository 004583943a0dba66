/*
 * Holds typed references to a toolbar form with two loading buttons, two dividers, an input field,
 * a progress bar, a spinner and two texts. It also exposes several of those same views again under
 * second names. The constructor assigns each view to its main field and then to every alias, so an
 * alias and its main field always refer to the same object. inflate builds the binding from
 * activity_admin_active_prime.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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
    public final static int defaultFlag = 0;
    // The same views under the names the screen's callbacks use.
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvPhoneNumber;
    public final android.widget.EditText phoneInput;
    public final android.widget.Spinner spinnerPlans;
    /**
     * spinnerPlans and planSpinner both alias statusSpinner, so all three names reach one spinner.
     */
    public final android.widget.Spinner planSpinner;
    public final android.widget.ProgressBar progressPlans;
    /**
     * btnManualAccess and activateButton are both primaryButton, so a click listener set through
     * either replaces one set through the other.
     */
    public final com.mivero.views.LoadingTextButton btnManualAccess;
    public final com.mivero.views.LoadingTextButton activateButton;
    public final com.mivero.views.LoadingTextButton btnResetAccess;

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
        this.tvUserName = tvRemaining;
        this.tvPhoneNumber = titleText;
        this.phoneInput = inputField;
        this.spinnerPlans = statusSpinner;
        this.planSpinner = statusSpinner;
        this.progressPlans = progressBar;
        this.btnManualAccess = primaryButton;
        this.activateButton = primaryButton;
        this.btnResetAccess = secondaryButton;
    }

    /** Inflates R.layout.activity_admin_active_prime through the app's data-binding mapper. */
    public static ToolbarFormBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root is detached; the mapper must map this layout to
        // a ToolbarFormBinding subclass or the implied cast throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_admin_active_prime, null, false);
    }
}
