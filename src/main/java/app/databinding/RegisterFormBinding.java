/*
 * Abstract holder of typed references to the views of a form: text inputs with their layouts,
 * cards, images, a header, a button row and a submit button. A concrete subclass passes every view
 * positionally to the constructor, which stores the named ones as public final fields. It then
 * exposes the same objects again under names such as emailInput and saveButton, so several fields
 * can refer to one view. inflate builds the binding from the layout resource through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterFormBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final LoadingTextButton submitButton;
    public final ConstraintLayout firstCard;
    public final ConstraintLayout secondCard;
    public final ConstraintLayout thirdCard;
    public final ConstraintLayout fourthCard;
    public final ConstraintLayout fifthCard;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout buttonRow;
    public final RelativeLayout headerLayout;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final TextInputLayout fifthLayout;
    public final TextView firstText;
    public final TextView secondText;
    // The same views under the names the screen's callbacks use.
    public final TextInputLayout usernameLayout;
    /**
     * Each alias copies a reference assigned in the constructor. The pairs nameLayout and
     * fullNameLayout, birthdayInput and birthdayText, and fullNameInput and nameInput each share
     * one view.
     */
    public final TextInputLayout nameLayout;
    public final TextInputLayout fullNameLayout;
    public final TextInputLayout nationalCodeLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout bioLayout;
    public final LoadingTextButton saveButton;
    public final TextInputEditText usernameInput;
    public final TextInputEditText nationalCodeInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText birthdayInput;
    public final TextInputEditText birthdayText;
    public final TextInputEditText bioInput;
    public final TextInputEditText fullNameInput;
    public final TextInputEditText nameInput;
    public final TextView genderText;

    /**
     * Arguments are matched only by position and most types repeat many times, so a reordering in
     * the subclass call would still compile but bind the wrong views.
     */
    public RegisterFormBinding(Object component, View view, int localFieldCount, AppBarLayout appBarLayout, LoadingTextButton submitButton, ConstraintLayout extraLayoutOne, ConstraintLayout firstCard, ConstraintLayout secondCard, ConstraintLayout extraLayoutTwo, ConstraintLayout thirdCard, ConstraintLayout fourthCard, ConstraintLayout extraLayoutThree, ConstraintLayout extraLayoutFour, ConstraintLayout fifthCard, CallToActionLayout extraCallToActionLayout, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput, ImageView firstImage, ImageView extraImageOne, ImageView extraImageTwo, ImageView secondImage, ImageView extraImageThree, ImageView extraImageFour, LinearLayout buttonRow, RelativeLayout headerLayout, ScrollView extraScrollView, TextInputLayout firstLayout, TextInputLayout extraLayoutFive, TextInputLayout secondLayout, TextInputLayout thirdLayout, TextInputLayout fourthLayout, TextInputLayout fifthLayout, Toolbar toolbar, TextView firstText, TextView secondText) {
        // localFieldCount is handed to ViewDataBinding, which sizes its observable-field tracking
        // from it.
        super(component, view, localFieldCount);
        this.submitButton = submitButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.buttonRow = buttonRow;
        this.headerLayout = headerLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        // Layout and input ordinals differ for the same name: emailLayout is secondLayout while
        // emailInput is thirdInput, and usernameLayout is fifthLayout while usernameInput is
        // sixthInput.
        this.usernameLayout = fifthLayout;
        this.nameLayout = thirdLayout;
        this.fullNameLayout = thirdLayout;
        this.nationalCodeLayout = fourthLayout;
        this.emailLayout = secondLayout;
        this.bioLayout = firstLayout;
        // saveButton is the same LoadingTextButton object as submitButton.
        this.saveButton = submitButton;
        this.usernameInput = sixthInput;
        this.nationalCodeInput = fifthInput;
        this.emailInput = thirdInput;
        this.birthdayInput = secondInput;
        this.birthdayText = secondInput;
        this.bioInput = firstInput;
        this.fullNameInput = fourthInput;
        this.nameInput = fourthInput;
        // genderText reuses firstText, which is a plain TextView rather than an input field.
        this.genderText = firstText;
    }

    /** Inflates R.layout.activity_edit_profile through the app's data-binding mapper. */
    public static RegisterFormBinding inflate(android.view.LayoutInflater inflater) {
        // The view tree comes back detached because the parent is null and attachToRoot is false,
        // so the caller must add the binding's root view to its screen.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_edit_profile, null, false);
    }
}
