/*
 * Abstract view holder for a dialog made of three RadioButtons, three RelativeLayouts and fifteen
 * TextViews. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores twenty-one views under positional names. It then points a second set
 * of twenty-one fields at the very same view objects. Either name reaches the same widget, so text
 * or checked state set through one is visible through the other, and there is nothing to copy or
 * keep in step.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FilterDialogBinding extends ViewDataBinding {
  /**
   * DEFAULT_VALUE is a blank final, so the static block below gives it its only value, 0.
   */
  public static final int DEFAULT_VALUE;

  public final RadioButton radioFirst;

  public final RadioButton radioSecond;

  public final RadioButton radioThird;

  public final RelativeLayout layoutFirst;

  public final RelativeLayout layoutSecond;

  public final RelativeLayout layoutThird;

  public final TextView titleFirst;

  public final TextView titleSecond;

  public final TextView titleThird;

  public final TextView valueFirst;

  public final TextView valueSecond;

  public final TextView valueThird;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public final TextView labelFourth;

  public final TextView labelFifth;

  public final TextView labelSixth;

  public final TextView labelSeventh;

  public final TextView labelEighth;

  public final TextView labelNinth;

  public final ConstraintLayout rootLayout;
  // The same views under the names the screen's callbacks use.
  public final RadioButton rbPlan1;
  public final RadioButton rbPlan2;
  public final RadioButton rbPlan3;
  public final RelativeLayout layoutPlan1;
  public final RelativeLayout layoutPlan2;
  public final RelativeLayout layoutPlan3;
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

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views are positional, with a grouping layout after each row layout, so layoutSecond is the
   * seventh view argument: rootLayout, the three radios, layoutFirst, layoutGroup1, then
   * layoutSecond.
   */
  public FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RadioButton radioFirst, RadioButton radioSecond,
      RadioButton radioThird, RelativeLayout layoutFirst, RelativeLayout layoutGroup1,
      RelativeLayout layoutSecond, RelativeLayout layoutGroup2,
      RelativeLayout layoutThird, RelativeLayout layoutGroup3,
      LinearLayout layoutGroup, LinearLayout layoutInner, LinearLayout layoutOuter,
      TextView titleFirst, TextView titleSecond, TextView titleThird, TextView valueFirst,
      TextView valueSecond, TextView valueThird, TextView labelFirst, TextView labelSecond,
      TextView labelThird, TextView labelFourth, TextView labelFifth, TextView labelSixth,
      TextView labelSeventh, TextView labelEighth, TextView labelNinth) {
    // The superclass must be built before any field is assigned; every field here is final, so
    // each one is set exactly once in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.valueThird = valueThird;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.labelNinth = labelNinth;
    // Aliases are assigned from the parameters rather than the fields above, but both hold the
    // same references: rbPlan1 to rbPlan3 are radioFirst to radioThird, and layoutPlan1 to
    // layoutPlan3 are the three row layouts.
    this.rbPlan1 = radioFirst;
    this.rbPlan2 = radioSecond;
    this.rbPlan3 = radioThird;
    this.layoutPlan1 = layoutFirst;
    this.layoutPlan2 = layoutSecond;
    this.layoutPlan3 = layoutThird;
    // tvFamous follows the title views and tvDiscount the value views, position for position.
    this.tvFamous1 = titleFirst;
    this.tvFamous2 = titleSecond;
    this.tvFamous3 = titleThird;
    this.tvDiscount1 = valueFirst;
    this.tvDiscount2 = valueSecond;
    this.tvDiscount3 = valueThird;
    // The nine labels split by position: the first three feed tvPreviousAmount, the middle three
    // tvAmount and the last three tvTitle. For example, tvAmount2 is labelFifth, so reordering
    // labels in a constructor call shifts all three alias groups.
    this.tvPreviousAmount1 = labelFirst;
    this.tvPreviousAmount2 = labelSecond;
    this.tvPreviousAmount3 = labelThird;
    this.tvAmount1 = labelFourth;
    this.tvAmount2 = labelFifth;
    this.tvAmount3 = labelSixth;
    this.tvTitle1 = labelSeventh;
    this.tvTitle2 = labelEighth;
    this.tvTitle3 = labelNinth;
  }
}
