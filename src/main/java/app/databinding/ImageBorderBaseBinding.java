/*
 * Holds the two views of the item_tour_preview_photo layout, a ShapeableImageView and an
 * ImageView, each under two names. The names cross over: borderView is the ShapeableImageView
 * ivImage and imageView is the ImageView ivBorder.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageBorderBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView ivBorder;
    public final ShapeableImageView ivImage;
    /** The photo, under the name the tour photo strip uses. */
    public final ShapeableImageView borderView;
    /** The selection mark, under the name the tour photo strip uses. */
    public final ImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageBorderBaseBinding(Object bindingComponent, View root0, int localFieldCount
        , android.widget.ImageView ivBorder
        , com.google.android.material.imageview.ShapeableImageView ivImage
        ) {
        super(bindingComponent, root0, localFieldCount);
        this.ivBorder = ivBorder;
        this.ivImage = ivImage;
        this.borderView = ivImage;
        this.imageView = ivBorder;
    }

    /**
     * DataBindingUtil.inflate returns the concrete subclass that the app's mapper builds for this
     * layout id, typed here as the base class.
     */
    public static ImageBorderBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.item_tour_preview_photo, root, attachToRoot);
    }
}
