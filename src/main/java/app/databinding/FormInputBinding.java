/*
 * Abstract binding base for a form screen with two text input fields, a submit button, a logo and
 * three text views. A subclass constructor supplies the views, and this constructor stores them in
 * final public fields once. Callers then reach the views through those fields after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.LoadingTextButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final LoadingTextButton submitButton;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputLayout secondInputLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order is the contract every subclass call must match. Two parameters of the
     * same type, such as firstInput and secondInput, swap silently if passed in the wrong order.
     */
    public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout materialupAppbar, LoadingTextButton submitButton, TextInputEditText firstInput, TextInputEditText secondInput,
                               ImageView logoImage, ImageView messageIcon, ConstraintLayout rootLayout, RelativeLayout contentContainer, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView helperText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helperText = helperText;
    }
}
