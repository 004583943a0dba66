/*
 * Data-binding base for the password-editing layout, holding its toolbar, header, scrolling form,
 * two text inputs and save button. The constructor forwards the binding component, root and field
 * count to ViewDataBinding, then stores each view under a field name that differs from its
 * parameter name. inflate goes through DataBindingUtil, so the data-binding mapper picks the
 * concrete binding class for activity_edit_password and returns it as this base type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that ChangePasswordBinding binds; the fields are the views with ids.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final com.mivero.views.LoadingTextButton saveButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appbar,
            com.mivero.views.LoadingTextButton btnSubmit,
            androidx.constraintlayout.widget.ConstraintLayout clInputs,
            com.google.android.material.textfield.TextInputEditText etNewPassword,
            com.google.android.material.textfield.TextInputEditText etRepeatPassword,
            android.widget.ImageView ivBack,
            android.widget.RelativeLayout headerLayout,
            android.widget.LinearLayout rlRoot1,
            android.widget.ScrollView rlRoot2,
            com.google.android.material.textfield.TextInputLayout tlNewPassword,
            com.google.android.material.textfield.TextInputLayout tlRepeatPassword,
            androidx.appcompat.widget.Toolbar toolbar) {
        // The field names do not follow the parameter names. etNewPassword is stored as
        // emailInput, etRepeatPassword as passwordInput, ivBack as avatar, and rlRoot1 and rlRoot2
        // as root and scrollView. Code reading these fields gets whichever view was passed in that
        // position, whatever the field is called.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appbar;
        this.saveButton = btnSubmit;
        this.formLayout = clInputs;
        this.emailInput = etNewPassword;
        this.passwordInput = etRepeatPassword;
        this.avatar = ivBack;
        this.headerLayout = headerLayout;
        this.root = rlRoot1;
        this.scrollView = rlRoot2;
        this.emailLayout = tlNewPassword;
        this.passwordLayout = tlRepeatPassword;
        this.toolbar = toolbar;
    }

    /** Inflates R.layout.activity_edit_password through the app's data-binding mapper. */
    public static ProfileFormBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach false, the root comes back unattached, and its XML layout
        // params are not applied until the caller adds it to a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_edit_password, null, false);
    }
}
