/*
 * View binding for the dynamic_indep_item_tour_horizontal layout, whose root is a CardView.
 * inflate builds the view tree, attaches it to the parent if asked, then looks up each required
 * child by id in a fixed order. If every child is found, it returns a binding that exposes them as
 * public final fields. The first missing child instead raises an exception naming that resource
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Immutable holder. All fields are assigned once and are never reassigned.
 */
public final class TourHorizontalItemBinding {

    /**
     * The inflated layout root itself, also returned by getRoot.
     */
    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final ConstraintLayout clExtraPrice;

    @NonNull
    public final LinearLayout clRate;

    @NonNull
    public final View dividerVehicle;

    @NonNull
    public final ShapeableImageView ivTour;

    @NonNull
    public final ImageView ivVehicle;

    @NonNull
    public final TextView tvBeginDate;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlus;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceCurrency;

    @NonNull
    public final TextView tvPriceCurrencyExtra;

    @NonNull
    public final TextView tvPriceExtra;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvStatus;

    /**
     * Only assigns fields and does no null checks. inflate guarantees non-null arguments, but a
     * direct caller must ensure this too. In inflate, cardRoot and rootView receive the same root
     * view.
     */
    public TourHorizontalItemBinding(@NonNull final CardView cardRoot,
            @NonNull final ConstraintLayout clExtraPrice, @NonNull final LinearLayout clRate,
            @NonNull final CardView rootView, @NonNull final View dividerVehicle,
            @NonNull final ImageView ivCalendar, @NonNull final ShapeableImageView ivTour,
            @NonNull final ImageView ivVehicle, @NonNull final TextView tvBeginDate,
            @NonNull final TextView tvDuration, @NonNull final TextView tvIndep,
            @NonNull final TextView tvName, @NonNull final TextView tvPlus,
            @NonNull final TextView tvPrice, @NonNull final TextView tvPriceCurrency,
            @NonNull final TextView tvPriceCurrencyExtra, @NonNull final TextView tvPriceExtra,
            @NonNull final TextView tvRate, @NonNull final TextView tvStatus) {
        this.cardRoot = cardRoot;
        this.clExtraPrice = clExtraPrice;
        this.clRate = clRate;
        this.dividerVehicle = dividerVehicle;
        this.ivTour = ivTour;
        this.ivVehicle = ivVehicle;
        this.tvBeginDate = tvBeginDate;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvPlus = tvPlus;
        this.tvPrice = tvPrice;
        this.tvPriceCurrency = tvPriceCurrency;
        this.tvPriceCurrencyExtra = tvPriceCurrencyExtra;
        this.tvPriceExtra = tvPriceExtra;
        this.tvRate = tvRate;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public CardView getRoot() {
        return cardRoot;
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException.
     */
    public static TourHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.dynamic_indep_item_tour_horizontal, parent, false);
        // Attaching after inflation keeps root pointing at the CardView even when it is added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Always holds the id currently being looked up. When a lookup fails and the nested ifs
        // fall through, id names the first missing view.
        int id;
        // No statement breaks out of this labeled block. Control leaves it either by the return
        // inside or by falling through to the exception below.
        missingId: {
            id = R.id.cl_extra_price;
            // findChildViewById searches root's descendants and returns null if no view has the
            // id. A view with the id but of a different class throws ClassCastException from the
            // cast, not the missing-view error.
            ConstraintLayout clExtraPrice = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_extra_price);
            if (clExtraPrice != null) {
                id = R.id.cl_rate;
                LinearLayout clRate = (LinearLayout) ViewBindings.findChildViewById(root, R.id.cl_rate);
                if (clRate != null) {
                    id = R.id.divider_vehicle;
                    View dividerVehicle = ViewBindings.findChildViewById(root, R.id.divider_vehicle);
                    if (dividerVehicle != null) {
                        id = R.id.iv_calendar;
                        ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_calendar);
                        if (ivCalendar != null) {
                            id = R.id.iv_tour;
                            ShapeableImageView ivTour = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_tour);
                            if (ivTour != null) {
                                id = R.id.iv_vehicle;
                                ImageView ivVehicle = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_vehicle);
                                if (ivVehicle != null) {
                                    id = R.id.tv_begin_date;
                                    TextView tvBeginDate = (TextView) ViewBindings.findChildViewById(root, R.id.tv_begin_date);
                                    if (tvBeginDate != null) {
                                        id = R.id.tv_duration;
                                        TextView tvDuration = (TextView) ViewBindings.findChildViewById(root, R.id.tv_duration);
                                        if (tvDuration != null) {
                                            // iv_calendar and tv_indep are required here too, so
                                            // their absence fails inflation even though the
                                            // binding has no field for them.
                                            id = R.id.tv_indep;
                                            TextView tvIndep = (TextView) ViewBindings.findChildViewById(root, R.id.tv_indep);
                                            if (tvIndep != null) {
                                                id = R.id.tv_name;
                                                TextView tvName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_name);
                                                if (tvName != null) {
                                                    id = R.id.tv_plus;
                                                    TextView tvPlus = (TextView) ViewBindings.findChildViewById(root, R.id.tv_plus);
                                                    if (tvPlus != null) {
                                                        id = R.id.tv_price;
                                                        TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price);
                                                        if (tvPrice != null) {
                                                            id = R.id.tv_price_currency;
                                                            TextView tvPriceCurrency = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price_currency);
                                                            if (tvPriceCurrency != null) {
                                                                id = R.id.tv_price_currency_extra;
                                                                TextView tvPriceCurrencyExtra = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price_currency_extra);
                                                                if (tvPriceCurrencyExtra != null) {
                                                                    id = R.id.tv_price_extra;
                                                                    TextView tvPriceExtra = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price_extra);
                                                                    if (tvPriceExtra != null) {
                                                                        id = R.id.tv_rate;
                                                                        TextView tvRate = (TextView) ViewBindings.findChildViewById(root, R.id.tv_rate);
                                                                        if (tvRate != null) {
                                                                            id = R.id.tv_status;
                                                                            TextView tvStatus = (TextView) ViewBindings.findChildViewById(root, R.id.tv_status);
                                                                            if (tvStatus != null) {
                                                                                // Reached only when all fifteen lookups succeed.
                                                                                // root is passed twice, as cardRoot and as rootView.
                                                                                return new TourHorizontalItemBinding((CardView) root, clExtraPrice, clRate, (CardView) root, dividerVehicle, ivCalendar, ivTour, ivVehicle, tvBeginDate, tvDuration, tvIndep, tvName, tvPlus, tvPrice, tvPriceCurrency, tvPriceCurrencyExtra, tvPriceExtra, tvRate, tvStatus);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name. For example, a missing
        // tv_rate, with all earlier lookups found, yields a name ending in "id/tv_rate".
        String res = root.getResources().getResourceName(id);
        // When attachToParent was true, root was already added to parent before this exception is
        // thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }
}
