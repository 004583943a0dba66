/*
 * View binding for the horizontal tour item layout, built without data binding. The static inflate
 * method inflates the layout, optionally adds it to the parent, then looks up every required child
 * by id. If all are found, it hands them to the constructor, which keeps the card root and the
 * views callers fill in. A missing child stops the lookup and surfaces as a NullPointerException
 * that names the resource id that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TourItemHorizontalBinding {
  /**
   * The inflated root card; getRoot returns this same object.
   */
  public final androidx.cardview.widget.CardView root;

  public final android.widget.LinearLayout clRate;

  public final android.view.View dividerVehicle;

  public final android.view.View dividerVehicleAlt;

  public final android.widget.ImageView ivCalendar;

  public final android.widget.ImageView ivStandardPlus;

  public final com.google.android.material.imageview.ShapeableImageView ivTour;

  public final android.widget.ImageView ivVehicle;

  public final android.widget.TextView tvBeginDate;

  public final android.widget.TextView tvDuration;

  public final android.widget.TextView tvLeaderCode;

  public final android.widget.TextView tvLeaderCodeTitle;

  public final android.widget.TextView tvName;

  public final android.widget.TextView tvPrice;

  public final android.widget.TextView tvPriceCurrency;

  public final android.widget.TextView tvRate;

  public final android.widget.TextView tvStandardPlus;

  public final android.widget.TextView tvStatus;

  /**
   * Parameters follow the lookup order in inflate; root and rootCard receive the same card view,
   * and many arguments share the View or TextView type, so the compiler does not catch a mixed-up
   * order.
   */
  public TourItemHorizontalBinding(androidx.cardview.widget.CardView root,
      androidx.constraintlayout.widget.ConstraintLayout clBeginDate,
      androidx.constraintlayout.widget.ConstraintLayout clClass,
      android.widget.LinearLayout clRate,
      androidx.cardview.widget.CardView rootCard, android.view.View dividerVehicle,
      android.view.View dividerVehicleAlt, android.widget.ImageView ivCalendar,
      android.widget.ImageView ivStandardPlus,
      com.google.android.material.imageview.ShapeableImageView ivTour,
      android.widget.ImageView ivVehicle, android.widget.TextView tvBeginDate,
      android.widget.TextView tvDuration, android.widget.TextView tvLeaderCode,
      android.widget.TextView tvLeaderCodeTitle, android.widget.TextView tvName,
      android.widget.TextView tvPrice, android.widget.TextView tvPriceCurrency,
      android.widget.TextView tvRate, android.widget.TextView tvStandardPlus,
      android.widget.TextView tvStatus) {
    this.root = root;
    this.clRate = clRate;
    this.ivCalendar = ivCalendar;
    this.dividerVehicle = dividerVehicle;
    this.dividerVehicleAlt = dividerVehicleAlt;
    this.ivStandardPlus = ivStandardPlus;
    this.ivTour = ivTour;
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

  public androidx.cardview.widget.CardView getRoot() {
    return root;
  }

  public static TourItemHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent; the view is then added by hand only when attachToParent is true, which needs a
    // non-null parent or addView throws.
    View rootView = inflater.inflate(R.layout.dynamic_item_tour_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every required child is looked up in turn; the first one missing ends the block.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the child that failed; the block's only normal exit is the return, so reaching the code
    // after it always means a lookup failed.
    missingId: {
      id = R.id.cl_begin_date;
      // The lookup searches the views below rootView; a view found under the id but of another
      // class fails the cast with ClassCastException rather than taking the null branch.
      ConstraintLayout clBeginDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBeginDate == null) {
        break missingId;
      }

      id = R.id.cl_class;
      ConstraintLayout clClass = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clClass == null) {
        break missingId;
      }

      id = R.id.cl_rate;
      LinearLayout clRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check; a layout whose root is
      // not a CardView fails here with ClassCastException.
      CardView rootCard = (CardView) rootView;

      id = R.id.divider_vehicle;
      View dividerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (dividerVehicle == null) {
        break missingId;
      }

      id = R.id.divider_vehicle1;
      View dividerVehicleAlt = ViewBindings.findChildViewById(rootView, id);
      if (dividerVehicleAlt == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_standard_plus;
      ImageView ivStandardPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStandardPlus == null) {
        break missingId;
      }

      id = R.id.iv_tour;
      ShapeableImageView ivTour = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTour == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_begin_date;
      TextView tvBeginDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_leader_code;
      TextView tvLeaderCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderCode == null) {
        break missingId;
      }

      id = R.id.tv_leader_code_title;
      TextView tvLeaderCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      TextView tvPriceCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_standard_plus;
      TextView tvStandardPlus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStandardPlus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to CardView again for the root argument, so root and rootCard are the
      // same object.
      return new TourItemHorizontalBinding((CardView) rootView, clBeginDate, clClass, clRate,
              rootCard, dividerVehicle, dividerVehicleAlt, ivCalendar, ivStandardPlus, ivTour,
              ivVehicle, tvBeginDate, tvDuration, tvLeaderCode, tvLeaderCodeTitle, tvName,
              tvPrice, tvPriceCurrency, tvRate, tvStandardPlus, tvStatus);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_rate, for example,
    // gives a message ending in id/tv_rate; because lookups run in a fixed order, only the first
    // missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
