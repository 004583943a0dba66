/*
 * Abstract data-binding base for the settings screen layout, keeping its check boxes, dividers,
 * radio buttons, switches, icon and title as public final fields. Subclasses pass the full set of
 * views by position to the constructor, which copies a subset into these fields. The static
 * inflate method is the entry point: it inflates the settings layout through DataBindingUtil,
 * which builds the binding class registered for that layout and returns it typed as
 * SettingsBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  /**
   * The check boxes, dividers, radio buttons and switches are named only by position, so their
   * meaning comes from the order in which the constructor receives them.
   */
  public final android.widget.CheckBox firstCheckBox;
  public final android.widget.CheckBox secondCheckBox;
  public final android.widget.CheckBox thirdCheckBox;
  public final android.widget.CheckBox fourthCheckBox;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.view.View firstDivider;
  public final android.view.View secondDivider;
  public final android.view.View thirdDivider;
  public final android.view.View fourthDivider;
  public final android.view.View fifthDivider;
  public final android.view.View sixthDivider;
  public final android.widget.ImageView iconImage;
  public final android.widget.RadioButton firstRadioButton;
  public final android.widget.RadioButton secondRadioButton;
  public final android.widget.RadioButton thirdRadioButton;
  public final android.widget.RadioButton fourthRadioButton;
  public final android.widget.RadioButton fifthRadioButton;
  public final android.widget.RadioButton sixthRadioButton;
  public final android.widget.Switch firstSwitch;
  public final android.widget.Switch secondSwitch;
  public final android.widget.Switch thirdSwitch;
  public final android.widget.TextView titleText;

  /**
   * The long parameter list mixes many views of the same type, such as twelve image views and ten
   * text views; an argument passed in the wrong place still compiles but lands in the wrong field.
   */
  public SettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CheckBox firstCheckBox,
      CheckBox secondCheckBox, CheckBox thirdCheckBox,
      CheckBox fourthCheckBox, ConstraintLayout rootLayout,
      View firstDivider, View secondDivider, View thirdDivider,
      View fourthDivider, View fifthDivider, View sixthDivider,
      ImageView iconImage, ImageView notificationImage,
      ImageView recommendImage, ImageView locationImage,
      ImageView offlineImage, ImageView requestImage,
      ImageView complimentImage, ImageView editImage,
      ImageView encoderImage, ImageView focalizerImage,
      ImageView languageImage, ImageView fontImage, RadioButton firstRadioButton,
      RadioButton secondRadioButton, RadioButton thirdRadioButton,
      RadioButton fourthRadioButton, RadioButton fifthRadioButton,
      RadioButton sixthRadioButton, RadioGroup fontSizeRadioGroup,
      RadioGroup fontRadioGroup, Switch firstSwitch,
      Switch secondSwitch, Switch thirdSwitch, Toolbar toolbar,
      TextView iranSansTextView, TextView notificationTextView,
      TextView recommendTextView, TextView locationTextView,
      TextView downloadOfflineTextView, TextView requestTextView,
      TextView complimentTextView, TextView editTextView,
      TextView encoderTextView, TextView titleText) {
    // The parent constructor runs before any field below is set, so code it triggers sees these
    // fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.rootLayout = rootLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.iconImage = iconImage;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.fifthRadioButton = fifthRadioButton;
    this.sixthRadioButton = sixthRadioButton;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.titleText = titleText;
  }


  /** Inflates R.layout.activity_setting through the app's data-binding mapper. */
  public static SettingsBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and without layout
    // parameters from a parent, so the caller must attach getRoot(), for example through
    // setContentView. The result type is inferred from the declared return, so a mapper that
    // produced another class would fail with ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_setting, null, false);
  }
}
