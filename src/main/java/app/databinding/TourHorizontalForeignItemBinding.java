/*
 * Finds and holds the views of a horizontal tour card whose root is a CardView, using view lookups
 * rather than data binding. inflate inflates the layout and hands the root to bind, which looks up
 * each required child by id in a fixed order and either builds the binding from them or throws a
 * NullPointerException naming the first id not found. The constructor copies the views into final
 * fields, dropping a few it is given, and the object holds no other state.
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

public final class TourHorizontalForeignItemBinding {

   /**
    * The inflated CardView itself, the same object getRoot returns.
    */
   public final CardView root;
   
   public final ConstraintLayout clDate;

   public final ConstraintLayout clExtraPrice;
   
   public final LinearLayout clRate;
   
   /**
    * Filled from the view with id divider_vehicle.
    */
   public final View divider;
   
   public final ShapeableImageView ivTour;
   
   public final ImageView ivVehicle;
   
   public final View spaceLeftDivider;
   
   public final View spaceRightDivider;
   
   public final TextView tvCalendar;
   
   public final TextView tvDate;
   
   public final TextView tvDateTitle;
   
   public final TextView tvDuration;
   
   public final TextView tvIndep;
   
   public final TextView tvLeaderCode;
   
   public final TextView tvLeaderCodeTitle;
   
   public final TextView tvName;
   
   public final TextView tvPlus;
   
   public final TextView tvPrice;
   
   public final TextView tvPriceCurrency;
   
   public final TextView tvPriceCurrencyExtra;
   
   public final TextView tvPriceExtra;
   
   public final TextView tvRate;
   
   public final TextView tvStatus;
   
   public final View viewDot;

   /**
    * Several views passed here (root1, ivCalendar) are checked for presence by bind but not kept
    * in a field.
    */
   public TourHorizontalForeignItemBinding(CardView rootView, ConstraintLayout clDate,
       ConstraintLayout clExtraPrice, LinearLayout clRate, CardView root1, View divider,
        ImageView ivCalendar, ShapeableImageView ivTour, ImageView ivVehicle,
       View spaceLeftDivider, View spaceRightDivider, TextView tvCalendar, TextView tvDate,
       TextView tvDateTitle, TextView tvDuration, TextView tvIndep, TextView tvLeaderCode,
       TextView tvLeaderCodeTitle, TextView tvName, TextView tvPlus, TextView tvPrice,
       TextView tvPriceCurrency, TextView tvPriceCurrencyExtra, TextView tvPriceExtra,
        TextView tvRate, TextView tvStatus, View viewDot) {
    // rootView becomes root; the separate root1 argument, which bind passes as the same CardView,
    // is not kept.
    this.root = rootView;
    this.clExtraPrice = clExtraPrice;
    this.clRate = clRate;
    this.clDate = clDate;
    this.divider = divider;
    this.ivTour = ivTour;
    this.ivVehicle = ivVehicle;
    this.spaceLeftDivider = spaceLeftDivider;
    this.spaceRightDivider = spaceRightDivider;
    this.tvCalendar = tvCalendar;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDuration = tvDuration;
    this.tvIndep = tvIndep;
    this.tvLeaderCode = tvLeaderCode;
    this.tvLeaderCodeTitle = tvLeaderCodeTitle;
    this.tvName = tvName;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvPriceCurrency = tvPriceCurrency;
    this.tvPriceCurrencyExtra = tvPriceCurrencyExtra;
    this.tvPriceExtra = tvPriceExtra;
    this.tvRate = tvRate;
    this.tvStatus = tvStatus;
    this.viewDot = viewDot;
  }

  public CardView getRoot() {
    // Same object as the root field.
    return root;
  }

  public static TourHorizontalForeignItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the addView below does the attaching. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.dynamic_item_tour_horizontal_foreign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants and
   * returns null when nothing has the id.
   */
  private static TourHorizontalForeignItemBinding bind(View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    // Labelled block: break missingId jumps past the return to the error code, and the only normal
    // way out is the return inside. The String local declared after it reuses the name, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that failed; if
      // cl_date and cl_extra_price are found but cl_rate is not, id is R.id.cl_rate when control
      // leaves the block.
      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_extra_price;
      ConstraintLayout clExtraPrice = ViewBindings.findChildViewById(rootView, id);
      if (clExtraPrice == null) {
        break missingId;
      }

      id = R.id.cl_rate;
      LinearLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      // Cast without a lookup: a root that is not a CardView throws ClassCastException here, after
      // the first three children were already found.
      CardView root = (CardView) rootView;

      id = R.id.divider_vehicle;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Required even though the constructor does not keep it, so a layout without iv_calendar
      // still fails here.
      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_tour;
      ShapeableImageView ivTour = ViewBindings.findChildViewById(rootView, id);
      if (ivTour == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.space_left_divider;
      View spaceLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeftDivider == null) {
        break missingId;
      }

      id = R.id.space_right_divider;
      View spaceRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (spaceRightDivider == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_indep;
      TextView tvIndep = ViewBindings.findChildViewById(rootView, id);
      if (tvIndep == null) {
        break missingId;
      }

      id = R.id.tv_leader_code;
      TextView tvLeaderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderCode == null) {
        break missingId;
      }

      id = R.id.tv_leader_code_title;
      TextView tvLeaderCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_currency;
      TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price_currency_extra;
      TextView tvPriceCurrencyExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrencyExtra == null) {
        break missingId;
      }

      id = R.id.tv_price_extra;
      TextView tvPriceExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceExtra == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // root and (CardView) rootView are the same object, passed once as rootView and once as
      // root1. The argument order must follow the constructor's parameter list, because many
      // parameters share the TextView type and a swap would still compile.
      return new TourHorizontalForeignItemBinding((CardView) rootView, clDate, clExtraPrice, clRate,
          root, divider, ivCalendar, ivTour, ivVehicle, spaceLeftDivider, spaceRightDivider,
          tvCalendar, tvDate, tvDateTitle, tvDuration, tvIndep, tvLeaderCode, tvLeaderCodeTitle,
          tvName, tvPlus, tvPrice, tvPriceCurrency, tvPriceCurrencyExtra, tvPriceExtra, tvRate,
          tvStatus, viewDot);
    }
    // Resources.getResourceName returns the full package:type/entry name, so for the cl_rate case
    // above the message ends in id/cl_rate; it throws Resources.NotFoundException if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
