/*
 * Holds the recharge dialog's views as public final fields, assigned once by a constructor that
 * subclasses call with the inflated views. Several views can be reached under two or three field
 * names, so code written against either set of names works on the same widget: setting text on
 * amountInput also changes inputField. inflate hands construction to DataBindingUtil, which picks
 * the concrete subclass for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.LoadingTextButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the charge (recharge) form layout; subclasses supply the binding logic. The
 * fields carry the names RechargeDialogFragment uses; the constructor keeps the layout order.
 */
public abstract class ContactFormBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final LoadingTextButton loadButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioButton radioThird;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final View bottomView;
    // The same views under the names the screen's callbacks use.
    public final TextInputEditText amountInput;
    public final LoadingTextButton btnPay;
    public final LoadingTextButton submitButton;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RadioButton optionThree;

    /**
     * Parameter names differ from the fields they fill: header goes to contentLayout, logo to
     * headerLayout and formLayout to footerLayout. Callers must therefore pass views in parameter
     * order, not field order. The nine TextView parameters are accepted but not stored.
     */
    public ContactFormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull LoadingTextButton loadButton,
            @NonNull ConstraintLayout header, @NonNull ConstraintLayout logo,
            @NonNull ConstraintLayout formLayout, @NonNull View divider, @NonNull View divider2,
            @NonNull View divider3, @NonNull TextInputEditText pickerInput,
            @NonNull LinearLayout lnSpinner, @NonNull NestedScrollView scrollView,
            @NonNull RadioButton callOkRadio, @NonNull RadioButton isHolderRadio,
            @NonNull RadioButton isNotHolderRadio, @NonNull TextInputLayout pickerInputLayout,
            @NonNull TextView tvNotif1, @NonNull TextView tvNotif2, @NonNull TextView tvNotif3,
            @NonNull TextView tvNotif4, @NonNull TextView tvNotif5, @NonNull TextView tvNotif6,
            @NonNull TextView tvNotif7, @NonNull TextView tvNotif8, @NonNull TextView tvNotif9,
            @NonNull View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadButton = loadButton;
        this.contentLayout = header;
        this.headerLayout = logo;
        this.footerLayout = formLayout;
        this.divider1 = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.inputField = pickerInput;
        this.optionsLayout = lnSpinner;
        this.scrollView = scrollView;
        this.radioFirst = callOkRadio;
        this.radioSecond = isHolderRadio;
        this.radioThird = isNotHolderRadio;
        this.inputLayout = pickerInputLayout;
        this.bottomView = bottomView;
        // These aliases point to the same objects as the primary fields. For example, btnPay and
        // submitButton are both loadButton, so a click listener set through one replaces a
        // listener set through the other.
        this.amountInput = pickerInput;
        this.btnPay = loadButton;
        this.submitButton = loadButton;
        this.optionOne = callOkRadio;
        this.optionTwo = isHolderRadio;
        this.optionThree = isNotHolderRadio;
    }

    /** Inflates the recharge dialog layout (fragment_recharge_dialog) with its binding. */
    @NonNull
    public static ContactFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent set to false, the returned root is not attached to
        // any view group. The caller must add it, and no layout params from a parent are applied
        // to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.fragment_recharge_dialog, null, false);
    }
}
