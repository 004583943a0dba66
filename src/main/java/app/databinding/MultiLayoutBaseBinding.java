/*
 * Abstract base whose two constructors take view arguments only to match the calls of subclasses.
 * Both pass just the component, root and field count to ViewDataBinding, and neither keeps any
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiLayoutBaseBinding extends ViewDataBinding {

  public MultiLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelIcon, ImageView iconView, TextView actionText, TextView exceptionText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This overload is chosen by argument types, and its eight views are discarded just like the
   * four views of the first overload.
   */
  public MultiLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cancelIcon, ConstraintLayout iconView, ImageView actionText, ImageView exceptionText,
      ImageView tvAdditionalText, ImageView tvSecondaryText, RecyclerView tvMainText, TextView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
