/*
 * Abstract binding for a tour's detail content. The constructor takes every view of the layout,
 * keeps eighteen of them as final fields and then points ten more fields at those same views. Code
 * that uses the alternate names therefore reaches the same objects, since no view is duplicated.
 * TourDetailBinding7 supplies the views by parameter position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivero.views.fontIcon.FontTextView;
import com.mivero.views.socialTextView.SocialTextView;

import me.relex.circleindicator.CircleIndicator;

public abstract class TourContentBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView discountButton;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final LinearLayout leaderLayout;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final RelativeLayout beginDateLayout;

  @NonNull
  public final RelativeLayout carLayout;

  @NonNull
  public final RelativeLayout hikingLayout;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final RecyclerView includesList;

  @NonNull
  public final TextView beginDateText;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final TextView carText;

  @NonNull
  public final SocialTextView descriptionText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView hikingText;

  @NonNull
  public final TextView leaderCodeText;

  @NonNull
  public final TextView nameText;

  /** The same views under the names the old tour screen's loader uses. */
  public final RelativeLayout dateLayout;
  public final TextView dateText;
  public final RelativeLayout difficultyLayout;
  public final TextView difficultyText;
  public final RelativeLayout editButton;
  public final TextView leaderText;
  public final CircleIndicator pagerIndicator;
  public final TextView titleText;
  public final RelativeLayout vehicleLayout;
  public final TextView vehicleText;

  /**
   * Of the 33 views passed, 15 are accepted but not stored, among them imageLayout, ivCalendar,
   * capacityLayout, notBuyLayout, beginDateTitle, editIcon and notBuyText. Parameters are matched
   * by position, and indicator and pager are stored under the names pageIndicator and imagePager.
   */
  public TourContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountButton, RelativeLayout imageLayout, CircleIndicator indicator,
      ImageView ivCalendar, ImageView ivCapacity, ImageView ivCar, ImageView ivHiking,
      RelativeLayout editLayout, LinearLayout leaderLayout, ViewPager pager,
      RelativeLayout beginDateLayout, RelativeLayout capacityLayout, RelativeLayout carLayout,
      RelativeLayout hikingLayout, RelativeLayout notBuyLayout, RecyclerView secondaryList,
      RecyclerView includesList, TextView beginDateText, TextView beginDateTitle,
      TextView capacityText, TextView capacityTitle, TextView carText, TextView carTitle,
      SocialTextView descriptionText, TextView durationText, TextView editText,
      FontTextView editIcon, TextView hikingText, TextView hikingTitle, TextView leaderCodeText,
      TextView leaderTitle, TextView nameText, TextView notBuyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountButton = discountButton;
    this.pageIndicator = indicator;
    this.editLayout = editLayout;
    this.leaderLayout = leaderLayout;
    this.imagePager = pager;
    this.beginDateLayout = beginDateLayout;
    this.carLayout = carLayout;
    this.hikingLayout = hikingLayout;
    this.secondaryList = secondaryList;
    this.includesList = includesList;
    this.beginDateText = beginDateText;
    this.capacityText = capacityText;
    this.carText = carText;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.hikingText = hikingText;
    this.leaderCodeText = leaderCodeText;
    this.nameText = nameText;
    // Each alias reads a field assigned above, so these lines must stay after those assignments.
    // Each pair names one view: setting text on vehicleText changes what carText shows, and hiding
    // difficultyLayout hides hikingLayout.
    this.dateLayout = this.beginDateLayout;
    this.dateText = this.beginDateText;
    this.difficultyLayout = this.hikingLayout;
    this.difficultyText = this.hikingText;
    this.editButton = this.editLayout;
    this.leaderText = this.leaderCodeText;
    this.pagerIndicator = this.pageIndicator;
    this.titleText = this.nameText;
    this.vehicleLayout = this.carLayout;
    this.vehicleText = this.carText;
  }
}
