/*
 * Holds the reason and submit text views of the reject_reason_dialog layout, plus second names for
 * the reason and the reason title. inflate builds the concrete subclass with no parent, so the
 * tree comes back unattached.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class RejectReasonBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView tvReason;
    public final TextView tvSubmit;
    // The same views under the names the screen's callbacks use.
    public final android.widget.TextView reasonView;
    public final android.widget.TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RejectReasonBaseBinding(Object bindingComponent, View root0, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clReason
        , android.widget.ImageView ivReject
        , android.widget.TextView tvReason
        , android.widget.TextView tvReasonTitle
        , android.widget.TextView tvReject
        , android.widget.TextView tvSubmit
        ) {
        super(bindingComponent, root0, localFieldCount);
        this.tvReason = tvReason;
        this.tvSubmit = tvSubmit;
        this.reasonView = tvReason;
        this.titleView = tvReasonTitle;
    }

    /** Inflates R.layout.reject_reason_dialog through the app's data-binding mapper. */
    public static RejectReasonBaseBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not apply the root element's layout_ attributes,
        // so whoever adds the view later must supply layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.reject_reason_dialog, null, false);
    }
}
