/*
 * Binds a loaded tour onto TourActivity's views once the request succeeds. It hides the shimmer,
 * stores the TourEntity on the activity, and fills the image pager, texts and include/exclude
 * lists. It then picks booking controls by booking option and shows optional rows only when their
 * values are present. Finally it attaches the click listeners and increments the tour visit
 * counter in preferences.
 */
package app.tour.details;

import android.text.TextUtils;
import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TermEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.domainv2.entities.response.TourResponse;

import app.api.ApiCallback;
import app.databinding.TourContentBinding2;
import app.media.pager.ImagePagerAdapter;
import app.media2.ImageUtils;
import app.media4.DispatchingClickListener;
import app.network.callback.ResponseCallback;
import app.tour.detail.TourActivity;
import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher2;
import app.ui.listeners3.ClickDispatcher3;

import java.util.ArrayList;
import java.util.Locale;

public class TourLoadCallback extends ApiCallback {

    public final TourPresenter presenter;

    public TourLoadCallback(TourPresenter presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        TourResponse tourResponse = (TourResponse) response;
        TourListView view = presenter.view;
        TourEntity tourEntity = tourResponse.getTourEntity();
        // presenter.view must be a TourActivity; any other TourListView throws ClassCastException.
        TourActivity activity = (TourActivity) view;
        activity.binding.shimmerLayout.setVisibility(View.GONE);
        activity.binding.shimmerLayout.stopShimmer();
        // Later checks read activity.tour, which is this same entity.
        activity.tour = tourEntity;
        activity.getSupportActionBar().setTitle(tourEntity.getNamePersian());

        // Only the main image URL goes in, so images.size() is 1 and the indicator takes the GONE
        // branch.
        ArrayList<String> images = new ArrayList<>();
        images.add(tourEntity.getImageUrl());
        ImagePagerAdapter imageAdapter = new ImagePagerAdapter(activity, images);
        activity.binding.tourDetail.imagePager.setAdapter(imageAdapter);
        TourContentBinding2 tourDetail = activity.binding.tourDetail;
        tourDetail.pagerIndicator.setViewPager(tourDetail.imagePager);
        if (images.size() == 1) {
            activity.binding.tourDetail.pagerIndicator.setVisibility(View.GONE);
        } else {
            activity.binding.tourDetail.pagerIndicator.setVisibility(View.VISIBLE);
        }

        activity.binding.tourDetail.titleText.setText(tourEntity.getNamePersian());
        activity.binding.tourDetail.descriptionText.setText(tourEntity.getRawDescription());
        String rawDescription = tourEntity.getRawDescription();
        activity.binding.tourDetail.descriptionText.setVisibility(View.VISIBLE);
        activity.binding.tourDetail.descriptionText.setText(rawDescription);
        activity.binding.tourDetail.durationText.setText(ImageUtils.formatDuration(tourEntity.getDuration()));
        // The count is formatted with the default locale, which setPersianLocale sets to fa, and
        // inserted together with the person label into the capacity string.
        activity.binding.tourDetail.capacityText.setText(activity.getString(R.string.capacity,
                String.format(Locale.getDefault(), "%d", tourEntity.getCapacity()),
                activity.getString(R.string.person)));

        // Include and exclude items are added to activity.listHelper after it becomes the list's
        // adapter.
        activity.binding.tourDetail.includesList.setAdapter(activity.listHelper);
        activity.listHelper.addIncludes(tourEntity.getIncludes());
        activity.listHelper.addExcludes(tourEntity.getExcludes());

        // The edit button shows for the tour's operator, matched by user id, or for an admin; the
        // operator id must be non-null for equals.
        if (!tourEntity.getOperator().getId().equals(activity.presenter.prefs.getMyUserId())
                && !activity.presenter.prefs.isAdmin()) {
            activity.binding.tourDetail.editButton.setVisibility(View.GONE);
        } else {
            activity.binding.tourDetail.editButton.setVisibility(View.VISIBLE);
        }

        // ENQUIRE hides the booking layout, book button and discount button and puts the
        // capacity-complete string in the price text.
        if (tourEntity.getBookingOption() == BookingOption.ENQUIRE.getWeight()) {
            activity.binding.bookButton.setText("\u0638\u0631\u0641\u06cc\u062a \u062a\u0648\u0631 \u062a\u06a9\u0645\u06cc\u0644 \u0627\u0633\u062a");
            activity.binding.bookButton.setVisibility(View.GONE);
            activity.binding.bookingLayout.setVisibility(View.GONE);
            activity.binding.tourDetail.discountButton.setVisibility(View.GONE);
            activity.binding.priceText.setText(activity.getString(R.string.tour_capacity_is_complete));
        } else {
            activity.binding.bookingLayout.setVisibility(View.VISIBLE);
            activity.binding.bookButton.setText("\u0631\u0632\u0631\u0648 \u062a\u0648\u0631");
            // The price arrives as a string; a value Double.parseDouble cannot read throws
            // NumberFormatException out of onSuccess and stops the rest of the binding.
            activity.binding.priceText.setText(ImageUtils.formatPrice(Double.parseDouble(tourEntity.getPrice())));
            if (tourEntity.getTerms() != null) {
                ArrayList<TermEntity> terms = tourEntity.getTerms();
                // The discount button shows only when no term has id 170
                boolean hasTerm170 = false;
                for (TermEntity term : terms) {
                    if (term.getId() == 170) {
                        hasTerm170 = true;
                        break;
                    }
                }
                // When such a term exists the discount button keeps the visibility it already had;
                // this code sets it to GONE only in the ENQUIRE branch.
                if (!hasTerm170) {
                    activity.binding.tourDetail.discountButton.setVisibility(View.VISIBLE);
                }
            } else {
                activity.binding.tourDetail.discountButton.setVisibility(View.VISIBLE);
            }
        }

        // Whatever text the branch above set, the button's final text is decided here by the same
        // booking option test.
        if (tourEntity.getBookingOption() == BookingOption.ENQUIRE.getWeight()) {
            activity.binding.bookButton.setText("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0648\u062c\u0648\u062f\u06cc \u062a\u0648\u0631");
        } else {
            activity.binding.bookButton.setText("\u0631\u0632\u0631\u0648 \u062a\u0648\u0631");
        }

        // equals("") needs a non-null value, so a null date, vehicle or difficulty throws
        // NullPointerException; the leader check below uses TextUtils.isEmpty and treats null as
        // empty.
        if (activity.tour.getBeginAndEndDate().equals("")) {
            activity.binding.tourDetail.dateLayout.setVisibility(View.GONE);
        } else {
            activity.binding.tourDetail.dateText.setText(activity.tour.getBeginAndEndDate());
            activity.binding.tourDetail.dateLayout.setVisibility(View.VISIBLE);
        }

        if (activity.tour.getVehiclePersian().equals("")) {
            activity.binding.tourDetail.vehicleLayout.setVisibility(View.GONE);
        } else {
            activity.binding.tourDetail.vehicleText.setText(activity.tour.getVehiclePersian());
            activity.binding.tourDetail.vehicleLayout.setVisibility(View.VISIBLE);
        }

        if (activity.tour.getDifficultyPersian().equals("")) {
            activity.binding.tourDetail.difficultyLayout.setVisibility(View.GONE);
        } else {
            activity.binding.tourDetail.difficultyText.setText(activity.tour.getDifficultyPersian());
            activity.binding.tourDetail.difficultyLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(activity.tour.getLeaderIdPersian())) {
            activity.binding.tourDetail.leaderLayout.setVisibility(View.GONE);
        } else {
            activity.binding.tourDetail.leaderText.setText(activity.tour.getLeaderIdPersian());
            activity.binding.tourDetail.leaderLayout.setVisibility(View.VISIBLE);
        }

        // Each button gets the activity and a distinct integer code; setting them on every load
        // replaces any listeners from an earlier load.
        activity.binding.tourDetail.discountButton.setOnClickListener(new ActionClickListener2(activity, 17));
        activity.binding.tourDetail.editButton.setOnClickListener(new ClickDispatcher3(activity, 16));
        activity.binding.actionButton.setOnClickListener(new DispatchingClickListener(activity, 15));
        activity.binding.bookButton.setOnClickListener(new ClickDispatcher2(activity, 14));

        // Runs once per successful load, so each reload that reaches here counts another visit.
        presenter.prefs.addCounterTourVisit();
    }
}
