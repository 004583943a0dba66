/*
 * Abstract data-binding base for an avatar layout: the constructor hands the binding component,
 * root view and local field count to ViewDataBinding and keeps only the avatar image view as a
 * public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  public final com.facebook.drawee.view.SimpleDraweeView avatarImage;

  public AvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraImage,
      SimpleDraweeView avatarImage, ImageView editImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

}
