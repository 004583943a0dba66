/*
 * Stores the views of a card layout for a binding subclass to fill in: three images, two titles, a
 * root ConstraintLayout and one further view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MediaCardBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view;

    /**
     * Arguments map to fields by name, except that the field view takes view2. The view parameter
     * is the binding's root and goes only to the superclass.
     */
    public MediaCardBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                                final ConstraintLayout root,
                                final ImageView image1,
                                final ImageView image2,
                                final ImageView image3,
                                final ProgressBar pb,
                                final RelativeLayout progress,
                                final TextView tvMainTitle,
                                final TextView tvTitle,
                                final View view2) {
        // All fields are final and are assigned after the superclass constructor has taken the
        // root and localFieldCount.
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.tvMainTitle = tvMainTitle;
        this.tvTitle = tvTitle;
        this.view = view2;
    }
}
