/*
 * Holds the six views of an input row as final public fields. The constructor sets them once,
 * after ViewDataBinding is initialized with the component, root view and local field count;
 * concrete subclasses supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputRowBinding
  extends ViewDataBinding
{
  public final ConstraintLayout rootLayout;
  
  public final EditText inputField;
  
  public final ImageView iconImage;
  
  public final TextView titleText;
  
  public final TextView hintText;
  
  public final TextView actionText;
  
  public static final int stateFlag;
  
  static
  {
    // Assigned in the static block, so it is a blank final rather than a constant expression;
    // readers still always see 0.
    stateFlag = 0;
  }
  
  public InputRowBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, EditText inputField, ImageView iconImage, TextView titleText, TextView hintText, TextView actionText)
  {
    super(bindingComponent, view, localFieldCount);
    this.rootLayout = rootLayout;
    this.inputField = inputField;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.hintText = hintText;
    this.actionText = actionText;
  }
}
