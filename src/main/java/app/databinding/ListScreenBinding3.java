/*
 * Abstract view holder for a list screen: after ViewDataBinding takes the binding component, root
 * and local field count, the constructor keeps the layouts, RecyclerView, title and value texts,
 * divider and footer for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout contentLayout;

  public final View dividerView;

  public final View footerView;

  public final RecyclerView itemList;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView valueText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views are positional: rootLayout is the second view argument, after emptyLayout, and itemList
   * is the sixth, so swapping two arguments of the same type binds the wrong view without any
   * error.
   */
  public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyLayout, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      View dividerView, ImageView shimmerIcon, RecyclerView itemList, TextView valueText,
      TextView shimmerValue, TextView shimmerValueTail, TextView shimmerExtra, TextView titleText,
      TextView shimmerTitle, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.itemList = itemList;
    this.valueText = valueText;
    this.titleText = titleText;
    this.footerView = footerView;
  }
}
