package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that ChangePasswordBinding binds; the fields are the views with ids.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final com.mivero.views.LoadingTextButton btnSubmit;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInputs;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etNewPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etRepeatPassword;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    @NonNull
    public final android.widget.LinearLayout rlRoot1;

    @NonNull
    public final android.widget.ScrollView rlRoot2;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlNewPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlRepeatPassword;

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
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnSubmit = btnSubmit;
        this.clInputs = clInputs;
        this.etNewPassword = etNewPassword;
        this.etRepeatPassword = etRepeatPassword;
        this.ivBack = ivBack;
        this.headerLayout = headerLayout;
        this.rlRoot1 = rlRoot1;
        this.rlRoot2 = rlRoot2;
        this.tlNewPassword = tlNewPassword;
        this.tlRepeatPassword = tlRepeatPassword;
        this.toolbar = toolbar;
    }
}
