package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * This class is used to map resource file IDs to views
 * Fields of class are typed as specified resource file
 */
public abstract class ConstraintBinding extends ViewDataBinding {

    // region :: Properties

    public static final int NONE = 0;

    /**
     * Only five of the eleven views passed to the constructor are kept as fields; the layout root,
     * the other images and the text container are accepted but never stored.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    // endregion

    // region :: constructors

    /**
     * Constructor
     *
     * @param bindingComponent The data component which contain bindings
     * @param root             Parent view
     * @param localFieldCount  Local cached field count
     */
    public ConstraintBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             ConstraintLayout llRoot,
                             ImageView firstImage,
                             ImageView isp,
                             ImageView secondImage,
                             ImageView ivDownload,
                             RelativeLayout rlText,
                             TextView tvSubtitle,
                             TextView firstText,
                             TextView secondText,
                             TextView thirdText

    ) {
        // The base binding must be set up first; the final fields below can only be assigned after
        // this call.
        super(bindingComponent, root, localFieldCount);

        // Each field takes the argument of the same name, so the order of constructor parameters
        // decides which view ends up in which field.
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    // endregion
}
