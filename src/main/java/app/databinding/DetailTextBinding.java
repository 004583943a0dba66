/*
 * Abstract holder of typed references to a detail layout's root ConstraintLayout, text views and
 * divider. These are set once in the constructor and exposed as public final fields. inflate
 * builds an instance through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final View divider;

    /**
     * The views arrive already cast by a concrete subclass. localFieldCount goes to
     * ViewDataBinding, which sizes its observable-field tracking from it.
     */
    public DetailTextBinding(Object component, View view, int localFieldCount, ConstraintLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, View divider) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.divider = divider;
    }

    /** Inflates R.layout.fragment_requset_filter_dialog through the app's data-binding mapper. */
    public static DetailTextBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated tree is not added to any view
        // group, so the caller must attach the binding's root view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.fragment_requset_filter_dialog, null, false);
    }
}
