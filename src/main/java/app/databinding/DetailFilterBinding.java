/*
 * Abstract data-binding base for a three-option filter layout, holding its radio buttons, panels
 * and fifteen text views as public final fields. The constructor stores each view under a
 * positional name and then again under a second name grouped by role, so both names point at the
 * same view object. A change made through rbPlan1, for instance, is seen through firstRadioButton.
 * Subclasses must call the constructor with views in its exact parameter order, since the role
 * names are assigned purely by position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailFilterBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  /**
   * Root layout of the bound view tree, as passed in by the subclass.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.RadioButton firstRadioButton;
  public final android.widget.RadioButton secondRadioButton;
  public final android.widget.RadioButton thirdRadioButton;
  public final android.widget.RelativeLayout firstPanel;
  public final android.widget.RelativeLayout secondPanel;
  public final android.widget.RelativeLayout thirdPanel;
  /**
   * The fifteen text views fall in five groups of three, one text per option; the constructor maps
   * them in order to the famous, discount, previous amount, amount and title names below.
   */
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
  // The same views under the names the screen's callbacks use.
  public final RadioButton rbPlan1;
  public final RadioButton rbPlan2;
  public final RadioButton rbPlan3;
  public final RelativeLayout layoutPlan1;
  public final RelativeLayout layoutPlan2;
  public final RelativeLayout layoutPlan3;
  /**
   * The number 1 to 3 in each role name matches the first, second and third option; tvFamous1 is
   * firstText, tvDiscount1 is fourthText and tvTitle3 is fifteenthText.
   */
  public final TextView tvFamous1;
  public final TextView tvFamous2;
  public final TextView tvFamous3;
  public final TextView tvDiscount1;
  public final TextView tvDiscount2;
  public final TextView tvDiscount3;
  public final TextView tvPreviousAmount1;
  public final TextView tvPreviousAmount2;
  public final TextView tvPreviousAmount3;
  public final TextView tvAmount1;
  public final TextView tvAmount2;
  public final TextView tvAmount3;
  public final TextView tvTitle1;
  public final TextView tvTitle2;
  public final TextView tvTitle3;

  /**
   * Parameters interleave each panel with its radio layout (firstPanel, firstRadioLayout,
   * secondPanel, and so on) and list the three text layouts before the fifteen text views; because
   * many arguments share a type, swapping two still compiles but binds the wrong view.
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
    // ViewDataBinding is initialised first; the assignments below only copy references into final
    // fields.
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
    // The aliases reuse the references just stored rather than doing new lookups, so each pair
    // stays identical for the binding's lifetime; with three options per role, the order here
    // decides which option each number refers to.
    this.rbPlan1 = firstRadioButton;
    this.rbPlan2 = secondRadioButton;
    this.rbPlan3 = thirdRadioButton;
    this.layoutPlan1 = firstPanel;
    this.layoutPlan2 = secondPanel;
    this.layoutPlan3 = thirdPanel;
    this.tvFamous1 = firstText;
    this.tvFamous2 = secondText;
    this.tvFamous3 = thirdText;
    this.tvDiscount1 = fourthText;
    this.tvDiscount2 = fifthText;
    this.tvDiscount3 = sixthText;
    this.tvPreviousAmount1 = seventhText;
    this.tvPreviousAmount2 = eighthText;
    this.tvPreviousAmount3 = ninthText;
    this.tvAmount1 = tenthText;
    this.tvAmount2 = eleventhText;
    this.tvAmount3 = twelfthText;
    this.tvTitle1 = thirteenthText;
    this.tvTitle2 = fourteenthText;
    this.tvTitle3 = fifteenthText;
  }

}
