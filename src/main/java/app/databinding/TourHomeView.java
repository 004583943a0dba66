/*
 * Holds typed references to twelve views of one layout. They are an AppBarLayout and a Toolbar, a
 * LoadingTextButton, two TextInputEditTexts each with a TextInputLayout, an ImageView, and
 * RelativeLayout, LinearLayout, ScrollView and ConstraintLayout containers. A subclass passes them
 * to the constructor. The constructor initialises ViewDataBinding with the binding component, root
 * and observed-field count, then copies each argument into the public final field of the same
 * name. Callers read the views from those fields instead of looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class TourHomeView extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.mivero.views.LoadingTextButton loadButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

        @NonNull
        public final com.google.android.material.textfield.TextInputEditText emailInput;
        @NonNull
        public final com.google.android.material.textfield.TextInputEditText passwordInput;
        public final android.widget.ImageView avatar;
        public final android.widget.RelativeLayout headerLayout;
        public final android.widget.LinearLayout formLayout;
        public final android.widget.ScrollView scrollView;
        public final com.google.android.material.textfield.TextInputLayout emailLayout;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout passwordLayout;
        @NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;

        public TourHomeView(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , com.mivero.views.LoadingTextButton loadButton
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , com.google.android.material.textfield.TextInputEditText emailInput
            , com.google.android.material.textfield.TextInputEditText passwordInput
            , android.widget.ImageView avatar
            , android.widget.RelativeLayout headerLayout
            , android.widget.LinearLayout formLayout
            , android.widget.ScrollView scrollView
            , com.google.android.material.textfield.TextInputLayout emailLayout
            , com.google.android.material.textfield.TextInputLayout passwordLayout
            , androidx.appcompat.widget.Toolbar toolbar
            ) {
        // Must come first under Java rules; only after it may the final fields be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each of the twelve arguments is stored unchanged. The @NonNull marks on appBar,
        // loadButton, the two inputs, passwordLayout and toolbar are not enforced, so a null
        // argument is kept as null.
        this.appBar = appBar;
        this.loadButton = loadButton;
        this.contentLayout = contentLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.avatar = avatar;
        this.headerLayout = headerLayout;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.toolbar = toolbar;
    }

}
