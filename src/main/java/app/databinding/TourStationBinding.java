/*
 * Holds direct references to the views of one inflated item layout so callers can reach each view
 * as a field instead of searching the view tree. Every field is final and is assigned once, in the
 * constructor, in the same order as the parameters. Only root is marked @NonNull. The other fields
 * carry no annotation and the constructor stores whatever it is given, so code that reads them
 * should test for null before use. getRoot returns the stored root unchanged, which is the view a
 * parent or list attaches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

/**
 * View binding for item_tour_station_indep (one leg of a foreign-independent tour: transport,
 * flight details and times); TourStationAdapter looks the views up and builds it. The views it
 * looks up without requiring them may be null.
 */
public final class TourStationBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The ConstraintLayout fields from clAirline to clScaleWeight are containers, so hiding one
     * with setVisibility also hides whatever views it holds.
     */
    public final ConstraintLayout clAirline;

    public final ConstraintLayout clAirlineDetails;

    public final ConstraintLayout clAirlineDirection;

    public final ConstraintLayout clAirport;

    public final ConstraintLayout clAirportEnd;

    public final ConstraintLayout clAirportStart;

    public final ConstraintLayout clContent;

    public final ConstraintLayout clDesc;

    public final ConstraintLayout clFlightAirlineDirection;

    public final ConstraintLayout clFlightNumber;

    public final ConstraintLayout clScaleWeight;

    /**
     * dashStartTime and dividerDash are typed as plain View, so only View methods apply to them
     * without a cast.
     */
    public final View dashStartTime;

    public final View dividerDash;

    public final ImageView ivAirline;

    public final ImageView ivAirlineEnd;

    public final ImageView ivAirlineStart;

    /**
     * The five ivDotted fields are typed View rather than ImageView despite the iv prefix. Calls
     * such as setImageResource need a cast, and that cast fails if the inflated view is not an
     * ImageView.
     */
    public final View ivDotted;

    public final View ivDottedEnd;

    public final View ivDottedFull;

    public final View ivDottedSmall;

    public final View ivDottedStart;

    public final ImageView ivFlightNumber;

    public final ImageView ivScaleWeight;

    public final ImageView ivStation;

    public final ImageView ivVehicle;

    public final LinearLayout llAirportEnd;

    public final LinearLayout llEndTime;

    /**
     * Typed View, unlike the LinearLayout fields llAirportEnd, llEndTime and llStartTime, so
     * LinearLayout methods such as setOrientation are not available here without a cast.
     */
    public final View llFlightDuration;

    public final LinearLayout llStartTime;

    /**
     * Typed ConstraintLayout despite the ll prefix, so code that treats it as a LinearLayout will
     * not compile.
     */
    public final ConstraintLayout llTime;

    public final TextView tvAirline;

    public final TextView tvAirportEnd;

    public final TextView tvAirportStart;

    public final TextView tvDesc;

    public final TextView tvEndTime;

    public final TextView tvFlightDuration;

    public final TextView tvFlightDurationTitle;

    public final TextView tvFlightNumber;

    public final TextView tvFlightNumberTitle;

    public final TextView tvLocationEnd;

    public final TextView tvScaleWeight;

    /**
     * tvScaleWeight, tvScaleWeightKg and tvScaleWeightTitle are separate TextView references, so
     * each needs its own setText or visibility call.
     */
    public final TextView tvScaleWeightKg;

    public final TextView tvScaleWeightTitle;

    public final TextView tvStartDate;

    public final TextView tvStartTime;

    public final TextView tvStation;

    public final TextView tvWaitingDuration;

    public final TextView tvWaitingTitle;

    /**
     * Stores each argument in the field of the same name with no checks or copying. The many
     * parameters of the same type are told apart only by position, so swapping two
     * ConstraintLayout or TextView arguments still compiles but binds the wrong view to a field.
     */
    public TourStationBinding(@NonNull ConstraintLayout root,
            ConstraintLayout clAirline,
            ConstraintLayout clAirlineDetails,
            ConstraintLayout clAirlineDirection,
            ConstraintLayout clAirport,
            ConstraintLayout clAirportEnd,
            ConstraintLayout clAirportStart,
            ConstraintLayout clContent,
            ConstraintLayout clDesc,
            ConstraintLayout clFlightAirlineDirection,
            ConstraintLayout clFlightNumber,
            ConstraintLayout clScaleWeight,
            View dashStartTime,
            View dividerDash,
            ImageView ivAirline,
            ImageView ivAirlineEnd,
            ImageView ivAirlineStart,
            View ivDotted,
            View ivDottedEnd,
            View ivDottedFull,
            View ivDottedSmall,
            View ivDottedStart,
            ImageView ivFlightNumber,
            ImageView ivScaleWeight,
            ImageView ivStation,
            ImageView ivVehicle,
            LinearLayout llAirportEnd,
            LinearLayout llEndTime,
            View llFlightDuration,
            LinearLayout llStartTime,
            ConstraintLayout llTime,
            TextView tvAirline,
            TextView tvAirportEnd,
            TextView tvAirportStart,
            TextView tvDesc,
            TextView tvEndTime,
            TextView tvFlightDuration,
            TextView tvFlightDurationTitle,
            TextView tvFlightNumber,
            TextView tvFlightNumberTitle,
            TextView tvLocationEnd,
            TextView tvScaleWeight,
            TextView tvScaleWeightKg,
            TextView tvScaleWeightTitle,
            TextView tvStartDate,
            TextView tvStartTime,
            TextView tvStation,
            TextView tvWaitingDuration,
            TextView tvWaitingTitle) {
        this.root = root;
        this.clAirline = clAirline;
        this.clAirlineDetails = clAirlineDetails;
        this.clAirlineDirection = clAirlineDirection;
        this.clAirport = clAirport;
        this.clAirportEnd = clAirportEnd;
        this.clAirportStart = clAirportStart;
        this.clContent = clContent;
        this.clDesc = clDesc;
        this.clFlightAirlineDirection = clFlightAirlineDirection;
        this.clFlightNumber = clFlightNumber;
        this.clScaleWeight = clScaleWeight;
        this.dashStartTime = dashStartTime;
        this.dividerDash = dividerDash;
        this.ivAirline = ivAirline;
        this.ivAirlineEnd = ivAirlineEnd;
        this.ivAirlineStart = ivAirlineStart;
        this.ivDotted = ivDotted;
        this.ivDottedEnd = ivDottedEnd;
        this.ivDottedFull = ivDottedFull;
        this.ivDottedSmall = ivDottedSmall;
        this.ivDottedStart = ivDottedStart;
        this.ivFlightNumber = ivFlightNumber;
        this.ivScaleWeight = ivScaleWeight;
        this.ivStation = ivStation;
        this.ivVehicle = ivVehicle;
        this.llAirportEnd = llAirportEnd;
        this.llEndTime = llEndTime;
        this.llFlightDuration = llFlightDuration;
        this.llStartTime = llStartTime;
        this.llTime = llTime;
        this.tvAirline = tvAirline;
        this.tvAirportEnd = tvAirportEnd;
        this.tvAirportStart = tvAirportStart;
        this.tvDesc = tvDesc;
        this.tvEndTime = tvEndTime;
        this.tvFlightDuration = tvFlightDuration;
        this.tvFlightDurationTitle = tvFlightDurationTitle;
        this.tvFlightNumber = tvFlightNumber;
        this.tvFlightNumberTitle = tvFlightNumberTitle;
        this.tvLocationEnd = tvLocationEnd;
        this.tvScaleWeight = tvScaleWeight;
        this.tvScaleWeightKg = tvScaleWeightKg;
        this.tvScaleWeightTitle = tvScaleWeightTitle;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvStation = tvStation;
        this.tvWaitingDuration = tvWaitingDuration;
        this.tvWaitingTitle = tvWaitingTitle;
    }

    /**
     * Returns the root field itself, never a different view.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
