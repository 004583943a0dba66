package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to the detail filter views: three radio buttons, their panels and fifteen
 * text views.
 */
public abstract class DetailFilterBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.RadioButton firstRadioButton;
  public final android.widget.RadioButton secondRadioButton;
  public final android.widget.RadioButton thirdRadioButton;
  public final android.widget.RelativeLayout firstPanel;
  public final android.widget.RelativeLayout secondPanel;
  public final android.widget.RelativeLayout thirdPanel;
  public final android.widget.TextView firstText;
  public final android.widget.TextView secondText;
  public final android.widget.TextView thirdText;
  public final android.widget.TextView fourthText;
  public final android.widget.TextView fifthText;
  public final android.widget.TextView sixthText;
  public final android.widget.TextView seventhText;
  public final android.widget.TextView eighthText;
  public final android.widget.TextView ninthText;
  public final android.widget.TextView tenthText;
  public final android.widget.TextView eleventhText;
  public final android.widget.TextView twelfthText;
  public final android.widget.TextView thirteenthText;
  public final android.widget.TextView fourteenthText;
  public final android.widget.TextView fifteenthText;

  /**
   * The radio layouts and text layouts are taken as arguments but not stored, so code that needs
   * them has to find them through the root view.
   */
  public DetailFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      RadioButton firstRadioButton, RadioButton secondRadioButton,
      RadioButton thirdRadioButton, RelativeLayout firstPanel,
      RelativeLayout firstRadioLayout, RelativeLayout secondPanel,
      RelativeLayout secondRadioLayout, RelativeLayout thirdPanel,
      RelativeLayout thirdRadioLayout, LinearLayout firstTextLayout,
      LinearLayout secondTextLayout, LinearLayout thirdTextLayout,
      TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText,
      TextView seventhText, TextView eighthText, TextView ninthText,
      TextView tenthText, TextView eleventhText, TextView twelfthText,
      TextView thirteenthText, TextView fourteenthText,
      TextView fifteenthText) {
    // The base constructor must run before the fields are assigned, since ViewDataBinding uses
    // _root and _localFieldCount to set up binding state.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
  }

}
