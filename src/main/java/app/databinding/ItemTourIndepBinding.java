/*
 * Inflates a tour list item and looks up each of its required views by id, failing fast if any is
 * absent. inflate performs the lookups in a fixed order inside a labeled block, recording the id
 * being checked before each lookup. The first lookup that returns null breaks out of the block,
 * and the recorded id is turned into a resource name for the exception message. When every view is
 * found, the constructor stores them in final fields and the binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Unlike the data-binding classes beside it, this holds plain view references with no dirty flags
 * or rebinding; its fields never change after construction.
 */
public final class ItemTourIndepBinding {
    /**
     * The inflated layout root, passed in by inflate; it is not among the child views looked up by
     * id.
     */
    public final View rootView;
    public final ConstraintLayout extraPriceLayout;
    public final LinearLayout rateLayout;
    public final View vehicleDivider;
    public final ShapeableImageView tourImage;
    public final ImageView vehicleImage;
    public final TextView beginDateText;
    public final TextView durationText;
    public final TextView nameText;
    public final TextView plusText;
    public final TextView priceText;
    public final TextView priceCurrencyText;
    public final TextView extraPriceCurrencyText;
    public final TextView extraPriceText;
    public final TextView rateText;
    public final TextView statusText;
    public ItemTourIndepBinding(View rootView, ConstraintLayout extraPriceLayout,
                                 LinearLayout rateLayout, View vehicleDivider,
                                 ImageView calendarImage, ShapeableImageView tourImage,
                                 ImageView vehicleImage, TextView beginDateText,
                                 TextView durationText, TextView indepText,
                                 TextView nameText, TextView plusText,
                                 TextView priceText, TextView priceCurrencyText,
                                 TextView extraPriceCurrencyText, TextView extraPriceText,
                                 TextView rateText, TextView statusText) {
        this.rootView = rootView;
        this.extraPriceLayout = extraPriceLayout;
        this.rateLayout = rateLayout;
        this.vehicleDivider = vehicleDivider;
        this.tourImage = tourImage;
        this.vehicleImage = vehicleImage;
        this.beginDateText = beginDateText;
        this.durationText = durationText;
        this.nameText = nameText;
        this.plusText = plusText;
        this.priceText = priceText;
        this.priceCurrencyText = priceCurrencyText;
        this.extraPriceCurrencyText = extraPriceCurrencyText;
        this.extraPriceText = extraPriceText;
        this.rateText = rateText;
        this.statusText = statusText;
    }

    /**
     * Throws NullPointerException naming the first missing view; a view found with the wrong type
     * throws ClassCastException from its cast instead.
     */
    public static ItemTourIndepBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated with attachToRoot false so the parent's layout params are applied without
        // attaching yet; attachToParent true then needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dynamic_item_tour_indep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // A break from this block skips the return and falls through to the throw below; normal
        // completion never reaches the throw because the block ends in a return.
        missingId: {
            id = R.id.cl_extra_price;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself.
            ConstraintLayout extraPriceLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_extra_price);
            if (extraPriceLayout == null) {
                break missingId;
            }

            id = R.id.cl_rate;
            // Checks stop at the first miss: if cl_extra_price is present but cl_rate is missing,
            // id is R.id.cl_rate and none of the later views are looked up.
            LinearLayout rateLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.cl_rate);
            if (rateLayout == null) {
                break missingId;
            }

            id = R.id.divider_vehicle;
            View vehicleDivider = ViewBindings.findChildViewById(root, R.id.divider_vehicle);
            if (vehicleDivider == null) {
                break missingId;
            }

            id = R.id.iv_calendar;
            ImageView calendarImage = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_calendar);
            if (calendarImage == null) {
                break missingId;
            }

            id = R.id.iv_tour;
            ShapeableImageView tourImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_tour);
            if (tourImage == null) {
                break missingId;
            }

            id = R.id.iv_vehicle;
            ImageView vehicleImage = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_vehicle);
            if (vehicleImage == null) {
                break missingId;
            }

            id = R.id.tv_begin_date;
            TextView beginDateText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_begin_date);
            if (beginDateText == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView durationText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_duration);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.tv_indep;
            TextView indepText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_indep);
            if (indepText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_name);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_plus;
            TextView plusText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_plus);
            if (plusText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView priceText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_price_currency;
            TextView priceCurrencyText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price_currency);
            if (priceCurrencyText == null) {
                break missingId;
            }

            id = R.id.tv_price_currency_extra;
            TextView extraPriceCurrencyText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price_currency_extra);
            if (extraPriceCurrencyText == null) {
                break missingId;
            }

            id = R.id.tv_price_extra;
            TextView extraPriceText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price_extra);
            if (extraPriceText == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView rateText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_rate);
            if (rateText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_status);
            if (statusText == null) {
                break missingId;
            }

            // Reached only when all 17 lookups succeeded, so every argument is non-null.
            return new ItemTourIndepBinding(root, extraPriceLayout, rateLayout, vehicleDivider, calendarImage,
                    tourImage, vehicleImage, beginDateText, durationText, indepText, nameText, plusText, priceText,
                    priceCurrencyText, extraPriceCurrencyText, extraPriceText, rateText, statusText);
        }
        // getResourceName returns the full package:type/entry form, so a missing cl_rate is
        // reported as "Missing required view with ID: <package>:id/cl_rate". The local name
        // missingId does not clash with the block label, because labels have their own namespace.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
