/*
 * Fills the old-style tour screen of TourNewActivity from a TourResponse. It switches the activity
 * to the old layout and stores the tour entity first, because every later section reads
 * activity.tourEntity. It then binds the image pager, text rows, include and exclude lists,
 * booking controls and click listeners, and finally counts a tour visit. The presenter's view must
 * be a TourNewActivity.
 */
package app.tour.details;

import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TermEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.domainv2.entities.response.TourResponse;
import com.mivero.ui.tour.TourNewActivity;

import app.api.ApiCallback;
import app.media.pager.ImagePagerAdapter;
import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.Locale;

public class TourDetailsCallback extends ApiCallback {

    public final TourNewPresenter presenter;

    public TourDetailsCallback(TourNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        TourResponse response = (TourResponse) result;
        TourNewActivity activity = (TourNewActivity) presenter.view;
        // Hides the header, post id and action views and shows the old-tour content, the reverse
        // of what the package-tour renders do.
        activity.hideLoading();
        activity.binding.postIdText.setVisibility(View.GONE);
        activity.binding.postIdLayout.setVisibility(View.GONE);
        activity.binding.appBar.setExpanded(true);
        activity.binding.newTourHeader.setVisibility(View.GONE);
        activity.binding.actionLayout.setVisibility(View.GONE);
        activity.binding.oldTourLayout.content.setVisibility(View.VISIBLE);
        activity.tourEntity = response.getTourEntity();
        // Only the tour's single image URL feeds the pager, so the list size is 1 and the
        // indicator is always hidden here.
        ArrayList<String> images = new ArrayList<>();
        images.add(activity.tourEntity.getImageUrl());
        ImagePagerAdapter adapter = new ImagePagerAdapter(activity, images);
        activity.binding.oldTourLayout.details.imagePager.setAdapter(adapter);
        activity.binding.oldTourLayout.details.pageIndicator.setViewPager(activity.binding.oldTourLayout.details.imagePager);
        activity.binding.oldTourLayout.details.pageIndicator.setVisibility(images.size() == 1 ? View.GONE : View.VISIBLE);

        TourEntity tour = activity.tourEntity;
        // Both point adapters are cleared before refilling, so a repeated response does not add
        // includes or excludes on top of the old ones.
        activity.originPoints.clearItems();
        activity.destinationPoints.clearItems();

        activity.binding.oldTourLayout.details.nameText.setText(tour.getNamePersian());
        activity.binding.oldTourLayout.details.descriptionText.setText(tour.getRawDescription());

        String desc = tour.getRawDescription();

        activity.binding.oldTourLayout.details.descriptionText.setVisibility(View.VISIBLE);
        activity.binding.oldTourLayout.details.descriptionText.setText(desc);
        // The duration is formatted by ImageUtils.formatDuration. The capacity is formatted with
        // the default locale's digits and combined with the person label.
        activity.binding.oldTourLayout.details.durationText.setText(ImageUtils.formatDuration(tour.getDuration()));
        activity.binding.oldTourLayout.details.capacityText.setText(activity.getString(R.string.capacity
                , String.format(Locale.getDefault(), "%d", tour.getCapacity()), activity.getString(R.string.person)));

        activity.binding.oldTourLayout.details.includesList.setAdapter(activity.originPoints);
        activity.originPoints.addIncludes(tour.getIncludes());

        // With a pending request, excludes go to a separate secondary list backed by
        // destinationPoints. Otherwise they are appended to originPoints after the includes and
        // share the includes list.
        if (activity.hasPendingRequest) {
            activity.binding.oldTourLayout.details.secondaryList.setAdapter(activity.destinationPoints);
            activity.destinationPoints.addExcludes(tour.getExcludes());
        } else activity.originPoints.addExcludes(tour.getExcludes());
        if (tour.getOperator().getId().equals(activity.presenter.prefs.getMyUserId())) {
            activity.binding.oldTourLayout.details.editLayout.setVisibility(View.GONE);
        } else if (activity.presenter.prefs.isAdmin())
            activity.binding.oldTourLayout.details.editLayout.setVisibility(View.GONE);
        else
            activity.binding.oldTourLayout.details.editLayout.setVisibility(View.GONE);

        // Enquire-only tours hide the reserve button, capacity bar and discount button, and show
        // the capacity-complete text where the price would be.
        if (activity.tourEntity.getBookingOption() == BookingOption.ENQUIRE.getWeight()) {
            activity.binding.oldTourLayout.reserveButton.setText("ظرفیت تور تکمیل است");
            activity.binding.oldTourLayout.reserveButton.setVisibility(View.GONE);
            activity.binding.oldTourLayout.capacityBar.setVisibility(View.GONE);
            activity.binding.oldTourLayout.details.discountButton.setVisibility(View.GONE);
            activity.binding.oldTourLayout.bookedStatsText.setText(activity.getString(R.string.tour_capacity_is_complete));
        } else {
            activity.binding.oldTourLayout.capacityBar.setVisibility(View.VISIBLE);
            activity.binding.oldTourLayout.reserveButton.setText("رزرو تور");
            // For bookable tours, this helper writes the price into the booked-stats text.
            androidx.activity.result.d_2.showPrice(activity.tourEntity, activity.binding.oldTourLayout.bookedStatsText);

            // the discount button stays hidden for tours with term 170
            boolean flag = false;
            // With no terms list at all, the discount button is shown. If a term matches, the
            // button's visibility is left as it was.
            if (activity.tourEntity.getTerms() != null) {
                for (TermEntity term : activity.tourEntity.getTerms())
                    if (term.getId() == 170) {
                        flag = true;
                        break;
                    }
                if (!flag)
                    activity.binding.oldTourLayout.details.discountButton.setVisibility(View.VISIBLE);
            } else activity.binding.oldTourLayout.details.discountButton.setVisibility(View.VISIBLE);
        }
        // This replaces the button text set in the branch above, so the labels chosen here are the
        // ones that remain.
        if (activity.tourEntity.getBookingOption() == BookingOption.ENQUIRE.getWeight())
            activity.binding.oldTourLayout.reserveButton.setText("استعلام موجودی تور");
        else activity.binding.oldTourLayout.reserveButton.setText("رزرو تور");
        // The four optional rows below share one rule: an empty string hides the row and any other
        // value is shown. Each getter must return non-null, because equals is called on its
        // result.
        if (activity.tourEntity.getBeginAndEndDate().equals(""))
            activity.binding.oldTourLayout.details.beginDateLayout.setVisibility(View.GONE);
        else {
            activity.binding.oldTourLayout.details.beginDateText.setText(activity.tourEntity.getBeginAndEndDate());
            activity.binding.oldTourLayout.details.beginDateLayout.setVisibility(View.VISIBLE);
        }
        if (activity.tourEntity.getVehiclePersian().equals(""))
            activity.binding.oldTourLayout.details.carLayout.setVisibility(View.GONE);
        else {
            activity.binding.oldTourLayout.details.carText.setText(activity.tourEntity.getVehiclePersian());
            activity.binding.oldTourLayout.details.carLayout.setVisibility(View.VISIBLE);
        }
        if (activity.tourEntity.getDifficultyPersian().equals(""))
            activity.binding.oldTourLayout.details.hikingLayout.setVisibility(View.GONE);
        else {
            activity.binding.oldTourLayout.details.hikingText.setText(activity.tourEntity.getDifficultyPersian());
            activity.binding.oldTourLayout.details.hikingLayout.setVisibility(View.VISIBLE);
        }
        if (activity.tourEntity.getLeaderIdPersian().equals(""))
            activity.binding.oldTourLayout.details.leaderLayout.setVisibility(View.GONE);
        else {
            activity.binding.oldTourLayout.details.leaderCodeText.setText(activity.tourEntity.getLeaderIdPersian());
            activity.binding.oldTourLayout.details.leaderLayout.setVisibility(View.VISIBLE);
        }
        // The discount button starts the prime access check with the tour's post id; the flow then
        // goes through AccessCallback, onRetry or DiscountCallback.
        activity.binding.oldTourLayout.details.discountButton.setOnClickListener(n -> activity.presenter.checkPrimeAccess(activity.tourEntity.getWpPostId()));
        // The edit action opens the tour editor with the activity's tour id and the booking
        // option.
        activity.binding.oldTourLayout.details.editLayout.setOnClickListener(n -> activity.appComponent.openEditTour(activity, activity.tourId, activity.tourEntity.getBookingOption()));
        activity.binding.headerLayout.setOnClickListener(n -> activity.binding.appBar.setExpanded(true));
        // The reserve button opens the tour's order URL through the navigator.
        activity.binding.oldTourLayout.reserveButton.setOnClickListener(n -> activity.navigator.openUrl(activity, activity.tourEntity.getOrderUrl()));
        // The activity attaches its remaining listeners once tourEntity is set.
        activity.setClickListeners();
        presenter.prefs.addCounterTourVisit();
    }

}
