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

/**
 * Keeps a subset of the form's views as final fields; container, fl, the step and timer texts and
 * the other unkept parameters are taken but not stored.
 */
public abstract class FormBinding2 extends ViewDataBinding {
    @NonNull
    public final View divider1;
    @NonNull
    public final ConstraintLayout clVerificationCode;
    @NonNull
    public final ConstraintLayout clVerificationResend;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout llErrorVerification;
    @NonNull
    public final ConstraintLayout llSubmitVerification;
    @NonNull
    public final TextInputEditText cardNumber;
    @NonNull
    public final ImageView ivIcon5;
    @NonNull
    public final TextInputLayout cardNumberInputLayout;
    @NonNull
    public final TextView tvCardNumber;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final LoadingTextButton call;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Argument order is fixed and differs from field order, with call first and divider1 last.
     * Callers must pass views in exactly this order, because swapping two of the same type still
     * compiles.
     */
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
        // The superclass must be built before the final fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Only the views that have fields are stored; the rest are dropped here.
        this.call = call;
        this.headerLayout = headerLayout;
        this.clVerificationCode = clVerificationCode;
        this.clVerificationResend = clVerificationResend;
        this.llErrorVerification = llErrorVerification;
        this.llSubmitVerification = llSubmitVerification;
        this.cardNumber = cardNumber;
        this.ivIcon5 = ivIcon5;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.tvCardNumber = tvCardNumber;
        this.tvTitle2 = tvTitle2;
        this.tvSubtitle = tvSubtitle;
        this.tvMessage = tvMessage;
        this.divider1 = divider1;
    }

}
