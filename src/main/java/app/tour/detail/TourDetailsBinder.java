/*
 * Fills the tour detail screen from one TourNewEntity and then keeps the screen's tabs, scroll
 * view and map in step with it. The activity builds the binder with its two view bindings and the
 * presenter, then calls bind, which writes every section: photos or banners, rating, class badge,
 * dates, places, transport, texts, includes, meals, accommodation pages, amenities and the booking
 * bar. bind also registers the tab listener from attachTabListener and asks the map fragment for
 * its map. drawMapMarkers draws the route markers and the camera view once activity.subscription
 * holds the map, and every step reads the tour stored by the latest bind.
 */
package app.tour.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.AccommodationDetailsEntity;
import com.mivero.domainv2.entities.common.tour.DestinationLocationEntity;
import com.mivero.domainv2.entities.common.tour.TourDatesCapacityDetailsEntity;
import com.mivero.domainv2.entities.common.tour.TourNewEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.views.WorkaroundMapFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.tabs.TabLayout;

import app.databinding.HomeBinding2;
import app.databinding.TourActivityBinding;
import app.tour.details.TourNewPresenter;
import app.tour.TagAdapter;
import app.tour.ItineraryAdapter;
import app.tour.MealAdapter;
import app.tour.TourPhotoAdapter;
import app.callbacks2.DelayedRunnable;
import app.callbacks2.DialogPresenterCallback;
import app.callbacks2.DispatchRunnable;
import app.callbacks2.ExpensiveSortTask;
import app.callbacks2.NewestSortTask;
import app.callbacks2.ViewRunnable;
import app.dispatch2.ClickRouter;
import app.dispatch2.ForwardRunnable;
import app.dispatch2.NotificationCallbackListener;
import app.dispatch2.TabRunnable;
import app.listeners2.DispatchClickListener;
import app.listeners4.ActivityActionClickListener;
import app.listeners4.FeedItemClickListener;
import app.media2.ImageUtils;
import app.media4.DispatchingClickListener;
import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners3.ClickDispatcher2;
import app.ui.listeners3.ClickDispatcher3;
import app.ui.listeners4.ItemActionClickListener;
import accommodation.AccommodationDetailsFragment2;
import banner.BannerItem;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import daypager.DayFragmentPagerAdapter;
import app.markers.MarkerClickHandler;
import app.pager.PageTransformers;
import runnables.ScrollRunnable;
import app.scroll.NestedScrollCallback;
import formatting.DurationFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds no view state of its own beyond the fields below; every view it touches belongs to binding
 * or bottomBarBinding, and shared map state lives on the activity.
 */
public class TourDetailsBinder {

    public final TourNewActivity activity;
    public final HomeBinding2 binding;
    public final TourNewPresenter callbacks;
    public final TourActivityBinding bottomBarBinding;
    /**
     * Set by the constructor and replaced by each bind call; drawMapMarkers and the posted tasks
     * read whatever value it holds when they run.
     */
    public TourNewEntity tour;
    /**
     * Counts the accommodation pages created by the last bind; bind resets it to zero before
     * rebuilding them.
     */
    public int fragmentCount = 0;
    /**
     * The two tag adapters are created once and reused, so bind clears them before filling them
     * again.
     */
    public final TagAdapter includesAdapter = new TagAdapter();
    public final TagAdapter excludesAdapter = new TagAdapter();
    /**
     * Photo position passed to TourPhotoAdapter and used to pick the cover image when there is a
     * single photo.
     */
    public int startIndex = 0;
    /**
     * Assigned only on the hasPendingRequest path of bind; it stays null otherwise.
     */
    public TourPhotoAdapter photoAdapter;

    /**
     * Expects every nested getter it calls on the tour to be non-null, since it dereferences them
     * directly. Steps run top to bottom, and several later steps overwrite views set earlier, such
     * as textLabel and the footer visibility.
     */
    public void bind(TourNewEntity tour) {
        this.tour = tour;
        binding.layoutSettings.setVisibility(View.VISIBLE);

        // The footer's visibility is decided further down by the booking option, so this listener
        // only matters when the footer is shown.
        binding.layoutFooter.setOnClickListener(new DispatchingClickListener(this, 14));

        boolean hasPendingRequest = activity.hasPendingRequest;
        ArrayList<String> images = tour.getAllPhotoUrls();

        // The flag chooses between two photo layouts: the recycler of slides plus bannerTop, or
        // bannerTop and bannerBottom alone.
        if (hasPendingRequest) {
            photoAdapter = new TourPhotoAdapter(images, startIndex);
            binding.recyclerSlides.setAdapter(photoAdapter);
            // With exactly one photo the slide banner, categories and tags are hidden and the
            // photo is loaded into coverShape with a placeholder while it downloads. INVISIBLE
            // keeps their layout space.
            if (images.size() == 1) {
                binding.coverShape.setVisibility(View.VISIBLE);
                binding.bannerTop.setVisibility(View.INVISIBLE);
                binding.layoutCategories.setVisibility(View.INVISIBLE);
                binding.layoutTags.setVisibility(View.INVISIBLE);
                Glide.with(activity)
                        .load(images
                                .get(startIndex))
                        .apply(ImageUtils.placeholderOptions())
                        .into(binding.coverShape);
            } else {
                binding.coverShape.setVisibility(View.GONE);
                binding.bannerTop.setVisibility(View.VISIBLE);
                binding.layoutCategories.setVisibility(View.VISIBLE);
                binding.layoutTags.setVisibility(View.VISIBLE);
                binding.recyclerSlides.scrollTo(0,0);
                // Clicks on slides are routed back through this binder only when there is more
                // than one photo.
                photoAdapter.listener=new ClickRouter(this,25);

                // Each URL goes through buildImageUrl before it reaches the banner; the two empty
                // strings fill the other BannerItem fields.
                ArrayList<BannerItem> list = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    String url = images.get(i);
                    list.add(new BannerItem(ImageUtils.buildImageUrl(url), "", ""));
                }

                binding.bannerTop.setVisibility(View.VISIBLE);
                // Paging listeners are appended, not replaced, so each bind adds another
                // BannerPageListener to bannerTop.
                binding.bannerTop.setAdapter(new RotatingBannerAdapter(this, list, new View[1]));
                binding.bannerTop.setInitPosition(0);
                binding.bannerTop.pageListeners.add(new BannerPageListener(this));

                binding.textTitle.setOnClickListener(new BannerStepListener(binding.bannerTop, 1));
                binding.textSubtitle.setOnClickListener(new BannerStepListener(binding.bannerTop, -1));
            }
        } else {
            ArrayList<BannerItem> list = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                String url = images.get(i);
                list.add(new BannerItem(ImageUtils.buildImageUrl(url), "", ""));
            }

            if (list.size() == 1) {
                // Height keeps a wide aspect ratio over 90% of the screen width; for a 1080-pixel
                // wide screen, 1080 * 0.9 / 1.777 is about 546.99, and the int cast gives 546.
                final int height = (int) (binding.bannerTop.getContext()
                        .getResources()
                        .getDisplayMetrics().widthPixels * 0.9 / 1.777);
                binding.bannerBottom.getLayoutParams().height = height;
                binding.bannerTop.getLayoutParams().height = height;
                // bannerTop is sized but made INVISIBLE, so it still holds its space, while
                // bannerBottom shows the single image with auto-scroll off.
                binding.bannerTop.setVisibility(View.INVISIBLE);
                binding.bannerBottom.setVisibility(View.VISIBLE);
                binding.bannerBottom.setAdapter(new RotatingCarouselAdapter(this, list, new View[1]));
                binding.bannerBottom.setAutoScroll(false);
                binding.bannerBottom.setPageTransformer(PageTransformers.SINGLE);
                binding.bannerBottom.setInitPosition(0);
            } else {
                final int height = (int) (binding.bannerTop.getContext()
                        .getResources()
                        .getDisplayMetrics().widthPixels * 0.9 / 1.777);
                // With two or more images only bannerTop is shown; it auto-scrolls with the
                // carousel transformer and bannerBottom is removed from layout.
                binding.bannerTop.getLayoutParams().height = height;
                binding.bannerTop.setVisibility(View.VISIBLE);
                binding.bannerBottom.setVisibility(View.GONE);
                binding.bannerTop.setAdapter(new BannerAdapter(this, list, new View[1]));
                binding.bannerTop.setAutoScroll(true);
                binding.bannerTop.setPageTransformer(PageTransformers.CAROUSEL);
                binding.bannerTop.setInitPosition(0);
            }
            // The page indicator and its select listener exist only for two or more images; zero
            // or one image hides it.
            if (list.size() < 2) {
                binding.indicatorPages.setVisibility(View.GONE);
            } else {
                binding.indicatorPages.setVisibility(View.VISIBLE);
                binding.indicatorPages.setPageCount(list.size());
                binding.bannerTop.pageListeners.add(new BannerPageSelectListener(this));
                binding.indicatorPages.selectPage(0, false);
            }
        }

        TourNewEntity currentTour = this.tour;
        binding.textUnit.setText(currentTour.getNamePersian());
        binding.textTotal.setText(currentTour.getLeaderNumber());

        // A positive rate count shows the rating block; zero or below shows textHeader instead and
        // hides the rest.
        if (currentTour.getRateCount() > 0) {
            binding.layoutHistory.setVisibility(View.VISIBLE);
            binding.layoutWallet.setVisibility(View.GONE);
            binding.textPlace.setVisibility(View.GONE);
            binding.textHeader.setVisibility(View.GONE);
            binding.textTag.setText(activity.getString(R.string.tour_rate2, currentTour.getRateCount()));
            binding.textTime.setText(activity.getString(R.string.vote, currentTour.getRateCount()));

            // Whole rates print without decimals, so 4.0 becomes "4", while 3.75 goes through
            // "%.1f" and becomes "3.8".
            if (currentTour.getRate() == (int) currentTour.getRate()) {
                binding.textDuration.setText(String.valueOf((int) currentTour.getRate()));
            } else {
                binding.textDuration.setText(String.format(Locale.getDefault(), "%.1f", currentTour.getRate()).replace("\u066b", "."));
            }

            // Unlike textDuration this view always keeps one decimal, so a rate of 4.0 shows "4.0"
            // here.
            binding.textDiscount.setText(String.format(Locale.getDefault(), "%.1f", currentTour.getRate())
                    .replace("\u066b", "."));
        } else {
            binding.layoutHistory.setVisibility(View.GONE);
            binding.layoutWallet.setVisibility(View.GONE);
            binding.textHeader.setVisibility(View.VISIBLE);
            binding.textPlace.setVisibility(View.GONE);
        }

        binding.textMeta.setText(this.tour.getTourClass().getName());

            // Each known class id picks a badge icon and shows exactly one of layoutCart,
            // layoutBanner and layoutReviews. Any other id leaves the badge and all three layouts
            // as they were.
            if (this.tour.getTourClass().getId() == 284) {
                binding.imageBadge.setImageResource(R.drawable.ic_standard_plus2);
                binding.layoutCart.setVisibility(View.VISIBLE);
                binding.layoutBanner.setVisibility(View.GONE);
                binding.layoutReviews.setVisibility(View.GONE);
            }

            if (this.tour.getTourClass().getId() == 158) {
                binding.imageBadge.setImageResource(R.drawable.ic_economy);
                binding.layoutCart.setVisibility(View.GONE);
                binding.layoutBanner.setVisibility(View.VISIBLE);
                binding.layoutReviews.setVisibility(View.GONE);
            }

            if (this.tour.getTourClass().getId() == 999) {
                binding.imageBadge.setImageResource(R.drawable.ic_special);
                binding.layoutCart.setVisibility(View.GONE);
                binding.layoutBanner.setVisibility(View.GONE);
                binding.layoutReviews.setVisibility(View.VISIBLE);
            }


        // requireNonNull makes bind throw at once on a missing date list; an empty list takes the
        // else branch.
        ArrayList<TourDatesCapacityDetailsEntity> tourDatesCapacityDetails = currentTour.getTourDetails()
                .getTourDatesCapacityDetails();
        Objects.requireNonNull(tourDatesCapacityDetails);
        // With one date the notice stays hidden and textLabel is filled later from the target
        // date; with several, the notice shows the dates description and becomes clickable. Both
        // paths show the date at index 0 in textPublisher.
        if (tourDatesCapacityDetails.size() == 1) {
            binding.layoutNotice.setVisibility(View.GONE);
            binding.textTranslator.setText("\u062a\u0627\u0631\u06cc\u062e \u0631\u0641\u062a:");
            binding.textPublisher.setText(currentTour.getTourDetails()
                    .getTourDateCapacityDetailsTarget(0)
                    .getPersianDepartureDate());
        } else {
            binding.layoutNotice.setVisibility(View.VISIBLE);
            binding.textTranslator.setText("\u0632\u0645\u0627\u0646 \u062a\u0648\u0631:");
            binding.textLabel.setText(currentTour.getDepartureDatesDescription());
            binding.textPublisher.setText(currentTour.getTourDetails()
                    .getTourDateCapacityDetailsTarget(0)
                    .getPersianDepartureDate());

            binding.layoutNotice
                    .setOnClickListener(new ClickDispatcher3(this, 15));
        }

        // Destination names are joined with the separator shown into one line of text.
        binding.textInfo.setText(currentTour.getTourDetails().getDepartureLocation().getFullAddress());
        binding.textAction.setText(TextUtils.join("\u060c ", currentTour.getTourDetails().getDestinationLocationName()));

        // An empty domestic accommodations list hides layoutOrders entirely instead of showing an
        // empty line.
        if (currentTour.getTourDetails().getDestinationLocationAccommodationsDomestic().size() == 0) {
            binding.layoutOrders.setVisibility(View.GONE);
        } else {
            binding.layoutOrders.setVisibility(View.VISIBLE);
            binding.textNote.setText(TextUtils.join("\u060c ", currentTour.getTourDetails().getDestinationLocationAccommodationsDomestic()));
        }

        binding.textDate.setText(this.tour.getTransportation().getTransportationType().getName());
        binding.iconBack.setImageResource(this.tour.getTransportation().getCarIcon());

        // A price of zero or less hides textCount; otherwise the formatted price and the currency
        // name fill the transportation_desc format.
        if (this.tour.getTransportation().getPrice() > 0) {
            binding.textCount.setVisibility(View.VISIBLE);
            binding.textCount.setText(String.format(Locale.getDefault(),
                    activity.getString(R.string.transportation_desc),
                    ImageUtils.formatPrice(this.tour.getTransportation().getPrice()),
                    this.tour.getTransportation().getCurrency().getName()));
        } else {
            binding.textCount.setVisibility(View.GONE);
        }

        // The difficulty value feeds both this string and the switch below.
        binding.textHint.setText(activity.getString(R.string.tour_hiking, currentTour.getDifficulty()));
        binding.textPages.setText(activity.getString(R.string.group_size, currentTour.getGroupSize()));
        binding.textRating.setText(activity.getString(R.string.age_range,
                currentTour.getAgeRange().getFrom(), currentTour.getAgeRange().getTo()));

        // Values 1 to 5 each set a fixed text; any other value leaves textSize with its previous
        // text.
        switch (currentTour.getDifficulty()) {
            case 1:
                binding.textSize.setText("\u0645\u0646\u0627\u0633\u0628 \u0639\u0645\u0648\u0645 \u0627\u0641\u0631\u0627\u062f\u061b \u067e\u06cc\u0627\u062f\u0647\u200c\u0631\u0648\u06cc \u062f\u0631 \u0645\u0633\u06cc\u0631 \u0635\u0627\u0641 \u0648 \u0647\u0645\u0648\u0627\u0631.");
                break;
            case 2:
                binding.textSize.setText("\u0645\u0646\u0627\u0633\u0628 \u0639\u0645\u0648\u0645 \u0627\u0641\u0631\u0627\u062f\u061b \u067e\u06cc\u0627\u062f\u0647 \u0631\u0648\u06cc \u06f2 \u0627\u0644\u06cc \u06f3 \u0633\u0627\u0639\u062a \u062f\u0631 \u0645\u0633\u06cc\u0631 \u06a9\u0645 \u0641\u0631\u0627\u0632 \u0648 \u0646\u0634\u06cc\u0628.");
                break;
            case 3:
                binding.textSize.setText("\u0646\u0627\u0645\u0646\u0627\u0633\u0628 \u0628\u0631\u0627\u06cc \u0627\u0641\u0631\u0627\u062f \u0645\u0633\u0646 \u0648 \u06a9\u0648\u062f\u06a9\u0627\u0646\u061b \u06f3 \u0627\u0644\u06cc \u06f4 \u0633\u0627\u0639\u062a \u067e\u06cc\u0645\u0627\u06cc\u0634 \u062f\u0631 \u0645\u0633\u06cc\u0631 \u0646\u0627\u0647\u0645\u0648\u0627\u0631.");
                break;
            case 4:
                binding.textSize.setText("\u0646\u0627\u0645\u0646\u0627\u0633\u0628 \u0628\u0631\u0627\u06cc \u0627\u0641\u0631\u0627\u062f \u0645\u0633\u0646 \u0648 \u06a9\u0648\u062f\u06a9\u0627\u0646\u061b \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0622\u0645\u0627\u062f\u06af\u06cc \u062c\u0633\u0645\u0627\u0646\u06cc \u0628\u0627\u0644\u0627 \u0628\u0631\u0627\u06cc \u067e\u06cc\u0645\u0627\u06cc\u0634\u200c\u0647\u0627\u06cc \u0633\u0646\u06af\u06cc\u0646\u060c \u0628\u0627 \u0627\u062d\u062a\u0645\u0627\u0644 \u0648\u0636\u0639\u06cc\u062a \u0622\u0628 \u0648 \u0647\u0648\u0627\u06cc\u06cc \u0646\u0627\u067e\u0627\u06cc\u062f\u0627\u0631.");
                break;
            case 5:
                binding.textSize.setText("\u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u0622\u0645\u0627\u062f\u06af\u06cc \u062c\u0633\u0645\u0627\u0646\u06cc \u0628\u0633\u06cc\u0627\u0631 \u0628\u0627\u0644\u0627 \u0628\u0627 \u0633\u0627\u0628\u0642\u0647 \u06a9\u0648\u0647\u200c\u0646\u0648\u0631\u062f\u06cc \u0648 \u0637\u0628\u06cc\u0639\u062a \u06af\u0631\u062f\u06cc \u062f\u0631 \u0645\u0633\u06cc\u0631\u0647\u0627\u06cc \u0646\u0627\u0647\u0645\u0648\u0627\u0631.");
                break;
        }

        // Newlines become <br/> because HTML rendering collapses them into spaces. The
        // two-argument fromHtml is used on API 24 and above, and the one-argument form on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.textAbout.setText(Html.fromHtml(currentTour.getAboutTour()
                    .replaceAll("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT));
            binding.textLegal.setText(Html.fromHtml(currentTour.getTourDescription()
                            .replaceAll("\n", "<br/>"),
                    Html.FROM_HTML_MODE_COMPACT));
            binding.textBadge.setText(Html.fromHtml(currentTour.getTermsAndConditions()
                            .replaceAll("\n", "<br/>"),
                    Html.FROM_HTML_MODE_COMPACT));
            binding.textAuthor.setText(Html.fromHtml(currentTour.getCancellationRules()
                            .replaceAll("\n", "<br/>"),
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.textAbout.setText(Html.fromHtml(currentTour.getAboutTour()
                    .replaceAll("\n", "<br/>")));
            binding.textLegal.setText(Html.fromHtml(currentTour.getTourDescription()
                    .replaceAll("\n", "<br/>")));
            binding.textBadge.setText(Html.fromHtml(currentTour.getTermsAndConditions()
                    .replaceAll("\n", "<br/>")));
            binding.textAuthor.setText(Html.fromHtml(currentTour.getCancellationRules()
                    .replaceAll("\n", "<br/>")));
        }

        // A tour without nights uses the days-only string, so 0 nights and 1 day gives one number;
        // 2 nights and 3 days fills both placeholders with 2 and 3.
        if (currentTour.getDurationDetail().getNightCounter() == 0) {
            binding.textDurationDetail.setText(String.format(Locale.getDefault(), activity.getString(R.string.duration_details_just_dat),
                    currentTour.getDurationDetail().getDaysCounter()));
        } else {
            binding.textDurationDetail.setText(String.format(Locale.getDefault(), activity.getString(R.string.duration_details),
                    currentTour.getDurationDetail().getNightCounter(),
                    currentTour.getDurationDetail().getDaysCounter()));
        }

        // Clearing both adapters first keeps a repeat bind from showing the tags twice.
        includesAdapter.clearItems();
        excludesAdapter.clearItems();
        binding.recyclerAuthors.setAdapter(includesAdapter);
        includesAdapter.addIncludes(this.tour.getIncludes());
        // Excludes go to their own recycler only on the pending-request layout; otherwise they are
        // appended to includesAdapter after the includes.
        TagAdapter excludesTarget;
        if (activity.hasPendingRequest) {
            binding.recyclerExcludes.setAdapter(excludesAdapter);
            excludesTarget = excludesAdapter;
        } else {
            excludesTarget = includesAdapter;
        }
        excludesTarget.addExcludes(this.tour.getExcludes());

        // Null or empty meals show the textType placeholder in place of the meal list.
        if (this.tour.getMeals() != null && this.tour.getMeals().size() != 0) {
            binding.textType.setVisibility(View.GONE);
            binding.recyclerNews.setVisibility(View.VISIBLE);
            binding.recyclerNews.setAdapter(new MealAdapter(this.tour.getMeals()));
        } else {
            binding.recyclerNews.setVisibility(View.GONE);
            binding.textType.setVisibility(View.VISIBLE);
        }

        // Categories use the same null-or-empty rule; setTags gets names built with the activity
        // as context.
        if (currentTour.getTourCategories() != null && currentTour.getTourCategories().size() != 0) {
            binding.tagsMiddle.setVisibility(View.VISIBLE);
            binding.tagsMiddle.setTags(currentTour.getTourCategoriesNameTag(activity));
        } else {
            binding.tagsMiddle.setVisibility(View.GONE);
        }

        // Adds a new tab listener on every call, so it runs before the width and visibility
        // changes below.
        attachTabListener();

        if (activity.hasPendingRequest) {
            // Fixed tab widths by position; hidden tabs 3 and 5 keep their current width
            final int size = binding.tabsSecondary.getTabCount();
            // Tab child 0 of tabsSecondary is the strip that holds one view per tab, which is why
            // the view for position i is read from it. Widths are raw pixel values. Tabs 3 and 5
            // have their visibility set later in this method, so the checks here see the state
            // left from before this bind.
            for (int i = 0; i < size; i++) {
                LinearLayout routeContainer = (LinearLayout) ((LinearLayout) binding.tabsSecondary.getChildAt(0)).getChildAt(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) routeContainer.getLayoutParams();
                switch (i) {
                    case 0:
                        params.width = 128;
                        break;
                    case 1:
                        params.width = 118;
                        break;
                    case 2:
                        params.width = 116;
                        break;
                    case 3:
                        if (routeContainer.getVisibility() == View.VISIBLE) {
                            params.width = 118;
                        }
                        break;
                    case 4:
                        params.width = 104;
                        break;
                    case 5:
                        if (routeContainer.getVisibility() == View.VISIBLE) {
                            params.width = 232;
                        }
                        break;
                    case 6:
                        params.width = 233;
                        break;
                    case 7:
                        params.width = 254;
                        break;
                }
                // Setting the params again makes the view apply the changed width.
                routeContainer.setLayoutParams(params);
            }
        }

        // A Handler built without a Looper uses the calling thread's looper, so the task runs on
        // this thread about one second later.
        new Handler().postDelayed(new DelayedRunnable(this, 10), 1000);
        // The itinerary adapter is new on every bind; the expansion listener and the search click
        // both hold this instance.
        ItineraryAdapter routeAdapter = new ItineraryAdapter(this.tour.getItinerary());
        binding.recyclerGenres.setAdapter(routeAdapter);
        routeAdapter.expansionListener = new ExpansionStateListener(this, routeAdapter);
        binding.layoutSearch.setOnClickListener(new ItemActionClickListener(this, routeAdapter, 8));
        // Resets the expand-all control to its initial text, color and icon.
        setupOpenAllButton();
        fragmentCount = 0;

        // With one date textLabel shows the target date; with several it keeps the description set
        // above.
        if (tourDatesCapacityDetails.size() == 1) {
            binding.textLabel.setText(this.tour.getTourDetails()
                    .getTourDateCapacityDetailsTarget()
                    .getPersianDepartureDate());
        }
        // The departure time, return date, return time and arrival time all come from the target
        // date entry.
        binding.textStatus.setText(this.tour.getTourDetails()
                .getTourDateCapacityDetailsTarget()
                .getDomesticDepartureTimeString());
        binding.textFooter.setText(this.tour.getTourDetails()
                .getTourDateCapacityDetailsTarget()
                .getTimeReturns()
                .getPersianDate());
        binding.textCaption.setText(this.tour.getTourDetails()
                .getTourDateCapacityDetailsTarget()
                .getTimeReturns()
                .getTime());
        binding.textWarning.setText(this.tour.getTourDetails()
                .getTourDateCapacityDetailsTarget()
                .getTimeReturns()
                .getTimeArrive());
        binding.textError.setText(activity.getString(R.string.return_to_departure,
                this.tour.getTourDetails().getDepartureLocation().getCity().getName()));

        // One pager adapter collects fragments and titles, and pageTitles keeps a copy of the
        // titles for TourTitledPagerAdapter.
        DayFragmentPagerAdapter pagerAdapter = new DayFragmentPagerAdapter(activity.getSupportFragmentManager());
        ArrayList<String> pageTitles = new ArrayList<>();
        TourDatesCapacityDetailsEntity capacityDetails;
        AccommodationDetailsEntity accommodationDetail;
        DestinationLocationEntity destinationLocation;

        int dateCount = this.tour.getTourDetails().getTourDatesCapacityDetails().size();
        // Every loop runs from its last index down to 0, so pages are added for the last date
        // first and, within a date, the last accommodation detail first.
        for (int i = dateCount - 1; i >= 0; i--) {
            capacityDetails = this.tour.getTourDetails().getTourDatesCapacityDetails().get(i);
            int accommodationDetailCount = capacityDetails.getAccommodationDetails().size();
            for (int j = accommodationDetailCount - 1; j >= 0; j--) {
                accommodationDetail = capacityDetails.getAccommodationDetails().get(j);
                // A detail names its destination by location parent and its accommodation by
                // accommodation parent; both are matched against getIndex values.
                int accommodationId = accommodationDetail.getAccommodationParent();
                int locationId = accommodationDetail.getLocationParent();
                int destinationCount = this.tour.getTourDetails().getDestinationLocations().size();
                for (int k = destinationCount - 1; k >= 0; k--) {
                    destinationLocation = this.tour.getTourDetails().getDestinationLocations().get(k);
                    // Each destination whose index equals the detail's location parent is
                    // searched, and each accommodation whose index matches adds one page.
                    // Duplicate indexes therefore add duplicate pages.
                    if (locationId == destinationLocation.getIndex()) {
                        int innerCount = destinationLocation.getAccommodations().size();
                        for (int l = innerCount - 1; l >= 0; l--) {
                            if (accommodationId == destinationLocation.accommodations.get(l).getIndex()) {
                                int noIndex = AccommodationDetailsFragment2.NO_INDEX;
                                // The fragment gets only the four list positions i, j, k and l,
                                // not the entities, so it can only find its data again if these
                                // lists keep their order.
                                Bundle bundle = new Bundle();
                                bundle.putInt("i", i);
                                bundle.putInt("j", j);
                                bundle.putInt("k", k);
                                bundle.putInt("l", l);
                                Fragment fragment = new AccommodationDetailsFragment2();
                                fragment.setArguments(bundle);
                                String title = destinationLocation.getLocation().getName();
                                // Fragments and titles are added in pairs, so the two lists stay
                                // the same length and index n of one matches index n of the other.
                                pagerAdapter.fragments.add(fragment);
                                pagerAdapter.titles.add(title);
                                pageTitles.add(destinationLocation.getLocation().getName());
                                fragmentCount += 1;
                            }
                        }
                    }
                }
            }
        }

        // With no matching accommodation, tab 3, the page tabs, the pager and textLanguage are all
        // hidden together.
        int paymentStatus = pagerAdapter.getCount() == 0 ? View.GONE : View.VISIBLE;
        TabLayout.Tab accommodationTab = binding.tabsSecondary.getTabAt(3);
        Objects.requireNonNull(accommodationTab);
        accommodationTab.view.setVisibility(paymentStatus);
        binding.tabsMain.setVisibility(paymentStatus);
        binding.pagerHighlights.setVisibility(paymentStatus);
        binding.textLanguage.setVisibility(paymentStatus);
        // The page change listener is added before the adapter, so it is in place when
        // setCurrentItem fires below.
        binding.pagerHighlights.addOnPageChangeListener(new TourPageChangeListener(this, pagerAdapter));
        binding.pagerHighlights.setAdapter(new TourTitledPagerAdapter(this, activity.getSupportFragmentManager(), pagerAdapter, pageTitles));
        binding.tabsMain.setupWithViewPager(binding.pagerHighlights);
        // Selects the last page, which is the match found last by the reverse loops, that is the
        // one with the lowest date and accommodation positions. With two pages this is index 1.
        binding.pagerHighlights.setCurrentItem(pagerAdapter.getCount() - 1);

        // tabsMain's first child holds one view per page tab; each TextView inside them gets the
        // font loaded from the assets file.
        ViewGroup parentGroup = (ViewGroup) binding.tabsMain.getChildAt(0);
        int groupCount = parentGroup.getChildCount();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            ViewGroup tabGroup = (ViewGroup) parentGroup.getChildAt(groupIndex);
            int tabChildCount = tabGroup.getChildCount();
            for (int childIndex = 0; childIndex < tabChildCount; childIndex++) {
                View tabChild = tabGroup.getChildAt(childIndex);
                if (tabChild instanceof TextView) {
                    ((TextView) tabChild).setTypeface(Typeface.createFromAsset(activity.getAssets(), "iransans_font.ttf"));
                }
            }
        }

        // Tab 5, layoutFeatured and tagsTop are shown together only when there is at least one
        // amenity, and hidden together otherwise.
        if (currentTour.getAmenities() != null && currentTour.getAmenities().size() > 0) {
            TabLayout.Tab amenitiesTab = binding.tabsSecondary.getTabAt(5);
            Objects.requireNonNull(amenitiesTab);
            amenitiesTab.view.setVisibility(View.VISIBLE);
            binding.layoutFeatured.setVisibility(View.VISIBLE);
            binding.tagsTop.setVisibility(View.VISIBLE);
            binding.tagsTop.setTags(currentTour.getAmenitiesTitleTag(activity));
        } else {
            TabLayout.Tab amenitiesTab = binding.tabsSecondary.getTabAt(5);
            Objects.requireNonNull(amenitiesTab);
            amenitiesTab.view.setVisibility(View.GONE);
            binding.layoutFeatured.setVisibility(View.GONE);
            binding.tagsTop.setVisibility(View.GONE);
        }

        binding.tagsBottom.setTags(currentTour.getNecessaryItemsTag(activity));
        binding.tagsExtra.setTags(currentTour.getRecommendedItemsTag(activity));
        // This listener stays until the first tab selection, when onTabSelected replaces it.
        bottomBarBinding.scrollView.setScrollViewListener(new ScrollTabSync(this));
        bottomBarBinding.bookButton.setVisibility(View.VISIBLE);
        // Only a booking option equal to INSTANT's weight shows the book button, badge, footer and
        // price; any other value hides them and shows the request label. INVISIBLE keeps the price
        // text's space.
        if (currentTour.getTourDetails().getTourDateCapacityDetailsTarget().getBookingOption() == BookingOption.INSTANT.getWeight()) {
            bottomBarBinding.bookButton.setVisibility(View.VISIBLE);
            bottomBarBinding.instantBadge.setVisibility(View.VISIBLE);
            binding.layoutFooter.setVisibility(View.VISIBLE);
            bottomBarBinding.requestLabel.setVisibility(View.GONE);
            bottomBarBinding.priceText.setVisibility(View.VISIBLE);
            bottomBarBinding.priceText.setText(currentTour.getMainPrice());
        } else {
            bottomBarBinding.bookButton.setVisibility(View.GONE);
            bottomBarBinding.instantBadge.setVisibility(View.GONE);
            binding.layoutFooter.setVisibility(View.GONE);
            bottomBarBinding.priceText.setVisibility(View.INVISIBLE);
            bottomBarBinding.requestLabel.setVisibility(View.VISIBLE);
        }
        // The listener is built with currentTour, so it keeps the tour of this bind.
        bottomBarBinding.bookButton.setOnClickListener(new FeedItemClickListener(this, currentTour, 11));

        // The activity must host a SupportMapFragment under R.id.map, or requireNonNull throws;
        // the activity itself receives the map callback.
        SupportMapFragment mapFragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        Objects.requireNonNull(mapFragment);
        mapFragment.getMapAsync(activity);

        // A missing sub-leader hides the block with INVISIBLE, keeping its space; a null or empty
        // photo hides only the avatar.
        if (this.tour.getSubLeaderInfo() == null) {
            binding.layoutSubLeader.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutSubLeader.setVisibility(View.VISIBLE);
            binding.textYear.setText(this.tour.getSubLeaderInfo().getNickName());
            if (this.tour.getSubLeaderInfo().getProfilePhoto() != null && !this.tour.getSubLeaderInfo().getProfilePhoto().equals("")) {
                binding.avatarShape.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(ImageUtils.buildImageUrl(this.tour.getSubLeaderInfo().getProfilePhoto()))
                        .into(binding.avatarShape);
            } else {
                binding.avatarShape.setVisibility(View.INVISIBLE);
            }
        }

        binding.layoutRecent.setOnClickListener(new ClickDispatcher2(this, 11));
        binding.layoutPromo.setOnClickListener(new ClickDispatcher(this, 20));

        // Markers are drawn here only when the map object is already present and no markers have
        // been recorded on the activity yet.
        if (activity.subscription != null && activity.markers.size() == 0) {
            drawMapMarkers();
        }

        // Left as the last step, after every view above has its content and visibility.
        activity.setClickListeners();
    }

    /**
     * Needs activity.subscription set before it is called, since the first line uses it without a
     * check.
     */
    public void drawMapMarkers() {
        activity.subscription.getUiSettings().setAllGesturesEnabled(true);
        // With no tour the markers are skipped, but the map fragment still gets its touch listener
        // below.
        if (tour != null) {

            // points, colors and markerOptions grow in step, one entry per marker, so index i
            // means the same stop in all three.
            ArrayList<LatLng> points = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();

            ArrayList<MarkerOptions> markerOptions = new ArrayList<>();

            // The route starts at the departure location, shown with the origin icon.
            LatLng latLng = tour.getTourDetails().getDepartureLocation().getLatLng();
            MarkerOptions originMarker = new MarkerOptions();
            originMarker.position(latLng);
            originMarker.draggable(false);
            originMarker.visible(true);
            originMarker.icon(activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.origin_on_map_icon));
            markerOptions.add(originMarker);
            activity.subscription.addMarker(originMarker);

            points.add(latLng);
            colors.add(R.color.primary);

            // Each destination adds a marker; with one destination it gets the plain destination
            // icon, with several each gets a drawn number from 1.
            for (int i = 0; i < tour.getTourDetails().getDestinationLocations().size(); i++) {
                DestinationLocationEntity destination = tour.getTourDetails().getDestinationLocations().get(i);

                MarkerOptions locationMarker = new MarkerOptions();
                locationMarker.position(destination.getLatLng());
                locationMarker.draggable(false);
                locationMarker.visible(true);

                BitmapDescriptor bitmapDescriptor;
                // The inner size check below repeats this one, so within the else path it is never
                // true and the label always gets a number.
                if (tour.getTourDetails().getDestinationLocations().size() == 1) {
                    bitmapDescriptor = activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.destination_on_map_icon);
                } else {
                    // Numbered marker rendered from a layout into a bitmap
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // The layout is inflated without a parent because it is only drawn into a
                    // bitmap and never attached.
                    View marker = inflater.inflate(R.layout.view_custom_marker, null);
                    TextView label = marker.findViewById(R.id.tv_item);
                    if (tour.getTourDetails().getDestinationLocations().size() == 1) {
                        label.setVisibility(View.GONE);
                    } else {
                        label.setText(String.valueOf(i + 1));
                    }
                    // UNSPECIFIED lets the view take its natural size, which then sets the bitmap
                    // size and the layout bounds.
                    marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
                    marker.buildDrawingCache();
                    // ARGB_8888 keeps an alpha channel, so areas the view leaves undrawn stay
                    // transparent on the map.
                    Bitmap processedBitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(processedBitmap);
                    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    // The background is drawn first and the view on top, so the number appears
                    // over the marker shape.
                    Drawable drawable = marker.getBackground();
                    if (drawable != null) drawable.draw(canvas);
                    marker.draw(canvas);
                    bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(processedBitmap);
                }

                locationMarker.icon(bitmapDescriptor);
                markerOptions.add(locationMarker);
                points.add(destination.getLatLng());
                colors.add(R.color.second_color);
                activity.subscription.addMarker(locationMarker);
            }

            // The route ends where it started, at the departure location, so with n destinations
            // there are n + 2 points.
            LatLng endLatLng = tour.getTourDetails().getDepartureLocation().getLatLng();

            MarkerOptions destinationMarker = new MarkerOptions();
            destinationMarker.position(endLatLng);
            destinationMarker.draggable(false);
            destinationMarker.visible(true);
            destinationMarker.icon(activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.origin_on_map_icon));

            markerOptions.add(destinationMarker);
            activity.subscription.addMarker(destinationMarker);

            points.add(endLatLng);
            colors.add(R.color.primary);

            // Latitudes and longitudes are sorted separately to get their minimum and maximum. For
            // points (35.7, 51.4), (36.5, 52.0) and (35.7, 51.4) the corners are (35.7, 51.4) and
            // (36.5, 52.0).
            double[] x = new double[points.size()];
            double[] y = new double[points.size()];
            for (int i = 0; i < points.size(); i++) {
                x[i] = points.get(i).latitude;
                y[i] = points.get(i).longitude;
            }
            Arrays.sort(x);
            Arrays.sort(y);

            double min_x = x[0];
            double min_y = y[0];
            double max_x = x[points.size() - 1];
            double max_y = y[points.size() - 1];

            // The smallest pair is the south-west corner and the largest the north-east, which is
            // the order LatLngBounds takes.
            LatLng corner1 = new LatLng(min_x, min_y);
            LatLng corner2 = new LatLng(max_x, max_y);
            LatLngBounds bounds = new LatLngBounds(corner1, corner2);

            // First fits all markers with no padding, then reads the zoom that fit gave and moves
            // to the bounds' center one level further out, leaving a margin around the markers.
            activity.subscription.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
            float currentZoom = activity.subscription.getCameraPosition().zoom;
            activity.subscription.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), currentZoom - 1));

            // Draws one route per pair of neighboring points, coloring each with its end point's
            // color. With two destinations there are four points: routes 0 to 1 and 1 to 2 use
            // true and 0.5, and the last route, 2 to 3, back to the start, uses false and -0.5.
            for (int i = 0; i < markerOptions.size(); i++) {
                if (i != markerOptions.size() - 1) {

                    if (i == markerOptions.size() - 2) {
                        activity.fetchRoute(points.get(i), points.get(i + 1), colors.get(i + 1), false, -0.5);
                    } else {
                        activity.fetchRoute(points.get(i), points.get(i + 1), colors.get(i + 1), true, 0.5);
                    }
                }
            }
            // One shared handler instance serves all marker clicks.
            activity.subscription.setOnMarkerClickListener(MarkerClickHandler.INSTANCE);
        }


        // The fragment under R.id.map must be a WorkaroundMapFragment, or the cast fails.
        Fragment mapFragment = activity.getSupportFragmentManager().findFragmentById(R.id.map);
        Objects.requireNonNull(mapFragment);
        ((WorkaroundMapFragment) mapFragment).touchListener = new NotificationCallbackListener(this, 28);
    }

    /**
     * Registers the tab listener and turns on smooth scrolling for the scroll view the posted
     * tasks move.
     */
    public final void attachTabListener() {
        TabLayout tabLayout = binding.tabsSecondary;
        TabLayout.OnTabSelectedListener listener = new TourTabListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection replaces the bind-time scroll listener with one that allows
                // pull-to-refresh only while the scroll view is at the very top.
                bottomBarBinding.scrollView.setScrollViewListener(new NestedScrollCallback() {
                    @Override
                    public void onScrollEnabledChanged(boolean requestFocus) {
                    }
                    @Override
                    public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
                        Log.d("onScrollChanged", "mScrollY:" + scrollY);
                        Log.d("swRefresh", "4-" + (scrollY == 0));
                        bottomBarBinding.refreshLayout.setEnabled(scrollY == 0);
                    }
                });

                // The task is posted only when the scroll view is not already scrolling.
                if (!bottomBarBinding.scrollView.scrollState.scrolling) {
                    binding.tabsSecondary.post(new androidx.emoji2.text.j_2(this, 7));
                }

                // Each tab position posts its own scroll task, so the order of tabs must match the
                // cases here and the widths set in bind.
                switch (tab.getPosition()) {
                    // Inside this anonymous class, this is the listener, not the binder; the
                    // posted tasks reach the binder through outer. Each is posted to a view's
                    // queue so it runs after the current layout pass.
                    case 0:
                        binding.textExtra.post(new TabRunnable(this, 9));
                        break;
                    case 1:
                        binding.layoutTabSection.post(new DialogPresenterCallback(this, 9));
                        break;
                    case 2:
                        binding.tabsMain.post(new ScrollRunnable(this, 10));
                        break;
                    case 3:
                        binding.textExtra.post(new ExpensiveSortTask(this, 10));
                        break;
                    case 4:
                        binding.textExtra.post(new NewestSortTask(this, 8));
                        break;
                    case 5:
                        binding.textExtra.post(new DispatchRunnable(this, 10));
                        break;
                    case 6:
                        binding.textExtra.post(new DelayedRunnable(this, 11));
                        break;
                    case 7:
                        binding.textExtra.post(new ForwardRunnable(this, 7));
                        break;
                }

                // Posted for every position, about half a second after the selection, with the
                // binder itself as target.
                new Handler().postDelayed(new ViewRunnable(TourDetailsBinder.this, 11), 500);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        // The listener is added without removing older ones.
        tabLayout.addOnTabSelectedListener(listener);
        // Smooth scrolling lets the posted tasks animate the move to their section.
        bottomBarBinding.scrollView.setSmoothScrollingEnabled(true);
    }

    /**
     * Only stores references; nothing is drawn until bind is called, which also replaces the
     * stored tour.
     */
    public TourDetailsBinder(TourNewActivity activity, TourNewEntity tour, HomeBinding2 binding,
                             TourNewPresenter callbacks, TourActivityBinding bottomBarBinding) {
        this.activity = activity;
        this.tour = tour;
        this.binding = binding;
        this.callbacks = callbacks;
        this.bottomBarBinding = bottomBarBinding;
    }

    public final void setupOpenAllButton() {
        // The label and icon tint both use R.color.primary, and the add icon marks the collapsed
        // state.
        binding.textPrice.setText("\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0647\u0645\u0647");
        DurationFormatter.setTextColor(activity,
                R.color.primary,
                binding.textPrice);
        DurationFormatter.setTextColor(activity,
                R.color.primary,
                binding.textPrice);
        binding.iconSearch.setColorFilter(activity.getResources().getColor(R.color.primary));
        binding.iconSearch.setImageResource(R.drawable.add);
    }

    // Wraps any index, negative ones included, into [0, size); -1 when size is 0
    public final int wrapIndex(int size, int index) {
        // Zero size gives -1, which is not a valid position, so callers must check for it.
        if (size == 0) {
            return -1;
        }
        // A positive index wraps with plain remainder, so 7 with size 5 gives 2. A negative index
        // is shifted by one first so the result stays in range: -1 gives (0 % 5) + 4 = 4, and -7
        // gives (-6 % 5) + 4 = 3.
        return index >= 0 ? index % size : ((index + 1) % size) + size - 1;
    }

    /**
     * The tab listener of attachTabListener; the scroll tasks it posts reach this binder through outer.
     */
    public abstract class TourTabListener implements TabLayout.OnTabSelectedListener {
        /**
         * Captures the enclosing binder so tasks handed the listener can still reach binding and
         * activity.
         */
        public final TourDetailsBinder outer = TourDetailsBinder.this;
    }
}
