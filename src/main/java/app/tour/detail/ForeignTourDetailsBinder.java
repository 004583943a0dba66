/*
 * Fills the tour details screen of TourNewActivity from one ForeignTourEntity. bind sets photos or
 * banners, rating, dates, locations, texts, prices, itinerary, accommodation pages, transit
 * options, the booking bar and the sub-leader, then wires the section tabs and the map. The
 * activity's hasPendingRequest flag picks between two layouts throughout bind, with separate
 * recyclers for photos, timings, excludes and prices. showMapMarkers draws route markers and
 * requests route legs on the activity's map (activity.subscription); bind calls it only when that
 * map is ready and still has no markers. setupTabListener makes each section tab post a scroll
 * task and ties swipe-to-refresh to the scroll position, while the binder keeps the current tour,
 * the reusable include/exclude adapters and the last camera zoom between calls.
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
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.d1_2;
import androidx.emoji2.text.j_2;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.tour.DepartureLocationEntity;
import com.mivero.domainv2.entities.common.tour.DestinationLocationEntity;
import com.mivero.domainv2.entities.common.tour.ForeignTourEntity;
import com.mivero.domainv2.entities.common.tour.ReturnLocationEntity;
import com.mivero.domainv2.entities.common.tour.TransportationEntity;
import com.mivero.domainv2.entities.common.tour.XTourPriceEntity;
import com.mivero.domainv2.entities.enums.BookingOption;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.views.WorkaroundMapFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.tabs.TabLayout;

import daypager.DayFragmentPagerAdapter;
import app.ui.listeners4.MultiActionClickListener;
import banner.BannerItem;
import app.callbacks2.DialogPresenterCallback;
import app.callbacks2.DispatchRunnable;
import app.callbacks2.ExpensiveSortTask;
import app.callbacks2.NewestSortTask;
import app.callbacks2.SectionScrollRunnable;
import app.callbacks2.ViewRunnable;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.clicks.ClickDispatcher;
import app.ui.listeners3.ClickDispatcher2;
import formatting.DurationFormatter;
import app.databinding.MainScreenBinding;
import app.databinding.TourActivityBinding;
import app.dispatch2.ScrollTask;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.listeners.ActionClickListener;
import app.listeners4.ProfileActionClickListener;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import app.markers.MarkerClickHandler;
import app.media2.ImageUtils;
import app.pager.PageTransformers;
import runnables.ScrollRunnable;
import app.scroll.NestedScrollCallback;
import app.tour.DestinationAdapter;
import app.tour.ItineraryAdapter;
import app.tour.TagAdapter;
import app.tour.TourPhotoAdapter;
import app.tour.TourPriceAdapter;
import app.tour.TourTimingAdapter;
import app.tour.details.TourNewPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Holds the activity, both view bindings and the presenter for its lifetime. bind may run again
 * with a new tour: it replaces tour and rebuilds most adapters, while includesAdapter,
 * excludesAdapter and zoom carry over from one call to the next.
 */
public class ForeignTourDetailsBinder {
    public final TourNewActivity activity;
    /**
     * Set by the constructor and replaced on each bind; showMapMarkers reads it and skips all
     * marker work while it is null.
     */
    public ForeignTourEntity tour;
    public final MainScreenBinding binding;
    /**
     * Created once and cleared at the start of each bind's include/exclude step, so a rebind shows
     * only the new tour's tags.
     */
    public final TagAdapter includesAdapter = new TagAdapter();
    /**
     * Attached only in the pending-request layout; in the other layout the excludes are appended
     * to includesAdapter instead.
     */
    public final TagAdapter excludesAdapter = new TagAdapter();
    /**
     * Rebuilt on every pending-request bind and left null in the other layout.
     */
    public TourPhotoAdapter photoAdapter;
    /**
     * Last camera zoom chosen by showMapMarkers. 0 means none has been chosen yet; once set, it is
     * reused by later marker passes.
     */
    public float zoom = 0;
    /**
     * Start index handed to TourPhotoAdapter, and the index loaded when only one photo exists, so
     * with a single URL it has to be 0.
     */
    public int photoPosition = 0;
    public final TourNewPresenter viewModel;
    public final TourActivityBinding layoutBinding;

    /**
     * Writes every section in one pass, each guarded by its own empty or null check. The
     * accommodation tab fonts can only be set after setupWithViewPager creates the tab views, and
     * activity.setClickListeners runs last, after all the listeners set here.
     */
    public void bind(ForeignTourEntity tourEntity) {
        this.tour = tourEntity;

        // The content container is shown before any section is filled.
        binding.contentLayout.setVisibility(View.VISIBLE);

        // Pending-request layout: photos go into photosRecycler. Exactly one URL shows a plain
        // image; any other count, zero included, shows the banner gallery with step buttons.
        if (activity.hasPendingRequest) {
            ArrayList<String> photoUrls = tour.getAllPhotoUrls();
            photoAdapter = new TourPhotoAdapter(photoUrls, photoPosition);
            binding.photosRecycler.setAdapter(photoAdapter);
            if (photoUrls.size() == 1) {
                binding.singlePhotoImage.setVisibility(View.VISIBLE);
                binding.bannerView.setVisibility(View.INVISIBLE);
                binding.galleryLayout.setVisibility(View.INVISIBLE);
                binding.galleryControlsLayout.setVisibility(View.INVISIBLE);
                // Glide loads the raw list entry, unlike the banner items below, which go through
                // ImageUtils.fullUrl.
                Glide.with(activity).load(photoUrls.get(photoPosition)).apply(ImageUtils.photoOptions()).into(binding.singlePhotoImage);
            } else {
                binding.singlePhotoImage.setVisibility(View.GONE);
                binding.bannerView.setVisibility(View.VISIBLE);
                binding.galleryLayout.setVisibility(View.VISIBLE);
                binding.galleryControlsLayout.setVisibility(View.VISIBLE);
                // Returns the photo strip to its start position.
                binding.photosRecycler.scrollTo(0, 0);
                photoAdapter.listener = new PickerCallbacks(this);
                // One-slot View array handed to the banner adapter; nothing in bind reads it
                // afterwards.
                View[] views = new View[1];
                ArrayList<BannerItem> items = new ArrayList<>();
                for (int i = 0; i < photoUrls.size(); i++) {
                    // Titles and subtitles are empty; only the full image URL is used.
                    items.add(new BannerItem(ImageUtils.fullUrl(photoUrls.get(i)), "", ""));
                }

                binding.bannerView.setVisibility(View.VISIBLE);

                binding.bannerView.setAdapter(new SecondRotatingBannerAdapter(this, items, views));
                // The gallery starts at page 0 and reports page changes to
                // SecondBannerPageListener.
                binding.bannerView.setInitPosition(0);
                binding.bannerView.pageSelectListeners.add(new SecondBannerPageListener(this));

                // showPhotosButton steps the banner forward one page and photoGalleryButton steps
                // it back one page.
                binding.showPhotosButton.setOnClickListener(new BannerStepListener(binding.bannerView, 1));

                binding.photoGalleryButton.setOnClickListener(new BannerStepListener(binding.bannerView, -1));
            }
        } else {
            // Normal layout: the same URL list becomes banner items. Exactly one item gets a
            // single non-scrolling banner; any other count gets an auto-scrolling carousel.
            ArrayList<String> photoUrls = tour.getAllPhotoUrls();
            View[] views = new View[1];
            ArrayList<BannerItem> items = new ArrayList<>();
            for (int i = 0; i < photoUrls.size(); i++) {
                items.add(new BannerItem(ImageUtils.fullUrl(photoUrls.get(i)), "", ""));
            }

            if (items.size() == 1) {

                DisplayMetrics dm = binding.bannerView.getContext().getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;


                // The height is 0.9 of the screen width divided by 1.777, truncated. For a 1080 px
                // wide screen: 1080 × 0.9 = 972, and 972 / 1.777 ≈ 546.99, giving 546 px.
                int imageViewHeight = (int) (((double) screenWidth * 0.9) / 1.777);
                binding.singleBannerView.getLayoutParams().height = imageViewHeight;

                // bannerView stays INVISIBLE rather than GONE, so it still takes layout space, at
                // this same height.
                binding.bannerView.getLayoutParams().height = imageViewHeight;
                binding.bannerView.setVisibility(View.INVISIBLE);
                binding.singleBannerView.setVisibility(View.VISIBLE);

                binding.singleBannerView.setAdapter(new SecondBannerAdapter(this, items, views));
                binding.singleBannerView.setAutoScroll(false);
                binding.singleBannerView.setPageTransformer(PageTransformers.SINGLE);
                binding.singleBannerView.setInitPosition(0);
            } else {

                DisplayMetrics dm = binding.bannerView.getContext().getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;

                int imageViewHeight = (int) (((double) screenWidth * 0.9) / 1.777);

                binding.bannerView.getLayoutParams().height = imageViewHeight;
                binding.bannerView.setVisibility(View.VISIBLE);
                // In the carousel case the single banner is removed from layout with GONE.
                binding.singleBannerView.setVisibility(View.GONE);
                binding.bannerView.setAdapter(new ThirdBannerAdapter(this, items, views));
                binding.bannerView.setAutoScroll(true);
                binding.bannerView.setPageTransformer(PageTransformers.CAROUSEL);
                binding.bannerView.setInitPosition(0);
            }


            // The indicator appears only for two or more items. It gets one page per item, starts
            // at page 0, and follows the banner through SecondBannerPageSelectListener.
            if (items.size() < 2)
                binding.pageIndicator.setVisibility(View.GONE);
            else {
                binding.pageIndicator.setVisibility(View.VISIBLE);
                binding.pageIndicator.setPageCount(items.size());
                binding.bannerView.pageSelectListeners.add(new SecondBannerPageSelectListener(this));
                binding.pageIndicator.setSelectedPage(0, false);
            }
        }
        // In the pending-request layout each section tab gets a fixed width by index 0 to 7, and
        // any tab past index 7 keeps its current width. Tab views are reached as children of the
        // TabLayout's first child, so the tab strip must already be built.
        if (activity.hasPendingRequest) {
            TabLayout tabLayout = binding.sectionTabs;
            int tabsCount = tabLayout.getTabCount();
            for (int j = 0; j < tabsCount; j++) {
                LinearLayout vgTab = (LinearLayout) ((LinearLayout) binding.sectionTabs.getChildAt(0)).getChildAt(j);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vgTab.getLayoutParams();
                if (j == 0) {
                    layoutParams.width = 126;
                } else if (j == 1) {
                    layoutParams.width = 128;
                } else if (j == 2) {
                    layoutParams.width = 118;
                } else if (j == 3) {
                    layoutParams.width = 109;
                } else if (j == 4) {
                    layoutParams.width = 104;
                } else if (j == 5) {
                    layoutParams.width = 116;
                } else if (j == 6) {
                    layoutParams.width = 191;
                } else if (j == 7) {
                    layoutParams.width = 254;
                }
                vgTab.setLayoutParams(layoutParams);
            }
        }
        binding.tourNameText.setText(tour.getNamePersian());
        binding.leaderNumberText.setText(tour.getLeaderNumber());
        //rating and review
        if (tour.getRateCount() > 0) {
            binding.ratingLayout.setVisibility(View.VISIBLE);
            binding.ratingLabelText.setVisibility(View.GONE);
            binding.ratingExtraLayout.setVisibility(View.GONE);
            binding.notRatedText.setVisibility(View.GONE);

            binding.rateCountText.setText(activity.getString(R.string.tour_rate2, tour.getRateCount()));
            binding.voteCountText.setText(activity.getString(R.string.vote, tour.getRateCount()));
            // A whole rate drops the fraction, so 4.0 shows as 4, while 4.25 goes through %.1f and
            // shows as 4.3. Locales that write the Arabic decimal separator U+066B get it replaced
            // with a period.
            if (tour.getRate() == (int) tour.getRate())
                binding.rateText.setText(String.valueOf((int) tour.getRate()));
            else
                binding.rateText.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("\u066b", "."));
            // The detail text always keeps one decimal, so 4.0 shows as 4.0 here.
            binding.rateDetailText.setText(String.format(Locale.getDefault(), "%.1f", tour.getRate()).replace("\u066b", "."));
        } else {
            binding.ratingLayout.setVisibility(View.GONE);
            binding.ratingExtraLayout.setVisibility(View.GONE);
            binding.ratingLabelText.setVisibility(View.GONE);
            binding.notRatedText.setVisibility(View.VISIBLE);
        }


        // Exactly one departure date shows that date inline and hides the dates list. More dates
        // show a summary, the first date, and a button that dispatches click code 13.
        if (tour.getTourDetails().getTourDatesCapacityDetails().size() == 1) {
            binding.departureDatesLayout.setVisibility(View.GONE);
            binding.dateLabelText.setText("تاریخ رفت:");
            binding.dateText.setText(tour.getTourDetails().getTourDateCapacityDetailsTarget(0).getPersianDepartureDate());
        } else {
            binding.departureDatesLayout.setVisibility(View.VISIBLE);
            binding.dateLabelText.setText("زمان تور:");
            binding.dateText.setText(tour.getDepartureDatesDescription());

            binding.firstDepartureDateText.setText(tour.getTourDetails().getTourDateCapacityDetailsTarget(0).getPersianDepartureDate());
            binding.departureDatesButton.setOnClickListener(new ClickDispatcher2(this, 13));
        }
        binding.departureAddressText.setText(tour.getTourDetails().getDepartureLocation().getFullAddress());
        // Destination names are joined with an Arabic comma and a space.
        binding.destinationsText.setText(TextUtils.join("، ", tour.getTourDetails().getDestinationLocationName()));
        // The accommodations row is hidden when the foreign accommodation list is empty.
        if (tour.getTourDetails().getDestinationLocationAccommodationsForeign().size() == 0) {
            binding.accommodationsLayout.setVisibility(View.GONE);
        } else {
            binding.accommodationsLayout.setVisibility(View.VISIBLE);
            binding.accommodationsText.setText(TextUtils.join("، ", tour.getTourDetails().getDestinationLocationAccommodationsForeign()));
        }

        // An empty transportation list shows a fixed text instead of an empty join.
        if (tour.getTourDetails().getTransportations().size() == 0) {
            binding.transportationsText.setText("ندارد");
        } else {
            binding.transportationsText.setText(TextUtils.join("، ", tour.getTourDetails().getTransportations()));
        }
        // The icon comes from the departure transportation when one exists, and falls back to the
        // bus drawable otherwise.
        if (tour.getTourDetails().getDepartureLocation().getTransportation() != null) {
            binding.transportationIcon.setImageResource(tour.getTourDetails().getDepartureLocation().getTransportation().getCarIcon());

        } else {
            binding.transportationIcon.setImageResource(R.drawable.bus);

        }
        binding.groupSizeText.setText(activity.getString(R.string.group_size, tour.getGroupSize()));

        binding.ageRangeText.setText(activity.getString(R.string.age_range, tour.getAgeRange().getFrom(), tour.getAgeRange().getTo()));
        //Hiking mode
        if (tour.getDifficulty() == 0) {
            binding.difficultyLayout.setVisibility(View.GONE);
        } else {
            binding.difficultyLayout.setVisibility(View.VISIBLE);
            binding.difficultyText.setText(activity.getString(R.string.tour_hiking, tour.getDifficulty()));
            switch (tour.getDifficulty()) {
                case 1:
                    binding.difficultyDescriptionText.setText("مناسب عموم افراد؛ پیاده\u200cروی در مسیر صاف و هموار.");
                    break;
                case 2:
                    binding.difficultyDescriptionText.setText("مناسب عموم افراد؛ پیاده روی ۲ الی ۳ ساعت در مسیر کم فراز و نشیب.");
                    break;
                case 3:
                    binding.difficultyDescriptionText.setText("نامناسب برای افراد مسن و کودکان؛ ۳ الی ۴ ساعت پیمایش در مسیر ناهموار.");
                    break;
                case 4:
                    binding.difficultyDescriptionText.setText("نامناسب برای افراد مسن و کودکان؛ نیاز به آمادگی جسمانی بالا برای پیمایش\u200cهای سنگین، با احتمال وضعیت آب و هوایی ناپایدار.");
                    break;
                case 5:
                    binding.difficultyDescriptionText.setText("نیازمند آمادگی جسمانی بسیار بالا با سابقه کوه\u200cنوردی و طبیعت گردی در مسیرهای ناهموار.");
                    break;
            }
        }


        //About Tour
        int api = Build.VERSION.SDK_INT;
        // Html.fromHtml with a mode flag exists from API 24 (N), and older versions use the
        // one-argument form. Newlines become break tags first, because HTML parsing folds plain
        // newlines into spaces.
        if (api >= Build.VERSION_CODES.N) {
            binding.aboutTourText.setText(Html.fromHtml(tour.getAboutTour().replaceAll("\n", "<br/>"),
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.aboutTourText.setText(Html.fromHtml(tour.getAboutTour().replaceAll("\n", "<br/>")));
        }

        //Tour description
        if (api >= Build.VERSION_CODES.N) {
            binding.tourDescriptionText.setText(Html.fromHtml(tour.getTourDescription().replaceAll("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tourDescriptionText.setText(Html.fromHtml(tour.getTourDescription().replaceAll("\n", "<br/>")));
        }
        if (api >= Build.VERSION_CODES.N) {
            binding.termsText.setText(Html.fromHtml(tour.getTermsAndConditions().replaceAll("\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.termsText.setText(Html.fromHtml(tour.getTermsAndConditions().replaceAll("\n", "<br/>")));
        }

        // Country rules are optional: null or an empty string hides the whole block.
        if (tour.getCountryRules() != null && !tour.getCountryRules().equals("")) {
            binding.countryRulesLayout.setVisibility(View.VISIBLE);

            if (api >= Build.VERSION_CODES.N) {
                binding.countryRulesText.setText(Html.fromHtml(tour.getCountryRules().replaceAll("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.countryRulesText.setText(Html.fromHtml(tour.getCountryRules().replaceAll("\n", "<br>")));
            }
        } else {
            binding.countryRulesLayout.setVisibility(View.GONE);
        }

        if (api >= Build.VERSION_CODES.N) {
            binding.cancellationRulesText.setText(Html.fromHtml(tour.getCancellationRules().replaceAll("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.cancellationRulesText.setText(Html.fromHtml(tour.getCancellationRules().replaceAll("\n", "<br>")));

        }


        // A zero night count picks the days-only string. Otherwise the string takes nights then
        // days, for example 3 and 4.
        if (tour.getDurationDetail().getNightCounter() == 0) {
            binding.durationText.setText(String.format(Locale.getDefault(), activity.getString(R.string.duration_details_just_dat), tour.getDurationDetail().getDaysCounter()));
        } else {
            binding.durationText.setText(String.format(Locale.getDefault(), activity.getString(R.string.duration_details),
                    tour.getDurationDetail().getNightCounter(), tour.getDurationDetail().getDaysCounter()));

        }


        //Includes - Excludes
        includesAdapter.clearItems();
        excludesAdapter.clearItems();

        binding.includesRecycler.setAdapter(includesAdapter);

        includesAdapter.addIncludes(tour.getIncludes());

        // The pending layout lists excludes in their own recycler; the normal layout adds them to
        // the includes list, after the includes.
        if (activity.hasPendingRequest) {
            binding.excludesRecycler.setAdapter(excludesAdapter);
            excludesAdapter.addExcludes(tour.getExcludes());
        } else {
            includesAdapter.addExcludes(tour.getExcludes());
        }

        // Timings take the date capacity list and the departure city name; the layout decides
        // which recycler gets them.
        if (activity.hasPendingRequest) {
            binding.pendingTimingRecycler.setAdapter(new TourTimingAdapter(tour.getTourDetails().getTourDatesCapacityDetails(), tour.getTourDetails().getDepartureLocation().getCity().getName()));
        } else {
            binding.timingRecycler.setAdapter(new TourTimingAdapter(tour.getTourDetails().getTourDatesCapacityDetails(), tour.getTourDetails().getDepartureLocation().getCity().getName()));
        }

        // setupTabListener runs on each bind. A ViewRunnable with code 13 is posted one second
        // later on the calling thread's looper.
        setupTabListener();
        new Handler().postDelayed(new ViewRunnable(this, 13), 1000);

        //Itinerary
        ItineraryAdapter itineraryAdapter = new ItineraryAdapter(tour.getItinerary());
        binding.itineraryRecycler.setAdapter(itineraryAdapter);
        itineraryAdapter.expansionListener = new SecondExpansionStateListener(this, itineraryAdapter);
        binding.expandAllButton.setOnClickListener(new ProfileActionClickListener(this, itineraryAdapter, 7));

        // Resets the expand-all control for the new itinerary.
        styleActionButtons();
        // Builds the accommodation day pages from the tour details, using the tour type and the
        // activity's fragment manager.
        DayFragmentPagerAdapter dayFragmentPagerAdapter = tour.getTourDetails().getAccommodationData(activity.getSupportFragmentManager(), tour.getTourType());

        dayFragmentPagerAdapter.getCount();

        // When there are no accommodation pages, section tab 3 and every accommodation view are
        // hidden.
        if (dayFragmentPagerAdapter.getCount() == 0) {
            binding.sectionTabs.getTabAt(3).view.setVisibility(View.GONE);
            binding.accommodationTabs.setVisibility(View.GONE);
            binding.accommodationPager.setVisibility(View.GONE);
            binding.accommodationTitle.setVisibility(View.GONE);
        } else {
            binding.sectionTabs.getTabAt(3).view.setVisibility(View.VISIBLE);
            binding.accommodationTabs.setVisibility(View.VISIBLE);
            binding.accommodationPager.setVisibility(View.VISIBLE);
            binding.accommodationTitle.setVisibility(View.VISIBLE);
        }

        binding.accommodationPager.addOnPageChangeListener(new EmptyPageChangeListener(this));
        // The pager wraps the day adapter, and setupWithViewPager then creates the accommodation
        // tabs. The pager opens on the last page, for example index 2 for three pages.
        binding.accommodationPager.setAdapter(new TourPagerAdapter(this, activity.getSupportFragmentManager(), dayFragmentPagerAdapter));
        binding.accommodationTabs.setupWithViewPager(binding.accommodationPager);
        binding.accommodationPager.setCurrentItem(dayFragmentPagerAdapter.getCount() - 1);

        // Fonts can only be set after setupWithViewPager, because that call creates the tab views.
        // Each TextView inside each tab gets the iransans font from assets.
        ViewGroup vg = (ViewGroup) binding.accommodationTabs.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(activity.getAssets(), "iransans_font.ttf"));
                }
            }
        }

        //Transportation and transit join
        DepartureLocationEntity departure = tour.getTourDetails().getDepartureLocation();

        // The transit-join block shows only when the departure has a transit whose transportation
        // allows joining.
        if (departure.getTransit() != null && departure.getTransit().getTransportation().getCanJoin()) {
            binding.transitJoinLayout.setVisibility(View.VISIBLE);

            TransportationEntity transportation = departure.getTransit().getTransportation();

            binding.transitLocationText.setText(departure.getTransit().getLocation().getName() + ":");
            // Together the three checks mean "not all deductions are equal". Adult 50, child 0,
            // infant 0 differ, so the next branch shows one title with the adult amount and no
            // rows. Adult 50, child 30, infant 0 instead show a plain title with adult and child
            // rows.
            if (transportation.getAdultDeductionAmount() != transportation.getChildDeductionAmount() ||
                    transportation.getChildDeductionAmount() != transportation.getInfantDeductionAmount() ||
                    transportation.getAdultDeductionAmount() != transportation.getInfantDeductionAmount()) {
                binding.transitJoinText.setVisibility(View.GONE);
                binding.transitDeductionsLayout.setVisibility(View.VISIBLE);

                if (transportation.getAdultDeductionAmount() > 0 && transportation.getChildDeductionAmount() == 0 && transportation.getInfantDeductionAmount() == 0) {
                    binding.transitJoinTitleText.setText(activity.getString(R.string.tour_station_join_with_price, ImageUtils.formatPrice(transportation.getAdultDeductionAmount())));
                    binding.adultDeductionLayout.setVisibility(View.GONE);
                    binding.childDeductionLayout.setVisibility(View.GONE);
                    binding.infantDeductionLayout.setVisibility(View.GONE);
                } else {
                    binding.transitJoinTitleText.setText(R.string.tour_station_join_title);
                    if (transportation.getAdultDeductionAmount() != 0) {
                        binding.adultDeductionLayout.setVisibility(View.VISIBLE);
                        binding.adultDeductionText.setText(ImageUtils.formatPrice(transportation.getAdultDeductionAmount()));

                    } else {
                        binding.adultDeductionLayout.setVisibility(View.GONE);
                    }
                    if (transportation.getChildDeductionAmount() != 0) {
                        binding.childDeductionLayout.setVisibility(View.VISIBLE);
                        binding.childDeductionText.setText(ImageUtils.formatPrice(transportation.getChildDeductionAmount()));

                    } else {
                        binding.childDeductionLayout.setVisibility(View.GONE);
                    }
                    if (transportation.getInfantDeductionAmount() != 0) {
                        binding.infantDeductionLayout.setVisibility(View.VISIBLE);
                        binding.infantDeductionText.setText(ImageUtils.formatPrice(transportation.getInfantDeductionAmount()));

                    } else {
                        binding.infantDeductionLayout.setVisibility(View.GONE);
                    }

                }

            } else {
                // All three amounts are equal here. If they are 0, the no-price text is shown; any
                // other value shows the join text with that single price, for example all three at
                // 50.
                binding.transitJoinText.setVisibility(View.VISIBLE);
                binding.transitDeductionsLayout.setVisibility(View.GONE);
                if (transportation.getAdultDeductionAmount() == 0) {
                    binding.transitJoinText.setText(activity.getString(R.string.tour_station_join_without_price));
                } else
                    binding.transitJoinText.setText(activity.getString(R.string.tour_station_join, ImageUtils.formatPrice(transportation.getAdultDeductionAmount())));
            }
        } else {
            binding.transitJoinLayout.setVisibility(View.GONE);
        }

        binding.departureCityText.setText(departure.getCity().getName());
        // Departure transportation may be null here, as in the icon logic above.
        if (departure.getTransportation() != null) {
            binding.departureTransportationText.setText(departure.getTransportation().getTransportationType().getName() + " - " + departure.getTransportation().getTransportationDescription());
        } else {
            binding.departureTransportationText.setText("");
        }

        //Transportation Transit
        if (departure.getTransit() == null) {
            // A missing departure transit hides both its line and its row.
            binding.departureTransitLine.setVisibility(View.GONE);
            binding.departureTransitLayout.setVisibility(View.GONE);
        } else {
            binding.departureTransitLine.setVisibility(View.VISIBLE);
            binding.departureTransitLayout.setVisibility(View.VISIBLE);
            binding.departureTransitLocationText.setText(departure.getTransit().getLocation().getName());
            binding.departureTransitTransportationText.setText(departure.getTransit().getTransportation().getTransportationType().getName() + " - " +
                    departure.getTransit().getTransportation().getTransportationDescription());
        }

        //destination
        binding.destinationsRecycler.setAdapter(new DestinationAdapter(tour.getTourDetails().getDestinationLocations()));

        //Return Transportation

        ReturnLocationEntity returnLoc = tour.getTourDetails().getReturnLocation();
        // Return transit rows are shown only when a return transit exists.
        if (returnLoc.getTransit() == null) {
            binding.returnTransitLayout.setVisibility(View.GONE);
            binding.returnTransitLine.setVisibility(View.GONE);
        } else {
            binding.returnTransitLayout.setVisibility(View.VISIBLE);
            binding.returnTransitLine.setVisibility(View.VISIBLE);
            binding.returnTransitLocationText.setText(tour.getTourDetails().getReturnLocation().getTransit().getLocation().getName());
            binding.returnTransitTransportationText.setText(tour.getTourDetails().getReturnLocation().getTransit().getTransportation().getTransportationType().getName() + " - " +
                    tour.getTourDetails().getReturnLocation().getTransit().getTransportation().getTransportationDescription());
        }
        binding.returnCityText.setText(tour.getTourDetails().getReturnLocation().getCity().getName());

        //Adult prices

        ArrayList<XTourPriceEntity> prices = tour.getAdultPrices();
        // Adult prices go to the pending or the normal recycler, depending on the layout.
        if (activity.hasPendingRequest) {
            binding.pendingAdultPricesRecycler.setAdapter(new TourPriceAdapter(prices));
        } else {
            binding.adultPricesRecycler.setAdapter(new TourPriceAdapter(prices));
        }

        ArrayList<XTourPriceEntity> otherPrices = tour.getOtherPrices();
        // With no other prices, the title and that layout's other-prices recycler are hidden.
        // Otherwise the title is shown and the matching recycler gets its adapter.
        if (otherPrices.size() == 0) {
            binding.otherPricesTitleText.setVisibility(View.GONE);
            if (!activity.hasPendingRequest) {
                binding.otherPricesRecycler.setVisibility(View.GONE);
            } else {
                binding.pendingOtherPricesRecycler.setVisibility(View.GONE);
            }
        } else {
            binding.otherPricesTitleText.setVisibility(View.VISIBLE);
            if (activity.hasPendingRequest) {
                binding.pendingAdultPricesRecycler.setVisibility(View.VISIBLE);
                binding.pendingOtherPricesRecycler.setAdapter(new TourPriceAdapter(otherPrices));
            } else {
                binding.adultPricesRecycler.setVisibility(View.VISIBLE);
                binding.otherPricesRecycler.setAdapter(new TourPriceAdapter(otherPrices));
            }
        }

        //Necessary Documents Items
        binding.necessaryDocumentsTags.setTags(tour.getNecessaryDocumentsItemsTag(activity));

        //Necessary Items
        binding.necessaryItemsTags.setTags(tour.getNecessaryItemsTag(activity));

        // bind installs SecondScrollTabSync as the scroll listener; selecting a section tab later
        // replaces it with the listener built in setupTabListener.
        layoutBinding.scrollView.setScrollViewListener(new SecondScrollTabSync(this));
        layoutBinding.bookButton.setVisibility(View.VISIBLE);

        // The booking bar follows the booking option of the target date. INSTANT shows the book
        // button and the main price; any other option hides them and shows the booking-request
        // text. In that case priceText is INVISIBLE rather than GONE, so it keeps its space.
        if(tour.getTourDetails().getTourDateCapacityDetailsTarget().getBookingOption() == BookingOption.INSTANT.getWeight()){
            layoutBinding.bookButton.setVisibility(View.VISIBLE);
            layoutBinding.bookLoading.setVisibility(View.GONE);
            layoutBinding.bookingRequestText.setVisibility(View.GONE);
            layoutBinding.priceText.setVisibility(View.VISIBLE);
            // setTextAppearance(int) exists from API 23 (M); older devices keep the current style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                layoutBinding.priceText.setTextAppearance(R.style.main_body_16_500);
            }
            layoutBinding.priceText.setText(tour.getMainPrice());
        } else {
            layoutBinding.bookButton.setVisibility(View.GONE);
            layoutBinding.bookLoading.setVisibility(View.GONE);
            layoutBinding.priceText.setVisibility(View.INVISIBLE);
            layoutBinding.bookingRequestText.setVisibility(View.VISIBLE);
        }

        // The book button and the request button use the same listener class, with codes 1 and 0.
        layoutBinding.bookButton.setOnClickListener(new ClickActionListener(this, 1));

        // The activity receives the map-ready callback. This cast requires the R.id.map fragment
        // to be a SupportMapFragment.
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        fragment.getMapAsync(activity);

        // The sub-leader block is hidden without sub-leader info. Without a profile photo, the
        // photo view is INVISIBLE, so the name keeps its position.
        if (tour.getSubLeaderInfo() == null) {
            binding.subLeaderLayout.setVisibility(View.GONE);
        } else {
            binding.subLeaderLayout.setVisibility(View.VISIBLE);
            binding.subLeaderNameText.setText(tour.getSubLeaderInfo().getNickName());
            if (tour.getSubLeaderInfo().getProfilePhoto() != null && !tour.getSubLeaderInfo().getProfilePhoto().equals("")) {
                binding.subLeaderPhoto.setVisibility(View.VISIBLE);
                Glide
                        .with(activity)
                        .load(ImageUtils.fullUrl(tour.getSubLeaderInfo().getProfilePhoto()))
                        .apply(ImageUtils.profilePhotoOptions())
                        .into(binding.subLeaderPhoto);

            } else {
                binding.subLeaderPhoto.setVisibility(View.INVISIBLE);
            }
        }

        binding.leaderLayout.setOnClickListener(new ClickDispatcher(this, 16));

        binding.requestTourButton.setOnClickListener(new ClickActionListener(this, 0));

        // Markers are drawn here only when the map is already available and has no markers, which
        // keeps a rebind from adding a second set.
        if (activity.subscription != null && activity.markers.size() == 0) {
            showMapMarkers();
        }
        // Runs after every listener above has been set.
        activity.setClickListeners();


    }

    /**
     * Adds markers in route order: origin, the optional departure transit, the destinations, the
     * optional return transit, then a closing marker. Points and colors are collected in parallel
     * lists. Consecutive points then become route requests, and the camera centers on the
     * destinations' bounding box.
     */
    public void showMapMarkers() {
        // Precondition: activity.subscription is non-null. bind calls this only when it is set
        // and no markers exist yet, which keeps markers from being added twice.
        activity.subscription.getUiSettings().setAllGesturesEnabled(true);
        // Without a tour, only the gesture setting and the touch listener are applied.
        if (tour != null) {

            ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
            ArrayList<LatLng> mapPoints = new ArrayList<>();
            ArrayList<Integer> mapColors = new ArrayList<>();

            //1-origin
            LatLng originMarker = tour.getTourDetails().getDepartureLocation().getLatLng();
            MarkerOptions originOptions = new MarkerOptions();
            originOptions.position(originMarker);
            originOptions.draggable(false);
            originOptions.visible(true);
            originOptions.icon(activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.origin_on_map_icon));
            markerOptionsList.add(originOptions);
            mapPoints.add(originMarker);
            // Each point's color is the color of the route leg that ends at that point.
            mapColors.add(R.color.primary);
            activity.subscription.addMarker(originOptions);

            //2-origin Transit
            LatLng originTransitMarkerPos = null;

            MarkerOptions originTransitMarker = null;
            // A departure transit adds a station marker between the origin and the destinations.
            if (tour.getTourDetails().getDepartureLocation().getTransit() != null) {
                originTransitMarkerPos = tour.getTourDetails().getDepartureLocation().getTransit().getLatLng();
                originTransitMarker = new MarkerOptions();
                originTransitMarker.position(originTransitMarkerPos);
                originTransitMarker.draggable(false);
                originTransitMarker.visible(true);
                originTransitMarker.icon(activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.station_icon_map));

                markerOptionsList.add(originTransitMarker);
                activity.subscription.addMarker(originTransitMarker);
                mapPoints.add(originTransitMarkerPos);
                mapColors.add(R.color.notice);
            }

            //3-list of destination on way and return
            ArrayList<LatLng> destinationMapPoints = new ArrayList<LatLng>();

            // Each destination adds a marker and is also kept in destinationMapPoints, which alone
            // sets the camera bounds.
            for (int i = 0; i < tour.getTourDetails().getDestinationLocations().size(); i++) {
                DestinationLocationEntity destinationLoc = tour.getTourDetails().getDestinationLocations().get(i);
                MarkerOptions destinationOptions = new MarkerOptions();
                destinationOptions.position(destinationLoc.getLatLng());
                destinationOptions.draggable(false);
                destinationOptions.visible(true);
                BitmapDescriptor markerDesMap;
                // A single destination uses the plain destination icon. With several, each gets a
                // view showing its 1-based number, drawn into a bitmap.
                if (tour.getTourDetails().getDestinationLocations().size() == 1) {
                    markerDesMap = activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.destination_on_map_icon);
                } else {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View markerView = inflater.inflate(R.layout.view_custom_marker, null);
                    TextView markerText = (TextView) markerView.findViewById(R.id.tv_item);
                    if (tour.getTourDetails().getDestinationLocations().size() == 1) {
                        markerText.setVisibility(View.GONE);
                    } else {
                        markerText.setText(String.valueOf(i + 1));
                    }

                    // measure(0, 0) passes UNSPECIFIED specs, so the view takes its natural size,
                    // which then sizes the bitmap; layout has to follow before drawing.
                    markerView.measure(0, 0);
                    markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                    markerView.buildDrawingCache();
                    Bitmap returnedBitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(), markerView.getMeasuredHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(returnedBitmap);
                    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    Drawable drawable = markerView.getBackground();
                    if (drawable != null) {
                        drawable.draw(canvas);
                    }
                    markerView.draw(canvas);
                    markerDesMap = BitmapDescriptorFactory.fromBitmap(returnedBitmap);
                }
                destinationOptions.icon(markerDesMap);
                markerOptionsList.add(destinationOptions);
                mapPoints.add(destinationLoc.getLatLng());
                mapColors.add(R.color.second_color);
                destinationMapPoints.add(destinationLoc.getLatLng());
                activity.subscription.addMarker(destinationOptions);
            }

            //4-return transit; the origin transit marker is reused when both transits share a location
            LatLng returnTransitMarkerPos = originTransitMarkerPos;
            MarkerOptions returnTransitMarker = originTransitMarker;
            if (tour.getTourDetails().getReturnLocation().getTransit() != null) {
                // A new station marker is built only when there is no departure transit or the two
                // location ids differ. Otherwise the departure transit marker and position are
                // added to the map and the lists a second time.
                if (tour.getTourDetails().getDepartureLocation().getTransit() == null || tour.getTourDetails().getDepartureLocation().getTransit().getLocationId() != tour.getTourDetails().getReturnLocation().getTransit().getLocationId()) {
                    returnTransitMarkerPos = tour.getTourDetails().getReturnLocation().getTransit().getLatLng();
                    returnTransitMarker = new MarkerOptions();
                    returnTransitMarker.position(returnTransitMarkerPos);
                    returnTransitMarker.draggable(false);
                    returnTransitMarker.visible(true);
                    returnTransitMarker.icon(activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.station_icon_map));
                }
                markerOptionsList.add(returnTransitMarker);
                activity.subscription.addMarker(returnTransitMarker);
                mapPoints.add(returnTransitMarkerPos);
                mapColors.add(R.color.notice);
            }
            //5-return
            LatLng returnToMarker = tour.getTourDetails().getDepartureLocation().getLatLng();

            // The closing marker uses the departure location's coordinates and the origin icon, so
            // the route ends where it began.
            MarkerOptions markerOptionsReturn = new MarkerOptions();
            markerOptionsReturn.position(returnToMarker);
            markerOptionsReturn.draggable(false);
            markerOptionsReturn.visible(true);
            markerOptionsReturn.icon(activity.createMarkerIcon(activity.getApplicationContext(), R.drawable.origin_on_map_icon));
            markerOptionsList.add(markerOptionsReturn);
            activity.subscription.addMarker(markerOptionsReturn);
            mapPoints.add(returnToMarker);
            mapColors.add(R.color.primary);


            // Latitudes and longitudes are sorted separately to find the box corners. For
            // destinations at (35, 51) and (32, 52), the box runs from (32, 51) to (35, 52).
            double[] latitudes = new double[destinationMapPoints.size()];
            double[] longitudes = new double[destinationMapPoints.size()];

            for (int i = 0; i < destinationMapPoints.size(); i++) {
                latitudes[i] = (destinationMapPoints.get(i).latitude);
                longitudes[i] = (destinationMapPoints.get(i).longitude);
            }

            Arrays.sort(latitudes);
            Arrays.sort(longitudes);

            double lowestLat = latitudes[0];
            double lowestLng = longitudes[0];
            double highestLat = latitudes[destinationMapPoints.size() - 1];
            double highestLng = longitudes[destinationMapPoints.size() - 1];

            LatLngBounds latLngBoundsOfThisTour = new LatLngBounds(
                    new LatLng(lowestLat, lowestLng),
                    new LatLng(highestLat, highestLng)
            );


            // Zoom rule: a current zoom below 3 becomes 3; otherwise a stored zoom above 0 takes
            // precedence over the current one. For example, a first pass at camera zoom 2 stores
            // 3, and a later pass at camera zoom 10 still uses 3.
            float zoomLevel = activity.subscription.getCameraPosition().zoom;

            if (zoomLevel < 3) {
                zoomLevel = 3;
            } else if (zoom > 0) {
                zoomLevel = zoom;
            }

            zoom = zoomLevel;
            // Only the center of the bounds is used; the zoom comes from the rule above, not from
            // fitting the bounds.
            activity.subscription.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngBoundsOfThisTour.getCenter(), zoomLevel));
            // markerOptionsList and mapPoints grow together, so their indexes line up. Every point
            // except the last starts a leg to the next point, colored by that next point's color.
            // The leg into the closing marker uses false and -0.5, and all other legs use true and
            // 0.5. With an origin, two destinations and the closing marker, legs 0→1 and 1→2 use
            // true, 0.5 and leg 2→3 uses false, -0.5. An exception prints its trace and stops the
            // remaining legs.
            try {
                for (int i = 0; i < markerOptionsList.size(); i++) {
                    if (i != markerOptionsList.size() - 1) {
                        if (i == markerOptionsList.size() - 2) {
                            activity.fetchRoute(mapPoints.get(i), mapPoints.get(i + 1), mapColors.get(i + 1), false, -0.5);
                        } else {
                            activity.fetchRoute(mapPoints.get(i), mapPoints.get(i + 1), mapColors.get(i + 1), true, 0.5);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Marker clicks go to MarkerClickHandler.INSTANCE.
            activity.subscription.setOnMarkerClickListener(MarkerClickHandler.INSTANCE);
        }

        // The touch listener is set on every call, whether or not there is a tour; the cast
        // requires a WorkaroundMapFragment at R.id.map.
        Fragment fm = activity.getSupportFragmentManager().findFragmentById(R.id.map);
        ((WorkaroundMapFragment) fm).touchListener = new ActivityCallbacks(this, 0);
    }

    /**
     * When a tab is selected, the listener first swaps in a scroll listener that enables
     * swipe-to-refresh only at scroll offset 0, and disables refresh at once. It then posts one
     * task on the tab bar if the scroll view is not already scrolling, and posts a section task
     * for positions 0 to 7, each with its own class and code. 500 ms later it posts one more task
     * that receives the binder.
     */
    public final void setupTabListener() {
        TabLayout tabLayout = binding.sectionTabs;

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabListenerAlt() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                layoutBinding.scrollView.setScrollViewListener(new NestedScrollCallback() {
                    @Override
                    public void onScrollChanged(int l, int t, int oldl, int oldt) {
                        Log.d("onScrollChanged", "mScrollY:" + t);
                        Log.d("swRefresh", "2-" + (t == 0));
                        layoutBinding.swipeRefresh.setEnabled(t == 0);
                    }

                    @Override
                    public void onScrollEnabledChanged(boolean enabled) {

                    }
                });
                layoutBinding.swipeRefresh.setEnabled(false);

                // Inside the listener, this refers to the TabListenerAlt, so the posted tasks
                // reach the binder through its outer field; only the delayed task below receives
                // the binder itself.
                if(!layoutBinding.scrollView.scrollState.scrolling) {
                    binding.sectionTabs.post(new DialogPresenterCallback(this, 11));
                }

                // Positions outside 0 to 7 post no section task.
                switch (tab.getPosition()) {
                    case 0:
                        binding.sectionTitleText.post(new ScrollRunnable(this, 12));
                        break;
                    case 1:
                        binding.pricesTitleText.post(new ExpensiveSortTask(this, 13));
                        break;
                    case 2:
                        binding.accommodationTabs.post(new NewestSortTask(this, 10));
                        break;
                    case 3:
                        binding.sectionTitleText.post(new DispatchRunnable(this, 12));
                        break;
                    case 4:
                        binding.sectionTitleText.post(new SectionScrollRunnable(this, 13));
                        break;
                    case 5:
                        binding.sectionTitleText.post(new ScrollTask(this, 9));
                        break;
                    case 6:
                        binding.sectionTitleText.post(new ViewRunnable(this, 14));
                        break;
                    case 7:
                        binding.sectionTitleText.post(new d1_2(this, 16));
                        break;
                }
                new Handler().postDelayed(new j_2(ForeignTourDetailsBinder.this, 8), 500);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        };

        // addOnTabSelectedListener adds the listener only when it is not registered yet.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        layoutBinding.scrollView.setSmoothScrollingEnabled(true);
    }

    /**
     * Stores references only; nothing is drawn until bind runs.
     */
    public ForeignTourDetailsBinder(TourNewActivity activity, ForeignTourEntity tour, MainScreenBinding binding,
                                    TourNewPresenter viewModel, TourActivityBinding layoutBinding) {
        this.activity = activity;
        this.tour = tour;
        this.binding = binding;
        this.viewModel = viewModel;
        this.layoutBinding = layoutBinding;
    }

    // Maps any position, negative ones included, onto 0..realCount-1; -1 when there are no items.
    public final int wrapIndex(int realCount, int position) {
        // Example with 3 items: 5 gives 2; -1 gives (0 % 3) + 2 = 2; -2 gives (-1 % 3) + 2 = 1; -4
        // gives 2, matching -4 mod 3.
        return realCount == 0 ? -1 : position >= 0 ? position % realCount : (position + 1) % realCount + realCount - 1;
    }

    /**
     * Called from bind on every pass, so the expand-all control always starts from this label, the
     * primary text color and the add icon.
     */
    public final void styleActionButtons() {

        binding.expandAllText.setText("بازکردن همه");
        DurationFormatter.setTextColor(activity, R.color.primary, binding.expandAllText);
        DurationFormatter.setTextColor(activity, R.color.primary, binding.expandAllText);

        binding.expandAllIcon.setColorFilter(activity.getResources().getColor(R.color.primary));
        binding.expandAllIcon.setImageResource(R.drawable.add);
    }

    /**
     * The tab listener of setupTabListener; the scroll tasks it posts reach this binder through outer.
     */
    public abstract class TabListenerAlt implements TabLayout.OnTabSelectedListener {
        public final ForeignTourDetailsBinder outer = ForeignTourDetailsBinder.this;
    }
}
