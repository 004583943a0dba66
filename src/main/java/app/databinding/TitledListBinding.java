/*
 * Abstract base binding for a list screen with a back button and a title; it keeps the back
 * ImageView and the RecyclerView as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvList;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            RecyclerView rvList, TextView tvTitle) {
        // The first three arguments go to ViewDataBinding; the parameters after them are the
        // layout's widgets.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvList = rvList;
    }
}
