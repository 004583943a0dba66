/*
 * View binding for the tour list item layout, built without binding variables. inflate creates the
 * item, optionally adds it to the parent, then looks up each required child in a fixed order. If
 * all are present it calls the constructor, which keeps them as final fields; otherwise it throws,
 * naming the first missing id. The constructor itself performs no lookups or checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TourItemBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout clRate;

  @NonNull
  public final ImageView ivStandardPlus;

  @NonNull
  public final ShapeableImageView ivTour;

  /** The same view as ivTour; the tour list adapters name it tourImage. */
  @NonNull
  public final ShapeableImageView tourImage;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLeaderCode;

  @NonNull
  public final TextView tvLeaderCodeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCurrency;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStandardPlus;

  @NonNull
  public final TextView tvStatus;

  /**
   * Receives sixteen views. ivCalendar must exist for inflate to succeed, but it is not stored as
   * a field.
   */
  public TourItemBinding(@NonNull View rootView, @NonNull LinearLayout clRate,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivStandardPlus,
      @NonNull ShapeableImageView ivTour, @NonNull ImageView ivVehicle,
      @NonNull TextView tvBeginDate, @NonNull TextView tvDuration, @NonNull TextView tvLeaderCode,
      @NonNull TextView tvLeaderCodeTitle, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCurrency, @NonNull TextView tvRate,
      @NonNull TextView tvStandardPlus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clRate = clRate;
    this.ivStandardPlus = ivStandardPlus;
    this.ivTour = ivTour;
    this.tourImage = ivTour;
    this.ivVehicle = ivVehicle;
    this.tvBeginDate = tvBeginDate;
    this.tvDuration = tvDuration;
    this.tvLeaderCode = tvLeaderCode;
    this.tvLeaderCodeTitle = tvLeaderCodeTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvRate = tvRate;
    this.tvStandardPlus = tvStandardPlus;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static TourItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build the item's layout parameters
    // and returns the item itself. Attaching happens separately below, so rootView never points at
    // the parent.
    View rootView = inflater.inflate(R.layout.dynamic_item_tour, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path. id is set
    // before each lookup, so after a break it holds the missing id. If both tv_price and tv_rate
    // were absent, tv_price is reported because it is checked first.
    missingId: {
      id = R.id.cl_rate;
      LinearLayout clRate = ViewBindings.findChildViewById(rootView, R.id.cl_rate);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, R.id.iv_calendar);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_standard_plus;
      ImageView ivStandardPlus = ViewBindings.findChildViewById(rootView, R.id.iv_standard_plus);
      if (ivStandardPlus == null) {
        break missingId;
      }

      id = R.id.iv_tour;
      ShapeableImageView ivTour = ViewBindings.findChildViewById(rootView, R.id.iv_tour);
      if (ivTour == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, R.id.iv_vehicle);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_begin_date;
      TextView tvBeginDate = ViewBindings.findChildViewById(rootView, R.id.tv_begin_date);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_leader_code;
      TextView tvLeaderCode = ViewBindings.findChildViewById(rootView, R.id.tv_leader_code);
      if (tvLeaderCode == null) {
        break missingId;
      }

      id = R.id.tv_leader_code_title;
      TextView tvLeaderCodeTitle = ViewBindings.findChildViewById(rootView, R.id.tv_leader_code_title);
      if (tvLeaderCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, R.id.tv_price_currency);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_standard_plus;
      TextView tvStandardPlus = ViewBindings.findChildViewById(rootView, R.id.tv_standard_plus);
      if (tvStandardPlus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The argument order must match the
      // constructor's parameters, since many of them share a type.
      return new TourItemBinding(rootView, clRate, ivCalendar, ivStandardPlus, ivTour, ivVehicle, tvBeginDate, tvDuration,
          tvLeaderCode, tvLeaderCodeTitle, tvName, tvPrice, tvPriceCurrency, tvRate, tvStandardPlus,
          tvStatus);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // When attachToParent was true, the item has already been added to parent before this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
