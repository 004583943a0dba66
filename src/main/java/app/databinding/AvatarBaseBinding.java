/*
 * Abstract data-binding base that keeps the one id-bearing view of its layout, a
 * ShapeableImageView. The binding component, root and local field count go unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that AvatarBinding2 binds; the fields are the views with ids.
 */
public abstract class AvatarBaseBinding extends ViewDataBinding {

    /**
     * Final, so subclasses can read this view but cannot replace it.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeableImage;

    protected AvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.imageview.ShapeableImageView shapeableImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeableImage = shapeableImage;
    }
}
