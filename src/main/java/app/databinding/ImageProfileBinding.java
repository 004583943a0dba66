/*
 * Abstract binding base for the item_preview_photo layout. It exposes a plain ImageView and a
 * ShapeableImageView, and its inflate helper returns the binding created for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageProfileBinding extends ViewDataBinding {

    public static final int unsetId;

    static {
        unsetId = 0;
    }

    public final ImageView image;
    public final ShapeableImageView shapeableImage;

    /**
     * The index is passed straight to the ViewDataBinding constructor; the two views are kept in
     * final fields for callers to reach.
     */
    public ImageProfileBinding(Object bindingComponent, View view, int index, ImageView image, ShapeableImageView shapeableImage) {
        super(bindingComponent, view, index);
        this.image = image;
        this.shapeableImage = shapeableImage;
    }

    public static ImageProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding registered for this layout. With attachToRoot false,
        // root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.item_preview_photo, root, attachToRoot);
    }
}
