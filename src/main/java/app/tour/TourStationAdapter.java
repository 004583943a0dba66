/*
 * Shows a tour's route as a vertical list of rows, one per leg: the departure, an optional
 * outbound transit stop, each destination, an optional return transit stop and the return.
 * getItemCount and onBindViewHolder share one position scheme, and that scheme depends on whether
 * departure and return each carry a transit. onBindViewHolder hands each position to one bind
 * method, which names the leg's start and end and fills in its transport details. The bind methods
 * share a pattern: the header through bindStationHeader, then the time row and the waiting row,
 * then a flight layout or a ground layout chosen by the transportation type id. Dates and times
 * for the first leg and for the leg leaving the last destination come from capacityDetails, not
 * from the location entities.
 */
package app.tour;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.TourStationBinding;
import dates.DateFormatter;
import app.media2.ImageUtils;
import app.social.action.Utils;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.DepartureLocationEntity;
import com.mivero.domainv2.entities.common.tour.DestinationLocationEntity;
import com.mivero.domainv2.entities.common.tour.ReturnLocationEntity;
import com.mivero.domainv2.entities.common.tour.TimeEntity;
import com.mivero.domainv2.entities.common.tour.TimeReturnEntity;
import com.mivero.domainv2.entities.common.tour.TourDatesCapacityDetailsEntity;
import com.mivero.domainv2.entities.common.tour.TransitEntity;
import com.mivero.domainv2.entities.enums.TransportationType;

import java.util.ArrayList;

/**
 * Raw RecyclerView.Adapter with no holder type parameter, so onBindViewHolder casts each holder to
 * StationViewHolder. getItemViewType is not overridden, so there is a single view type and one row
 * layout.
 */
public class TourStationAdapter extends RecyclerView.Adapter {
    /**
     * Start of the route. When its transit is non-null, getItemCount adds one row: position 0 then
     * ends at the transit, and position 1 runs from the transit to the first destination.
     */
    public final DepartureLocationEntity departure;
    /**
     * Ordered stops. Consecutive pairs become middle rows, so n destinations give n-1
     * destination-to-destination legs, plus the legs that join them to the departure and the
     * return.
     */
    public final ArrayList<DestinationLocationEntity> destinations;
    /**
     * End of the route. A non-null transit adds one row, and the route then closes with
     * bindStationWithTransit followed by bindReturnStation instead of bindLastStation.
     */
    public final ReturnLocationEntity returnLocation;
    /**
     * Supplies the departure date and time for the first row and the return times for the row
     * leaving the last destination. It is read on every bind, so replacing it affects only rows
     * bound afterwards.
     */
    public TourDatesCapacityDetailsEntity capacityDetails;

    /**
     * Stores the given objects as they are, with no null checks. getItemCount dereferences
     * departure, destinations and returnLocation, so all three must be non-null before the adapter
     * is attached.
     */
    public TourStationAdapter(TourDatesCapacityDetailsEntity capacityDetails, DepartureLocationEntity departure, ArrayList<DestinationLocationEntity> destinations, ReturnLocationEntity returnLocation) {
        this.capacityDetails = capacityDetails;
        this.departure = departure;
        this.destinations = destinations;
        this.returnLocation = returnLocation;
    }

    /**
     * Inflates the single row layout and resolves all of its child views once per holder. Later
     * binds then reuse the cached TourStationBinding instead of searching the view tree on every
     * scroll.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.fragment.app.n_2.inflate(parent, R.layout.item_tour_station_indep, parent, false);
        // Views looked up through requireView must exist in the layout, or creation fails with the
        // resource name. Views looked up directly through ViewBindings may be null in the binding.
        ConstraintLayout clAirline = (ConstraintLayout) requireView(view, R.id.cl_airline);
        ConstraintLayout clAirlineDetails = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_airline_details);
        ConstraintLayout clAirlineDirection = (ConstraintLayout) requireView(view, R.id.cl_airline_direction);
        ConstraintLayout clAirport = (ConstraintLayout) requireView(view, R.id.cl_airport);
        ConstraintLayout clAirportEnd = (ConstraintLayout) requireView(view, R.id.cl_airport_end);
        ConstraintLayout clAirportStart = (ConstraintLayout) requireView(view, R.id.cl_airport_start);
        ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_content);
        ConstraintLayout clDesc = (ConstraintLayout) requireView(view, R.id.cl_desc);
        ConstraintLayout clFlightAirlineDirection = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_flight_airline_direction);
        ConstraintLayout clFlightNumber = (ConstraintLayout) requireView(view, R.id.cl_flight_number);
        ConstraintLayout clScaleWeight = (ConstraintLayout) requireView(view, R.id.cl_scale_weight);
        View dashStartTime = requireView(view, R.id.dash_start_time);
        View dividerDash = ViewBindings.findChildViewById(view, R.id.divider_dash);
        ImageView ivAirline = (ImageView) requireView(view, R.id.iv_airline);
        ImageView ivAirlineEnd = (ImageView) requireView(view, R.id.iv_airline_end);
        ImageView ivAirlineStart = (ImageView) requireView(view, R.id.iv_airline_start);
        View ivDotted = requireView(view, R.id.iv_dotted);
        View ivDottedEnd = requireView(view, R.id.iv_dotted_end);
        View ivDottedFull = requireView(view, R.id.iv_dotted_full);
        View ivDottedSmall = requireView(view, R.id.iv_dotted_small);
        View ivDottedStart = requireView(view, R.id.iv_dotted_start);
        ImageView ivFlightNumber = (ImageView) requireView(view, R.id.iv_flight_number);
        ImageView ivScaleWeight = (ImageView) requireView(view, R.id.iv_scale_weight);
        ImageView ivStation = (ImageView) requireView(view, R.id.iv_station);
        ImageView ivVehicle = (ImageView) requireView(view, R.id.iv_vehicle);
        LinearLayout llAirportEnd = (LinearLayout) requireView(view, R.id.ll_airport_end);
        LinearLayout llEndTime = (LinearLayout) requireView(view, R.id.ll_end_time);
        View llFlightDuration = requireView(view, R.id.ll_flight_duration);
        LinearLayout llStartTime = (LinearLayout) requireView(view, R.id.ll_start_time);
        ConstraintLayout llTime = (ConstraintLayout) requireView(view, R.id.ll_time);
        TextView tvAirline = (TextView) requireView(view, R.id.tv_airline);
        TextView tvAirportEnd = (TextView) requireView(view, R.id.tv_airport_end);
        TextView tvAirportStart = (TextView) requireView(view, R.id.tv_airport_start);
        TextView tvDesc = (TextView) requireView(view, R.id.tv_desc);
        TextView tvEndTime = (TextView) requireView(view, R.id.tv_end_time);
        TextView tvFlightDuration = (TextView) requireView(view, R.id.tv_flight_duration);
        TextView tvFlightDurationTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_flight_duration_title);
        TextView tvFlightNumber = (TextView) requireView(view, R.id.tv_flight_number);
        TextView tvFlightNumberTitle = (TextView) requireView(view, R.id.tv_flight_number_title);
        TextView tvLocationEnd = (TextView) requireView(view, R.id.tv_location_end);
        TextView tvScaleWeight = (TextView) requireView(view, R.id.tv_scale_weight);
        TextView tvScaleWeightKg = (TextView) requireView(view, R.id.tv_scale_weight_kg);
        TextView tvScaleWeightTitle = (TextView) requireView(view, R.id.tv_scale_weight_title);
        TextView tvStartDate = (TextView) requireView(view, R.id.tv_start_date);
        TextView tvStartTime = (TextView) requireView(view, R.id.tv_start_time);
        TextView tvStation = (TextView) requireView(view, R.id.tv_station);
        TextView tvWaitingDuration = (TextView) requireView(view, R.id.tv_waiting_duration);
        TextView tvWaitingTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_waiting_title);
        // The constructor arguments are positional, so adding or removing a view means keeping
        // this list in the same order as the TourStationBinding constructor parameters. The root
        // is cast to ConstraintLayout, so the layout's root element must be one.
        TourStationBinding binding = new TourStationBinding((ConstraintLayout) view, clAirline, clAirlineDetails,
                clAirlineDirection, clAirport, clAirportEnd, clAirportStart,
                clContent, clDesc, clFlightAirlineDirection, clFlightNumber,
                clScaleWeight, dashStartTime, dividerDash, ivAirline, ivAirlineEnd,
                ivAirlineStart, ivDotted, ivDottedEnd, ivDottedFull, ivDottedSmall,
                ivDottedStart, ivFlightNumber, ivScaleWeight, ivStation, ivVehicle,
                llAirportEnd, llEndTime, llFlightDuration, llStartTime,
                llTime, tvAirline, tvAirportEnd, tvAirportStart,
                tvDesc, tvEndTime, tvFlightDuration, tvFlightDurationTitle, tvFlightNumber,
                tvFlightNumberTitle, tvLocationEnd, tvScaleWeight, tvScaleWeightKg, tvScaleWeightTitle,
                tvStartDate, tvStartTime, tvStation, tvWaitingDuration, tvWaitingTitle);
        return new StationViewHolder(binding);
    }

    // looks up a view the layout must contain, failing with its resource name when absent
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Maps a position to a leg. With n destinations and no transits, the rows are departure→d0,
     * then d(i-1)→d(i) for i from 1 to n-1, then d(n-1)→return city. Each transit adds one row at
     * its end of the list. A position not handled by an earlier return falls through to
     * bindReturnStation, which happens only for the last row when the return has a transit.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates StationViewHolder.
        StationViewHolder stationViewHolder = (StationViewHolder) holder;
        //departure location
        if (departure.getTransit() == null) {
            // Needs at least one destination, since the departure leg ends at destinations.get(0).
            if (position == 0) {
                bindDeparture(departure, destinations.get(position), stationViewHolder);
                return;
            } else if (returnLocation.getTransit() == null) {
                if (position == getItemCount() - 1) bindLastStation(destinations.get(position - 1), returnLocation, stationViewHolder);
                else bindMiddleStation(destinations.get(position - 1), destinations.get(position), stationViewHolder);
                return;
            } else if (position < destinations.size()) {
                bindMiddleStation(destinations.get(position - 1), destinations.get(position), stationViewHolder);
                return;
            } else if (position == destinations.size()) {
                bindStationWithTransit(destinations.get(position - 1),returnLocation.getTransit(),stationViewHolder);
                return;
            }
        } else {
            // Outbound transit: position 0 ends at the transit and position 1 runs from the
            // transit to the first destination. Destinations therefore shift by two, and later
            // rows use position - 2 as the leg's start.
            if (position == 0) {
                bindDepartureWithTransit(departure, stationViewHolder);
                return;
            } else if (position == 1) {
                bindTransitStation(departure.getTransit(), destinations.get(position - 1), stationViewHolder);
                return;
            } else if (returnLocation.getTransit() == null) {
                // Here count is n+2, so position - 1 == count - 2 selects the last position, n+1.
                // There destinations.size() - 1 equals position - 2. For n=2: row 2 is d0→d1 and
                // row 3 is d1→return city.
                if (position - 1 == getItemCount() - 2) bindLastStation(destinations.get(destinations.size() - 1), returnLocation, stationViewHolder);
                else
                    bindMiddleStation(destinations.get(position - 2), destinations.get(position - 1), stationViewHolder);
                return;
            } else {
                if ((position - 2) < destinations.size() - 1) {
                    bindMiddleStation(destinations.get(position - 2), destinations.get(position - 1), stationViewHolder);
                    return;
                } else if (position - 1 != getItemCount() - 2) {
                    bindStationWithTransit(destinations.get(position - 2),returnLocation.getTransit(),stationViewHolder);
                    return;
                }
            }
        }
        //return location
        bindReturnStation(returnLocation, stationViewHolder);
    }

    /**
     * Binds the leg from the outbound transit stop to the first destination. The header shows the
     * transit location with the sign_post icon and the small dotted piece. No time row is shown,
     * and the waiting row shows the transit's waiting time when that time is non-null. Transport
     * details come from the transit's own transportation.
     */
    private void bindTransitStation(TransitEntity transit, DestinationLocationEntity destination, StationViewHolder stationViewHolder) {
        bindStationHeader(stationViewHolder.binding, View.VISIBLE, R.drawable.sign_post, R.color.second_color, transit.getLocation().getName(), R.drawable.vertical_dotted_second_color);
        bindReturnTime(stationViewHolder.binding, false, null);
        bindWaitingTime(stationViewHolder.binding, true, transit.getWaitingTime());

        // The flight layout is used only when the type id equals AIRPLANE's weight; any other id
        // takes the ground layout. The same test chooses the layout in every bind method.
        if (transit.getTransportation() != null && transit.getTransportation().getTransportationTypeId() == TransportationType.AIRPLANE.getWeight()) {
            // The airline photo is loaded with Glide tied to the row's itemView, and
            // airplane_front is passed to ImageUtils.requestOptions for the request.
            stationViewHolder.binding.tvAirline.setText(transit.getTransportation().getFlightInfo().getAirline().getName());
            stationViewHolder.binding.clFlightNumber.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            //flight section
            stationViewHolder.binding.tvFlightNumber.setText(transit.getTransportation().getFlightInfo().getFlightNumber());
            //Max allowed baggage section
            stationViewHolder.binding.tvScaleWeight.setText(String.valueOf(transit.getTransportation().getFlightInfo().getMaxAllowedBaggage()));
            //airline side
            Glide.with(stationViewHolder.itemView)
                    .load(transit.getTransportation().getFlightInfo().getAirline().getPhotoUrl())
                    .apply(ImageUtils.requestOptions(R.drawable.airplane_front))
                    .into(stationViewHolder.binding.ivAirline);
            stationViewHolder.binding.tvAirportStart.setText(transit.getTransportation().getFlightInfo().getAirportFromName());
            // The end airport is joined after a dash separator so it reads on from tvAirportStart.
            // Ground layouts set this view to an empty string, so a recycled row does not keep an
            // airport from an earlier flight.
            stationViewHolder.binding.tvAirportEnd.setText(Utils.newBuilder(" - ").append(transit.getTransportation().getFlightInfo().getAirportToName()).append("").toString());
            stationViewHolder.binding.tvFlightDuration.setText(transit.getTransportation().getFlightInfo().getFlightDuration().getTimeString());
            stationViewHolder.binding.llFlightDuration.setVisibility(View.VISIBLE);
            // Called last in this branch because it also sets llFlightDuration. Passing false
            // keeps the duration visible and switches the line to the split dotted pieces around
            // the vehicle icon.
            setTransportVisibility(stationViewHolder, false);

        } else {
            // Called first in the ground branch. It hides llFlightDuration and the vehicle icon
            // and shows the single full dotted line; the later GONE for llFlightDuration keeps
            // that state.
            setTransportVisibility(stationViewHolder, true);
            stationViewHolder.binding.tvAirline.setText(transit.getTransportation().getTransportationType().getName());
            stationViewHolder.binding.tvAirportStart.setText(transit.getLocation().getName());
            stationViewHolder.binding.tvAirportEnd.setText("");
            // INVISIBLE keeps the flight number block's space in the layout, while the baggage
            // block is set GONE and removed from it.
            stationViewHolder.binding.clFlightNumber.setVisibility(View.INVISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.GONE);
            stationViewHolder.binding.llFlightDuration.setVisibility(View.GONE);
            // Ground legs show the transportation's large car icon in ivAirline, the view that
            // holds the airline logo in the flight layout.
            stationViewHolder.binding.ivAirline.setImageResource(transit.getTransportation().getCarIconIndepLarge());
            // The description block is shown only for non-null, non-empty text, after a fixed
            // label prefix. Otherwise it is hidden, so a recycled row does not show an older
            // description.
            if (transit.getTransportation() == null || transit.getTransportation().getTransportationDescription() == null || transit.getTransportation().getTransportationDescription().equals("")) {
                stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            } else {
                stationViewHolder.binding.clDesc.setVisibility(View.VISIBLE);
                stationViewHolder.binding.tvDesc.setText(Utils.newBuilder("توضیحات: ").append(transit.getTransportation().getTransportationDescription()).toString());
            }
        }
        // Set after both branches, so every leg gets its small vehicle icon whatever its type,
        // though setTransportVisibility leaves ivVehicle visible only in the flight layout.
        stationViewHolder.binding.ivVehicle.setImageResource(transit.getTransportation().getCarIconIndep());
        // The row ends at the first destination, the stop that follows the outbound transit.
        stationViewHolder.binding.tvLocationEnd.setText(destination.getLocation().getName());
    }

    /**
     * Binds the first row when the departure has a transit. The header names the departure city
     * without the small dotted piece, the time row shows the departure date and time from
     * capacityDetails, and the leg ends at the transit location. Transport details come from the
     * departure's own transportation; the transit's transportation is shown on the next row by
     * bindTransitStation.
     */
    private void bindDepartureWithTransit(DepartureLocationEntity departure, StationViewHolder stationViewHolder) {
        TransitEntity transit = departure.getTransit();
        bindStationHeader(stationViewHolder.binding, View.GONE, R.drawable.origin, R.color.second_color, departure.getCity().getName(), R.drawable.vertical_dotted_second_color);
        // Date and time come from capacityDetails, not from the departure entity. A null departure
        // time leaves only the date visible.
        bindDepartureTime(stationViewHolder.binding, true, capacityDetails.getDepartureDate(), capacityDetails.getDepartureTime());
        bindWaitingTime(stationViewHolder.binding, false, null);

        if (departure.getTransportation() != null && departure.getTransportation().getTransportationTypeId() == TransportationType.AIRPLANE.getWeight()) {
            stationViewHolder.binding.tvAirline.setText(departure.getTransportation().getFlightInfo().getAirline().getName());
            stationViewHolder.binding.clFlightNumber.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            //flight section
            stationViewHolder.binding.tvFlightNumber.setText(departure.getTransportation().getFlightInfo().getFlightNumber());
            //Max allowed baggage section
            stationViewHolder.binding.tvScaleWeight.setText(String.valueOf(departure.getTransportation().getFlightInfo().getMaxAllowedBaggage()));
            //airline side
            Glide.with(stationViewHolder.itemView)
                    .load(departure.getTransportation().getFlightInfo().getAirline().getPhotoUrl())
                    .apply(ImageUtils.requestOptions(R.drawable.airplane_front))
                    .into(stationViewHolder.binding.ivAirline);
            stationViewHolder.binding.tvAirportStart.setText(departure.getTransportation().getFlightInfo().getAirportFromName());
            stationViewHolder.binding.tvAirportEnd.setText(Utils.newBuilder(" - ").append(departure.getTransportation().getFlightInfo().getAirportToName()).append("").toString());
            stationViewHolder.binding.tvFlightDuration.setText(departure.getTransportation().getFlightInfo().getFlightDuration().getTimeString());
            stationViewHolder.binding.llFlightDuration.setVisibility(View.VISIBLE);
            setTransportVisibility(stationViewHolder, false);

        } else {
            setTransportVisibility(stationViewHolder, true);
            stationViewHolder.binding.tvAirline.setText(departure.getTransportation().getTransportationType().getName());
            stationViewHolder.binding.llFlightDuration.setVisibility(View.GONE);
            stationViewHolder.binding.tvAirportEnd.setText("");
            stationViewHolder.binding.clFlightNumber.setVisibility(View.INVISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.GONE);
            if (departure.getTransportation() == null || departure.getTransportation().getTransportationDescription() == null || departure.getTransportation().getTransportationDescription().equals("")) {
                stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            } else {
                stationViewHolder.binding.clDesc.setVisibility(View.VISIBLE);
                stationViewHolder.binding.tvDesc.setText(Utils.newBuilder("توضیحات: ").append(departure.getTransportation().getTransportationDescription()).toString());
            }
            stationViewHolder.binding.ivAirline.setImageResource(departure.getTransportation().getCarIconIndepLarge());
        }
        stationViewHolder.binding.ivVehicle.setImageResource(departure.getTransportation().getCarIconIndep());
        // Ends the leg at the transit location held in the local transit variable, read from the
        // departure at the start of the method.
        stationViewHolder.binding.tvLocationEnd.setText(transit.getLocation().getName());
    }

    /**
     * Binds the first row when the departure has no transit. It matches bindDepartureWithTransit
     * except that the leg ends at the given destination, and a ground leg shows
     * departure.getPreciseLocation() as its start text.
     */
    private void bindDeparture(DepartureLocationEntity departure, DestinationLocationEntity destination, StationViewHolder stationViewHolder) {
        bindStationHeader(stationViewHolder.binding, View.GONE, R.drawable.origin, R.color.second_color, departure.getCity().getName(), R.drawable.vertical_dotted_second_color);
        bindDepartureTime(stationViewHolder.binding, true, capacityDetails.getDepartureDate(), capacityDetails.getDepartureTime());
        bindWaitingTime(stationViewHolder.binding, false, null);

        if (departure.getTransportation() != null && departure.getTransportation().getTransportationTypeId() == TransportationType.AIRPLANE.getWeight()) {
            stationViewHolder.binding.tvAirline.setText(departure.getTransportation().getFlightInfo().getAirline().getName());
            stationViewHolder.binding.clFlightNumber.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            //flight section
            stationViewHolder.binding.tvFlightNumber.setText(departure.getTransportation().getFlightInfo().getFlightNumber());
            //Max allowed baggage section
            stationViewHolder.binding.tvScaleWeight.setText(String.valueOf(departure.getTransportation().getFlightInfo().getMaxAllowedBaggage()));
            //airline side
            Glide.with(stationViewHolder.itemView)
                    .load(departure.getTransportation().getFlightInfo().getAirline().getPhotoUrl())
                    .apply(ImageUtils.requestOptions(R.drawable.airplane_front))
                    .into(stationViewHolder.binding.ivAirline);
            stationViewHolder.binding.tvAirportEnd.setText(Utils.newBuilder(" - ").append(departure.getTransportation().getFlightInfo().getAirportToName()).append("").toString());
            stationViewHolder.binding.tvAirportStart.setText(departure.getTransportation().getFlightInfo().getAirportFromName());
            stationViewHolder.binding.tvFlightDuration.setText(departure.getTransportation().getFlightInfo().getFlightDuration().getTimeString());
            stationViewHolder.binding.llFlightDuration.setVisibility(View.VISIBLE);
            setTransportVisibility(stationViewHolder, false);

        } else {
            setTransportVisibility(stationViewHolder, true);
            stationViewHolder.binding.tvAirline.setText(departure.getTransportation().getTransportationType().getName());
            stationViewHolder.binding.ivAirline.setImageResource(departure.getTransportation().getCarIconIndepLarge());
            // Ground departures show the departure's precise location string where flights show
            // the origin airport name.
            stationViewHolder.binding.tvAirportStart.setText(departure.getPreciseLocation());
            stationViewHolder.binding.llFlightDuration.setVisibility(View.GONE);
            stationViewHolder.binding.tvAirportEnd.setText("");
            stationViewHolder.binding.clFlightNumber.setVisibility(View.INVISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.GONE);
            if (departure.getTransportation() == null || departure.getTransportation().getTransportationDescription() == null || departure.getTransportation().getTransportationDescription().equals("")) {
                stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            } else {
                stationViewHolder.binding.clDesc.setVisibility(View.VISIBLE);
                stationViewHolder.binding.tvDesc.setText(Utils.newBuilder("توضیحات: ").append(departure.getTransportation().getTransportationDescription()).toString());
            }
        }
        stationViewHolder.binding.ivVehicle.setImageResource(departure.getTransportation().getCarIconIndep());
        stationViewHolder.binding.tvLocationEnd.setText(destination.getLocation().getName());
    }

    /**
     * Binds the leg from the last destination to the return city when the return has no transit.
     * The header uses the location_tick icon with the primary_shade02 tint and line, and the time
     * row shows the return times from capacityDetails.
     */
    public final void bindLastStation(DestinationLocationEntity middle, ReturnLocationEntity returnLocationEntity, StationViewHolder stationViewHolder) {
        bindStationHeader(stationViewHolder.binding, View.VISIBLE, R.drawable.location_tick, R.color.primary_shade02, middle.getLocation().getName(), R.drawable.vertical_dotted_primary_shade02);
        // capacityDetails.getTimeReturns() must be non-null here, because bindReturnTime reads it
        // as soon as show is true.
        bindReturnTime(stationViewHolder.binding, true, capacityDetails.getTimeReturns());
        bindWaitingTime(stationViewHolder.binding, false, null);

        if (middle.getTransportation() != null && middle.getTransportation().getTransportationTypeId() == TransportationType.AIRPLANE.getWeight()) {
            stationViewHolder.binding.tvAirline.setText(middle.getTransportation().getFlightInfo().getAirline().getName());
            stationViewHolder.binding.clFlightNumber.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            //flight section
            stationViewHolder.binding.tvFlightNumber.setText(middle.getTransportation().getFlightInfo().getFlightNumber());
            //Max allowed baggage section
            stationViewHolder.binding.tvScaleWeight.setText(String.valueOf(middle.getTransportation().getFlightInfo().getMaxAllowedBaggage()));
            //airline side
            Glide.with(stationViewHolder.itemView)
                    .load(middle.getTransportation().getFlightInfo().getAirline().getPhotoUrl())
                    .apply(ImageUtils.requestOptions(R.drawable.airplane_front))
                    .into(stationViewHolder.binding.ivAirline);
            stationViewHolder.binding.tvAirportStart.setText(middle.getTransportation().getFlightInfo().getAirportFromName());
            stationViewHolder.binding.tvAirportEnd.setText(Utils.newBuilder(" - ").append(middle.getTransportation().getFlightInfo().getAirportToName()).append("").toString());
            stationViewHolder.binding.tvFlightDuration.setText(middle.getTransportation().getFlightInfo().getFlightDuration().getTimeString());
            stationViewHolder.binding.llTime.setVisibility(View.VISIBLE);
            stationViewHolder.binding.llFlightDuration.setVisibility(View.VISIBLE);
            setTransportVisibility(stationViewHolder, false);

        } else {
            setTransportVisibility(stationViewHolder, true);
            stationViewHolder.binding.tvAirline.setText(middle.getTransportation().getTransportationType().getName());
            stationViewHolder.binding.tvAirportStart.setText(middle.getLocation().getName());
            stationViewHolder.binding.tvAirportEnd.setText("");
            stationViewHolder.binding.clFlightNumber.setVisibility(View.INVISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.GONE);
            stationViewHolder.binding.llFlightDuration.setVisibility(View.GONE);
            stationViewHolder.binding.ivAirline.setImageResource(middle.getTransportation().getCarIconIndepLarge());
            if (middle.getTransportation() == null || middle.getTransportation().getTransportationDescription() == null || middle.getTransportation().getTransportationDescription().equals("")) {
                stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            } else {
                stationViewHolder.binding.clDesc.setVisibility(View.VISIBLE);
                stationViewHolder.binding.tvDesc.setText(Utils.newBuilder("توضیحات: ").append(middle.getTransportation().getTransportationDescription()).toString());
            }
        }
        stationViewHolder.binding.ivVehicle.setImageResource(middle.getTransportation().getCarIconIndep());
        // The leg ends at the return entity's city name, not at a destination's location.
        stationViewHolder.binding.tvLocationEnd.setText(returnLocationEntity.getCity().getName());
    }

    /**
     * Binds a leg between two consecutive destinations, with the time and waiting rows hidden. All
     * transport details come from middle's transportation; nextStation supplies only the name at
     * the end of the leg.
     */
    public final void bindMiddleStation(DestinationLocationEntity middle, DestinationLocationEntity nextStation, StationViewHolder stationViewHolder) {
        bindStationHeader(stationViewHolder.binding, View.VISIBLE, R.drawable.location_tick, R.color.second_color, middle.getLocation().getName(), R.drawable.vertical_dotted_second_color);
        bindReturnTime(stationViewHolder.binding, false, null);
        bindWaitingTime(stationViewHolder.binding, false, null);

        if (middle.getTransportation() != null && middle.getTransportation().getTransportationTypeId() == TransportationType.AIRPLANE.getWeight()) {
            stationViewHolder.binding.tvAirline.setText(middle.getTransportation().getFlightInfo().getAirline().getName());
            stationViewHolder.binding.clFlightNumber.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            //flight section
            stationViewHolder.binding.tvFlightNumber.setText(middle.getTransportation().getFlightInfo().getFlightNumber());
            //Max allowed baggage section
            stationViewHolder.binding.tvScaleWeight.setText(String.valueOf(middle.getTransportation().getFlightInfo().getMaxAllowedBaggage()));
            //airline side
            Glide.with(stationViewHolder.itemView)
                    .load(middle.getTransportation().getFlightInfo().getAirline().getPhotoUrl())
                    .apply(ImageUtils.requestOptions(R.drawable.airplane_front))
                    .into(stationViewHolder.binding.ivAirline);
            stationViewHolder.binding.tvAirportStart.setText(middle.getTransportation().getFlightInfo().getAirportFromName());
            stationViewHolder.binding.tvAirportEnd.setText(Utils.newBuilder(" - ").append(middle.getTransportation().getFlightInfo().getAirportToName()).append("").toString());
            stationViewHolder.binding.tvFlightDuration.setText(middle.getTransportation().getFlightInfo().getFlightDuration().getTimeString());
            stationViewHolder.binding.llFlightDuration.setVisibility(View.VISIBLE);
            setTransportVisibility(stationViewHolder, false);

        } else {
            setTransportVisibility(stationViewHolder, true);
            stationViewHolder.binding.tvAirline.setText(middle.getTransportation().getTransportationType().getName());
            stationViewHolder.binding.tvAirportStart.setText(middle.getLocation().getName());
            stationViewHolder.binding.tvAirportEnd.setText("");
            stationViewHolder.binding.clFlightNumber.setVisibility(View.INVISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.GONE);
            stationViewHolder.binding.llFlightDuration.setVisibility(View.GONE);
            stationViewHolder.binding.ivAirline.setImageResource(middle.getTransportation().getCarIconIndepLarge());
            if (middle.getTransportation() == null || middle.getTransportation().getTransportationDescription() == null || middle.getTransportation().getTransportationDescription().equals("")) {
                stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            } else {
                stationViewHolder.binding.clDesc.setVisibility(View.VISIBLE);
                stationViewHolder.binding.tvDesc.setText(Utils.newBuilder("توضیحات: ").append(middle.getTransportation().getTransportationDescription()).toString());
            }
        }
        stationViewHolder.binding.ivVehicle.setImageResource(middle.getTransportation().getCarIconIndep());
        stationViewHolder.binding.tvLocationEnd.setText(nextStation.getLocation().getName());
    }

    /**
     * Binds the leg from the last destination to the return transit stop. It shows the return
     * times like bindLastStation, but pairs the second_color tint with the primary_shade02 line,
     * and the end name comes from the transit location.
     */
    public final void bindStationWithTransit(DestinationLocationEntity middle, TransitEntity transit, StationViewHolder stationViewHolder) {
        bindStationHeader(stationViewHolder.binding, View.VISIBLE, R.drawable.location_tick, R.color.second_color, middle.getLocation().getName(), R.drawable.vertical_dotted_primary_shade02);
        bindReturnTime(stationViewHolder.binding, true, capacityDetails.getTimeReturns());
        bindWaitingTime(stationViewHolder.binding, false, null);

        if (middle.getTransportation() != null && middle.getTransportation().getTransportationTypeId() == TransportationType.AIRPLANE.getWeight()) {
            stationViewHolder.binding.tvAirline.setText(middle.getTransportation().getFlightInfo().getAirline().getName());
            stationViewHolder.binding.clFlightNumber.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            //flight section
            stationViewHolder.binding.tvFlightNumber.setText(middle.getTransportation().getFlightInfo().getFlightNumber());
            //Max allowed baggage section
            stationViewHolder.binding.tvScaleWeight.setText(String.valueOf(middle.getTransportation().getFlightInfo().getMaxAllowedBaggage()));
            //airline side
            Glide.with(stationViewHolder.itemView)
                    .load(middle.getTransportation().getFlightInfo().getAirline().getPhotoUrl())
                    .apply(ImageUtils.requestOptions(R.drawable.airplane_front))
                    .into(stationViewHolder.binding.ivAirline);
            stationViewHolder.binding.tvAirportStart.setText(middle.getTransportation().getFlightInfo().getAirportFromName());
            stationViewHolder.binding.tvAirportEnd.setText(Utils.newBuilder(" - ").append(middle.getTransportation().getFlightInfo().getAirportToName()).append("").toString());
            stationViewHolder.binding.tvLocationEnd.setText(transit.getLocation().getName());
            stationViewHolder.binding.tvFlightDuration.setText(middle.getTransportation().getFlightInfo().getFlightDuration().getTimeString());
            stationViewHolder.binding.llFlightDuration.setVisibility(View.VISIBLE);
            setTransportVisibility(stationViewHolder, false);

        } else {
            setTransportVisibility(stationViewHolder, true);
            stationViewHolder.binding.tvAirline.setText(middle.getTransportation().getTransportationType().getName());
            stationViewHolder.binding.tvAirportStart.setText(middle.getLocation().getName());
            stationViewHolder.binding.tvAirportEnd.setText("");
            stationViewHolder.binding.clFlightNumber.setVisibility(View.INVISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.GONE);
            stationViewHolder.binding.llFlightDuration.setVisibility(View.GONE);
            stationViewHolder.binding.ivAirline.setImageResource(middle.getTransportation().getCarIconIndepLarge());
            if (middle.getTransportation() == null || middle.getTransportation().getTransportationDescription() == null || middle.getTransportation().getTransportationDescription().equals("")) {
                stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            } else {
                stationViewHolder.binding.clDesc.setVisibility(View.VISIBLE);
                stationViewHolder.binding.tvDesc.setText(Utils.newBuilder("توضیحات: ").append(middle.getTransportation().getTransportationDescription()).toString());
            }
        }
        stationViewHolder.binding.ivVehicle.setImageResource(middle.getTransportation().getCarIconIndep());
        stationViewHolder.binding.tvLocationEnd.setText(transit.getLocation().getName());
        if (middle.getTransportation() == null || middle.getTransportation().getTransportationTypeId() != TransportationType.AIRPLANE.getWeight()) {
            if (transit.getTransportation() != null && transit.getTransportation().getTransportationTypeId() == TransportationType.SHIP.getWeight()) {
                stationViewHolder.binding.tvLocationEnd.setText(transit.getLocation().getName());
            } else if ((middle.getTransportation() != null && middle.getTransportation().getTransportationTypeId() == TransportationType.BUS.getWeight())
                    || (middle.getTransportation() != null && middle.getTransportation().getTransportationTypeId() == TransportationType.TRAIN.getWeight())) {
                stationViewHolder.binding.tvLocationEnd.setText(transit.getLocation().getName());
            }
        }
    }

    /**
     * Binds the final row when the return has a transit. The header names the transit location
     * with the sign_post icon and the time row is hidden, and the leg runs to the return city
     * using the transit's transportation. Only in the flight layout does the waiting row show the
     * transit's waiting time; the ground layout hides it.
     */
    public final void bindReturnStation(ReturnLocationEntity returnLocationEntity, StationViewHolder stationViewHolder) {
        // getTransit() is read without a null check, which holds because onBindViewHolder reaches
        // this method only when the return has a transit.
        bindStationHeader(stationViewHolder.binding,View.VISIBLE, R.drawable.sign_post, R.color.primary_shade02, returnLocationEntity.getTransit().getLocation().getName(), R.drawable.vertical_dotted_primary_shade02);
        // With show false only llTime is hidden; the null date and time are never read.
        bindDepartureTime(stationViewHolder.binding, false, null, null);

        if (returnLocationEntity.getTransit().getTransportation() != null && returnLocationEntity.getTransit().getTransportation().getTransportationTypeId() == TransportationType.AIRPLANE.getWeight()) {
            bindWaitingTime(stationViewHolder.binding, true, returnLocationEntity.getTransit().getWaitingTime());

            stationViewHolder.binding.tvAirline.setText(returnLocationEntity.getTransit().getTransportation().getFlightInfo().getAirline().getName());
            stationViewHolder.binding.clFlightNumber.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.VISIBLE);
            stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            //flight section
            stationViewHolder.binding.tvFlightNumber.setText(returnLocationEntity.getTransit().getTransportation().getFlightInfo().getFlightNumber());
            //Max allowed baggage section
            stationViewHolder.binding.tvScaleWeight.setText(String.valueOf(returnLocationEntity.getTransit().getTransportation().getFlightInfo().getMaxAllowedBaggage()));
            //airline side
            Glide.with(stationViewHolder.itemView)
                    .load(returnLocationEntity.getTransit().getTransportation().getFlightInfo().getAirline().getPhotoUrl())
                    .apply(ImageUtils.requestOptions(R.drawable.airplane_front))
                    .into(stationViewHolder.binding.ivAirline);
            stationViewHolder.binding.tvAirportStart.setText(returnLocationEntity.getTransit().getTransportation().getFlightInfo().getAirportFromName());
            stationViewHolder.binding.tvAirportEnd.setText(Utils.newBuilder(" - ").append(returnLocationEntity.getTransit().getTransportation().getFlightInfo().getAirportToName()).append("").toString());
            stationViewHolder.binding.tvFlightDuration.setText(returnLocationEntity.getTransit().getTransportation().getFlightInfo().getFlightDuration().getTimeString());
            stationViewHolder.binding.llFlightDuration.setVisibility(View.VISIBLE);
            setTransportVisibility(stationViewHolder, false);

        } else {
            setTransportVisibility(stationViewHolder, true);
            bindWaitingTime(stationViewHolder.binding, false, null);
            stationViewHolder.binding.tvAirline.setText(returnLocationEntity.getTransit().getTransportation().getTransportationType().getName());
            stationViewHolder.binding.tvAirportStart.setText(returnLocationEntity.getTransit().getLocation().getName());
            stationViewHolder.binding.tvAirportEnd.setText("");
            stationViewHolder.binding.clFlightNumber.setVisibility(View.INVISIBLE);
            stationViewHolder.binding.clScaleWeight.setVisibility(View.GONE);
            stationViewHolder.binding.llFlightDuration.setVisibility(View.GONE);
            stationViewHolder.binding.ivAirline.setImageResource(returnLocationEntity.getTransit().getTransportation().getCarIconIndepLarge());
            if (returnLocationEntity.getTransit().getTransportation() == null || returnLocationEntity.getTransit().getTransportation().getTransportationDescription() == null || returnLocationEntity.getTransit().getTransportation().getTransportationDescription().equals("")) {
                stationViewHolder.binding.clDesc.setVisibility(View.GONE);
            } else {
                stationViewHolder.binding.clDesc.setVisibility(View.VISIBLE);
                stationViewHolder.binding.tvDesc.setText(Utils.newBuilder("توضیحات: ").append(returnLocationEntity.getTransit().getTransportation().getTransportationDescription()).toString());
            }
        }
        // Ends at the return city, the same end label that bindLastStation uses.
        stationViewHolder.binding.tvLocationEnd.setText(returnLocationEntity.getCity().getName());
        stationViewHolder.binding.ivVehicle.setImageResource(returnLocationEntity.getTransit().getTransportation().getCarIconIndep());
        if ((returnLocationEntity.getTransit().getTransportation() == null || returnLocationEntity.getTransit().getTransportation().getTransportationTypeId() != TransportationType.AIRPLANE.getWeight())
                && (returnLocationEntity.getTransit().getTransportation() == null || departure.getTransportation().getTransportationTypeId() != TransportationType.SHIP.getWeight())
                && (returnLocationEntity.getTransit().getTransportation() == null || returnLocationEntity.getTransit().getTransportation().getTransportationTypeId() != TransportationType.BUS.getWeight())
                && returnLocationEntity.getTransit().getTransportation() != null) {
            returnLocationEntity.getTransit().getTransportation().getTransportationTypeId();
            TransportationType.TRAIN.getWeight();
        }
    }

    /**
     * Switches the connecting line between two forms. With isEmpty true, the vehicle icon, the
     * start and end dotted pieces and the flight duration are hidden and one full dotted line is
     * shown. With false, the split line, the vehicle icon and the duration are shown. Flight
     * layouts pass false and ground layouts pass true.
     */
    public final void setTransportVisibility(StationViewHolder stationViewHolder, boolean isEmpty) {
        if (isEmpty) {
            stationViewHolder.binding.ivDottedStart.setVisibility(View.GONE);
            stationViewHolder.binding.ivDottedEnd.setVisibility(View.GONE);
            stationViewHolder.binding.ivVehicle.setVisibility(View.GONE);
            stationViewHolder.binding.ivDottedFull.setVisibility(View.VISIBLE);
            stationViewHolder.binding.llFlightDuration.setVisibility(View.GONE);
        } else {
            stationViewHolder.binding.ivDottedStart.setVisibility(View.VISIBLE);
            stationViewHolder.binding.ivDottedEnd.setVisibility(View.VISIBLE);
            stationViewHolder.binding.ivVehicle.setVisibility(View.VISIBLE);
            stationViewHolder.binding.ivDottedFull.setVisibility(View.GONE);
            stationViewHolder.binding.llFlightDuration.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the return date and, when the time string is non-empty, the time with its dash; with
     * show false the whole time row is hidden and time is ignored. When show is true, time must be
     * non-null and getReturnsTimeString() must not return null, since equals is called on it. It
     * fills the same tvStartDate and tvStartTime views as bindDepartureTime, so a row shows either
     * departure or return times, never both.
     */
    public final void bindReturnTime(TourStationBinding binding, boolean show, TimeReturnEntity time) {
        if (show) {
            binding.llTime.setVisibility(View.VISIBLE);
            binding.tvStartDate.setText(time.getPersianDate());
            if (!time.getReturnsTimeString().equals("")) {
                binding.tvStartTime.setVisibility(View.VISIBLE);
                binding.dashStartTime.setVisibility(View.VISIBLE);
                binding.tvStartTime.setText(time.getReturnsTimeString());
            } else {
                binding.tvStartTime.setVisibility(View.GONE);
                binding.dashStartTime.setVisibility(View.GONE);
            }
        } else binding.llTime.setVisibility(View.GONE);
    }

    /**
     * Formats date through a new DateFormatter on each call. The time and its dash are shown only
     * when time is non-null; for example, a null time leaves just the date. With show false, date
     * and time are ignored and may be null.
     */
    public final void bindDepartureTime(TourStationBinding binding, boolean show, String date, TimeEntity time) {
        if (show) {
            binding.llTime.setVisibility(View.VISIBLE);
            binding.tvStartDate.setText(new DateFormatter().format(date));
            if (time != null) {
                binding.tvStartTime.setText(time.getTimeString());
                binding.tvStartTime.setVisibility(View.VISIBLE);
                binding.dashStartTime.setVisibility(View.VISIBLE);
            } else {
                binding.tvStartTime.setVisibility(View.GONE);
                binding.dashStartTime.setVisibility(View.GONE);
            }
        } else binding.llTime.setVisibility(View.GONE);
    }

    /**
     * One row per destination, plus one closing row, plus one for each transit. For example, 3
     * destinations with both transits give 3 + 1 + 1 + 1 = 6. onBindViewHolder's position scheme
     * depends on this exact count.
     */
    @Override
    public int getItemCount() {
        int count = (destinations.size() + 1);
        if (departure.getTransit() != null) count++;
        if (returnLocation.getTransit() != null) count++;
        return count;
    }

    /**
     * Holds the TourStationBinding built in onCreateViewHolder. As a non-static inner class, each
     * holder keeps a reference to its adapter.
     */
    public class StationViewHolder extends RecyclerView.ViewHolder {
        public TourStationBinding binding;
        public StationViewHolder(TourStationBinding binding) {
            // binding.root becomes the holder's itemView, the view that RecyclerView attaches and
            // recycles.
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Sets the row header: the small dotted piece's visibility (GONE on the two departure rows,
     * VISIBLE on the rest), the station icon and name, and the background drawable of the vertical
     * dotted line. color is a resource id, resolved through getResources().getColor before it is
     * applied as the icon's color filter.
     */
    public final void bindStationHeader(TourStationBinding binding, int visibility, int icon, int color, String station, int line) {
        binding.ivDottedSmall.setVisibility(visibility);
        binding.ivStation.setImageResource(icon);
        binding.ivDotted.setBackgroundResource(line);
        binding.ivStation.setColorFilter(binding.ivStation.getResources().getColor(color));
        binding.tvStation.setText(station);
    }

    /**
     * Shows the waiting row only when show is true and waitingTime is non-null; in every other
     * case it is hidden. A transit with no waiting time therefore simply shows no waiting row.
     */
    public final void bindWaitingTime(TourStationBinding binding, boolean show, TimeEntity waitingTime) {
        if (show && waitingTime != null) {
            binding.llEndTime.setVisibility(View.VISIBLE);
            binding.tvWaitingDuration.setText(waitingTime.getTimeString());
        } else {
            binding.llEndTime.setVisibility(View.GONE);
        }
    }
}
