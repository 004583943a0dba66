/*
 * Abstract view holder for a header card layout: the constructor hands the binding component, root
 * view and local field count to ViewDataBinding, then keeps rootLayout, subtitleText and titleText
 * as final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, ConstraintLayout rootLayout, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
