/*
 * Holds final references to the views of one inflated timing layout for the enquire variant. Its
 * fields have the same names, types and @NonNull annotations as TourTimingBinding, but the two
 * classes are unrelated. A method written for one therefore cannot take the other without a shared
 * type or separate code. The constructor assigns every field once, and getRoot returns the stored
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for item_tour_timing_enquire (a tour's departure, arrival and return times); TourTimingAdapter looks
 * the views up and builds it.
 */
public final class TourTimingEnquireBinding {
    /**
     * The top-level container that getRoot returns and that a parent attaches.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * clDeparture, clOrigin and clReturn are the group containers, so hiding one hides whatever
     * views it holds.
     */
    @NonNull
    public final ConstraintLayout clDeparture;

    @NonNull
    public final ConstraintLayout clOrigin;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final View dividerOrigin;

    @NonNull
    public final ImageView ivOrigin;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivTimingDeparture;

    @NonNull
    public final TextView tvDepartureDate;

    @NonNull
    public final TextView tvDepartureDateTitle;

    @NonNull
    public final TextView tvDepartureTime;

    @NonNull
    public final TextView tvOriginDate;

    @NonNull
    public final TextView tvOriginTime;

    @NonNull
    public final TextView tvOriginTitle;

    @NonNull
    public final TextView tvOriginTitle2;

    @NonNull
    public final TextView tvReturnDate;

    @NonNull
    public final TextView tvReturnTime;

    @NonNull
    public final TextView tvReturnTitle;

    /**
     * Copies each argument into the field of the same name. Arguments of the same type are matched
     * only by position, so a swapped pair compiles but binds the wrong view.
     */
    public TourTimingEnquireBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clDeparture,
            @NonNull ConstraintLayout clOrigin,
            @NonNull ConstraintLayout clReturn,
            @NonNull View dividerOrigin,
            @NonNull ImageView ivOrigin,
            @NonNull ImageView ivReturn,
            @NonNull ImageView ivTimingDeparture,
            @NonNull TextView tvDepartureDate,
            @NonNull TextView tvDepartureDateTitle,
            @NonNull TextView tvDepartureTime,
            @NonNull TextView tvOriginDate,
            @NonNull TextView tvOriginTime,
            @NonNull TextView tvOriginTitle,
            @NonNull TextView tvOriginTitle2,
            @NonNull TextView tvReturnDate,
            @NonNull TextView tvReturnTime,
            @NonNull TextView tvReturnTitle) {
        this.root = root;
        this.clDeparture = clDeparture;
        this.clOrigin = clOrigin;
        this.clReturn = clReturn;
        this.dividerOrigin = dividerOrigin;
        this.ivOrigin = ivOrigin;
        this.ivReturn = ivReturn;
        this.ivTimingDeparture = ivTimingDeparture;
        this.tvDepartureDate = tvDepartureDate;
        this.tvDepartureDateTitle = tvDepartureDateTitle;
        this.tvDepartureTime = tvDepartureTime;
        this.tvOriginDate = tvOriginDate;
        this.tvOriginTime = tvOriginTime;
        this.tvOriginTitle = tvOriginTitle;
        this.tvOriginTitle2 = tvOriginTitle2;
        this.tvReturnDate = tvReturnDate;
        this.tvReturnTime = tvReturnTime;
        this.tvReturnTitle = tvReturnTitle;
    }

    /**
     * Returns the same ConstraintLayout stored in root, not a copy.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
