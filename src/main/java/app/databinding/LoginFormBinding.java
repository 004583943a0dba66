/*
 * Keeps the views of a form with name, national code and birthday inputs, a gender icon and two
 * gender texts, submit and cancel buttons, and loading and content layouts, for a subclass to pass
 * in after mapping its layout. The constructor only copies arguments into final fields, so each
 * field refers to the view object passed for it and can never be replaced later.
 */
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
 * Base for the account information form (name, national code, gender, birthday); some views passed to the constructor are not kept as fields.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    public static final int ZERO;
    
    public final LoadingTextButton cancelButton;
    
    public final LoadingTextButton submitButton;
    
    public final ConstraintLayout loadingLayout;
    
    public final ConstraintLayout contentLayout;
    
    public final View divider;
    
    public final TextInputEditText birthdayInput;
    
    public final TextInputEditText nameInput;
    
    public final TextInputEditText nationalCodeInput;
    
    public final ImageView genderIcon;
    
    public final TextInputLayout birthdayLayout;
    
    public final TextInputLayout nameLayout;
    
    public final TextInputLayout nationalCodeLayout;
    
    public final TextView genderText;
    
    public final TextView genderHint;
    
    public final View footerDivider;

    static {
        ZERO = 0;
    }
    
    /**
     * Not stored: buttonsLayout, emailLayout1, inputsLayout and headerText, which code can reach
     * only from the root view. Many parameters share a type (five ConstraintLayouts, three
     * TextInputEditTexts, three TextInputLayouts, two Views), so they are told apart only by
     * position; passing them in another order compiles but stores the wrong views.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingTextButton cancelButton, LoadingTextButton submitButton, ConstraintLayout buttonsLayout, ConstraintLayout emailLayout1, ConstraintLayout loadingLayout, ConstraintLayout contentLayout, ConstraintLayout inputsLayout, View divider, TextInputEditText birthdayInput, TextInputEditText nameInput, TextInputEditText nationalCodeInput, ImageView genderIcon, TextInputLayout birthdayLayout, TextInputLayout nameLayout, TextInputLayout nationalCodeLayout, TextView genderText, TextView genderHint, TextView headerText, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.birthdayInput = birthdayInput;
        this.nameInput = nameInput;
        this.nationalCodeInput = nationalCodeInput;
        this.genderIcon = genderIcon;
        this.birthdayLayout = birthdayLayout;
        this.nameLayout = nameLayout;
        this.nationalCodeLayout = nationalCodeLayout;
        this.genderText = genderText;
        this.genderHint = genderHint;
        this.footerDivider = footerDivider;
    }
}
