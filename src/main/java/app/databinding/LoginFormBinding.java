package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.LoadingTextButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a login form; some views passed to the constructor are not kept as fields.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    /**
     * Always 0.
     */
    public static final int ZERO;
    
    public final LoadingTextButton submitButton;
    
    public final LoadingTextButton cancelButton;
    
    public final ConstraintLayout loadingLayout;
    
    public final ConstraintLayout contentLayout;
    
    public final View divider;
    
    public final TextInputEditText emailInput;
    
    public final TextInputEditText passwordInput;
    
    public final TextInputEditText nameInput;
    
    public final ImageView logo;
    
    public final TextInputLayout emailLayout;
    
    public final TextInputLayout passwordLayout;
    
    public final TextInputLayout nameLayout;
    
    public final TextView titleText;
    
    public final TextView footerText;
    
    public final View footerDivider;

    static {
        ZERO = 0;
    }
    
    /**
     * buttonsLayout, emailLayout1, inputsLayout and headerText are accepted but not stored.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingTextButton submitButton, LoadingTextButton cancelButton, ConstraintLayout buttonsLayout, ConstraintLayout emailLayout1, ConstraintLayout loadingLayout, ConstraintLayout contentLayout, ConstraintLayout inputsLayout, View divider, TextInputEditText emailInput, TextInputEditText passwordInput, TextInputEditText nameInput, ImageView logo, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout nameLayout, TextView titleText, TextView footerText, TextView headerText, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.logo = logo;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.nameLayout = nameLayout;
        this.titleText = titleText;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
    }
}
