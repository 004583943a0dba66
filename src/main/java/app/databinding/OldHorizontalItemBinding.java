/*
 * Holds the views of a horizontal tour card: image, name, rating, duration, price with currency,
 * leader code, begin date, vehicle icon and status. bind builds it from a view tree by searching
 * the root for twelve ids in a fixed order. It either returns a binding with all of them or throws
 * an exception naming the first id not found. There is no inflate method, so the caller supplies
 * an already inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mivero.R;

/**
 * View binding for dynamic_item_tour_horizontal_old, the horizontal card of an old-style tour.
 */
public final class OldHorizontalItemBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivTour;

    @NonNull
    public final TextView tvName;

    /**
     * Kept as a plain View, so only View methods such as visibility apply without a cast.
     */
    @NonNull
    public final View clRate;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPriceCurrency;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvLeaderCodeTitle;

    @NonNull
    public final TextView tvLeaderCode;

    @NonNull
    public final TextView tvBeginDate;

    @NonNull
    public final ImageView ivVehicle;

    @NonNull
    public final TextView tvStatus;

    public OldHorizontalItemBinding(@NonNull View rootView, @NonNull ImageView ivTour, @NonNull TextView tvName, @NonNull View clRate, @NonNull TextView tvRate, @NonNull TextView tvDuration, @NonNull TextView tvPriceCurrency, @NonNull TextView tvPrice, @NonNull TextView tvLeaderCodeTitle, @NonNull TextView tvLeaderCode, @NonNull TextView tvBeginDate, @NonNull ImageView ivVehicle, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivTour = ivTour;
        this.tvName = tvName;
        this.clRate = clRate;
        this.tvRate = tvRate;
        this.tvDuration = tvDuration;
        this.tvPriceCurrency = tvPriceCurrency;
        this.tvPrice = tvPrice;
        this.tvLeaderCodeTitle = tvLeaderCodeTitle;
        this.tvLeaderCode = tvLeaderCode;
        this.tvBeginDate = tvBeginDate;
        this.ivVehicle = ivVehicle;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OldHorizontalItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, which is how the code after the block
        // reports the missing view.
        int id;
        // The labeled block stands in for nested ifs. Any failed lookup breaks out to the throw,
        // and the return is reached only when all twelve views are found.
        missingId: {
            id = R.id.iv_tour;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this id; each check below handles that case.
            ImageView ivTour = ViewBindings.findChildViewById(rootView, id);
            if (ivTour == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.cl_rate;
            View clRate = ViewBindings.findChildViewById(rootView, id);
            if (clRate == null) {
                break missingId;
            }
            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tv_price_currency;
            TextView tvPriceCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceCurrency == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_leader_code_title;
            TextView tvLeaderCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderCodeTitle == null) {
                break missingId;
            }
            id = R.id.tv_leader_code;
            TextView tvLeaderCode = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderCode == null) {
                break missingId;
            }
            id = R.id.tv_begin_date;
            TextView tvBeginDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBeginDate == null) {
                break missingId;
            }
            id = R.id.iv_vehicle;
            ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicle == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            // The argument order must match the constructor, where several TextViews of the same
            // type sit side by side; a swap compiles but binds the wrong text.
            return new OldHorizontalItemBinding(rootView, ivTour, tvName, clRate, tvRate, tvDuration, tvPriceCurrency, tvPrice, tvLeaderCodeTitle, tvLeaderCode, tvBeginDate, ivVehicle, tvStatus);
        }
        // For example, with tv_price missing, the first six lookups succeed, id is R.id.tv_price
        // at the break, and getResourceName turns it into the package-qualified name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
