/*
 * Lists tour departure options, one row per entry of timings, in two row styles chosen by each
 * item's booking option. getItemViewType maps an option equal to ENQUIRE's weight to that weight
 * and every other option to INSTANT's weight. onCreateViewHolder inflates the matching layout,
 * checks that each of its seventeen child views exists and wraps them in a binding and holder.
 * onBindViewHolder repeats the type decision, casts to the matching holder and fills departure,
 * return and optional arrival views, putting departureLabel into the return-to-departure title.
 */
package app.tour;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.TourTimingBinding;
import app.databinding.TourTimingEnquireBinding;

import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.TourDatesCapacityDetailsEntity;
import com.mivero.domainv2.entities.enums.BookingOption;

import java.util.ArrayList;

public class TourTimingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference rather than copied, and read by getItemCount, getItemViewType and
     * onBindViewHolder, so changes to the list reach the screen only once the adapter is notified.
     */
    public ArrayList<TourDatesCapacityDetailsEntity> timings;
    /**
     * Substituted into R.string.return_to_departure2 on every row that has an arrival date; it is
     * read at bind time, so a new value affects only rows bound afterwards.
     */
    public String departureLabel;

    // Constructor to pass data
    public TourTimingAdapter(ArrayList<TourDatesCapacityDetailsEntity> timings, String departureLabel) {
        // Neither argument is checked; a null timings list makes getItemCount throw
        // NullPointerException.
        this.timings = timings;
        this.departureLabel = departureLabel;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it is ENQUIRE's weight or INSTANT's weight; any
        // value other than ENQUIRE's falls to the instant layout.
        if (viewType == BookingOption.ENQUIRE.getWeight()) {
            // Inflate the enquire timing layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tour_timing_enquire, parent, false);
            // i tracks the ID now being looked up. When a lookup returns null, control drops out
            // of the nesting with i still naming that view, and the exception below reports it.
            // Lookups run in a fixed order, so only the first missing view is named.
            int i = R.id.cl_departure;
            ConstraintLayout departureContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (departureContainer != null) {
                i = R.id.cl_origin;
                ConstraintLayout originContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (originContainer != null) {
                    i = R.id.cl_return;
                    ConstraintLayout clReturn = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (clReturn != null) {
                        i = R.id.divider_origin;
                        View dividerOrigin = ViewBindings.findChildViewById(view, i);
                        if (dividerOrigin != null) {
                            i = R.id.iv_origin;
                            ImageView ivOrigin = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (ivOrigin != null) {
                                i = R.id.iv_return;
                                ImageView ivReturn = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (ivReturn != null) {
                                    i = R.id.iv_timing_departure;
                                    ImageView ivTimingDeparture = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (ivTimingDeparture != null) {
                                        i = R.id.tv_departure_date;
                                        TextView tvDepartureDate = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (tvDepartureDate != null) {
                                            i = R.id.tv_departure_date_title;
                                            TextView tvDepartureDateTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvDepartureDateTitle != null) {
                                                i = R.id.tv_departure_time;
                                                TextView tvDepartureTime = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (tvDepartureTime != null) {
                                                    i = R.id.tv_origin_date;
                                                    TextView tvOriginDate = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (tvOriginDate != null) {
                                                        i = R.id.tv_origin_time;
                                                        TextView tvOriginTime = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (tvOriginTime != null) {
                                                            i = R.id.tv_origin_title;
                                                            TextView tvOriginTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (tvOriginTitle != null) {
                                                                i = R.id.tv_origin_title2;
                                                                TextView tvOriginTitle2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (tvOriginTitle2 != null) {
                                                                    i = R.id.tv_return_date;
                                                                    TextView tvReturnDate = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (tvReturnDate != null) {
                                                                        i = R.id.tv_return_time;
                                                                        TextView tvReturnTime = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (tvReturnTime != null) {
                                                                            i = R.id.tv_return_title;
                                                                            TextView tvReturnTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (tvReturnTitle != null) {
                                                                                // All seventeen lookups succeeded; the inflated root
                                                                                // must itself be a ConstraintLayout or this cast
                                                                                // throws ClassCastException.
                                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                TourTimingEnquireBinding binding = new TourTimingEnquireBinding(
                                                                                        rootView, departureContainer, originContainer, clReturn, dividerOrigin,
                                                                                        ivOrigin, ivReturn, ivTimingDeparture, tvDepartureDate,
                                                                                        tvDepartureDateTitle, tvDepartureTime, tvOriginDate, tvOriginTime,
                                                                                        tvOriginTitle, tvOriginTitle2, tvReturnDate, tvReturnTime,
                                                                                        tvReturnTitle
                                                                                );
                                                                                // This holder type must match the cast
                                                                                // onBindViewHolder makes for the enquire view type.
                                                                                return new TimingEnquireViewHolder(binding);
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
            // Reached only when some lookup returned null; getResourceName turns the ID in i into
            // its resource name, e.g. one ending in tv_return_title when only that view is absent.
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));


        } else {
            // Inflate the tour timing layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tour_timing, parent, false);
            // Same seventeen lookups in the same order as the enquire branch, run against
            // item_tour_timing, so both layouts must carry all these IDs with these view types.
            int i = R.id.cl_departure;
            ConstraintLayout departureContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (departureContainer != null) {
                i = R.id.cl_origin;
                ConstraintLayout originContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (originContainer != null) {
                    i = R.id.cl_return;
                    ConstraintLayout clReturn = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (clReturn != null) {
                        i = R.id.divider_origin;
                        View dividerOrigin = ViewBindings.findChildViewById(view, i);
                        if (dividerOrigin != null) {
                            i = R.id.iv_origin;
                            ImageView ivOrigin = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (ivOrigin != null) {
                                i = R.id.iv_return;
                                ImageView ivReturn = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (ivReturn != null) {
                                    i = R.id.iv_timing_departure;
                                    ImageView ivTimingDeparture = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (ivTimingDeparture != null) {
                                        i = R.id.tv_departure_date;
                                        TextView tvDepartureDate = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (tvDepartureDate != null) {
                                            i = R.id.tv_departure_date_title;
                                            TextView tvDepartureDateTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvDepartureDateTitle != null) {
                                                i = R.id.tv_departure_time;
                                                TextView tvDepartureTime = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (tvDepartureTime != null) {
                                                    i = R.id.tv_origin_date;
                                                    TextView tvOriginDate = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (tvOriginDate != null) {
                                                        i = R.id.tv_origin_time;
                                                        TextView tvOriginTime = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (tvOriginTime != null) {
                                                            i = R.id.tv_origin_title;
                                                            TextView tvOriginTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (tvOriginTitle != null) {
                                                                i = R.id.tv_origin_title2;
                                                                TextView tvOriginTitle2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (tvOriginTitle2 != null) {
                                                                    i = R.id.tv_return_date;
                                                                    TextView tvReturnDate = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (tvReturnDate != null) {
                                                                        i = R.id.tv_return_time;
                                                                        TextView tvReturnTime = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (tvReturnTime != null) {
                                                                            i = R.id.tv_return_title;
                                                                            TextView tvReturnTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (tvReturnTitle != null) {
                                                                                // All lookups succeeded; as in the enquire branch, a
                                                                                // root other than ConstraintLayout throws here.
                                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                TourTimingBinding binding = new TourTimingBinding(
                                                                                        rootView, departureContainer, originContainer, clReturn, dividerOrigin,
                                                                                        ivOrigin, ivReturn, ivTimingDeparture, tvDepartureDate,
                                                                                        tvDepartureDateTitle, tvDepartureTime, tvOriginDate, tvOriginTime,
                                                                                        tvOriginTitle, tvOriginTitle2, tvReturnDate, tvReturnTime,
                                                                                        tvReturnTitle
                                                                                );
                                                                                // Must match the TimingInstantViewHolder cast in
                                                                                // onBindViewHolder's non-enquire branch.
                                                                                return new TimingInstantViewHolder(binding);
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
            // Reached only on a failed lookup; the message names the view whose ID was left in i.
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));

        }
    }

    /**
     * Picks the branch by calling getItemViewType for the same position, so the cast agrees with
     * the holder onCreateViewHolder built for that type. Every view whose visibility can change is
     * set both ways, since recycled holders keep the state of the item they showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Get the timing entity at this position
        TourDatesCapacityDetailsEntity timingItem = timings.get(position);
        // Bind the data from the entity to the ViewHolder
        if (getItemViewType(position) == BookingOption.ENQUIRE.getWeight()) {
            // Sound only because this branch matches the enquire type, which onCreateViewHolder
            // always pairs with TimingEnquireViewHolder.
            TimingEnquireViewHolder viewHolder = (TimingEnquireViewHolder) holder;
            viewHolder.binding.tvDepartureDate.setText(timingItem.getPersianDepartureDate());
            // A null departure time hides the time view; the explicit VISIBLE in the other branch
            // undoes a GONE left by an earlier item on a recycled row.
            if (timingItem.getDepartureTime() != null) {
                viewHolder.binding.tvDepartureTime.setVisibility(View.VISIBLE);
                viewHolder.binding.tvDepartureTime.setText(timingItem.getDepartureTime().getTimeString());
            } else {
                viewHolder.binding.tvDepartureTime.setVisibility(View.GONE);
            }
            // getTimeReturns() is used without a null check, so an item without return info throws
            // NullPointerException here.
            viewHolder.binding.tvReturnDate.setText(timingItem.getTimeReturns().getPersianDate());
            // An empty return-time string hides the time view; a null string would throw here,
            // since equals is called on it.
            if (!timingItem.getTimeReturns().getReturnsTimeString().equals("")) {
                viewHolder.binding.tvReturnTime.setVisibility(View.VISIBLE);
                viewHolder.binding.tvReturnTime.setText(timingItem.getTimeReturns().getReturnsTimeString());
            } else {
                viewHolder.binding.tvReturnTime.setVisibility(View.GONE);
            }
            // The arrival date is written before the arrival check, so it is set even when the
            // origin block is about to be hidden, and written again in the visible branch.
            viewHolder.binding.tvOriginDate.setText(timingItem.getTimeReturns().getPersianArriveDate());

            // With no arrival date the origin block and its divider are both hidden; otherwise
            // both are shown and filled, so the divider never shows without the block.
            if (timingItem.getTimeReturns().getDateArrive() == null) {
                viewHolder.binding.dividerOrigin.setVisibility(View.GONE);
                viewHolder.binding.clOrigin.setVisibility(View.GONE);
            }else{

                viewHolder.binding.dividerOrigin.setVisibility(View.VISIBLE);
                viewHolder.binding.clOrigin.setVisibility(View.VISIBLE);
                // getString formats return_to_departure2 with departureLabel as its one argument.
                viewHolder.binding.tvOriginTitle.setText(viewHolder.itemView.getContext().getString(R.string.return_to_departure2, departureLabel));

                viewHolder.binding.tvOriginDate.setText(timingItem.getTimeReturns().getPersianArriveDate());
                // An empty arrival-time string hides only the time; the origin date and title stay
                // visible.
                if (!timingItem.getTimeReturns().getArriveTimeString().equals("")) {
                    viewHolder.binding.tvOriginTime.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvOriginTime.setText(timingItem.getTimeReturns().getArriveTimeString());
                } else {
                    viewHolder.binding.tvOriginTime.setVisibility(View.GONE);
                }
            }
        } else {

            // Same steps as the enquire branch, on the instant binding, except that the arrival
            // date is written only inside the visible branch.
            TimingInstantViewHolder viewHolder = (TimingInstantViewHolder) holder;
            viewHolder.binding.tvDepartureDate.setText(timingItem.getPersianDepartureDate());
            if (timingItem.getDepartureTime() != null) {
                viewHolder.binding.tvDepartureTime.setVisibility(View.VISIBLE);
                viewHolder.binding.tvDepartureTime.setText(timingItem.getDepartureTime().getTimeString());
            } else {
                viewHolder.binding.tvDepartureTime.setVisibility(View.GONE);
            }
            viewHolder.binding.tvReturnDate.setText(timingItem.getTimeReturns().getPersianDate());
            if (!timingItem.getTimeReturns().getReturnsTimeString().equals("")) {
                viewHolder.binding.tvReturnTime.setVisibility(View.VISIBLE);
                viewHolder.binding.tvReturnTime.setText(timingItem.getTimeReturns().getReturnsTimeString());
            } else {
                viewHolder.binding.tvReturnTime.setVisibility(View.GONE);
            }
            // Missing arrival date hides origin block and divider together, mirroring the enquire
            // branch.
            if (timingItem.getTimeReturns().getDateArrive() == null) {
                viewHolder.binding.dividerOrigin.setVisibility(View.GONE);
                viewHolder.binding.clOrigin.setVisibility(View.GONE);
            }else{
                viewHolder.binding.dividerOrigin.setVisibility(View.VISIBLE);
                viewHolder.binding.clOrigin.setVisibility(View.VISIBLE);
                viewHolder.binding.tvOriginTitle.setText(viewHolder.itemView.getContext().getString(R.string.return_to_departure2, departureLabel));
                viewHolder.binding.tvOriginDate.setText(timingItem.getTimeReturns().getPersianArriveDate());
                // equals on getArriveTimeString() throws if it returns null; an empty string hides
                // the time view.
                if (!timingItem.getTimeReturns().getArriveTimeString().equals("")) {
                    viewHolder.binding.tvOriginTime.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvOriginTime.setText(timingItem.getTimeReturns().getArriveTimeString());
                } else {
                    viewHolder.binding.tvOriginTime.setVisibility(View.GONE);
                }

            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Only the booking option decides the type: an option equal to ENQUIRE's weight yields
        // that weight, and any other option, unknown values included, yields INSTANT's weight. A
        // position outside the list throws IndexOutOfBoundsException.
        TourDatesCapacityDetailsEntity item = timings.get(position);
        if (item.getBookingOption() == BookingOption.ENQUIRE.getWeight()) {
            return BookingOption.ENQUIRE.getWeight();
        } else {
            return BookingOption.INSTANT.getWeight();
        }

    }

    @Override
    public int getItemCount() {
        // Return the number of items in the list
        return timings.size();
    }


    /**
     * Static, so it keeps no reference to the adapter; binding gives onBindViewHolder direct
     * access to the enquire row's views.
     */
    public static class TimingEnquireViewHolder extends RecyclerView.ViewHolder {
        public TourTimingEnquireBinding binding;

        public TimingEnquireViewHolder(@NonNull TourTimingEnquireBinding binding) {
            // The binding's root view becomes the holder's itemView, which RecyclerView attaches
            // and recycles.
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Static holder for every non-enquire row; its binding wraps the item_tour_timing views.
     */
    public static class TimingInstantViewHolder extends RecyclerView.ViewHolder {
        public TourTimingBinding binding;

        public TimingInstantViewHolder(@NonNull TourTimingBinding binding) {
            // The binding's root becomes itemView, whose context is used to format the origin
            // title.
            super(binding.root);
            this.binding = binding;
        }
    }
}
