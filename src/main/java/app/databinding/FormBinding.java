/*
 * Holds the views of the identity input form: a text field inside its TextInputLayout, a loading
 * submit button, a logo image and the surrounding layouts. A subclass passes the located views to
 * the constructor, and the static inflate builds one from R.layout.fragment_input_identity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mivero.views.LoadingTextButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public final RelativeLayout containerLayout;

    public final ImageView logoImage;
    public final TextInputEditText inputField;
    public final LoadingTextButton submitButton;
    public final LinearLayout formLayout;
    public final TextInputLayout inputLayout;

    public FormBinding(
        Object component,
        View root,
        int flags,
        LoadingTextButton submitButton,
        TextInputEditText inputField,
        ImageView logoImage,
        ImageView logoContainer,
        LinearLayout formLayout,
        RelativeLayout containerLayout,
        TextInputLayout inputLayout
    ) {
        // ViewDataBinding receives component, root and flags first; logoContainer is accepted but
        // has no field, so this class keeps no reference to it.
        super(component, root, flags);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.logoImage = logoImage;
        this.formLayout = formLayout;
        this.containerLayout = containerLayout;
        this.inputLayout = inputLayout;
    }

    /** Inflates R.layout.fragment_input_identity through the app's data-binding mapper. */
    public static FormBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must add
        // getRoot() to a view hierarchy itself. The result is cast to FormBinding, so the binding
        // class registered for this layout has to be a FormBinding or the call fails with a
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.fragment_input_identity, null, false);
    }
}
