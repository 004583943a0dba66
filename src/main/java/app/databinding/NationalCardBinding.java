/*
 * Abstract base binding for the national card dialog; it holds the dialog's image and submit text
 * view and offers a static helper that inflates the dialog layout into a binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class NationalCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ShapeableImageView ivNational;
    @NonNull
    public final TextView tvSubmit;

    static {
        DEFAULT_FLAGS = 0;
    }

    public NationalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivNational, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNational = ivNational;
        this.tvSubmit = tvSubmit;
    }

    /** Inflates R.layout.national_card_dialog through the app's data-binding mapper. */
    public static NationalCardBinding inflate(android.view.LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the caller must add
        // getRoot() to a window or container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.national_card_dialog, null, false);
    }
}
