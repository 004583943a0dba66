/*
 * Abstract base binding for a transaction row; it holds the type icon and the amount, reason, time
 * and toman text views as final fields. The constructor passes its first three arguments to
 * ViewDataBinding and copies five of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvToman;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clType, ImageView ivType, TextView tvAmount, TextView tvReason,
            TextView tvTime, TextView tvTitle, TextView tvToman) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned from the parameter with the same name.
        this.ivType = ivType;
        this.tvAmount = tvAmount;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
        this.tvToman = tvToman;
    }
}
