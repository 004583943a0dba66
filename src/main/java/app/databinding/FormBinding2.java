/*
 * Abstract base for a form layout's binding that keeps final references to its views: constraint
 * layouts, an input field and its TextInputLayout, text views, an icon, a loading button and a
 * divider. Its constructor hands the binding component, root and local field count to
 * ViewDataBinding. It then copies chosen arguments into the fields, so each field is set once,
 * here, and never changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.LoadingTextButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding2 extends ViewDataBinding {
    @NonNull
    public final View divider1;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final ConstraintLayout editSheba;
    @NonNull
    public final ConstraintLayout noShebaLayout;
    @NonNull
    public final ConstraintLayout shebaLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextInputLayout cardNumberInputLayout;
    @NonNull
    public final TextView tvCardNumber;
    @NonNull
    public final TextView tvSheba;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final LoadingTextButton submitButton;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView suggestedAmountText;
    @NonNull
    public final TextView shebaInput;

    public static final int DEFAULT_FLAG = 0;

    public FormBinding2(Object _bindingComponent, View _root,
                           int _localFieldCount, LoadingTextButton call, ConstraintLayout container,
                           ConstraintLayout headerLayout, ConstraintLayout clVerificationCode,
                           ConstraintLayout clVerificationResend, ConstraintLayout llErrorVerification,
                           ConstraintLayout llSubmitVerification,
                           TextInputEditText cardNumber, ImageView ivIcon,
                           ImageView ivIcon2, ImageView ivIcon5, NestedScrollView fl,
                           TextInputLayout cardNumberInputLayout, TextView dialogTitle,
                           TextView error, TextView saveCard, TextView tvStep4,
                           TextView tvStep5, TextView txtTimer, TextView tvCardHolderName,
                           TextView tvCardNumber, TextView tvTitle2, TextView tvTitle5,
                           TextView tvSubtitle, TextView tvMessage, View divider1) {
        // Java requires the super call first; ViewDataBinding keeps the component, root and local
        // field count used for observable tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from argument names. For example, submitButton comes from call,
        // noShebaLayout from headerLayout and formLayout from clVerificationCode. Arguments are
        // positional and many share a type, so swapping two at a call site still compiles but puts
        // the wrong view in a field.
        this.submitButton = call;
        this.noShebaLayout = headerLayout;
        this.formLayout = clVerificationCode;
        this.editSheba = clVerificationResend;
        this.shebaLayout = llErrorVerification;
        this.footerLayout = llSubmitVerification;
        this.inputField = cardNumber;
        // iconImage holds the ivIcon5 argument, so the icon to expose must be passed in that slot.
        this.iconImage = ivIcon5;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.tvCardNumber = tvCardNumber;
        // tvSheba and shebaInput below both take tvTitle2, so text set through either field lands
        // on the same view.
        this.tvSheba = tvTitle2;
        this.helperText = tvSubtitle;
        this.tvMessage = tvMessage;
        this.divider1 = divider1;
        // tvBalance and suggestedAmountText both take tvStep4 and therefore refer to one view.
        this.tvBalance = tvStep4;
        this.suggestedAmountText = tvStep4;
        this.shebaInput = tvTitle2;
    }

}
