/*
 * Holds a tour's departure location, its list of destination locations, an optional return
 * location and a list of date-capacity entries, and derives display data from them.
 * getAccommodationData turns the destinations' accommodations into a pager adapter of fragments,
 * with parallel title and nights lists. The other derived getters flatten the destinations into
 * lists of location names, accommodation type names, grade labels or de-duplicated transport
 * names. These need destinationLocations set, because its getter throws while unset.
 * getTransportations and the domestic type list also need departureLocation, and
 * getTransportations needs a non-null returnLocation as well. The date-capacity list starts empty
 * and must hold at least one entry before the no-argument target lookup.
 */
package com.mivero.domainv2.entities.common.tour;

import app.social.action.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import accommodation.AccommodationDetailsFragment;
import accommodation.IndependentAccommodationFragment;

import com.mivero.domainv2.entities.common.TermEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.domainv2.entities.enums.tour.TourType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import daypager.DayFragmentPagerAdapter;

public final class TourDetailsEntity
{
    /**
     * These public fields stay unset until assigned, and their getters throw until then, unlike
     * returnLocation, which may be null.
     */
    public DepartureLocationEntity departureLocation;
    public ArrayList<DestinationLocationEntity> destinationLocations;
    private ReturnLocationEntity returnLocation;
    /**
     * Starts as an empty list, so the no-argument target lookup throws until entries are added or
     * the list is replaced.
     */
    private ArrayList<TourDatesCapacityDetailsEntity> tourDatesCapacityDetails;

    public TourDetailsEntity() {
        this.tourDatesCapacityDetails = new ArrayList<TourDatesCapacityDetailsEntity>();
    }

    // Builds one page per accommodation, walking destinations and their accommodations from the last index down.
    public final DayFragmentPagerAdapter getAccommodationData(final FragmentManager fragmentManager, final TourType tourType) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(tourType, "tourType");
        // Only the two independent tour types skip this branch. The second branch differs only in
        // creating an IndependentAccommodationFragment instead of an AccommodationDetailsFragment
        // for each page.
        if (tourType != TourType.FOREIGN_INDEPENDENT && tourType != TourType.DOMESTIC_INDEPENDENT) {
            final DayFragmentPagerAdapter adapter = new DayFragmentPagerAdapter(fragmentManager);
            // Maps each destination by its index so the loop below can visit them by index. A
            // later destination with a repeated index replaces the earlier one, which shrinks the
            // map.
            final HashMap<Integer, DestinationLocationEntity> destinations = new HashMap<>();
            for (final DestinationLocationEntity destination : this.getDestinationLocations()) {
                destinations.put(destination.getIndex(), destination);
                final HashMap<Integer, AccommodationEntity> accommodations = new HashMap<>();
                for (final AccommodationEntity accommodation : destination.getAccommodations()) {
                    accommodations.put(accommodation.getIndex(), accommodation);
                }
            }
            // Assumes indices run from 0 to size-1 without gaps: a missing index yields null and
            // the check below throws. For example, destination 0 with accommodations 0 and 1, plus
            // destination 1 with accommodation 0, gives pages in the order (1,0), (0,1), (0,0).
            for (int i = destinations.size() - 1; -1 < i; i--) {
                final DestinationLocationEntity destination = destinations.get(i);
                final HashMap<Integer, AccommodationEntity> accommodations = new HashMap<>();
                Intrinsics.checkNotNull(destination);
                for (final AccommodationEntity accommodation : destination.getAccommodations()) {
                    accommodations.put(accommodation.getIndex(), accommodation);
                }
                for (int j = accommodations.size() - 1; -1 < j; j--) {
                    // Each page gets only the index pair i and j as arguments, not the entity. The
                    // three adapter lists grow together, so position k in fragments, titles and
                    // nights describes the same page.
                    final Bundle bundle = new Bundle();
                    bundle.putInt("i", i);
                    bundle.putInt("j", j);
                    final Fragment fragment = new AccommodationDetailsFragment();
                    fragment.setArguments(bundle);
                    // The title is the destination's location name, so all pages of one
                    // destination share it.
                    final String name = destination.getLocation().getName();
                    // Looks up by index j, so a destination's accommodations also need indices 0
                    // to size-1; otherwise this entry is null and the check throws.
                    final Object accommodation = accommodations.get(j);
                    Intrinsics.checkNotNull(accommodation);
                    final int nightsOfStay = ((AccommodationEntity) accommodation).getNightsOfStay();
                    adapter.fragments.add(fragment);
                    adapter.titles.add(name);
                    // The nights value comes from the accommodation's nightsOfStay and is stored
                    // boxed in the adapter's nights list.
                    adapter.nights.add(Integer.valueOf(nightsOfStay));
                }
            }
            return adapter;
        }
        final DayFragmentPagerAdapter adapter = new DayFragmentPagerAdapter(fragmentManager);
        final HashMap<Integer, DestinationLocationEntity> destinations = new HashMap<>();
        for (final DestinationLocationEntity destination : this.getDestinationLocations()) {
            destinations.put(destination.getIndex(), destination);
            final HashMap<Integer, AccommodationEntity> accommodations = new HashMap<>();
            for (final AccommodationEntity accommodation : destination.getAccommodations()) {
                accommodations.put(accommodation.getIndex(), accommodation);
            }
        }
        for (int i = destinations.size() - 1; -1 < i; i--) {
            final DestinationLocationEntity destination = destinations.get(i);
            final HashMap<Integer, AccommodationEntity> accommodations = new HashMap<>();
            Intrinsics.checkNotNull(destination);
            for (final AccommodationEntity accommodation : destination.getAccommodations()) {
                accommodations.put(accommodation.getIndex(), accommodation);
            }
            for (int j = accommodations.size() - 1; -1 < j; j--) {
                final Bundle bundle = new Bundle();
                bundle.putInt("i", i);
                bundle.putInt("j", j);
                final Fragment fragment = new IndependentAccommodationFragment();
                fragment.setArguments(bundle);
                final String name = destination.getLocation().getName();
                final Object accommodation = accommodations.get(j);
                Intrinsics.checkNotNull(accommodation);
                final int nightsOfStay = ((AccommodationEntity) accommodation).getNightsOfStay();
                adapter.fragments.add(fragment);
                adapter.titles.add(name);
                adapter.nights.add(Integer.valueOf(nightsOfStay));
            }
        }
        return adapter;
    }

    /**
     * While departureLocation is unset, throws an uninitialized-property exception rather than
     * returning null.
     */
    public final DepartureLocationEntity getDepartureLocation() {
        final DepartureLocationEntity departureLocation = this.departureLocation;
        if (departureLocation != null) {
            return departureLocation;
        }
        Intrinsics.throwUninitializedPropertyAccessException("departureLocation");
        throw null;
    }

    /**
     * Collects one accommodation type name per accommodation, destination by destination, keeping
     * duplicates. A null type or a null name throws.
     */
    public final ArrayList<String> getDestinationLocationAccommodationsDomestic() {
        final ArrayList<String> list = new ArrayList<String>();
        if (this.getDepartureLocation() == null) {
            return list;
        }
        final ArrayList<DestinationLocationEntity> destinationLocations = this.getDestinationLocations();
        Intrinsics.checkNotNull(destinationLocations);
        final Iterator<DestinationLocationEntity> iterator = destinationLocations.iterator();
        while (iterator.hasNext()) {
            // Walks destinations in list order and ignores their index fields, unlike
            // getAccommodationData.
            final Iterator<AccommodationEntity> iterator2 = iterator.next().getAccommodations().iterator();
            while (iterator2.hasNext()) {
                final TermEntity accommodationType = iterator2.next().getAccommodationType();
                Intrinsics.checkNotNull(accommodationType);
                final String name = accommodationType.getName();
                Intrinsics.checkNotNull(name);
                list.add(name);
            }
        }
        return list;
    }

    /**
     * Produces one label per distinct grade, in first-seen order; each label is the grade followed
     * by a fixed suffix. For example, grades 3, 5, 3 give two labels, one for 3 and one for 5.
     */
    public final ArrayList<String> getDestinationLocationAccommodationsForeign() {
        final ArrayList<String> list = new ArrayList<>();
        final ArrayList<Integer> grades = new ArrayList<>();
        final Iterator<DestinationLocationEntity> iterator = this.getDestinationLocations().iterator();
        while (iterator.hasNext()) {
            for (final AccommodationEntity accommodationEntity : iterator.next().getAccommodations()) {
                // contains compares by equals, so equal grade values match.
                if (!grades.contains(accommodationEntity.getGrade())) {
                    list.add(Utils.newBuilder("").append(accommodationEntity.getGrade()).append(" \u0633\u062a\u0627\u0631\u0647").toString());
                }
                // Every grade is appended, repeats included; only the contains check above removes
                // duplicates.
                grades.add(accommodationEntity.getGrade());
            }
        }
        return list;
    }

    /**
     * Returns one location name per destination in list order, keeping duplicates; a null name
     * throws.
     */
    public final ArrayList<String> getDestinationLocationName() {
        final ArrayList<String> list = new ArrayList<String>();
        final Iterator<DestinationLocationEntity> iterator = this.getDestinationLocations().iterator();
        while (iterator.hasNext()) {
            final String name = iterator.next().getLocation().getName();
            Intrinsics.checkNotNull(name);
            list.add(name);
        }
        return list;
    }

    /**
     * Follows the same unset rule as getDepartureLocation. An empty list is allowed and makes the
     * name, type and grade lists and the pager come out empty.
     */
    public final ArrayList<DestinationLocationEntity> getDestinationLocations() {
        final ArrayList<DestinationLocationEntity> destinationLocations = this.destinationLocations;
        if (destinationLocations != null) {
            return destinationLocations;
        }
        Intrinsics.throwUninitializedPropertyAccessException("destinationLocations");
        throw null;
    }

    /**
     * May return null; unlike the other location getters, it never throws.
     */
    public final ReturnLocationEntity getReturnLocation() {
        return this.returnLocation;
    }

    /**
     * Returns the first entry whose booking option equals the INSTANT weight, else the first
     * entry. With an empty list, ArrayList.get(0) throws IndexOutOfBoundsException.
     */
    public final TourDatesCapacityDetailsEntity getTourDateCapacityDetailsTarget() {
        for (final TourDatesCapacityDetailsEntity tourDatesCapacityDetailsEntity : this.tourDatesCapacityDetails) {
            if (tourDatesCapacityDetailsEntity.getBookingOption() == BookingOption.INSTANT.getWeight()) {
                return tourDatesCapacityDetailsEntity;
            }
        }
        // Reached only when no entry is INSTANT.
        final Object value = this.tourDatesCapacityDetails.get(0);
        Intrinsics.checkNotNullExpressionValue(value, "tourDatesCapacityDetails[0]");
        return (TourDatesCapacityDetailsEntity)value;
    }

    /**
     * Does no search and returns the entry at index; an index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public final TourDatesCapacityDetailsEntity getTourDateCapacityDetailsTarget(final int index) {
        final Object value = this.tourDatesCapacityDetails.get(index);
        Intrinsics.checkNotNullExpressionValue(value, "tourDatesCapacityDetails[index]");
        return (TourDatesCapacityDetailsEntity)value;
    }

    /**
     * Returns the live list, so a caller's changes affect both target lookups.
     */
    public final ArrayList<TourDatesCapacityDetailsEntity> getTourDatesCapacityDetails() {
        return this.tourDatesCapacityDetails;
    }

    /**
     * Gathers transport type names in route order: departure transportation, departure transit,
     * each destination's transportation, then return transit, skipping any whose type id was
     * already added. For example, ids 1 (Bus) and 2 (Train), then destinations with ids 1 and 3,
     * then a return with id 2 give Bus, Train and the name for id 3.
     */
    public final ArrayList<String> getTransportations() {
        final ArrayList<String> list = new ArrayList<String>();
        final ArrayList<Integer> addedIds = new ArrayList<Integer>();
        // The departure transportation is added without an id check, since the list is still empty
        // at this point.
        if (this.getDepartureLocation().getTransportation() != null) {
            final TransportationEntity transportation = this.getDepartureLocation().getTransportation();
            Intrinsics.checkNotNull(transportation);
            final String name = transportation.getTransportationType().getName();
            Intrinsics.checkNotNull(name);
            list.add(name);
            final TransportationEntity transportation2 = this.getDepartureLocation().getTransportation();
            Intrinsics.checkNotNull(transportation2);
            // addedIds tracks ids already emitted, so names with the same id appear only once while
            // differently-id'd types with equal names can both appear.
            addedIds.add(transportation2.getTransportationType().getId());
        }
        // A transit with a null transportation, or a transportation with a null name, throws
        // instead of being skipped.
        if (this.getDepartureLocation().getTransit() != null) {
            final TransitEntity transit = this.getDepartureLocation().getTransit();
            Intrinsics.checkNotNull(transit);
            final TransportationEntity transportation3 = transit.getTransportation();
            Intrinsics.checkNotNull(transportation3);
            // The transit's type is added only if its id differs from the departure
            // transportation's id recorded above.
            if (!addedIds.contains(transportation3.getTransportationType().getId())) {
                final TransitEntity transit2 = this.getDepartureLocation().getTransit();
                Intrinsics.checkNotNull(transit2);
                final TransportationEntity transportation4 = transit2.getTransportation();
                Intrinsics.checkNotNull(transportation4);
                final String name2 = transportation4.getTransportationType().getName();
                Intrinsics.checkNotNull(name2);
                list.add(name2);
                final TransitEntity transit3 = this.getDepartureLocation().getTransit();
                Intrinsics.checkNotNull(transit3);
                final TransportationEntity transportation5 = transit3.getTransportation();
                Intrinsics.checkNotNull(transportation5);
                addedIds.add(transportation5.getTransportationType().getId());
            }
        }
        // Destinations with a null transportation contribute nothing.
        for (final DestinationLocationEntity destinationLocationEntity : this.getDestinationLocations()) {
            if (destinationLocationEntity.getTransportation() != null) {
                final TransportationEntity transportation6 = destinationLocationEntity.getTransportation();
                Intrinsics.checkNotNull(transportation6);
                // A repeated id ends this destination's step, so only the first destination using
                // a type contributes its name.
                if (addedIds.contains(transportation6.getTransportationType().getId())) {
                    continue;
                }
                final TransportationEntity transportation7 = destinationLocationEntity.getTransportation();
                Intrinsics.checkNotNull(transportation7);
                addedIds.add(transportation7.getTransportationType().getId());
                final TransportationEntity transportation8 = destinationLocationEntity.getTransportation();
                Intrinsics.checkNotNull(transportation8);
                final String name3 = transportation8.getTransportationType().getName();
                Intrinsics.checkNotNull(name3);
                list.add(name3);
            }
        }
        // returnLocation must be set here: a null return location throws, even though the field
        // itself allows null and a missing return transit is fine.
        final ReturnLocationEntity returnLocation = this.returnLocation;
        Intrinsics.checkNotNull(returnLocation);
        if (returnLocation.getTransit() != null) {
            final ReturnLocationEntity returnLocation2 = this.returnLocation;
            Intrinsics.checkNotNull(returnLocation2);
            final TransitEntity transit4 = returnLocation2.getTransit();
            Intrinsics.checkNotNull(transit4);
            final TransportationEntity transportation9 = transit4.getTransportation();
            Intrinsics.checkNotNull(transportation9);
            if (!addedIds.contains(transportation9.getTransportationType().getId())) {
                final ReturnLocationEntity returnLocation3 = this.returnLocation;
                Intrinsics.checkNotNull(returnLocation3);
                final TransitEntity transit5 = returnLocation3.getTransit();
                Intrinsics.checkNotNull(transit5);
                final TransportationEntity transportation10 = transit5.getTransportation();
                Intrinsics.checkNotNull(transportation10);
                addedIds.add(transportation10.getTransportationType().getId());
                final ReturnLocationEntity returnLocation4 = this.returnLocation;
                Intrinsics.checkNotNull(returnLocation4);
                final TransitEntity transit6 = returnLocation4.getTransit();
                Intrinsics.checkNotNull(transit6);
                final TransportationEntity transportation11 = transit6.getTransportation();
                Intrinsics.checkNotNull(transportation11);
                final String name4 = transportation11.getTransportationType().getName();
                Intrinsics.checkNotNull(name4);
                list.add(name4);
            }
        }
        return list;
    }

    /**
     * The setters for the two required locations reject null, while setReturnLocation below
     * accepts it.
     */
    public final void setDepartureLocation(final DepartureLocationEntity departureLocation) {
        Intrinsics.checkNotNullParameter(departureLocation, "<set-?>");
        this.departureLocation = departureLocation;
    }

    public final void setDestinationLocations(final ArrayList<DestinationLocationEntity> destinationLocations) {
        Intrinsics.checkNotNullParameter(destinationLocations, "<set-?>");
        this.destinationLocations = destinationLocations;
    }

    public final void setReturnLocation(final ReturnLocationEntity returnLocation) {
        this.returnLocation = returnLocation;
    }

    /**
     * Replaces the list with the caller's own instance rather than copying entries into the
     * current one.
     */
    public final void setTourDatesCapacityDetails(final ArrayList<TourDatesCapacityDetailsEntity> tourDatesCapacityDetails) {
        Intrinsics.checkNotNullParameter(tourDatesCapacityDetails, "<set-?>");
        this.tourDatesCapacityDetails = tourDatesCapacityDetails;
    }
}
