/*
 * Finds and holds the views of a foreign tour list item using view binding, with no data binding
 * or dirty tracking. inflate builds the layout and optionally attaches it. It then looks up each
 * of twenty-five required child views by id in a fixed sequence, and calls the constructor only
 * when all are found; the constructor stores them under readable field names. If any lookup fails,
 * the first missing id is turned into its resource name and thrown, so a layout edit that drops or
 * renames an id fails at inflate time rather than later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TourForeignItemBinding {
  /**
   * rootView is the inflated root itself; every other field is one of its descendants, found by
   * id.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ConstraintLayout extraPriceLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ShapeableImageView tourImage;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final View spaceLeftDivider;

  @NonNull
  public final View spaceRightDivider;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView indepText;

  @NonNull
  public final TextView leaderCodeText;

  @NonNull
  public final TextView leaderCodeTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView plusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceCurrencyText;

  @NonNull
  public final TextView priceCurrencyExtraText;

  @NonNull
  public final TextView priceExtraText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View dotView;

  /**
   * Parameters keep the layout's id names and map to renamed fields: clRate becomes rateLayout,
   * dividerVehicle becomes divider, tvDate becomes dateValue and viewDot becomes dotView. The
   * constructor does no lookups or null checks of its own.
   */
  public TourForeignItemBinding(@NonNull View rootView, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clExtraPrice, @NonNull LinearLayout clRate,
      @NonNull View dividerVehicle, @NonNull ImageView ivCalendar, @NonNull ShapeableImageView ivTour,
      @NonNull ImageView ivVehicle, @NonNull View spaceLeftDivider, @NonNull View spaceRightDivider,
      @NonNull TextView tvCalendar, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvIndep, @NonNull TextView tvLeaderCode,
      @NonNull TextView tvLeaderCodeTitle, @NonNull TextView tvName, @NonNull TextView tvPlus,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceCurrency,
      @NonNull TextView tvPriceCurrencyExtra, @NonNull TextView tvPriceExtra,
      @NonNull TextView tvRate, @NonNull TextView tvStatus, @NonNull View viewDot) {
    this.rootView = rootView;
    this.dateLayout = clDate;
    this.extraPriceLayout = clExtraPrice;
    this.rateLayout = clRate;
    this.divider = dividerVehicle;
    this.calendarIcon = ivCalendar;
    this.tourImage = ivTour;
    this.vehicleImage = ivVehicle;
    this.spaceLeftDivider = spaceLeftDivider;
    this.spaceRightDivider = spaceRightDivider;
    this.calendarText = tvCalendar;
    this.dateValue = tvDate;
    this.dateTitle = tvDateTitle;
    this.durationText = tvDuration;
    this.indepText = tvIndep;
    this.leaderCodeText = tvLeaderCode;
    this.leaderCodeTitle = tvLeaderCodeTitle;
    this.nameText = tvName;
    this.plusText = tvPlus;
    this.priceText = tvPrice;
    this.priceCurrencyText = tvPriceCurrency;
    this.priceCurrencyExtraText = tvPriceCurrencyExtra;
    this.priceExtraText = tvPriceExtra;
    this.rateText = tvRate;
    this.statusText = tvStatus;
    this.dotView = viewDot;
  }

  @NonNull
  public static TourForeignItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards gives the root layout
    // params derived from the parent, while still returning the root itself rather than the
    // parent. parent may be null only when attachToParent is false, since addView would otherwise
    // be called on null.
    View root = inflater.inflate(R.layout.dynamic_item_tour_foreign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view is required; the first missing id is reported below.
    int id;
    // The labeled block lets each failed lookup break out to the error path with id still holding
    // the id just tried. Reaching the return means all twenty-five views were found.
    missingId: {
      // Lookup order only decides which id is reported: if both cl_date and tv_price are missing,
      // the block stops at cl_date and that name is thrown.
      id = R.id.cl_date;
      // findChildViewById searches the descendants of root. A view that has the id but a different
      // class fails with a ClassCastException at this assignment rather than returning null.
      ConstraintLayout clDate = ViewBindings.findChildViewById(root, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_extra_price;
      ConstraintLayout clExtraPrice = ViewBindings.findChildViewById(root, id);
      if (clExtraPrice == null) {
        break missingId;
      }

      id = R.id.cl_rate;
      LinearLayout clRate = ViewBindings.findChildViewById(root, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.divider_vehicle;
      View dividerVehicle = ViewBindings.findChildViewById(root, id);
      if (dividerVehicle == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(root, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_tour;
      // The field is declared as a ShapeableImageView, so this view must be that type and not just
      // any ImageView.
      ShapeableImageView ivTour = ViewBindings.findChildViewById(root, id);
      if (ivTour == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(root, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.space_left_divider;
      View spaceLeftDivider = ViewBindings.findChildViewById(root, id);
      if (spaceLeftDivider == null) {
        break missingId;
      }

      id = R.id.space_right_divider;
      View spaceRightDivider = ViewBindings.findChildViewById(root, id);
      if (spaceRightDivider == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(root, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(root, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(root, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(root, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_indep;
      TextView tvIndep = ViewBindings.findChildViewById(root, id);
      if (tvIndep == null) {
        break missingId;
      }

      id = R.id.tv_leader_code;
      TextView tvLeaderCode = ViewBindings.findChildViewById(root, id);
      if (tvLeaderCode == null) {
        break missingId;
      }

      id = R.id.tv_leader_code_title;
      TextView tvLeaderCodeTitle = ViewBindings.findChildViewById(root, id);
      if (tvLeaderCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(root, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(root, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(root, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price_currency_extra;
      TextView tvPriceCurrencyExtra = ViewBindings.findChildViewById(root, id);
      if (tvPriceCurrencyExtra == null) {
        break missingId;
      }

      id = R.id.tv_price_extra;
      TextView tvPriceExtra = ViewBindings.findChildViewById(root, id);
      if (tvPriceExtra == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(root, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(root, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(root, id);
      if (viewDot == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them are
      // TextViews, so a swap would still compile and put text in the wrong view.
      return new TourForeignItemBinding(root, clDate, clExtraPrice, clRate, dividerVehicle,
          ivCalendar, ivTour, ivVehicle, spaceLeftDivider, spaceRightDivider, tvCalendar, tvDate,
          tvDateTitle, tvDuration, tvIndep, tvLeaderCode, tvLeaderCodeTitle, tvName, tvPlus,
          tvPrice, tvPriceCurrency, tvPriceCurrencyExtra, tvPriceExtra, tvRate, tvStatus, viewDot);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view. It throws instead if id is not a valid resource.
    String missingId = root.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
