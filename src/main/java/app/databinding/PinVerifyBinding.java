/*
 * Abstract base for the sign-up code screen's binding: it keeps a loading button, two side
 * layouts, a PIN entry view and four text views as public final fields. Its inflate helper obtains
 * the concrete binding for R.layout.fragment_signup_code through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.mivero.views.LoadingTextButton;

public abstract class PinVerifyBinding extends ViewDataBinding {
    public final LoadingTextButton loadingButton;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final PinView pinView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final static int DEFAULT_INDEX = 0;

    public PinVerifyBinding(java.lang.Object component, View root, int processingIndex, LoadingTextButton loadingButton, ConstraintLayout clMain, ImageView ivSubTitle, LinearLayout leftLayout, LinearLayout rightLayout, PinView pinView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView tvEditNumber) {
        super(component, root, processingIndex);

        this.loadingButton = loadingButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.pinView = pinView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /** Inflates R.layout.fragment_signup_code through the app's data-binding mapper. */
    public static PinVerifyBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root is returned unattached
        // and its XML layout parameters are not applied. The result is cast to PinVerifyBinding,
        // so a mapper returning another binding type for this layout would throw
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.fragment_signup_code, null, false);
    }
}
