/*
 * Holds the views of a user dynamic list item. inflate builds item_user_dynamic through
 * ViewDataBinding.inflateInternal with the caller's parent and attach choice. The constructor
 * stores five of the views and passes the root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserDynamicItemBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView dateText;

  /**
   * Callers in adapters usually pass false for attachToRoot and let the list attach the row.
   */
  public static UserDynamicItemBinding inflate( LayoutInflater inflater,  ViewGroup group,  boolean attachToRoot) {
    // reads the shared data binding state before inflating
    androidx.databinding.DataBindingComponent sharedInstance = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes null as the binding component; the cast relies on item_user_dynamic being registered
    // to a UserDynamicItemBinding subclass.
    return (UserDynamicItemBinding) ViewDataBinding.inflateInternal(inflater, com.mivero.R.layout.item_user_dynamic, group, attachToRoot, null);
  }

  /**
   * shareIcon and likeIconView are accepted by position but not stored, so they cannot be reached
   * through this object.
   */
  public UserDynamicItemBinding( Object _bindingComponent,  View _root,  int _localFieldCount,  ImageView iconImage,  ImageView shareIcon,  RelativeLayout rootLayout,  RelativeLayout likeIconView,  TextView titleText,  TextView descriptionText,  TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
  }
}
