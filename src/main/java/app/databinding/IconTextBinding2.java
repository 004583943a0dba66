/*
 * Abstract binding that holds an icon view and a label view for subclasses to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
  public static final int layoutVersion=0 ;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  /**
   * profileImage is accepted but not kept, and the view passed as titleText is stored as
   * labelText.
   */
  public IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = titleText;
  }

}
