/*
 * On page selection, finds the accommodation belonging to that page and passes it to the page's
 * fragment. The position is mirrored into a location index, which is matched against each date's
 * accommodation details by location parent. The matching detail's location and accommodation
 * parent indices then pick an AccommodationEntity from the tour's destination locations. If any
 * lookup fails, the exception is caught inside the try block and the page is left unchanged.
 */
package app.tour.detail;

import accommodation.AccommodationDetailsFragment2;
import androidx.viewpager.widget.ViewPager;

import com.mivero.domainv2.entities.common.tour.AccommodationDetailsEntity;
import com.mivero.domainv2.entities.common.tour.AccommodationEntity;
import com.mivero.domainv2.entities.common.tour.DestinationLocationEntity;
import com.mivero.domainv2.entities.common.tour.TourDatesCapacityDetailsEntity;
import com.mivero.domainv2.entities.common.tour.TourNewEntity;

import java.util.Objects;

import daypager.DayFragmentPagerAdapter;

public class TourPageChangeListener implements ViewPager.OnPageChangeListener {

    public final TourDetailsBinder owner;
    public final DayFragmentPagerAdapter pageAdapter;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // pages are laid out in reverse order of the location indices
        int int_position = owner.fragmentCount - 1 - position;

        DayFragmentPagerAdapter pageAdapter = this.pageAdapter;
        TourNewEntity tour = owner.tour;
        try {
            TourDetailsBinder owner = this.owner;
            Objects.requireNonNull(owner);
            // throws when the tour has no dates, which skips the update
            TourDatesCapacityDetailsEntity date = owner.tour.getTourDetails()
                    .getTourDatesCapacityDetails().get(0);
            AccommodationDetailsEntity accommodationDetailsEntity = null;
            AccommodationEntity accommodationEntity = null;
            // The last matching detail across all dates wins; for example, with fragmentCount 3,
            // position 0 gives int_position 2 and matches a detail whose location parent is 2.
            for (TourDatesCapacityDetailsEntity tdcde : tour.getTourDetails().getTourDatesCapacityDetails()) {
                for (AccommodationDetailsEntity ade : tdcde.getAccommodationDetails()) {
                    if (ade.getLocationParent() == int_position) {
                        accommodationDetailsEntity = ade;
                    }
                }
            }

            for (DestinationLocationEntity dle : tour.getTourDetails().getDestinationLocations()) {
                // requireNonNull throws here when no detail matched, which aborts before the
                // fragment is touched.
                if (dle.getIndex() == Objects.requireNonNull(accommodationDetailsEntity).getLocationParent()) {
                    // As with the details, the last accommodation whose index matches wins.
                    for (AccommodationEntity ade : dle.getAccommodations()) {
                        if (ade.getIndex() == Objects.requireNonNull(accommodationDetailsEntity).getAccommodationParent()) {
                            accommodationEntity = ade;
                        }
                    }
                }
            }


            ((AccommodationDetailsFragment2) pageAdapter.fragments.get(position)).showAccommodation(
                    Objects.requireNonNull(accommodationDetailsEntity),
                    Objects.requireNonNull(accommodationEntity));
        } catch (Exception e) {
            // Missing dates, unmatched indices or a fragment of another type all end up here, and
            // the failure is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public TourPageChangeListener(TourDetailsBinder owner, DayFragmentPagerAdapter pageAdapter) {
        this.owner = owner;
        this.pageAdapter = pageAdapter;
    }
}
