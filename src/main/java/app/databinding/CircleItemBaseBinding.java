/*
 * Abstract data-binding base for a circle list item. It keeps the item's three id-bearing views
 * for subclasses and leaves everything else to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that CircleItemBinding binds; the fields are the views with ids.
 */
public abstract class CircleItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCircle;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The two ImageViews sit next to each other in the parameter list, so passing them swapped
     * compiles but puts each view in the other's field.
     */
    protected CircleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCircle,
            android.widget.ImageView ivCover,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircle = ivCircle;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }
}
