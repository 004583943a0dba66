/*
 * Shows a tour's departure dates as an expandable list, one row per capacity detail entry, in
 * either an enquire or an instant layout. getItemViewType maps each entry's booking option to one
 * of two view types, onCreateViewHolder inflates and binds the matching layout by hand, and
 * onBindViewHolder casts the holder by the same type and fills the departure, return and arrival
 * fields. Each bind also gives the row a fresh station list adapter plus expansion and touch
 * listeners built with this adapter. animateArrow rotates an arrow view and keeps the running
 * animation in one field shared by all rows.
 */
package app.tour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import business.actions.BusinessCommentListener;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.TourDatesCapacityDetailsEntity;
import com.mivero.domainv2.entities.common.tour.TourDetailsEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.views.expansionpanel.ExpansionHeader;
import com.mivero.views.expansionpanel.ExpansionLayout;

import app.databinding.EnquireTimingBinding;
import app.databinding.InstantTimingBinding;

import app.journey3.ProgressTouchListener;

import java.util.ArrayList;

public class TourTimingAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row source: position n binds entry n, and its size is the item count; it is read from the
     * tour once, in the constructor.
     */
    public final ArrayList<TourDatesCapacityDetailsEntity> capacityDetails;
    /**
     * Supplies the departure, destination and return locations used on every bind, the same for
     * all rows.
     */
    public final TourDetailsEntity tour;
    public ExpansionLayout.OnChangeStateListener expansionListener;
    /**
     * One animator for the whole adapter, so starting a rotation for one row's arrow cancels a
     * rotation still running on another row's arrow; the end listener in animateArrow sets it back
     * to null.
     */
    public Animator rotationAnimator;


    /**
     * The tour's capacity details list must be non-null, since getItemCount, getItemViewType and
     * onBindViewHolder all read it directly.
     */
    public TourTimingAdapter2(TourDetailsEntity tour, ExpansionLayout.OnChangeStateListener expansionListener) {
        this.tour = tour;
        this.capacityDetails = tour.getTourDatesCapacityDetails();
        this.expansionListener = expansionListener;
    }


    /**
     * Returns an enquire holder only for the ENQUIRE weight, and an instant holder for any other
     * view type; throws NullPointerException naming the first required child the inflated layout
     * lacks.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, which yields only the ENQUIRE or INSTANT
        // weight, so this test splits rows exactly along their booking option.
        if (viewType == BookingOption.ENQUIRE.getWeight()) {
            // attachToRoot is false so RecyclerView attaches the row itself while the parent still
            // supplies layout params.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tour_timing_indep_enquire, parent, false);
            int id;
            // binds the views by hand; id holds the first required view that is missing
            missingId:
            {
                id = R.id.cl_departure;
                ConstraintLayout clDeparture = (ConstraintLayout) ViewBindings.findChildViewById(item, id);
                if (clDeparture == null) break missingId;
                // clReturn, like dividerReturnTime, ivDottedSmall, ivTimingReturn and the three
                // tvReturn date, title and time views, is looked up without updating id or
                // checking for null, so the binding may hold null for it.
                ConstraintLayout clReturn = (ConstraintLayout) ViewBindings.findChildViewById(item, R.id.cl_return);
                id = R.id.cl_return_to_departure;
                ConstraintLayout clReturnToDeparture = (ConstraintLayout) ViewBindings.findChildViewById(item, id);
                if (clReturnToDeparture == null) break missingId;
                id = R.id.cl_return_to_origin;
                ConstraintLayout clReturnToOrigin = (ConstraintLayout) ViewBindings.findChildViewById(item, id);
                if (clReturnToOrigin == null) break missingId;
                id = R.id.cl_timing_details;
                LinearLayout clTimingDetails = (LinearLayout) ViewBindings.findChildViewById(item, id);
                if (clTimingDetails == null) break missingId;
                id = R.id.divider_departure_time;
                View dividerDepartureTime = ViewBindings.findChildViewById(item, id);
                if (dividerDepartureTime == null) break missingId;
                id = R.id.divider_origin;
                View dividerOrigin = ViewBindings.findChildViewById(item, id);
                if (dividerOrigin == null) break missingId;
                View dividerReturnTime = ViewBindings.findChildViewById(item, R.id.divider_return_time);
                id = R.id.eh_header;
                ExpansionHeader ehHeader = (ExpansionHeader) ViewBindings.findChildViewById(item, id);
                if (ehHeader == null) break missingId;
                id = R.id.expansionLayout;
                ExpansionLayout expansionLayout = (ExpansionLayout) ViewBindings.findChildViewById(item, id);
                if (expansionLayout == null) break missingId;
                id = R.id.iv_arrow_open;
                ImageView ivArrowOpen = (ImageView) ViewBindings.findChildViewById(item, id);
                if (ivArrowOpen == null) break missingId;
                View ivDottedSmall = ViewBindings.findChildViewById(item, R.id.iv_dotted_small);
                id = R.id.iv_return_to_origin;
                ImageView ivReturnToOrigin = (ImageView) ViewBindings.findChildViewById(item, id);
                if (ivReturnToOrigin == null) break missingId;
                id = R.id.iv_timing_departure;
                ImageView ivTimingDeparture = (ImageView) ViewBindings.findChildViewById(item, id);
                if (ivTimingDeparture == null) break missingId;
                ImageView ivTimingReturn = (ImageView) ViewBindings.findChildViewById(item, R.id.iv_timing_return);
                id = R.id.ll_timing;
                LinearLayout llTiming = (LinearLayout) ViewBindings.findChildViewById(item, id);
                if (llTiming == null) break missingId;
                id = R.id.rv_station;
                RecyclerView rvStation = (RecyclerView) ViewBindings.findChildViewById(item, id);
                if (rvStation == null) break missingId;
                id = R.id.tv_departure_date;
                TextView tvDepartureDate = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvDepartureDate == null) break missingId;
                id = R.id.tv_departure_date_title;
                TextView tvDepartureDateTitle = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvDepartureDateTitle == null) break missingId;
                id = R.id.tv_departure_time;
                TextView tvDepartureTime = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvDepartureTime == null) break missingId;
                id = R.id.tv_enquire;
                TextView tvEnquire = (TextView) ViewBindings.findChildViewById(item, id);
                // tvEnquire is required only in this layout; the instant binding has no such view.
                if (tvEnquire == null) break missingId;
                TextView tvReturnDate = (TextView) ViewBindings.findChildViewById(item, R.id.tv_return_date);
                TextView tvReturnDateTitle = (TextView) ViewBindings.findChildViewById(item, R.id.tv_return_date_title);
                TextView tvReturnTime = (TextView) ViewBindings.findChildViewById(item, R.id.tv_return_time);
                id = R.id.tv_return_to_departure_date;
                TextView tvReturnToDepartureDate = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvReturnToDepartureDate == null) break missingId;
                id = R.id.tv_return_to_departure_time;
                TextView tvReturnToDepartureTime = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvReturnToDepartureTime == null) break missingId;
                id = R.id.tv_return_to_departure_title;
                TextView tvReturnToDepartureTitle = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvReturnToDepartureTitle == null) break missingId;
                id = R.id.tv_return_to_origin;
                TextView tvReturnToOrigin = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvReturnToOrigin == null) break missingId;
                // The inflated root is cast to ConstraintLayout, and arguments must follow the
                // binding constructor's parameter order exactly, because many share the TextView
                // or ConstraintLayout type and a swap would still compile.
                EnquireTimingBinding tourTimingBinding = new EnquireTimingBinding((ConstraintLayout) item, clDeparture,
                        clReturn, clReturnToDeparture, clReturnToOrigin, clTimingDetails, dividerDepartureTime,
                        dividerOrigin, dividerReturnTime, ehHeader, expansionLayout, ivArrowOpen, ivDottedSmall,
                        ivReturnToOrigin, ivTimingDeparture, ivTimingReturn, llTiming, rvStation, tvDepartureDate,
                        tvDepartureDateTitle, tvDepartureTime, tvEnquire, tvReturnDate, tvReturnDateTitle, tvReturnTime,
                        tvReturnToDepartureDate, tvReturnToDepartureTime, tvReturnToDepartureTitle, tvReturnToOrigin);
                return new EnquireViewHolder(tourTimingBinding);
            }
            // Reached only through a break; getResourceName turns the numeric id into its resource
            // name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(item.getResources().getResourceName(id)));
        } else {
            // Same checks in the same order as the enquire branch, run against
            // item_tour_timing_indep and without tvEnquire.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tour_timing_indep, parent, false);
            int id;
            // binds the views by hand; id holds the first required view that is missing
            missingId:
            {
                id = R.id.cl_departure;
                ConstraintLayout clDeparture = (ConstraintLayout) ViewBindings.findChildViewById(item, id);
                if (clDeparture == null) break missingId;
                // Optional here too, like the other return views fetched without an id update or
                // null check.
                ConstraintLayout clReturn = (ConstraintLayout) ViewBindings.findChildViewById(item, R.id.cl_return);
                id = R.id.cl_return_to_departure;
                ConstraintLayout clReturnToDeparture = (ConstraintLayout) ViewBindings.findChildViewById(item, id);
                if (clReturnToDeparture == null) break missingId;
                id = R.id.cl_return_to_origin;
                ConstraintLayout clReturnToOrigin = (ConstraintLayout) ViewBindings.findChildViewById(item, id);
                if (clReturnToOrigin == null) break missingId;
                id = R.id.cl_timing_details;
                LinearLayout clTimingDetails = (LinearLayout) ViewBindings.findChildViewById(item, id);
                if (clTimingDetails == null) break missingId;
                id = R.id.divider_departure_time;
                View dividerDepartureTime = ViewBindings.findChildViewById(item, id);
                if (dividerDepartureTime == null) break missingId;
                id = R.id.divider_origin;
                View dividerOrigin = ViewBindings.findChildViewById(item, id);
                if (dividerOrigin == null) break missingId;
                View dividerReturnTime = ViewBindings.findChildViewById(item, R.id.divider_return_time);
                id = R.id.eh_header;
                ExpansionHeader ehHeader = (ExpansionHeader) ViewBindings.findChildViewById(item, id);
                if (ehHeader == null) break missingId;
                id = R.id.expansionLayout;
                ExpansionLayout expansionLayout = (ExpansionLayout) ViewBindings.findChildViewById(item, id);
                if (expansionLayout == null) break missingId;
                id = R.id.iv_arrow_open;
                ImageView ivArrowOpen = (ImageView) ViewBindings.findChildViewById(item, id);
                if (ivArrowOpen == null) break missingId;
                View ivDottedSmall = ViewBindings.findChildViewById(item, R.id.iv_dotted_small);
                id = R.id.iv_return_to_origin;
                ImageView ivReturnToOrigin = (ImageView) ViewBindings.findChildViewById(item, id);
                if (ivReturnToOrigin == null) break missingId;
                id = R.id.iv_timing_departure;
                ImageView ivTimingDeparture = (ImageView) ViewBindings.findChildViewById(item, id);
                if (ivTimingDeparture == null) break missingId;
                ImageView ivTimingReturn = (ImageView) ViewBindings.findChildViewById(item, R.id.iv_timing_return);
                id = R.id.ll_timing;
                LinearLayout llTiming = (LinearLayout) ViewBindings.findChildViewById(item, id);
                if (llTiming == null) break missingId;
                id = R.id.rv_station;
                RecyclerView rvStation = (RecyclerView) ViewBindings.findChildViewById(item, id);
                if (rvStation == null) break missingId;
                id = R.id.tv_departure_date;
                TextView tvDepartureDate = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvDepartureDate == null) break missingId;
                id = R.id.tv_departure_date_title;
                TextView tvDepartureDateTitle = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvDepartureDateTitle == null) break missingId;
                id = R.id.tv_departure_time;
                TextView tvDepartureTime = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvDepartureTime == null) break missingId;
                TextView tvReturnDate = (TextView) ViewBindings.findChildViewById(item, R.id.tv_return_date);
                TextView tvReturnDateTitle = (TextView) ViewBindings.findChildViewById(item, R.id.tv_return_date_title);
                TextView tvReturnTime = (TextView) ViewBindings.findChildViewById(item, R.id.tv_return_time);
                id = R.id.tv_return_to_departure_date;
                TextView tvReturnToDepartureDate = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvReturnToDepartureDate == null) break missingId;
                id = R.id.tv_return_to_departure_time;
                TextView tvReturnToDepartureTime = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvReturnToDepartureTime == null) break missingId;
                id = R.id.tv_return_to_departure_title;
                TextView tvReturnToDepartureTitle = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvReturnToDepartureTitle == null) break missingId;
                id = R.id.tv_return_to_origin;
                TextView tvReturnToOrigin = (TextView) ViewBindings.findChildViewById(item, id);
                if (tvReturnToOrigin == null) break missingId;
                // Same argument order as the enquire binding, with tvEnquire left out.
                InstantTimingBinding tourTimingBinding = new InstantTimingBinding((ConstraintLayout) item, clDeparture,
                        clReturn, clReturnToDeparture, clReturnToOrigin, clTimingDetails, dividerDepartureTime,
                        dividerOrigin, dividerReturnTime, ehHeader, expansionLayout, ivArrowOpen, ivDottedSmall,
                        ivReturnToOrigin, ivTimingDeparture, ivTimingReturn, llTiming, rvStation, tvDepartureDate,
                        tvDepartureDateTitle, tvDepartureTime, tvReturnDate, tvReturnDateTitle, tvReturnTime,
                        tvReturnToDepartureDate, tvReturnToDepartureTime, tvReturnToDepartureTitle, tvReturnToOrigin);
                return new InstantViewHolder(tourTimingBinding);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(item.getResources().getResourceName(id)));
        }

    }

    /**
     * position is used only for lookups during this call; the listeners built below receive the
     * adapter and holder, not the position.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fetched before branching; position must lie within capacityDetails.
        TourDatesCapacityDetailsEntity capacityDetail = capacityDetails.get(position);

        // Recomputing the view type from position gives the type this holder was created for, so
        // this cast and the one in the else branch match the holder class.
        if (getItemViewType(position) == BookingOption.ENQUIRE.getWeight()) {
            EnquireViewHolder enquireViewHolder = (EnquireViewHolder) holder;
            enquireViewHolder.binding.tvDepartureDate.setText(capacityDetail.getPersianDepartureDate());
            // Both the visible and the gone state are set explicitly, because a recycled holder
            // keeps whatever visibility its previous row left.
            if (capacityDetail.getDepartureTime() != null) {
                enquireViewHolder.binding.tvDepartureTime.setVisibility(View.VISIBLE);
                enquireViewHolder.binding.dividerDepartureTime.setVisibility(View.VISIBLE);
                enquireViewHolder.binding.tvDepartureTime.setText(capacityDetail.getDepartureTime().getTimeString());
            } else {
                enquireViewHolder.binding.tvDepartureTime.setVisibility(View.GONE);
                enquireViewHolder.binding.dividerDepartureTime.setVisibility(View.GONE);
            }

            // tvReturnDate was bound without a check, so it may be null here.
            if (enquireViewHolder.binding.tvReturnDate != null)
                enquireViewHolder.binding.tvReturnDate.setText(capacityDetail.getTimeReturns().getPersianDate());
            // An empty return time string clears the recycled text on enquire rows.
            // Unlike the instant branch, this branch also never touches dividerReturnTime.
            if (!capacityDetail.getTimeReturns().getReturnsTimeString().equals("")) {
                if (enquireViewHolder.binding.tvReturnTime != null)
                    enquireViewHolder.binding.tvReturnTime.setText(capacityDetail.getTimeReturns().getReturnsTimeString());
            } else if (enquireViewHolder.binding.tvReturnTime != null)
                enquireViewHolder.binding.tvReturnTime.setText("");

            // getTimeReturns() is dereferenced without a null check on every row. A null arrive
            // date hides the return-to-departure block and its divider; otherwise both are shown
            // and filled with the arrive date and time.
            if (capacityDetail.getTimeReturns().getDateArrive() == null) {
                enquireViewHolder.binding.dividerOrigin.setVisibility(View.GONE);
                enquireViewHolder.binding.clReturnToDeparture.setVisibility(View.GONE);
            } else {
                enquireViewHolder.binding.dividerOrigin.setVisibility(View.VISIBLE);
                enquireViewHolder.binding.clReturnToDeparture.setVisibility(View.VISIBLE);
                enquireViewHolder.binding.tvReturnToDepartureDate.setText(capacityDetail.getTimeReturns().getPersianArriveDate());
                enquireViewHolder.binding.tvReturnToDepartureTime.setText(capacityDetail.getTimeReturns().getArriveTimeString());
                // When an arrive date exists, the tour's return location and its city must both be
                // non-null.
                enquireViewHolder.binding.tvReturnToOrigin.setText(tour.getReturnLocation().getCity().getName());
            }
            //stations recyclerView
            TourStationAdapter tourStationAdapter = new TourStationAdapter(capacityDetail, tour.getDepartureLocation(), tour.getDestinationLocations(), tour.getReturnLocation());
            // A new station adapter is built on every bind from this row's entry and the tour's
            // departure, destination and return locations, replacing the one a recycled holder
            // carried.
            enquireViewHolder.binding.rvStation.setAdapter(tourStationAdapter);
            enquireViewHolder.binding.expansionLayout.setOnChangeStateListener(new BusinessCommentListener(this, enquireViewHolder));
            // setOnTouchListener replaces any touch listener left from an earlier bind of this
            // holder.
            enquireViewHolder.binding.rvStation.setOnTouchListener(new ProgressTouchListener(this,1));
        } else {
            InstantViewHolder instantViewHolder = (InstantViewHolder) holder;
            instantViewHolder.binding.tvDepartureDate.setText(capacityDetail.getPersianDepartureDate());
            if (capacityDetail.getDepartureTime() != null) {
                instantViewHolder.binding.tvDepartureTime.setVisibility(View.VISIBLE);
                instantViewHolder.binding.dividerDepartureTime.setVisibility(View.VISIBLE);
                instantViewHolder.binding.tvDepartureTime.setText(capacityDetail.getDepartureTime().getTimeString());
            } else {
                instantViewHolder.binding.tvDepartureTime.setVisibility(View.GONE);
                instantViewHolder.binding.dividerDepartureTime.setVisibility(View.GONE);
            }

            if (instantViewHolder.binding.tvReturnDate != null)
                instantViewHolder.binding.tvReturnDate.setText(capacityDetail.getTimeReturns().getPersianDate());
            // Example: a return time string of "" hides dividerReturnTime and clears tvReturnTime;
            // any other string is written to tvReturnTime and the divider is shown, but only when
            // tvReturnTime exists. The string must be non-null, since equals is called on it.
            if (!capacityDetail.getTimeReturns().getReturnsTimeString().equals("")) {
                if (instantViewHolder.binding.tvReturnTime != null) {
                    instantViewHolder.binding.tvReturnTime.setText(capacityDetail.getTimeReturns().getReturnsTimeString());
                    instantViewHolder.binding.dividerReturnTime.setVisibility(View.VISIBLE);
                }
            } else {
                // dividerReturnTime comes from an unchecked lookup, so it is tested for null.
                if (instantViewHolder.binding.dividerReturnTime != null)
                    instantViewHolder.binding.dividerReturnTime.setVisibility(View.GONE);
                if (instantViewHolder.binding.tvReturnTime != null)
                    instantViewHolder.binding.tvReturnTime.setText("");
            }


            // Same arrive-date rule as the enquire branch.
            if (capacityDetail.getTimeReturns().getDateArrive() == null) {
                instantViewHolder.binding.dividerOrigin.setVisibility(View.GONE);
                instantViewHolder.binding.clReturnToDeparture.setVisibility(View.GONE);
            } else {
                instantViewHolder.binding.dividerOrigin.setVisibility(View.VISIBLE);
                instantViewHolder.binding.clReturnToDeparture.setVisibility(View.VISIBLE);
                instantViewHolder.binding.tvReturnToDepartureDate.setText(capacityDetail.getTimeReturns().getPersianArriveDate());
                instantViewHolder.binding.tvReturnToDepartureTime.setText(capacityDetail.getTimeReturns().getArriveTimeString());
                instantViewHolder.binding.tvReturnToOrigin.setText(tour.getReturnLocation().getCity().getName());
            }
            //stations recyclerView
            TourStationAdapter tourStationAdapter = new TourStationAdapter(capacityDetail, tour.getDepartureLocation(), tour.getDestinationLocations(), tour.getReturnLocation());
            instantViewHolder.binding.rvStation.setAdapter(tourStationAdapter);
            // Instant rows use ExpansionToggleListener and ExpandTouchListener, where enquire rows
            // use BusinessCommentListener and ProgressTouchListener; each is built with this
            // adapter.
            instantViewHolder.binding.expansionLayout.setOnChangeStateListener(new ExpansionToggleListener(this, instantViewHolder));
            instantViewHolder.binding.rvStation.setOnTouchListener(new ExpandTouchListener(this));
        }
    }

    /**
     * Rotates the arrow to 0 degrees when open is true and to 180 when false. Given a single
     * target value, ObjectAnimator starts from the view's current rotation, so an arrow
     * interrupted at 90 degrees turns on from 90 rather than jumping.
     */
    public void animateArrow(ImageView arrowView, boolean open) {
        // Stops whatever rotation the shared field still holds, which may be on another row's
        // arrow, before the field is replaced below.
        if (rotationAnimator != null) rotationAnimator.cancel();
        if (open) {
            rotationAnimator = ObjectAnimator.ofFloat(arrowView, View.ROTATION, 0f);
        } else {
            rotationAnimator = ObjectAnimator.ofFloat(arrowView, View.ROTATION, 180f);
        }
        // Clearing the shared field at the end means the next call finds nothing to cancel.
        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                rotationAnimator = null;
            }
        });
        if (rotationAnimator != null) rotationAnimator.start();
    }

    @Override
    public int getItemCount() {
        // One row per capacity detail entry; an empty list shows no rows.
        return capacityDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry whose booking option equals ENQUIRE's weight gets that weight as its
        // type; any other value, including one matching no option, is treated as INSTANT, so only
        // two view types occur.
        if(capacityDetails.get(position).getBookingOption() == BookingOption.ENQUIRE.getWeight()){
            return BookingOption.ENQUIRE.getWeight();
        }else {
            return BookingOption.INSTANT.getWeight();
        }

    }

    /**
     * Wraps the instant layout's binding, whose root becomes the holder's itemView.
     */
    public static class InstantViewHolder extends RecyclerView.ViewHolder {
        public InstantTimingBinding binding;

        public InstantViewHolder(@NonNull InstantTimingBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Same as InstantViewHolder, for the enquire layout's binding.
     */
    public static class EnquireViewHolder extends RecyclerView.ViewHolder {
        public EnquireTimingBinding binding;

        public EnquireViewHolder(@NonNull EnquireTimingBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

}
