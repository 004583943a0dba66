/*
 * Holds every id-bearing view of one departure row in a foreign-independent tour's timing list,
 * filled once through the constructor and never changed afterwards. getRoot hands the row's top
 * ConstraintLayout to the adapter that built it. Unlike ChangePasswordSheetBinding, this class
 * does not implement ViewBinding, so it cannot be passed where a ViewBinding is expected.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.mivero.views.expansionpanel.ExpansionHeader;
import com.mivero.views.expansionpanel.ExpansionLayout;

import androidx.annotation.NonNull;

/**
 * View binding for item_tour_timing_indep_enquire (one departure of a foreign-independent tour, with its collapsible
 * station list); TourTimingAdapter2 looks the views up and builds it.
 */
public final class EnquireTimingBinding {
    /**
     * The same layout the constructor receives first; getRoot returns it as it is.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clDeparture;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ConstraintLayout clReturnToDeparture;

    @NonNull
    public final ConstraintLayout clReturnToOrigin;

    /**
     * A LinearLayout despite its cl prefix, so any code that casts it to ConstraintLayout would
     * throw ClassCastException.
     */
    @NonNull
    public final LinearLayout clTimingDetails;

    /**
     * The three dividers and ivDottedSmall are typed as plain View, so only View methods such as
     * visibility changes can be used on them without a cast.
     */
    @NonNull
    public final View dividerDepartureTime;

    @NonNull
    public final View dividerOrigin;

    @NonNull
    public final View dividerReturnTime;

    @NonNull
    public final ExpansionHeader ehHeader;

    @NonNull
    public final ExpansionLayout expansionLayout;

    @NonNull
    public final ImageView ivArrow;

    /**
     * A plain View despite its iv prefix; treating it as an ImageView needs a cast that may fail.
     */
    @NonNull
    public final View ivDottedSmall;

    @NonNull
    public final ImageView ivReturnToOrigin;

    @NonNull
    public final ImageView ivTimingDeparture;

    @NonNull
    public final ImageView ivTimingReturn;

    @NonNull
    public final LinearLayout llTiming;

    /**
     * The station list lives in this row's binding, so each departure row holds its own
     * RecyclerView and adapter setup.
     */
    @NonNull
    public final RecyclerView rvStation;

    @NonNull
    public final TextView tvDepartureDate;

    @NonNull
    public final TextView tvDepartureDateTitle;

    @NonNull
    public final TextView tvDepartureTime;

    @NonNull
    public final TextView tvEnquire;

    @NonNull
    public final TextView tvReturnDate;

    @NonNull
    public final TextView tvReturnDateTitle;

    @NonNull
    public final TextView tvReturnTime;

    @NonNull
    public final TextView tvReturnToDepartureDate;

    @NonNull
    public final TextView tvReturnToDepartureTime;

    @NonNull
    public final TextView tvReturnToDepartureTitle;

    @NonNull
    public final TextView tvReturnToOrigin;

    public EnquireTimingBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clDeparture,
            @NonNull ConstraintLayout clReturn,
            @NonNull ConstraintLayout clReturnToDeparture,
            @NonNull ConstraintLayout clReturnToOrigin,
            @NonNull LinearLayout clTimingDetails,
            @NonNull View dividerDepartureTime,
            @NonNull View dividerOrigin,
            @NonNull View dividerReturnTime,
            @NonNull ExpansionHeader ehHeader,
            @NonNull ExpansionLayout expansionLayout,
            @NonNull ImageView ivArrowOpen,
            @NonNull View ivDottedSmall,
            @NonNull ImageView ivReturnToOrigin,
            @NonNull ImageView ivTimingDeparture,
            @NonNull ImageView ivTimingReturn,
            @NonNull LinearLayout llTiming,
            @NonNull RecyclerView rvStation,
            @NonNull TextView tvDepartureDate,
            @NonNull TextView tvDepartureDateTitle,
            @NonNull TextView tvDepartureTime,
            @NonNull TextView tvEnquire,
            @NonNull TextView tvReturnDate,
            @NonNull TextView tvReturnDateTitle,
            @NonNull TextView tvReturnTime,
            @NonNull TextView tvReturnToDepartureDate,
            @NonNull TextView tvReturnToDepartureTime,
            @NonNull TextView tvReturnToDepartureTitle,
            @NonNull TextView tvReturnToOrigin) {
        this.root = root;
        this.clDeparture = clDeparture;
        this.clReturn = clReturn;
        this.clReturnToDeparture = clReturnToDeparture;
        this.clReturnToOrigin = clReturnToOrigin;
        this.clTimingDetails = clTimingDetails;
        this.dividerDepartureTime = dividerDepartureTime;
        this.dividerOrigin = dividerOrigin;
        this.dividerReturnTime = dividerReturnTime;
        this.ehHeader = ehHeader;
        this.expansionLayout = expansionLayout;
        // The parameter is named ivArrowOpen but is stored in ivArrow, which callers read under
        // that shorter name.
        this.ivArrow = ivArrowOpen;
        this.ivDottedSmall = ivDottedSmall;
        this.ivReturnToOrigin = ivReturnToOrigin;
        this.ivTimingDeparture = ivTimingDeparture;
        this.ivTimingReturn = ivTimingReturn;
        this.llTiming = llTiming;
        this.rvStation = rvStation;
        this.tvDepartureDate = tvDepartureDate;
        this.tvDepartureDateTitle = tvDepartureDateTitle;
        this.tvDepartureTime = tvDepartureTime;
        this.tvEnquire = tvEnquire;
        this.tvReturnDate = tvReturnDate;
        this.tvReturnDateTitle = tvReturnDateTitle;
        this.tvReturnTime = tvReturnTime;
        this.tvReturnToDepartureDate = tvReturnToDepartureDate;
        this.tvReturnToDepartureTime = tvReturnToDepartureTime;
        this.tvReturnToDepartureTitle = tvReturnToDepartureTitle;
        this.tvReturnToOrigin = tvReturnToOrigin;
    }

    /**
     * Returns the root given at construction, never a newly looked-up view.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
