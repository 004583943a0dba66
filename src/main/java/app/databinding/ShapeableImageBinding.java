/*
 * Abstract binding base for the item_accommodation_image layout. It exposes its ShapeableImageView
 * and an inflate helper that returns the binding created for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageBinding extends ViewDataBinding {

    public static final int unsetId = 0;


    public final ShapeableImageView shapeableImage;


    public ShapeableImageBinding(Object bindingComponent, View view, int index, ShapeableImageView shapeableImage) {
        super(bindingComponent, view, index);
        this.shapeableImage = shapeableImage;
    }

    /**
     * root may be null when attachToRoot is false. The result is typed to this class, so callers
     * need no cast.
     */
    public static ShapeableImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.item_accommodation_image, root, attachToRoot);
    }
}
