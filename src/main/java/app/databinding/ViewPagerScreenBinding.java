/*
 * Abstract view holder for a screen built around a ViewPager: the constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then keeps the pager, logo image and
 * title text as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ViewPagerScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ViewPager contentPager;

  public final ImageView logoImage;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views arrive by position; the pager is the third view argument, after logoImage and titleBar,
   * so a caller must keep this order.
   */
  public ViewPagerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, AppBarLayout titleBar, ViewPager contentPager, Toolbar titleToolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.contentPager = contentPager;
    this.titleText = titleText;
  }
}
